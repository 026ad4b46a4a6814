/*
 * Builds and serves the display data for one stop on a transit route card. The public create
 * methods derive a duration title, light and dark icons, and notice items from the stop, then pass
 * them to the given GuidanceStepFactory and return its result. The package-private constructor
 * fixes the headline, the numbered lines, the accessibility text and the two logging icons once,
 * and the getters only return those stored values. Clicks run the optional tap callback.
 * setExpanded is the only method that changes a field after construction.
 */
package com.google.android.libraries.navigation.internal.transitcards;

import android.content.Context;

import com.google.android.libraries.navigation.internal.accessories.Accessory;
import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.bikesharing.DocklessBikesharingResult;
import com.google.android.libraries.navigation.internal.bikesharing.DocklessResultFactory;
import com.google.android.libraries.navigation.internal.binding.LayerProvider;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.camera3.ScalarMessages;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.configflags.ConfigFlag;
import com.google.android.libraries.navigation.internal.bh.DayNightSelector;
import com.google.android.libraries.navigation.internal.dependencies.Provider;
import com.google.android.libraries.navigation.internal.presenter.DialogPresenter;
import com.google.android.libraries.navigation.internal.directions.BikeshareClassifier;
import com.google.android.libraries.navigation.internal.directions.BikeshareType;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;
import com.google.android.libraries.navigation.internal.drawables.Drawables;
import com.google.android.libraries.navigation.internal.drawables.EmptyDrawable;
import com.google.android.libraries.navigation.internal.maptypes.DurationFormatter;
import com.google.android.libraries.navigation.internal.maptypes.ResourceStrings;
import com.google.android.libraries.navigation.internal.guidance2.AssistedDrivingConfig;
import com.google.android.libraries.navigation.internal.guidance2.DistanceDisplay;
import com.google.android.libraries.navigation.internal.guidance2.IconSource;
import com.google.android.libraries.navigation.internal.guidancesteps.GuidanceStep;
import com.google.android.libraries.navigation.internal.input.ClickEvent;
import com.google.android.libraries.navigation.internal.abs.IconSpec;
import com.google.android.libraries.navigation.internal.maneuvericons.ManeuverEntry;
import com.google.android.libraries.navigation.internal.db.ManeuverIcons;
import com.google.android.libraries.navigation.internal.record.ManeuverType;
import com.google.android.libraries.navigation.internal.marker.Marker2;
import com.google.android.libraries.navigation.internal.picturedrawable.SnapshotOptions;
import com.google.android.libraries.navigation.internal.power.ClearcutEvent;
import com.google.android.libraries.navigation.internal.resources.StringResources;
import com.google.android.libraries.navigation.internal.styles.ColorTokens;
import com.google.android.libraries.navigation.internal.dd.TileCache;
import com.google.android.libraries.navigation.internal.incidentreport.TimeRange;
import com.google.android.libraries.navigation.internal.transit.TravelMode;
import com.google.android.libraries.navigation.internal.stepviews.GuidanceLane;
import com.google.android.libraries.navigation.internal.stepviews.GuidanceStepDetails;
import com.google.android.libraries.navigation.internal.trip.TripUtil;
import com.google.android.libraries.navigation.internal.turnicon.TurnIconFactory;
import com.google.android.libraries.navigation.internal.visualelements.ElementTypes;
import com.google.android.libraries.navigation.internal.visualelements.VisualElementIds2;
import com.google.android.libraries.navigation.internal.visualelements.VisualElementIds3;

import java.util.List;

/** Presents a card for a given route and stop within a transit route. */
public class RouteStopCard implements GuidanceStepDetails {

    private final Runnable onTap;
    private boolean expanded;
    private final RouteSegment2 place;
    private final RouteOverlay stopData;
    private final CharSequence title;
    private final CharSequence subtitle;
    private final CharSequence caption;
    private final CharSequence headline;
    private final CharSequence secondLine;
    private final String footer;
    private boolean highlighted;

    private Accessory accessory;
    private final ClearcutEvent vehicleIcon;
    private final ClearcutEvent defaultIcon;

    private ScalarMessages.EmptyMessage routeStats;
    private final String tag;

    private final AssistedDrivingConfig modeInfo;
    private final Provider<Marker2> provider;
    private final ConfigFlag<TimeRange> photoSource;
    private final DrawableResource primaryIcon;
    private final DrawableResource secondaryIcon;
    private final List<GuidanceLane> actions;
    private boolean compact;

