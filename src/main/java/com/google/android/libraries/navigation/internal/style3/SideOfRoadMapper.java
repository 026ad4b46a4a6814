/*
 * Turns guidance data (IconSource, AlertItem and StepAlert) into display inputs. These are light
 * and dark icon URL pairs, looked up through IconFormats.findIconUrl for matching display
 * contexts. They also include drawable resources chosen from alert kind, severity and busyness
 * data, a side-of-road attribute, a set of numeric incident ids, and the list of every icon URL in
 * an icon source's start and end alerts. All methods are static and share only the two orderings.
 * The static initializer combines those orderings into a map keyed by SortOrder.
 */
package com.google.android.libraries.navigation.internal.style3;

import android.content.Context;

import com.google.android.libraries.navigation.internal.alerts.AlertItem;
import com.google.android.libraries.navigation.internal.alerts.SortOrder;
import com.google.android.libraries.navigation.internal.busyness.BusynessLevels;
import com.google.android.libraries.navigation.internal.collect.ImmutableMapBuilder;
import com.google.android.libraries.navigation.internal.collect.ImmutableSet;
import com.google.android.libraries.navigation.internal.collect.ImmutableSetBuilder;
import com.google.android.libraries.navigation.internal.collect.NaturalOrdering;
import com.google.android.libraries.navigation.internal.collect.Ordering;
import com.google.android.libraries.navigation.internal.styles.ColorPairs;
import com.google.android.libraries.navigation.internal.resources2.AndroidResource;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;
import com.google.android.libraries.navigation.internal.guidance2.IconSource;
import com.google.android.libraries.navigation.internal.guidance2.IconSource.AlertExtras;
import com.google.android.libraries.navigation.internal.guidance2.IconSource.AlertKind;
import com.google.android.libraries.navigation.internal.guidance2.IconSource.AttributeSource;
import com.google.android.libraries.navigation.internal.guidance2.IconSource.ManeuverGroup;
import com.google.android.libraries.navigation.internal.guidance2.IconSource.Severity;
import com.google.android.libraries.navigation.internal.guidance2.StepAlert;
import com.google.android.libraries.navigation.internal.icon.IconImage.DisplayContext;
import com.google.android.libraries.navigation.internal.icons.IconResources;
import com.google.android.libraries.navigation.internal.lo.Logger2;
import com.google.android.libraries.navigation.internal.primitives.LongParser;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages;
import com.google.android.libraries.navigation.internal.camera3.RoutePointProto;
import com.google.android.libraries.navigation.internal.resources.StringResources;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class SideOfRoadMapper {
    /**
     * Orders alert items by ascending importance. The importance comes from the AlertExtras held
     * in the source's oneof when its case is 25; any other case reads the importance of the
     * default AlertExtras instance.
     */
    private static final Ordering<AlertItem> byImportance = NaturalOrdering.INSTANCE.onResultOf(alertItem -> {
        IconSource source = alertItem.source();
        return (source.oneofCase == 25 ? (AlertExtras) source.oneofValue : AlertExtras.defaultInstance).importance;
    });
    /**
     * Explicit order from lowest to highest: INFORMATION, WARNING, ALERT, CRITICAL.
     */
    private static final Ordering<Severity> severityOrder = Ordering.explicit(Severity.INFORMATION, new Severity[]{Severity.WARNING, Severity.ALERT, Severity.CRITICAL});

    static {
        // The built map is not kept.
        new ImmutableMapBuilder<>().put(SortOrder.DESCENDING_IMPORTANCE, byImportance.reverse()).put(SortOrder.DESCENDING_SEVERITY, (Comparator<AlertItem>) (alertItem, alertItem2) -> {
            // Sorts by descending severity: with the reversed order, CRITICAL comes before
            // WARNING. An unrecognised severity number on either item is compared as INFORMATION,
            // so it sorts last.
            Ordering<Severity> reversedOrder = severityOrder.reverse();
            Severity severity = Severity.forNumber(alertItem.source().severity);
            Severity first = severity == null ? Severity.INFORMATION : severity;
            Severity severity2 = Severity.forNumber(alertItem2.source().severity);
            return reversedOrder.compare(first, severity2 == null ? Severity.INFORMATION : severity2);
        }).build();
    }

    /**
     * Branches on the enum ordinal, not on named constants. Ordinal 1 gives the warning color,
     * ordinal 2 gives the alert color, and any other ordinal gives the information color.
     * Reordering the Severity constants changes this mapping.
     */
    private static int severityColor(Severity severity) {
        int ordinal = severity.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                return BusynessLevels.INFORMATION_COLOR;
            }
            return BusynessLevels.ALERT_COLOR;
        }
        return BusynessLevels.WARNING_COLOR;
    }

    /**
     * Uses the same ordinal mapping as severityColor, but returns icon resources.
     */
    private static int severityIcon(Severity severity) {
        int ordinal = severity.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                return BusynessLevels.INFORMATION_ICON;
            }
            return BusynessLevels.ALERT_ICON;
        }
        return BusynessLevels.WARNING_ICON;
    }

    /**
     * Light URL uses CONTEXT_DEFAULT and dark URL uses CONTEXT_DARK_BACKGROUND, and only SVG
     * details are considered. Either URL is null when no detail matches.
     */
    public static IconUrls svgIconUrls(StepAlert stepAlert) {
        return new TextViewSpec().setLightUrl(IconFormats.findIconUrl(stepAlert, IconFormats.SVG_ONLY, DisplayContext.CONTEXT_DEFAULT)).setDarkUrl(IconFormats.findIconUrl(stepAlert, IconFormats.SVG_ONLY, DisplayContext.CONTEXT_DARK_BACKGROUND)).build();
    }

    /**
     * Same as svgIconUrls, but considers only PNG details and uses the map and map night-mode
     * contexts.
     */
    public static IconUrls pngMapIconUrls(StepAlert stepAlert) {
        return new TextViewSpec().setLightUrl(IconFormats.findIconUrl(stepAlert, IconFormats.PNG_ONLY, DisplayContext.CONTEXT_MAP)).setDarkUrl(IconFormats.findIconUrl(stepAlert, IconFormats.PNG_ONLY, DisplayContext.CONTEXT_MAP_NIGHT_MODE)).build();
    }

    /**
     * PNG-only lookup for the light and dark contexts that use monochrome callouts.
     */
    public static IconUrls monochromeIconUrls(StepAlert stepAlert) {
        return new TextViewSpec().setLightUrl(IconFormats.findIconUrl(stepAlert, IconFormats.PNG_ONLY, DisplayContext.CONTEXT_DEFAULT_WITH_MONOCHROME_CALLOUTS)).setDarkUrl(IconFormats.findIconUrl(stepAlert, IconFormats.PNG_ONLY, DisplayContext.CONTEXT_DARK_BACKGROUND_WITH_MONOCHROME_CALLOUTS)).build();
    }

    /**
     * A busyness alert gets the busyness icon, tinted with the surface pair or the neutral pair.
     * Every other kind, including unrecognised kind numbers mapped to UNKNOWN, gets the severity
     * icon, with unrecognised severities treated as INFORMATION.
     */
    public static DrawableResource alertIcon(AlertItem alertItem) {
        AlertKind kind = AlertKind.forNumber(alertItem.source().alertKind);
        if (kind == null) {
            kind = AlertKind.UNKNOWN;
        }
        if (kind.equals(AlertKind.BUSYNESS)) {
            RouteMessages.RouteSegment2 routeSegment = alertItem.routeSegment();
            // The surface tint needs a route segment whose before point has bit 2 set. A null
            // segment goes straight to the neutral tint. A missing before point tests the default
            // RoutePoint instance instead.
            if (routeSegment != null && ((routeSegment.beforePoint == null ? RoutePointProto.RoutePoint.defaultInstance : routeSegment.beforePoint).bitField & 2) != 0) {
                return AndroidResource.tint(IconResources.busyness, ColorPairs.surfacePair());
            }
            return AndroidResource.tint(IconResources.busyness, ColorPairs.neutralPair());
        }
        Severity severity = Severity.forNumber(alertItem.source().severity);
        if (severity == null) {
            severity = Severity.INFORMATION;
        }
        return AndroidResource.drawable(severityIcon(severity));
    }

    /**
     * The busyness branch returns exactly the same tinted drawable as alertIcon. Only the
     * non-busyness branch differs, wrapping the severityColor value instead of severityIcon.
     */
    public static DrawableResource alertColor(AlertItem alertItem) {
        AlertKind kind = AlertKind.forNumber(alertItem.source().alertKind);
        if (kind == null) {
            kind = AlertKind.UNKNOWN;
        }
        if (kind.equals(AlertKind.BUSYNESS)) {
            RouteMessages.RouteSegment2 routeSegment = alertItem.routeSegment();
            if (routeSegment != null && ((routeSegment.beforePoint == null ? RoutePointProto.RoutePoint.defaultInstance : routeSegment.beforePoint).bitField & 2) != 0) {
                return AndroidResource.tint(IconResources.busyness, ColorPairs.surfacePair());
            }
            return AndroidResource.tint(IconResources.busyness, ColorPairs.neutralPair());
        }
        Severity severity = Severity.forNumber(alertItem.source().severity);
        if (severity == null) {
            severity = Severity.INFORMATION;
        }
        return AndroidResource.drawable(severityColor(severity));
    }

    /**
     * Reads the ManeuverGroup held in the oneof when its case is 22; otherwise it reads the
     * default instance's id list. Each id is parsed in base 10, and a non-numeric id is logged and
     * skipped. Because the result is a set, ids ["12", "x", "12"] give {12} after one warning.
     */
    public static ImmutableSet<Long> incidentIds(IconSource iconSource) {
        ManeuverGroup maneuverGroup;
        ImmutableSetBuilder<Long> builder = new ImmutableSetBuilder<>();
        if (iconSource.oneofCase == 22) {
            maneuverGroup = (ManeuverGroup) iconSource.oneofValue;
        } else {
            maneuverGroup = ManeuverGroup.defaultInstance;
        }
        for (String str : maneuverGroup.incidentIds) {
            try {
                builder.add(Long.valueOf(LongParser.parse(str, 10)));
            } catch (NumberFormatException unused) {
                Logger2.warning("Non-numeric incident id %s", str);
            }
        }
        return (ImmutableSet<Long>) builder.build();
    }

    /**
     * Returns the side from the first source that meets three conditions: bit 8 is set, its kind
     * is SIDE_OF_ROAD, and bit 134217728 is set. A SIDE_OF_ROAD source without that second bit is
     * passed over and the loop continues. A null list, no match, or an unrecognised side number
     * all give NONE.
     */
    public static AttributeSource sideOfRoad(List<IconSource> list) {
        if (list != null) {
            for (IconSource iconSource : list) {
                if ((iconSource.bitField & 8) != 0) {
                    AlertKind kind = AlertKind.forNumber(iconSource.alertKind);
                    if (kind == null) {
                        kind = AlertKind.UNKNOWN;
                    }
                    if (kind == AlertKind.SIDE_OF_ROAD && (iconSource.bitField & 134217728) != 0) {
                        AttributeSource side = AttributeSource.forNumber(iconSource.sideOfRoad);
                        return side == null ? AttributeSource.NONE : side;
                    }
                }
            }
        }
        return AttributeSource.NONE;
    }

    /**
     * Looks only at the end alert, using the default StepAlert when it is null. On a dark
     * background it tries the dark-background SVG first and falls back to the default-context SVG,
     * so the result can still be null.
     */
    public static String iconUrl(IconSource iconSource, boolean darkBackground) {
        StepAlert stepAlert;
        if (iconSource.endAlert == null) {
            stepAlert = StepAlert.defaultInstance;
        } else {
            stepAlert = iconSource.endAlert;
        }
        if (darkBackground) {
            String findIconUrl = IconFormats.findIconUrl(stepAlert, IconFormats.SVG_ONLY, DisplayContext.CONTEXT_DARK_BACKGROUND);
            if (findIconUrl != null) {
                return findIconUrl;
            }
        }
        return IconFormats.findIconUrl(stepAlert, IconFormats.SVG_ONLY, DisplayContext.CONTEXT_DEFAULT);
    }

    /**
     * Uses the same ordinal mapping as severityColor (1 is warning, 2 is alert, anything else is
     * information) to pick a localized content description.
     */
    public static String severityDescription(Context context, Severity severity) {
        int ordinal = severity.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                return context.getString(StringResources.informationSeverityContentDescription);
            }
            return context.getString(StringResources.alertSeverityContentDescription);
        }
        return context.getString(StringResources.warningSeverityContentDescription);
    }

    public static String normalizedText(IconSource iconSource) {
        return Texts.normalize(iconSource.text);
    }

    /**
     * Adds the start alert's URLs and then the end alert's URLs. Each group is added only when its
     * presence bit (33554432 for start, 67108864 for end) is set. Order is kept and duplicates are
     * not removed. The result is a new mutable list, and it is empty when neither bit is set.
     */
    public static List<String> iconUrls(IconSource iconSource) {
        ArrayList<String> arrayList = new ArrayList<>();
        if ((iconSource.bitField & 33554432) != 0) {
            StepAlert stepAlert = iconSource.startAlert;
            if (stepAlert == null) {
                stepAlert = StepAlert.defaultInstance;
            }
            IconFormats.collectUrls(arrayList, stepAlert);
        }
        if ((iconSource.bitField & 67108864) != 0) {
            StepAlert stepAlert2 = iconSource.endAlert;
            if (stepAlert2 == null) {
                stepAlert2 = StepAlert.defaultInstance;
            }
            IconFormats.collectUrls(arrayList, stepAlert2);
        }
        return arrayList;
    }
}
