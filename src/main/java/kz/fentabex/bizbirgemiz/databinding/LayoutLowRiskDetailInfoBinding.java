/*
 * Binding type for the low-risk detail info layout; it exposes no views or variables.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutLowRiskDetailInfoBinding extends ViewDataBinding {
  public LayoutLowRiskDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
