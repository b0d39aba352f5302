package kz.fentabex.bizbirgemiz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * This is generated binding class. It binds layout_test_negative.xml into LayoutTestNegativeBindingImpl
 */
public abstract class LayoutTestNegativeBinding extends ViewDataBinding {

    /**
     * Base for the negative test layout. It exposes no views or variables.
     */
    public LayoutTestNegativeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
