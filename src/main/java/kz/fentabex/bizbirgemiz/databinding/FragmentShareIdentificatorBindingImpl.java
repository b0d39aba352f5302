/*
 * Concrete binding for the share-identificator layout, with no data variables. The constructor
 * maps seven view slots, fills the abstract class's button fields and wires one included
 * layout_divider. Only invalidateAll sets the dirty flag, and executeBindings just clears it and
 * forwards the pass to the divider.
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

import kz.fentabex.bizbirgemiz.R;

public class FragmentShareIdentificatorBindingImpl extends FragmentShareIdentificatorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LayoutDividerBinding mboundView11;

    static {
        // Seven slots: 0 is the root, 1 the container, 2 the divider include, and 3 to 6 the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The divider is included into the view at slot 1, and its binding fills slot 2.
        sIncludes.setIncludes(1,
            new String[] {
                "layout_divider"
            },
            new int[] {
                2
            },
            new int[] {
                R.layout.layout_divider
            });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_tan_toolbar, 3);
        sViewsWithIds.put(R.id.fragment_share_identificator_close, 4);
        sViewsWithIds.put(R.id.fragment_share_identificator_photo, 5);
        sViewsWithIds.put(R.id.fragment_share_identificator_share_button, 6);
    }

    public FragmentShareIdentificatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentShareIdentificatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, because this layout registers no LiveData or observables.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Slots 0 and 1 are found by binding tags rather than ids, so their tags are cleared after
        // mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (kz.fentabex.bizbirgemiz.databinding.LayoutDividerBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 only records that a pass is due.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding's own flag is set or when the divider still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so no change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared even though nothing in this layout reads them; only the
            // divider has work to do.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
