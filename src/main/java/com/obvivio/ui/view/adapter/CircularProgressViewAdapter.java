/*
 * Implements the CircularProgressViewListener callbacks as empty methods, so a subclass overrides
 * only the callbacks it needs.
 */
package com.obvivio.ui.view.adapter;

import com.obvivio.ui.view.interfaces.CircularProgressViewListener;

public class CircularProgressViewAdapter implements CircularProgressViewListener {
    @Override
    public void onProgressUpdate(float currentProgress) {
    }
    @Override
    public void onProgressUpdateEnd(float currentProgress) {
    }
    @Override
    public void onAnimationReset() {
    }
    @Override
    public void onModeChanged(boolean isIndeterminate) {
    }
}
