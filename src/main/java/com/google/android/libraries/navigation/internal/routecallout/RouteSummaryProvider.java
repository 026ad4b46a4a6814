/*
 * Builds the map overlay for one route callout. getRouteInfo turns its arguments into RouteOptions
 * and fills one Labels builder in a fixed order: alternate text with tag spans, restriction
 * labels, the restriction description, then localized tag text. It then sets a placement anchor
 * and may attach placemark, annotation and metadata fields. All styles come from one
 * LazyRouteResources that is also given to the SpanTextFactory, so both use the same memoized
 * RouteCalloutStyles. Several helpers tell formatText whether the label list is still empty, so
 * the order of steps changes the output.
 */
package com.google.android.libraries.navigation.internal.routecallout;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.clock.Clock;
import com.google.android.libraries.navigation.internal.collect.ArrayLists;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.afr.Details.DetailsEntry;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.afy.Endpoint2;
import com.google.android.libraries.navigation.internal.featuremetadata.FeatureFieldUtil;
import com.google.android.libraries.navigation.internal.maptypes.DurationFormatter;
import com.google.android.libraries.navigation.internal.format.DurationTexts;
import com.google.android.libraries.navigation.internal.guidance2.Restrictions.RestrictionWithPriority;
import com.google.android.libraries.navigation.internal.guidance2.Restrictions.RestrictionWithPriority.Expense;
import com.google.android.libraries.navigation.internal.guidance2.Restrictions.RestrictionWithPriority.Expense.Position;
import com.google.android.libraries.navigation.internal.guidance2.Restrictions.RestrictionWithPriority.RestrictionKind;
import com.google.android.libraries.navigation.internal.guidance2.RouteBadgeProto;
import com.google.android.libraries.navigation.internal.guidance2.StationMatchResult.TemperatureReading;
import com.google.android.libraries.navigation.internal.abs.IconSpec;
import com.google.android.libraries.navigation.internal.inject.Provider2;
import com.google.android.libraries.navigation.internal.linestyle.Label2;
import com.google.android.libraries.navigation.internal.linestyle.Labels;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.linestyle.Placement;
import com.google.android.libraries.navigation.internal.locale.RtlUtils;
import com.google.android.libraries.navigation.internal.overlay4.Renderer;
import com.google.android.libraries.navigation.internal.overlay4.ViewState;
import com.google.android.libraries.navigation.internal.ads.PinKind;
import com.google.android.libraries.navigation.internal.res.CalloutStrings;
import com.google.android.libraries.navigation.internal.trip.Settings2;
import com.google.android.libraries.navigation.internal.visualelements.VisualElementIds3;
import com.google.android.libraries.navigation.internal.visualelements.VisualElementIds5;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.Seconds;

/**
 * Builds the overlays for the route label callouts.
 */
public final class RouteSummaryProvider implements RouteSummarySource {
    /**
     * Decides whether toll spans are added in addLabels and whether addTollsInfo runs; it is also
     * passed to spanBuilder.
     */
    private final Settings2 featureFlags;
    /**
     * May be null; getRouteInfo reads it only inside a null check.
     */
    private final ConfigSource routeSettings;
    /**
     * Passed to the category's getRestrictionDescription in applyCurrentLabel.
     */
    private final Clock clock;
    /**
     * Passed through buildAlternatesText to CalloutText.getTexts for the default display modes.
     */
    private final DurationFormatter textLocalizer;
    /**
     * Turns every text list (alternate text, restriction description, localized tag) into labels.
     * It is built from lazyResources, so it shares the same styles.
     */
    private final SpanTextFactory textFormatter;
    /**
     * Turns each restriction candidate into a label in buildRouteLabels.
     */
    private final RouteCalloutBuilder2 spanBuilder;
    /**
     * Single source of styles for this provider and its textFormatter. refresh checks its flag
     * before releasing.
     */
    private final LazyRouteResources lazyResources;

