package kz.fentabex.bizbirgemiz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * This is generated binding class. It binds layout_test_shared.xml into LayoutTestSharedBindingImpl
 */
public abstract class LayoutTestSharedBinding extends ViewDataBinding {

    /**
     * Base for the shared-test layout. It exposes no views or variables.
     */
    public LayoutTestSharedBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
