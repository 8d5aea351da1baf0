/*
 * Adding the app's mapper in the constructor lets bindings be found for the app's layouts by
 * layout id.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: it merges the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new au.com.renralia.app.DataBinderMapperImpl());
  }
}
