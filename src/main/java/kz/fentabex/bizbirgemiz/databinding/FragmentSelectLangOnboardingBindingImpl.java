package kz.fentabex.bizbirgemiz.databinding;

import android.view.View;

import androidx.databinding.library.R;

public class FragmentSelectLangOnboardingBindingImpl extends FragmentSelectLangOnboardingBinding {

    /**
     * Maps ten view ids to slots 1 to 10; slot 0 holds the root container.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131230923, 1);
        sViewsWithIds.put(2131230928, 2);
        sViewsWithIds.put(2131231078, 3);
        sViewsWithIds.put(2131230982, 4);
        sViewsWithIds.put(2131230858, 5);
        sViewsWithIds.put(2131230922, 6);
        sViewsWithIds.put(2131230920, 7);
        sViewsWithIds.put(2131230926, 8);
        sViewsWithIds.put(2131230925, 9);
        sViewsWithIds.put(2131230927, 10);
    }

    public FragmentSelectLangOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentSelectLangOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the base constructor's parameters, for example bindings[5]
        // becomes enLangSelectView and bindings[3] becomes russianLangSelectView.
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
        // Clears the container's tag once its view has been mapped to a slot.
        this.fragmentOnboardingContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing here binds expressions.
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
            // Clearing the flag is the whole rebind, since no view is driven by data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
