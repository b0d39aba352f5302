/*
 * Turns the tracing view model's LiveData into the high risk card. Setters set bits 0x20 and 0x40,
 * LiveData changes arrive through onFieldChange as bits 0x1 to 0x8, and each path ends in a rebind
 * request. executeBindings takes and clears the bits, re-registers each LiveData it reads and
 * recomputes only the texts and visibilities whose input bits are set. FormatterHelperKt builds
 * both texts; the title's visibility comes straight from the header value.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;

import java.util.Date;

import kz.fentabex.bizbirgemiz.BR;
import kz.fentabex.bizbirgemiz.ui.viewmodel.TracingViewModel;
import kz.fentabex.bizbirgemiz.util.formatter.FormatterHelperKt;

/**
 * Binds the high risk card to four LiveData fields of the tracing view model plus a header
 * visibility value, like the low risk card. The card shows only for risk level 3.
 */
public class LayoutHighRiskBindingImpl extends LayoutHighRiskBinding {

    /**
     * The root, whose visibility shows or hides the whole card.
     */
    public final LinearLayout mboundView0;
    /**
     * Shows the text built by formatTimeFetched.
     */
    public final TextView mboundView3;

    public LayoutHighRiskBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the title at 1, the exposure info at 2 and the fetch time at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private LayoutHighRiskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot per LiveData registered in executeBindings.
        super(bindingComponent, root, 4
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the layout tags mapBindings matched these views by; the field references stay.
        this.layoutMainCardHighRiskExposureInfo.setTag(null);
        this.layoutMainCardHighRiskTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x80, so the first pass evaluates every
        // expression and registers all four slots, still empty if no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        // requestRebind defers executeBindings to the next frame, so several changes in a row are
        // applied in one pass.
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
        // Any other id leaves the state unchanged and returns false, telling the caller this
        // layout has no such variable.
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
        // Bit 0x20 is in every mask under 0xaf, so a new model re-reads all four LiveData fields
        // and moves each registration slot to the new model's instances.
        this.mTracingViewModel = TracingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding as an Observable hear of the change; the rebind request then
        // schedules the view update.
        notifyPropertyChanged(BR.tracingViewModel);
        super.requestRebind();
    }
    @Override
    public void setHeaderVisibility(Integer HeaderVisibility) {
        this.mHeaderVisibility = HeaderVisibility;
        synchronized(this) {
            // Bit 0x40 only meets the 0xc0 checks, so a header change updates the title alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.headerVisibility);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls: 0 matchedKeyCount, 1
        // riskLevel, 2 the score, 3 the last fetch time.
        switch (localFieldId) {
            case 0 :
                return onChangeTracingViewModelMatchedKeyCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTracingViewModelRiskLevel((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeTracingViewModelRiskLevelScoreLastSuccessfulCalculated((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTracingViewModelLastTimeDiagnosisKeysFetched((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
        }
        // Slot ids outside 0 to 3 are never registered here, so they report no change.
        return false;
    }
    /**
     * Bit 0x1 is only in mask 0xa3, so a new key count rewrites the contact text and nothing else.
     */
    private boolean onChangeTracingViewModelMatchedKeyCount(androidx.lifecycle.LiveData<java.lang.Integer> TracingViewModelMatchedKeyCount, int fieldId) {
        // fieldId is BR._all when the LiveData emits; any other id returns false, and only a true
        // result makes the library request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in masks 0xa3, 0xa2 and 0xae, so a new risk level refreshes the contact text, the
     * card visibility and the fetch text.
     */
    private boolean onChangeTracingViewModelRiskLevel(androidx.lifecycle.LiveData<java.lang.Integer> TracingViewModelRiskLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is only in mask 0xae, so a new score refreshes the fetch time text alone.
     */
    private boolean onChangeTracingViewModelRiskLevelScoreLastSuccessfulCalculated(androidx.lifecycle.LiveData<java.lang.Integer> TracingViewModelRiskLevelScoreLastSuccessfulCalculated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, like 0x4, only reaches the 0xae checks and so the fetch time text.
     */
    private boolean onChangeTracingViewModelLastTimeDiagnosisKeysFetched(androidx.lifecycle.LiveData<java.util.Date> TracingViewModelLastTimeDiagnosisKeysFetched, int fieldId) {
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
        // Flags are read and cleared in one locked step; a field change that lands while this pass
        // runs sets new bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TracingViewModel tracingViewModel = mTracingViewModel;
        java.lang.Integer headerVisibility = mHeaderVisibility;
        // Defaults for values this pass does not compute; each is applied to a view only under the
        // same mask that computes it.
        LiveData<java.lang.Integer> tracingViewModelMatchedKeyCount = null;
        LiveData<java.lang.Integer> tracingViewModelRiskLevel = null;
        LiveData<java.lang.Integer> tracingViewModelRiskLevelScoreLastSuccessfulCalculated = null;
        LiveData<Date> tracingViewModelLastTimeDiagnosisKeysFetched = null;
        java.lang.Integer tracingViewModelRiskLevelGetValue = null;
        java.lang.Integer tracingViewModelMatchedKeyCountGetValue = null;
        java.lang.Integer tracingViewModelRiskLevelScoreLastSuccessfulCalculatedGetValue = null;
        Date tracingViewModelLastTimeDiagnosisKeysFetchedGetValue = null;
        java.lang.String riskContactText = null;
        java.lang.String timeFetchedText = null;
        int highRiskVisibility = 0;
        int titleVisibility = 0;

        // 0xaf is 0x80 | 0x20 | 0xf, so nothing in this block runs when only the header visibility
        // changed.
        if ((dirtyFlags & 0xafL) != 0) {
            // 0xa3 covers matchedKeyCount and riskLevel, the two inputs of the contact text.
            if ((dirtyFlags & 0xa3L) != 0) {
                if (tracingViewModel != null) {
                    tracingViewModelMatchedKeyCount = tracingViewModel.matchedKeyCount;
                }
                // Registering a null LiveData, as when no model is set, drops the observer slot 0
                // held before.
                updateLiveDataRegistration(0, tracingViewModelMatchedKeyCount);
                if (tracingViewModelMatchedKeyCount != null) {
                    tracingViewModelMatchedKeyCountGetValue = tracingViewModelMatchedKeyCount.getValue();
                }
            }
            // Risk level feeds the contact text, the card visibility and the fetch text.
            if (tracingViewModel != null) {
                tracingViewModelRiskLevel = tracingViewModel.riskLevel;
            }
            // Traced for a score change alone (bit 0x4): 0xaf matches, 0xa3 and 0xa2 do not, so
            // matchedKeyCount and the contact text are skipped, riskLevel is still read here
            // because formatTimeFetched needs it, and 0xae recomputes the fetch text.
            updateLiveDataRegistration(1, tracingViewModelRiskLevel);
            if (tracingViewModelRiskLevel != null) {
                tracingViewModelRiskLevelGetValue = tracingViewModelRiskLevel.getValue();
            }
            if ((dirtyFlags & 0xa3L) != 0) {
                // Either value can be null (no model or no emission yet); formatRiskContact
                // receives them as they are.
                riskContactText = FormatterHelperKt.formatRiskContact(tracingViewModelRiskLevelGetValue, tracingViewModelMatchedKeyCountGetValue);
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                // only risk level 3 shows the high risk card
                highRiskVisibility = tracingViewModelRiskLevelGetValue == null || tracingViewModelRiskLevelGetValue.intValue() != 3 ? View.GONE : View.VISIBLE;
            }
            // 0xae covers riskLevel, the score and the fetch time, the three inputs of
            // formatTimeFetched.
            if ((dirtyFlags & 0xaeL) != 0) {
                if (tracingViewModel != null) {
                    tracingViewModelRiskLevelScoreLastSuccessfulCalculated = tracingViewModel.riskLevelScoreLastSuccessfulCalculated;
                    tracingViewModelLastTimeDiagnosisKeysFetched = tracingViewModel.lastTimeDiagnosisKeysFetched;
                }
                // Slots 2 and 3 are registered together, so a change of either one reruns this
                // whole block.
                updateLiveDataRegistration(2, tracingViewModelRiskLevelScoreLastSuccessfulCalculated);
                updateLiveDataRegistration(3, tracingViewModelLastTimeDiagnosisKeysFetched);
                if (tracingViewModelRiskLevelScoreLastSuccessfulCalculated != null) {
                    tracingViewModelRiskLevelScoreLastSuccessfulCalculatedGetValue = tracingViewModelRiskLevelScoreLastSuccessfulCalculated.getValue();
                }
                if (tracingViewModelLastTimeDiagnosisKeysFetched != null) {
                    tracingViewModelLastTimeDiagnosisKeysFetchedGetValue = tracingViewModelLastTimeDiagnosisKeysFetched.getValue();
                }
                // Receives the risk level, the score and the fetch time, any of which may be null.
                timeFetchedText = FormatterHelperKt.formatTimeFetched(tracingViewModelRiskLevelGetValue, tracingViewModelRiskLevelScoreLastSuccessfulCalculatedGetValue, tracingViewModelLastTimeDiagnosisKeysFetchedGetValue);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // A null header visibility unboxes to 0, which is View.VISIBLE.
            titleVisibility = ViewDataBinding.safeUnbox(headerVisibility);
        }
        // Views are written only after every value is computed, and each write repeats the mask of
        // its computation, so a view whose inputs did not change is left alone.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.layoutMainCardHighRiskTitle.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.mboundView0.setVisibility(highRiskVisibility);
        }
        if ((dirtyFlags & 0xa3L) != 0) {
            // setText leaves the view alone when the new text has the same contents.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutMainCardHighRiskExposureInfo, riskContactText);
        }
        if ((dirtyFlags & 0xaeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timeFetchedText);
        }
    }

    /* flag mapping
        flag 0 (0x1L): tracingViewModel.matchedKeyCount
        flag 1 (0x2L): tracingViewModel.riskLevel
        flag 2 (0x4L): tracingViewModel.riskLevelScoreLastSuccessfulCalculated
        flag 3 (0x8L): tracingViewModel.lastTimeDiagnosisKeysFetched
        flag 5 (0x20L): tracingViewModel
        flag 6 (0x40L): headerVisibility
        flag 7 (0x80L): invalidate all
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;
}
