/*
 * Parcelable settings that pair an input ID with icon, retrieving and translation URIs and a
 * placement order, which defaults to AFTER.
 */
package com.bravirex.sdk_components.common.models.clean.web_config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebContainerConfig(
    val inputID: String,
    val iconURI: String,
    val retrievingURI: String,
    val translationURI: String,
    val order: Order = Order.AFTER,
) : Parcelable {

    enum class Order(val id: String) {
        BEFORE("before"), AFTER("after");

        companion object {
            /**
             * Matches ids case-sensitively, so a null, unknown or differently cased id yields
             * null.
             */
            fun fromId(id: String?): Order? =
                values().firstOrNull { it.id == id }
        }
    }
}