    /**
     * @param context       A context in which to resolve resources.
     * @param routeCallout  Creates the factory that turns texts into callout labels.
     * @param routeSettings May be null.
     */
    public RouteSummaryProvider(
            Provider2<Renderer> renderer,
            Clock clock,
            Context context,
            Settings2 featureFlags,
            DurationFormatter textLocalizer,
            CalloutLayoutFactory routeCallout,
            ConfigSource routeSettings) {
        // Must be created before textFormatter, which is built from it; spanBuilder in turn needs
        // textFormatter, which fixes the order of these assignments.
        this.lazyResources = new LazyRouteResources(renderer, context);
        this.clock = clock;
        this.featureFlags = featureFlags;
        this.textLocalizer = textLocalizer;
        this.textFormatter = routeCallout.create(this.lazyResources);
        this.spanBuilder = new RouteCalloutBuilder2(featureFlags, textFormatter);
        this.routeSettings = routeSettings;
    }

    /**
     * Returns Overlay.DEFAULT_INSTANCE when the built options have no start-detail or end-time
     * view state. Otherwise the result always has a placement, has labels only if at least one was
     * produced, and may have placemark and annotation fields only when options.isCompact() is
     * false.
     */
    @Override
    public final Overlay getRouteInfo(
            Context context,
            CalloutDisplayMode feature,
            CalloutText category,
            CalloutInfoFormat style,
            boolean enabled,
            boolean highlighted,
            int index,
            int duration,
            boolean compact,
            boolean isReversed,
            boolean isSatelliteEnabled,
            boolean isAccessible,
            boolean isNightEnabled,
            TemperatureReading transit,
            String locale) {

        // buildOptions supplies the styles and spacer labels from the lazy styles. The chain then
        // adds the per-call arguments, and build must come last.
        RouteOptions options =
                buildOptions(enabled, compact, isAccessible)
                        .setDisplayMode(feature)
                        .setCalloutInfo(category)
                        .setCalloutInfoFormat(style)
                        .setSelectedRouteCallout(enabled)
                        .setSatelliteEnabled(highlighted)
                        .setTimeInSeconds(index)
                        .setDistanceInMeters(duration)
                        .setNightEnabled(compact)
                        .setUseRelativeUnits(isReversed)
                        .setNavigating(isSatelliteEnabled)
                        .setCarProjectedOrEmbeddedMap(isAccessible)
                        .setOfflineRoute(isNightEnabled)
                        .setIconType(null)
                        .setLabel(locale)
                        .build();

        // Without these view states no callout is generated.
        if (options.getStartDetail() == null || options.getEndTime() == null) {
            return Overlay.DEFAULT_INSTANCE;
        }

        // Start detail is non-null past the early return; labels are appended to the builder it
        // hands back.
        Labels.Builder labels = options.getStartDetail().getIconBuilder();
        // Right justification under a right-to-left configuration, left otherwise.
        Labels.Justification justification =
                RtlUtils.isRtl(context.getResources().getConfiguration())
                        ? Labels.Justification.RIGHT_JUSTIFY
                        : Labels.Justification.LEFT_JUSTIFY;
        // The builder's instance is copied before a write when it is not mutable, so the shared
        // message is left as it was. The same step comes before every direct field write below.
        if (!labels.instance.isMutable()) {
            labels.copyOnWrite();
        }
        Labels labelsMessage = (Labels) labels.instance;
        labelsMessage.justification = justification.value;
        labelsMessage.bitField |= 4;
        // Built before addLabels but appended after it, so restriction labels follow the alternate
        // text labels.
        ImmutableList<Label2> candidates = buildRouteLabels(options, context);

        // Sets the progress of the caller's route segment to 0.0 on every call; that segment
        // belongs to the CalloutText argument, not to this provider.
        category.routeInfo.setProgress(0.0);

        options.getFeature();
        // True when at least one restriction label was built. It reaches CalloutText.getTexts
        // through addLabels and buildAlternatesText.
        boolean hasRoadCondition = !candidates.isEmpty();
        // addLabels is skipped only when both hold: mode SHOW_ALTERNATES_WITH_ALL_SEMANTIC_LABELS
        // and enabled true. For example, that mode with enabled false still runs it.
        if (feature != CalloutDisplayMode.SHOW_ALTERNATES_WITH_ALL_SEMANTIC_LABELS || !enabled) {
            addLabels(options, labels, context, hasRoadCondition);
        }
        labels.addAllLabels(candidates);

        // These two run after the earlier label steps, so the empty-list flag they pass to
        // formatText is false once any earlier label exists.
        applyCurrentLabel(options, labels, context, clock);
        // True only when localized tag text was added; addRouteIcons uses it when it picks the
        // visual element id.
        boolean addedIcon = addTollsInfo(options, labels, context);

        Overlay.Builder response = (Overlay.Builder) Overlay.DEFAULT_INSTANCE.createBuilder();

        Placement.PlacementBuilder placementBuilder =
                (Placement.PlacementBuilder) Placement.DEFAULT_INSTANCE.createBuilder();
        // The third entry of the shared anchor list.
        Placement.Anchor anchor = RouteCalloutStyles.ANCHOR_POSITIONS.get(2);
        if (!placementBuilder.instance.isMutable()) {
            placementBuilder.copyOnWrite();
        }
        Placement placementMessage = (Placement) placementBuilder.instance;
        placementMessage.anchor = anchor.value;
        placementMessage.bitField |= 2;
        if (!response.instance.isMutable()) {
            response.copyOnWrite();
        }
        Overlay overlay = (Overlay) response.instance;
        Placement placement = (Placement) placementBuilder.build();
        placement.getClass();
        overlay.placement = placement;
        overlay.bitField |= 4;

        // With no labels, the overlay carries only its placement and whatever addRouteIcons adds.
        if (((Labels) labels.instance).labels.size() > 0) {
            if (!response.instance.isMutable()) {
                response.copyOnWrite();
            }
            Overlay overlayWithLabels = (Overlay) response.instance;
            Labels label = (Labels) labels.build();
            label.getClass();
            overlayWithLabels.labels = label;
            overlayWithLabels.bitField |= 1;

            if (routeSettings != null) {
                boolean settingEnabled = routeSettings.getDomain().proto.enabled;
            }
        }

        // Runs last and writes placemark, annotation and metadata fields into the same response
        // builder.
        addRouteIcons(options, response, addedIcon);
        return (Overlay) response.build();
    }

