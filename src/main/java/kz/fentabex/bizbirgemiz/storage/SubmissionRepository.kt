/*
 * All three server calls go through one blocking helper, request. It builds the URL from
 * server_url, writes the body as JSON, maps non-2xx statuses through errorFor and returns the raw
 * body. parse then turns that body into a small response class. Pairing state lives in the
 * encrypted global preferences: strings for the TAN and the token, and the enum name for
 * deviceUIState. The network functions store nothing, so callers set registrationToken and
 * deviceUIState themselves after a registration.
 */
package kz.fentabex.bizbirgemiz.storage

import android.util.Base64
import androidx.core.content.edit
import com.google.android.gms.nearby.exposurenotification.TemporaryExposureKey
import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kz.fentabex.bizbirgemiz.R
import kz.fentabex.bizbirgemiz.core.App
import kz.fentabex.bizbirgemiz.exception.http.BadRequestException
import kz.fentabex.bizbirgemiz.exception.http.CwaServerError
import kz.fentabex.bizbirgemiz.exception.http.CwaWebException
import kz.fentabex.bizbirgemiz.exception.http.ForbiddenException
import kz.fentabex.bizbirgemiz.util.DeviceUIState
import kz.fentabex.bizbirgemiz.util.security.SecurityHelper
import timber.log.Timber
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The app's calls to its server and the pairing state they leave behind.
 *
 * The server speaks JSON under the address of the string resource server_url:
 * - GET  version      -> 200 {"minVersionCode": 3}
 * - POST registration    {"tan": "..."} -> 200 {"registrationToken": "..."}; an unknown or used TAN -> 400
 * - POST keys            {"registrationToken": "...", "keys": [{"keyData": "<base64>",
 *   "rollingStartIntervalNumber": 0, "rollingPeriod": 144, "transmissionRiskLevel": 0}]}
 *   -> 200 {"keysAccepted": 1}; a token the server did not issue -> 403
 * Every call runs on Dispatchers.IO and fails with a CwaWebException (see errorFor).
 */
object SubmissionRepository {

    /**
     * Keys in the encrypted global preferences. Renaming one leaves the value stored under the old
     * key unread.
     */
    private const val PREFERENCE_TELETAN = "preference_teletan"
    private const val PREFERENCE_REGISTRATION_TOKEN = "preference_registration_token"
    private const val PREFERENCE_DEVICE_UI_STATE = "preference_device_ui_state"

    /**
     * Per-request limits of 5 seconds to connect and 15 seconds between reads. A timeout is an
     * IOException, which request turns into CwaWebException(0).
     */
    private const val CONNECT_TIMEOUT_MS = 5_000
    private const val READ_TIMEOUT_MS = 15_000

    private val gson = Gson()

    /**
     * Shapes of the JSON bodies. Gson maps fields by name, so the property names are the wire
     * names. Response fields are nullable because Gson leaves a missing field null.
     */
    private class VersionResponse(val minVersionCode: Long?)
    private class RegistrationRequest(val tan: String)
    private class RegistrationResponse(val registrationToken: String?)
    private class KeyPayload(
        val keyData: String,
        val rollingStartIntervalNumber: Int,
        val rollingPeriod: Int,
        val transmissionRiskLevel: Int
    )
    private class KeysRequest(val registrationToken: String, val keys: List<KeyPayload>)

    /**
     * A getter, so each access asks SecurityHelper for the shared instance.
     */
    private val preferences
        get() = SecurityHelper.getGlobalEncryptedSharedPreferencesInstance()

    /**
     * The TAN the user entered last (stored by the TAN screen), null before any.
     */
    val teletan: String?
        get() = preferences.getString(PREFERENCE_TELETAN, null)

    /**
     * The token the server gave for the TAN; it authorizes the key upload.
     */
    var registrationToken: String?
        get() = preferences.getString(PREFERENCE_REGISTRATION_TOKEN, null)
        set(value) = preferences.edit { putString(PREFERENCE_REGISTRATION_TOKEN, value) }

    /**
     * The stored pairing state, UNPAIRED until a registration succeeded.
     */
    var deviceUIState: DeviceUIState
        get() {
            val name = preferences.getString(PREFERENCE_DEVICE_UI_STATE, null)
            // A missing name, or one that matches no constant, falls back to UNPAIRED. valueOf
            // would throw in that case instead.
            return DeviceUIState.values().firstOrNull { it.name == name } ?: DeviceUIState.UNPAIRED
        }
        set(value) = preferences.edit { putString(PREFERENCE_DEVICE_UI_STATE, value.name) }

