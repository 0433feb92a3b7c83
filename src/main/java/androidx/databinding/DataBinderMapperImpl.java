package androidx.databinding;

/**
 * The root mapper the data binding compiler generates for the app. DataBindingUtil creates it
 * and it hands every lookup to the app module's mapper (and, through that, its dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.veltabex.thestarmobile.DataBinderMapperImpl());
  }
}
