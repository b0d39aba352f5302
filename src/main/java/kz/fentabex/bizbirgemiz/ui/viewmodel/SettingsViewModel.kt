/*
 * Reads three device switches into LiveData that layouts bind to: the Bluetooth adapter being on,
 * an active connected network, and location being on. A missing system service gives false, so a
 * refresh never leaves a value unset.
 */
package kz.fentabex.bizbirgemiz.ui.viewmodel

import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager

import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import kz.fentabex.bizbirgemiz.core.App

import timber.log.Timber

/**
 * The device's Bluetooth, network and location switches. Fields (@JvmField) because the Java
 * bindings read them as fields. Read once on creation and again on every refresh().
 */
class SettingsViewModel : ViewModel() {

    @JvmField
    val isBluetoothEnabled = MutableLiveData<Boolean>()

    @JvmField
    val isConnectionEnabled = MutableLiveData<Boolean>()

    @JvmField
    val isLocationEnabled = MutableLiveData<Boolean>()

    init {
        // Fills all three values at creation, so bound views have a value before any later
        // refresh(). refresh() sets them through value, so it must run on the main thread.
        refresh()
    }

    @Suppress("DEPRECATION")
    fun refresh() {
        val context = App.context
        isBluetoothEnabled.value = try {
            val bluetoothManager =
                context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
            bluetoothManager?.adapter?.isEnabled == true
        } catch (e: SecurityException) {
            // Without the Bluetooth permission the state cannot be read: treated as off.
            Timber.e(e)
            false
        }
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        // The active network's state; Robolectric and API 23 both answer through NetworkInfo.
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        // A null manager, no active network or a network that is not connected all give false.
        isConnectionEnabled.value = activeNetworkInfo?.isConnected == true
        // A missing location service counts as location off.
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        isLocationEnabled.value =
            locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager)
    }
}
