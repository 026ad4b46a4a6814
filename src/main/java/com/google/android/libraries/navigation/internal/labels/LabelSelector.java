/*
 * Picks which labels to output from a list of candidates. prepare fills a LabelIndex with all
 * labels, and onEvent resets it. select first appends the index's match for the first input label,
 * then splits the input into groups around leader labels by distance. In each group it sorts
 * positioned labels into one category apiece by their flags, outputs the highest-ranked category,
 * and may add the disabled label, the largest size candidates, or the weighted and
 * fixed-and-strict fallbacks. select reuses the groups, scratch and candidate lists held in
 * fields.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abd.gm;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.featuremetadata.FeatureFieldUtil;
import com.google.android.libraries.navigation.internal.highlight.HighlightType;
import com.google.android.libraries.navigation.internal.linestyle.Extensions;
import com.google.android.libraries.navigation.internal.linestyle.LineStyleOptions;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.linestyle.StyleSegmentOrBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the input labels into groups of nearby labels and selects which labels of
 * each group are written to the output.
 */
public final class LabelSelector implements LabelSorter
{
    /**
     * When true, a label that is both fixed and strict is held back as its group's last-resort
     * pick instead of being classed as clipped, strict and so on.
     */
    private final boolean allowSecondary;

    /**
     * Groups from the last call; the first list is kept and cleared between calls, the others are
     * dropped.
     */
    private final ArrayList<ArrayList<LabelStyle>> groups = new ArrayList<>();
    /**
     * Copy of the input with the collector's matching label appended, so the caller's list is not
     * modified.
     */
    private final List<LabelStyle> scratch = new ArrayList<>(5);
    /**
     * Index filled by prepare and reset by onEvent; select looks labels up in it by key, and
     * addIfNotFiltered inserts dimmed labels into its grid.
     */
    private final LabelIndex collector = new LabelIndex();
    /**
     * Uncategorized labels in the current group that share the largest size index seen so far.
     */
    private final List<LabelStyle> bestCandidates = new ArrayList<>(3);

    /**
     * Returns how many labels were added to output: a dimmed label goes into the collector's grid
     * instead and gives 0, and any other label is added and gives 1.
     */
    private int addIfNotFiltered(LabelStyle label, List<LabelStyle> output)
    {
        if (label.isDimmed())
        {
            collector.insertIntoGrid(label);
            return 0;
        }

        output.add(label);
        return 1;
    }

    public LabelSelector(boolean allowSecondary)
    {
        this.allowSecondary = allowSecondary;
    }

    @Override
    public void prepare(List<LabelStyle> labels)
    {
        collector.collectItems(labels);
    }

