/*
 * Finds the onboarding page's views once, by id, and hands them to the abstract binding; the
 * layout has no bound variables and no observed fields. Construction runs mapBindings, casts each
 * array slot to its view type, tags the root with this binding and then marks everything dirty.
 * executeBindings only clears the dirty flags and sets nothing on the views.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kz.fentabex.bizbirgemiz.R;

public class FragmentThirdOnboardingLayoutBindingImpl extends FragmentThirdOnboardingLayoutBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 0 has no entry here; the constructor takes bindings[0] as the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.fragment_third_onboarding_hashtag_title, 1);
        sViewsWithIds.put(R.id.fragment_third_onboarding_title, 2);
        sViewsWithIds.put(R.id.fragment_third_onboarding_desc, 3);
        sViewsWithIds.put(R.id.fragment_third_onboarding_more_info, 4);
        sViewsWithIds.put(R.id.fragment_third_onboarding_image, 5);
        sViewsWithIds.put(R.id.fragment_third_onboarding_divider, 6);
        sViewsWithIds.put(R.id.fragment_third_onboarding_counter, 7);
        sViewsWithIds.put(R.id.fragment_third_onboarding_next, 8);
    }

    public FragmentThirdOnboardingLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Requests a 9-slot array: slots 1 to 8 come from the id map above and slot 0 holds the
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentThirdOnboardingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the indexes in sViewsWithIds, for example slot 7 is the counter
        // id and slot 8 the next id, so changing an index there means changing the matching cast
        // here. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (View) bindings[6]
            , (TextView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        this.fragmentThirdOnboardingContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets a single dirty bit and schedules a rebind, so executeBindings runs once for the new
        // views.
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
     * The initializer runs right after the super call, so invalidateAll in the constructor
     * replaces this all-ones value with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
