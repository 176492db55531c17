package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.velmemex.educationapp.DataBinderMapperImpl");
  }
}
