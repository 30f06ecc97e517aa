package androidx.databinding;

/**
 * The mapper that androidx.databinding.DataBindingUtil starts from, as the data binding build
 * generates it: it hands on to the app's mapper of the AndroidX layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.calsario.drivingschool.AndroidxDataBinderMapperImpl());
    }
}
