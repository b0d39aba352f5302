/*
 * Holds typed references to the onboarding page's container, counter, title, description, image,
 * next-button text and spinner. A concrete subclass resolves the views and passes them to the
 * constructor in a fixed positional order, and the constructor stores them as fields. inflate
 * creates the layout with the default binding component and no parent, leaving the caller to
 * attach the root.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.fentabex.bizbirgemiz.R;

public abstract class FragmentOnboardingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentOnboardingContainer;

  @NonNull
  public final TextView fragmentOnboardingCounter;

  @NonNull
  public final TextView fragmentOnboardingDesc;

  @NonNull
  public final ImageView fragmentOnboardingImage;

  @NonNull
  public final TextView fragmentOnboardingNext;

  @NonNull
  public final ProgressBar fragmentOnboardingNextSpinner;

  @NonNull
  public final TextView fragmentOnboardingTitle;

  /**
   * Arguments are bound by position, so same-typed neighbours such as the counter and description
   * TextViews must keep their order, or the fields would point at the wrong views.
   */
  public FragmentOnboardingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fragmentOnboardingContainer,
      TextView fragmentOnboardingCounter, TextView fragmentOnboardingDesc,
      View fragmentOnboardingDivider, TextView fragmentOnboardingSkip,
      ImageView fragmentOnboardingImage, TextView fragmentOnboardingNext,
      ConstraintLayout fragmentOnboardingNextContent, ProgressBar fragmentOnboardingNextSpinner,
      TextView fragmentOnboardingTitle) {
    // Runs before any field is assigned; the count tells the base class how many observable fields
    // to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentOnboardingContainer = fragmentOnboardingContainer;
    this.fragmentOnboardingCounter = fragmentOnboardingCounter;
    this.fragmentOnboardingDesc = fragmentOnboardingDesc;
    this.fragmentOnboardingImage = fragmentOnboardingImage;
    this.fragmentOnboardingNext = fragmentOnboardingNext;
    this.fragmentOnboardingNextSpinner = fragmentOnboardingNextSpinner;
    this.fragmentOnboardingTitle = fragmentOnboardingTitle;
  }

  @NonNull
  public static FragmentOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent yet; the caller attaches it and keeps the binding
    // to reach the fields above.
    return (FragmentOnboardingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_layout, null, false, DataBindingUtil.getDefaultComponent());
  }
}
