/*
 * Declares a ViewState that decides, given another ViewState and a flag, whether to accept it.
 */
package com.google.android.libraries.navigation.internal.mapoverlays;

import com.google.android.libraries.navigation.internal.overlay4.ViewState;

public interface OverlayFilter extends ViewState {
    boolean accepts(ViewState viewState, boolean flag);
}
