package com.google.android.libraries.navigation.internal.resources2;

import android.content.Context;
import android.view.animation.Animation;

/**
 * A source which is able to create animations.
 */
public interface AnimationSource {

  /** Method used to get the animation instance. */
  Animation animation(Context context);

}
