/*
 * Shows a recorded video-KYC clip held on a single frame while a view model keyed by the clip's
 * path uploads it, then moves on or shows an error based on the upload state. Callers build the
 * navigation target with `destination`, whose arguments are read lazily after the fragment is
 * created. When the TextureView's surface becomes available, a MediaPlayer is prepared on it,
 * cropped and mirrored, and seeked to the frame time without ever being started. It is released
 * when the surface is destroyed. Meanwhile the collected upload state drives navigation and the
 * overlay's visibility, and both back press and the cancel icon lead to the exit screen.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideoKycUploadBinding
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.centerCropMirrored
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.videokyc.viewmodel.VideoKYCViewModel
import com.bravirex.sdk_components.feature.videokyc.viewmodel.VideoKYCViewModel.State
import com.bravirex.sdk_components.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.koin.core.parameter.parametersOf
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.launch

internal class VideoKYCUploadFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_video_kyc_upload) {

    companion object {
        private const val ARG_VIDEO_PATH = "ARG_VIDEO_PATH"
        private const val ARG_FRONT_LENS = "ARG_FRONT_LENS"
        private const val ARG_VIDEO_FRAME_TIME = "ARG_VIDEO_FRAME_TIME"
        private const val ARG_BIOMETRY_TYPE = "ARG_BIOMETRY_TYPE"

        /**
         * Packs the clip path, frame time, lens flag and biometry type into the bundle that the
         * lazy properties below read back under the same keys.
         */
        fun destination(
            path: String,
            frameTime: Int,
            isFrontLens: Boolean,
            type: BiometryType
        ) =
            MetamapDestination(
                R.id.toVideoKYCUpload,
                Bundle().apply {
                    putString(ARG_VIDEO_PATH, path)
                    putBoolean(ARG_FRONT_LENS, isFrontLens)
                    putInt(ARG_VIDEO_FRAME_TIME, frameTime)
                    putString(ARG_BIOMETRY_TYPE, type.name)
                }
            )
    }

    private val binding: MetamapFragmentVideoKycUploadBinding by FragmentViewBindingProperty { fragment ->
        MetamapFragmentVideoKycUploadBinding.bind(fragment.requireView())
    }

    /**
     * Throws if the path argument is missing, so the fragment must be opened through
     * `destination`.
     */
    private val path by lazy { requireArguments().getString(ARG_VIDEO_PATH)!! }

    private val isFrontLens by lazy { requireArguments().getBoolean(ARG_FRONT_LENS) }

    /**
     * Bundle.getInt yields 0 when the key is absent, which would show the clip's first frame.
     */
    private val frameTime by lazy { requireArguments().getInt(ARG_VIDEO_FRAME_TIME) }

    /**
     * The view model receives the clip path as its constructor parameter, so it can only be
     * resolved once arguments exist.
     */
    private val videoUploadVm: VideoKYCViewModel by viewModel<VideoKYCViewModel> {
        parametersOf(path)
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    /**
     * Ignores the incoming dark-mode flag and always passes false.
     */
    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            // Kept as listener fields so `onSurfaceTextureDestroyed` can release the same player
            // and surface that were created for this texture.
            private var player: MediaPlayer? = null
            private var playerSurface: Surface? = null

            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                val mediaPlayer = MediaPlayer()
                player = mediaPlayer
                playerSurface = Surface(surface)
                mediaPlayer.setSurface(playerSurface)
                mediaPlayer.setDataSource(
                    requireContext(),
                    Uri.parse(path)
                )
                // seekTo takes milliseconds, so frameTime is treated as a millisecond offset into
                // the clip.
                mediaPlayer.setOnPreparedListener { player ->
                    binding.textureView.centerCropMirrored(player, isFrontLens)

                    // On API 26+ SEEK_CLOSEST lands on the exact frame; the older int overload may
                    // settle on a nearby sync frame instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        player.seekTo(frameTime.toLong(), MediaPlayer.SEEK_CLOSEST)
                    } else {
                        player.seekTo(frameTime)
                    }
                }

                // Synchronous prepare; the prepared listener registered above performs the crop
                // and seek.
                mediaPlayer.prepare()
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                // no-op
            }

            // The player is released before the Surface it renders into, and both are nulled so a
            // repeated callback cannot release them twice.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                player?.release()
                player = null
                playerSurface?.release()
                playerSurface = null
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                // no-op
            }
        }
        // Collection is bound to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            videoUploadVm.state.collect {
                when (it) {
                    is State.Error -> {
                        val type = it.error.type
                        // Pops one destination for every error before the error screen is pushed.
                        navigation.back()
                        if (listOf(
                                MediaVerificationError.SELFIE_VIDEO_MULTIPLE_FACES,
                                MediaVerificationError.SELFIE_VIDEO_NO_FACE,
                                MediaVerificationError.SELFIE_VIDEO_MASK_DETECTED
                            ).contains(type)
                        ) {
                            // The three face-related selfie errors pop one extra destination, so
                            // returning from their error screen lands one step further back.
                            navigation.back()
                        }
                        navigation.navigateTo(
                            BaseErrorFragment.destination(type.toErrorScreenData(requireContext()))
                        )
                        // Hides the overlay that the Uploading state shows.
                        binding.videoKYCConsentParent.isVisible = false
                    }
                    is State.Success -> {
                        // On success the overlay is hidden after advancing to the next step.
                        navigation.openNextStep()
                        binding.videoKYCConsentParent.isVisible = false
                    }
                    is State.Uploading -> binding.videoKYCConsentParent.isVisible = true
                    else -> Unit
                }
            }
        }

        // Uses the view lifecycle owner, so the callback is removed together with the view.
        registerBackPressedListener()

        // Cancel leads to the same exit destination as the system back press.
        binding.ivCancel.setSingleClickListener {
            navigation.navigateTo(
                ExitFragment.destination()
            )
        }
    }

    private fun registerBackPressedListener() {
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    // Because the callback is always enabled, back never pops this screen directly
                    // and always goes to the exit destination.
                    override fun handleOnBackPressed() {
                        navigation.navigateTo(ExitFragment.destination())
                    }
                }
            )
    }

    /**
     * Fixed identifier that this screen reports through the base fragment's `screenName` property.
     */
    override val screenName: String
        get() = "videoUpload"
}