    /**
     * Convenience overload with no turn icon factory or style set, a compact layout and no
     * highlight. Every other argument is forwarded unchanged.
     */
    public static RouteStopCard create(
            GuidanceStepFactory gsFactory,
            ItemFactory itemFactory,
            RouteOverlay stop,
            RouteSegment2 route,
            String routeName,
            DurationFormatter durationFormatter,
            DistanceDisplay.DistanceUnit distanceUnit,
            TileCache tileCache,
            boolean isClosestStop,
            Runnable onTap,
            boolean hideDescription,
            Integer ordinal) {
        return create(gsFactory, itemFactory,
                stop,
                route,
                routeName,
                durationFormatter,
                distanceUnit,
                tileCache,
                isClosestStop,
                onTap,
                hideDescription,
                ordinal,
                /* iconFactory= */ null,
                /* icons= */ null,
                /* isCompact= */ true,
                /* isHighlighted= */ false);
    }

    /** Creates a card for the given stop. */
    public static RouteStopCard create(
            GuidanceStepFactory gsFactory,
            ItemFactory itemFactory,
            RouteOverlay stop,
            RouteSegment2 route,
            String routeName,
            DurationFormatter durationFormatter,
            DistanceDisplay.DistanceUnit distanceUnit,
            TileCache iconCache,
            boolean isClosestStop,
            Runnable onTap,
            boolean hideDescription,
            Integer ordinal,
            TurnIconFactory iconFactory,
            TurnIconFactory.StyleSet icons,
            boolean isCompact,
            boolean isHighlighted) {
        // Prefers the stop's preformatted duration. Otherwise durationSeconds is formatted only
        // when it is positive, so a stop with no formatted text and 0 seconds gets a null title
        // rather than a zero duration.
        String title =
                stop.formattedDuration != null
                        ? stop.formattedDuration
                        : stop.durationSeconds > 0
                                ? durationFormatter.format(stop.durationSeconds, distanceUnit, true, true)
                                : null;
        // Both variants come from the same stop: false requests the light-tinted version and true
        // the dark one. getTrip later pairs them for day and night.
        DrawableResource primaryIcon = resolveIcon(stop, iconCache, false);
        DrawableResource secondaryIcon = resolveIcon(stop, iconCache, true);
        // With hideDescription the card carries no notice items. Otherwise each notice on the stop
        // becomes a lane through createItems, which drops duplicates, with a new DialogPresenter
        // as the shared click handler.
        ImmutableList<GuidanceLane> actions = hideDescription
                ? ImmutableList.of()
                : TransitDetail.createItems(
                    itemFactory,
                    GuidanceStep.fromProtos(stop.notices),
                    new DialogPresenter());
        // The factory produces the card from positional arguments: the stop's three text fields,
        // the derived title, both icons and the items. The destination flag is true only when the
        // stop type is DESTINATION.
        return gsFactory.create(stop, route, routeName, stop.primaryText, stop.secondaryText, stop.tertiaryText, title, primaryIcon, secondaryIcon, actions, isClosestStop, onTap, iconFactory, icons, ordinal, stop.type == ManeuverType.DESTINATION, isCompact, isHighlighted, false);
    }

    /**
     * Yields an item only for a destination stop on a non-null route whose line is classified as
     * dockless bikesharing and whose dockless result exists. That result's text becomes the title
     * of a synthetic INFORMATION step; every other case returns null.
     */
    private static TransitDetail buildTransitInfo(RouteOverlay stop, RouteSegment2 route, DocklessResultFactory dockless, ItemFactory itemFactory) {
        String dramatizedText = null;
        if (route != null && stop.type == ManeuverType.DESTINATION) {
            if (BikeshareClassifier.getBikeshareType(route.line) == BikeshareType.DOCKLESS_BIKESHARING) {
                DocklessBikesharingResult result = dockless.createResult(route.line);
                if (result != null) {
                    dramatizedText = result.getText();
                }
            }
        }

        if (dramatizedText != null) {
            IconSource.Builder dramatized = (IconSource.Builder) IconSource.DEFAULT_INSTANCE.newBuilderForType();
            IconSource.StepKind kind = IconSource.StepKind.INFORMATION;
            // The builder's instance must be mutable before its fields are written directly, so
            // copyOnWrite runs first whenever it is not.
            if (!dramatized.instance.isMutable()) {
                dramatized.copyOnWrite();
            }
            IconSource message = dramatized.instance;
            message.type = kind.number;
            message.bitField0 |= 4;
            if (!dramatized.instance.isMutable()) {
                dramatized.copyOnWrite();
            }
            // copyOnWrite may have replaced the builder's instance.
            message = dramatized.instance;
            message.bitField0 |= 0x10;
            message.title = dramatizedText;
            return itemFactory.create(
                    GuidanceStep.create(dramatized.build(), null),
                    false,
                    0,
                    null,
                    null);
        }
        return null;
    }

    @Override
    public ClearcutEvent getIconFuture() {
        return vehicleIcon;
    }

