/*
 * Wraps a prefetch Config as a Parcelable and exposes its additionalDataJson lazily; that value is
 * not parceled and is re-read from config after restoring.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
class MetadataProxy(val config: Config) : Parcelable {

    @IgnoredOnParcel
    val additionalDataJson: JSONObject? by lazy { config.additionalDataJson }
}
