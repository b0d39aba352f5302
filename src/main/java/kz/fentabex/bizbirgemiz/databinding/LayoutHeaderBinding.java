/*
 * Declares the header's close button and title views together with three variables (background
 * color, title text and title color), whose setters the subclass implements.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutHeaderBinding extends ViewDataBinding {
  public Integer mHeaderBackground;

  public String mTitle;

  public Integer mTitleColor;

  public final ImageButton layoutHeaderClose;

  public final TextView layoutMainCardUnknownTitle;

  public LayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton layoutHeaderClose, TextView layoutMainCardUnknownTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeaderClose = layoutHeaderClose;
    this.layoutMainCardUnknownTitle = layoutMainCardUnknownTitle;
  }

  public abstract void setHeaderBackground(Integer headerBackground);

  public abstract void setTitle(String title);

  public abstract void setTitleColor(Integer titleColor);
}
