/*
 * Shows a recorded video looping on a TextureView so the user can upload it, record again or leave
 * the flow. The video path and lens flag come in through the bundle built by destination() and are
 * read lazily. A MediaPlayer and its Surface are built when the texture becomes available and
 * freed when it is destroyed, while onResume and onPause only start or pause whatever player
 * exists. Tapping upload saves the playback position, frees the player and opens the upload screen
 * with that position. The system back press is consumed.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideokycPreviewBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.centerCropMirrored
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class VideoKYCPreviewFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_videokyc_preview) {

    /**
     * Throws on first use if the fragment was not opened through destination(), because of the
     * non-null assertion.
     */
    private val path: String by lazy { requireArguments().getString(ARG_VIDEO_PATH)!! }
    /**
     * Falls back to false when the key is absent.
     */
    private val isFrontLens: Boolean by lazy { requireArguments().getBoolean(ARG_FRONT_LENS) }
    private val binding by viewBinding(MetamapFragmentVideokycPreviewBinding::bind)
    /**
     * Both stay null while no texture surface exists, so every use goes through a safe call.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var playerSurface: Surface? = null

    override val screenName: String
        get() = "videoKYCPreview"

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        registerBackPressedListener()
    }

    /**
     * Ignores the given dark-mode flag and always passes false.
     */
    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    private fun setUpViews() {
        binding.ivUpload.setSingleClickListener {
            track(
                UserActionEvent(
                    action = Clicked(),
                    screen = screenName,
                    subject = "doneButton"
                )
            )
            // Read before release, because a released player can no longer report a position. If
            // no player exists, it uses 0. For example, a video playing 3.2 s in passes 3200 ms
            // on.
            val currentPosition = mediaPlayer?.currentPosition ?: 0
            mediaPlayer?.release()
            mediaPlayer = null

            navigation.navigateTo(
                VideoKYCUploadFragment.destination(path, currentPosition, isFrontLens, BiometryType.SELFIE_VIDEO)
            )

            track(
                UserActionEvent(
                    action = Clicked(),
                    screen = screenName,
                    subject = "doneButton"
                )
            )

            mediaPlayer?.release()
            mediaPlayer = null
        }

        binding.tvUploadBtnMessage.text = getString(
            R.string.metamap_label_you_are_aggreed,
            getString(R.string.metamap_button_upload)
        )

        // Retry just pops back to the previous screen.
        binding.ivRetryCTA.setSingleClickListener {
            navigation.back()
        }

        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surfaceTexture: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                // Frees any player and surface left from an earlier callback before building new
                // ones, so nothing is left open.
                mediaPlayer?.release()
                playerSurface?.release()
                val surface = Surface(surfaceTexture)
                playerSurface = surface
                mediaPlayer = MediaPlayer().apply {
                    setVolume(1f, 1f)
                    setSurface(surface)
                    setDataSource(requireContext(), Uri.parse(path))
                    // Registered before prepare() so it is in place when the player becomes ready,
                    // at which point the view is adjusted using the player and lens flag and
                    // looping playback begins.
                    setOnPreparedListener { player ->
                        binding.textureView.centerCropMirrored(player, isFrontLens)
                        player.isLooping = true
                        player.start()
                    }
                    setOnCompletionListener { view }
                    // Synchronous prepare on the main thread, blocking until the local file is
                    // ready.
                    prepare()
                }
            }

            override fun onSurfaceTextureSizeChanged(
                surfaceTexture: SurfaceTexture,
                width: Int,
                height: Int
            ) {
            }

            // Returning true lets the TextureView free its SurfaceTexture itself. Nulling both
            // fields turns the later lifecycle calls into no-ops.
            override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                mediaPlayer?.release()
                mediaPlayer = null
                playerSurface?.release()
                playerSurface = null
                return true
            }

            override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
            }
        }

        binding.ivCancel.setSingleClickListener {
            navigation.navigateTo(ExitFragment.destination())
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the texture is usually not ready yet, so this does nothing until a
        // player exists.
        mediaPlayer?.start()
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.pause()
    }

    private fun registerBackPressedListener() {
        // Bound to viewLifecycleOwner so the callback goes away with the view. While enabled it
        // swallows back presses, leaving retry and cancel as the ways out.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // do nothing
                }
            }
        )
    }

    companion object {
        private const val ARG_VIDEO_PATH = "ARG_VIDEO_PATH"
        private const val ARG_FRONT_LENS = "ARG_FRONT_LENS"

        /**
         * The bundle keys match the ones read lazily above, so both sides must change together.
         */
        fun destination(path: String, isFrontLens: Boolean) = MetamapDestination(
            actionId = R.id.toVideoKYCPreview,
            args = Bundle().apply {
                putString(ARG_VIDEO_PATH, path)
                putBoolean(ARG_FRONT_LENS, isFrontLens)
            }
        )
    }
}
