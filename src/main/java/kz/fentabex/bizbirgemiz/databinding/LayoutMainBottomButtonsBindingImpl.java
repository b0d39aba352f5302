/*
 * Maps a bottom button row whose root is a LinearLayout into the two text views kept by its parent
 * class. The public constructor runs mapBindings over four slots, using the id table to place the
 * two text views and the separator at slots 1 to 3, with the root at slot 0. It then passes the
 * typed views up. With no variables or observed fields, rebinding only sets and clears a single
 * dirty bit.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.fentabex.bizbirgemiz.R;

public class LayoutMainBottomButtonsBindingImpl extends LayoutMainBottomButtonsBinding {

    @NonNull
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_main_about_app, 1);
        sViewsWithIds.put(R.id.separator, 2);
        sViewsWithIds.put(R.id.fragment_main_setting, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Stays nonzero from construction until the first executeBindings, so hasPendingBindings
     * reports true until then.
     */
    public long mDirtyFlags = -1;

    public LayoutMainBottomButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutMainBottomButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
