/*
 * Binds the main screen's views to three view models. LiveData from the settings and tracing
 * models produce a tracing status text and a switch state, and a LiveData state from the
 * submission model chooses which of four included cards is visible. Changes arrive through
 * onFieldChange or the three setters, and each of those ORs one bit into mDirtyFlags.
 * executeBindings then takes and clears those bits under a lock and recomputes only the groups
 * whose mask matches. Invalidation, pending checks, the lifecycle owner and each binding pass are
 * forwarded to all five included layout bindings, so they stay in step with this one.
 */
package kz.fentabex.bizbirgemiz.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import kz.fentabex.bizbirgemiz.BR
import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.ui.viewmodel.SettingsViewModel
import kz.fentabex.bizbirgemiz.ui.viewmodel.SubmissionViewModel
import kz.fentabex.bizbirgemiz.ui.viewmodel.TracingViewModel
import kz.fentabex.bizbirgemiz.ui.widget.SwitchWidget
import kz.fentabex.bizbirgemiz.util.DeviceUIState
import kz.fentabex.bizbirgemiz.util.Res
import kz.fentabex.bizbirgemiz.util.formatter.formatVisibility
import kz.fentabex.bizbirgemiz.util.formatter.tracingStatusHelper

/**
 * The base constructor gets 10 as its count of observable local fields, which matches the ids 0 to
 * 9 handled in onFieldChange. Each slot of bindings is cast to the view type found at that index,
 * so index 0 is the root ScrollView and indices 4 to 8 hold the included layout bindings.
 */
class FragmentMainBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : FragmentMainBinding(bindingComponent, root, 10, bindings[18] as CardView?, bindings[20] as ImageView?, bindings[19] as TextView?, bindings[11] as CardView?, bindings[13] as ImageView?, bindings[2] as TextView?, bindings[3] as SwitchWidget?, bindings[8] as LayoutMainBottomButtonsBinding?, bindings[21] as CardView?, bindings[23] as TextView?, bindings[24] as ImageView?, bindings[22] as TextView?, bindings[4] as LayoutMainCardBinding?, bindings[0] as ScrollView?, bindings[10] as ImageView?, bindings[28] as Button?, bindings[25] as ImageView?, bindings[27] as TextView?, bindings[14] as CardView?, bindings[17] as ImageView?, bindings[6] as LayoutTestNegativeBinding?, bindings[16] as Button?, bindings[5] as LayoutMainPositiveTestResultBinding?, bindings[7] as LayoutTestSharedBinding?, bindings[15] as TextView?, bindings[9] as TextView?, bindings[12] as ConstraintLayout?, bindings[26] as TextView?) {
    /**
     * One bit per source of change: 0x1, 0x4, 0x10, 0x40 and 0x100 are the connection,
     * tracing-enabled, device UI state, Bluetooth and location LiveData. 0x2, 0x8, 0x20, 0x80 and
     * 0x200 are the includes, 0x400, 0x800 and 0x1000 the settings, submission and tracing models,
     * and 0x2000 a full invalidation. It starts at -1 (all bits set) until init calls
     * invalidateAll.
     */
    @JvmField
    var mDirtyFlags = -1L

