// Stands in for the data-binding runtime (the app-level mapper the data-binding compiler writes).
package androidx.databinding;

/** The app's mapper, found by DataBindingUtil; the app's own mapper brings its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dradaza.bible.DataBinderMapperImpl());
    }
}
