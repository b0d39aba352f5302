/*
 * Gives typed access to the change-language layout: three language text views and the included
 * header's own binding. The header binding is registered as contained in the constructor, so the
 * base class links its rebinds to this one. inflate builds the layout through the default binding
 * component without a parent.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.fentabex.bizbirgemiz.R;

public abstract class FragmentChangeLangBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentChangeLangEn;

  @NonNull
  public final LayoutHeaderBinding fragmentChangeLangHeader;

  @NonNull
  public final TextView fragmentChangeLangKz;

  @NonNull
  public final TextView fragmentChangeLangRu;

  public FragmentChangeLangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentChangeLangEn, LayoutHeaderBinding fragmentChangeLangHeader,
      TextView fragmentChangeLangKz, TextView fragmentChangeLangRu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentChangeLangEn = fragmentChangeLangEn;
    this.fragmentChangeLangHeader = fragmentChangeLangHeader;
    // Registered as contained so the header's rebind requests are routed through this binding.
    setContainedBinding(fragmentChangeLangHeader);
    this.fragmentChangeLangKz = fragmentChangeLangKz;
    this.fragmentChangeLangRu = fragmentChangeLangRu;
  }

  @NonNull
  public static FragmentChangeLangBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller attaches the returned root itself.
    return (FragmentChangeLangBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_lang, null, false, DataBindingUtil.getDefaultComponent());
  }
}
