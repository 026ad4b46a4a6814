/*
 * Helpers for setting up CameraX: getting the process camera provider without throwing, and
 * picking the aspect ratio that matches a video quality.
 */
package com.bravirex.sdk_components.featue_common.ui.camera

import android.content.Context
import androidx.camera.core.AspectRatio
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Quality
import androidx.concurrent.futures.await
import com.bravirex.sdk_components.common.logger.LoggerFactory

/** The device's camera provider, or null where the device has no camera service. */
suspend fun Context.loadCameraProvider(): ProcessCameraProvider? = try {
    // await suspends the caller until the provider's future completes, so this must run in a
    // coroutine. An exception on the way is logged and turned into null.
    ProcessCameraProvider.getInstance(this).await()
} catch (e: Exception) {
    LoggerFactory.logError("No camera provider: ${e.message}")
    null
}

/** SD recordings are 4:3, the others 16:9. */
fun Quality.getAspectRatio(): Int = if (this == Quality.SD) AspectRatio.RATIO_4_3 else AspectRatio.RATIO_16_9
