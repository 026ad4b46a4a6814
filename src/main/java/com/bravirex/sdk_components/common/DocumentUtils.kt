/*
 * Extension checks that tell whether a document is a driving licence or a national ID issued for
 * Brazil.
 */
package com.bravirex.sdk_components.common

import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId

const val BRAZIL_COUNTRY_CODE = "BR"

fun Document.isBrazilianDrivingLicence(): Boolean {
    // A null country makes the safe call yield null, which is not equal to "BR", so the check
    // returns false.
    return this is DrivingLicense && this.country?.code == BRAZIL_COUNTRY_CODE
}

fun Document.isBrazilianNationalId(): Boolean {
    return this is NationalId && this.country?.code == BRAZIL_COUNTRY_CODE
}
