/*
 * Holds the drawing parameters for a map feature: stroke rule arrays, fill and label specs,
 * texture keys with blend and offset modes, and flags, all final, plus one mutable int state
 * guarded by a private lock. Instances are built from a StyleBuilder, and toBuilder copies each
 * field back so a caller can change some and build again, which padWithRules does for the active
 * rules. padWithRules lines this style's active rules up against a longer style's by scoring each
 * gap placement with scoreInsertion and ruleDistance, keeping the cheapest in a MinCostBuffer.
 * equals and hashCode include the state, so setState changes both.
 */
package com.google.android.libraries.navigation.internal.style;

import com.google.android.libraries.geo.mapcore.internal.vector.gl.TextureKey;
import com.google.android.libraries.navigation.internal.collections.ImmutableList;
import com.google.android.libraries.navigation.internal.util2.ColorChannels;
import com.google.android.libraries.navigation.internal.linestyle.IntList;
import com.google.android.libraries.navigation.internal.linestyle.Layer;
import com.google.android.libraries.navigation.internal.linestyle.Placement;
import com.google.android.libraries.navigation.internal.linestyle.RouteStep;
import com.google.android.libraries.navigation.internal.linestyle.StyleSheet;
import com.google.android.libraries.navigation.internal.util.Equality;

import java.util.Arrays;

public final class RenderStyle {
	/**
	 * Shared zero-length int array handed to each padded rule that padWithRules builds, so those
	 * rules do not allocate their own empty array.
	 */
	private static final int[] EMPTY_INTS = new int[0];

	/**
	 * Guards only state; every other field is final and set once in a constructor, so reading them
	 * needs no lock.
	 */
	private final Object lock = new Object();
	public final boolean isVisible;
	public final boolean isClickable;
	public final boolean isFlat;
	public final boolean isDashed;
	public final boolean isRounded;
	public final boolean isHidden;
	public final int priority;
	public final int groupId;
	public final StrokeStyle[] baseRules;
	public final StrokeStyle[] activeRules;
	public final StrokeStyle[] hoverRules;
	public final FillSpec fillSpec;
	public final LabelStyle lineSpec;
	public final SuperSampledImage iconSpec;
	public final float offsetX;
	public final float offsetY;
	public final float rotation;
	/**
	 * Read and written only under lock, and copied to and from the builder's zIndex; equals,
	 * hashCode and isDirty all depend on it.
	 */
	private int state;
	public final float[] dashPattern;
	public final int sortKey;
	public final float minSizeRatio;
	private final float maxSizeRatio;
	public final int minSize;
	public final int maxSize;
	public final TextureKey fillPattern;
	public final int fillTextureId;
	public final TextureKey strokePattern;
	public final Layer.TextureType fillTextureType;
	public final Layer.BlendMode fillBlendMode;
	public final Layer.Offset fillOffsetMode;
	public final int strokeTextureId;
	public final TextureKey strokeFill;
	public final Layer.TextureType strokeTextureType;
	public final Layer.BlendMode strokeBlendMode;
	public final Layer.Offset strokeOffsetMode;
	public final StyleSheet.SubtitleAnnotation outline;
	public final IntList labelStyle;
	public final int labelFlags;
	public final Placement.Anchor iconAtlas;
	public final ImmutableList<TiePoint> decorations;
	public final StyleSheet.ProjectionBehavior shadow;
	public final RouteStep placement;
	public final int extraFlags;
	/**
	 * Shared zero-length rule array; DEFAULT passes it in, so that style's base, active and hover
	 * arrays are all this one instance.
	 */
	public static final StrokeStyle[] EMPTY_RULES = new StrokeStyle[0];

	/**
	 * Built through the protected constructor with false flags, EMPTY_RULES, the two DEFAULT specs
	 * and an empty list; every other field takes the fixed values that constructor assigns.
	 */
	public static final RenderStyle DEFAULT =
			new RenderStyle(
					false,
					false,
					false,
					false,
					false,
					false,
					0,
					EMPTY_RULES,
					FillSpec.DEFAULT,
					LabelStyle.DEFAULT,
					null,
					null,
					null,
					0,
					null,
					ImmutableList.of(),
					0.0F,
					0.0F,
					0.0F,
					null,
					0,
					null,
					null,
					0);

