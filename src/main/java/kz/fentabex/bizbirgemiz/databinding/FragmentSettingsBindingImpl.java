/*
 * Binds the settings screen to a settings view model and a tracing view model, and keeps thirteen
 * included divider layouts in step with it. The constructor maps 25 view slots, casts them into
 * fields and calls invalidateAll, which marks everything dirty and schedules a pass. The setters
 * and the LiveData change callbacks each OR one bit into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, re-registers the four LiveData
 * observers, reads and unboxes their values, and sets the exposure-notification switch from
 * tracingStatusHelper. The lifecycle owner, invalidation, pending checks and binding passes are
 * all forwarded to each divider binding.
 */
package kz.fentabex.bizbirgemiz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import kz.fentabex.bizbirgemiz.BR;
import kz.fentabex.bizbirgemiz.util.formatter.FormatterHelperKt;

import kz.fentabex.bizbirgemiz.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    /**
     * Describes the thirteen layout_divider includes placed inside the view at slot 1 and the
     * slots 3 to 15 they fill; mapBindings reads it to create their child bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 16 to 24 so mapBindings can find those views by id; slots 0
     * to 15 have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * One bit per source, as listed in the flag mapping at the end of the class. Starting at -1
     * sets every bit, so the object reports pending bindings from creation. Every read and write
     * happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 0 is the root scroll view and slot 1 the container the dividers are included into; both
     * are kept only so their tags can be cleared.
     */
    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * Divider bindings: mboundView11 to mboundView19 hold slots 3 to 11, and mboundView110 to
     * mboundView113 hold slots 12 to 15.
     */
    @NonNull
    public final LayoutDividerBinding mboundView11;
    @Nullable
    public final LayoutDividerBinding mboundView110;
    @Nullable
    public final LayoutDividerBinding mboundView111;
    @Nullable
    public final LayoutDividerBinding mboundView112;
    @Nullable
    public final LayoutDividerBinding mboundView113;
    @Nullable
    public final LayoutDividerBinding mboundView12;
    @Nullable
    public final LayoutDividerBinding mboundView13;
    @Nullable
    public final LayoutDividerBinding mboundView14;
    @Nullable
    public final LayoutDividerBinding mboundView15;
    @Nullable
    public final LayoutDividerBinding mboundView16;
    @Nullable
    public final LayoutDividerBinding mboundView17;
    @Nullable
    public final LayoutDividerBinding mboundView18;
    @Nullable
    public final LayoutDividerBinding mboundView19;

    static {
        // 25 matches the slot count passed to mapBindings, so slot indices run from 0 to 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The first argument is the parent slot. The three arrays are parallel, so the i-th
        // include name, slot and layout id go together; for example, the first divider fills slot
        // 3.
        sIncludes.setIncludes(1,
            new String[] {
                "layout_divider",
                "layout_divider",
                "layout_divider",
                "layout_divider",
                "layout_divider",
                "layout_divider",
                "layout_divider",
                "layout_divider",
                "layout_divider",
                "layout_divider",
                "layout_divider",
                "layout_divider",
                "layout_divider"
            },
            new int[] {
                3,
                4,
                5,
                6,
                7,
                8,
                9,
                10,
                11,
                12,
                13,
                14,
                15
            },
            new int[] {
                R.layout.layout_divider,
                R.layout.layout_divider,
                R.layout.layout_divider,
                R.layout.layout_divider,
                R.layout.layout_divider,
                R.layout.layout_divider,
                R.layout.layout_divider,
                R.layout.layout_divider,
                R.layout.layout_divider,
                R.layout.layout_divider,
                R.layout.layout_divider,
                R.layout.layout_divider,
                R.layout.layout_divider
            });
        // Each id below gets a fixed slot, and the private constructor reads the view back from
        // that index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_tan_toolbar, 16);
        sViewsWithIds.put(R.id.fragment_settings_close, 17);
        sViewsWithIds.put(R.id.fragment_settings_notification_switch, 18);
        sViewsWithIds.put(R.id.fragment_setting_language, 19);
        sViewsWithIds.put(R.id.fragment_setting_clear, 20);
        sViewsWithIds.put(R.id.fragment_settings_kz_call_center, 21);
        sViewsWithIds.put(R.id.fragment_settings_kz_call_center_phone, 22);
        sViewsWithIds.put(R.id.fragment_settings_foreign_call_center, 23);
        sViewsWithIds.put(R.id.fragment_settings_foreign_call_center_phone, 24);
    }

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 25-element array with views and included
        // bindings before the private constructor casts them; a slot whose type does not match its
        // cast throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange. The view arguments must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageButton) bindings[17]
            , (kz.fentabex.bizbirgemiz.ui.widget.SwitchWidget) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (kz.fentabex.bizbirgemiz.ui.widget.SwitchWidget) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Slots 0 to 2 have no entry in sViewsWithIds; they are found through binding tags, which
        // are cleared once mapped.
        this.fragmentSettingsExposureNotificationSwitch.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (kz.fentabex.bizbirgemiz.databinding.LayoutDividerBinding) bindings[3];
        // Registers each divider as a child of this binding, so its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView110 = (kz.fentabex.bizbirgemiz.databinding.LayoutDividerBinding) bindings[12];
        setContainedBinding(this.mboundView110);
        this.mboundView111 = (kz.fentabex.bizbirgemiz.databinding.LayoutDividerBinding) bindings[13];
        setContainedBinding(this.mboundView111);
        this.mboundView112 = (kz.fentabex.bizbirgemiz.databinding.LayoutDividerBinding) bindings[14];
        setContainedBinding(this.mboundView112);
        this.mboundView113 = (kz.fentabex.bizbirgemiz.databinding.LayoutDividerBinding) bindings[15];
        setContainedBinding(this.mboundView113);
        this.mboundView12 = (kz.fentabex.bizbirgemiz.databinding.LayoutDividerBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (kz.fentabex.bizbirgemiz.databinding.LayoutDividerBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (kz.fentabex.bizbirgemiz.databinding.LayoutDividerBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (kz.fentabex.bizbirgemiz.databinding.LayoutDividerBinding) bindings[7];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (kz.fentabex.bizbirgemiz.databinding.LayoutDividerBinding) bindings[8];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (kz.fentabex.bizbirgemiz.databinding.LayoutDividerBinding) bindings[9];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (kz.fentabex.bizbirgemiz.databinding.LayoutDividerBinding) bindings[10];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (kz.fentabex.bizbirgemiz.databinding.LayoutDividerBinding) bindings[11];
        setContainedBinding(this.mboundView19);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the initial dirty bit and schedules the first pass, so the switch gets a value even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which lies inside the 0x7f mask checked by executeBindings, so
                // the next pass recomputes the switch. Assigning rather than OR-ing drops the
                // other bits, but that pass re-reads every source anyway.
                mDirtyFlags = 0x40L;
        }
        // The included dividers keep their own dirty state, so each must be invalidated
        // separately.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView110.invalidateAll();
        mboundView111.invalidateAll();
        mboundView112.invalidateAll();
        mboundView113.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then asks each divider in turn and
        // stops at the first one that has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView110.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        if (mboundView112.hasPendingBindings()) {
            return true;
        }
        if (mboundView113.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so the caller can tell the variable is not in this
        // layout. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.settingsViewModel == variableId) {
            setSettingsViewModel((kz.fentabex.bizbirgemiz.ui.viewmodel.SettingsViewModel) variable);
        }
        else if (BR.tracingViewModel == variableId) {
            setTracingViewModel((kz.fentabex.bizbirgemiz.ui.viewmodel.TracingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x10 makes the next pass re-read the three LiveData fields of the new view model
     * and move the observers onto them. BR.settingsViewModel is the property id reported to
     * listeners.
     */
    public void setSettingsViewModel(@Nullable kz.fentabex.bizbirgemiz.ui.viewmodel.SettingsViewModel SettingsViewModel) {
        this.mSettingsViewModel = SettingsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Listeners see the property change at once, while the binding pass itself is only
        // scheduled by requestRebind.
        notifyPropertyChanged(BR.settingsViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x20 makes the next pass re-read isTracingEnabled from the new view model.
     * BR.tracingViewModel is the property id reported to listeners.
     */
    public void setTracingViewModel(@Nullable kz.fentabex.bizbirgemiz.ui.viewmodel.TracingViewModel TracingViewModel) {
        this.mTracingViewModel = TracingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.tracingViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The base class observes LiveData against this owner. Each divider gets the same owner so
        // all of them follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView110.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
        mboundView112.setLifecycleOwner(lifecycleOwner);
        mboundView113.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 to 2 are the settings
        // LiveData and 3 is tracing. Returning true tells the base class to request a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsViewModelIsConnectionEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSettingsViewModelIsBluetoothEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSettingsViewModelIsLocationEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTracingViewModelIsTracingEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the LiveData value itself, counts as a change. Any other id is ignored.
     */
    private boolean onChangeSettingsViewModelIsConnectionEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> SettingsViewModelIsConnectionEnabled, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Follows the same BR._all rule as the connection callback and sets flag 1 (0x2).
     */
    private boolean onChangeSettingsViewModelIsBluetoothEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> SettingsViewModelIsBluetoothEnabled, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeSettingsViewModelIsLocationEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> SettingsViewModelIsLocationEnabled, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Sets flag 3 (0x8). Because one mask covers every flag, a tracing change reruns the whole
     * switch computation.
     */
    private boolean onChangeTracingViewModelIsTracingEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> TracingViewModelIsTracingEnabled, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives during the
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null or false, and those defaults reach the helper whenever a view
        // model or LiveData is missing.
        androidx.lifecycle.LiveData<java.lang.Boolean> settingsViewModelIsConnectionEnabled = null;
        boolean settingsViewModelIsBluetoothEnabledGet = false;
        boolean tracingViewModelIsTracingEnabledUs = false;
        boolean settingsViewModelIsLocationEnabledGet = false;
        boolean tracingStatusHelperTracingViewModelIsTracingEnabledGetSettingsViewModelIsBluetoothEnabledGetSettingsViewModelIsConnectionEnabledGetSettingsViewModelIsLocationEnabledGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> settingsViewModelIsBluetoothEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> settingsViewModelIsLocationEnabled = null;
        kz.fentabex.bizbirgemiz.ui.viewmodel.SettingsViewModel settingsViewModel = mSettingsViewModel;
        kz.fentabex.bizbirgemiz.ui.viewmodel.TracingViewModel tracingViewModel = mTracingViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> tracingViewModelIsTracingEnabled = null;
        boolean settingsViewModelIsConnectionEnabledGet = false;
        java.lang.Boolean settingsViewModelIsConnectionEnabledGetBoolean = null;
        java.lang.Boolean settingsViewModelIsLocationEnabledGetBoolean = null;
        java.lang.Boolean tracingViewModelIsTracingEnabledGetBoolean = null;
        java.lang.Boolean settingsViewModelIsBluetoothEnabledGetBoolean = null;

        // 0x7f covers all seven flags, so any single change re-reads all four values. For example,
        // a Bluetooth-only change (0x2) still does this, because the switch result depends on all
        // four.
        if ((dirtyFlags & 0x7fL) != 0) {

                if (settingsViewModel != null) {
                    // read settingsViewModel.isConnectionEnabled
                    settingsViewModelIsConnectionEnabled = settingsViewModel.isConnectionEnabled;
                }
                // This runs even when the LiveData is null: slot 0 then drops any observer left on
                // the previous view model's LiveData, and with a new LiveData it observes that one
                // instead.
                updateLiveDataRegistration(0, settingsViewModelIsConnectionEnabled);


                // getValue() is null until the LiveData holds a value, and safeUnbox turns that
                // null into false.
                if (settingsViewModelIsConnectionEnabled != null) {
                    // read settingsViewModel.isConnectionEnabled.get()
                    settingsViewModelIsConnectionEnabledGetBoolean = settingsViewModelIsConnectionEnabled.getValue();
                }


                // read ViewDataBinding.safeUnbox(settingsViewModel.isConnectionEnabled.get())
                settingsViewModelIsConnectionEnabledGet = ViewDataBinding.safeUnbox(settingsViewModelIsConnectionEnabledGetBoolean);

                if (settingsViewModel != null) {
                    // read settingsViewModel.isBluetoothEnabled
                    settingsViewModelIsBluetoothEnabled = settingsViewModel.isBluetoothEnabled;
                }
                updateLiveDataRegistration(1, settingsViewModelIsBluetoothEnabled);


                if (settingsViewModelIsBluetoothEnabled != null) {
                    // read settingsViewModel.isBluetoothEnabled.get()
                    settingsViewModelIsBluetoothEnabledGetBoolean = settingsViewModelIsBluetoothEnabled.getValue();
                }


                // read ViewDataBinding.safeUnbox(settingsViewModel.isBluetoothEnabled.get())
                settingsViewModelIsBluetoothEnabledGet = ViewDataBinding.safeUnbox(settingsViewModelIsBluetoothEnabledGetBoolean);

                if (settingsViewModel != null) {
                    // read settingsViewModel.isLocationEnabled
                    settingsViewModelIsLocationEnabled = settingsViewModel.isLocationEnabled;
                }
                updateLiveDataRegistration(2, settingsViewModelIsLocationEnabled);


                if (settingsViewModelIsLocationEnabled != null) {
                    // read settingsViewModel.isLocationEnabled.get()
                    settingsViewModelIsLocationEnabledGetBoolean = settingsViewModelIsLocationEnabled.getValue();
                }


                // read ViewDataBinding.safeUnbox(settingsViewModel.isLocationEnabled.get())
                settingsViewModelIsLocationEnabledGet = ViewDataBinding.safeUnbox(settingsViewModelIsLocationEnabledGetBoolean);

                // Tracing comes from a separate view model, so if only the settings view model is
                // set, tracing reads as false.
                if (tracingViewModel != null) {
                    // read tracingViewModel.isTracingEnabled
                    tracingViewModelIsTracingEnabled = tracingViewModel.isTracingEnabled;
                }
                updateLiveDataRegistration(3, tracingViewModelIsTracingEnabled);


                if (tracingViewModelIsTracingEnabled != null) {
                    // read tracingViewModel.isTracingEnabled.get()
                    tracingViewModelIsTracingEnabledGetBoolean = tracingViewModelIsTracingEnabled.getValue();
                }


                // read ViewDataBinding.safeUnbox(tracingViewModel.isTracingEnabled.get())
                tracingViewModelIsTracingEnabledUs = ViewDataBinding.safeUnbox(tracingViewModelIsTracingEnabledGetBoolean);

                // the switch is checked when tracingStatusHelper(tracing, bluetooth, connection, location) reports status 0
                tracingStatusHelperTracingViewModelIsTracingEnabledGetSettingsViewModelIsBluetoothEnabledGetSettingsViewModelIsConnectionEnabledGetSettingsViewModelIsLocationEnabledGet = (FormatterHelperKt.tracingStatusHelper(tracingViewModelIsTracingEnabledUs, settingsViewModelIsBluetoothEnabledGet, settingsViewModelIsConnectionEnabledGet, settingsViewModelIsLocationEnabledGet) == 0);
        }
        // This uses the same mask as above, so the switch is written on every pass that had any
        // flag set; with both view models null it receives the helper's result for four false
        // inputs.
        if ((dirtyFlags & 0x7fL) != 0) {

            this.fragmentSettingsExposureNotificationSwitch.setCheckedValue(tracingStatusHelperTracingViewModelIsTracingEnabledGetSettingsViewModelIsBluetoothEnabledGetSettingsViewModelIsConnectionEnabledGetSettingsViewModelIsLocationEnabledGet);
        }
        // After this binding's own views are updated, each divider runs its own pending pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView110);
        executeBindingsOn(mboundView111);
        executeBindingsOn(mboundView112);
        executeBindingsOn(mboundView113);
    }
    /* flag mapping
        flag 0 (0x1L): settingsViewModel.isConnectionEnabled
        flag 1 (0x2L): settingsViewModel.isBluetoothEnabled
        flag 2 (0x4L): settingsViewModel.isLocationEnabled
        flag 3 (0x8L): tracingViewModel.isTracingEnabled
        flag 4 (0x10L): settingsViewModel
        flag 5 (0x20L): tracingViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
