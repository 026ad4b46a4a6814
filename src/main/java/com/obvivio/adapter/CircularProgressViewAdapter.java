package com.obvivio.adapter;

import com.obvivio.interfaces.CircularProgressViewListener;

/**
 * Implements every callback of CircularProgressViewListener with an empty body; an instance
 * ignores all events, and a subclass can override only the callbacks it needs.
 */
public class CircularProgressViewAdapter implements CircularProgressViewListener {
    @Override
    public void onAnimationReset() {

    }

    @Override
    public void onModeChanged(boolean isIndeterminate) {

    }

    @Override
    public void onProgressUpdate(float currentProgress) {

    }

    @Override
    public void onProgressUpdateEnd(float currentProgress) {

    }
}