	// Sum of absolute per-channel differences; the lowest byte is compared directly.
	private static int colorDistance(int i, int i1) {
		// Example: with alpha, red and green equal and low bytes 0x10 and 0x30, the distance is
		// 32.
		return Math.abs(ColorChannels.alpha(i) - ColorChannels.alpha(i1))
				+ Math.abs(ColorChannels.red(i) - ColorChannels.red(i1))
				+ Math.abs(ColorChannels.green(i) - ColorChannels.green(i1))
				+ Math.abs((i & 0xff) - (i1 & 0xff));
	}

	// Averages both color distances and adds a fixed penalty when only one rule is dashed.
	private static int ruleDistance(StrokeStyle rule1, StrokeStyle rule2) {
		// Integer division truncates, so color distances 101 and 50 give 75; if exactly one of the
		// two rules has dashes, the result becomes 75 + 2048 = 2123.
		int i = (colorDistance(rule1.color, rule2.color) + colorDistance(rule1.endColor, rule2.endColor)) / 2;
		return rule1.hasDashes() != rule2.hasDashes() ? i + 2048 : i;
	}

	public final int getState() {
		// Taking the lock makes a value written by setState on another thread visible here.
		synchronized (lock) {
			return state;
		}
	}

	@Override
	public final int hashCode() {
		// i holds 1231, the value used for true on the other flags, so isHidden hashes to the same
		// true/false codes as they do.
		int i = 1231;
		int i1 = 31 + (isVisible ? 1231 : 1237);
		i1 = i1 * 31 + (isClickable ? 1231 : 1237);
		i1 = i1 * 31 + (isFlat ? 1231 : 1237);
		i1 = i1 * 31 + (isDashed ? 1231 : 1237);
		i1 = i1 * 31 + (isRounded ? 1231 : 1237);
		i1 = i1 * 31 + (!isHidden ? 1237 : i);
		i1 = i1 * 31 + priority;
		i1 = i1 * 31 + groupId;
		i1 = i1 * 31 + Arrays.hashCode(baseRules);
		i1 = i1 * 31 + Arrays.hashCode(activeRules);
		i1 = i1 * 31 + Arrays.hashCode(hoverRules);
		// A one-element array makes the hash null-safe: a null field contributes 31, the hash of
		// an array holding null.
		i1 = i1 * 31 + Arrays.hashCode(new Object[] {fillSpec});
		i1 = i1 * 31 + Arrays.hashCode(new Object[] {lineSpec});
		i1 = i1 * 31 + Arrays.hashCode(new Object[] {iconSpec});
		i1 = i1 * 31 + Arrays.hashCode(new Object[] {Float.valueOf(offsetX)});
		i1 = i1 * 31 + Arrays.hashCode(new Object[] {Float.valueOf(offsetY)});
		i1 = i1 * 31 + Arrays.hashCode(new Object[] {Float.valueOf(rotation)});
		i1 = i1 * 31 + Arrays.hashCode(new Object[] {outline});
		i1 = i1 * 31 + Arrays.hashCode(new Object[] {labelStyle});
		i1 = i1 * 31 + Arrays.hashCode(new Object[] {Integer.valueOf(labelFlags)});
		i1 = i1 * 31 + Arrays.hashCode(new Object[] {iconAtlas});
		i1 = i1 * 31 + decorations.hashCode();
		i1 = i1 * 31 + Arrays.hashCode(new Object[] {shadow});
		i1 = i1 * 31 + Arrays.hashCode(new Object[] {fillPattern});
		i1 = i1 * 31 + fillTextureId;
		i1 = i1 * 31 + Arrays.hashCode(new Object[] {strokePattern});
		i1 = i1 * 31 + Arrays.hashCode(new Object[] {fillTextureType});
		i1 = i1 * 31 + Arrays.hashCode(new Object[] {fillBlendMode});
		i1 = i1 * 31 + Arrays.hashCode(new Object[] {fillOffsetMode});
		i1 = i1 * 31 + strokeTextureId;
		i1 = i1 * 31 + Arrays.hashCode(new Object[] {strokeFill});
		i1 = i1 * 31 + Arrays.hashCode(new Object[] {strokeTextureType});
		i1 = i1 * 31 + Arrays.hashCode(new Object[] {strokeBlendMode});
		i1 = i1 * 31 + Arrays.hashCode(new Object[] {strokeOffsetMode});
		// Because state is part of the hash, setState changes hashCode; do not change the state of
		// a style while it is a key in a hash-based collection.
		synchronized (lock) {
			i1 = i1 * 31 + state;
		}
		i1 = i1 * 31 + Arrays.hashCode(dashPattern);
		// minSizeRatio, maxSizeRatio, minSize, maxSize, placement and extraFlags play no part in
		// hashCode or equals, so styles differing only there are equal.
		return i1 * 31 + sortKey;
	}

