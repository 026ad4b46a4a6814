package com.google.android.libraries.navigation.internal.res;

import com.google.android.libraries.navigation.R;

/**
 * Resource holder class for color resources.
 */
public final class SecondaryTextRes {

    /**
     * Holds the generated identifier for the secondary text color resource.
     */
    public static final int SECONDARY_TEXT_COLOR = R.color.navigation_secondary_text;

}
