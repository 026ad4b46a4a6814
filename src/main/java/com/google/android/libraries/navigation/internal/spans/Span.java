/*
 * Contract shared by the three span kinds, adding propagate, which returns a future of the same
 * static type it was given.
 */
package com.google.android.libraries.navigation.internal.spans;

import com.google.android.libraries.navigation.internal.tracing.af;
import com.google.android.libraries.navigation.internal.ace.bb;

public interface Span extends af {
    <V, T extends bb<V>> T propagate(T t);
}
