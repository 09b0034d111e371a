package androidx.databinding;

/**
 * The class DataBindingUtil looks up by name at run time (an AGP build generates it). It merges
 * the app module's mapper, com.solvedor.com.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.solvedor.com.DataBinderMapperImpl());
    }
}
