/*
 * Declares a selection callback that receives the chosen tag's position.
 */
package com.obvivio.ui.view.interfaces;

public interface EventTagSelect {
    void select(int position);
}
