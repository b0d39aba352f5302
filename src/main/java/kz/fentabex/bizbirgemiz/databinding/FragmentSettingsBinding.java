/*
 * Abstract binding for a settings screen with two bindable view models and nine stored views: a
 * close button, two SwitchWidget toggles, language and clear texts, and two call-center blocks
 * that each have a phone TextView. The constructor receives ten views and stores nine; the
 * settingsContainer argument is not kept. Concrete subclasses implement the two setters that
 * supply the SettingsViewModel and TracingViewModel. inflate builds fragment_settings with no
 * parent and uses the default DataBindingComponent.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.fentabex.bizbirgemiz.R;
import kz.fentabex.bizbirgemiz.ui.viewmodel.SettingsViewModel;
import kz.fentabex.bizbirgemiz.ui.viewmodel.TracingViewModel;
import kz.fentabex.bizbirgemiz.ui.widget.SwitchWidget;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @Bindable
  public SettingsViewModel mSettingsViewModel;

  @Bindable
  public TracingViewModel mTracingViewModel;

  @NonNull
  public final TextView fragmentSettingClear;

  @NonNull
  public final TextView fragmentSettingLanguage;

  @NonNull
  public final ImageButton fragmentSettingsClose;

  @NonNull
  public final SwitchWidget fragmentSettingsExposureNotificationSwitch;

  @NonNull
  public final ConstraintLayout fragmentSettingsForeignCallCenter;

  @NonNull
  public final TextView fragmentSettingsForeignCallCenterPhone;

  @NonNull
  public final LinearLayout fragmentSettingsKzCallCenter;

  @NonNull
  public final TextView fragmentSettingsKzCallCenterPhone;

  @NonNull
  public final SwitchWidget fragmentSettingsNotificationSwitch;

  /**
   * The views must be passed in this exact order; a swapped pair of TextViews or SwitchWidgets
   * would still compile and would silently bind the wrong widget.
   */
  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentSettingClear, TextView fragmentSettingLanguage,
      ImageButton fragmentSettingsClose, SwitchWidget fragmentSettingsExposureNotificationSwitch,
      ConstraintLayout fragmentSettingsForeignCallCenter,
      TextView fragmentSettingsForeignCallCenterPhone,
      LinearLayout fragmentSettingsKzCallCenter, TextView fragmentSettingsKzCallCenterPhone,
      SwitchWidget fragmentSettingsNotificationSwitch, LinearLayout settingsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view argument is copied to the field of the same name. These fields are final, so they
    // are fixed for the life of the binding.
    this.fragmentSettingClear = fragmentSettingClear;
    this.fragmentSettingLanguage = fragmentSettingLanguage;
    this.fragmentSettingsClose = fragmentSettingsClose;
    this.fragmentSettingsExposureNotificationSwitch = fragmentSettingsExposureNotificationSwitch;
    this.fragmentSettingsForeignCallCenter = fragmentSettingsForeignCallCenter;
    this.fragmentSettingsForeignCallCenterPhone = fragmentSettingsForeignCallCenterPhone;
    this.fragmentSettingsKzCallCenter = fragmentSettingsKzCallCenter;
    this.fragmentSettingsKzCallCenterPhone = fragmentSettingsKzCallCenterPhone;
    this.fragmentSettingsNotificationSwitch = fragmentSettingsNotificationSwitch;
  }

  /**
   * Both setters take null; how a null model affects the views depends on the concrete subclass.
   */
  public abstract void setSettingsViewModel(@Nullable SettingsViewModel settingsViewModel);

  /**
   * Can be set separately from the settings model, in either order.
   */
  public abstract void setTracingViewModel(@Nullable TracingViewModel tracingViewModel);

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The cast holds only if fragment_settings generates this binding type; the view is created
    // without being attached to a parent.
    return (FragmentSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, null, false, DataBindingUtil.getDefaultComponent());
  }
}
