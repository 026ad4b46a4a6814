/*
 * Declares a single no-argument callback invoked on cancel scrolling.
 */
package com.obvivio.ui.view.interfaces;

public interface EventScrollCancel {
    void scrollWhenCancel();
}
