package androidx.databinding;

/**
 * What DataBindingUtil instantiates (normally generated): the app's mapper, which chains the module mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.qw.lvd.DataBinderMapperImpl());
    }
}
