/*
 * Step listing documents to sign; unlike DocToSign, equality is by identity.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ESignVerificationStep(val docsToSign: List<DocToSign>) : VerificationStep(), Parcelable
