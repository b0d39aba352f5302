/*
 * Concrete binding for the language-selection onboarding layout, which has no variables. A static
 * table gives ten view ids their slots. The public constructor fills an eleven-slot array through
 * mapBindings, and the private one casts each slot for the superclass. Construction tags the root
 * with this binding and marks it dirty. The later rebind reaches executeBindings, which only
 * clears the flag, because the setters store nothing and no field is observed.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.View;

import kz.fentabex.bizbirgemiz.R;

public class FragmentSelectLangOnboardingBindingImpl extends FragmentSelectLangOnboardingBinding {

    /**
     * Assigns slots 1 to 10; slot 0 is not listed and is read below as the root container.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_onboarding_hashtag_title, 1);
        sViewsWithIds.put(R.id.fragment_onboarding_title, 2);
        sViewsWithIds.put(R.id.russian_lang_select_view, 3);
        sViewsWithIds.put(R.id.kz_lang_select_view, 4);
        sViewsWithIds.put(R.id.en_lang_select_view, 5);
        sViewsWithIds.put(R.id.fragment_onboarding_divider, 6);
        sViewsWithIds.put(R.id.fragment_onboarding_counter, 7);
        sViewsWithIds.put(R.id.fragment_onboarding_next_container, 8);
        sViewsWithIds.put(R.id.fragment_onboarding_next, 9);
        sViewsWithIds.put(R.id.fragment_onboarding_next_spinner, 10);
    }

    public FragmentSelectLangOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: slot 0 for the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentSelectLangOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters, not the slots. For example enLangSelectView
        // comes from bindings[5], which sViewsWithIds assigns to en_lang_select_view, and the last
        // argument, russianLangSelectView, is bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.fragmentOnboardingContainer.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings.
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
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change ever needs a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll sets the flag
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