    @Override
    public ClearcutEvent fetchImage(Optional2<IconSpec.EventParams> spec) {
        // A supplied spec replaces the mode-based default but keeps this card's tag. An empty
        // Optional2 falls back to the icon computed in the constructor.
        if (spec.isPresent()) {
            return buildIcon(spec.get(), tag);
        }
        return defaultIcon;
    }

    private static ClearcutEvent iconForMode(TravelMode mode, String tag) {
        IconSpec.EventParams eventParams = mode == TravelMode.BICYCLE ? VisualElementIds2.BICYCLE_STEP : VisualElementIds3.DEFAULT_STEP;
        return buildIcon(eventParams, tag);
    }

    /**
     * Destination stops map to a destination element type and all others to a stop type, each with
     * a variant chosen by the travel mode.
     */
    private static ClearcutEvent iconForStop(RouteOverlay stop, TravelMode mode, String tag) {
        IconSpec.EventParams eventParams = 
                isDestination(stop)
                ? pickIconType(mode)
                : pickFallbackIconType(mode);
        return buildIcon(eventParams, tag);
    }

    /**
     * Every icon this class builds goes through here, so the element type and the tag are the only
     * inputs that vary.
     */
    private static ClearcutEvent buildIcon(IconSpec.EventParams params, String tag) {
        ClearcutEvent.ErrorBuilder builder = ClearcutEvent.newBuilder();
        builder.visualElementType = params;
        return builder.setTag(tag).build();
    }

    @Override
    public ViewModel2.NullViewModel handleClick(ClickEvent event) {
        // With no tap callback the click does nothing but still returns the shared null view
        // model. isSelected reports the same null test.
        Runnable runnable = onTap;
        if (runnable != null) {
            runnable.run();
        }
        return ViewModel2.NullViewModel.instance;
    }

    @Override
    public ViewModel2.NullViewModel getStateType() {
        return ViewModel2.NullViewModel.instance;
    }

    /**
     * A stop with an icon id is drawn from the tile cache in transit style, and a cache miss
     * yields an empty drawable instead of null. Without an id, the stop's maneuver icon (mirrored
     * entry or default) is tinted with the light or dark token. iconCache is checked first, so it
     * must be non-null even on the second path.
     */
    private static DrawableResource resolveIcon(RouteOverlay stop, TileCache iconCache, boolean dark) {
        ArrayUtils.checkNotNull(iconCache);
        String tileId = stop.iconId;
        if (tileId != null) {
            DrawableResource icon = iconCache.getTile(
                    tileId, TileCache.TileStyle.TRANSIT_AUTO, dark, SnapshotOptions.DEFAULT);
            return icon == null ? EmptyDrawable.create() : icon;
        }
        return withStyle(ManeuverEntry.toIcon(ManeuverIcons.findMirroredEntryOrDefault(stop)), dark);
    }

    @Override
    public DrawableResource getTrip() {
        // Combines the light and dark icons resolved in create into one drawable chosen by day or
        // night.
        return DayNightSelector.dayNightDrawable(primaryIcon, secondaryIcon);
    }

    private static DrawableResource withStyle(DrawableResource icon, boolean dark) {
        return Drawables.tintSrcIn(
                icon,
                Drawables.color(
                        dark
                                ? ColorTokens.DARK_ICON_TINT
                                : ColorTokens.LIGHT_ICON_TINT));
    }

    /**
     * Only a mode whose ordinal is 1 gets the bicycle destination type; null and every other mode
     * get DESTINATION. The fallback picker below applies the same rule to stop types.
     */
    private static IconSpec.EventParams pickIconType(TravelMode travelMode) {
        if (travelMode == null) {
            return ElementTypes.DESTINATION;
        }
        if (travelMode.ordinal() != 1) {
            return ElementTypes.DESTINATION;
        }
        return ElementTypes.BICYCLE_DESTINATION;
    }

    private static IconSpec.EventParams pickFallbackIconType(TravelMode mode) {
        if (mode == null) {
            return ElementTypes.STOP;
        }
        if (mode.ordinal() != 1) {
            return ElementTypes.STOP;
        }
        return ElementTypes.BICYCLE_STOP;
    }

    /**
     * True exactly when a tap callback was supplied, and it cannot change after construction.
     */
    @Override
    public Boolean isSelected() {
        return onTap != null;
    }

    @Override
    public Boolean getVisibleFlag() {
        return isDestination(stopData);
    }

    private static Boolean isDestination(RouteOverlay stopData) {
        return stopData.type == ManeuverType.DESTINATION;
    }

    @Override
    public Boolean getMutedFlag() {
        return false;
    }

    /**
     * The text getters return constructor-fixed values under different names: primary is the
     * headline, distance is the numbered second line, time is the raw title, and accessibility is
     * the footer.
     */
    @Override
    public CharSequence getPrimaryText() {
        return this.headline;
    }

