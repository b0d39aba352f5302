/*
 * Gives typed access to the close button and the privacy-policy text of the about-app layout, on
 * top of the data-binding base class. A concrete subclass supplies the resolved views through the
 * constructor, and inflate builds the layout through the default binding component and casts the
 * result to this type.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.fentabex.bizbirgemiz.R;

public abstract class FragmentAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton fragmentAboutAppClose;

  @NonNull
  public final TextView fragmentAboutAppPrivacyPolicy;

  public FragmentAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton fragmentAboutAppClose, TextView fragmentAboutAppPrivacyPolicy,
      LinearLayout textView29) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAboutAppClose = fragmentAboutAppClose;
    this.fragmentAboutAppPrivacyPolicy = fragmentAboutAppPrivacyPolicy;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return (FragmentAboutAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about_app, null, false, DataBindingUtil.getDefaultComponent());
  }
}