    /**
     * Returns the number of labels appended to output. The input must not be empty, because its
     * first element is read unconditionally.
     */
    @Override
    public int select(List<LabelStyle> input, List<LabelStyle> output)
    {
        // If the collector knows a label matching the first one, it joins the input.
        LabelStyle matchingKey = collector.getByKey(input.get(0));
        if (matchingKey != null)
        {
            scratch.clear();
            scratch.addAll(input);
            scratch.add(matchingKey);
            input = scratch;
        }

        // Optimize for the simple case of a single label
        if (input.size() == 1)
        {
            // A lone label skips grouping and the category rules, so only the dimmed check applies
            // to it.
            return addIfNotFiltered(input.get(0), output);
        }

        // Baseline for the returned count, since output may already hold labels from earlier
        // calls.
        int initialCount = output.size();
        groupByProximity(input, groups);

        for (int groupIndex = 0; groupIndex < groups.size(); groupIndex++)
        {
            ArrayList<LabelStyle> group = groups.get(groupIndex);
            int groupStartCount = output.size();

            bestCandidates.clear();

            // needDisabledLabel asks for the disabled label to be output as well, and
            // needCandidates asks for bestCandidates; a clipped label sets both.
            boolean needDisabledLabel = false;
            boolean needCandidates = false;
            LabelStyle visible = null;
            LabelStyle candidate = null;
            LabelStyle disabled = null;
            LabelStyle clipped = null;
            LabelStyle strict = null;
            LabelStyle wrapped = null;
            LabelStyle rotated = null;
            LabelStyle spotlight = null;
            LabelStyle selectable = null;
            LabelStyle halo = null;
            LabelStyle weighted = null;
            LabelStyle shadowed = null;
            LabelStyle fixedAndStrict = null;

            // -1 means no sized candidate yet; a label whose size index is below -1 is neither
            // output nor collected.
            int candidateSize = -1;
            for (int index = 0; index < group.size(); index++)
            {
                LabelStyle next = group.get(index);
                // Labels without a position are left out of both classification and output.
                if (!next.getPosition().d())
                {
                    continue;
                }

                // Shadowed is checked outside the chain below, so a shadowed label is still
                // classified into a category too.
                if (next.isShadowed())
                {
                    shadowed = next;
                }

                // Each label lands in exactly one category, tested in this order; in every
                // category but selectable, a later label replaces an earlier one.
                if (next.isDisabled())
                {
                    disabled = next;
                }
                else if (next.isWeighted())
                {
                    weighted = next;
                }
                else if (next.isDimmed())
                {
                    candidate = next;
                }
                else if (allowSecondary && next.isFixed() && next.isStrict())
                {
                    fixedAndStrict = next;
                }
                else if (next.isClipped())
                {
                    clipped = next;
                    needDisabledLabel = true;
                    needCandidates = true;
                }
                else if (next.isStrict())
                {
                    strict = next;
                }
                else if (next.isWrapped())
                {
                    wrapped = next;
                }
                else if (next.isHalo())
                {
                    halo = next;
                }
                else if (HighlightType.GMM_SPOTLIGHT_HIGHLIGHTING.equals(next.getExtra()))
                {
                    spotlight = next;
                }
                else if (next.isSelectable())
                {
                    // Keep the selectable label with the largest height.
                    if (selectable == null
                            || selectable.getRawKey().height < next.getRawKey().height)
                    {
                        selectable = next;
                    }
                }
                else if (next.isRotated())
                {
                    rotated = next;
                }
                else if (next.isVisible())
                {
                    visible = next;
                }
                else
                {
                    // Collect the labels with the largest size index; labels without one
                    // go straight to the output.
                    int sizeIndex = next.getSizeIndex();
                    if (sizeIndex == -1)
                    {
                        output.add(next);
                    }
                    else if (sizeIndex > candidateSize)
                    {
                        // A larger size index restarts the collection, e.g. indexes 2, 3, 3 leave
                        // the two labels with index 3.
                        bestCandidates.clear();
                        bestCandidates.add(next);
                        candidateSize = sizeIndex;
                    } else if (sizeIndex == candidateSize) {
                       bestCandidates.add(next);
                    }
                }
            }

            // Only the first non-null category in this order is output, except that clipped and
            // strict go together; the disabled label and size candidates may follow.
            if (selectable != null)
            {
                output.add(selectable);
            }
            else if (spotlight != null)
            {
                output.add(spotlight);
            }
            else if (rotated != null)
            {
                output.add(rotated);
            }
            else if (strict != null && clipped != null)
            {
                // If we have both *clipped* and *strict*, we want to add both.
                output.add(clipped);
                output.add(strict);
                // When clipped and strict are both output, the size candidates that clipped asked
                // for are dropped, but the disabled label still follows.
                needCandidates = false;
            }
            else if (clipped != null)
            {
                output.add(clipped);
            }
            else if (strict != null)
            {
                output.add(strict);
            }
            else if (wrapped != null)
            {
                output.add(wrapped);
            }
            else if (visible != null)
            {
                output.add(visible);
            }
            else if (candidate != null)
            {
                if (shadowed != null)
                {
                    // Copy length and visibility of the shadowed label's line style into the
                    // dimmed label's line style and attach the result to the dimmed label.
                    LineStyleOptions dimmedStyle = FeatureFieldUtil.getLatLngMessage((StyleSegmentOrBuilder) candidate.getRawKey());
                    LineStyleOptions shadowedStyle = av.a(FeatureFieldUtil.getLatLngMessage((StyleSegmentOrBuilder) shadowed.getRawKey()));

                    // Starts a builder from the dimmed style, then sets lengthMeters (bit 0x10)
                    // and visible (bit 0x4000) to the shadowed style's values.
                    LineStyleOptions.Builder styleBuilder = (LineStyleOptions.Builder)
                            ((ar.b) dimmedStyle.a(ar.g.e, null)).a(dimmedStyle);
                    long lengthMeters = shadowedStyle.lengthMeters;
                    if (!styleBuilder.b_4.B())
                    {
                        styleBuilder.r();
                    }
                    LineStyleOptions lengthStyle = (LineStyleOptions) styleBuilder.b_4;
                    lengthStyle.bitField0_ |= 0x10;
                    lengthStyle.lengthMeters = lengthMeters;
                    boolean shadowedVisible = shadowedStyle.visible;
                    if (!styleBuilder.b_4.B())
                    {
                        styleBuilder.r();
                    }
                    LineStyleOptions visibleStyle = (LineStyleOptions) styleBuilder.b_4;
                    visibleStyle.bitField0_ |= 0x4000;
                    visibleStyle.visible = shadowedVisible;
                    LineStyleOptions mergedStyle = (LineStyleOptions) styleBuilder.p();

                    Overlay dimmedKey = candidate.getRawKey();
                    Overlay.Builder builder = (Overlay.Builder)
                            ((ar.b) dimmedKey.a(ar.g.e, null)).a(dimmedKey);

                    // The output label is the candidate rebuilt with a key copied from its own,
                    // with the merged style set as its line style extension.
                    candidate = candidate.withKey((Overlay) ((Overlay.Builder)
                            builder.b(Extensions.lineStyleOptions, mergedStyle)).p());
                }

                output.add(candidate);
            }
            else if (disabled != null)
            {
                // A disabled label outputs nothing at this point, but it asks for itself and the
                // size candidates to be added below.
                needDisabledLabel = true;
                needCandidates = true;
            }
            else if (halo != null)
            {
                output.add(halo);
            }
            else
            {
                // No category matched, so the group falls back to its size candidates.
                needCandidates = true;
            }

            if (disabled != null && needDisabledLabel)
            {
                output.add(disabled);
            }

            // candidateSize -1 means no candidate was collected, so there is nothing to add.
            if (needCandidates && candidateSize != -1)
            {
                output.addAll(bestCandidates);
            }

            // if we(still) have not added anything to the output list for this group, add the
            // weighted version if we have it.
            if (output.size() == groupStartCount && weighted != null)
            {
                output.add(weighted);
            }

            // Last resort: the fixed and strict label of a secondary group.
            if (output.size() == groupStartCount && fixedAndStrict != null)
            {
                output.add(fixedAndStrict);
            }
        }

        // The count spans all groups and includes labels added directly for a size index of -1.
        return output.size() - initialCount;
    }

