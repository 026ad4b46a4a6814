/*
 * Declares two no-argument callbacks, one for each outcome of an SOS prompt.
 */
package com.obvivio.ui.view.interfaces;

public interface EventSos {
    void sosNotCall();
    void sosCall();
}
