/*
 * Registers the app package's mapper with the merged mapper, so DataBindingUtil can map that
 * package's layouts to their bindings.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it joins the app's mapper with those of the
 * libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new kz.fentabex.bizbirgemiz.DataBinderMapperImpl());
  }
}
