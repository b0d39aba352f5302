/*
 * Binds the share button layout, whose root is the button itself, with no variables or observed
 * fields. The root maps to slot 0 and is passed to the parent constructor as the share button, and
 * the binding is stored on the root under the dataBinding id. Rebinding only sets and clears bit
 * 0x1.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class LayoutTestResultShareButtonBindingImpl extends LayoutTestResultShareButtonBinding {

    public long mDirtyFlags = -1;

    public LayoutTestResultShareButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private LayoutTestResultShareButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[0]
            );
        // The button is the root view, so clearing its tag and then tagging the root with this
        // binding both happen on the same view.
        this.layoutTestResultShareButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
