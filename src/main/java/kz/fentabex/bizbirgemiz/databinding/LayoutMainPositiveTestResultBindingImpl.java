/*
 * Binds the positive test result card, a CardView holding a LinearLayout that includes the share
 * button layout. It has no variables, and its only observed field is the included share binding,
 * whose changes mark bit 0x1. Invalidation, pending checks, lifecycle owner and execution are all
 * forwarded to the share binding, so the card and its button rebind as one unit.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import kz.fentabex.bizbirgemiz.BR;
import kz.fentabex.bizbirgemiz.R;

public class LayoutMainPositiveTestResultBindingImpl extends LayoutMainPositiveTestResultBinding {

    @NonNull
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the card, 1 is the LinearLayout, and 2 is the share button layout
        // included inside slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"layout_test_result_share_button"},
            new int[] {2},
            new int[] { R.layout.layout_test_result_share_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    /**
     * Bits: 0x1 means the share binding changed, 0x2 means full invalidation.
     */
    public long mDirtyFlags = -1;

    public LayoutMainPositiveTestResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMainPositiveTestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, refers to the share binding and is handled in onFieldChange.
        super(bindingComponent, root, 1
            , (kz.fentabex.bizbirgemiz.databinding.LayoutTestResultShareButtonBinding) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full bit and also invalidates the share binding, so both rebind on
                // the next pass.
                mDirtyFlags = 0x2L;
        }
        layoutPositiveTestShare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the share binding counts as pending for the card.
        if (layoutPositiveTestShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPositiveTestShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPositiveTestShare((kz.fentabex.bizbirgemiz.databinding.LayoutTestResultShareButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object change id marks bit 0x1; any other field id returns false.
     */
    private boolean onChangeLayoutPositiveTestShare(kz.fentabex.bizbirgemiz.databinding.LayoutTestResultShareButtonBinding LayoutPositiveTestShare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // This binding has no views to update, so the pass only clears the flags and then runs the
        // share binding's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutPositiveTestShare);
    }
}
