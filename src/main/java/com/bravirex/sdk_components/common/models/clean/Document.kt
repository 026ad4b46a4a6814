/*
 * Contract for parcelable document types; metadata export and extra data default to null unless
 * overridden.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable

interface Document : Parcelable {
    val id: String
    val analyticsId: String
    val bothSidesNeeded: Boolean

    var country: Country?
    var region: String?

    fun exportMetaData(): String? = null
    fun getExtraDataToAppend(): Map<String, String>? = null
}
