/*
 * Concrete binding for the TAN layout, with no variables or includes. The constructor maps six
 * views by id into the abstract class's fields, with the root at slot 0, and a single dirty flag
 * tracks whether a pass is due, which executeBindings only clears.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import kz.fentabex.bizbirgemiz.R;

public class FragmentTanBindingImpl extends FragmentTanBinding {

    /**
     * Covers slots 1 to 5 by id; slot 0, the root ConstraintLayout, has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_tan_toolbar, 1);
        sViewsWithIds.put(R.id.fragment_tan_close, 2);
        sViewsWithIds.put(R.id.fragment_tan_edittext, 3);
        sViewsWithIds.put(R.id.fragment_tan_progress, 4);
        sViewsWithIds.put(R.id.fragment_tan_send, 5);
    }

    public FragmentTanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // null is passed for includes because this layout has none; 6 is the slot count, 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentTanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since nothing here is bound to data.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is found by its binding tag, which is cleared once mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is flag 0, the only flag this binding has.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The single flag is the whole answer, because there are no child bindings to ask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag ends the pass; there are no views bound to data to update.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
