/*
 * Opens a resource by beginning a trace section named by the given string and wrapping that
 * section in a ResourceHandle, whose close ends it.
 */
package com.google.android.libraries.navigation.internal.resource;

import com.google.android.libraries.navigation.internal.resourceapi.Resource;
import com.google.android.libraries.navigation.internal.resourceapi.ResourceProvider;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

public final class ResourceOpener implements ResourceProvider {
    @Override
    public final Resource openResource(String str) {
        TraceSection beginSection = Tracing.beginSection(str);
        // When no section is returned, callers get null instead of a handle and must check for it
        // before closing.
        if (beginSection == null) {
            return null;
        }
        return new ResourceHandle(beginSection);
    }
}
