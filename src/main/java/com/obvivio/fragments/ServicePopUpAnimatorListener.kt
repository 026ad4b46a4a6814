package com.obvivio.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Sets view visibility around the show or hide animation of the service banner. Showing makes the
 * banner visible when the animation starts, hiding the direction and back icons only if the
 * service list is expanded. Hiding removes the banner when the animation ends and restores both
 * icons.
 */
class ServicePopUpAnimatorListener(
    private val isShow: Boolean,
    private val fragment: MapFragment
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (!isShow) {
            // This waits until the end so the banner stays visible while its hide animation runs.
            fragment.bind?.cvServiceBanner?.visibility = View.GONE
            fragment.bind?.iBottomSheetVehicle?.ivTargetDirection?.visibility = View.VISIBLE
            fragment.bind?.iBottomSheetVehicle?.ivBack?.visibility = View.VISIBLE
        }
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        if (isShow) {
            fragment.bind?.cvServiceBanner?.visibility = View.VISIBLE
            if (fragment.isExpandedScrollServiceType) {
                fragment.bind?.iBottomSheetVehicle?.ivTargetDirection?.visibility = View.INVISIBLE
                fragment.bind?.iBottomSheetVehicle?.ivBack?.visibility = View.INVISIBLE
            }
        }
    }
}
