/*
 * Builds a CameraX ImageAnalysis that passes each frame to a new FaceDetectorProcessor on a
 * Default-dispatcher coroutine, and forwards stop and result-callback registration to that
 * processor. onResult and stop do nothing until createImageAnalysis has run once.
 */
package com.bravirex.sdk_components.featue_common.ui.camera.face_detection

import android.app.Application
import androidx.camera.core.ImageAnalysis
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FaceDetector(private val application: Application) {
    private val scope = CoroutineScope(Dispatchers.Default)
    private var imageProcessor: FaceDetectorProcessor? = null

    fun createImageAnalysis(): ImageAnalysis {
        // The old processor's callback gets false before replacement, and the new processor has no
        // callback, so onResult must be called again after each createImageAnalysis.
        imageProcessor?.reset()
        imageProcessor = FaceDetectorProcessor()

        return ImageAnalysis.Builder().build().also {
            it.setAnalyzer(ContextCompat.getMainExecutor(application)) { imageProxy ->
                scope.launch {
                    imageProcessor?.processImageProxy(imageProxy)
                }
            }
        }
    }

    fun stop() {
        imageProcessor?.stop()
    }

    fun onResult(faceDetectionBody: (Boolean) -> Unit) {
        imageProcessor?.onResult(faceDetectionBody)
    }
}
