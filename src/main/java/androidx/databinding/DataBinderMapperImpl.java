/*
 * Every lookup DataBindingUtil makes goes to the app mapper added here, the only one merged.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by name. It merges the app's own mapper, which knows every
 * binding layout of com.dratelio.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.dratelio.DataBinderMapperImpl());
  }
}
