/*
 * Maps a server name to one of three parcelable environments: two fixed singletons, or a data
 * class that keeps any other name as given.
 */
package com.bravirex.metamap_sdk.metadata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The back end a verification runs against; name is how the metadata names it (the
 * "MetaMapServer" key). A name that is neither production nor staging is a development platform.
 */
sealed class Environment(open val name: String) : Parcelable {

    @Parcelize
    object Production : Environment(PRODUCTION)

    @Parcelize
    object Staging : Environment(STAGING)

    @Parcelize
    data class Devel(override val name: String) : Environment(name)

    companion object {
        private const val PRODUCTION = "production"
        private const val STAGING = "staging"

        /** An empty or missing name is production. */
        fun environmentFromString(name: String?): Environment = when (name) {
            // Matching is exact and case-sensitive. null, "" or "production" give Production, and
            // "staging" gives Staging. "Production" or "dev-2" fall through to Devel with the name
            // unchanged.
            null, "", PRODUCTION -> Production
            STAGING -> Staging
            else -> Devel(name)
        }
    }
}
