/*
 * Decides whether a camera frame shows a face by converting it to a rotated bitmap and asking
 * android.media.FaceDetector for at most one face. Only changes in the yes/no result reach the
 * single registered callback, on the main thread. Frames are analyzed at most once per
 * MIN_WAIT_DELAY ms. A failed bitmap conversion makes the next frame report a face. stop halts
 * processing.
 */
package com.bravirex.sdk_components.featue_common.ui.camera.face_detection

import androidx.camera.core.ImageProxy
import com.bravirex.sdk_components.core.utils.BitmapTransformation
import com.bravirex.sdk_components.core.utils.toBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FaceDetectorProcessor {
    private var faceDetectionBody: ((Boolean) -> Unit)? = null

    private var lastDetectionTime: Long = System.currentTimeMillis()
    private var isFaceDetected = false
    private var isShutdown = false
    private var shouldSkipOnFallback = false

    suspend fun processImageProxy(image: ImageProxy) {
        val normalizedConfidence: Float

        when {
            // The fallback reports true once. Later frames go on to the shutdown and delay checks.
            shouldSkipOnFallback && !isFaceDetected -> {
                isFaceDetected = true
                withContext(Dispatchers.Main) { faceDetectionBody?.invoke(true) }
                return
            }

            isShutdown -> return
        }

        // lastDetectionTime starts at construction, so the first 300 ms are skipped. After a run
        // at t=1000, a frame at 1250 is dropped and one at 1300 is analyzed.
        val waitDelayPassed = (System.currentTimeMillis() - lastDetectionTime) >= MIN_WAIT_DELAY
        if (!waitDelayPassed) {
            image.close()
            return
        }

        val mediaImage = image.image ?: return
        mediaImage.run {
            val bitmapResult = toBitmap(image.imageInfo.rotationDegrees)
            when (bitmapResult) {
                is BitmapTransformation.Success -> {
                    val bitmap = bitmapResult.bitmap
                    val faceDetector = android.media.FaceDetector(bitmap.width, bitmap.height, 1)
                    val faces: Array<android.media.FaceDetector.Face?> = arrayOfNulls(1)
                    faceDetector.findFaces(bitmap, faces)
                    // This is 0 when no face was found.
                    normalizedConfidence = faces.firstOrNull()?.confidence() ?: 0f
                }

                else -> {
                    shouldSkipOnFallback = true
                    image.close()
                    return
                }
            }
        }

        lastDetectionTime = System.currentTimeMillis()

        // The test is strictly greater, so a confidence of exactly 0.3 counts as no face.
        val detectedFace = normalizedConfidence > FACE_DETECTION_CONFIDENCE_ACCEPTANCE_LEVEL

        if (isFaceDetected != detectedFace) {
            isFaceDetected = detectedFace
            withContext(Dispatchers.Main) { faceDetectionBody?.invoke(detectedFace) }
        }

        image.close()
    }

    fun onResult(faceDetectionBody: (Boolean) -> Unit) {
        this.faceDetectionBody = faceDetectionBody
    }

    fun stop() {
        isShutdown = true
        faceDetectionBody = null
    }

    /**
     * This reports false without changing isFaceDetected or the shutdown state.
     */
    fun reset() {
        faceDetectionBody?.invoke(false)
    }

    companion object {
        private const val FACE_DETECTION_CONFIDENCE_ACCEPTANCE_LEVEL = 0.3f

        // Minimum interval in ms between two face detection runs
        private const val MIN_WAIT_DELAY = 300
    }
}
