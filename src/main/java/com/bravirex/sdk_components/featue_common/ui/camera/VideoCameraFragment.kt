/*
 * Abstract camera fragment that gets camera and, when audioEnabled is true, microphone permission,
 * binds a CameraX preview and video capture, and records MP4 files. The path runs from
 * checkPermissionAndOpenCamera, through the permission launcher if something is missing, into
 * bindCaptureUseCase, which picks a lens and quality, binds, and publishes progress through the
 * state flow. startRec and stopRec drive one Recording at a time, and its events come back through
 * captureListener on the main executor. Each recording starts a timer that reports
 * MaxDurationReached after maxDuration unless a Finalize event cancels it first. onResume resets
 * the state and rebinds, and onPause unbinds and drops the provider, so every resume binds again.
 */
package com.bravirex.sdk_components.featue_common.ui.camera

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.lifecycle.lifecycleScope
import com.bravirex.sdk_components.common.logger.LoggerFactory
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.hasAudioPermission
import com.bravirex.sdk_components.core.utils.hasCameraPermission
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal abstract class VideoCameraFragment(
    @LayoutRes layoutId: Int,
) : BaseVerificationFragment(layoutId), CameraPermissionFragment {
    /**
     * Subclasses observe these through state; Recorded carries the Finalize event so callers can
     * read the output and error of the finished recording.
     */
    sealed class State {
        object Initial : State()
        object Preview : State()
        object Recording : State()
        data class Recorded(val event: VideoRecordEvent.Finalize) : State()
        object CameraIsAbsent : State()
        object MaxDurationReached : State()
    }

    /**
     * Lazy because requireContext throws before the fragment is attached.
     */
    private val mainThreadExecutor by lazy { ContextCompat.getMainExecutor(requireContext()) }

    protected abstract val previewView: PreviewView
    protected abstract val audioEnabled: Boolean

    /**
     * Used directly as the delay, in milliseconds, before the timer reports MaxDurationReached.
     */
    protected abstract val maxDuration: Long
    /**
     * Mutable because flipCamera toggles it before rebinding.
     */
    protected abstract var lensFacing: Int

    private val _state = MutableStateFlow<State>(State.Initial)
    protected val state: StateFlow<State> = _state

    /**
     * Kept in ascending order; supportedCameraResolutionList reverses it for HIGH_TO_LOW.
     */
    private val qualitiesAscending = listOf(Quality.SD, Quality.HD, Quality.FHD, Quality.UHD)

    protected open val videoQualityPreference = VideoQualityPreference.LOW_TO_HIGH

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val cameraPermissionResult =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionResult ->
            val deniedPermissions = permissionResult.filterValues { !it }.keys.toList()

            if (deniedPermissions.isEmpty()) {
                if ((!requireContext().hasCameraPermission() || audioEnabled) && !requireContext().hasAudioPermission()) {
                    return@registerForActivityResult
                }
                bindCaptureUseCase()
            } else {
                // The first denied permission whose rationale should not be shown is reported as
                // permanently denied, and the method returns; only if every denied permission may
                // still show a rationale are they all passed together to onPermissionDenied.
                for (permission in deniedPermissions)
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)) {
                        onPermissionPermanentlyDenied(permission)
                        return@registerForActivityResult
                    }
                onPermissionDenied(*deniedPermissions.toTypedArray())
            }
        }

    var cameraProvider: ProcessCameraProvider? = null

    private lateinit var videoCapture: VideoCapture<Recorder>
    /**
     * Last non-Status recording event, or null before the first recording; startRec and stopRec
     * use it to tell whether a recording is active.
     */
    private var recordingState: VideoRecordEvent? = null
    private var currentRecording: Recording? = null
    /**
     * Limits bind failures to one automatic retry until a bind succeeds or the fragment resumes.
     */
    private var bindRetried = false

    /**
     * Returns to Preview after Recorded or MaxDurationReached without rebinding the camera.
     */
    protected fun dropState() {
        _state.value = State.Preview
    }

    /**
     * Example: LENS_FACING_FRONT becomes LENS_FACING_BACK, and any other value becomes
     * LENS_FACING_FRONT. The state goes to Initial before the rebind starts.
     */
    protected fun flipCamera() {
        lensFacing =
            if (lensFacing == CameraSelector.LENS_FACING_FRONT) CameraSelector.LENS_FACING_BACK else CameraSelector.LENS_FACING_FRONT
        _state.value = State.Initial
        checkPermissionAndOpenCamera()
    }

    /**
     * Example: camera already granted, audioEnabled true and audio not granted, so only
     * RECORD_AUDIO is requested and binding waits for the result callback.
     */
    override fun checkPermissionAndOpenCamera() {
        val permissionsMissing = mutableListOf<String>().apply {
            if (!requireContext().hasCameraPermission()) {
                add(Manifest.permission.CAMERA)
            }
            if (audioEnabled && !requireContext().hasAudioPermission()) {
                add(Manifest.permission.RECORD_AUDIO)
            }
        }

        if (permissionsMissing.isEmpty()) {
            bindCaptureUseCase()
        } else {
            cameraPermissionResult.launch(permissionsMissing.toTypedArray())
        }
    }

    private fun bindCaptureUseCase() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The provider is loaded on the IO dispatcher; the rest of the coroutine resumes on
            // the lifecycle scope's main dispatcher for the CameraX calls.
            cameraProvider = withContext(Dispatchers.IO) {
                requireContext().loadCameraProvider()
            }

            val selectedLensFacing = cameraProvider?.defineLens(lensFacing)

            // A missing lens resets to Initial and then reports CameraIsAbsent, which stays as the
            // last value collectors of the StateFlow observe.
            if (selectedLensFacing == null || selectedLensFacing == CameraSelector.LENS_FACING_UNKNOWN) {
                cameraProvider?.unbindAll()
                _state.value = State.Initial
                _state.value = State.CameraIsAbsent
                return@launch
            }

            val cameraSelector = CameraSelector.Builder().requireLensFacing(selectedLensFacing).build()

            // Fallback used when the camera supports none of the listed qualities.
            var selectedQuality = defaultCameraQuality

            try {
                cameraProvider?.unbindAll()
                // Bind without use cases only to query the qualities this camera supports
                val camera = checkNotNull(cameraProvider?.bindToLifecycle(requireActivity(), cameraSelector)) {
                    "Camera provider must not be null"
                }
                val supportedCameraResolutions = QualitySelector.getSupportedQualities(camera.cameraInfo)
                // Takes the first listed quality the camera supports. Example: the camera supports
                // HD and FHD, so LOW_TO_HIGH picks HD and HIGH_TO_LOW picks FHD.
                selectedQuality =
                    supportedCameraResolutionList.firstOrNull { supportedCameraResolutions.contains(it) } ?: selectedQuality
            } catch (ex: Exception) {
                LoggerFactory.logError("Use case binding failed: ${ex.message}")
                _state.value = State.Initial
                // A failed bind retries the whole permission check and bind once; later failures
                // wait for a successful bind or the next resume before retrying again.
                if (!bindRetried) {
                    bindRetried = true
                    checkPermissionAndOpenCamera()
                }
                return@launch
            }

            val cameraResolutionSelector = QualitySelector.from(selectedQuality)
            val preview = Preview.Builder()
                .setTargetAspectRatio(selectedQuality.getAspectRatio())
                .build()

            preview.setSurfaceProvider(previewView.surfaceProvider)

            val recorder = Recorder.Builder()
                .setQualitySelector(cameraResolutionSelector)
                .build()

            videoCapture = VideoCapture.withOutput(recorder)

            try {
                cameraProvider?.unbindAll()
                // The final bind uses the parent fragment as lifecycle owner, unlike the activity
                // used for the quality query; without a parent fragment, requireParentFragment
                // throws and the catch below handles it.
                checkNotNull(cameraProvider?.bindToLifecycle(requireParentFragment(), cameraSelector, videoCapture, preview)) {
                    "Camera provider must not be null"
                }
                // Cleared on success so a later failure gets its own single retry.
                bindRetried = false
                _state.value = State.Preview
            } catch (ex: Exception) {
                LoggerFactory.logError("Use case binding failed: ${ex.message}")
                _state.value = State.Initial
                if (!bindRetried) {
                    bindRetried = true
                    checkPermissionAndOpenCamera()
                }
            }
        }
    }

    private val defaultCameraQuality: Quality
        get() = if (videoQualityPreference == VideoQualityPreference.LOW_TO_HIGH) Quality.LOWEST else Quality.HIGHEST

    private val supportedCameraResolutionList: List<Quality>
        get() = if (videoQualityPreference == VideoQualityPreference.LOW_TO_HIGH) qualitiesAscending else qualitiesAscending.reversed()

    /**
     * Example: fileName "clip" writes to the app data directory as clip.mp4. Any current recording
     * is stopped before the new one is prepared.
     */
    private fun startRecording(fileName: String) {
        val videoFile =
            File("${AppFileManager.getDataDir(requireContext())}/$fileName.mp4")
        val fileOutputOptions = FileOutputOptions.Builder(videoFile).build()

        currentRecording?.stop()

        val recording = videoCapture.output
            .prepareRecording(requireActivity(), fileOutputOptions)
        if (audioEnabled) {
            recording.withAudioEnabled()
        }

        // Events are delivered on the main executor, so captureListener updates the fields and
        // state on the main thread.
        currentRecording = recording.start(mainThreadExecutor, captureListener)

        setUpTimer()

        _state.value = State.Recording

        LoggerFactory.logInfo("Recording started")
    }

    /**
     * Ignored while a recording is in progress; a new recording may start only before the first
     * event or after a Finalize.
     */
    fun startRec(fileName: String) {
        if (recordingState == null || recordingState is VideoRecordEvent.Finalize) {
            startRecording(fileName)
        }
    }

    /**
     * No-op when nothing is recording or the last event was Finalize. stop finishes
     * asynchronously; the Finalize event later reaches captureListener, which sets Recorded and
     * cancels the timer.
     */
    protected fun stopRec() {
        if (currentRecording == null
            || recordingState == null
            || recordingState is VideoRecordEvent.Finalize
        ) {
            return
        }
        currentRecording?.stop()
        currentRecording = null
    }

    /**
     * Status events are skipped so recordingState keeps the last Start, Pause or Resume event.
     */
    private val captureListener = Consumer<VideoRecordEvent> { event ->
        when (event) {
            is VideoRecordEvent.Finalize -> {
                recordingState = event

                // A Finalize whose error code is 8 still stores the event and cancels the timer
                // but leaves the state unchanged.
                if (event.error != 8) {
                    _state.value = State.Recorded(event)
                }

                cancelTimer()
            }
            is VideoRecordEvent.Status -> Unit
            else -> {
                recordingState = event
            }
        }
    }

    /**
     * Launched in the view lifecycle scope, so the check is cancelled if the view is destroyed
     * first.
     */
    protected fun handleFullDiskSpaceOrElse(requiredBytes: Long = MIN_REQUIRED_BYTES_FOR_VIDEO, action: () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            checkFullDiskSpace(action, requiredBytes)
        }
    }

    /**
     * Resets the retry flag and state and rebinds on every resume, since onPause unbinds
     * everything.
     */
    override fun onResume() {
        super.onResume()

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            enumerationDeferred?.let {
                it.await()
                enumerationDeferred = null
            }
            bindRetried = false

            _state.value = State.Initial

            checkPermissionAndOpenCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        // Nulled so the next bind loads the provider again.
        cameraProvider?.unbindAll()
        cameraProvider = null
    }

    private var timerJob: Job? = null

    private fun setUpTimer() {
        // launchWhenStarted runs the countdown only while the view lifecycle is at least STARTED.
        timerJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            delay(maxDuration)
            // Reaching the limit only changes the state; the recording continues until stopRec is
            // called.
            _state.value = State.MaxDurationReached
        }
    }

    private fun cancelTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    private var enumerationDeferred: Deferred<Unit>? = null

    enum class VideoQualityPreference {
        LOW_TO_HIGH,
        HIGH_TO_LOW,
    }

    companion object {
        /**
         * 150 × 1024 × 1024 = 157,286,400 bytes, the default for handleFullDiskSpaceOrElse.
         */
        private const val MIN_REQUIRED_BYTES_FOR_VIDEO: Long = 150L * 1_024L * 1_024L
    }
}
