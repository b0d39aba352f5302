/*
 * Binds the risk detail screen to a TracingViewModel. From its riskLevel and
 * activeTracingDaysInRetentionPeriod LiveData it picks the header's colors and texts, which low,
 * high and unknown risk cards and detail panels show, the saved-days text and the progress bar.
 * Setters, LiveData callbacks and invalidateAll only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits, writes only the views whose inputs
 * changed, and then runs the six included child bindings. The child bindings also receive the
 * lifecycle owner and invalidation, and the three risk cards receive the view model.
 */
package kz.fentabex.bizbirgemiz.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kz.fentabex.bizbirgemiz.BR
import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.core.App
import kz.fentabex.bizbirgemiz.ui.viewmodel.TracingViewModel
import kz.fentabex.bizbirgemiz.util.Res
import kz.fentabex.bizbirgemiz.util.formatter.isLowRiskVisible
import kz.fentabex.bizbirgemiz.util.formatter.isUnknownRiskRowVisible

/**
 * Six local field ids are reserved for observed objects. bindings[6] to bindings[9] are the included header
 * and risk-card bindings, at the indexes set in sIncludes.
 */
class FragmentRiskDetailBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : FragmentRiskDetailBinding(bindingComponent, root, 6, bindings[6] as LayoutHeaderBinding, bindings[8] as LayoutHighRiskBinding, bindings[7] as LayoutLowRiskBinding, bindings[9] as LayoutUnknownRiskBinding) {
    /**
     * Bit set of the inputs that changed since the last executeBindings. Every read and write
     * happens under synchronized(this). The -1 start value is replaced by the invalidateAll call
     * in init.
     */
    @JvmField
    var mDirtyFlags = -1L
    @JvmField
    val mboundView0: LinearLayout
    @JvmField
    val mboundView1: LinearLayout
    /**
     * The two detail-info panels have no field in the parent class. They are held here so they can
     * be shown, hidden, invalidated and rebound together with the named includes.
     */
    @JvmField
    val mboundView11: LayoutHighRiskDetailInfoBinding
    @JvmField
    val mboundView12: LayoutLowRiskDetailInfoBinding
    @JvmField
    val mboundView2: LinearLayout
    @JvmField
    val mboundView3: TextView
    @JvmField
    val mboundView4: ProgressBar
    @JvmField
    val mboundView5: TextView

