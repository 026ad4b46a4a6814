/*
 * Finds the bound View from a given view and anchor through ViewBinder4.findBoundView.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.view.View;

public final class ViewFinder {
    public final View findView(View view, Anchor anchor) {
        return ViewBinder4.findBoundView(view, anchor, View.class);
    }
}
