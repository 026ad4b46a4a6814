/*
 * Declares one operation that derives an an value from a bb state.
 */
package com.google.android.libraries.navigation.internal.futures2;

import com.google.android.libraries.navigation.internal.directions.bb;
import com.google.android.libraries.navigation.internal.ut.an;

public interface c {
    an a(bb state);
}
