/*
 * Lists the proof-of-residency kinds, each with an id string and a label resource.
 */
package com.bravirex.sdk_components.common.models.clean

import androidx.annotation.StringRes
import com.bravirex.metamap_sdk.R

enum class PorType(
    val id: String,
    @StringRes val titleRes: Int
) {
    UTILITY_BILL("utilityBill", R.string.metamap_label_utility_bill),
    BANK_STATEMENT("bankStatement", R.string.metamap_label_bank_statement);

    companion object {
        /**
         * Returns null for a null or unknown id; "bankStatement" yields BANK_STATEMENT.
         */
        fun fromId(id: String?): PorType? = values().find { it.id == id }
    }
}
