/*
 * Binds the high-risk detail info layout, which has only its LinearLayout root and no variables.
 * The constructor maps one slot, tags the root with this binding and invalidates with a single
 * bit. executeBindings just clears that bit, so hasPendingBindings turns false after the first
 * pass.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class LayoutHighRiskDetailInfoBindingImpl extends LayoutHighRiskDetailInfoBinding {

    public final LinearLayout mboundView0;

    public LayoutHighRiskDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Single slot and no id map; bindings[0] is the root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private LayoutHighRiskDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass; hasPendingBindings reports true until that pass runs.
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
     * invalidateAll in the constructor sets this to 0x1, since the initializer runs after the
     * super call.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