    /**
     * Returns exactly one string. Three display modes use fixed strings that differ by
     * options.isDuration(); every other mode delegates to the category's getTexts with the
     * options, the flag and the duration formatter.
     */
    private static ImmutableList<String> buildAlternatesText(
            RouteOptions options,
            Context context,
            boolean feature,
            DurationFormatter durationFormatter) {
        // Display modes are matched by their declaration order.
        switch (options.getFeature().ordinal()) {
            // Ordinal 4 is the fifth declared CalloutDisplayMode constant. With isDuration true it
            // yields short_duration_label, otherwise default_label.
            case 4:
                return ImmutableList.of(
                        options.isDuration()
                                ? context.getString(CalloutStrings.short_duration_label)
                                : context.getString(CalloutStrings.default_label));

            case 5:
                return ImmutableList.of(
                        options.isDuration()
                                ? context.getString(CalloutStrings.duration_label)
                                : context.getString(CalloutStrings.alternate_label));

            case 6:
                return ImmutableList.of(
                        options.isDuration()
                                ? context.getString(CalloutStrings.duration_label)
                                : context.getString(CalloutStrings.default_label));

            default:
                return ImmutableList.of(
                        options.getCategory().getTexts(
                                options.getStyle(),
                                options.getIndex(),
                                options.getPageCount(),
                                options.isEnabled(),
                                options.isTransit(),
                                feature,
                                context,
                                options.getFeatureType(),
                                durationFormatter));
        }
    }

