/*
 * Holds the share button for subclasses. The button is final and set once in the constructor, so
 * it is the same view for the binding's lifetime.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTestResultShareButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button layoutTestResultShareButton;

    public LayoutTestResultShareButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button layoutTestResultShareButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTestResultShareButton = layoutTestResultShareButton;
    }

}
