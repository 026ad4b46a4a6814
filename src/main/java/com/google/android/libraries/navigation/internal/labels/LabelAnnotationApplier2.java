/*
 * Collects annotations from a feature iterable at construction and, for each label, returns the
 * per-zoom map of annotations that apply to it. The constructor drops annotations whose zoom key
 * is in the tile layer set, that fail the option filter or lie outside the zoom range, or whose
 * nonzero timestamp was already seen. It sends the rest either into the cache keyed by location
 * timestamp (precision bit 1) or into the pending list (precision bit 2).
 * getAttributeTargetedAnnotations starts from the cached map for the label's id, adds pending
 * annotations that match the label, and returns the map only when the label counts as targeted;
 * match results are memoized in the shared GenerationCache.
 */
package com.google.android.libraries.navigation.internal.labels;

import android.util.SparseArray;

import com.google.android.libraries.navigation.internal.abd.br;
import com.google.android.libraries.navigation.internal.ajj.da;
import com.google.android.libraries.navigation.internal.ajk.ak;
import com.google.android.libraries.navigation.internal.ajk.dm;
import com.google.android.libraries.navigation.internal.ajk.dn;
import com.google.android.libraries.navigation.internal.ajk.ep;
import com.google.android.libraries.navigation.internal.annotations.AnnotationFilter;
import com.google.android.libraries.navigation.internal.style.PolylineMath;
import com.google.android.libraries.navigation.internal.style.RuleMatcher;
import com.google.android.libraries.navigation.internal.linestyle.LayerGroup;
import com.google.android.libraries.navigation.internal.linestyle.VehicleUpdate;
import com.google.android.libraries.navigation.internal.styling.AttributeEvaluator;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Applies annotations to labels
 */
final class LabelAnnotationApplier2 {

    // Annotations targeting a label id directly, keyed by id and then by annotation zoom.
    private final dm<SparseArray<VehicleUpdate>> annotationCache =
            new dn<>();
    // Annotations that are matched against label attributes.
    private final List<VehicleUpdate> pending = new ArrayList<>();
    /**
     * Source of the annotations; its indexOf also gives the index from which each annotation's
     * width is computed for ranking.
     */
    private final FeatureIterable positionProvider;
    /**
     * Memo of label/annotation matches keyed by the label's min zoom and the annotation: a lookup
     * of 1 makes the match be computed and stored, 2 counts as a match, and any other value counts
     * as no match.
     */
    private final GenerationCache visibilityChecker;
    private final AttributeEvaluator attributeEvaluator;
    /**
     * When true, matching uses the AttributeEvaluator and runs even for labels that have no raw
     * attributes.
     */
    private final boolean useAttributeEvaluator;
    private final int zoomLevel;

    /**
     * Orders two annotations by the width from getWidthOrDefault at their index in
     * positionProvider, then by identity hash, so two distinct annotations never compare equal.
     */
    private static int compareCandidates(FeatureIterable positionProvider,
            VehicleUpdate first, VehicleUpdate second) {
        float aw = PolylineMath.getWidthOrDefault(positionProvider.indexOf(first), first.count);
        float ba = PolylineMath.getWidthOrDefault(positionProvider.indexOf(second), second.count);

        // Ties are broken by identity so the order is deterministic.
        return br.a.a(aw, ba).a(System.identityHashCode(first), System.identityHashCode(second)).a();
    }

    /**
     * Returns the per-zoom annotations for a label, or null when the label is not targeted. A
     * label is targeted if its scale is valid at zoomLevel, or if any cached or matching
     * annotation has a nonzero dash gap.
     */
    final SparseArray<VehicleUpdate> getAttributeTargetedAnnotations(LabelStyle label) {
        boolean attributeTargeted = label.isScaleValid(zoomLevel);
        SparseArray<VehicleUpdate> existing = null;

        // Id 0 skips the cache lookup, so existing stays null and only pending matches can fill
        // the result.
        if (label.getId() != 0) {
            existing = annotationCache.c(label.getId());

            // Any cached annotation with a dash gap makes the result relevant.
            if (!attributeTargeted) {
                if (existing != null) {
                    for (int i = 0; i < existing.size(); i++) {
                        VehicleUpdate ref = existing.valueAt(i);
                        if (ref.getState1().getDash1().gapLength != 0) {
                            attributeTargeted = true;
                            break;
                        }
                    }
                }
            }
        }

        // Without the evaluator and with no raw attributes, no pending annotation is matched, so
        // the cached map itself is returned rather than a copy.
        if (!useAttributeEvaluator && label.getRawKey().attributes.size() == 0) {
            return attributeTargeted ? existing : null;
        }

        try (TraceSection trace =
                     Tracing.beginSection("LabelAnnotationApplier.getAttributeTargetedAnnotations")) {
            // rules aliases the cached map until the first match replaces it with a clone or a new
            // map.
            SparseArray<VehicleUpdate> rules = existing;

            boolean rulesDirty = false;

            for (VehicleUpdate annotation : pending) {
                boolean matches = matchesAnnotation(label, annotation);

                if (!matches) {
                    continue;
                }

                if (!attributeTargeted && annotation.getState1().getDash1().gapLength != 0) {
                    attributeTargeted = true;
                }

                // Copy the cached array before the first change, so the cache stays untouched.
                if (!rulesDirty || rules == null) {
                    if (rules != null) {
                        rules = rules.clone();
                    } else {
                        rules = new SparseArray<>();
                    }

                    rulesDirty = true;
                }

                addCandidate(positionProvider, rules, annotation);
            }

            // If nothing matched, rules is still the cached map, or null.
            return attributeTargeted ? rules : null;
        }
    }

