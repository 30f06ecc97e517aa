package androidx.databinding;

/**
 * Stands in for the generated androidx.databinding.DataBindingComponent: the app has no binding
 * adapters, so it holds nothing.
 */
public interface DataBindingComponent {
}
