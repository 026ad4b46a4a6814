/*
 * Shows and hides views with animations loaded from XML, each forced to run for 300 ms. The
 * entrance methods make the view visible first and do nothing if it is already visible, so a
 * repeated call never restarts an entrance. The exit methods always play the fade and change
 * visibility only when it ends, so the view stays drawn while it fades out.
 */
package com.obvivio.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.obvivio.R;

public class AnimManager {

    public static void fadeIn(final View view){
        // The visibility check is what stops an already shown view from replaying its entrance. It
        // also means a view that is still fading out, and so still VISIBLE, will not fade back in.
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_in);
            // The fixed duration overrides whatever duration the XML resource declares, so all
            // five effects stay in step.
            animation.setDuration(300);
            view.startAnimation(animation);
        }
    }

    public static void enterTop(final View view){
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_top_to_bottom);
            animation.setDuration(300);
            view.startAnimation(animation);
        }
    }

    public static void enterBottom(final View view){
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_bottom_to_top);
            animation.setDuration(300);
            view.startAnimation(animation);
        }
    }

    /**
     * There is no visibility check here, so calling this on a hidden view still plays the fade
     * before the view is set GONE.
     */
    public static void fadeOut(final View view){
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_out);
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {}

            public void onAnimationRepeat(Animation animation) {}

            public void onAnimationEnd(Animation animation) {
                // GONE is set only after the fade, because setting it first would remove the view
                // before any fade could be seen. GONE also frees the view's layout space.
                view.setVisibility(View.GONE);
            }
        });
        view.startAnimation(animation);
    }

    public static void fadeOutInvisible(final View view){
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_out);
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {}

            public void onAnimationRepeat(Animation animation) {}

            public void onAnimationEnd(Animation animation) {
                // INVISIBLE keeps the view's layout space, so neighbouring views do not shift when
                // the fade ends.
                view.setVisibility(View.INVISIBLE);
            }
        });
        view.startAnimation(animation);
    }
}
