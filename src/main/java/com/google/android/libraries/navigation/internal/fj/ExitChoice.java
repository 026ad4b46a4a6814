/*
 * Two-value marker enum that records whether an exit finishes or cancels.
 */
package com.google.android.libraries.navigation.internal.fj;

import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.jo.InheritedMarker;

@InheritedMarker
public enum ExitChoice implements MarkerInterface {
    FINISH,
    CANCEL;
}
