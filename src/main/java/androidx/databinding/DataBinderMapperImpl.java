/*
 * Adds one package's layout mapper to the merged mapper that data binding reads.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zaldadex.endofrest.DataBinderMapperImpl());
  }
}
