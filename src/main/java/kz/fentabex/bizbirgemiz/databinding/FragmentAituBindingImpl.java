/*
 * Concrete binding for fragment_aitu: mapBindings walks the root view and fills a seven-slot
 * array, with the FrameLayout root at slot 0 and the id-tagged views at slots 1 to 6 as listed in
 * sViewsWithIds. The constructor passes those slots to the base class and then tags the root with
 * this binding. Only one dirty bit exists and no variables are bound, so invalidateAll and
 * executeBindings just set and clear that bit.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.fentabex.bizbirgemiz.R;

public class FragmentAituBindingImpl extends FragmentAituBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The error connection text at slot 4 fills the base constructor's description argument,
        // and the error title at slot 3 fills its title argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_main_aitu, 1);
        sViewsWithIds.put(R.id.fragment_main_aitu_error_view, 2);
        sViewsWithIds.put(R.id.fragment_main_aitu_error_title, 3);
        sViewsWithIds.put(R.id.fragment_main_aitu_error_connection, 4);
        sViewsWithIds.put(R.id.fragment_main_aitu_retry_button, 5);
        sViewsWithIds.put(R.id.fragment_main_aitu_progress, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentAituBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This layout has no included layouts, so null is passed in place of the includes table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentAituBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (kz.fentabex.bizbirgemiz.ui.widget.WebPageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return this
        // instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 makes hasPendingBindings report true until the next
                // executeBindings clears it.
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
            // No expressions exist, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
