/*
 * Single callback with no arguments or result that triggers an action.
 */
package com.obvivio.interfaces;

public interface EventAction {
    void action();
}
