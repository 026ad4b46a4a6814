/*
 * Resource that holds a trace section and passes close straight through to it, ending the section.
 */
package com.google.android.libraries.navigation.internal.resource;

import com.google.android.libraries.navigation.internal.resourceapi.Resource;
import com.google.android.libraries.navigation.internal.ln.TraceSection;

final class ResourceHandle implements Resource {
    private final TraceSection reader;

    ResourceHandle(TraceSection section) {
        this.reader = section;
    }

    @Override
    public final void close() {
        this.reader.close();
    }
}