	public static StyleBuilder newBuilder() {
		return new StyleBuilder();
	}

	public final StyleBuilder toBuilder() {
		// Arrays and the decorations list are assigned by reference, so the builder and any style
		// built from it share them with this one; writing into a shared array changes every style
		// that holds it.
		StyleBuilder builder = new StyleBuilder();
		builder.hasOutline = isVisible;
		builder.hasStroke = isClickable;
		builder.hasShadow = isFlat;
		builder.hasHalo = isDashed;
		builder.isHidden = isRounded;
		builder.isSelectable = isHidden;
		builder.minZoom = priority;
		builder.maxZoom = groupId;
		builder.normalStrokes = baseRules;
		builder.startCapStrokes = activeRules;
		builder.endCapStrokes = hoverRules;
		builder.labelStyle = fillSpec;
		builder.iconPlacement = lineSpec;
		builder.overlayStyle = iconSpec;
		builder.strokeWidth = offsetX;
		builder.haloWidth = offsetY;
		builder.shadowWidth = rotation;
		builder.dashArray = dashPattern;
		builder.flags = sortKey;
		builder.endCapRatio = minSizeRatio;
		builder.startCapRatio = maxSizeRatio;
		builder.stampCount = minSize;
		builder.stampSpacing = maxSize;
		builder.stampTexture = fillPattern;
		builder.textureIndex = fillTextureId;
		builder.startCapMask = strokePattern;
		builder.textureType = fillTextureType;
		builder.blendMode = fillBlendMode;
		builder.offsetMode = fillOffsetMode;
		builder.layerIndex = strokeTextureId;
		builder.endCapMask = strokeFill;
		builder.startCapTextureType = strokeTextureType;
		builder.startCapBlendMode = strokeBlendMode;
		builder.endCapOffsetMode = strokeOffsetMode;
		builder.iconStyle = outline;
		builder.textStyle = labelStyle;
		builder.pointCount = labelFlags;
		builder.shadowType = iconAtlas;
		builder.markers = decorations;
		builder.haloType = shadow;
		// placement goes through setPlacement, and the remaining assignments go to the builder
		// that call returns.
		StyleBuilder builder2 = builder.setPlacement(placement);
		builder2.renderOrder = extraFlags;
		// state is read last, under lock, so zIndex holds its value at this moment; a later
		// setState on this style does not reach the builder.
		synchronized (lock) {
			builder2.zIndex = state;
			return builder2;
		}
	}

	// Pads the active rules with transparent copies of the other style's rules, trying every
	// placement of up to four insertions and keeping the one with the lowest color distance.
	public final RenderStyle padWithRules(RenderStyle other) {
		StrokeStyle[] rules = this.activeRules;
		int length = rules.length;
		StrokeStyle[] otherRules = other.activeRules;
		int length1 = otherRules.length;
		// Nothing to pad when this style already has at least as many active rules; the same
		// instance is returned, not a copy.
		if (length >= length1) {
			return this;
		}
		// i is the number of rules to insert and is at least 1 here; insertion and the buffer both
		// have this length.
		int i = length1 - length;
		int[] insertion = new int[i];
		MinCostBuffer buffer = new MinCostBuffer(i);
		int i1 = 0;
		// The nested loops enumerate only non-decreasing gap sequences, so each way of placing the
		// inserts is tried once. For example, with length 2 and two inserts, [0,2] puts one insert
		// before rules[0] and one after rules[1]. The nesting goes four levels deep, so entries
		// past the fourth share the fourth entry's gap.
		for (int i2 = 0; i2 <= length; i2++) {
			insertion[0] = i2;
			if (i > 1) {
				for (int i3 = i2; i3 <= length; i3++) {
					insertion[1] = i3;
					if (i > 2) {
						for (int i4 = i3; i4 <= length; i4++) {
							insertion[2] = i4;
							if (i > 3) {
								for (int i5 = i4; i5 <= length; i5++) {
									Arrays.fill(insertion, 3, i, i5);
									scoreInsertion(insertion, rules, otherRules, buffer);
								}
							} else {
								scoreInsertion(insertion, rules, otherRules, buffer);
							}
						}
					} else {
						scoreInsertion(insertion, rules, otherRules, buffer);
					}
				}
			} else {
				scoreInsertion(insertion, rules, otherRules, buffer);
			}
		}
		// Reached when no candidate passed to copyIfLower left minCost below Integer.MAX_VALUE.
		if (buffer.minCost == Integer.MAX_VALUE) {
			throw new IllegalStateException("Couldn't find best insertion indices");
		}
		// Rebuilds the array from the winning gaps with the same walk scoreInsertion uses, so each
		// insert takes the other rule it was scored against. Example: rules [A,B], other rules
		// [X,Y,Z], best gaps [1] give [A, padded Y, B].
		StrokeStyle[] merged = new StrokeStyle[length1];
		int i2 = 0;
		int i3 = 0;
		for (; i1 <= length; i1++) {
			for (; i2 < buffer.values.length && buffer.values[i2] == i1; i2++) {
				StrokeStyle otherRule = otherRules[i3];
				// The padded rule keeps the other rule's color, endColor and offset, with 0.0F and
				// the shared empty int array in the other two arguments.
				merged[i3] = new StrokeStyle(otherRule.color, otherRule.endColor, 0.0F, EMPTY_INTS, otherRule.offset);
				i3++;
			}
			if (i1 < length) {
				merged[i3] = rules[i1];
				i3++;
			}
		}
		// Only the active rules are replaced; every other field, state included, carries over
		// through toBuilder.
		StyleBuilder builder = toBuilder();
		builder.startCapStrokes = merged;
		return builder.build();
	}

