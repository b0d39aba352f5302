/*
 * Concrete binding for an onboarding layout that has no bound variables. It finds ten views by
 * position and passes them to FragmentOnboardingLayoutBinding. The static table gives each view id
 * a slot in the bindings array. The public constructor fills that array through mapBindings, and
 * the private one casts each slot to its view type. After construction the binding is stored on
 * the root and marked dirty, so the first rebind calls executeBindings, which here only clears the
 * dirty flag.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.View;

import kz.fentabex.bizbirgemiz.R;

public class FragmentOnboardingLayoutBindingImpl extends FragmentOnboardingLayoutBinding {

    /**
     * Maps view ids to slots 1 to 9 of the bindings array; slot 0 is not listed and is read below
     * as the root ConstraintLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_onboarding_hashtag_title, 1);
        sViewsWithIds.put(R.id.fragment_onboarding_title, 2);
        sViewsWithIds.put(R.id.fragment_onboarding_desc, 3);
        sViewsWithIds.put(R.id.fragment_onboarding_image, 4);
        sViewsWithIds.put(R.id.fragment_onboarding_divider, 5);
        sViewsWithIds.put(R.id.fragment_onboarding_counter, 6);
        sViewsWithIds.put(R.id.fragment_onboarding_next_container, 7);
        sViewsWithIds.put(R.id.fragment_onboarding_next, 8);
        sViewsWithIds.put(R.id.fragment_onboarding_next_spinner, 9);
    }

    public FragmentOnboardingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 10 covers slot 0 for the root plus the nine slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentOnboardingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so nothing is watched and onFieldChange
        // can return false. The casts follow the superclass parameter order, not slot order: the
        // second view passed is bindings[6], the counter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.fragmentOnboardingContainer.setTag(null);
        // Tags the root with this binding, so DataBindingUtil lookups on that view return this
        // object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, so the flag is never
        // read half-updated.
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
        // Returns true for every id without storing the value.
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
            // Clearing the flag makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
