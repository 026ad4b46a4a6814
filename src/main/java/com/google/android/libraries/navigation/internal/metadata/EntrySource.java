package com.google.android.libraries.navigation.internal.metadata;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.camera3.LocationSharingInfo;

/**
 * Describes a source of entries; getEntries may be empty, so callers must check before use.
 */
public interface EntrySource {

    /**
     * Gets the label
     */
    @Deprecated
    String getLabel();

    /**
     * Gets the options
     */
    LocationSharingInfo.ClientType getOptions();

    /**
     * Gets the supplied entries
     */
    Optional2<BuildInfo> getEntries();

}
