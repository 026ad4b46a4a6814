package com.bravirex.sdk_components.feature.document.camera

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.PreviewView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDocumentCameraBinding
import com.bravirex.sdk_components.analytics.events.document.DocumentUploadEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.MediaObtained
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.PhotoCapture
import com.bravirex.sdk_components.core.utils.getImagePath
import com.bravirex.sdk_components.core.utils.rotateAndScaleDown
import com.bravirex.sdk_components.core.utils.takePhotoWithOtherApp
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.PhotoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.feature.document.analyticsMapper.toDocPageAnalyticsData
import com.bravirex.sdk_components.feature.document.preview.DocumentPreviewFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * Photographs one document page with the back camera; where the camera can't run, the device's
 * camera app takes the picture. The picture goes to the preview.
 */
internal class DocumentCameraFragment :
    PhotoCameraFragment(R.layout.metamap_fragment_document_camera), PhotoCapture {

    override val screenName: String = "documentCamera"

    private val binding by viewBinding(MetamapFragmentDocumentCameraBinding::bind)

    private val docPage: DocPage<*> by lazy { requireArguments().getParcelable<DocPage<*>>(ARG_DOC_PAGE)!! }
    private val group: Int by lazy { requireArguments().getInt(ARG_GROUP) }

    override var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    override val flipHorizontally: Boolean = false
    override val viewFinder: PreviewView
        get() = binding.pvPreviewView

    override var latestTmpUri: Uri? = null

    override val takePhotoResultLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            val ctx = context ?: return@registerForActivityResult
            if (isSuccess && latestTmpUri != null) {
                preparePicture(File(ctx.getImagePath("temp")), MediaSource.NATIVE_CAMERA)
            }
        }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        super.initPoweredByView(poweredBy, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivActionCaptureImage.setOnClickListener {
            it.isEnabled = false
            track(UserActionEvent(Clicked(), screenName, "capturePhotoButton"))
            takePhoto()
        }
        binding.ivActionOpenGallery.setOnClickListener { takePhotoWithOtherApp() }
    }

    override fun onImageSaved(file: File) {
        binding.ivActionCaptureImage.isEnabled = true
        preparePicture(file, MediaSource.NATIVE_CAMERA)
    }

    override fun onImageCaptureException(exc: ImageCaptureException) {
        binding.ivActionCaptureImage.isEnabled = true
        takePhotoWithOtherApp()
    }

    override fun onUseCaseBindingFailed(exc: Exception) {
        takePhotoWithOtherApp()
    }

    override fun onUseCaseBindingSuccess(cameraSelector: CameraSelector) = Unit

    override fun onFrontBackCamerasNotFound() {
        takePhotoWithOtherApp()
    }

    override fun onPermissionDenied(vararg permission: String) {
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigateTo(PermissionDenialInfoFragment.destination(permission))
    }

    /** The picture turned upright and scaled down, saved as the page's upload file. */
    private fun preparePicture(file: File, source: MediaSource) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val ctx = context ?: return@launch
            when (val transformation = rotateAndScaleDown(file.absolutePath)) {
                is BitmapTransformation.Success -> {
                    val path = ctx.getImagePath()
                    FileOutputStream(path).use { transformation.bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
                    withContext(Dispatchers.Main) {
                        track(DocumentUploadEvent(MediaObtained(source.id), group, docPage.toDocPageAnalyticsData()))
                        navigation.navigateTo(DocumentPreviewFragment.destination(DocPageStep(docPage, group, path, path)))
                    }
                }
                else -> withContext(Dispatchers.Main) {
                    navigation.navigateTo(BaseErrorFragment.destination(MediaVerificationError.OTHER.toErrorScreenData(ctx)))
                }
            }
        }
    }

    companion object {
        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
        private const val ARG_GROUP = "ARG_GROUP"
        private const val JPEG_QUALITY = 95

        fun destination(docPage: DocPage<*>, group: Int) = MetamapDestination(
            R.id.toDocumentCamera,
            bundleOf(ARG_DOC_PAGE to docPage, ARG_GROUP to group)
        )
    }
}