    @Override
    public CharSequence getSecondaryText() {
        return this.caption;
    }

    @Override
    public CharSequence getTertiaryText() {
        return this.subtitle;
    }

    @Override
    public CharSequence getDistanceText() {
        return this.secondLine;
    }

    @Override
    public CharSequence getTimeText() {
        return this.title;
    }

    @Override
    public CharSequence getAccessibilityText() {
        return this.footer;
    }

    /**
     * Returns null for destinations and whenever descriptions are hidden. Otherwise it returns the
     * trip description built from the stop's travel mode info.
     */
    private static CharSequence describeStop(RouteOverlay stop, Context ctx, ResourceStrings strings, DurationFormatter durationFormatter, boolean hideDescription) {
        if (stop.type.equals(ManeuverType.DESTINATION) || hideDescription) {
            return null;
        }
        return TripUtil.buildTripDescription(ctx, strings, durationFormatter, stop.travelModeInfo);
    }

    @Override
    public List<GuidanceLane> getLanes() {
        return actions;
    }

    RouteStopCard(
            Context context,
            LayerProvider layerProvider,
            DurationFormatter durationFormatter,
            Provider<Marker2> markerProvider,
            ResourceStrings strings,
            RouteOverlay stopData,
            RouteSegment2 routeSegment,
            String tag,
            CharSequence title,
            CharSequence subtitle,
            CharSequence caption,
            DrawableResource primaryIcon,
            DrawableResource secondaryIcon,
            List<GuidanceLane> actionList,
            DocklessResultFactory dockless,
            ItemFactory itemFactory,
            boolean isExpanded,
            Runnable onTap,
            TurnIconFactory iconFactory,
            TurnIconFactory.StyleSet icons,
            ConfigSource configSource,
            ConfigFlag<TimeRange> timeRange,
            Integer index,
            boolean leadWithCaption,
            boolean isCompact,
            boolean highlight,
            boolean hideDescription) {
        this.stopData = stopData;
        this.place = routeSegment;
        this.tag = tag;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.actions = actionList;

        describeStop(stopData, context, strings, durationFormatter, hideDescription);
        buildTransitInfo(stopData, routeSegment, dockless, itemFactory);

        this.expanded = isExpanded;
        this.onTap = onTap;
        this.provider = markerProvider;
        this.photoSource = timeRange;
        this.modeInfo = stopData.travelModeInfo;
        this.expanded = false;
        this.accessory = null;
        this.routeStats = null;
        this.compact = isCompact;
        this.highlighted = highlight;
        TravelMode mode;
        // The lowest bit of modeInfo.bitField0 must be set before travelMode is read. An
        // unrecognized number falls back to DRIVE. Missing info leaves mode null, which yields the
        // plain destination, stop and default-step icon types.
        if (modeInfo != null && (modeInfo.bitField0 & 1) != 0) {
            mode = TravelMode.forNumber(modeInfo.travelMode);
            if (mode == null) {
                mode = TravelMode.DRIVE;
            }
        } else {
            mode = null;
        }
        // vehicleIcon depends on whether the stop is a destination, defaultIcon only on the mode,
        // and both carry the card's tag.
        this.vehicleIcon = iconForStop(stopData, mode, tag);
        this.defaultIcon = iconForMode(mode, tag);

        // With an ordinal and a caption, the caption takes the given number and the title the next
        // one. For example, index 2 with caption "Board" gives a headline numbered 2 and a second
        // line numbered 3. Without a caption the headline is null and the title takes the index
        // itself. The footer describes the title when leadWithCaption is set, else the step number
        // after any increment.
        if (index != null) {
            if (caption != null) {
                this.headline = context.getString(StringResources.numberedCaption, index, caption);
                // Incrementing the boxed Integer rebinds only the local parameter; the caller's
                // value is untouched.
                index++;
            } else {
                this.headline = null;
            }
            this.secondLine = context.getString(StringResources.numberedTitle, index, title);
            this.footer = leadWithCaption ? context.getString(StringResources.titleContentDescription, title): context.getString(StringResources.stepNumberContentDescription, index);
        } else {
            // Without an ordinal the title is shown as is, the caption is wrapped in captionFormat
            // only when present, and there is no accessibility footer.
            this.headline = caption == null ? null : context.getString(StringResources.captionFormat, caption);
            this.secondLine = title;
            this.footer = null;
        }
    }

    /**
     * The only method that changes a field after construction.
     */
    public void setExpanded(boolean b) {
        this.expanded = b;
    }

    @Override
    public boolean isCompact() {
        return compact;
    }

    /**
     * No accessory style is provided, and the card never reports itself as primary.
     */
    @Override
    public Accessory getStyle() {
        return null;
    }

    @Override
    public boolean isPrimary() {
        return false;
    }
}
