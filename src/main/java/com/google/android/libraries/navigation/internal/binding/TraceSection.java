/*
 * Closing ends the most recently begun androidx trace section; it holds no state, so TraceSections
 * shares one instance.
 */
package com.google.android.libraries.navigation.internal.binding;

import androidx.tracing.Trace;

import java.io.Closeable;

final class TraceSection implements Closeable 
{
    TraceSection() 
    {
    }

    @Override
    public final void close() {
        Trace.endSection();
    }
}
