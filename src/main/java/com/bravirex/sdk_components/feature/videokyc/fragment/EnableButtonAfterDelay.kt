package com.bravirex.sdk_components.feature.videokyc.fragment

import android.widget.Button
import kotlinx.coroutines.delay

// Keeps the button disabled for the first 15 seconds of recording
internal suspend fun enableButtonAfterDelay(button: Button) {
    // Cancelling the calling coroutine during the delay leaves the button disabled.
    delay(VideoKYCCameraFragment.secondToMillis(15))
    button.setEnabled(true)
}
