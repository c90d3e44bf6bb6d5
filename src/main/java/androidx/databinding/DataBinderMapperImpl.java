package androidx.databinding;

/** The merged mapper that DataBindingUtil instantiates; the data-binding compiler generates it in the app. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ro.privavel.digi24.DataBinderMapperImpl());
    }
}
