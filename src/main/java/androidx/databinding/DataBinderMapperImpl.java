package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: the app's own mapper, which brings in the mappers of the
 * modules it depends on through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.daltadex.teams.DataBinderMapperImpl());
  }
}
