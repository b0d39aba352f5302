/*
 * Exposes final references to the third onboarding page's views: the root ConstraintLayout, title,
 * description, more-info text, image, page counter and next button. A subclass finds those views
 * in the inflated layout and passes them to the constructor. inflate is the entry point that
 * builds the layout and returns the binding.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.fentabex.bizbirgemiz.R;

public abstract class FragmentThirdOnboardingLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout fragmentThirdOnboardingContainer;

  public final TextView fragmentThirdOnboardingCounter;

  public final TextView fragmentThirdOnboardingDesc;

  public final ImageView fragmentThirdOnboardingImage;

  public final TextView fragmentThirdOnboardingMoreInfo;

  public final TextView fragmentThirdOnboardingNext;

  public final TextView fragmentThirdOnboardingTitle;

  /**
   * Each view argument must already have the declared type and is stored as given; the Impl
   * subclass supplies them by casting slots of its bindings array.
   */
  public FragmentThirdOnboardingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fragmentThirdOnboardingContainer,
      TextView fragmentThirdOnboardingCounter, TextView fragmentThirdOnboardingDesc,
      View fragmentThirdOnboardingGuideline, TextView fragmentThirdOnboardingHelp,
      ImageView fragmentThirdOnboardingImage, TextView fragmentThirdOnboardingMoreInfo,
      TextView fragmentThirdOnboardingNext, TextView fragmentThirdOnboardingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentThirdOnboardingContainer = fragmentThirdOnboardingContainer;
    this.fragmentThirdOnboardingCounter = fragmentThirdOnboardingCounter;
    this.fragmentThirdOnboardingDesc = fragmentThirdOnboardingDesc;
    this.fragmentThirdOnboardingImage = fragmentThirdOnboardingImage;
    this.fragmentThirdOnboardingMoreInfo = fragmentThirdOnboardingMoreInfo;
    this.fragmentThirdOnboardingNext = fragmentThirdOnboardingNext;
    this.fragmentThirdOnboardingTitle = fragmentThirdOnboardingTitle;
  }

  /**
   * Inflates R.layout.fragment_third_onboarding_layout with no parent, attachToRoot false and the
   * default binding component, then returns the binding created for that layout.
   */
  public static FragmentThirdOnboardingLayoutBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentThirdOnboardingLayoutBinding>inflateInternal(inflater, R.layout.fragment_third_onboarding_layout, null, false, DataBindingUtil.getDefaultComponent());
  }
}
