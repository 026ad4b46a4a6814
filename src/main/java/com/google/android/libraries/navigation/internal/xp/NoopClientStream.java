/*
 * Stream with no overrides, returned for every stream after the first.
 */
package com.google.android.libraries.navigation.internal.xp;

import com.google.android.libraries.navigation.internal.ait.q;

final class NoopClientStream extends q {
    NoopClientStream() {
    }
}