    /**
     * Public entry point. mapBindings walks root and fills a 12-slot array (indexes 0 to 11,
     * matching sIncludes), which the private constructor casts into views and included bindings.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds))

    init {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.tag = null
        // setContainedBinding registers this binding as the container of the included one, so the
        // child is tied to this parent.
        mboundView11 = bindings[10] as LayoutHighRiskDetailInfoBinding
        setContainedBinding(mboundView11)
        mboundView12 = bindings[11] as LayoutLowRiskDetailInfoBinding
        setContainedBinding(mboundView12)
        mboundView2 = bindings[2] as LinearLayout
        mboundView2.tag = null
        mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        mboundView4 = bindings[4] as ProgressBar
        mboundView4.tag = null
        mboundView5 = bindings[5] as TextView
        mboundView5.tag = null
        // Stores this binding on the root view under the library's dataBinding tag, so the binding
        // can be found again from the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Sets the full-rebind bit, so the first executeBindings writes every view, including the
        // progress bar's max.
        invalidateAll()
    }

    // Dirty bits: 0x2 risk level, 0x10 active tracing days, 0x80 view model, 0x100 full rebind
    public override fun executeBindings() {
        // The flags are copied and cleared in one locked step. A bit set by another thread after
        // the copy stays in mDirtyFlags for the next pass instead of being lost.
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val tracingViewModel = mTracingViewModel
        // 0x192 joins every bit that feeds a LiveData-derived value. If none is set, the outer
        // else branch gives all locals 0 or null, and the guarded writes below are skipped.
        val riskLevelFlags = dirtyFlags and 0x192L
        val progress: Int
        val savedDaysVisibility: Int
        val savedDaysText: String?
        val headerTitleColor: Int
        val lowRiskInfoVisibility: Int
        val headerTitle: String?
        val headerEstimation: String?
        val headerBackground: Int
        val lowRiskVisibility: Int
        val unknownRiskVisibility: Int
        val highRiskVisibility: Int
        if (riskLevelFlags != 0L) {
            var riskLevelLiveData: LiveData<Int>? = null
            var activeTracingDaysInRetentionPeriodLiveData: LiveData<*>? = null
            if (tracingViewModel != null) {
                riskLevelLiveData = tracingViewModel.riskLevel
                activeTracingDaysInRetentionPeriodLiveData = tracingViewModel.activeTracingDaysInRetentionPeriod
            }
            // Observes the current LiveData objects under local ids 1 and 4, so a later value
            // change reaches onFieldChange. With no view model, null is passed for both.
            updateLiveDataRegistration(1, riskLevelLiveData)
            updateLiveDataRegistration(4, activeTracingDaysInRetentionPeriodLiveData)
            val riskLevelGetValue: Int? = riskLevelLiveData?.value
            // The tracing-days LiveData must hold a Long or null; a value of any other type fails
            // this cast.
            val activeTracingDaysInRetentionPeriodGetValue = activeTracingDaysInRetentionPeriodLiveData?.value as Long?
            if (dirtyFlags and 0x182L != 0L) {
                headerTitleColor = if (riskLevelGetValue == 2 || riskLevelGetValue == 3) {
                    App.context.getColor(R.color.white)
                } else {
                    App.context.getColor(R.color.colorBlack1)
                }
                // Levels 2, 0 and 5 show the low-risk detail panel. Level 3 and any other value,
                // including null, hide it.
                lowRiskInfoVisibility = if (riskLevelGetValue == 2 || riskLevelGetValue == 0 || riskLevelGetValue == 5) View.VISIBLE else View.GONE
                headerBackground = when (riskLevelGetValue) {
                    2 -> App.context.getColor(R.color.colorLowRisk)
                    3 -> App.context.getColor(R.color.colorHighRisk)
                    else -> App.context.getColor(R.color.colorBackground)
                }
                headerEstimation = when (riskLevelGetValue) {
                    2 -> Res.context.resources.getString(R.string.how_low_risk_estimate_desc)
                    3 -> Res.context.resources.getString(R.string.how_high_risk_estimate_desc)
                    else -> Res.context.resources.getString(R.string.how_unknown_risk_estimate_desc)
                }
                savedDaysVisibility = if (riskLevelGetValue == 2 || riskLevelGetValue == 3) View.VISIBLE else View.GONE
                // isLowRiskVisible and isUnknownRiskRowVisible receive the raw level, which is
                // null when there is no view model or no value yet.
                lowRiskVisibility = isLowRiskVisible(riskLevelGetValue)
                // Levels 0 and 5 share the unknown title. Any level outside 2, 3, 0 and 5,
                // including null, gives an empty title.
                headerTitle = when (riskLevelGetValue) {
                    2 -> Res.context.resources.getString(R.string.low_risk)
                    3 -> Res.context.resources.getString(R.string.high_risk)
                    0, 5 -> Res.context.resources.getString(R.string.unknown_risk)
                    else -> ""
                }
                highRiskVisibility = if (riskLevelGetValue == 3) View.VISIBLE else View.GONE
                unknownRiskVisibility = isUnknownRiskRowVisible(riskLevelGetValue)
            } else {
                lowRiskInfoVisibility = 0
                headerBackground = 0
                savedDaysVisibility = 0
                headerTitle = null
                highRiskVisibility = 0
                unknownRiskVisibility = 0
                lowRiskVisibility = 0
                headerEstimation = null
                headerTitleColor = 0
            }
            // The day count is narrowed to Int for the progress bar, whose max is set from
            // RETENTION_PERIOD_DAYS only on a full rebind. A null count gives 0.
            progress = if (dirtyFlags and 0x190L != 0L && activeTracingDaysInRetentionPeriodGetValue != null) activeTracingDaysInRetentionPeriodGetValue.toInt() else 0
            val activeTracingDays: Long = activeTracingDaysInRetentionPeriodGetValue ?: 0L
            // Example: level 2 with 7 tracing days formats 7 into risk_card_body_saved_days, and a
            // null count formats 0. Levels other than 2 and 3 get an empty string.
            savedDaysText = if (riskLevelGetValue == 3 || riskLevelGetValue == 2) {
                String.format(Res.context.resources.getString(R.string.risk_card_body_saved_days), activeTracingDays)
            } else {
                ""
            }
        } else {
            headerTitleColor = 0
            savedDaysVisibility = 0
            lowRiskVisibility = 0
            headerBackground = 0
            highRiskVisibility = 0
            unknownRiskVisibility = 0
            progress = 0
            headerTitle = null
            headerEstimation = null
            savedDaysText = null
            lowRiskInfoVisibility = 0
        }
        // Each write block uses the same mask that guarded its computation. A write therefore
        // never uses the 0 or null defaults from the else branches.
        if (dirtyFlags and 0x182L != 0L) {
            fragmentRiskDetailHeader.setTitleColor(headerTitleColor)
            fragmentRiskDetailHeader.setHeaderBackground(headerBackground)
            fragmentRiskDetailHeader.setTitle(headerTitle)
            fragmentRiskDetailHighRiskLayout.root.visibility = highRiskVisibility
            fragmentRiskDetailLowRiskLayout.root.visibility = lowRiskVisibility
            fragmentRiskDetailUnknownRiskLayout.root.visibility = unknownRiskVisibility
            mboundView11.root.visibility = highRiskVisibility
            mboundView12.root.visibility = lowRiskInfoVisibility
            mboundView2.visibility = savedDaysVisibility
            TextViewBindingAdapter.setText(mboundView5, headerEstimation)
        }
        if (dirtyFlags and 0x180L != 0L) {
            // The three risk cards get the view model when it is replaced or on a full rebind, so
            // they can bind their own fields from it.
            fragmentRiskDetailHighRiskLayout.setTracingViewModel(tracingViewModel)
            fragmentRiskDetailLowRiskLayout.setTracingViewModel(tracingViewModel)
            fragmentRiskDetailUnknownRiskLayout.setTracingViewModel(tracingViewModel)
        }
        // Values that never depend on data are written only on a full rebind: the three cards' own
        // headers are hidden and the progress max is set.
        if (dirtyFlags and 0x100L != 0L) {
            fragmentRiskDetailHighRiskLayout.setHeaderVisibility(View.GONE)
            fragmentRiskDetailLowRiskLayout.setHeaderVisibility(View.GONE)
            fragmentRiskDetailUnknownRiskLayout.setHeaderVisibility(View.GONE)
            mboundView4.max = TracingViewModel.RETENTION_PERIOD_DAYS.toInt()
        }
        if (riskLevelFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView3, savedDaysText)
        }
        if (dirtyFlags and 0x190L != 0L) {
            mboundView4.progress = progress
        }
        // Child bindings run after this binding's writes, so the view model and visibilities set
        // above are applied in the same pass.
        executeBindingsOn(fragmentRiskDetailHeader)
        executeBindingsOn(fragmentRiskDetailLowRiskLayout)
        executeBindingsOn(fragmentRiskDetailHighRiskLayout)
        executeBindingsOn(fragmentRiskDetailUnknownRiskLayout)
        executeBindingsOn(mboundView11)
        executeBindingsOn(mboundView12)
    }

    /**
     * Pending if this binding or any of the six child bindings has unapplied changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (fragmentRiskDetailHeader.hasPendingBindings()) {
            return true
        }
        if (fragmentRiskDetailLowRiskLayout.hasPendingBindings()) {
            return true
        }
        if (fragmentRiskDetailHighRiskLayout.hasPendingBindings()) {
            return true
        }
        if (fragmentRiskDetailUnknownRiskLayout.hasPendingBindings()) {
            return true
        }
        if (mboundView11.hasPendingBindings()) {
            return true
        }
        return if (mboundView12.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * 0x100 alone is enough, because every mask in executeBindings includes it. The children are
     * invalidated too, so a full rebind reaches them.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L
        }
        fragmentRiskDetailHeader.invalidateAll()
        fragmentRiskDetailLowRiskLayout.invalidateAll()
        fragmentRiskDetailHighRiskLayout.invalidateAll()
        fragmentRiskDetailUnknownRiskLayout.invalidateAll()
        mboundView11.invalidateAll()
        mboundView12.invalidateAll()
        requestRebind()
    }

    /**
     * Maps each local field id, as used in updateLiveDataRegistration and for the includes, to its
     * dirty bit. Returning true tells the library to request a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeLayoutHighRisk(`object` as LayoutHighRiskBinding?, fieldId)
            1 -> return onChangeTracingViewModelRiskLevel(`object` as LiveData<*>?, fieldId)
            2 -> return onChangeLayoutLowRisk(`object` as LayoutLowRiskBinding?, fieldId)
            3 -> return onChangeLayoutHeader(`object` as LayoutHeaderBinding?, fieldId)
            4 -> return onChangeTracingViewModelActiveTracingDaysInRetentionPeriod(`object` as MutableLiveData<*>?, fieldId)
            5 -> return onChangeLayoutUnknownRisk(`object` as LayoutUnknownRiskBinding?, fieldId)
        }
        return false
    }

    // BR._all stands for a change of the whole object
    private fun onChangeLayoutHighRisk(layoutHighRisk: LayoutHighRiskBinding?, fieldId: Int): Boolean {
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
     * A LiveData change arrives as BR._all and sets the risk-level bit 0x2. Any other field id
     * returns false and schedules nothing.
     */
    private fun onChangeTracingViewModelRiskLevel(tracingViewModelRiskLevel: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeLayoutLowRisk(layoutLowRisk: LayoutLowRiskBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeLayoutHeader(layoutHeader: LayoutHeaderBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x10 reaches only the progress bar and the saved-days text, not the header or the cards.
     */
    private fun onChangeTracingViewModelActiveTracingDaysInRetentionPeriod(tracingViewModelActiveTracingDaysInRetentionPeriod: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeLayoutUnknownRisk(layoutUnknownRisk: LayoutUnknownRiskBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    /**
     * The owner is passed on, so every child binding observes its LiveData under the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        fragmentRiskDetailHeader.setLifecycleOwner(lifecycleOwner)
        fragmentRiskDetailLowRiskLayout.setLifecycleOwner(lifecycleOwner)
        fragmentRiskDetailHighRiskLayout.setLifecycleOwner(lifecycleOwner)
        fragmentRiskDetailUnknownRiskLayout.setLifecycleOwner(lifecycleOwner)
        mboundView11.setLifecycleOwner(lifecycleOwner)
        mboundView12.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only BR.tracingViewModel is accepted. Any other id returns false, telling the caller the
     * variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.tracingViewModel == variableId) {
            setTracingViewModel(variable as TracingViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x80 makes executeBindings recompute every derived value, re-register the observers on
     * the new model's LiveData and pass the model to the risk cards.
     */
    override fun setTracingViewModel(tracingViewModel: TracingViewModel?) {
        mTracingViewModel = tracingViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(BR.tracingViewModel)
        super.requestRebind()
    }

    companion object {
        /**
         * Twelve slots, matching the count given to mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(12)
        /**
         * Null: no view is mapped by id alone. Every slot comes from a tagged view or an include.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray? = null

        init {
            // The root (index 0) includes the header at index 6. The LinearLayout at index 1 holds
            // the other five includes at indexes 7 to 11, matching the constructor's casts.
            sIncludes.setIncludes(0, arrayOf("layout_header"), intArrayOf(6), intArrayOf(R.layout.layout_header))
            sIncludes.setIncludes(1,
                    arrayOf("layout_low_risk", "layout_high_risk", "layout_unknown_risk",
                            "layout_high_risk_detail_info", "layout_low_risk_detail_info"), intArrayOf(7, 8, 9, 10, 11),
                    intArrayOf(R.layout.layout_low_risk, R.layout.layout_high_risk, R.layout.layout_unknown_risk,
                            R.layout.layout_high_risk_detail_info, R.layout.layout_low_risk_detail_info))
        }
    }
}
