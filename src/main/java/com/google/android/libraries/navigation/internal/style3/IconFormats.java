/*
 * Picks icon URLs out of the detail entries of a StepAlert. findIconUrl walks the details in list
 * order and returns the first one that passes four tests: its parsed image format is in the
 * requested set, its parsed display context equals the requested one, the low bit of its lane
 * value is set, and its label is non-empty. collectUrls applies only the low-bit test. Both pass
 * labels through withScheme, which adds an https: prefix unless the label already starts with
 * http: or https:.
 */
package com.google.android.libraries.navigation.internal.style3;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.collect.ImmutableSet;
import com.google.android.libraries.navigation.internal.guidance2.StepAlert;
import com.google.android.libraries.navigation.internal.guidance2.StepAlert.StepDetail;
import com.google.android.libraries.navigation.internal.icon.IconImage.DisplayContext;
import com.google.android.libraries.navigation.internal.icon.IconImage.ImageFormat;
import com.google.android.libraries.navigation.internal.camera3.ModeMap;

import java.util.Collection;

public final class IconFormats {
    /**
     * Format filters handed to findIconUrl, which checks a detail's parsed format against the set
     * with contains.
     */
    public static final ImmutableSet<ImageFormat> PNG_ONLY = ImmutableSet.of(ImageFormat.PNG);
    public static final ImmutableSet<ImageFormat> SVG_AND_PNG = ImmutableSet.of(ImageFormat.SVG, ImageFormat.PNG);
    public static final ImmutableSet<ImageFormat> SVG_ONLY = ImmutableSet.of(ImageFormat.SVG);

    public static ImmutableList<ModeMap> iconFormats() {
        return ImmutableList.of(ModeMap.SVG_LIGHT, ModeMap.SVG_DARK, ModeMap.SVG_INCIDENT_LIGHT);
    }

    public static String withScheme(String uri) {
        if (uri.startsWith("http:") || uri.startsWith("https:")) {
            return uri;
        }
        return "https:".concat(uri);
    }

    /**
     * Unlike findIconUrl, empty labels are not skipped here, so an empty label is added as
     * "https:". Duplicates are kept if the collection allows them.
     */
    public static void collectUrls(Collection<String> collection, StepAlert stepAlert) {
        for (StepDetail stepDetail : stepAlert.details) {
            if ((stepDetail.lane & 1) != 0) {
                collection.add(withScheme(stepDetail.label));
            }
        }
    }

    public static String findIconUrl(StepAlert stepAlert, ImmutableSet<ImageFormat> formats, DisplayContext displayContext) {
        ImageFormat imageFormat;
        if (stepAlert.details.size() == 0) {
            return null;
        }
        for (StepDetail stepDetail : stepAlert.details) {
            // A format number that forNumber does not recognise is treated as PNG, so it passes
            // PNG_ONLY and SVG_AND_PNG but not SVG_ONLY.
            ImageFormat parsedFormat = ImageFormat.forNumber(stepDetail.angle);
            if (parsedFormat == null) {
                imageFormat = ImageFormat.PNG;
            } else {
                imageFormat = parsedFormat;
            }
            if (formats.contains(imageFormat)) {
                DisplayContext resolvedContext;
                // An unrecognised context number falls back to CONTEXT_DEFAULT.
                DisplayContext parsedContext = DisplayContext.forNumber(stepDetail.offset);
                if (parsedContext != null) {
                    resolvedContext = parsedContext;
                } else {
                    resolvedContext = DisplayContext.CONTEXT_DEFAULT;
                }
                // The first matching detail in list order wins, and later matches are ignored.
                if (resolvedContext == displayContext && (stepDetail.lane & 1) != 0 && !stepDetail.label.isEmpty()) {
                    return withScheme(stepDetail.label);
                }
            }
        }
        return null;
    }
}
