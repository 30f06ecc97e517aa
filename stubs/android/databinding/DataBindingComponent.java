package android.databinding;

/**
 * Stands in for the generated android.databinding.DataBindingComponent: the app has no binding
 * adapters, so it holds nothing.
 */
public interface DataBindingComponent {
}