    private LabelAnnotationApplier2(GenerationCache visibilityChecker,
            FeatureIterable positionProvider, AttributeEvaluator callback,
            da options, Set<Integer> tileLayers,
            int zoomLevel, boolean useEvaluatorOnly) {
        this.positionProvider = positionProvider;
        this.visibilityChecker = visibilityChecker;
        this.attributeEvaluator = callback;
        this.zoomLevel = zoomLevel;
        this.useAttributeEvaluator = useEvaluatorOnly;

        // Timestamps seen so far; an annotation with an already seen timestamp is skipped.
        ak timestamps = new ep(positionProvider.size());

        LabelKeyIterator it = (LabelKeyIterator) positionProvider.iterator();
        while (it.hasNext()) {
            VehicleUpdate annotation = (VehicleUpdate) it.next();
            // it.count, read after next(), is passed as this annotation's index to isInZoomRange.
            int ix = it.count;

            if (tileLayers.contains(annotation.getState1().maxZoom)
                    || !AnnotationFilter.matches(annotation, options)
                    || !isInZoomRange(annotation, ix, zoomLevel)) {
                continue;
            }

            // Timestamp 0 bypasses the duplicate check, so any number of such annotations can
            // pass.
            if (annotation.timestamp != 0 && !timestamps.d(annotation.timestamp)) {
                continue;
            }

            // Bit 1 wins when both bits are set; an annotation with neither bit set is dropped.
            boolean isPointOfInterest = (annotation.getLocation().precision & 1) != 0;
            if (isPointOfInterest) {
                long timestamp = annotation.getLocation().timestamp;
                SparseArray<VehicleUpdate> ref = annotationCache.c(timestamp);
                // The first annotation for a timestamp creates the map directly; later ones
                // compete per zoom key in addCandidate.
                if (ref == null) {
                    SparseArray<VehicleUpdate> created = new SparseArray<>();
                    created.put(annotation.getState1().maxZoom, annotation);
                    annotationCache.a(timestamp, created);
                } else {
                    addCandidate(positionProvider, ref, annotation);
                }
            } else if ((annotation.getLocation().precision & 2) != 0) {
                pending.add(annotation);
            }
        }
    }

    // Keeps, per zoom key, the candidate that compares highest.
    private static void addCandidate(FeatureIterable positionProvider,
            SparseArray<VehicleUpdate> val, VehicleUpdate annotation) {
        // The key is state1's maxZoom. An existing entry is replaced only when it compares
        // strictly lower, so among equal widths the one with the higher identity hash is kept.
        int minZoom = annotation.getState1().maxZoom;
        VehicleUpdate existing = val.get(minZoom);
        if (existing == null || compareCandidates(positionProvider, existing, annotation) < 0) {
            val.put(minZoom, annotation);
        }
    }

    /**
     * True when zoom lies in the half-open range from getWidthOrDefault to getMaxWidth; e.g.
     * bounds 10 and 15 accept zoom 10 through 14 but not 15.
     */
    private static boolean isInZoomRange(VehicleUpdate annotation, int index, int zoom) {
        float w = PolylineMath.getWidthOrDefault(index, annotation.count);
        float w1 = PolylineMath.getMaxWidth(index, annotation.mode);
        float zoomValue = zoom;
        return w <= zoomValue && zoomValue < w1;
    }

    /**
     * Both matchers receive the annotation location's position, falling back to
     * LayerGroup.DEFAULT_INSTANCE when that is null.
     */
    private boolean matchesAnnotation(LabelStyle label, VehicleUpdate annotation) {
        boolean result;
        switch (visibilityChecker.lookupValue(label.getMinZoom(), annotation)) {
            case 1:
                if (useAttributeEvaluator) {
                    result = attributeEvaluator.evaluate(label,
                            annotation.getLocation().position == null
                                    ? LayerGroup.DEFAULT_INSTANCE : annotation.getLocation().position);
                } else {
                    result = RuleMatcher.matchesRule(label.getRawKey().attributes,
                            annotation.getLocation().position == null
                                    ? LayerGroup.DEFAULT_INSTANCE : annotation.getLocation().position);
                }
                // Write the result to the visibility cache
                visibilityChecker.putEntry(label.getMinZoom(), annotation, result);
                return result;
            case 2:
                return true;
            default:
                return false;
        }
    }

    /**
     * Package-visible entry that forwards to the private constructor; the trailing byte is ignored
     * and the raw Set is passed through unchecked.
     */
    LabelAnnotationApplier2(GenerationCache visibilityChecker,
            FeatureIterable positionProvider, AttributeEvaluator callback,
            da options, Set tileLayers,
            int zoomLevel, boolean useEvaluatorOnly, byte unused) {
        this(visibilityChecker, positionProvider, callback, options, tileLayers, zoomLevel, useEvaluatorOnly);
    }
}
