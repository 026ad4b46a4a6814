/*
 * Listens for an animation's end but only runs the adapter's default, adding no behavior.
 */
package com.obvivio.driver.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimateMarkerToGbAnimatorListener() : AnimatorListenerAdapter() {


    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

    }
}
