/*
 * Extends Startable with setters for style, visibility, alpha and interactivity, so one object is
 * configured and then started.
 */
package com.google.android.libraries.navigation.internal.overlay4;

public interface Animation2 extends Startable {

  void setStyle(AnimationStyle align);

  void setVisible(boolean visible);
  void setAlpha(float alpha);

  void setInteractive(boolean interactive);

}
