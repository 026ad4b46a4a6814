/*
 * Constant holder exposing three drawable resource ids from the library's R class as ints.
 */
package com.google.android.libraries.navigation.internal.ir;

import com.google.android.libraries.navigation.R;

public final class a_2 {
    public static final int b = R.drawable.quantum_gm_ic_add_location_alt_black_24;
    public static final int a = R.drawable.ic_qu_addplace;
    public static final int c = R.drawable.quantum_gm_ic_close_black_24;
}
