/*
 * Shows the low-risk card from a TracingViewModel by observing four of its LiveData fields. From
 * them it sets the card visibility, a risk contact text and a fetch time text, and it applies
 * headerVisibility to the title. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings reads the bits, re-registers observers on the current view
 * model's LiveData and recomputes only the outputs whose masks match. Slot numbers 0 to 3 tie the
 * updateLiveDataRegistration calls to the onFieldChange cases and to the local field count of 4
 * passed to super.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Date;

import kz.fentabex.bizbirgemiz.BR;
import kz.fentabex.bizbirgemiz.util.formatter.FormatterHelperKt;

import kz.fentabex.bizbirgemiz.ui.viewmodel.TracingViewModel;

public class LayoutLowRiskBindingImpl extends LayoutLowRiskBinding {

    public final LinearLayout mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public LayoutLowRiskBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root LinearLayout at 0, the title at 1 and the two text views at 2 and
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private LayoutLowRiskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observer slots 0 to 3, used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[1]
            );
        this.layoutMainCardLowRiskTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is bit 7, the invalidate-all bit, which is in every mask executeBindings
                // tests.
                mDirtyFlags = 0x80L;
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
        // These ids must match notifyPropertyChanged in setTracingViewModel and
        // setHeaderVisibility. Any other id returns false.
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
            // 0x20 is in masks 0xa3, 0xaf, 0xa2 and 0xae. A new view model therefore re-reads all
            // four LiveData fields and redoes both texts and the card visibility, but not the
            // title visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.tracingViewModel);
        super.requestRebind();
    }
    @Override
    public void setHeaderVisibility(Integer HeaderVisibility) {
        this.mHeaderVisibility = HeaderVisibility;
        synchronized(this) {
            // 0x40 only meets mask 0xc0, so a new header visibility changes the title view and
            // nothing else.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.headerVisibility);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; each cast holds only while
        // its slot keeps the LiveData type registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeTracingViewModelMatchedKeyCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTracingViewModelRiskLevel((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeTracingViewModelRiskLevelScoreLastSuccessfulCalculated((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTracingViewModelLastTimeDiagnosisKeysFetched((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTracingViewModelMatchedKeyCount(androidx.lifecycle.LiveData<java.lang.Integer> TracingViewModelMatchedKeyCount, int fieldId) {
        // Only BR._all marks the card dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change so that a rebind follows; bit 0x1 then selects
            // only the risk contact text in executeBindings.
            return true;
        }
        return false;
    }
    private boolean onChangeTracingViewModelRiskLevel(androidx.lifecycle.LiveData<java.lang.Integer> TracingViewModelRiskLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in every LiveData mask, so a new risk level redoes the card
                    // visibility and both texts.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTracingViewModelRiskLevelScoreLastSuccessfulCalculated(androidx.lifecycle.MutableLiveData<java.lang.Integer> TracingViewModelRiskLevelScoreLastSuccessfulCalculated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 only meets masks 0xaf and 0xae, so just the fetch time text is
                    // redone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTracingViewModelLastTimeDiagnosisKeysFetched(androidx.lifecycle.LiveData<java.util.Date> TracingViewModelLastTimeDiagnosisKeysFetched, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Like 0x4, bit 0x8 redoes only the fetch time text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a change that arrives during this
            // pass set a new bit for the next pass.
            mDirtyFlags = 0;
        }
        kz.fentabex.bizbirgemiz.ui.viewmodel.TracingViewModel tracingViewModel = mTracingViewModel;
        java.lang.Integer headerVisibility = mHeaderVisibility;
        LiveData<java.lang.Integer> tracingViewModelMatchedKeyCount = null;
        LiveData<java.lang.Integer> tracingViewModelRiskLevel = null;
        LiveData<java.lang.Integer> tracingViewModelRiskLevelScoreLastSuccessfulCalculated = null;
        java.lang.String stringFormatRiskContactTracingViewModelMatchedKeyCountTracingViewModelRiskLevelGetV = null;
        java.lang.Integer tracingViewModelRiskLevelGetValue = null;
        int isLowRiskVisibleBoolean0x0Boolean0x1VisibilityVISIBLEVisibilityGone = 0;
        LiveData<java.util.Date> tracingViewModelLastTimeDiagnosisKeysFetched = null;
        java.lang.Integer tracingViewModelMatchedKeyCountGetValue = null;
        java.lang.Integer tracingViewModelRiskLevelScoreLastSuccessfulCalculatedGetValue = null;
        java.lang.String formatTimeFetchedTracingViewModelRiskLevelGetValueTracingViewModelRiskLevelScoreLastSuccessfulCalculatedGetValueTracingViewModelLastTimeDiagnosisKeysFetchedGetValue = null;
        java.util.Date tracingViewModelLastTimeDiagnosisKeysFetchedGetValue = null;

        // 0xaf joins every bit that feeds the view model outputs; a header visibility change alone
        // (0x40) skips this whole block.
        if ((dirtyFlags & 0xafL) != 0) {


            // 0xa3 = 0x80 | 0x20 | 0x2 | 0x1, so the matched key count is re-read when it, the
            // risk level, the view model or everything changed.
            if ((dirtyFlags & 0xa3L) != 0) {

                    if (tracingViewModel != null) {
                        tracingViewModelMatchedKeyCount = tracingViewModel.matchedKeyCount;
                    }
                    // With a null view model a null is registered, so slot 0 stops observing and
                    // the count stays null.
                    updateLiveDataRegistration(0, tracingViewModelMatchedKeyCount);


                if (tracingViewModelMatchedKeyCount != null) {
                    tracingViewModelMatchedKeyCountGetValue = tracingViewModelMatchedKeyCount.getValue();
                }
            }
            // 0xaf equals the outer mask, so the risk level is read on every pass that reaches
            // this point; each formatter below takes it.
            if ((dirtyFlags & 0xafL) != 0) {

                    if (tracingViewModel != null) {
                        tracingViewModelRiskLevel = tracingViewModel.riskLevel;
                    }
                    updateLiveDataRegistration(1, tracingViewModelRiskLevel);


                if (tracingViewModelRiskLevel != null) {
                    tracingViewModelRiskLevelGetValue = tracingViewModelRiskLevel.getValue();
                }
            }
            if ((dirtyFlags & 0xa3L) != 0) {

                    // Both values may be null here, for example when no view model is set or a
                    // LiveData has not emitted yet.
                    stringFormatRiskContactTracingViewModelMatchedKeyCountTracingViewModelRiskLevelGetV = FormatterHelperKt.formatRiskContact(tracingViewModelRiskLevelGetValue, tracingViewModelMatchedKeyCountGetValue);
            }
            // 0xa2 = 0x80 | 0x20 | 0x2, so only the risk level decides the card visibility and a
            // key count change (0x1) leaves it alone.
            if ((dirtyFlags & 0xa2L) != 0) {

                    // visibility of the whole card for the current risk level
                    isLowRiskVisibleBoolean0x0Boolean0x1VisibilityVISIBLEVisibilityGone = FormatterHelperKt.isLowRiskVisible(tracingViewModelRiskLevelGetValue);
            }
            // 0xae = 0x80 | 0x20 | 0x8 | 0x4 | 0x2. The score and fetch date are registered and
            // read together, so a change to either one re-registers both slots 2 and 3.
            if ((dirtyFlags & 0xaeL) != 0) {

                        if (tracingViewModel != null) {
                            tracingViewModelRiskLevelScoreLastSuccessfulCalculated = tracingViewModel.riskLevelScoreLastSuccessfulCalculated;
                            tracingViewModelLastTimeDiagnosisKeysFetched = tracingViewModel.lastTimeDiagnosisKeysFetched;
                        }
                        updateLiveDataRegistration(2, tracingViewModelRiskLevelScoreLastSuccessfulCalculated);
                        updateLiveDataRegistration(3, tracingViewModelLastTimeDiagnosisKeysFetched);


                    if (tracingViewModelRiskLevelScoreLastSuccessfulCalculated != null) {
                        tracingViewModelRiskLevelScoreLastSuccessfulCalculatedGetValue = tracingViewModelRiskLevelScoreLastSuccessfulCalculated.getValue();
                    }


                    if (tracingViewModelLastTimeDiagnosisKeysFetched != null) {
                        tracingViewModelLastTimeDiagnosisKeysFetchedGetValue = tracingViewModelLastTimeDiagnosisKeysFetched.getValue();
                    }

                    // Risk level, score and fetch date are passed in that order, and any of them
                    // can be null.
                    formatTimeFetchedTracingViewModelRiskLevelGetValueTracingViewModelRiskLevelScoreLastSuccessfulCalculatedGetValueTracingViewModelLastTimeDiagnosisKeysFetchedGetValue = FormatterHelperKt.formatTimeFetched(tracingViewModelRiskLevelGetValue, tracingViewModelRiskLevelScoreLastSuccessfulCalculatedGetValue, tracingViewModelLastTimeDiagnosisKeysFetchedGetValue);
            }
        }

        int tracingViewModelRiskLevelGetValueIntegerInflateInstance7AndroidViewVisibilityVisibleAndroidViewVisibilityGone = 0;

        if ((dirtyFlags & 0xc0L) != 0) {

                // A null header visibility unboxes to 0, which is View.VISIBLE.
                tracingViewModelRiskLevelGetValueIntegerInflateInstance7AndroidViewVisibilityVisibleAndroidViewVisibilityGone = ViewDataBinding.safeUnbox(headerVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.layoutMainCardLowRiskTitle.setVisibility(tracingViewModelRiskLevelGetValueIntegerInflateInstance7AndroidViewVisibilityVisibleAndroidViewVisibilityGone);
        }
        // Example: when riskLevel emits it sets 0x2. Masks 0xa2, 0xa3 and 0xae all match, so the
        // root visibility and both texts update, while the title visibility (0xc0) does not.
        if ((dirtyFlags & 0xa2L) != 0) {

            this.mboundView0.setVisibility(isLowRiskVisibleBoolean0x0Boolean0x1VisibilityVISIBLEVisibilityGone);
        }
        if ((dirtyFlags & 0xa3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatRiskContactTracingViewModelMatchedKeyCountTracingViewModelRiskLevelGetV);
        }
        if ((dirtyFlags & 0xaeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, formatTimeFetchedTracingViewModelRiskLevelGetValueTracingViewModelRiskLevelScoreLastSuccessfulCalculatedGetValueTracingViewModelLastTimeDiagnosisKeysFetchedGetValue);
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
