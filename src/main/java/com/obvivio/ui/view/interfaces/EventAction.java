/*
 * Declares a single no-argument action callback that implementers run when invoked.
 */
package com.obvivio.ui.view.interfaces;

public interface EventAction {
     void action();
}
