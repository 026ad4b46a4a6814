/*
 * Callback pair signalling whether an SOS call should be placed or not.
 */
package com.obvivio.interfaces;

public interface EventSos {
    void sosCall();
    void sosNotCall();
}
