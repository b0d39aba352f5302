/*
 * Declares the typed view references and view-model slots of the main screen's binding, including
 * five included card layouts held as their own bindings. A concrete subclass resolves the views
 * and passes them to the constructor, which keeps twelve of them as fields and registers each
 * included binding that is not null as contained. The three view-model fields are meant to be
 * written through the abstract setters. inflate builds the layout through the default binding
 * component with no parent.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.fentabex.bizbirgemiz.R;
import kz.fentabex.bizbirgemiz.ui.viewmodel.SettingsViewModel;
import kz.fentabex.bizbirgemiz.ui.viewmodel.SubmissionViewModel;
import kz.fentabex.bizbirgemiz.ui.viewmodel.TracingViewModel;
import kz.fentabex.bizbirgemiz.ui.widget.SwitchWidget;

/**
 * Base binding for R.layout.fragment_main, holding three view models and several included card
 * layouts.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final CardView fragmentMainAitu;

  @NonNull
  public final TextView fragmentMainBluetoothInfo;

  @NonNull
  public final SwitchWidget fragmentMainBluetoothSwitch;

  /**
   * Nullable: the constructor accepts null here and then skips registering it, so callers must
   * check this field before use.
   */
  @Nullable
  public final LayoutMainBottomButtonsBinding fragmentMainBottomButtons;

  @Nullable
  public final LayoutMainCardBinding fragmentMainRiskContainer;

  @NonNull
  public final ScrollView fragmentMainScrollView;

  @NonNull
  public final ImageView fragmentMainSettingsMenuButton;

  @NonNull
  public final Button fragmentMainShareApp;

  @Nullable
  public final LayoutTestNegativeBinding fragmentMainTestNegativeResult;

  @NonNull
  public final Button fragmentMainTestNotify;

  @Nullable
  public final LayoutMainPositiveTestResultBinding fragmentMainTestPositiveResult;

  @Nullable
  public final LayoutTestSharedBinding fragmentMainTestShared;

  /**
   * The three view-model fields start null and stay null until a value is stored in them.
   */
  public SettingsViewModel mSettingsViewModel;

  public SubmissionViewModel mSubmissionViewModel;

  public TracingViewModel mTracingViewModel;

  /**
   * Arguments are bound purely by position, so the subclass must pass the views in exactly this
   * order; swapping two same-typed arguments, such as two TextViews, would still compile but bind
   * the wrong view.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView fragmentMainAitu, ImageView fragmentMainBluetoothBluetoothOffImage,
      TextView fragmentMainBluetoothDescription, CardView fragmentMainBluetoothNearbyUsers,
      ImageView fragmentMainBluetoothNearbyUsersIcon, TextView fragmentMainBluetoothInfo,
      SwitchWidget fragmentMainBluetoothSwitch, LayoutMainBottomButtonsBinding fragmentMainBottomButtons,
      CardView fragmentMainRiskCard, TextView fragmentMainRiskStateCardDescription,
      ImageView fragmentMainRiskStateCardDoneIcon, TextView fragmentMainRiskStateCardSubtitle,
      LayoutMainCardBinding fragmentMainRiskContainer, ScrollView fragmentMainScrollView,
      ImageView fragmentMainSettingsMenuButton, Button fragmentMainShareApp,
      ImageView fragmentMainTestHealthFormIcon, TextView fragmentMainTestHealthFormText,
      CardView fragmentMainTestHealthFormTestOverCard,
      ImageView fragmentMainTestHealthFormTestOverIcon,
      LayoutTestNegativeBinding fragmentMainTestNegativeResult, Button fragmentMainTestNotify,
      LayoutMainPositiveTestResultBinding fragmentMainTestPositiveResult,
      LayoutTestSharedBinding fragmentMainTestShared,
      TextView fragmentMainTestStateCardReceivedShort, TextView fragmentMainTestStateCardSubtitle,
      ConstraintLayout fragmentMainTestStateGetted, TextView fragmentMainTestStateText) {
    // Must come first; the local field count sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMainAitu = fragmentMainAitu;
    this.fragmentMainBluetoothInfo = fragmentMainBluetoothInfo;
    this.fragmentMainBluetoothSwitch = fragmentMainBluetoothSwitch;
    this.fragmentMainBottomButtons = fragmentMainBottomButtons;
    // Each included binding is registered only when present, so a missing include is stored as
    // null without error.
    if (fragmentMainBottomButtons != null) {
      setContainedBinding(fragmentMainBottomButtons);
    }
    this.fragmentMainRiskContainer = fragmentMainRiskContainer;
    if (fragmentMainRiskContainer != null) {
      setContainedBinding(fragmentMainRiskContainer);
    }
    this.fragmentMainScrollView = fragmentMainScrollView;
    this.fragmentMainSettingsMenuButton = fragmentMainSettingsMenuButton;
    this.fragmentMainShareApp = fragmentMainShareApp;
    this.fragmentMainTestNegativeResult = fragmentMainTestNegativeResult;
    if (fragmentMainTestNegativeResult != null) {
      setContainedBinding(fragmentMainTestNegativeResult);
    }
    this.fragmentMainTestNotify = fragmentMainTestNotify;
    this.fragmentMainTestPositiveResult = fragmentMainTestPositiveResult;
    if (fragmentMainTestPositiveResult != null) {
      setContainedBinding(fragmentMainTestPositiveResult);
    }
    this.fragmentMainTestShared = fragmentMainTestShared;
    if (fragmentMainTestShared != null) {
      setContainedBinding(fragmentMainTestShared);
    }
  }

  /**
   * Each setter accepts null, so code reading a view model from this binding must handle its
   * absence.
   */
  public abstract void setSettingsViewModel(@Nullable SettingsViewModel settingsViewModel);

  public abstract void setSubmissionViewModel(@Nullable SubmissionViewModel submissionViewModel);

  public abstract void setTracingViewModel(@Nullable TracingViewModel tracingViewModel);

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false; the caller adds the root to a container.
    return (FragmentMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, null, false, DataBindingUtil.getDefaultComponent());
  }
}
