/*
 * Callbacks reporting progress value changes, the end of an update, animation resets and switches
 * to or from indeterminate mode.
 */
package com.obvivio.interfaces;

public interface CircularProgressViewListener {
    public void onProgressUpdate(float currentValue);

    void onProgressUpdateEnd(float currentValue);

    public void onAnimationReset();

    public void onModeChanged(boolean isIndeterminate);
}
