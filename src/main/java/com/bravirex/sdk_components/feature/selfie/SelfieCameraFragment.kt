/*
 * Shows a front-facing camera preview for taking a selfie, with the capture button visible only
 * while the injected face detector reports a face. A captured image, from the in-app camera or
 * from another camera app used as a fallback when capture or use-case binding fails, is rotated
 * and scaled down and re-encoded as a JPEG at a new image path. It is then tracked as obtained
 * media and handed to the selfie preview screen. A failed transformation leads to a generic error
 * screen, while missing cameras and denied permissions get their own screens.
 */
package com.bravirex.sdk_components.feature.selfie

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.PreviewView
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentTakeSelfieBinding
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.getImagePath
import com.bravirex.sdk_components.core.utils.rotateAndScaleDown
import com.bravirex.sdk_components.core.utils.takePhotoWithOtherApp
import com.bravirex.sdk_components.core.utils.PhotoCapture
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.PhotoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.FaceDetector
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.prepareMediaErrorScreenData
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.koin.android.ext.android.inject
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SelfieCameraFragment : PhotoCameraFragment(R.layout.metamap_fragment_take_selfie), PhotoCapture {

    internal val binding by viewBinding(MetamapFragmentTakeSelfieBinding::bind)

    override val screenName = "selfieCamera"

    /**
     * Starts on the front lens, so flipHorizontally mirrors the preview until flipCamera switches
     * lenses.
     */
    override var lensFacing: Int = CameraSelector.LENS_FACING_FRONT

    /**
     * The other-app result is processed only when this is non-null; otherwise a successful result
     * is ignored.
     */
    override var latestTmpUri: Uri? = null

    /**
     * Registered during construction, because the Activity Result API requires registration before
     * the fragment is started.
     */
    override val takePhotoResultLauncher: ActivityResultLauncher<Uri> =
            registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
                context?.let { ctx ->
                    if (isSuccess && latestTmpUri != null) {
                        // Decodes the file at the "temp" image path rather than reading
                        // latestTmpUri, then writes the result to the default image path at JPEG
                        // quality 100.
                        when (val bitmapTransformation = rotateAndScaleDown(ctx.getImagePath("temp"))) {
                            is BitmapTransformation.Success -> {
                                val path = ctx.getImagePath()
                                val fileOutputStream = FileOutputStream(path)
                                bitmapTransformation.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                                // Runs on the main thread inside the result callback, so decoding
                                // and compression here block it.
                                onPictureReady(path = path, source = MediaSource.NATIVE_CAMERA)
                            }
                            else -> {
                                navigation.navigateTo(BaseErrorFragment.destination(MediaVerificationError.OTHER.toErrorScreenData(requireContext())))
                            }
                        }
                    }
                }
            }

    private val faceDetector: FaceDetector by inject()

    override val viewFinder: PreviewView
        get() = binding.pvPreviewView

    override val flipHorizontally: Boolean
        get() = (lensFacing == CameraSelector.LENS_FACING_FRONT)

    /**
     * Returns early without a view, because viewLifecycleOwner throws when the fragment has no
     * view.
     */
    override fun onImageSaved(file: File) {
        if (view == null) {
            return
        }
        // Decoding and compression run on the IO dispatcher, and the coroutine is cancelled with
        // the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            context?.let { ctx ->
                when (val bitmapTransformation = rotateAndScaleDown(file.absolutePath)) {
                    is BitmapTransformation.Success -> {
                        val path = ctx.getImagePath()
                        val fileOutputStream = FileOutputStream(path)
                        bitmapTransformation.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                        // Switches back to Main to touch views and navigate, re-enabling the
                        // capture button that the click listener disabled.
                        withContext(Dispatchers.Main) {
                            binding.ivActionCapture.isEnabled = true
                            onPictureReady(path = path, source = MediaSource.NATIVE_CAMERA)
                        }
                    }
                    else -> withContext(Dispatchers.Main) {
                        navigation.navigateTo(BaseErrorFragment.destination(MediaVerificationError.OTHER.toErrorScreenData(requireContext())))
                    }
                }
            }
        }
    }

    override fun onImageCaptureException(exc: ImageCaptureException) {
        if (view == null) {
            return
        }
        // launchWhenResumed defers re-enabling until the fragment is resumed again, for example
        // after returning from the other camera app launched just below.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            binding.ivActionCapture.isEnabled = true
        }
        // A failed in-app capture falls back to an external camera app, whose result arrives in
        // takePhotoResultLauncher.
        takePhotoWithOtherApp()
    }

    override fun onUseCaseBindingFailed(exc: Exception) {
        takePhotoWithOtherApp()
    }

    override fun onUseCaseBindingSuccess(cameraSelector: CameraSelector) {
        // Binds the face-analysis use case to this fragment's lifecycle with the same selector as
        // the base class's use cases.
        val imageAnalysis = faceDetector.createImageAnalysis()
        cameraProvider?.bindToLifecycle(this, cameraSelector, imageAnalysis)
        faceDetector.onResult {
            // Any result other than true hides the button; INVISIBLE keeps its layout space, so
            // the surrounding views do not shift.
            val visibility = when (it) {
                true -> View.VISIBLE
                else -> View.INVISIBLE
            }
            binding.ivActionCapture.visibility = visibility
        }
    }

    /**
     * A non-permanent denial only shows the rationale and does not leave the screen.
     */
    override fun onPermissionDenied(vararg permission: String) {
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigateTo(PermissionDenialInfoFragment.destination(permission))
    }

    override fun onFrontBackCamerasNotFound() {
        val header = getString(R.string.metamap_hardware_error_heading)
        val description = getString(R.string.metamap_hardware_error_desc)
        val actionLabel = getString(R.string.metamap_label_retry)
        navigation.navigateTo(
                BaseErrorFragment.destination(
                        prepareMediaErrorScreenData(
                                title = header,
                                subHeading = description,
                                primaryCTALabel = actionLabel
                        )
                )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Disabling on click blocks repeated captures until onImageSaved or
        // onImageCaptureException enables the button again.
        binding.ivActionCapture.setOnClickListener { view ->
            view.isEnabled = false
            track(UserActionEvent(Clicked(), screenName, "capturePhotoButton"))
            // takePhoto is skipped when the fragment is not attached to an activity, and the
            // button then stays disabled.
            activity?.let { takePhoto() }
        }
        binding.ivActionRotateCamera.setOnClickListener {
            flipCamera()
        }
    }

    override fun onDestroyView() {
        // The detector is stopped before the base teardown, while the view still exists.
        faceDetector.stop()
        super.onDestroyView()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // Ignores isDarkMode and always passes false.
        super.initPoweredByView(poweredBy, false)
    }

    internal fun onPictureReady(path: String, source: MediaSource) {
        // Tracks the media source id under the selfie biometry type before navigating, so every
        // route into the preview is recorded.
        track(BiometryUploadEvent(MediaObtained(source.id), BiometryType.SELFIE.id))
        navigation.navigateTo(SelfiePreviewFragment.destination(path))
    }

    companion object {

        /**
         * Builds the navigation target with an empty bundle, because this screen takes no
         * arguments.
         */
        fun destination(): MetamapDestination {
            return MetamapDestination(R.id.toSelfieCamera, Bundle())
        }

    }
}
