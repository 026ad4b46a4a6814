/*
 * Objects implementing this get spans named by their context rather than by their class.
 */
package com.google.android.libraries.navigation.internal.spans;

import com.google.android.libraries.navigation.internal.factories2.as;

public interface TraceContextProvider {
    as getContext();
}
