package androidx.databinding;

// A Gradle build generates this class (DataBindingUtil instantiates it); written out for Maven.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app module's generated mapper, so DataBindingUtil can find the binding
        // classes of its layouts.
        addMapper(new com.ralnora.dasohf194.DataBinderMapperImpl());
    }
}
