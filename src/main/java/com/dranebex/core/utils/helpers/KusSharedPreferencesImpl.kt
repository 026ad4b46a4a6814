/*
 * Keeps the tracking token as five separate keys and the device token as a sixth, all in one
 * private SharedPreferences file opened on the application context. Reading rebuilds the token
 * from those keys. Writing puts or removes all of them in a single editor.
 */
package com.dranebex.core.utils.helpers

import android.content.Context
import com.dranebex.core.models.KusTrackingToken

internal class KusSharedPreferencesImpl(context: Context) : KusSharedPreferences {

    private val preferences =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** A token is only kept whole: without its token string nothing is returned. */
    override fun getTrackingToken(): KusTrackingToken? {
        // The other fields come back null when their keys are missing, and identified falls back
        // to false.
        val token = preferences.getString(KEY_TOKEN, null) ?: return null
        return KusTrackingToken(
            trackingId = preferences.getString(KEY_TRACKING_ID, null),
            token = token,
            customerId = preferences.getString(KEY_CUSTOMER_ID, null),
            orgId = preferences.getString(KEY_ORG_ID, null),
            identified = preferences.getBoolean(KEY_IDENTIFIED, false)
        )
    }

    override fun setTrackingToken(token: KusTrackingToken?) {
        // The inner apply is Kotlin's scope function on the editor. The trailing apply() is the
        // editor's asynchronous write, which updates memory at once and the disk later.
        preferences.edit().apply {
            if (token == null) {
                // Clearing the token leaves the device token key in place.
                remove(KEY_TOKEN).remove(KEY_TRACKING_ID).remove(KEY_CUSTOMER_ID).remove(KEY_ORG_ID)
                    .remove(KEY_IDENTIFIED)
            } else {
                putString(KEY_TOKEN, token.token)
                // putString with a null value removes that key, so a token without a tracking id
                // leaves none stored.
                putString(KEY_TRACKING_ID, token.trackingId)
                putString(KEY_CUSTOMER_ID, token.customerId)
                putString(KEY_ORG_ID, token.orgId)
                putBoolean(KEY_IDENTIFIED, token.identified)
            }
        }.apply()
    }

    override fun getCurrentDeviceToken(): String? = preferences.getString(KEY_DEVICE_TOKEN, null)

    override fun setCurrentDeviceToken(deviceToken: String?) {
        // A null device token removes the key.
        preferences.edit().putString(KEY_DEVICE_TOKEN, deviceToken).apply()
    }

    /**
     * Renaming any of these strings orphans the values saved by earlier runs.
     */
    private companion object {
        const val PREFERENCES_NAME = "com.dranebex.core.preferences"
        const val KEY_TOKEN = "tracking_token"
        const val KEY_TRACKING_ID = "tracking_id"
        const val KEY_CUSTOMER_ID = "customer_id"
        const val KEY_ORG_ID = "org_id"
        const val KEY_IDENTIFIED = "identified"
        const val KEY_DEVICE_TOKEN = "device_token"
    }
}
