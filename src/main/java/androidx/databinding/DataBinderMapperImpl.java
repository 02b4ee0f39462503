package androidx.databinding;

/**
 * The app's root data-binding mapper (what the data-binding compiler writes for the app module):
 * DataBindingUtil asks it, and it asks the app's mapper and, through collectDependencies, the
 * libraries' mappers. The app's mapper is named by class so that this class builds before every
 * binding the app's mapper names does.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("app.config.AppDataBinderMapper");
    }
}
