/*
 * Reads a comma-separated option list from the app's manifest meta-data and reduces it to a single
 * styling option. create wraps the Context in a ViewAttribute used for the lookup. getStyleOptions
 * splits and trims the value, sets a flag for each of the two known values, and logs a warning for
 * anything else. It returns a one-element list, and the default value wins unless the alternate
 * one is the only recognized value present.
 */
package com.google.android.libraries.navigation.internal.config2;

import android.content.Context;

import com.google.android.libraries.navigation.internal.base.Splitter;
import com.google.android.libraries.navigation.internal.base.ViewPagerSpec;
import com.google.android.libraries.navigation.internal.base.Whitespace;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.util.Logger;

public final class StylingOptionsReader {

    /**
     * getStyleOptions keeps no result, so each call looks the key up here again.
     */
    private final ViewAttribute metaData;

    /**
     * Creates a reader backed by the meta-data of the given context.
     */
    public static StylingOptionsReader create(Context context) {
        return new StylingOptionsReader(new ViewAttribute(context));
    }

    /**
     * Reads the styling options from the AndroidManifest.xml meta-data
     * com.google.android.libraries.navigation.STYLING_OPTIONS. Conflicting values fall back to the default option.
     */
    public ImmutableList<String> getStyleOptions() {
        boolean hasAlternateOption = false;
        boolean hasDefaultOption = false;

        // A missing key yields null, which skips parsing and leads straight to the default option.
        String metaDataStylingOptions = metaData.getValue("com.google.android.libraries.navigation.STYLING_OPTIONS");
        if (metaDataStylingOptions != null) {
            ViewPagerSpec splitter = ViewPagerSpec.create(Splitter.on(','));
            // Each piece is trimmed, so "B3MWHUG2MR0DQW , x" gives the alternate value plus an
            // unrecognized "x", which is logged and otherwise ignored.
            for (String metaValue : splitter.trimResults(Whitespace.MATCHER).split(metaDataStylingOptions)) {
                if (metaValue.equals("B3MWHUG2MR0DQW")) {
                    hasAlternateOption = true;
                } else if (metaValue.equals("B3H9HE845CFHYG")) {
                    hasDefaultOption = true;
                } else {
                    Logger.log(5, "Warning: the AndroidManifest.xml meta-data " +
                            "com.google.android.libraries.navigation.STYLING_OPTIONS contains an unrecognized value '" + metaValue + "'. Ignoring.");
                }
            }
        }

        // Example: "B3MWHUG2MR0DQW,B3H9HE845CFHYG" sets both flags, so both are cleared and the
        // default below is returned; repeating one value only sets its flag again and is no
        // conflict.
        if (hasAlternateOption && hasDefaultOption) {
            Logger.log(5, "Warning: the AndroidManifest.xml meta-data " +
                    "com.google.android.libraries.navigation.STYLING_OPTIONS contains two conflicting values. Ignoring.");
            hasAlternateOption = false;
            hasDefaultOption = false;
        }

        // Exactly one value comes back; the alternate only when it alone was recognized.
        if (hasAlternateOption) {
            return ImmutableList.of("B3MWHUG2MR0DQW");
        } else {
            return ImmutableList.of("B3H9HE845CFHYG");
        }
    }

    private StylingOptionsReader(ViewAttribute metaData) {
        this.metaData = metaData;
    }
}
