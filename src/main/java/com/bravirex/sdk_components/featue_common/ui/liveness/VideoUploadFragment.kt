/*
 * Shows a still frame from a recorded liveness video while a view model uploads that video, then
 * routes the user based on the upload result. The arguments built by destination supply the file
 * path, the frame position, the lens flag and the biometry type. When the TextureView's surface
 * becomes available, a MediaPlayer is bound to it, prepared, scaled and seeked to the frame. The
 * player is released in onStop and rebuilt in onStart if the surface is still held. Upload states
 * are collected only while resumed. Either outcome is tracked, and each ends in navigation: an
 * error screen on failure, or the next step on success.
 */
package com.bravirex.sdk_components.featue_common.ui.liveness

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideoUploadBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Failed
import com.bravirex.sdk_components.analytics.events.uploadState.Processed
import com.bravirex.sdk_components.common.logger.LoggerFactory
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.centerCropMirrored
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.koin.core.parameter.parametersOf
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

class VideoUploadFragment : BaseVerificationFragment(R.layout.metamap_fragment_video_upload) {

    companion object {
        private const val ARG_VIDEO_PATH = "ARG_VIDEO_PATH"
        private const val ARG_VIDEO_FRAME_TIME = "ARG_VIDEO_FRAME_TIME"
        private const val ARG_BIOMETRY_TYPE = "ARG_BIOMETRY_TYPE"
        private const val ARG_FRONT_LENS = "ARG_FRONT_LENS"

        /**
         * For these errors the recording is deleted and one extra screen is popped, so the user
         * does not return to a screen that reuses this video.
         */
        val UNRECOVERABLE_ERRORS = listOf(
            MediaVerificationError.SELFIE_VIDEO_MULTIPLE_FACES,
            MediaVerificationError.SELFIE_VIDEO_NO_FACE,
            MediaVerificationError.SELFIE_VIDEO_MASK_DETECTED,
        )

        /**
         * The biometry type travels as its enum name and is decoded with valueOf, so the name must
         * match a BiometryType constant; frameTime is later used as a MediaPlayer seek position in
         * milliseconds.
         */
        fun destination(
            path: String,
            frameTime: Int,
            frontLens: Boolean,
            type: BiometryType,
        ): MetamapDestination = MetamapDestination(
            R.id.toVideoUpload, bundleOf(
                ARG_VIDEO_PATH to path,
                ARG_FRONT_LENS to frontLens,
                ARG_VIDEO_FRAME_TIME to frameTime,
                ARG_BIOMETRY_TYPE to type.name
            )
        )
    }

    private val binding by viewBinding<MetamapFragmentVideoUploadBinding>()
    /**
     * Throws if the path argument is missing; lazy, so it is read only after the arguments are
     * attached.
     */
    private val path by lazy { requireArguments().getString(ARG_VIDEO_PATH)!! }
    private val isFrontLens by lazy { requireArguments().getBoolean(ARG_FRONT_LENS) }
    private val frameTime by lazy { requireArguments().getInt(ARG_VIDEO_FRAME_TIME) }
    private val biometryType by lazy { BiometryType.valueOf(requireArguments().getString(ARG_BIOMETRY_TYPE)!!) }
    /**
     * Koin passes the biometry type and path to the view model as constructor parameters.
     */
    private val videoUploadVm: VideoUploadVm by viewModel { parametersOf(biometryType, path) }
    /**
     * Set once the texture is available and kept across stop and start, so onStart can rebuild the
     * player without waiting for a new surface.
     */
    private var surfaceInstance: Surface? = null
    private var mediaPlayer: MediaPlayer? = null

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        // Always passes false, ignoring the caller's dark mode flag.
        super.initPoweredByView(poweredBy, false)
    }

    override val screenName: String = "VideoUpload"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        setUpListeners()
    }

    override fun onStart() {
        super.onStart()
        // On the first start no surface exists yet, so the texture listener builds the player;
        // later starts rebuild only the player that onStop released.
        if (surfaceInstance != null && mediaPlayer == null) {
            setUpMediaPlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        // Nulling the field lets onStart detect that a new player is needed.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun setUpObservers() {
        // Collection pauses whenever the view is not resumed, so navigation only runs while the
        // fragment is in the foreground.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            videoUploadVm.state.collect { state ->
                when (state) {
                    is VideoUploadVm.State.Error -> {
                        val errorType = state.error.type
                        track(
                            BiometryUploadEvent(
                                uploadState = Failed(errorType.id, null, 0),
                                biometryType = biometryType.id
                            )
                        )
                        // Pops this upload screen first, so the error screen replaces it rather
                        // than stacking on top of it.
                        navigation.back()

                        // A second pop also leaves the screen beneath, and the file is removed
                        // because the video will not be retried.
                        if (UNRECOVERABLE_ERRORS.contains(errorType)) {
                            navigation.back()
                            AppFileManager.removeFile(path)
                        }
                        navigation.navigateTo(
                            BaseErrorFragment.destination(
                                errorType.toErrorScreenData(
                                    requireContext()
                                )
                            )
                        )
                    }
                    is VideoUploadVm.State.Success -> {
                        track(
                            BiometryUploadEvent(
                                uploadState = Processed(),
                                biometryType = biometryType.id
                            )
                        )
                        navigation.openNextStep()
                        // The local video is deleted only after the next step is opened.
                        AppFileManager.removeFile(path)
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun setUpMediaPlayer() {
        // A failing step is logged and not rethrown; the player is still stored in the field, so
        // onStop releases it.
        mediaPlayer = MediaPlayer().also {
            try {
                it.setSurface(surfaceInstance)
                val uri = Uri.parse(path)
                it.setDataSource(requireContext(), uri)
                it.prepare()
                // Runs after prepare(), once the player has loaded the source; the front lens flag
                // selects mirroring.
                binding.tvTextureView.centerCropMirrored(it, isFrontLens)
                // Seeks to a single frame instead of starting playback, so the view shows one
                // still image.
                it.seekToFrame(frameTime)
            } catch (e: Exception) {
                LoggerFactory.logError(e.stackTraceToString())
            }
        }
    }

    private fun setUpListeners() {
        binding.tvTextureView.surfaceTextureListener =
            object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureSizeChanged(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {

                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
                override fun onSurfaceTextureAvailable(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {
                    // Any earlier player is released before a new one is built, so two players
                    // never hold the surface.
                    surfaceInstance = Surface(surface)
                    mediaPlayer?.release()
                    setUpMediaPlayer()
                }

                // Returning true tells TextureView to release the SurfaceTexture itself.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true
            }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back opens the exit screen instead of popping, so the upload cannot be left
                    // silently.
                    navigation.navigateTo(ExitFragment.destination())
                }
            })
    }

    private fun MediaPlayer.seekToFrame(frame: Int) {
        // From API 26, SEEK_CLOSEST lands on the frame nearest the time; older devices use the
        // default seek, which may land on a nearby sync frame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.seekTo(frame.toLong(), MediaPlayer.SEEK_CLOSEST)
        } else {
            this.seekTo(frame)
        }
    }
}
