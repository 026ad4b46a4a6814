/*
 * Callbacks for progress changes, the end of an update, an animation reset and a determinate-mode
 * switch.
 */
package com.obvivio.driver.interfaces;

public interface CircularProgressViewListener {

    void onProgressUpdate(float currentProgress);

    void onProgressUpdateEnd(float currentProgress);

    void onAnimationReset();

    void onModeChanged(boolean isDeterminate);
}
