/*
 * Records a liveness video on top of VideoCameraFragment, which owns the camera, the recording and
 * the state flow. This subclass supplies the preview view, turns audio on, limits recordings to 15
 * seconds and starts with the front lens. The main button switches between startRec and stopRec.
 * The collected state stops a recording that reached the limit. Once a file is recorded, it clears
 * the state and opens the preview with the file's path and whether the front lens was used.
 * Permission denials lead to the rationale or to the denial-info screen.
 */
package com.bravirex.sdk_components.feature.liveness

import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.view.PreviewView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentLivenessBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.launch

/**
 * Records the selfie video of a liveness step with the front camera (and the microphone, for the
 * voice step); the recording goes to its preview.
 */
internal class VideoLivenessFragment : VideoCameraFragment(R.layout.metamap_fragment_liveness) {

    override val screenName: String = "videoLiveness"

    private val binding by viewBinding(MetamapFragmentLivenessBinding::bind)

    override val previewView: PreviewView
        get() = binding.pvPreviewView

    override val audioEnabled: Boolean = true

    /**
     * 15 000 ms, that is 15 seconds; reaching it shows up here as MaxDurationReached, which the
     * collector below answers with stopRec.
     */
    override val maxDuration: Long = MAX_DURATION_MS

    /**
     * A var because flipCamera can switch lenses; it is read again when a recording finishes to
     * tell the preview which lens took it.
     */
    override var lensFacing: Int = CameraSelector.LENS_FACING_FRONT

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // True is passed whatever flag arrives, so the powered-by view always takes its dark-mode
        // look over the camera picture.
        super.initPoweredByView(poweredBy, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivActionPrimary.setOnClickListener {
            track(UserActionEvent(Clicked(), screenName, "recordButton"))
            if (state.value is State.Recording) {
                stopRec()
            } else {
                // The start is wrapped so that a full disk is handled before any recording begins;
                // the millisecond timestamp gives each recording its own name.
                handleFullDiskSpaceOrElse { startRec("liveness_${System.currentTimeMillis()}") }
            }
        }
        binding.ivRotateCameraCTA.setOnClickListener { flipCamera() }
        viewLifecycleOwner.lifecycleScope.launch {
            state.collect { state ->
                binding.ivRecordingIndicator.isVisible = state is State.Recording
                when (state) {
                    is State.MaxDurationReached -> stopRec()
                    is State.Recorded -> {
                        // Cleared before navigating, so the same Recorded state is not handled
                        // again when the user comes back from the preview.
                        dropState()
                        // An output URI without a path ends this handler early, and the user stays
                        // on this screen with no navigation.
                        val path = state.event.outputResults.outputUri.path ?: return@collect
                        navigation.navigateTo(
                            VideoLivenessPreviewFragment.destination(path, lensFacing == CameraSelector.LENS_FACING_FRONT)
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onPermissionDenied(vararg permission: String) {
        // An ordinary denial shows the rationale; a permanent one opens the info screen for the
        // permission that was refused.
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigateTo(PermissionDenialInfoFragment.destination(permission))
    }

    companion object {
        private const val MAX_DURATION_MS = 15_000L

        fun destination() = MetamapDestination(R.id.toLiveness, Bundle())
    }
}
