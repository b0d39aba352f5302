/*
 * Binds a layout whose only tracked view is a root LinearLayout and which has no variables, so its
 * binding cycle only sets and clears one dirty bit. The constructor maps a single view slot, tags
 * the root with this binding, and calls invalidateAll, which marks bit 0x1 and requests a rebind.
 * executeBindings later clears the flag without touching any view.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class LayoutLowRiskDetailInfoBindingImpl extends LayoutLowRiskDetailInfoBinding {

    // views
    public final android.widget.LinearLayout mboundView0;

    /**
     * Starts as -1 (all bits set). The constructor's invalidateAll narrows it to 0x1, and
     * hasPendingBindings reports true until executeBindings zeroes it.
     */
    public long mDirtyFlags = -1;

    public LayoutLowRiskDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 1, null, null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
