/*
 * Drives the main risk card from a TracingViewModel. It shows either a refreshing layout or a
 * frame holding three included risk layouts (unknown, low, high), and picks which risk layout is
 * visible from the view model's risk level. Setting the view model, or a change in its riskLevel
 * or isRefreshing LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * reads those bits to recompute only the affected visibilities. The four included bindings share
 * this binding's invalidation, pending check, lifecycle owner and execution, so they rebind
 * together with it.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kz.fentabex.bizbirgemiz.util.formatter.FormatterHelperKt;

import kz.fentabex.bizbirgemiz.BR;
import kz.fentabex.bizbirgemiz.R;
import kz.fentabex.bizbirgemiz.ui.viewmodel.TracingViewModel;

public class LayoutMainCardBindingImpl extends LayoutMainCardBinding {

    /**
     * Slot 0 (the card) includes the refreshing layout at slot 2. Slot 1 (the frame) includes the
     * unknown, low and high risk layouts at slots 3, 4 and 5. The six slots match the array size
     * passed to mapBindings.
     */
    @NonNull
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_main_card_refreshing"},
            new int[] {2},
            new int[] { R.layout.layout_main_card_refreshing});
        sIncludes.setIncludes(1, 
            new String[] {"layout_unknown_risk", "layout_low_risk", "layout_high_risk"},
            new int[] {3, 4, 5},
            new int[] { R.layout.layout_unknown_risk,
                R.layout.layout_low_risk,
                R.layout.layout_high_risk});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    /**
     * Low risk layout included in the frame at slot 4; its root visibility follows
     * isLowRiskVisible.
     */
    @Nullable
    public final kz.fentabex.bizbirgemiz.databinding.LayoutLowRiskBinding mboundView11;
    /**
     * High risk layout included in the frame at slot 5; its root is shown only for risk level 3.
     */
    @Nullable
    public final kz.fentabex.bizbirgemiz.databinding.LayoutHighRiskBinding mboundView12;

    /**
     * Dirty bits: 0x1 riskLevel changed, 0x2 refreshing binding changed, 0x4 isRefreshing changed,
     * 0x8 unknown risk binding changed, 0x20 view model replaced, 0x40 full invalidation.
     */
    public long mDirtyFlags = -1;

    public LayoutMainCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutMainCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed: 0 the riskLevel LiveData, 1 the refreshing binding, 2
        // the isRefreshing LiveData, and 3 the unknown risk binding. onFieldChange dispatches on
        // these ids.
        super(bindingComponent, root, 4
            , (kz.fentabex.bizbirgemiz.databinding.LayoutMainCardRefreshingBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (kz.fentabex.bizbirgemiz.databinding.LayoutUnknownRiskBinding) bindings[3]
            );
        this.layoutMainCardRiskContainer.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (kz.fentabex.bizbirgemiz.databinding.LayoutLowRiskBinding) bindings[4];
        if (this.mboundView11 != null) {
            setContainedBinding(this.mboundView11);
        }
        this.mboundView12 = (kz.fentabex.bizbirgemiz.databinding.LayoutHighRiskBinding) bindings[5];
        if (this.mboundView12 != null) {
            setContainedBinding(this.mboundView12);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x40. Every mask tested in executeBindings
                // contains 0x40, so the next pass recomputes all visibilities, re-applies headers
                // and re-passes the view model. Each included binding is invalidated too, so its
                // content is rebuilt in the same pass.
                mDirtyFlags = 0x40L;
        }
        layoutMainCardRefreshing.invalidateAll();
        layoutMainCardUnknownRiskContainer.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending for the card.
        if (layoutMainCardRefreshing.hasPendingBindings()) {
            return true;
        }
        if (layoutMainCardUnknownRiskContainer.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setTracingViewModel(@Nullable TracingViewModel tracingViewModel) {
        this.mTracingViewModel = tracingViewModel;
        synchronized(this) {
            // Bit 0x20 is in the 0x61, 0x64 and 0x60 masks. A new view model therefore re-reads
            // both LiveData values, re-registers their observers and is passed on to the three
            // risk layouts.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.tracingViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same lifecycle owner so the LiveData they observe can deliver
        // updates to them.
        layoutMainCardRefreshing.setLifecycleOwner(lifecycleOwner);
        layoutMainCardUnknownRiskContainer.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the tracingViewModel id is accepted; any other id returns false without changing
        // state.
        if (BR.tracingViewModel == variableId) {
            setTracingViewModel((kz.fentabex.bizbirgemiz.ui.viewmodel.TracingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 2 are the indexes passed to updateLiveDataRegistration in executeBindings. Any
        // id outside 0 to 3 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTracingViewModelRiskLevel((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLayoutMainCardRefreshing((kz.fentabex.bizbirgemiz.databinding.LayoutMainCardRefreshingBinding) object, fieldId);
            case 2 :
                return onChangeTracingViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLayoutMainCardUnknownRiskContainer((kz.fentabex.bizbirgemiz.databinding.LayoutUnknownRiskBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTracingViewModelRiskLevel(androidx.lifecycle.LiveData<java.lang.Integer> TracingViewModelRiskLevel, int fieldId) {
        // Only the whole-object change id counts. It sets 0x1 so the next rebind recomputes the
        // three risk visibilities.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMainCardRefreshing(kz.fentabex.bizbirgemiz.databinding.LayoutMainCardRefreshingBinding LayoutMainCardRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTracingViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> TracingViewModelIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMainCardUnknownRiskContainer(kz.fentabex.bizbirgemiz.databinding.LayoutUnknownRiskBinding LayoutMainCardUnknownRiskContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TracingViewModel tracingViewModel = mTracingViewModel;
        // These zero defaults are never written out by themselves, because each view write below
        // is guarded by the same mask that computed its value.
        int unknownRiskVisibility = 0;
        int highRiskVisibility = 0;
        int lowRiskVisibility = 0;
        int refreshingVisibility = 0;
        int riskContentVisibility = 0;

        // 0x65 is the union of the riskLevel (0x1), isRefreshing (0x4), view model (0x20) and full
        // (0x40) bits. If none is set, no LiveData is read.
        if ((dirtyFlags & 0x65L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Integer> tracingViewModelRiskLevel = null;
                if (tracingViewModel != null) {
                    tracingViewModelRiskLevel = tracingViewModel.riskLevel;
                }
                // Re-registers local field 0 on the current riskLevel LiveData, so a new view
                // model's LiveData is observed from now on. A null view model passes null here.
                updateLiveDataRegistration(0, tracingViewModelRiskLevel);
                Integer tracingViewModelRiskLevelGetValue = null;
                if (tracingViewModelRiskLevel != null) {
                    tracingViewModelRiskLevelGetValue = tracingViewModelRiskLevel.getValue();
                }
                // A null risk level reaches all three formatters. For example, a value of 3 makes
                // highRiskVisibility VISIBLE, while null or 2 makes it GONE.
                unknownRiskVisibility = FormatterHelperKt.isUnknownRiskRowVisible(tracingViewModelRiskLevelGetValue);
                // only risk level 3 shows the high risk card
                highRiskVisibility = tracingViewModelRiskLevelGetValue == null || tracingViewModelRiskLevelGetValue.intValue() != 3 ? View.GONE : View.VISIBLE;
                lowRiskVisibility = FormatterHelperKt.isLowRiskVisible(tracingViewModelRiskLevelGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Boolean> tracingViewModelIsRefreshing = null;
                if (tracingViewModel != null) {
                    tracingViewModelIsRefreshing = tracingViewModel.isRefreshing;
                }
                updateLiveDataRegistration(2, tracingViewModelIsRefreshing);
                // A missing LiveData or a missing value unboxes to false. The refreshing layout
                // then gets formatVisibility(false) and the risk frame gets
                // formatVisibility(true), so the two always receive opposite flags.
                boolean safeUnboxTracingViewModelIsRefreshingGetValue = ViewDataBinding.safeUnbox(tracingViewModelIsRefreshing != null ? tracingViewModelIsRefreshing.getValue() : null);
                refreshingVisibility = FormatterHelperKt.formatVisibility(safeUnboxTracingViewModelIsRefreshingGetValue);
                riskContentVisibility = FormatterHelperKt.formatVisibility(!safeUnboxTracingViewModelIsRefreshingGetValue);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.layoutMainCardRefreshing.getRoot().setVisibility(refreshingVisibility);
            this.mboundView1.setVisibility(riskContentVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Headers are set only on a full invalidation.
            layoutMainCardUnknownRiskContainer.setHeaderVisibility(View.VISIBLE);
            mboundView11.setHeaderVisibility(View.VISIBLE);
            mboundView12.setHeaderVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The view model is re-passed to the three risk layouts only when it changed or on
            // full invalidation, not on each LiveData update.
            layoutMainCardUnknownRiskContainer.setTracingViewModel(tracingViewModel);
            mboundView11.setTracingViewModel(tracingViewModel);
            mboundView12.setTracingViewModel(tracingViewModel);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Visibility is applied after the view model is passed down, under the same 0x61 mask
            // used to compute it.
            this.layoutMainCardUnknownRiskContainer.getRoot().setVisibility(unknownRiskVisibility);
            this.mboundView11.getRoot().setVisibility(lowRiskVisibility);
            this.mboundView12.getRoot().setVisibility(highRiskVisibility);
        }
        // Included bindings run last, after this pass has set their view model and visibility, so
        // they bind with current values.
        executeBindingsOn(layoutMainCardRefreshing);
        executeBindingsOn(layoutMainCardUnknownRiskContainer);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
}
