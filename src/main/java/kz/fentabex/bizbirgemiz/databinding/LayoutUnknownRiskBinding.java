/*
 * Abstract base that holds the two bound variables and the description and title views, while the
 * subclass implements the setters and decides when values reach the views. The Impl reads
 * mTracingViewModel and mHeaderVisibility on every pass, so writing these public fields directly
 * schedules no rebind.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kz.fentabex.bizbirgemiz.ui.viewmodel.TracingViewModel;

/**
 * Unknown risk card binding. The view model feeds the card's visibility and the active tracing
 * days, while the header visibility controls only the title.
 */
public abstract class LayoutUnknownRiskBinding extends ViewDataBinding {
  public TracingViewModel mTracingViewModel;

  public Integer mHeaderVisibility;

  public final TextView layoutMainCardUnknownDescription;

  public final TextView layoutMainCardUnknownTitle;

  /**
   * _localFieldCount sizes the base class's observer slots; the Impl passes 2.
   */
  public LayoutUnknownRiskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutMainCardUnknownDescription, TextView layoutMainCardUnknownTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMainCardUnknownDescription = layoutMainCardUnknownDescription;
    this.layoutMainCardUnknownTitle = layoutMainCardUnknownTitle;
  }

  public abstract void setTracingViewModel(TracingViewModel tracingViewModel);

  public abstract void setHeaderVisibility(Integer headerVisibility);
}