    /**
     * The lowest versionCode the server still allows.
     */
    suspend fun asyncGetMinimumVersion(): Long {
        val response = parse(request("GET", "version", null), VersionResponse::class.java)
        // A 200 answer without minVersionCode fails as CwaWebException with HTTP_OK. Callers can
        // tell this apart from a call that got no answer, which carries status 0.
        return response.minVersionCode ?: throw CwaWebException(HttpURLConnection.HTTP_OK)
    }

    /**
     * Exchanges the TAN for a registration token. A TAN the server refuses gives
     * BadRequestException.
     */
    suspend fun asyncRegisterDevice(tan: String): String {
        val response = parse(
            request("POST", "registration", RegistrationRequest(tan)),
            RegistrationResponse::class.java
        )
        // Same rule as for the version: a success body without a token fails with status 200.
        return response.registrationToken ?: throw CwaWebException(HttpURLConnection.HTTP_OK)
    }

    /**
     * Uploads the keys under the registration token. A token the server does not know gives
     * ForbiddenException.
     */
    suspend fun asyncSubmitKeys(registrationToken: String, keys: List<TemporaryExposureKey>) {
        // keyData goes out as Base64 without line breaks. For example, 16 key bytes become a
        // 24-character string.
        val payload = keys.map { key ->
            KeyPayload(
                Base64.encodeToString(key.keyData, Base64.NO_WRAP),
                key.rollingStartIntervalNumber,
                key.rollingPeriod,
                key.transmissionRiskLevel
            )
        }
        // Only the status decides success here; the returned body is discarded.
        request("POST", "keys", KeysRequest(registrationToken, payload))
        Timber.d("Submitted ${keys.size} keys")
    }

    private fun <T> parse(body: String, type: Class<T>): T {
        try {
            // Gson returns null for an empty body, so an empty body fails like a malformed one:
            // both become CwaWebException with status 200.
            return gson.fromJson(body, type)
                ?: throw CwaWebException(HttpURLConnection.HTTP_OK)
        } catch (e: JsonParseException) {
            throw CwaWebException(HttpURLConnection.HTTP_OK, e)
        }
    }

    /**
     * Sends one request (body as JSON when given) and returns the answer's body on a 2xx status.
     */
    private suspend fun request(method: String, path: String, body: Any?): String =
        withContext(Dispatchers.IO) {
            // trimEnd leaves exactly one slash between the base and the path. A base with or
            // without a trailing slash gives the same URL, for example base/ plus version gives
            // base/version.
            val url = App.context.getString(R.string.server_url).trimEnd('/') + "/" + path
            var connection: HttpURLConnection? = null
            try {
                connection = URL(url).openConnection() as HttpURLConnection
                connection.requestMethod = method
                connection.connectTimeout = CONNECT_TIMEOUT_MS
                connection.readTimeout = READ_TIMEOUT_MS
                // Off, so every call reaches the server instead of a cached answer.
                connection.useCaches = false
                connection.setRequestProperty("Accept", "application/json")
                if (body != null) {
                    // doOutput must be set before outputStream is opened. use closes the stream
                    // after the write, before responseCode is read.
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    connection.outputStream.use { it.write(gson.toJson(body).toByteArray(Charsets.UTF_8)) }
                }
                // Reading responseCode completes the exchange. A connection or timeout failure
                // surfaces here as IOException.
                val status = connection.responseCode
                Timber.d("$method $url -> $status")
                // A status outside 200..299 throws the mapped exception before any body is read;
                // for example, 403 gives ForbiddenException.
                if (status !in 200..299) {
                    throw errorFor(status)
                }
                connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
            } catch (e: IOException) {
                Timber.w(e, "$method $url failed")
                // Status 0 marks a failure with no HTTP answer, such as no network or a timeout.
                throw CwaWebException(0, e)
            } finally {
                // Runs after success and after every exception. The null check covers a failure
                // inside openConnection.
                connection?.disconnect()
            }
        }

    /**
     * Maps a non-2xx status to the exception callers catch. 400 and 403 get their own types, and
     * any 5xx becomes CwaServerError with that status, e.g. CwaServerError(503). Anything else,
     * e.g. 404, becomes a plain CwaWebException(404).
     */
    private fun errorFor(status: Int): CwaWebException = when (status) {
        HttpURLConnection.HTTP_BAD_REQUEST -> BadRequestException()
        HttpURLConnection.HTTP_FORBIDDEN -> ForbiddenException()
        in 500..599 -> CwaServerError(status)
        else -> CwaWebException(status)
    }
}
