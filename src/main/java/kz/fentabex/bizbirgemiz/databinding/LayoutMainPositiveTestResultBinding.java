/*
 * Holds the included share button binding of the positive test result card. The constructor
 * registers that binding as contained when it is not null, so it is tied into this binding's
 * rebinds.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This is generated binding class. It binds layout_main_positive_test_result.xml into LayoutMainPositiveTestResultBindingImpl
 */
public abstract class LayoutMainPositiveTestResultBinding extends ViewDataBinding {

    /**
     * Nullable; the constructor only links it when it is present.
     */
    @Nullable
    public final LayoutTestResultShareButtonBinding layoutPositiveTestShare;

    public LayoutMainPositiveTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTestResultShareButtonBinding layoutPositiveTestShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPositiveTestShare = layoutPositiveTestShare;
        if (this.layoutPositiveTestShare != null) {
            setContainedBinding(this.layoutPositiveTestShare);
        }
    }

}