	/**
	 * Builder fields are paired with these under different names, and toBuilder uses the same
	 * pairs in reverse, so a round trip keeps each value; when adding a field, change both
	 * mappings together.
	 */
	RenderStyle(StyleBuilder builder) {
		isVisible = builder.hasOutline;
		isClickable = builder.hasStroke;
		isFlat = builder.hasShadow;
		isDashed = builder.hasHalo;
		isRounded = builder.isHidden;
		isHidden = builder.isSelectable;
		priority = builder.minZoom;
		groupId = builder.maxZoom;
		baseRules = builder.normalStrokes;
		activeRules = builder.startCapStrokes;
		hoverRules = builder.endCapStrokes;
		fillSpec = builder.labelStyle;
		lineSpec = builder.iconPlacement;
		iconSpec = builder.overlayStyle;
		offsetX = builder.strokeWidth;
		offsetY = builder.haloWidth;
		rotation = builder.shadowWidth;
		state = builder.zIndex;
		dashPattern = builder.dashArray;
		sortKey = builder.flags;
		minSizeRatio = builder.endCapRatio;
		maxSizeRatio = builder.startCapRatio;
		minSize = builder.stampCount;
		maxSize = builder.stampSpacing;
		fillPattern = builder.stampTexture;
		fillTextureId = builder.textureIndex;
		strokePattern = builder.startCapMask;
		fillTextureType = builder.textureType;
		fillBlendMode = builder.blendMode;
		fillOffsetMode = builder.offsetMode;
		strokeTextureId = builder.layerIndex;
		strokeFill = builder.endCapMask;
		strokeTextureType = builder.startCapTextureType;
		strokeBlendMode = builder.startCapBlendMode;
		strokeOffsetMode = builder.endCapOffsetMode;
		outline = builder.iconStyle;
		labelStyle = builder.textStyle;
		labelFlags = builder.pointCount;
		iconAtlas = builder.shadowType;
		decorations = builder.markers;
		shadow = builder.haloType;
		placement = builder.placement;
		extraFlags = builder.renderOrder;
	}

