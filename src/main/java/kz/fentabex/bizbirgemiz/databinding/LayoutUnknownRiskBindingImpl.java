/*
 * Keeps the unknown risk card in step with the tracing view model. Setters set bits 0x4 and 0x8,
 * LiveData changes come through onFieldChange as bits 0x1 and 0x2, and each path requests a
 * rebind. executeBindings takes and clears the bits, re-registers each LiveData it reads and
 * writes only the views whose inputs changed.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kz.fentabex.bizbirgemiz.BR;
import kz.fentabex.bizbirgemiz.R;
import kz.fentabex.bizbirgemiz.ui.viewmodel.TracingViewModel;
import kz.fentabex.bizbirgemiz.util.formatter.FormatterHelperKt;

/**
 * Binds the unknown risk card: its visibility follows riskLevel, its second line the active
 * tracing days, and the header visibility the title.
 */
public class LayoutUnknownRiskBindingImpl extends LayoutUnknownRiskBinding {

    /**
     * The description is found by id and lands in slot 3, after the three tagged views.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main_card_unknown_description, 3);
    }

    /**
     * The root, whose visibility is the card's.
     */
    public final LinearLayout mboundView0;
    /**
     * The second line, showing the saved days text.
     */
    public final TextView mboundView2;

    public LayoutUnknownRiskBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the title at 1, the tracing days at 2, the description at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutUnknownRiskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 riskLevel, 1 activeTracingDaysInRetentionPeriod.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Only views matched by their layout tag have it cleared; the description was found by its
        // id.
        this.layoutMainCardUnknownTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first pass evaluates every expression and registers both slots, still empty if no
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false and changes nothing.
        if (BR.tracingViewModel == variableId) {
            setTracingViewModel((kz.fentabex.bizbirgemiz.ui.viewmodel.TracingViewModel) variable);
        }
        else if (BR.headerVisibility == variableId) {
            setHeaderVisibility((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTracingViewModel(TracingViewModel TracingViewModel) {
        this.mTracingViewModel = TracingViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read and re-register both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tracingViewModel);
        super.requestRebind();
    }
    @Override
    public void setHeaderVisibility(Integer HeaderVisibility) {
        this.mHeaderVisibility = HeaderVisibility;
        synchronized(this) {
            // Bit 0x8 only meets the 0x18 checks, so a header change updates the title and nothing
            // else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.headerVisibility);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTracingViewModelRiskLevel((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTracingViewModelActiveTracingDaysInRetentionPeriod((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        }
        // Slot ids that were never registered report no change.
        return false;
    }
    private boolean onChangeTracingViewModelRiskLevel(androidx.lifecycle.LiveData<java.lang.Integer> TracingViewModelRiskLevel, int fieldId) {
        // Only BR._all, the id a LiveData emission reports, counts; a true result makes the
        // library request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTracingViewModelActiveTracingDaysInRetentionPeriod(androidx.lifecycle.LiveData<java.lang.Long> TracingViewModelActiveTracingDaysInRetentionPeriod, int fieldId) {
        // Bit 0x2 is only in mask 0x16, so a new day count rewrites the second line alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are read and cleared under the lock, so a change that arrives during this pass
        // sets bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TracingViewModel tracingViewModel = mTracingViewModel;
        java.lang.Integer headerVisibility = mHeaderVisibility;
        LiveData<java.lang.Integer> tracingViewModelRiskLevel = null;
        LiveData<java.lang.Long> tracingViewModelActiveTracingDaysInRetentionPeriod = null;
        java.lang.Integer tracingViewModelRiskLevelGetValue = null;
        java.lang.Long tracingViewModelActiveTracingDaysInRetentionPeriodGetValue = null;
        // Defaults apply only where the same mask both computes and writes a value.
        int unknownRiskVisibility = 0;
        int titleVisibility = 0;
        java.lang.String savedDaysText = null;

        // 0x15 is invalidate-all, the view model and riskLevel.
        if ((dirtyFlags & 0x15L) != 0) {
            if (tracingViewModel != null) {
                tracingViewModelRiskLevel = tracingViewModel.riskLevel;
            }
            // A null LiveData, as with no model, drops whatever slot 0 observed before; a new
            // model's LiveData replaces the old observer.
            updateLiveDataRegistration(0, tracingViewModelRiskLevel);
            if (tracingViewModelRiskLevel != null) {
                tracingViewModelRiskLevelGetValue = tracingViewModelRiskLevel.getValue();
            }
            // A null level (no model or no value yet) counts as unknown, so the card shows.
            unknownRiskVisibility = FormatterHelperKt.isUnknownRiskRowVisible(tracingViewModelRiskLevelGetValue);
        }
        // 0x16 is invalidate-all, the view model and the active tracing days.
        if ((dirtyFlags & 0x16L) != 0) {
            if (tracingViewModel != null) {
                tracingViewModelActiveTracingDaysInRetentionPeriod = tracingViewModel.activeTracingDaysInRetentionPeriod;
            }
            // Slot 1 is registered only in this block, so a pass for riskLevel alone leaves the
            // day count observer in place.
            updateLiveDataRegistration(1, tracingViewModelActiveTracingDaysInRetentionPeriod);
            // The string is looked up through the view's own resources, so it follows that view's
            // locale.
            if (tracingViewModelActiveTracingDaysInRetentionPeriod != null) {
                tracingViewModelActiveTracingDaysInRetentionPeriodGetValue = tracingViewModelActiveTracingDaysInRetentionPeriod.getValue();
            }
            // A missing day count reads as 0 days.
            savedDaysText = mboundView2.getResources().getString(R.string.risk_card_body_saved_days, ViewDataBinding.safeUnbox(tracingViewModelActiveTracingDaysInRetentionPeriodGetValue));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null header visibility unboxes to 0, which is View.VISIBLE.
            titleVisibility = ViewDataBinding.safeUnbox(headerVisibility);
        }
        // The title is written only on a header change or a full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutMainCardUnknownTitle.setVisibility(titleVisibility);
        }
        // Traced for a riskLevel emission (bit 0x1): 0x15 matches while 0x16 and 0x18 do not, so
        // only the card's visibility is recomputed and set, and the day text and title keep their
        // values.
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView0.setVisibility(unknownRiskVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // setText leaves the view alone when the text contents are unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, savedDaysText);
        }
    }

    /* flag mapping
        flag 0 (0x1L): tracingViewModel.riskLevel
        flag 1 (0x2L): tracingViewModel.activeTracingDaysInRetentionPeriod
        flag 2 (0x4L): tracingViewModel
        flag 3 (0x8L): headerVisibility
        flag 4 (0x10L): invalidate all
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;
}
