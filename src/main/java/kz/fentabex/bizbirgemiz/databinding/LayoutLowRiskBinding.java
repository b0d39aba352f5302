/*
 * Declares the low-risk card's title view and the two variables it shows, a TracingViewModel and
 * an integer header visibility; the subclass implements the setters.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kz.fentabex.bizbirgemiz.ui.viewmodel.TracingViewModel;

public abstract class LayoutLowRiskBinding extends ViewDataBinding {
  public TracingViewModel mTracingViewModel;

  /**
   * The subclass applies this to the title's visibility, where null unboxes to 0.
   */
  public Integer mHeaderVisibility;

  public final TextView layoutMainCardLowRiskTitle;

  public LayoutLowRiskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutMainCardLowRiskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMainCardLowRiskTitle = layoutMainCardLowRiskTitle;
  }

  public abstract void setTracingViewModel(TracingViewModel tracingViewModel);

  public abstract void setHeaderVisibility(Integer headerVisibility);
}
