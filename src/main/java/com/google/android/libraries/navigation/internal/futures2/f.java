/*
 * Declares one operation that derives an as value from a bb state.
 */
package com.google.android.libraries.navigation.internal.futures2;

import com.google.android.libraries.navigation.internal.directions.bb;
import com.google.android.libraries.navigation.internal.ut.as;

public interface f {
    as a(bb state);
}
