/*
 * Declares callbacks for progress percentage updates, the end of an update, an animation reset and
 * mode changes.
 */
package com.obvivio.ui.view.interfaces;

public interface CircularProgressViewListener {

  void onProgressUpdate(float percentage);

  void onProgressUpdateEnd(float percentage);

  void onAnimationReset();

  void onModeChanged(boolean isIndeterminate);

}