	/**
	 * Only the six flags, baseRules, fillSpec, lineSpec and decorations come from the arguments;
	 * baseRules also becomes the active and hover arrays, texture ids are -1, texture keys
	 * TextureKey.EMPTY, both size ratios 0.375F, and the remaining fields zero or null.
	 */
	protected RenderStyle(
			boolean isVisible,
			boolean isClickable,
			boolean isFlat,
			boolean isDashed,
			boolean isRounded,
			boolean isHidden,
			int priority,
			StrokeStyle[] baseRules,
			FillSpec fillSpec,
			LabelStyle lineSpec,
			SuperSampledImage iconSpec,
			StyleSheet.SubtitleAnnotation outline,
			IntList labelStyle,
			int labelFlags,
			Placement.Anchor iconAtlas,
			ImmutableList<TiePoint> decorations,
			float offsetX,
			float offsetY,
			float rotation,
			float[] dashPattern,
			int sortKey,
			StyleSheet.ProjectionBehavior shadow,
			RouteStep placement,
			int extraFlags) {
		this.isVisible = isVisible;
		this.isClickable = isClickable;
		this.isFlat = isFlat;
		this.isDashed = isDashed;
		this.isRounded = isRounded;
		this.isHidden = isHidden;
		this.priority = 0;
		groupId = 0;
		this.baseRules = baseRules;
		activeRules = baseRules;
		hoverRules = baseRules;
		this.fillSpec = fillSpec;
		this.lineSpec = lineSpec;
		this.iconSpec = null;
		this.offsetX = 0.0F;
		this.offsetY = 0.0F;
		this.rotation = 0.0F;
		this.shadow = null;
		state = 0;
		this.dashPattern = null;
		this.sortKey = 0;
		minSizeRatio = 0.375F;
		maxSizeRatio = 0.375F;
		minSize = 0;
		maxSize = 0;
		fillPattern = TextureKey.EMPTY;
		fillTextureId = -1;
		strokePattern = TextureKey.EMPTY;
		fillTextureType = Layer.TextureType.TEXTURE_UNKNOWN;
		fillBlendMode = Layer.BlendMode.BLEND_NORMAL;
		fillOffsetMode = Layer.Offset.OFFSET_NONE;
		strokeTextureId = -1;
		strokeFill = TextureKey.EMPTY;
		strokeTextureType = Layer.TextureType.TEXTURE_UNKNOWN;
		strokeBlendMode = Layer.BlendMode.BLEND_NORMAL;
		strokeOffsetMode = Layer.Offset.OFFSET_NONE;
		this.iconAtlas = null;
		this.decorations = decorations;
		this.outline = null;
		this.labelStyle = null;
		this.labelFlags = 0;
		this.placement = null;
		this.extraFlags = 0;
	}

	/**
	 * Walks gaps 0..rules.length; for each insert in gap i3 it skips one other rule, then pairs
	 * rules[i3] with the next other rule. Example: rules [A,B], other rules [X,Y,Z], insertion [1]
	 * pairs A with X, skips Y, pairs B with Z, costing ruleDistance(A,X) + ruleDistance(B,Z).
	 */
	private static void scoreInsertion(int[] insertion, StrokeStyle[] rules, StrokeStyle[] otherRules, MinCostBuffer buffer) {
		int total = 0;
		int i1 = 0;
		int i2 = 0;
		for (int i3 = 0; i3 <= rules.length; i3++) {
			// The enumeration in padWithRules makes insertion non-decreasing, so all inserts for a
			// gap are adjacent and one forward index i1 covers the whole walk.
			for (; i1 < insertion.length && insertion[i1] == i3; i1++) {
				i2++;
			}
			if (i3 < rules.length) {
				total += ruleDistance(rules[i3], otherRules[i2]);
				i2++;
			}
		}
		// The buffer is handed the gap sequence and its total and decides whether to keep them.
		buffer.copyIfLower(insertion, total);
	}

	public final void setState(int i) {
		synchronized (lock) {
			state = i;
		}
	}

