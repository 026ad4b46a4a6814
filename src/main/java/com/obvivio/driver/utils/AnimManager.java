/*
 * Fades views in and out over a fixed 300 ms, loading the app's fade_in and fade_out animation
 * resources and overriding their own durations.
 */
package com.obvivio.driver.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.obvivio.driver.R;

public class AnimManager {
    public static void fadeIn(final View view) {
        // Views that are already visible are left alone, so repeated calls don't restart the fade.
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);

            Animation animation =  AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_in);
            animation.setDuration(300);
            view.startAnimation(animation);
        }
    }
    public static void fadeOutGone(final View view) {
        Animation animation =  AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_out);
        animation.setDuration(300);
        // The view stays visible and keeps its layout space while fading; it becomes GONE only in
        // onAnimationEnd.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation anim) {
                // Set the view to gone after the animation
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationStart(Animation animation) {}
        });

        view.startAnimation(animation);
    }
}
