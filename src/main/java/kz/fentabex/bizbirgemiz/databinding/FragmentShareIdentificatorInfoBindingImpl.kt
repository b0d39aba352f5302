/*
 * Binds a share button and a loading spinner to the submissionState LiveData of a
 * SubmissionViewModel. setSubmissionViewModel and the LiveData callback OR bits into mDirtyFlags
 * and request a rebind. executeBindings reads and clears the bits, re-registers the observer on
 * the current state LiveData, then sets the button's enabled flag and text and the spinner's
 * visibility. The two id-keyed views are only cast and handed to the parent class.
 */
package kz.fentabex.bizbirgemiz.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData

import kz.fentabex.bizbirgemiz.BR
import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.ui.submission.ApiRequestState
import kz.fentabex.bizbirgemiz.ui.viewmodel.SubmissionViewModel
import kz.fentabex.bizbirgemiz.util.formatter.formatVisibility
import kz.fentabex.bizbirgemiz.util.Res

/**
 * One local field id is observed. bindings[1] to bindings[4] are the share button, the progress bar, and the
 * two views keyed in sViewsWithIds.
 */
class FragmentShareIdentificatorInfoBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : FragmentShareIdentificatorInfoBinding(bindingComponent, root, 1, bindings[4] as ImageButton, bindings[1] as Button, bindings[3] as LinearLayout, bindings[2] as ProgressBar) {
    /**
     * Bits: 0x1 means the state LiveData changed, 0x2 the view model was replaced and 0x4 a full
     * rebind. They are read and written only under synchronized(this).
     */
    @JvmField
    var mDirtyFlags = -1L
    @JvmField
    val mboundView0: LinearLayout

    /**
     * mapBindings fills five slots: 0 is the root, 1 and 2 are the button and spinner, and 3 and 4
     * are the views keyed by id in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    init {
        fragmentShareInfoShareButton.tag = null
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        submissionPositiveOtherWarningSpinner.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: SubmissionViewModel? = mSubmissionViewModel
        // 0x7 covers all three bits, so any change recomputes all three outputs together.
        val submissionStateFlags = dirtyFlags and 0x7L
        var viewModelIsSendButtonEnabled = false
        var sendButtonTextText: String? = null
        val loadingLayoutVisibility: Int
        if (submissionStateFlags != 0L) {
            // A null view model gives a null LiveData and a null state. The button then shows the
            // share text but stays disabled, and the spinner gets formatVisibility(false).
            val viewModelSubmissionState: LiveData<ApiRequestState>? = viewModel?.submissionState
            updateLiveDataRegistration(0, viewModelSubmissionState)
            val viewModelSubmissionStateGetValue: ApiRequestState? = viewModelSubmissionState?.value

            // Example: STARTED clears the button text, passes true to formatVisibility for the
            // spinner and leaves the button disabled.
            sendButtonTextText = if (viewModelSubmissionStateGetValue != ApiRequestState.STARTED) Res.context.resources.getString(R.string.share) else ""
            loadingLayoutVisibility = formatVisibility(viewModelSubmissionStateGetValue == ApiRequestState.STARTED)
            // Only IDLE and FAILED enable the button. Any other state, including null, keeps the
            // false default.
            if (viewModelSubmissionStateGetValue == ApiRequestState.IDLE || viewModelSubmissionStateGetValue == ApiRequestState.FAILED) {
                viewModelIsSendButtonEnabled = true
            }
        } else {
            loadingLayoutVisibility = 0
        }

        if (submissionStateFlags != 0L) {
            fragmentShareInfoShareButton.isEnabled = viewModelIsSendButtonEnabled
            TextViewBindingAdapter.setText(fragmentShareInfoShareButton, sendButtonTextText)
            submissionPositiveOtherWarningSpinner.visibility = loadingLayoutVisibility
        }
    }

    /**
     * This binding has no included bindings, so only its own bits count.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.submissionViewModel == variableId) {
            setSubmissionViewModel(variable as SubmissionViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * 0x4 alone is enough, since the single mask in executeBindings includes it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Local id 0 is the id given to updateLiveDataRegistration for the submission-state LiveData.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeSubmissionViewModelSubmissionState(`object` as LiveData<*>?, fieldId)
        }
        return false
    }

    // BR._all stands for a change of the whole object
    private fun onChangeSubmissionViewModelSubmissionState(submissionViewModelSubmissionState: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x2 makes the next executeBindings re-register on the new model's submissionState and
     * recompute the button and spinner.
     */
    override fun setSubmissionViewModel(viewModel: SubmissionViewModel?) {
        mSubmissionViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.submissionViewModel)
        super.requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // R.id.prev and R.id.hint go to slots 3 and 4, which the constructor casts to
            // LinearLayout and ImageButton.
            sViewsWithIds.put(R.id.prev, 3)
            sViewsWithIds.put(R.id.hint, 4)
        }
    }
}
