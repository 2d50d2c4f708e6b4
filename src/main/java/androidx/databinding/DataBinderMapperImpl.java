package androidx.databinding;

// The app-level mapper the data-binding compiler generates: it hands DataBindingUtil this app's mapper
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.albelio.ringtone.freewallpapers.freeringtone.DataBinderMapperImpl());
  }
}
