package android.databinding;

/**
 * The mapper that android.databinding.DataBindingUtil starts from, as the data binding build
 * generates it: it hands on to the app's mapper of the old-support layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.calsario.drivingschool.DataBinderMapperImpl());
    }
}
