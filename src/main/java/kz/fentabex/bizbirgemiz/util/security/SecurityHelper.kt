/*
 * Creates and caches one EncryptedSharedPreferences for the whole app, under a fixed file name.
 * The cache is keyed on the identity of App.context. While the same application object is current,
 * the stored instance is returned; a different one causes a new instance to be built and kept.
 */
package kz.fentabex.bizbirgemiz.util.security

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import kz.fentabex.bizbirgemiz.core.App

/**
 * Holds the one app-wide SharedPreferences whose keys and values are encrypted at rest. The master
 * key lives in the Android keystore.
 */
object SecurityHelper {

    private const val ENCRYPTED_SHARED_PREFERENCES_FILE = "kz.fentabex.bizbirgemiz.util.security#encrypted"

    private var globalEncryptedSharedPreferences: SharedPreferences? = null
    private var globalEncryptedSharedPreferencesContext: Context? = null

    /**
     * Created on first use and kept for the application it was made for, since creating it reads
     * the keystore and decrypts the keysets.
     */
    @Synchronized
    fun getGlobalEncryptedSharedPreferencesInstance(): SharedPreferences {
        // Synchronized so that two threads asking for the first time do not both build an instance
        // and overwrite each other's cache.
        val context = App.context
        val existing = globalEncryptedSharedPreferences
        if (existing != null && globalEncryptedSharedPreferencesContext === context) {
            return existing
        }
        val created = createEncryptedSharedPreferences(context)
        globalEncryptedSharedPreferences = created
        globalEncryptedSharedPreferencesContext = context
        return created
    }

    private fun createEncryptedSharedPreferences(context: Context): SharedPreferences {
        // Key names are encrypted deterministically with AES256_SIV, so the same name always maps
        // to the same stored entry. Values use AES256_GCM.
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        return EncryptedSharedPreferences.create(
            context,
            ENCRYPTED_SHARED_PREFERENCES_FILE,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
}