    /**
     * Returns the preferred list when style is true and the defaults list otherwise. Every caller
     * passes options.isTransit(), so within one getRouteInfo call all helpers see the same list.
     */
    private ImmutableList<RestrictionWithPriority> pickCandidates(
            LicensePlateLabel options, boolean style, String secondary) {
        return !style
                ? options.routeInfo.candidates.getDefaults()
                : options.routeInfo.candidates.getPreferred();
    }

    /**
     * Builds one label per restriction candidate, in candidate order, each styled with the shared
     * callout styles.
     */
    private ImmutableList<Label2> buildRouteLabels(
            RouteOptions options, Context context) {

        ImmutableList<RestrictionWithPriority> candidates =
                pickCandidates(options.getCategory(), options.isTransit(), options.getLocale());

        ImmutableList.Builder<Label2> labels = ImmutableList.builder();
        // Compact options use the start-time style; others use the end-time style.
        ViewState times = options.isCompact() ? options.getStartTime() : options.getEndTime();
        // Without that style the result is empty, so getRouteInfo sees no road condition.
        if (times == null) {
            return (ImmutableList) labels.build();
        }
        for (RestrictionWithPriority item : candidates) {
            labels.add(
                    spanBuilder.createCallouts(
                            context.getResources(),
                            item,
                            lazyResources.get(),
                            times,
                            options.isHighlighted(),
                            options.isCompact()));
        }

        return (ImmutableList) labels.build();
    }

    private void addDurationText(
            RouteOptions options, Labels.Builder labels, Context context, Seconds duration) {
        ViewState trafficIcon =
                lazyResources.get().getRouteIcon(options.isHighlighted(), options.isDuration());
        String timeText =
                context.getString(
                        CalloutStrings.duration_format,
                        DurationTexts.format(
                                context.getResources(),
                                duration.getSeconds(),
                                DurationTexts.Style.SHORT));

        ViewState times = options.getStartTime();
        if (times == null) {
            return;
        }
        labels.addAllLabels(
                textFormatter.formatText(
                        context.getResources().getConfiguration(),
                        times,
                        ImmutableList.of(timeText),
                        ImmutableList.of(
                                new AutoRouteCalloutParamsBuilder()
                                        .setStyle(trafficIcon)
                                        .setPosition(Position.POSITION_START)
                                        .build()),
                        Collections.unmodifiableList(((Labels) labels.instance).labels).isEmpty(),
                        false,
                        options.isCompact()));
    }

    /**
     * Collects tag spans in order — start labels, end labels, an optional arrow, then toll spans —
     * and formats them with the alternate text using the end-time style. getRouteInfo has already
     * returned early when that style is null.
     */
    private void addLabels(
            RouteOptions options,
            Labels.Builder labels,
            Context context,
            boolean showLabels) {
        List<RouteCallout> tags = new ArrayList<>();
        tags.addAll(
                ArrayLists.transform(
                        options.getCategory().getStartLabels(options.isHighlighted()),
                        (text) ->
                                createSpanItem(
                                        context.getResources(),
                                        text,
                                        Position.POSITION_START,
                                        options.isCompact())));
        tags.addAll(
                ArrayLists.transform(
                        options.getCategory().getEndLabels(options.isHighlighted()),
                        (text) ->
                                createSpanItem(
                                        context.getResources(),
                                        text,
                                        Position.POSITION_END,
                                        options.isCompact())));

        // The arrow is added at the start position after the category's own start and end tags.
        if (options.hasAlternates()) {
            ViewState alternate =
                    lazyResources.get().getArrowIcon(options.isHighlighted());
            tags.add(
                    new AutoRouteCalloutParamsBuilder()
                            .setStyle(alternate)
                            .setPosition(Position.POSITION_START)
                            .build());
        }

        // Toll spans are added only when traffic is not enabled.
        if (!featureFlags.isTrafficEnabled()) {
            ImmutableList<RestrictionWithPriority> candidates =
                    pickCandidates(options.getCategory(), options.isTransit(), options.getLocale());
            for (RestrictionWithPriority c : candidates) {
                // Type numbers the enum does not know become TYPE_UNKNOWN, so they never match the
                // toll check.
                RestrictionKind kind = RestrictionKind.forNumber(c.type);
                if (kind == null) {
                    kind = RestrictionKind.TYPE_UNKNOWN;
                }
                // Bit 4 marks a restriction that carries an expense.
                if (kind == RestrictionKind.TYPE_TOLLS_YES
                        && (c.bitField & 4) != 0) {
                    tags.add(
                            createSpanItem(
                                    context.getResources(),
                                    RouteCalloutBuilder2.getCalloutText(
                                            c.expense == null ? Expense.DEFAULT_INSTANCE : c.expense,
                                            options.isHighlighted(),
                                            options.isCompact()),
                                    Position.POSITION_END,
                                    options.isCompact()));
                }
            }
        }

        // showLabels becomes the flag passed to getTexts for the default display modes.
        ImmutableList<String> alternateText =
                buildAlternatesText(options, context, showLabels, textLocalizer);
        // Both flags are passed as true here, unlike the later steps, which compute the empty-list
        // flag from the builder.
        labels.addAllLabels(
                textFormatter.formatText(
                        context.getResources().getConfiguration(),
                        options.getEndTime(),
                        alternateText,
                        ImmutableList.copyOf(tags),
                        true,
                        true,
                        options.isCompact()));
    }

