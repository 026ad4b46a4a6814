/*
 * A single-sided proof-of-residency document with an optional kind. Parcelize generates parceling
 * for the constructor properties, while the computed id and analyticsId are marked to be ignored.
 */
package com.bravirex.sdk_components.common.models.clean

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProofOfResidency(
    val porType: PorType? = null,
    override var country: Country? = null,
    override var region: String? = null
) : Document {
    @IgnoredOnParcel
    override val id: String
        get() = DOC_ID_PROOF_OF_RESIDENCY

    @IgnoredOnParcel
    override val analyticsId: String
        get() = Companion.analyticsId

    override val bothSidesNeeded: Boolean
        get() = false

    companion object {
        const val DOC_ID_PROOF_OF_RESIDENCY = "proof-of-residency"

        val analyticsId = "proofOfResidency"
    }
}
