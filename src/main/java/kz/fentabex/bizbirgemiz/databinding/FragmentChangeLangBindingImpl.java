/*
 * Concrete binding for the change-language layout: a ten-slot bindings array holds the root at 0,
 * the header binding at 1, five divider bindings at 2 to 6 and the three language views at 7 to 9.
 * The header is watched as local field 0 with dirty bit 0, while bit 1 stands for the constant
 * header values. executeBindings copies and clears the flags under the lock, styles the header
 * when bit 1 is set, then runs the header and every divider. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each visit the same six child bindings.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.fentabex.bizbirgemiz.BR;
import kz.fentabex.bizbirgemiz.R;

public class FragmentChangeLangBindingImpl extends FragmentChangeLangBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root, six included bindings and three id-tagged text views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // All six includes sit directly under the root at index 0; the header goes to slot 1 and
        // the dividers, in layout order, to slots 2 through 6.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header", "layout_divider", "layout_divider", "layout_divider", "layout_divider", "layout_divider"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {kz.fentabex.bizbirgemiz.R.layout.layout_header, kz.fentabex.bizbirgemiz.R.layout.layout_divider, kz.fentabex.bizbirgemiz.R.layout.layout_divider,
                kz.fentabex.bizbirgemiz.R.layout.layout_divider, kz.fentabex.bizbirgemiz.R.layout.layout_divider,
                kz.fentabex.bizbirgemiz.R.layout.layout_divider});
        // The language views map to slots 7 (kz), 8 (ru) and 9 (en).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_change_lang_kz, 7);
        sViewsWithIds.put(R.id.fragment_change_lang_ru, 8);
        sViewsWithIds.put(R.id.fragment_change_lang_en, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final kz.fentabex.bizbirgemiz.databinding.LayoutDividerBinding mboundView01;
    @Nullable
    public final kz.fentabex.bizbirgemiz.databinding.LayoutDividerBinding mboundView02;
    @Nullable
    public final kz.fentabex.bizbirgemiz.databinding.LayoutDividerBinding mboundView03;
    @Nullable
    public final kz.fentabex.bizbirgemiz.databinding.LayoutDividerBinding mboundView04;
    @Nullable
    public final kz.fentabex.bizbirgemiz.databinding.LayoutDividerBinding mboundView05;

    public FragmentChangeLangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChangeLangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is declared, the header at local id 0; the base constructor
        // takes En, header, Kz, Ru in that order, so slot 9 is passed first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (kz.fentabex.bizbirgemiz.databinding.LayoutHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each divider is registered as contained so its rebind requests run through this binding.
        this.mboundView01 = (kz.fentabex.bizbirgemiz.databinding.LayoutDividerBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (kz.fentabex.bizbirgemiz.databinding.LayoutDividerBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (kz.fentabex.bizbirgemiz.databinding.LayoutDividerBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (kz.fentabex.bizbirgemiz.databinding.LayoutDividerBinding) bindings[5];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (kz.fentabex.bizbirgemiz.databinding.LayoutDividerBinding) bindings[6];
        setContainedBinding(this.mboundView05);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set, not bit 0; the header is invalidated directly below, and bit
                // 1 makes the next pass reapply the header's colours and title.
                mDirtyFlags = 0x2L;
        }
        fragmentChangeLangHeader.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any of the six children with pending work makes this return true, even when this
        // binding's own flags are zero.
        if (fragmentChangeLangHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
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
        switch (localFieldId) {
            // A whole-object change of the header (BR._all) sets bit 0 and returns true so a
            // rebind is scheduled. Any other field id is ignored.
            case 0 :
                // the header binding changed as a whole
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner so expressions in any of them follow one lifecycle.
        fragmentChangeLangHeader.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction mDirtyFlags is 0x2, so 0x2 & 0x2 is non-zero and the header
        // is styled; a later header change sets only 0x1, which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // Context.getColor(int) needs API level 23 or later.
            this.fragmentChangeLangHeader.setHeaderBackground(getRoot().getContext().getColor(R.color.white));
            this.fragmentChangeLangHeader.setTitle(getRoot().getResources().getString(R.string.change_lang));
            this.fragmentChangeLangHeader.setTitleColor(getRoot().getContext().getColor(R.color.colorBlack1));
        }
        // Children run after the header setters above, so those values apply in this same pass.
        executeBindingsOn(fragmentChangeLangHeader);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentChangeLangHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
