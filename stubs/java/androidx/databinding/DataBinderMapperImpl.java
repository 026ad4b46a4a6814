/*
 * Stand-in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler (not served by any
 * registry here) generates in the app: the mapper that DataBindingUtil loads, merging the app's own mapper
 * (com.obvivio.DataBinderMapperImpl, which collects the driver module's and the base adapters' mappers).
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.obvivio.DataBinderMapperImpl());
    }
}
