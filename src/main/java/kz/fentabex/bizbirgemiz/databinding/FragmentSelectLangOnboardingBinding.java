/*
 * Abstract binding for a language-selection onboarding layout that exposes three language
 * TextViews, the container and the next button. The constructor receives eleven views but stores
 * only five of them as fields; the description, divider, text, layout, progress bar and
 * onboardingView arguments are taken and not kept. inflate builds the layout without a parent and
 * uses the default component.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.fentabex.bizbirgemiz.R;

public abstract class FragmentSelectLangOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final TextView enLangSelectView;

  @NonNull
  public final ConstraintLayout fragmentOnboardingContainer;

  @NonNull
  public final TextView fragmentOnboardingNext;

  @NonNull
  public final TextView kzLangSelectView;

  @NonNull
  public final TextView russianLangSelectView;

  /**
   * Views arrive in the order the concrete subclass passes them, which differs from their slot
   * numbers in that subclass.
   */
  public FragmentSelectLangOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView enLangSelectView,
      ConstraintLayout fragmentOnboardingContainer, TextView fragmentOnboardingDescription,
      View fragmentOnboardingDivider, TextView fragmentOnboardingText,
      TextView fragmentOnboardingNext, ConstraintLayout fragmentOnboardingLayout,
      ProgressBar fragmentOnboardingProgress, TextView onboardingView, TextView kzLangSelectView,
      TextView russianLangSelectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enLangSelectView = enLangSelectView;
    this.fragmentOnboardingContainer = fragmentOnboardingContainer;
    this.fragmentOnboardingNext = fragmentOnboardingNext;
    this.kzLangSelectView = kzLangSelectView;
    this.russianLangSelectView = russianLangSelectView;
  }

  @NonNull
  public static FragmentSelectLangOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates fragment_select_lang_onboarding unattached, and the cast relies on that layout
    // generating this binding type.
    return (FragmentSelectLangOnboardingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_lang_onboarding, null, false, DataBindingUtil.getDefaultComponent());
  }
}