	/**
	 * Scans the active rules for any non-zero offset; an empty array gives false.
	 */
	public final boolean hasFadingRule() {
		StrokeStyle[] rules = activeRules;
		for (StrokeStyle rule : rules) {
			if (rule.offset != 0.0F) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		// Requires the exact same class, not a subclass.
		if (getClass() != o.getClass()) {
			return false;
		}
		RenderStyle other = (RenderStyle) o;
		if (isVisible != other.isVisible) {
			return false;
		}
		if (isClickable != other.isClickable) {
			return false;
		}
		if (isFlat != other.isFlat) {
			return false;
		}
		if (isDashed != other.isDashed) {
			return false;
		}
		if (isRounded != other.isRounded) {
			return false;
		}
		if (isHidden != other.isHidden) {
			return false;
		}
		if (priority != other.priority) {
			return false;
		}
		if (groupId != other.groupId) {
			return false;
		}
		if (!Arrays.equals(baseRules, other.baseRules)) {
			return false;
		}
		if (!Arrays.equals(activeRules, other.activeRules)) {
			return false;
		}
		if (!Arrays.equals(hoverRules, other.hoverRules)) {
			return false;
		}
		// The spec and image fields may be null; two nulls count as equal.
		LabelStyle lineSpec1 = lineSpec;
		if (lineSpec1 == null) {
			if (other.lineSpec != null) {
				return false;
			}
		} else if (!lineSpec1.equals(other.lineSpec)) {
			return false;
		}
		FillSpec fillSpec1 = fillSpec;
		if (fillSpec1 == null) {
			if (other.fillSpec != null) {
				return false;
			}
		} else if (!fillSpec1.equals(other.fillSpec)) {
			return false;
		}
		if (sortKey != other.sortKey) {
			return false;
		}
		SuperSampledImage iconSpec1 = iconSpec;
		if (iconSpec1 == null) {
			if (other.iconSpec != null) {
				return false;
			}
		} else if (!iconSpec1.equals(other.iconSpec)) {
			return false;
		}
		if (offsetX != other.offsetX) {
			return false;
		}
		if (offsetY != other.offsetY) {
			return false;
		}
		if (rotation != other.rotation) {
			return false;
		}
		// Each getState call locks its own object separately, so the two states are read at
		// different moments.
		if (getState() != other.getState()) {
			return false;
		}
		if (!Arrays.equals(dashPattern, other.dashPattern)) {
			return false;
		}
		// The texture keys, ids, types, blend and offset modes are dereferenced directly on this
		// style, so they must be non-null; the protected constructor always sets them to non-null
		// values.
		if (!fillPattern.equals(other.fillPattern)) {
			return false;
		}
		if (fillTextureId != other.fillTextureId) {
			return false;
		}
		if (!strokePattern.equals(other.strokePattern)) {
			return false;
		}
		if (!fillTextureType.equals(other.fillTextureType)) {
			return false;
		}
		if (!fillBlendMode.equals(other.fillBlendMode)) {
			return false;
		}
		if (!fillOffsetMode.equals(other.fillOffsetMode)) {
			return false;
		}
		if (strokeTextureId != other.strokeTextureId) {
			return false;
		}
		if (!strokeFill.equals(other.strokeFill)) {
			return false;
		}
		if (!strokeTextureType.equals(other.strokeTextureType)) {
			return false;
		}
		if (!strokeBlendMode.equals(other.strokeBlendMode)) {
			return false;
		}
		if (!strokeOffsetMode.equals(other.strokeOffsetMode)) {
			return false;
		}
		if (!Equality.areEqual(outline, other.outline)) {
			return false;
		}
		if (!Equality.areEqual(labelStyle, other.labelStyle)) {
			return false;
		}
		if (labelFlags != other.labelFlags) {
			return false;
		}
		if (!Equality.areEqual(iconAtlas, other.iconAtlas)) {
			return false;
		}
		if (!decorations.equals(other.decorations)) {
			return false;
		}
		if (!Equality.areEqual(shadow, other.shadow)) {
			return false;
		}
		return true;
	}

	public final boolean isOffsetX() {
		return offsetX != 0.0F;
	}

	public final boolean isOffsetY() {
		return offsetY != 0.0F;
	}

	public final boolean hasFillPattern() {
		// Calls getName on fillPattern, so the key must be non-null.
		return !fillPattern.getName().isEmpty();
	}

	public final boolean hasStrokePattern() {
		// True when either stroke-side key has a non-empty name.
		return !strokePattern.getName().isEmpty() || !strokeFill.getName().isEmpty();
	}

	public final boolean hasPlacement() {
		// Reads iconSpec, the field the builder calls overlayStyle.
		return iconSpec != null;
	}

	public final boolean hasRotation() {
		return rotation != 0.0F;
	}

	public final boolean hasLabel() {
		// Reads placement, which toBuilder passes through setPlacement.
		return placement != null;
	}

	public final boolean hasIcon() {
		return iconAtlas != null;
	}

	public final boolean hasShadow() {
		return shadow != null;
	}

	public final boolean hasDecorations() {
		return !decorations.isEmpty();
	}

	public final boolean hasBackground() {
		return lineSpec != null;
	}

	public final boolean hasBorder() {
		return fillSpec != null;
	}

	public final boolean hasTextRule() {
		// Scans the active rules only; base and hover rules are not checked, and an empty array
		// gives false.
		StrokeStyle[] rules = activeRules;
		for (StrokeStyle rule : rules) {
			if (rule.isTextRule()) {
				return true;
			}
		}
		return false;
	}

	public final boolean hasExtraFlags() {
		// Reads groupId; extraFlags is not consulted.
		return groupId != 0;
	}

	public final boolean isDirty() {
		// True after setState with any non-zero value, or when built from a builder whose zIndex
		// is non-zero; setState(0) clears it.
		synchronized (lock) {
			return state != 0;
		}
	}
}
