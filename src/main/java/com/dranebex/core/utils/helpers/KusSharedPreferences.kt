/*
 * Declares the get and set pairs that keep the tracking token and the push device token across app
 * runs; null stands for nothing stored.
 */
package com.dranebex.core.utils.helpers

import com.dranebex.core.models.KusTrackingToken

/** What the SDK keeps on the device between runs: the session's token and the push token. */
internal interface KusSharedPreferences {
    fun getTrackingToken(): KusTrackingToken?
    fun setTrackingToken(token: KusTrackingToken?)
    fun getCurrentDeviceToken(): String?
    fun setCurrentDeviceToken(deviceToken: String?)
}
