/*
 * Drives the SDK's document verification end to end in Robolectric tests. start sets up a
 * VerificationServer with one merchant and a one-step passport flow, points the SDK at it through
 * a system property, grants the camera permission and runs the SDK's startup provider.
 * passWithAPhoto opens VerificationActivity on the flow's intent, taps through each screen and
 * answers the camera request with a JPEG written to the app's files. stop undoes start. Calls go
 * start, passWithAPhoto, stop; both rely on waitUntil, which polls the main looper.
 */
package com.bravirex.metamap_sdk

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.bravirex.sdk_components.common.managers.request_manager.VerificationServerSetting
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.feature.document.camera.DocumentCameraFragment
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.preview.DocumentPreviewFragment
import com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.verification.VerificationServer
import java.io.File
import java.io.FileOutputStream

/**
 * The identity steps of both apps (the driver's onboarding, the rider's loyalty) against the verification stand-in:
 * a flow of one document photo, gone through on the SDK's screens with a photo from the camera app.
 */
object DocumentFlow {

    /** Starts the stand-in with the app's client id and flow, reporting finished verifications to the webhook. */
    fun start(context: Context, clientId: String, flowId: String, webhook: String): VerificationServer {
        val verification = VerificationServer().start()
        verification.addMerchant(clientId, "Obvivio", webhook)
        // With verificationSteps holding one step of one passport document and the biometric,
        // phone and email checks off, the flow after the start and hint screens asks for a single
        // document photo.
        verification.addFlow(flowId, Json.parseToJsonElement("""{"name": "Identity",
            "verificationSteps": [["passport"]], "supportedCountries": ["VE"], "denyUploadsFromMobileGallery": false,
            "verificationPatterns": {"electronic-signature-document-validation": false, "biometrics": "none",
            "phone-ownership-validation": "none", "email-ownership-validation": "none",
            "credit-brazilian-serasa-validation": false, "userLocationValidation": null, "high-accuracy": false,
            "video-agreement-validation": false}}""").jsonObject)
        // The SDK reads its server address from this property, so it is set before any flow
        // starts, and stop clears it.
        System.setProperty(VerificationServerSetting.PROPERTY, verification.baseUrl)
        // Robolectric grants no runtime permission by default.
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)
        // ContentProvider.attachInfo ends by calling onCreate, so this runs the SDK's startup
        // provider by hand under the given authority.
        SdkStartUpProvider().attachInfo(context, ProviderInfo().apply { authority = "com.obvivio.metamapsdk-startup" })
        return verification
    }

    /** Goes through the flow that the intent starts: its start, the hint, a photo from the camera app, its upload. */
    fun passWithAPhoto(flowIntent: Intent): ActivityController<VerificationActivity> {
        val verifying = Robolectric.buildActivity(VerificationActivity::class.java, flowIntent).setup()
        val flow = verifying.get()
        // The current screen is the last child fragment of the navigation host. It is null while
        // the host has none.
        fun screen() = flow.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments?.lastOrNull()
        fun tap(screen: Class<out Fragment>, button: Int) {
            // Checking the class as well as the view keeps a tap from landing on the previous
            // screen's button with the same id.
            waitUntil { screen.isInstance(screen()) && screen()!!.view != null }
            screen()!!.requireView().findViewById<View>(button).performClick()
        }
        tap(StartVerificationFragment::class.java, R.id.btnActionPrimary)
        tap(DocumentHintFragment::class.java, R.id.btnActionPrimary)
        waitUntil { screen() is DocumentCameraFragment && shadowOf(flow).peekNextStartedActivityForResult() != null }
        // nextStartedActivityForResult takes the request off the queue; its intent is kept so the
        // result can answer it.
        val camera = shadowOf(flow).nextStartedActivityForResult.intent
        // The photo is written before the result arrives. FileOutputStream makes no folders, so
        // the metamap folder must already exist in filesDir.
        FileOutputStream(File(File(flow.filesDir, "metamap"), "temp.jpg")).use {
            Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // The answer carries no data, only RESULT_OK, so the SDK has to read the photo from that
        // file.
        shadowOf(flow).receiveResult(camera, Activity.RESULT_OK, Intent())
        tap(DocumentPreviewFragment::class.java, R.id.ivUploadCTA)
        tap(VerificationSuccessFragment::class.java, R.id.btnActionPrimary)
        waitUntil { flow.isFinishing }
        return verifying
    }

    /**
     * Must follow each start, else the property would still name a server that has stopped.
     */
    fun stop(verification: VerificationServer) {
        System.clearProperty(VerificationServerSetting.PROPERTY)
        // FileProvider keeps each authority's roots for the process; every test has its own files folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        verification.stop()
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Each round idles the main looper, checks, then sleeps 20 ms, so at most about a thousand
        // checks fit in the 20 s.
        val end = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("the verification flow did not get there in time")
    }
}
