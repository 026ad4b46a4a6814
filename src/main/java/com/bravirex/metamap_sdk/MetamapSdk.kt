/*
 * Launches the verification screen in one of two ways, both built from the same intent of client
 * id, optional flow id and optional metadata. The launcher overload delivers the result to the
 * launcher's callback, and the other delivers it to the activity's onActivityResult under
 * requestCode.
 */
package com.bravirex.metamap_sdk

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity

/**
 * Starts a verification flow: VerificationActivity with the merchant's client id, flow id and
 * metadata. Its result carries ARG_IDENTITY_ID and ARG_VERIFICATION_ID.
 */
object MetamapSdk {

    fun startFlow(
        launcher: ActivityResultLauncher<Intent>,
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
    ) {
        launcher.launch(VerificationActivity.intent(activity, clientId, flowId, metadata))
    }

    /**
     * requestCode comes after the defaulted parameters. A Kotlin caller that skips flowId or
     * metadata must therefore name it, as in startFlow(activity, id, requestCode = 7).
     */
    fun startFlow(
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
        requestCode: Int,
    ) {
        @Suppress("DEPRECATION")
        activity.startActivityForResult(VerificationActivity.intent(activity, clientId, flowId, metadata), requestCode)
    }
}