    /**
     * Partitions the input greedily. Each label joins the first group whose leader is near it, or
     * else starts a new group, so input order decides the leaders. The first input label always
     * seeds group 0, and the input must not be empty.
     */
    private static void groupByProximity(List<LabelStyle> input, ArrayList<ArrayList<LabelStyle>> groups)
    {
        // Remove all array-lists, but the first one
        while (groups.size() > 1)
        {
            groups.remove(groups.size() - 1);
        }

        // Next we simply reuse the first array list, or create it, if it is missing
        if (groups.isEmpty())
        {
            groups.add(new ArrayList<LabelStyle>(input.size()));
        }
        else
        {
            groups.get(0).clear();
            groups.get(0).ensureCapacity(input.size());
        }

        groups.get(0).add(input.get(0));
        for (int i = 1; i < input.size(); i++)
        {
            LabelStyle next = input.get(i);
            boolean similar = false;

            // Only labels with a position can join an existing group; all others
            // start a group of their own.
            if (next != null && next.getPosition().d())
            {
                for (int groupIndex = 0; groupIndex < groups.size(); ++groupIndex)
                {
                    ArrayList<LabelStyle> group = groups.get(groupIndex);
                    LabelStyle member = group.get(0);
                    if (member != null && member.getPosition().d())
                    {
                        // Distance is measured between the LatLng2 points of the two positions.
                        LatLng2 ll_next = av.a(next.getPosition().b()).point;
                        LatLng2 groupLeader = av.a(member.getPosition().b()).point;

                        // Join the group when the distance to its first label is less than
                        // 100 times that label's length.
                        if (ll_next.distance(groupLeader) / groupLeader.length() < 100.0)
                        {
                            // With a leader length of 0.5, a label at distance 49 joins (ratio 98)
                            // while one at 50 does not.
                            group.add(next);
                            similar = true;
                            break;
                        }
                    }
                }
            }

            if (!similar)
            {
                // A label that joins no group, including a null or positionless one, becomes the
                // leader of a new group.
                groups.add(gm.a(new LabelStyle[]{next}));
            }
        }
    }

    @Override
    public void onEvent(StyleNode event)
    {
        // Resets the collector from the event's index and children.
        collector.reset(event.index, event.children);
    }
}
