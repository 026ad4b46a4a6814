/*
 * Declares two one-argument overloads a, one taking an acn.a_2 and one taking a vms.b.
 */
package com.google.android.libraries.navigation.internal.act;

import com.google.android.libraries.navigation.internal.vms.b;

public interface a_2 {
    void a(com.google.android.libraries.navigation.internal.acn.a_2 value);

    void a(b value);
}