    /**
     * Adds the category's localized text only when a feature flag allows it, the options are
     * neither transit nor compact, the start-time style exists and the text is present. Returns
     * true only when that text was added.
     */
    private boolean addTollsInfo(
            RouteOptions options, Labels.Builder labels, Context context) {
        if (featureFlags.isConsistent() || featureFlags.isRouteEnabled()) {
            if (!options.isTransit() && !options.isCompact()) {
                ViewState times = options.getStartTime();
                if (times == null) {
                    return false;
                }
                Optional2<String> tagText = options.getCategory().getLocalizedText(context);
                if (tagText.isPresent()) {
                    labels.addAllLabels(
                            textFormatter.formatText(
                                    context.getResources().getConfiguration(),
                                    times,
                                    ImmutableList.of(tagText.get()),
                                    ImmutableList.of(),
                                    Collections.unmodifiableList(((Labels) labels.instance).labels)
                                            .isEmpty(),
                                    false,
                                    options.isCompact()));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Adds the category's restriction description, resolved with the clock, using the start-time
     * style. It returns the same builder it was given, and getRouteInfo ignores that return value.
     */
    private Labels.Builder applyCurrentLabel(
            RouteOptions options,
            Labels.Builder labels,
            Context context,
            Clock clock) {
        if (options.isTransit()) {
            clock.currentTimeMillis();
        }
        if (options.isCompact()) {
            return labels;
        }
        ViewState times = options.getStartTime();
        if (times == null) {
            return labels;
        }
        // The description is formatted only when present; an absent Optional2 leaves the builder
        // unchanged.
        Optional2<String> startLabel =
                options.getCategory().getRestrictionDescription(context.getResources(), clock);
        if (startLabel.isPresent()) {
            labels.addAllLabels(
                    textFormatter.formatText(
                            context.getResources().getConfiguration(),
                            times,
                            ImmutableList.of(startLabel.get()),
                            ImmutableList.of(),
                            Collections.unmodifiableList(((Labels) labels.instance).labels).isEmpty(),
                            false,
                            options.isCompact()));
        }
        return labels;
    }

    /**
     * For non-compact options, sets an interactive pin placemark, one annotation with a chosen
     * visual element id and the route title, and, for the primary route, a copy of its metadata
     * bytes.
     */
    private void addRouteIcons(
            RouteOptions options,
            Overlay.Builder response,
            boolean addedIcon) {
        if (options.isCompact()) {
            return;
        }

        RouteSegment2 routeInfo = options.getCategory().routeInfo;
        // Personalized means the route has badges and one of them is BADGE_PERSONALIZED; a null
        // badge set counts as not personalized.
        boolean isPersonalized =
                routeInfo.badges != null
                        && routeInfo.badges.hasBadge(RouteBadgeProto.BadgeKind.BADGE_PERSONALIZED);
        Endpoint2.EndpointBuilder label =
                (Endpoint2.EndpointBuilder) Endpoint2.DEFAULT_INSTANCE.createBuilder();
        PinKind pinKind =
                (PinKind)
                        ((PinKind.Builder) PinKind.DEFAULT_INSTANCE.createBuilder())
                                .setType(PinKind.PinType.GENERIC_INTERACTIVE)
                                .build();
        if (!label.instance.isMutable()) {
            label.copyOnWrite();
        }
        Endpoint2 endpoint = (Endpoint2) label.instance;
        pinKind.getClass();
        endpoint.pin = pinKind;
        endpoint.bitField = 1 | endpoint.bitField;
        FeatureFieldUtil.setPlacemarkInfo(response, (Endpoint2) label.build());

        ImmutableList<RestrictionWithPriority> candidates =
                pickCandidates(options.getCategory(), options.isTransit(), options.getLocale());

        // The first matching rule wins: primary, personalized, less-fuel restriction, set flags,
        // toll restriction, added tag text, then the fallback id. A primary route that also has
        // tolls gets the primary id.
        int visualElementId;
        if (routeInfo.isPrimary) {
            visualElementId = VisualElementIds3.visualElement76.getId();
        } else if (isPersonalized) {
            visualElementId = VisualElementIds5.visualElementFortyThree.getId();
        } else if (containsType(
                candidates, RestrictionKind.TYPE_LESS_FUEL_CONSUMPTION)) {
            visualElementId = VisualElementIds5.visualElementFortyTwo.getId();
        } else if (options.getCategory().routeInfo.getFlags().isSet()) {
            visualElementId = VisualElementIds5.visualElementFortyFive.getId();
        } else if (containsType(candidates, RestrictionKind.TYPE_TOLLS_YES)) {
            visualElementId = VisualElementIds5.visualElementFortySix.getId();
        } else if (addedIcon) {
            // Asks the restriction icon for its event parameters, giving the fallback element, and
            // uses the id from the result.
            visualElementId =
                    ((IconSpec.Params)
                            options
                                    .getCategory()
                                    .getRestrictionIcon()
                                    .getEventParams(VisualElementIds5.visualElementFortyFour))
                            .getId();
        } else {
            visualElementId = VisualElementIds5.visualElementFortyFour.getId();
        }

        // An id of -1 skips the annotation entry.
        if (visualElementId != -1) {
            DetailsEntry.DetailsEntryBuilder details =
                    (DetailsEntry.DetailsEntryBuilder) DetailsEntry.DEFAULT_INSTANCE.createBuilder();
            if (!details.instance.isMutable()) {
                details.copyOnWrite();
            }
            DetailsEntry entry = (DetailsEntry) details.instance;
            entry.bitField |= 8;
            entry.visualElementId = visualElementId;

            String text = routeInfo.getTitle();
            if (!details.instance.isMutable()) {
                details.copyOnWrite();
            }
            DetailsEntry titledEntry = (DetailsEntry) details.instance;
            // A null title throws NullPointerException here, so the whole call fails instead of
            // producing an entry without a title.
            text.getClass();
            titledEntry.bitField |= 2;
            titledEntry.title = text;
            FeatureFieldUtil.setAnnotation(response, (DetailsEntry) details.build());
        }

        // The bytes are copied before they are stored, so the response does not share the route's
        // array.
        if (routeInfo.isPrimary
                && routeInfo.getMetadata().getBytes() != null) {
            FeatureFieldUtil.setEncodedValue(
                    response, ArrayUtils.copyOf(routeInfo.getMetadata().getBytes()));
        }
    }

    /**
     * Wraps one text in a span whose style is the label icon for that text and compact flag, at
     * the given position.
     */
    private RouteCallout createSpanItem(
            Resources resources,
            String text,
            Position position,
            boolean isCompact) {
        return new AutoRouteCalloutParamsBuilder()
                .setStyle(lazyResources.get().getLabelIcon(resources, text, isCompact))
                .setPosition(position)
                .build();
    }

    /**
     * Resolves the styles once and sets up a builder with the background, title, subtitle and
     * spacer settings. For example, selected false and highlighted true still give useLightIcon
     * true, because either flag turns it on.
     */
    private OptionsBuilder buildOptions(boolean selected, boolean highlighted, boolean nightEnabled) {
        RouteCalloutStyles resources = lazyResources.get();
        ViewState bgState =
                resources.getBackgroundIcon(selected, nightEnabled);
        ViewState textState =
                resources.getTitleIcon(selected, nightEnabled);
        ViewState iconState =
                resources.getSubtitleIcon(selected, highlighted, nightEnabled);
        boolean highlightedStyle = highlighted || selected;

        Label2.Builder indentBuilder = (Label2.Builder) Label2.DEFAULT_INSTANCE.createBuilder();
        if (!indentBuilder.instance.isMutable()) {
            indentBuilder.copyOnWrite();
        }
        Label2 indentMessage = (Label2) indentBuilder.instance;
        indentMessage.bitField |= 1;
        indentMessage.text = " ";
        // Both spacer labels use the current count of defaultIcon as their style index.
        int indentStyle = lazyResources.get().defaultIcon.getCount();
        if (!indentBuilder.instance.isMutable()) {
            indentBuilder.copyOnWrite();
        }
        Label2 indentStyled = (Label2) indentBuilder.instance;
        indentStyled.bitField |= 2;
        indentStyled.styleIndex = indentStyle;
        Label2 indentLabel = (Label2) indentBuilder.build();

        Label2.Builder hairlineBuilder = (Label2.Builder) Label2.DEFAULT_INSTANCE.createBuilder();
        if (!hairlineBuilder.instance.isMutable()) {
            hairlineBuilder.copyOnWrite();
        }
        Label2 hairlineMessage = (Label2) hairlineBuilder.instance;
        hairlineMessage.bitField |= 1;
        hairlineMessage.text = "\u200a";
        int hairlineStyle = lazyResources.get().defaultIcon.getCount();
        if (!hairlineBuilder.instance.isMutable()) {
            hairlineBuilder.copyOnWrite();
        }
        Label2 hairlineStyled = (Label2) hairlineBuilder.instance;
        hairlineStyled.bitField |= 2;
        hairlineStyled.styleIndex = hairlineStyle;
        Label2 hairlineLabel = (Label2) hairlineBuilder.build();

        return new CalloutConfigBuilderImpl()
                .setBackgroundStyle(bgState)
                .setTextStyle(textState)
                .setIconStyle(iconState)
                .setUseLightIcon(highlightedStyle)
                .setSpacer(indentLabel)
                .setShortSpacer(hairlineLabel);
    }

    @Override
    public final void refresh() {
        // Only release the styles if they were ever created.
        if (lazyResources.enabled) {
            // enabled is true only after an earlier get, so this get returns the existing memoized
            // styles and builds nothing new.
            lazyResources.get().release();
        }
    }

    /**
     * Returns whether a restriction flagged with bit 1 has the given kind.
     */
    private static boolean containsType(
            ImmutableList<RestrictionWithPriority> data,
            RestrictionKind predicate) {
        for (RestrictionWithPriority c : data) {
            // Candidates without bit 1 are skipped even when their type matches.
            if ((c.bitField & 1) != 0) {
                // An unknown type number maps to TYPE_UNKNOWN, so a query for TYPE_UNKNOWN matches
                // any flagged candidate with an unrecognized number.
                RestrictionKind candidate = RestrictionKind.forNumber(c.type);
                if (candidate == null) {
                    candidate = RestrictionKind.TYPE_UNKNOWN;
                }
                if (candidate.equals(predicate)) {
                    return true;
                }
            }
        }
        return false;
    }
}
