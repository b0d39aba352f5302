/*
 * Holds the two text views of the bottom button row, for subclasses that map them from an inflated
 * root. The constructor also receives the separator view but keeps no field for it.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMainBottomButtonsBinding extends ViewDataBinding {

    @NonNull
    public final TextView fragmentMainAboutApp;
    @NonNull
    public final TextView fragmentMainSetting;

    public LayoutMainBottomButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView fragmentMainAboutApp
        , View separator
        , TextView fragmentMainSetting
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentMainAboutApp = fragmentMainAboutApp;
        this.fragmentMainSetting = fragmentMainSetting;
    }

}
