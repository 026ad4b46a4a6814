/*
 * Mutable holder for an ExpandableTextView's expansion flags. The constructor gives locked and
 * expanded the same starting value.
 */
package com.google.android.apps.gmm.base.views.core;

/**
 * Expansion state of an {@link ExpandableTextView}.
 */
public final class ExpandedState
{
    public boolean expansionLocked;
    public boolean expanded;

    public ExpandedState(boolean initState)
    {
        expansionLocked = initState;
        expanded = initState;
    }
}
