/*
 * Concrete binding for the about-app layout that resolves the layout's views into an array by
 * index, hands the id-tagged ones to the base class and keeps the two outer LinearLayouts and an
 * included divider binding itself. The divider is a contained binding, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it after handling this
 * binding's single dirty bit.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.fentabex.bizbirgemiz.R;

public class FragmentAboutAppBindingImpl extends FragmentAboutAppBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 and 1 are the root and inner LinearLayout, 2 is the included divider
        // binding, and 3 to 5 are the id-tagged views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The divider layout is included inside the view at slot 1, and its binding lands at slot
        // 2 of the bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"layout_divider"},
            new int[] {2},
            new int[] {kz.fentabex.bizbirgemiz.R.layout.layout_divider});
        // Maps each view id to the bindings-array slot that mapBindings fills with that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_tan_toolbar, 3);
        sViewsWithIds.put(R.id.fragment_about_app_close, 4);
        sViewsWithIds.put(R.id.fragment_about_app_privacy_policy, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final kz.fentabex.bizbirgemiz.databinding.LayoutDividerBinding mboundView11;

    public FragmentAboutAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAboutAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout; a mismatch fails with
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (kz.fentabex.bizbirgemiz.databinding.LayoutDividerBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return this
        // instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and has no variable behind it; it just forces one pass.
                mDirtyFlags = 0x1L;
        }
        // The included divider keeps its own dirty state, so it is invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true while the divider still has work, even if this binding's own bit is clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so expressions in the divider observe the same lifecycle as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing of this binding's own is set; the pass only runs the divider's bindings.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
