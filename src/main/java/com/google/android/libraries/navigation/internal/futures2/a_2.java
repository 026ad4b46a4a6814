/*
 * Declares one operation that takes a list of ag values and returns an as parameterized by ah.
 */
package com.google.android.libraries.navigation.internal.futures2;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.directions.ag;
import com.google.android.libraries.navigation.internal.ut.ah;

import java.util.List;

public interface a_2 {
    as<ah> a(List<ag> list);
}
