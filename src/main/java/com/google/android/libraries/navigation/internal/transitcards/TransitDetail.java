/*
 * Turns guidance step protos into lane items for transit cards. createItems builds one item per
 * step through ItemFactory and drops duplicates. The constructor derives the kind, alert category,
 * description, summary line, count label, optional step list, route name and start/end labels from
 * the step's proto. Value equality over those derived fields, not the icon, decides which items
 * are duplicates, and the getters expose the icon, summary and description.
 */
package com.google.android.libraries.navigation.internal.transitcards;

import android.app.Application;
import android.content.Context;
import android.text.format.DateUtils;

import com.google.android.libraries.navigation.internal.ads.LogEventWrapper;
import com.google.android.libraries.navigation.internal.base.Equality;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.base.StringUtils;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;
import com.google.android.libraries.navigation.internal.guidance2.IconSource;
import com.google.android.libraries.navigation.internal.guidancesteps.GuidanceStep;
import com.google.android.libraries.navigation.internal.record.TimestampedEvent;
import com.google.android.libraries.navigation.internal.power.ClearcutEvent;
import com.google.android.libraries.navigation.internal.resources.PluralResources;
import com.google.android.libraries.navigation.internal.resources.StringResources;
import com.google.android.libraries.navigation.internal.guidance9.StepIconResolver;
import com.google.android.libraries.navigation.internal.steplists.StepList;
import com.google.android.libraries.navigation.internal.style3.SideOfRoadMapper;
import com.google.android.libraries.navigation.internal.dd.TileCache;
import com.google.android.libraries.navigation.internal.stepviews.GuidanceLane;

import java.util.Arrays;
import java.util.Formatter;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Transit details as rendered in guidance cards for a step. */
public class TransitDetail implements GuidanceLane {
    private final IconSource.StepKind kind;
    private final IconSource.AlertKind status;
    private final String description;
    private final boolean flagged;
    private final String countLabel;
    private final String summary;
    private final DrawableResource icon;
    private StepList stepList;
    private final String routeName;
    private final String endTime;
    private final String startTime;
    private final RouteMessages.StepReference metadata;
    private final ViewModel2.ClickHandler<GuidanceLane> subItems;

    public static ImmutableList<GuidanceLane> createItems(
            ItemFactory itemFactory,
            List<GuidanceStep> steps,
            ViewModel2.ClickHandler<GuidanceLane> subItems) {
        return createItems(itemFactory, steps, subItems, null);
    }

    /**
     * Null or empty steps give an empty list. Every item is created unflagged with a count of 0,
     * so its count label is empty. The LinkedHashSet keeps the first of any equal items and
     * preserves step order: three steps whose second and third yield equal details produce two
     * items.
     */
    public static ImmutableList<GuidanceLane> createItems(
            ItemFactory itemFactory,
            List<GuidanceStep> steps,
            ViewModel2.ClickHandler<GuidanceLane> subItems,
            ClearcutEvent nextStepIcon) {
        if (steps == null || steps.isEmpty()) {
            return ImmutableList.of();
        }
        LinkedHashSet detailMap = new LinkedHashSet();
        for (GuidanceStep step : steps) {
            boolean flagged = false;
            detailMap.add(itemFactory.create(step, flagged, 0, nextStepIcon, subItems));
        }
        return ImmutableList.copyOf(detailMap);
    }

    private static String joinNonEmpty(String a, String b) {
        if (a.isEmpty()) {
            return b;
        } else if (b.isEmpty()) {
            return a;
        }
        return a + " \u00b7 " + b;
    }

    /**
     * Empty unless the item is flagged and the count is non-zero. An INFORMATION kind picks the
     * information plural and any other kind the alert plural. The count both selects the quantity
     * form and fills the format argument, so 3 renders the plural form containing 3.
     */
    private static String formatCount(Context ctx, boolean flagged, IconSource.StepKind kind, int count, int pluralInformationTitle, int pluralAlertTitle) {
        String label = "";
        if (flagged && count != 0) {
            int pluralRes =
                    IconSource.StepKind.INFORMATION.equals(kind)
                            ? pluralInformationTitle
                            : pluralAlertTitle;
            label = ctx.getResources().getQuantityString(pluralRes, count, count);
        }
        return label;
    }

    /**
     * Returns empty when neither the 512 nor the 1024 bit of bitField0 is set. When only one is
     * set, that timestamp fills both ends, so the range collapses to one instant, and a null
     * timestamp falls back to the default instance. Seconds are scaled to milliseconds (90 s
     * becomes 90000 ms), and the start's time zone applies to the whole range.
     */
    private static String formatDateRange(Context ctx, IconSource source) {
        if ((source.bitField0 & 512) == 0 && (source.bitField0 & 1024) == 0) {
            return "";
        }
        TimestampedEvent starting = (source.bitField0 & 512) != 0
                ? (source.startTime == null ? TimestampedEvent.DEFAULT_INSTANCE : source.startTime)
                : (source.endTime == null ? TimestampedEvent.DEFAULT_INSTANCE : source.endTime);
        TimestampedEvent ending = (source.bitField0 & 1024) != 0
                ? (source.endTime == null ? TimestampedEvent.DEFAULT_INSTANCE : source.endTime)
                : (source.startTime == null ? TimestampedEvent.DEFAULT_INSTANCE : source.startTime);

        long startMs = TimeUnit.SECONDS.toMillis(starting.seconds);
        long endMs = TimeUnit.SECONDS.toMillis(ending.seconds);
        String text =
                DateUtils.formatDateRange(
                        ctx, new Formatter(new StringBuilder(50)), startMs, endMs, 524288, starting.timeZone).toString();

        return ctx.getString(StringResources.dateRangeFormat, text);
    }

