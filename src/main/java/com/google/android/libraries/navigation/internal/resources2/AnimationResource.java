/*
 * Loads an animation from its resource id through the platform animation utilities, building a new
 * animation object on each call.
 */
package com.google.android.libraries.navigation.internal.resources2;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Represents an animation resource.
 */
public final class AnimationResource extends AndroidResource implements AnimationSource {

  @Override public final Animation animation(Context context) {
    return AnimationUtils.loadAnimation(context, this.resourceId);
  }
  
  public AnimationResource(int resourceId) {
      // The base constructor rejects an id of zero with an argument check.
      super(resourceId);
  }
}
