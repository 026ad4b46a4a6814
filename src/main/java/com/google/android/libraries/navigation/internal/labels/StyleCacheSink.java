/*
 * A LabelListener that also takes a batch of Overlay items through applyEntries and reports
 * whether it is active.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.abd.du;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;

public interface StyleCacheSink extends LabelListener {
    void applyEntries(du<Overlay> items);
    boolean isActive();
}
