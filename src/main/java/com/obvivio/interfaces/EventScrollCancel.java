/*
 * Single callback asking the listener to scroll when a cancel happens.
 */
package com.obvivio.interfaces;

public interface EventScrollCancel {
    void scrollWhenCancel();
}
