/*
 * Binds the divider layout, whose only view is its root, so it holds that view and otherwise
 * tracks a single dirty bit. The constructor maps one slot, tags the root with this binding and
 * invalidates; executeBindings only clears the flag.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class LayoutDividerBindingImpl extends LayoutDividerBinding {

    public final View mboundView0;

    public LayoutDividerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and no id map, so the root view lands in bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private LayoutDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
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

    /**
     * Replaced by 0x1 from invalidateAll in the constructor, since field initializers run right
     * after the super call.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
