package com.google.android.libraries.navigation.internal.viewbinding;

import com.google.android.libraries.navigation.internal.animation.AnimationSettings;

/** Provides the {@link AnimationSettings} to apply to an animated view. */
public interface AnchorProvider {
  /**
   * Supplies the settings object that is read when an AnchorProvider is bound to the view.
   */
  AnimationSettings getAnchor();
}
