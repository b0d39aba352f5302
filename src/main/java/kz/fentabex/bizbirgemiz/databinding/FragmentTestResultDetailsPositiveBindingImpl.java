/*
 * Binds the positive test result details layout. mapBindings fills three slots, the constructor
 * hands the close button and the share button include's binding to the base class, and each rebind
 * of this binding only drives the include. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each forward to the include, so the two stay in step. setVariable accepts only the submission
 * view model id.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kz.fentabex.bizbirgemiz.BR;
import kz.fentabex.bizbirgemiz.R;
import kz.fentabex.bizbirgemiz.ui.viewmodel.SubmissionViewModel;

/**
 * The share button include sits directly in the root. The submission view model is held for the
 * fragment, but no expression of the layout reads it, so setting it marks nothing dirty.
 */
public class FragmentTestResultDetailsPositiveBindingImpl extends FragmentTestResultDetailsPositiveBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root LinearLayout, kept so its layout tag can be cleared; executeBindings never writes
     * to it.
     */
    @NonNull
    public final LinearLayout mboundView0;

    static {
        // Three slots: 0 the root, 1 the share button include in the root, 2 the close button
        // looked up by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {
                "layout_test_result_share_button"
            },
            new int[] {
                1
            },
            new int[] {
                R.layout.layout_test_result_share_button
            });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_test_result_details_positive_close, 2);
    }

    public FragmentTestResultDetailsPositiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, placing the root in slot 0, the inflated include's
        // binding in slot 1 and the close button, matched by its id, in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTestResultDetailsPositiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is observed, so the local field count is 0 and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (kz.fentabex.bizbirgemiz.databinding.LayoutTestResultShareButtonBinding) bindings[1]
            );
        // The layout tag mapBindings matched the root by is cleared, then setRootTag records this
        // binding on the root so DataBindingUtil.getBinding can return it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass, which runs the include's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The include tracks its own dirty flags; marking it here is what lets the
        // executeBindingsOn call in executeBindings rebind it.
        fragmentTestResultDetailsShare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the share button include counts as pending here.
        if (fragmentTestResultDetailsShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.submissionViewModel == variableId) {
            setSubmissionViewModel((kz.fentabex.bizbirgemiz.ui.viewmodel.SubmissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubmissionViewModel(@Nullable SubmissionViewModel SubmissionViewModel) {
        this.mSubmissionViewModel = SubmissionViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base call stores the owner for this binding's own observers.
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner.
        fragmentTestResultDetailsShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are read and cleared in one locked step, so a change arriving during this pass
        // sets bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the include has bindings to run.
        executeBindingsOn(fragmentTestResultDetailsShare);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
