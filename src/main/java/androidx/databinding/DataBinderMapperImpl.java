package androidx.databinding;

/**
 * The mapper that DataBindingUtil looks up by this name (the data-binding compiler generates it in
 * an Android build). It hands every layout on to the app's own mapper, LayoutDataBinderMapper,
 * which adds the library's base adapters mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new atv.ga.databinding.LayoutDataBinderMapper());
    }
}
