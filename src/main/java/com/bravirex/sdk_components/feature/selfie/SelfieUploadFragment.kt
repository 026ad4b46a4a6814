/*
 * Runs the selfie upload once its view is created and routes the user by the processed result. The
 * upload call is passed as a block to sendAndAwaitProcessed, which pairs it with the socket's
 * processed answer for the selfie media code through BiometryUploadMapper. Only the result's error
 * is read. Back presses are swallowed while this screen is shown, and the upload coroutine belongs
 * to the view's lifecycle.
 */
package com.bravirex.sdk_components.feature.selfie

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelfieUploadBinding
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.uploadState.Uploaded
import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.repo.BiometryUploadMapper
import com.bravirex.sdk_components.common.repo.sendAndAwaitProcessed
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.koin.core.component.inject
import kotlinx.coroutines.launch
import java.io.File

/**
 * Uploads the selfie and waits for the server's answer: the flow's next step, or the error
 * screen when the selfie is refused (retrying goes back to the preview).
 */
internal class SelfieUploadFragment : BaseVerificationFragment(R.layout.metamap_fragment_selfie_upload) {

    override val screenName: String = "selfieUpload"

    private val binding by viewBinding(MetamapFragmentSelfieUploadBinding::bind)

    private val mediaUploadApi: MediaUploadApi by inject()
    private val socketManager: SocketManager by inject()
    private val prefetchDataHolder: PrefetchDataHolder by inject()

    /**
     * Set by destination; the !! throws if the argument is missing.
     */
    private val path by lazy { requireArguments().getString(ARG_PATH)!! }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.setText(R.string.metamap_label_uploading_selfie)
        binding.ivMain.setImageURI(Uri.fromFile(File(path)))
        // The callback is enabled and does nothing, so back cannot leave the screen mid-upload;
        // because viewLifecycleOwner owns it, it is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = Unit
        })
        // Tracked when the view is created, before the upload call below starts.
        track(BiometryUploadEvent(Uploaded(), BiometryType.SELFIE.id))
        // Launched in the view's lifecycle scope, so leaving the view cancels the wait and no
        // navigation follows.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = socketManager.sendAndAwaitProcessed(MediaType.SELFIE.code, BiometryUploadMapper) {
                mediaUploadApi.uploadMedia(prefetchDataHolder.verificationId, MediaType.SELFIE, path)
            }
            val error = result.error
            // An INPUT_LOCKED error is treated like success and moves on to the next step.
            if (error == null || error.type == MediaVerificationError.INPUT_LOCKED) {
                navigation.openNextStep()
            } else {
                // The destination is built first; back then removes this screen, so the error
                // screen is pushed above the one before it.
                val errorScreen = BaseErrorFragment.destination(error.type.toErrorScreenData(requireContext()))
                navigation.back()
                navigation.navigateTo(errorScreen)
            }
        }
    }

    companion object {
        private const val ARG_PATH = "ARG_PATH"

        fun destination(path: String) = MetamapDestination(R.id.toSelfieUpload, bundleOf(ARG_PATH to path))
    }
}
