/*
 * Plays back a just-recorded liveness video, muted and looping, on a TextureView. The user can
 * accept the video, which opens the upload screen with the path, playback position and lens flag.
 * The user can also discard it, which deletes the file and goes back; system back does the same.
 * The player is built when the texture surface becomes available, rebuilt in onStart if a surface
 * already exists, and released in onStop and before upload. mediaPlayer and surfaceInstance are
 * the state these callbacks share, and the arguments come from destination().
 */
package com.bravirex.sdk_components.feature.liveness

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentLivenessPreviewBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.logger.LoggerFactory
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.centerCropMirrored
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.liveness.VideoUploadFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class VideoLivenessPreviewFragment : BaseVerificationFragment(R.layout.metamap_fragment_liveness_preview) {
    override val screenName: String
        get() = "LivenessPreview"

    /**
     * Read lazily from the arguments; the !! throws if the path argument is missing.
     */
    private val path by lazy { requireArguments().getString(ARG_VIDEO_PATH)!! }
    private val isFrontLens by lazy { requireArguments().getBoolean(ARG_FRONT_LENS) }

    private val binding: MetamapFragmentLivenessPreviewBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentLivenessPreviewBinding.bind(fragment.requireView())
    }

    private var mediaPlayer: MediaPlayer? = null
    private var surfaceInstance: Surface? = null

    /**
     * Ignores isDarkMode and always passes false to the base implementation.
     */
    override fun initPoweredByView(poweredBy: View, isDarkMode: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is enabled from the start and tied to this fragment's lifecycle. It deletes
        // the recording before going back, just like the retry button.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    AppFileManager.removeFile(path)
                    navigation.back()
                }
            }
        )
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.changeTheme(MetamapToolbar.Theme.NONE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() {
        binding.ivUpload.setSingleClickListener {
            track(UserActionEvent(Clicked(), screenName, "doneButton"))
            // MediaPlayer.currentPosition is the current playback point in milliseconds. It falls
            // back to 0 when the player has already been released, for example after onStop.
            val duration = mediaPlayer?.currentPosition ?: 0
            mediaPlayer?.release()
            // Clearing the field keeps onStop and onStart from using the released player.
            mediaPlayer = null
            navigation.navigateTo(
                VideoUploadFragment.destination(
                    path, duration, isFrontLens, BiometryType.SELFIE_VIDEO
                )
            )
        }
        binding.ivRetryCTA.setSingleClickListener {
            AppFileManager.removeFile(path)
            navigation.back()
        }

        binding.tvTextureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture, width: Int, height: Int
            ) {
                // The Surface is kept so onStart can rebuild the player after a stop. Any old
                // player is released first so that only one instance holds the surface.
                surfaceInstance = Surface(surface)
                mediaPlayer?.release()
                setUpMediaPlayer()
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {

            }

            // Returning true tells the TextureView it may release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }

        }
    }

    private fun setUpMediaPlayer() {
        // The surface and data source must be set before prepare(). prepare() is synchronous and
        // blocks until the file is ready. Only after that are volume, looping and the mirrored
        // center-crop applied and playback started.
        mediaPlayer = MediaPlayer()
        try {
            mediaPlayer?.setSurface(surfaceInstance)
            mediaPlayer?.setDataSource(requireContext(), Uri.parse(path))
            mediaPlayer?.setOnCompletionListener { view }
            mediaPlayer?.prepare()
            mediaPlayer?.setVolume(0f, 0f)
            mediaPlayer?.isLooping = true
            mediaPlayer?.let {
                binding.tvTextureView.centerCropMirrored(
                    it, isFrontLens
                )
                it.start()
            }
        } catch (e: Exception) {
            // Any setup failure is only logged. mediaPlayer then stays non-null, so onStart won't
            // rebuild the player until onStop clears it.
            LoggerFactory.logError(e.stackTraceToString())
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs only when a surface already exists and no player does. On the first start the
        // surface is not ready yet, so onSurfaceTextureAvailable builds the player instead.
        if (surfaceInstance != null && mediaPlayer == null) setUpMediaPlayer()
    }

    override fun onStop() {
        super.onStop()
        // The player is freed whenever the screen stops, and the null lets onStart create a fresh
        // one.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    companion object {
        private const val ARG_VIDEO_PATH = "ARG_VIDEO_PATH"
        private const val ARG_FRONT_LENS = "ARG_FRONT_LENS"

        /**
         * Stores the path and lens flag under the private keys that the lazy properties above
         * read.
         */
        fun destination(path: String, isFrontLens: Boolean): MetamapDestination {
            return MetamapDestination(R.id.toLivenessPreview, Bundle().apply {
                putString(ARG_VIDEO_PATH, path)
                putBoolean(ARG_FRONT_LENS, isFrontLens)
            })
        }
    }
}
