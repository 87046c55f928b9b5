package androidx.databinding;

/**
 * What DataBindingUtil instantiates (normally generated): the app's mapper, which chains the module mappers.
 * The app module's own mapper is added by name, the form the library keeps for feature modules: it is loaded
 * once all of its bindings are in the build (README), and the other modules' screens open meanwhile.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welvivio.core.DataBinderMapperImpl());
        addMapper(new com.welvivio.vd.DataBinderMapperImpl());
        addMapper(new com.qw.novel.DataBinderMapperImpl());
        addMapper(new com.easyads.DataBinderMapperImpl());
        addMapper("com.qw.lvd.DataBinderMapperImpl");
    }
}
