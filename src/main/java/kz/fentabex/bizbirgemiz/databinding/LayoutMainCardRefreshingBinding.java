/*
 * Declares the included refreshing layout binding, which has no view fields of its own, only the
 * base constructor.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutMainCardRefreshingBinding extends ViewDataBinding {

    public LayoutMainCardRefreshingBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
