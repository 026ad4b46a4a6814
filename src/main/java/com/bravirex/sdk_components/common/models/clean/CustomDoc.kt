/*
 * A merchant-defined document, made parcelable by Parcelize, that fills the Document contract from
 * its own fields. country and region are mutable and start null.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A document the merchant described in the flow's custom document config: its pages are photos
 * of whatever it names, shown with the given hint images.
 */
@Parcelize
data class CustomDoc(
    override val id: String,
    val title: String,
    val description: String?,
    val skippable: Boolean,
    val expectedPages: Int,
    val hintImages: List<String>,
    val singleFile: Boolean,
    override var country: Country? = null,
    override var region: String? = null,
) : Document {
    override val analyticsId: String
        get() = id

    /**
     * Derived from the page count: expectedPages 2 gives true, and 1 or 0 gives false.
     */
    override val bothSidesNeeded: Boolean
        get() = expectedPages > 1
}