    @Override
    public DrawableResource getImage() {
        return icon;
    }

    @Override
    public String getTrip() {
        return this.summary;
    }

    @Override
    public String getSecondaryText() {
        return description;
    }

    /**
     * Each stored field is computed once here from the step's proto. recommendedCount affects only
     * the count label, and only when flagged is true.
     */
    TransitDetail(
            Application context,
            TileCache tileCache,
            Optional2<Object> imageRef,
            ConfigSource config,
            GuidanceStep source,
            boolean flagged,
            int recommendedCount,
            ClearcutEvent clearcutEvent,
            ViewModel2.ClickHandler<GuidanceLane> subItems) {
        IconSource metadata = source.getProto();

        if (clearcutEvent != null
                && (metadata.bitField0 & 2) != 0) {
            ClearcutEvent.toBuilder(clearcutEvent).setTag(metadata.loggingId).build();
        }

        this.flagged = flagged;

        // An unknown type number falls back to INFORMATION, so kind is never null when formatCount
        // chooses a plural.
        IconSource.StepKind kind = IconSource.StepKind.forNumber(metadata.type);
        this.kind = kind == null ? IconSource.StepKind.INFORMATION : kind;

        int fieldBits = metadata.bitField0;
        this.icon = StepIconResolver.resolveStepIcon(metadata, tileCache, SideOfRoadMapper.primaryIconOptions(source));
        StepIconResolver.resolveStepIcon(metadata, tileCache, SideOfRoadMapper.secondaryIconOptions(source));
        SideOfRoadMapper.kindColor(context, this.kind);

        IconSource.AlertKind alertKind = IconSource.AlertKind.forNumber(metadata.category);
        // Likewise, an unknown category number becomes UNKNOWN.
        this.status = alertKind == null ? IconSource.AlertKind.UNKNOWN : alertKind;

        String displayText = metadata.text;

        // The description takes the first non-empty value among the proto title, the computed
        // fallback title and the raw text.
        String computedTitle = SideOfRoadMapper.fallbackTitle(metadata);
        if (!metadata.title.isEmpty()) {
            description = metadata.title;
        } else if (!computedTitle.isEmpty()) {
            description = computedTitle;
        } else {
            description = metadata.text;
        }

        // The raw text stays in the summary only when it differs from the description. A step
        // whose only text is "Elevator out" uses it as the description, so the summary reduces to
        // the subtitle.
        computedTitle = StringUtils.sameText(displayText, description) ? "" : displayText;

        countLabel = formatCount(
                context,
                flagged,
                this.kind,
                recommendedCount,
                PluralResources.transitPlusInformationItemsTitle,
                PluralResources.transitPlusAlertsTitle
        );
        formatCount(
                context,
                flagged,
                this.kind,
                recommendedCount,
                PluralResources.transitPlusInformationItemsTitleContentDescription,
                PluralResources.transitPlusAlertsTitleContentDescription
        );
        summary = joinNonEmpty(computedTitle, metadata.subtitle);

        // Case 25 of the details oneof holds the route details.
        if (metadata.detailsCase == 25) {
            IconSource.RouteDetails details = metadata.detailsCase == 25 ? (IconSource.RouteDetails) metadata.details : IconSource.RouteDetails.DEFAULT_INSTANCE;
            // An empty step list is stored as null rather than an empty StepList. For any other
            // details case, stepList stays null and routeName is null.
            stepList =
                    details.steps.isEmpty()
                            ? null
                            : new StepList(
                                    ImmutableList.copyOf(details.steps),
                                    TileCache.TileStyle.TRANSIT_AUTO
                            );
            this.routeName = details.routeName;
        } else {
            this.routeName = null;
        }

        formatDateRange(context, metadata);
        String startLabel = (metadata.eventInfo == null ? LogEventWrapper.DEFAULT_INSTANCE : metadata.eventInfo).startText;
        String endLabel = (metadata.eventInfo == null ? LogEventWrapper.DEFAULT_INSTANCE : metadata.eventInfo).endText;
        // Start and end labels are kept only as a pair; if either is empty, both fields become
        // null.
        if (!startLabel.isEmpty() && !endLabel.isEmpty()) {
            this.startTime = startLabel;
            this.endTime = endLabel;

            String timezone = (metadata.eventInfo == null ? LogEventWrapper.DEFAULT_INSTANCE : metadata.eventInfo).timeZone;
        } else {
            this.startTime = null;
            this.endTime = null;
        }
        this.subItems = subItems;
        this.metadata = source.getReference();

        if (source.getCategory() == IconSource.AlertKind.CRISIS) {
            if (subItems != null && startTime == null) {
                context.getString(StringResources.crisisNotice);
            }
        }
    }

    /**
     * Hashes exactly the fields that equals compares, so the icon, step list, start time and click
     * handler never affect equality or the deduplication in createItems.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{kind, status, description, flagged, countLabel, summary, routeName, endTime, metadata});
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TransitDetail)) {
            return false;
        }
        TransitDetail td = (TransitDetail) other;
        return Equality.equal(kind, td.kind)
                && Equality.equal(status, td.status)
                && Equality.equal(description, td.description)
                && flagged == td.flagged
                && Equality.equal(countLabel, td.countLabel)
                && Equality.equal(summary, td.summary)
                && Equality.equal(routeName, td.routeName)
                && Equality.equal(endTime, td.endTime)
                && Equality.equal(metadata, td.metadata);
    }
}
