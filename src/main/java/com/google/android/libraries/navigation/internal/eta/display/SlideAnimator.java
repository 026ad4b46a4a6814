package com.google.android.libraries.navigation.internal.eta.display;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.libraries.navigation.internal.animation.Interpolators;
import com.google.android.libraries.navigation.internal.collections.AnimationBuilder;
import com.google.android.libraries.navigation.internal.collections.ImmutableList;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.res.IdRes;
import com.google.android.libraries.navigation.internal.factories22.ViewStates;

/**
 * Handles view animations to slide a view out and back in.
 *
 * <p>The entire sequence of animation is the following: the view slides down until it is hidden,
 * the visibility of two of its child views is toggled, and the view slides back up into place.
 * After the sequence ends, the callback is notified once a delay has passed.
 */
public final class SlideAnimator implements ViewStates.ViewStateListener {
  /** Callback notified when the views are swapped and after the animation sequence. */
  public final AnimationCallback callback;

  /** The set that runs the slide-out and slide-in animations one after the other. */
  private final AnimatorSet animatorSet;

  /** If the animation was started. Synchronized by this instance. */
  private boolean started;

  /** Delay after the animation sequence before the callback is notified. */
  public final long hideDelay;

  /** The handler to use for callbacks. Used to defer callbacks by a delay. */
  public final Handler handler;

  public SlideAnimator(AnimationCallback callback) {
    // Defaults: a 600 ms delay before onShow, a fresh AnimatorSet, and a handler on the main
    // looper, so delayed callbacks run on the UI thread.
    this(callback, 600L, new AnimatorSet(),
        new Handler(Looper.getMainLooper()));
  }

  private final Animator.AnimatorListener createListener() {
    return new DelayedHideListener(this);
  }

  /** Creates the animator that slides the view back up into place. */
  private static Animator createSlideInAnimator(View containerView) {
    // Starts at the container's current height and ends at 0; the height is read when the animator
    // is built, so a view not yet laid out (height 0) gives no visible slide.
    ObjectAnimator entryAnimator =
        ObjectAnimator.ofPropertyValuesHolder(containerView,
            PropertyValuesHolder.ofFloat(
                "translationY",
                containerView.getHeight(),
                    0));
    entryAnimator.setInterpolator(Interpolators.SLIDE_IN);
    entryAnimator.setStartDelay(0L);
    // 250 ms slide-in after a 100 ms slide-out, so the whole sequence takes about 350 ms before
    // the onShow delay starts.
    entryAnimator.setDuration(250L);
    return entryAnimator;
  }

  /** Creates the animator that slides the view down out of sight and then swaps the child views. */
  private final Animator createSlideOutAnimator(
      View containerView, View visibleView, View goneView) {
    ObjectAnimator exitAnimator =
        ObjectAnimator.ofPropertyValuesHolder(containerView,
            PropertyValuesHolder.ofFloat(
                "translationY",
                0,
                containerView.getHeight()));
    exitAnimator.setInterpolator(Interpolators.SLIDE_OUT);
    exitAnimator.setStartDelay(0L);
    exitAnimator.setDuration(100L);
    // The swap listener fires when the view is fully off screen, so the child change happens while
    // it cannot be seen.
    exitAnimator.addListener(new ViewSwapListener(this, visibleView, goneView));
    return exitAnimator;
  }

  private SlideAnimator(
      AnimationCallback callback,
      long hideDelay,
      AnimatorSet animatorSet,
      Handler handler) {
    this.callback = callback;
    this.hideDelay = hideDelay;
    this.animatorSet = animatorSet;
    this.handler = handler;
    this.started = false;
  }

  @Override
  public void onStateChanged(View view, boolean isVisible) {
    // The visibility flag is ignored; any state change starts the sequence.
    startAnimation(view);
  }

  /**
   * Starts animations that:
   * <ul>
   * <li>Slide the view off the bottom of the screen out of view, then toggle the visibility of
   * the two child views
   * <li>Slide the view back up into view
   * </ul>
   *
   * @param view the view which this animation applies.
   */
  private synchronized void startAnimation(View view) {
    // Only the first call animates; later calls only notify onShow right away, because the same
    // AnimatorSet and its listener would otherwise be reused and added to again.
    if (started) {
      callback.onShow();
      return;
    }
    // Set before the layout checks, so a badly formed layout still counts as started and later
    // calls never retry the animation.
    started = true;

    View visibleView = view.findViewById(IdRes.NAVIGATION_PROMPT);
    if (visibleView == null) {
      // The layout lacks the expected view; skip the animation but still notify the callback.
      callback.onShow();
      Logger.log("Layout is badly formed. Cannot perform animation.");
      return;
    }

    View goneView = view.findViewById(IdRes.NAVIGATION_PROMPT_CONFIRMATION);
    if (goneView == null) {
      // The layout lacks the expected view; skip the animation but still notify the callback.
      callback.onShow();
      Logger.log("Layout is badly formed. Cannot perform animation.");
      return;
    }

    Animator historyExit = createSlideOutAnimator(view, visibleView, goneView);
    Animator selectedEntry = createSlideInAnimator(view);

    AnimationBuilder builder = ImmutableList.builder();
    builder.add(historyExit);
    builder.add(selectedEntry);
    // The slide-out must come first: its end listener swaps the children before the slide-in shows
    // them.
    animatorSet.playSequentially((ImmutableList) builder.build());
    animatorSet.addListener(createListener());
    animatorSet.start();
  }
}
