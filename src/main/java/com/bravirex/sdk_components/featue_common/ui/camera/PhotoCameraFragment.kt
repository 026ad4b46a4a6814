/*
 * Drives a single-photo CameraX screen. onStart checks the camera permission and, once it is
 * granted, binds a preview on viewFinder and an ImageCapture use case to the view's lifecycle.
 * takePhoto then writes a picture to a file and reports through the abstract callbacks.
 * imageCapture is the shared state: it is set only after a successful bind, and it is cleared when
 * the view is destroyed or the lens is flipped. A null value is what makes onStart and flipCamera
 * bind again. Subclasses supply the view, the lens and the mirroring, and handle every outcome.
 */
package com.bravirex.sdk_components.featue_common.ui.camera

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bravirex.sdk_components.common.logger.LoggerFactory
import com.bravirex.sdk_components.core.utils.getImagePath
import com.bravirex.sdk_components.core.utils.hasCameraPermission
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import kotlinx.coroutines.launch
import java.io.File

/**
 * A screen that takes one picture with the device camera (CameraX): asks for the camera
 * permission, binds the preview and capture to the chosen lens, and hands the saved file on.
 */
internal abstract class PhotoCameraFragment(@LayoutRes layoutId: Int) :
    BaseVerificationFragment(layoutId), CameraPermissionFragment {

    protected abstract val viewFinder: PreviewView
    protected abstract var lensFacing: Int
    protected abstract val flipHorizontally: Boolean

    protected var cameraProvider: ProcessCameraProvider? = null
    private var imageCapture: ImageCapture? = null

    abstract fun onImageSaved(file: File)
    abstract fun onImageCaptureException(exc: ImageCaptureException)
    abstract fun onUseCaseBindingFailed(exc: Exception)
    abstract fun onUseCaseBindingSuccess(cameraSelector: CameraSelector)
    abstract fun onFrontBackCamerasNotFound()

    private val cameraPermissionResult =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            when {
                granted -> bindCaptureUseCase()
                // A denial for which the system no longer offers a rationale is handled as
                // permanent; any other denial is a plain one.
                !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA) ->
                    onPermissionPermanentlyDenied(Manifest.permission.CAMERA)
                else -> onPermissionDenied(Manifest.permission.CAMERA)
            }
        }

    override fun onStart() {
        super.onStart()
        // Binding only while imageCapture is null keeps a return from the background, with the use
        // case still bound, from rebinding. After the view was destroyed it is null again, so
        // binding runs anew.
        if (imageCapture == null) checkPermissionAndOpenCamera()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The capture use case was bound to the old view's lifecycle, so it is dropped here and
        // rebuilt for the next view.
        imageCapture = null
    }

    override fun checkPermissionAndOpenCamera() {
        if (requireContext().hasCameraPermission()) {
            bindCaptureUseCase()
        } else {
            cameraPermissionResult.launch(Manifest.permission.CAMERA)
        }
    }

    protected fun flipCamera() {
        lensFacing =
            if (lensFacing == CameraSelector.LENS_FACING_FRONT) CameraSelector.LENS_FACING_BACK else CameraSelector.LENS_FACING_FRONT
        // Clearing the capture before rebinding makes takePhoto report an unbound camera, instead
        // of shooting with the old lens while the new bind runs.
        imageCapture = null
        checkPermissionAndOpenCamera()
    }

    protected fun takePhoto() {
        // Without a bound capture no photo is taken, and the failure goes to the binding-failure
        // callback.
        val capture = imageCapture ?: return onUseCaseBindingFailed(IllegalStateException("The camera is not bound"))
        val file = File(requireContext().getImagePath())
        // The saved image is marked as horizontally reversed exactly when flipHorizontally is
        // true.
        val metadata = ImageCapture.Metadata().apply { isReversedHorizontal = flipHorizontally }
        val options = ImageCapture.OutputFileOptions.Builder(file).setMetadata(metadata).build()
        // Both callbacks run on the main executor, so subclasses may touch views in them. The file
        // handed on is the one created just above.
        capture.takePicture(options, ContextCompat.getMainExecutor(requireContext()), object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                this@PhotoCameraFragment.onImageSaved(file)
            }

            override fun onError(exception: ImageCaptureException) {
                onImageCaptureException(exception)
            }
        })
    }

    private fun bindCaptureUseCase() {
        // Running in the view's lifecycle scope, a bind still waiting for the provider is
        // cancelled when the view goes away.
        viewLifecycleOwner.lifecycleScope.launch {
            val provider = requireContext().loadCameraProvider()
                ?: return@launch onUseCaseBindingFailed(IllegalStateException("No camera provider"))
            cameraProvider = provider
            val lens = try {
                provider.defineLens(lensFacing)
            } catch (e: Exception) {
                return@launch onUseCaseBindingFailed(e)
            }
            // defineLens may answer a sentinel instead of a lens. That case is reported as missing
            // front and back cameras, and nothing is bound.
            if (lens == MISSING_LENS_VALUE) return@launch onFrontBackCamerasNotFound()
            // The lens actually found is stored, so a later flipCamera toggles from it.
            lensFacing = lens
            val cameraSelector = CameraSelector.Builder().requireLensFacing(lens).build()
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(viewFinder.surfaceProvider) }
            val capture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()
            try {
                // Unbinding every use case first frees the camera from an earlier bind, such as
                // the other lens before a flip.
                provider.unbindAll()
                provider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, capture)
                // Set only after bindToLifecycle returned, so takePhoto never sees a capture whose
                // binding threw.
                imageCapture = capture
                onUseCaseBindingSuccess(cameraSelector)
            } catch (e: Exception) {
                LoggerFactory.logError("Use case binding failed: ${e.message}")
                onUseCaseBindingFailed(e)
            }
        }
    }
}
