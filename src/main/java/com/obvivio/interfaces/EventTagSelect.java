/*
 * Callback reporting the list position of a selected tag.
 */
package com.obvivio.interfaces;

public interface EventTagSelect {
    void select(int position);
}
