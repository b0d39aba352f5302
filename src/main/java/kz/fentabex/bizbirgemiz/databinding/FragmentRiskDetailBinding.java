/*
 * Abstract binding for a risk detail screen that holds one TracingViewModel variable and four
 * nested bindings: a header and one layout each for high, low and unknown risk. The constructor
 * stores each nested binding and registers every non-null one as a contained binding, which ties
 * it to this binding as its container. A concrete subclass supplies setTracingViewModel, and
 * inflate builds the layout with the default component.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kz.fentabex.bizbirgemiz.R;
import kz.fentabex.bizbirgemiz.ui.viewmodel.TracingViewModel;

public abstract class FragmentRiskDetailBinding extends ViewDataBinding {
  @Bindable
  public TracingViewModel mTracingViewModel;

  @NonNull
  public final LayoutHeaderBinding fragmentRiskDetailHeader;

  @NonNull
  public final LayoutHighRiskBinding fragmentRiskDetailHighRiskLayout;

  @NonNull
  public final LayoutLowRiskBinding fragmentRiskDetailLowRiskLayout;

  @NonNull
  public final LayoutUnknownRiskBinding fragmentRiskDetailUnknownRiskLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  public FragmentRiskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderBinding fragmentRiskDetailHeader,
      LayoutHighRiskBinding fragmentRiskDetailHighRiskLayout,
      LayoutLowRiskBinding fragmentRiskDetailLowRiskLayout,
      LayoutUnknownRiskBinding fragmentRiskDetailUnknownRiskLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentRiskDetailHeader = fragmentRiskDetailHeader;
    // A nested binding is registered as contained only when it is non-null, and the same check
    // repeats for the three risk layouts below.
    if (fragmentRiskDetailHeader != null) {
      setContainedBinding(fragmentRiskDetailHeader);
    }
    this.fragmentRiskDetailHighRiskLayout = fragmentRiskDetailHighRiskLayout;
    if (fragmentRiskDetailHighRiskLayout != null) {
      setContainedBinding(fragmentRiskDetailHighRiskLayout);
    }
    this.fragmentRiskDetailLowRiskLayout = fragmentRiskDetailLowRiskLayout;
    if (fragmentRiskDetailLowRiskLayout != null) {
      setContainedBinding(fragmentRiskDetailLowRiskLayout);
    }
    this.fragmentRiskDetailUnknownRiskLayout = fragmentRiskDetailUnknownRiskLayout;
    if (fragmentRiskDetailUnknownRiskLayout != null) {
      setContainedBinding(fragmentRiskDetailUnknownRiskLayout);
    }
  }

  /**
   * Accepts null as well as a model, and the concrete subclass decides how the layout reacts.
   */
  public abstract void setTracingViewModel(@Nullable TracingViewModel tracingViewModel);

  @NonNull
  public static FragmentRiskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates fragment_risk_detail with no parent and without attaching it, using the default
    // DataBindingComponent; the cast depends on that layout producing this binding type.
    return (FragmentRiskDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_risk_detail, null, false, DataBindingUtil.getDefaultComponent());
  }
}