    /**
     * Public entry point: mapBindings walks root and fills a 29-slot array using sIncludes and
     * sViewsWithIds, then the private constructor casts those slots.
     */
    public constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root , mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds))

    /**
     * Slot 1 of the mapped array, the view that sIncludes names as the parent of the five included
     * layouts.
     */
    @JvmField
    val mboundView1: ConstraintLayout

    /**
     * Resets the tags of the views taken by position to null and registers this binding on the
     * root view under the dataBinding id. It then forces a first full bind through invalidateAll.
     */
    init {
        fragmentMainBluetoothInfo.tag = null
        fragmentMainBluetoothSwitch.tag = null
        fragmentMainScrollView.tag = null
        mboundView1 = bindings[1] as ConstraintLayout
        mboundView1.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Replaces the flags with 0x2000 instead of ORing, so the -1 start value and any older bits
     * are dropped. 0x2000 is contained in every mask tested in executeBindings, so the next pass
     * recomputes all groups; the includes are invalidated too before one rebind is requested.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2000L
        }
        fragmentMainRiskContainer!!.invalidateAll()
        fragmentMainTestPositiveResult!!.invalidateAll()
        fragmentMainTestNegativeResult!!.invalidateAll()
        fragmentMainTestShared!!.invalidateAll()
        fragmentMainBottomButtons!!.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the five includes does; the
     * lock covers only the read of mDirtyFlags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (fragmentMainRiskContainer!!.hasPendingBindings()) {
            return true
        }
        if (fragmentMainTestPositiveResult!!.hasPendingBindings()) {
            return true
        }
        if (fragmentMainTestNegativeResult!!.hasPendingBindings()) {
            return true
        }
        if (fragmentMainTestShared!!.hasPendingBindings()) {
            return true
        }
        return if (fragmentMainBottomButtons!!.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Forwards the owner to every include so their LiveData bindings observe with the same
     * lifecycle as this one.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        fragmentMainRiskContainer!!.lifecycleOwner = lifecycleOwner
        fragmentMainTestPositiveResult!!.lifecycleOwner = lifecycleOwner
        fragmentMainTestNegativeResult!!.lifecycleOwner = lifecycleOwner
        fragmentMainTestShared!!.lifecycleOwner = lifecycleOwner
        fragmentMainBottomButtons!!.lifecycleOwner = lifecycleOwner
    }

    /**
     * Routes a change from a registered observable to the handler for its local id. The even ids 0
     * to 8 match the first arguments of updateLiveDataRegistration in executeBindings, and the
     * includes take the odd ids. An unknown id returns false and marks nothing dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeSettingsViewModelIsConnectionEnabled(`object` as LiveData<Boolean?>?, fieldId)
            }
            1 -> {
                return onChangeFragmentMainTestPositiveResult(`object` as LayoutMainPositiveTestResultBinding?, fieldId)
            }
            2 -> {
                return onChangeTracingViewModelIsTracingEnabled(`object` as LiveData<Boolean?>?, fieldId)
            }
            3 -> {
                return onChangeFragmentMainTestNegativeResult(`object` as LayoutTestNegativeBinding?, fieldId)
            }
            4 -> {
                return onChangeSubmissionViewModelDeviceUiState(`object` as LiveData<DeviceUIState?>?, fieldId)
            }
            5 -> {
                return onChangeFragmentMainTestShared(`object` as LayoutTestSharedBinding?, fieldId)
            }
            6 -> {
                return onChangeSettingsViewModelIsBluetoothEnabled(`object` as LiveData<Boolean?>?, fieldId)
            }
            7 -> {
                return onChangeFragmentMainRiskContainer(`object` as LayoutMainCardBinding?, fieldId)
            }
            8 -> {
                return onChangeSettingsViewModelIsLocationEnabled(`object` as LiveData<Boolean?>?, fieldId)
            }
            9 -> {
                return onChangeFragmentMainBottomButtons(`object` as LayoutMainBottomButtonsBinding?, fieldId)
            }
        }
        return false
    }

    /**
     * Only BR._all, the all-properties id, marks the field dirty. Changes to any other single
     * property are ignored and return false.
     */
    private fun onChangeSettingsViewModelIsConnectionEnabled(SettingsViewModelIsConnectionEnabled: LiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x2 for BR._all only; hasPendingBindings sees it, while the include itself is bound
     * by executeBindingsOn at the end of every pass.
     */
    private fun onChangeFragmentMainTestPositiveResult(FragmentMainTestPositiveResult: LayoutMainPositiveTestResultBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x4 lies inside mask 0x3545, so toggling tracing recomputes the status text and the
     * switch state.
     */
    private fun onChangeTracingViewModelIsTracingEnabled(TracingViewModelIsTracingEnabled: LiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeFragmentMainTestNegativeResult(FragmentMainTestNegativeResult: LayoutTestNegativeBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x10 lies only inside mask 0x2810. For example, flags of 0x10 ANDed with 0x3545 give 0
     * and with 0x2810 give 0x10, so only card visibility is recomputed and the tracing text is
     * left untouched.
     */
    private fun onChangeSubmissionViewModelDeviceUiState(SubmissionViewModelDeviceUiState: LiveData<DeviceUIState?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeFragmentMainTestShared(FragmentMainTestShared: LayoutTestSharedBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x40 shares mask 0x3545 with the connection and location bits, since all three values
     * feed tracingStatusHelper.
     */
    private fun onChangeSettingsViewModelIsBluetoothEnabled(SettingsViewModelIsBluetoothEnabled: LiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeFragmentMainRiskContainer(FragmentMainRiskContainer: LayoutMainCardBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeSettingsViewModelIsLocationEnabled(SettingsViewModelIsLocationEnabled: LiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    private fun onChangeFragmentMainBottomButtons(FragmentMainBottomButtons: LayoutMainBottomButtonsBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    /**
     * Dispatches a variable by its BR id to the matching setter; any other id changes nothing and
     * returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.settingsViewModel == variableId) {
            setSettingsViewModel(variable as SettingsViewModel?)
        } else if (BR.submissionViewModel == variableId) {
            setSubmissionViewModel(variable as SubmissionViewModel?)
        } else if (BR.tracingViewModel == variableId) {
            setTracingViewModel(variable as TracingViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Each setter stores the model, sets its own bit, notifies property observers and requests a
     * rebind. 0x400 is in mask 0x3545, so the next pass re-registers and reads the new model's
     * three LiveData.
     */
    override fun setSettingsViewModel(SettingsViewModel: SettingsViewModel?) {
        mSettingsViewModel = SettingsViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(BR.settingsViewModel)
        super.requestRebind()
    }

    /**
     * 0x800 lies only in mask 0x2810, so a new submission model re-registers its deviceUiState and
     * recomputes card visibility.
     */
    override fun setSubmissionViewModel(SubmissionViewModel: SubmissionViewModel?) {
        mSubmissionViewModel = SubmissionViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        notifyPropertyChanged(BR.submissionViewModel)
        super.requestRebind()
    }

    /**
     * 0x1000 is in both 0x3545 and 0x3000, so a new tracing model refreshes the status text and is
     * also passed down to the risk container include.
     */
    override fun setTracingViewModel(TracingViewModel: TracingViewModel?) {
        mTracingViewModel = TracingViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        notifyPropertyChanged(BR.tracingViewModel)
        super.requestRebind()
    }

    /**
     * The defaults below stand when a group is not dirty. Each value is written to views only
     * under the same mask that computes it, so a skipped group never overwrites its views with
     * these defaults.
     */
    public override fun executeBindings() {
        var stateTracing = false
        var tracingStatusText: String? = null
        var testSharedVisibility = 0
        var testNegativeVisibility = 0
        var testPositiveVisibility = 0
        var riskContainerVisibility = 0
        val deviceUiStatePAIREDPOSITIVETELETAN = DeviceUIState.PAIRED_POSITIVE_TELETAN
        val deviceUiStatePAIREDNEGATIVE = DeviceUIState.PAIRED_NEGATIVE
        val deviceUiStateSUBMITTEDFINAL = DeviceUIState.SUBMITTED_FINAL
        val deviceUiStatePAIREDPOSITIVE = DeviceUIState.PAIRED_POSITIVE

        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Reads each model once, so the whole pass works with one snapshot of each.
        val settingsViewModel = mSettingsViewModel
        val submissionViewModel = mSubmissionViewModel
        val tracingViewModel = mTracingViewModel
        // Mask 0x3545 is the four LiveData feeding tracingStatusHelper, the settings and tracing
        // models, and the invalidate bit. A null model leaves its LiveData null, and passing null
        // to updateLiveDataRegistration drops the observer for that slot.
        if ((dirtyFlags and 0x3545L) != 0L) {
            var settingsViewModelIsConnectionEnabled: LiveData<Boolean>? = null
            var settingsViewModelIsBluetoothEnabled: LiveData<Boolean>? = null
            var settingsViewModelIsLocationEnabled: LiveData<Boolean>? = null
            if (settingsViewModel != null) {
                settingsViewModelIsConnectionEnabled = settingsViewModel.isConnectionEnabled
                settingsViewModelIsBluetoothEnabled = settingsViewModel.isBluetoothEnabled
                settingsViewModelIsLocationEnabled = settingsViewModel.isLocationEnabled
            }
            updateLiveDataRegistration(0, settingsViewModelIsConnectionEnabled)
            updateLiveDataRegistration(6, settingsViewModelIsBluetoothEnabled)
            updateLiveDataRegistration(8, settingsViewModelIsLocationEnabled)
            var tracingViewModelIsTracingEnabled: LiveData<Boolean>? = null
            if (tracingViewModel != null) {
                tracingViewModelIsTracingEnabled = tracingViewModel.isTracingEnabled
            }
            updateLiveDataRegistration(2, tracingViewModelIsTracingEnabled)
            val tracingViewModelIsTracingEnabledValueArg: Boolean? = tracingViewModelIsTracingEnabled?.value
            val settingsViewModelIsConnectionEnabledValueArg: Boolean? = settingsViewModelIsConnectionEnabled?.value
            val settingsViewModelIsBluetoothEnabledValueArg: Boolean? = settingsViewModelIsBluetoothEnabled?.value
            val settingsViewModelIsLocationEnabledValueArg: Boolean? = settingsViewModelIsLocationEnabled?.value
            // safeUnbox turns a null value, such as a LiveData with nothing set yet, into false,
            // so tracingStatusHelper always receives four plain booleans.
            val tracingViewModelIsTracingEnabledValue = safeUnbox(tracingViewModelIsTracingEnabledValueArg)
            val settingsViewModelIsConnectionEnabledValue = safeUnbox(settingsViewModelIsConnectionEnabledValueArg)
            val settingsViewModelIsBluetoothEnabledValue = safeUnbox(settingsViewModelIsBluetoothEnabledValueArg)
            val settingsViewModelIsLocationEnabledValue = safeUnbox(settingsViewModelIsLocationEnabledValueArg)
            val tracingStatusHelperArg = tracingStatusHelper(tracingViewModelIsTracingEnabledValue, settingsViewModelIsBluetoothEnabledValue, settingsViewModelIsConnectionEnabledValue, settingsViewModelIsLocationEnabledValue)
            // Status 0 means tracing is fully active
            stateTracing = tracingStatusHelper(tracingViewModelIsTracingEnabledValue, settingsViewModelIsBluetoothEnabledValue, settingsViewModelIsConnectionEnabledValue, settingsViewModelIsLocationEnabledValue) == 0

            // Maps the status code to a string. A code outside 0 to 4 leaves tracingStatusText
            // null, and that null is then set on the text view.
            when (tracingStatusHelperArg) {
                0 -> {
                    tracingStatusText = Res.context.resources.getString(R.string.exposure_logging_active)
                }
                1 -> {
                    tracingStatusText = Res.context.resources.getString(R.string.exposure_logging_inactive)
                }
                2 -> {
                    tracingStatusText = Res.context.resources.getString(R.string.bluetooth_turned_off)
                }
                3 -> {
                    tracingStatusText = Res.context.resources.getString(R.string.no_internet_connection)
                }
                4 -> {
                    tracingStatusText = Res.context.resources.getString(R.string.location_turned_off)
                }
            }
        }
        // Mask 0x2810 is the device UI state LiveData, the submission model and the invalidate
        // bit.
        if ((dirtyFlags and 0x2810L) != 0L) {
            var submissionViewModelDeviceUiState: LiveData<DeviceUIState>? = null
            if(submissionViewModel != null)
            submissionViewModelDeviceUiState = submissionViewModel.deviceUiState
            updateLiveDataRegistration(4, submissionViewModelDeviceUiState)
            val deviceUiStateValue: DeviceUIState? = submissionViewModelDeviceUiState?.value

            // The visibility codes 0 and 8 are View.VISIBLE and View.GONE. The shared card depends
            // on SUBMITTED_FINAL, the negative card shows only for PAIRED_NEGATIVE, and the
            // positive card shows for either PAIRED_POSITIVE state. For example, PAIRED_NEGATIVE
            // gives negative 0 and positive 8.
            testSharedVisibility = formatVisibility(deviceUiStateValue == deviceUiStateSUBMITTEDFINAL)
            testNegativeVisibility = (if(deviceUiStateValue == deviceUiStatePAIREDNEGATIVE) 0 else 8)
            testPositiveVisibility = (if(deviceUiStateValue == deviceUiStatePAIREDPOSITIVETELETAN || deviceUiStateValue == deviceUiStatePAIREDPOSITIVE) 0 else 8)
            // The risk container gets true only when the state is none of the four card states,
            // which includes a null state when there is no submission model or no value yet.
            riskContainerVisibility = formatVisibility(
                (if(deviceUiStateValue == deviceUiStatePAIREDPOSITIVETELETAN || deviceUiStateValue == deviceUiStatePAIREDPOSITIVE || deviceUiStateValue == deviceUiStateSUBMITTEDFINAL || deviceUiStateValue == deviceUiStatePAIREDNEGATIVE )
                false
                else
                    true)
            )
        }
        // Applies the tracing group; the switch's checkedValue is true only when the helper
        // returns status 0.
        if ((dirtyFlags and 0x3545L) != 0L) {
            TextViewBindingAdapter.setText(fragmentMainBluetoothInfo, tracingStatusText)
            fragmentMainBluetoothSwitch!!.checkedValue = stateTracing
        }
        // Writes visibility on the root view of each include, so each card shows or hides as a
        // whole.
        if ((dirtyFlags and 0x2810L) != 0L) {
            this.fragmentMainRiskContainer!!.root.visibility = riskContainerVisibility
            this.fragmentMainTestNegativeResult!!.root.visibility = testNegativeVisibility
            this.fragmentMainTestPositiveResult!!.root.visibility = testPositiveVisibility
            this.fragmentMainTestShared!!.root.visibility = testSharedVisibility
        }
        // Only a full invalidation or a new tracing model pushes the model into the risk container
        // include; LiveData changes alone do not.
        if ((dirtyFlags and 0x3000L) != 0L) {
            this.fragmentMainRiskContainer!!.setTracingViewModel(tracingViewModel)
        }
        // Runs each include's pending bindings on every pass regardless of flags, after this
        // binding has set their visibility and variables.
        executeBindingsOn(fragmentMainRiskContainer)
        executeBindingsOn(fragmentMainTestPositiveResult)
        executeBindingsOn(fragmentMainTestNegativeResult)
        executeBindingsOn(fragmentMainTestShared)
        executeBindingsOn(fragmentMainBottomButtons)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // Tables for the 29 slots: sIncludes puts the five include layouts in slots 4 to 8, in
            // the order given, under the view at slot 1. sViewsWithIds maps view ids to slots 9 to
            // 28, and slots 0 to 3 appear in neither table.
            sIncludes = ViewDataBinding.IncludedLayouts(29)
            sIncludes.setIncludes(1
                    , arrayOf("layout_main_card", "layout_main_positive_test_result", "layout_test_negative", "layout_test_shared", "layout_main_bottom_buttons"), intArrayOf(4, 5, 6, 7, 8), intArrayOf(R.layout.layout_main_card, R.layout.layout_main_positive_test_result, R.layout.layout_test_negative, R.layout.layout_test_shared, R.layout.layout_main_bottom_buttons))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.buttons_divider, 9)
            sViewsWithIds.put(R.id.fragment_main_bluetooth_icon, 10)
            sViewsWithIds.put(R.id.fragment_main_bluetooth_off, 11)
            sViewsWithIds.put(R.id.fragment_main_bluetooth_switch, 12)
            sViewsWithIds.put(R.id.fragment_main_bluetooth_turn_off, 13)
            sViewsWithIds.put(R.id.fragment_main_card, 14)
            sViewsWithIds.put(R.id.fragment_main_negative_icon, 15)
            sViewsWithIds.put(R.id.fragment_main_negative_submit, 16)
            sViewsWithIds.put(R.id.fragment_main_positive_icon, 17)
            sViewsWithIds.put(R.id.fragment_main_positive_submit, 18)
            sViewsWithIds.put(R.id.fragment_main_positive_submitted, 19)
            sViewsWithIds.put(R.id.fragment_main_positive_submitted_textview, 20)
            sViewsWithIds.put(R.id.fragment_main_shared_button, 21)
            sViewsWithIds.put(R.id.fragment_main_shared_button_desc, 22)
            sViewsWithIds.put(R.id.fragment_main_shared_button_imageview_2, 23)
            sViewsWithIds.put(R.id.fragment_main_shared_button_imageview_3, 24)
            sViewsWithIds.put(R.id.fragment_main_shared_desc, 25)
            sViewsWithIds.put(R.id.fragment_main_shared_icon, 26)
            sViewsWithIds.put(R.id.fragment_main_shared_header, 27)
            sViewsWithIds.put(R.id.fragment_main_teletan_activation, 28)
        }
    }
}
