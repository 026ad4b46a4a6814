/*
 * A timer that ignores its ticks and acts only when it finishes. On finishing, it swaps the
 * fragment's loading label with its slow-connection label and starts the fragment's timer again.
 * This repeats the swap once per millisInFuture for as long as the fragment stays added.
 */
package com.bravirex.sdk_components.feature.prefetch

import android.os.CountDownTimer

import androidx.core.view.isVisible

internal class ShimmeringCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val fragment: DataPrefetchFragment
) : CountDownTimer(
    millisInFuture,
    countDownInterval
) {
    override fun onTick(millisUntilFinished: Long) = Unit

    override fun onFinish() {
        // A detached fragment ends the loop: its timer is cancelled and not restarted, and no
        // labels are touched.
        if (!fragment.isAdded) {
            fragment.countDownTimer?.cancel()
            return
        }

        if (fragment.binding.loadingInfoTV.isVisible) {
            fragment.startAnimatingLabels(
                from = fragment.binding.connectionSlowInfoTV,
                to = fragment.binding.loadingInfoTV
            )
        } else {
            fragment.startAnimatingLabels(
                from = fragment.binding.loadingInfoTV,
                to = fragment.binding.connectionSlowInfoTV
            )
        }

        // Starts whichever timer the fragment currently holds, which is not necessarily this
        // instance.
        fragment.countDownTimer?.start()
    }
}
