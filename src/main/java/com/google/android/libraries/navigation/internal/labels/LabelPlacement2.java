/*
 * Immutable record of one label's placement: the label, its options, property list, subtitle
 * annotation config, the group it was placed in and its priority.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.ajj.da;
import com.google.android.libraries.navigation.internal.linestyle.IntList;
import com.google.android.libraries.navigation.internal.mapproto.Subtitle;

/**
 * Describes how a label was placed, and what properties were used to place it.
 */
final class LabelPlacement2 {
    public final LabelStyle label;
    public final da options;
    public final IntList properties;
    public final Subtitle.SubtitleAnnotation config;
    /**
     * Group the label belonged to during sorting, which tells whether it was primary or secondary.
     */
    public final LabelGroup placement;
    public final int priority;

    private LabelPlacement2(LabelStyle label, da options, IntList properties,
            Subtitle.SubtitleAnnotation config, LabelGroup placement, int priority) {
        this.label = label;
        this.options = options;
        this.properties = properties;
        this.config = config;
        this.placement = placement;
        this.priority = priority;
    }

    /**
     * Package-visible constructor that forwards to the private one; the trailing byte argument is
     * ignored.
     */
    LabelPlacement2(LabelStyle label, da options, IntList properties,
            Subtitle.SubtitleAnnotation config, LabelGroup placement, int priority, byte unused) {
        this(label, options, properties, config, placement, priority);
    }
}
