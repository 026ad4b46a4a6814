/*
 * Records a front-camera video with audio while showing the consent text, for up to
 * MAX_DURATION_SEC, then opens VideoKYCPreviewFragment with the file's path. VideoCameraFragment
 * supplies the recording machinery. This class fills in its abstract settings, starts and stops
 * recording from the button, and reacts to the base's state flow. Reaching the maximum duration
 * stops recording, and a Recorded state is dropped before navigating so it is not handled twice.
 * Permission outcomes are routed to the rationale or to the permission info screen.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.view.PreviewView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideokycCameraBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.videokyc.VideoKycFlowData
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Records the user reading the consent text aloud; the stop button comes on after a while, and
 * the recording goes to its preview.
 */
internal class VideoKYCCameraFragment : VideoCameraFragment(R.layout.metamap_fragment_videokyc_camera) {

    override val screenName: String = "videoKYCCamera"

    private val binding by viewBinding(MetamapFragmentVideokycCameraBinding::bind)

    /**
     * Falls back to a default VideoKycFlowData instead of throwing when the argument is missing.
     */
    private val consent by lazy { requireArguments().getParcelable<VideoKycFlowData>(ARG_CONSENT) ?: VideoKycFlowData("") }

    override val previewView: PreviewView
        get() = binding.previewView

    override val audioEnabled: Boolean = true

    /**
     * 120 seconds, converted to 120000 ms.
     */
    override val maxDuration: Long = secondToMillis(MAX_DURATION_SEC)

    override var lensFacing: Int = CameraSelector.LENS_FACING_FRONT

    override fun configureToolbar(toolbar: MetamapToolbar) {
        // Does not call super, so this theme replaces the base toolbar setup.
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvConsentText.text = consent.consentText
        binding.ivCancel.setOnClickListener { navigation.navigateTo(ExitFragment.destination()) }
        binding.ivActionPrimary.setOnClickListener {
            track(UserActionEvent(Clicked(), screenName, "recordButton"))
            if (state.value is State.Recording) {
                stopRec()
            } else {
                // The button is disabled before recording starts, so a second press does nothing
                // during the start; enableButtonAfterDelay turns it back on in a coroutine.
                binding.ivActionPrimary.isEnabled = false
                // The file name ends with the current epoch milliseconds, so each press gets its
                // own name; the start runs inside handleFullDiskSpaceOrElse.
                handleFullDiskSpaceOrElse { startRec("videokyc_${System.currentTimeMillis()}") }
                viewLifecycleOwner.lifecycleScope.launch { enableButtonAfterDelay(binding.ivActionPrimary) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view's lifecycle scope, so collection ends with the view.
            state.collect { state ->
                when (state) {
                    is State.MaxDurationReached -> stopRec()
                    is State.Recorded -> {
                        // Dropped before navigating, so the Recorded state is not handled again
                        // when the flow is collected anew; a recording without a path ends here
                        // without navigation.
                        dropState()
                        val path = state.event.outputResults.outputUri.path ?: return@collect
                        navigation.navigateTo(
                            VideoKYCPreviewFragment.destination(path, lensFacing == CameraSelector.LENS_FACING_FRONT)
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onPermissionDenied(vararg permission: String) {
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigateTo(PermissionDenialInfoFragment.destination(permission))
    }

    companion object {
        private const val ARG_CONSENT = "ARG_CONSENT"
        private const val MAX_DURATION_SEC = 120L

        fun secondToMillis(seconds: Long): Long = TimeUnit.SECONDS.toMillis(seconds)

        fun destination(consent: VideoKycFlowData) =
            MetamapDestination(R.id.toVideoKYCCamera, bundleOf(ARG_CONSENT to consent))
    }
}
