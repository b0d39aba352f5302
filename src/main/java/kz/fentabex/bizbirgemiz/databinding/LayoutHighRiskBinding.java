/*
 * Declares the high-risk card's exposure info and title views and its two variables, a
 * TracingViewModel and an integer header visibility, with abstract setters left to the subclass.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kz.fentabex.bizbirgemiz.ui.viewmodel.TracingViewModel;

public abstract class LayoutHighRiskBinding extends ViewDataBinding {
  public TracingViewModel mTracingViewModel;

  /**
   * Null until the subclass's setHeaderVisibility stores a value.
   */
  public Integer mHeaderVisibility;

  public final TextView layoutMainCardHighRiskExposureInfo;

  public final TextView layoutMainCardHighRiskTitle;

  public LayoutHighRiskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutMainCardHighRiskExposureInfo, TextView layoutMainCardHighRiskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMainCardHighRiskExposureInfo = layoutMainCardHighRiskExposureInfo;
    this.layoutMainCardHighRiskTitle = layoutMainCardHighRiskTitle;
  }

  public abstract void setTracingViewModel(TracingViewModel tracingViewModel);

  public abstract void setHeaderVisibility(Integer headerVisibility);
}
