/*
 * Builds and draws a map label made of rows of icon, text and spacer elements. createLayout turns
 * each label part into an element and groups them into rows. The constructor measures those rows
 * to get the content size, the overhang, the anchor offsets and optional background bounds.
 * rebuildIfNeeded gathers the per-element values and the offsets from layoutElements into a
 * LabelState, swaps it in through the AtomicReference and releases the state it replaces. The
 * draw, hit-test and bounds methods only read that current snapshot, so they see nothing until a
 * rebuild succeeds. refreshStates pairs elements with another layout's to produce transition
 * states, and those states drive drawAnimated and getMaxTime.
 */
package com.google.android.libraries.navigation.internal.labels;

import android.content.res.Resources;
import android.graphics.RectF;

import com.google.android.libraries.geo.mapcore.renderer.ex;
import com.google.android.libraries.geo.mapcore.renderer.ey;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abd.fm;
import com.google.android.libraries.navigation.internal.abd.gm;
import com.google.android.libraries.navigation.internal.style.bv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

class LabelLayout {
	private static final com.google.android.libraries.navigation.internal.abf.c logger;
	public static final com.google.android.libraries.navigation.internal.afs.e defaultStyle;
	public static final com.google.android.libraries.navigation.internal.afs.dj defaultElementStyle;
	public static final com.google.android.libraries.navigation.internal.sw.i emptySpacer;
	private static final ey emptyIconSet;
	private static final com.google.android.libraries.geo.mapcore.api.model.be unitOffset;
	private static final float[] identityTransform;
	/**
	 * Holds the current LabelState. It is only ever replaced whole, by rebuildIfNeeded or
	 * clearState, and each of them releases the state it replaced. Readers take one snapshot with
	 * get() and use it for the whole call.
	 */
	private final AtomicReference<LabelState> state;
	/**
	 * One list per row, index-aligned with elementRows. rebuildIfNeeded reads it with the same row
	 * and element indices, so refreshStates and the constructor both build it from this layout's
	 * row sizes.
	 */
	private ArrayList<List<ElementState>> elementStates;
	/**
	 * Set at construction, by setJustify, and by refreshStates when a paired style has bit 1 or 2
	 * of b set. Only a completed rebuildIfNeeded clears it.
	 */
	private boolean needsUpdate;
	private final DisplayMode displayMode;
	/**
	 * Total number of elements over all rows, spacers included. rebuildIfNeeded uses it only to
	 * size its lists.
	 */
	private final int elementCount;
	/**
	 * Width of the widest row, where a row's width is the sum of its elements' a widths.
	 */
	private final float contentWidth;
	/**
	 * Sum of each row's tallest c(), plus the first-row overhang and the last-row descent that the
	 * constructor derives.
	 */
	private final float contentHeight;
	/**
	 * Null unless createLayout built a background. When set, getWidth and getHeight report its
	 * size instead of the content size.
	 */
	private final com.google.android.libraries.navigation.internal.sw.b bounds;
	private final float overhang;
	/**
	 * Width of the first row's first element when the anchor includes START, otherwise 0. The
	 * constructor passes it to the background.
	 */
	public final float anchorX;
	/**
	 * Width of the first row's last element when the anchor includes END, otherwise 0.
	 */
	public final float anchorY;
	/**
	 * Rows of elements in display order. clearState empties it, after which rebuildIfNeeded has
	 * nothing to collect.
	 */
	public final ArrayList<ArrayList<LabelElement>> elementRows;
	private final boolean mirrored;
	private final boolean animated;
	/**
	 * Recomputed by refreshStates. It is true when at least one paired element state is visible,
	 * and it decides whether getMaxTime asks computeAnimationEnd first.
	 */
	public boolean hasActiveAnimation;
	public com.google.android.libraries.navigation.internal.afs.bd.b justify;

	/**
	 * Prefers the background bounds' b_4 over the measured content height, so a label with a
	 * background reports the background's size.
	 */
	public final float getHeight() {
		com.google.android.libraries.navigation.internal.sw.i bounds = this.bounds;
		return bounds != null ? bounds.b_4 : this.contentHeight;
	}

	/**
	 * Reads the origin of the current snapshot. A rebuild swaps in a state with a new origin
	 * object, so a position set before the rebuild does not carry over.
	 */
	final float getCurrentY() {
		return ((LabelLayout.LabelState) this.state.get()).origin.c_3;
	}

	public final float getWidth() {
		com.google.android.libraries.navigation.internal.sw.i bounds = this.bounds;
		return bounds != null ? bounds.a : this.contentWidth;
	}

	/**
	 * A layout built without animation always reports 0. While a transition is active and the
	 * channel is TimeMode.ACTIVE, a positive end time from computeAnimationEnd wins. Otherwise the
	 * result is the largest getMaxKeyframeTime over all elements; for example, elements reporting
	 * 300 and 500 give 500.
	 */
	public final long getMaxTime(int channel) {
		if (!this.animated) {
			return 0L;
		} else if (this.hasActiveAnimation && channel == TimeMode.ACTIVE) {
			long elementTime = this.computeAnimationEnd();
			if (elementTime > 0L) {
				return elementTime;
			}
		}

		int runningTime = 0;
		int i = 0;

		for (int row = this.elementRows.size(); i < row; ++i) {
			List<LabelLayout.LabelElement> elements = (List) this.elementRows.get(i);
			int j = 0;

			for (int rowSize = elements.size(); j < rowSize; ++j) {
				runningTime = Math.max(runningTime, ((LabelLayout.LabelElement) elements.get(j)).getMaxKeyframeTime(channel));
			}
		}

		return (long) runningTime;
	}

	/**
	 * Takes the largest c value over the entries of both lists b and c in each visible element
	 * state's style, using the default when the style has no c. The single index loop walks the
	 * longer of the two lists and reads the shorter one only while i is in range. For sizes 2 and
	 * 3, i runs 0 to 2 and list b is read at 0 and 1.
	 */
	private final long computeAnimationEnd() {
		if (this.animated && this.hasActiveAnimation) {
			ArrayList<List<ElementState>> states = this.elementStates;
			int rowCount = states.size();
			int row = 0;
			int maxEndTime = 0;

			while (row < rowCount) {
				List<ElementState> list = states.get(row);
				++row;

				for (ElementState elementState : list) {
					if (elementState.isVisible()) {
						com.google.android.libraries.navigation.internal.afs.dj style = elementState.getStyle();
						com.google.android.libraries.navigation.internal.afs.as ls;
						if (style.c == null) {
							ls = com.google.android.libraries.navigation.internal.afs.as.a;
						} else {
							ls = style.c;
						}

						int n1 = ls.b.size();
						int n2 = ls.c.size();
						int maxSteps = Math.max(n1, n2);
						if (maxSteps != 0) {
							List group1 = ls.b;
							List group2 = ls.c;
							for (int i = 0; i < maxSteps; ++i) {
								if (i < n1) {
									maxEndTime = Math.max(maxEndTime, ((com.google.android.libraries.navigation.internal.afs.aq) group1.get(i)).c);
								}

								if (i < n2) {
									maxEndTime = Math.max(maxEndTime, ((com.google.android.libraries.navigation.internal.afs.aq) group2.get(i)).c);
								}
							}
						}
					}
				}
			}

			return (long) maxEndTime;
		} else {
			return 0L;
		}
	}

	/**
	 * Maps which ends hold an icon to an Anchor value: both gives BOTH, only the left gives START,
	 * only the right gives END, and neither gives NONE.
	 */
	private static int pickAnchor(boolean leftEnd, boolean rightEnd) {
		if (leftEnd && rightEnd) {
			return Anchor.BOTH;
		} else if (leftEnd) {
			return Anchor.START;
		} else {
			return rightEnd ? Anchor.END : Anchor.NONE;
		}
	}

	/**
	 * Returns the current snapshot. A later rebuild replaces it, so a caller keeping the reference
	 * keeps the old data.
	 */
	public final LabelLayout.LabelState getState() {
		this.prepareState();
		return (LabelLayout.LabelState) this.state.get();
	}

	/**
	 * Uses level 0 and no tie points, with mirroring, background and animation all off.
	 */
	public static LabelLayout create(com.google.android.libraries.navigation.internal.afs.bd labels, LabelStyle labelsStyle, Resources res, com.google.android.libraries.navigation.internal.st.b textContext, com.google.android.libraries.navigation.internal.sy.a_2 fontSet, com.google.android.libraries.navigation.internal.sw.e styleLookup, com.google.android.libraries.navigation.internal.tv.a_2.f textureFrame, com.google.android.libraries.navigation.internal.st.d elementContext) {
		return createLayout(labels, labelsStyle, 0, dz.h(), res, textContext, fontSet, styleLookup, textureFrame, elementContext, false, false, false);
	}

	/**
	 * Same as create but takes a level and tie points, and turns on both mirroring and the
	 * background.
	 */
	public static LabelLayout createWithFlag(com.google.android.libraries.navigation.internal.afs.bd labels, LabelStyle labelsStyle, int level, dz<com.google.android.libraries.navigation.internal.tg.ai> tiePoints, Resources res, com.google.android.libraries.navigation.internal.st.b textContext, com.google.android.libraries.navigation.internal.sy.a_2 fontSet, com.google.android.libraries.navigation.internal.sw.e styleLookup, com.google.android.libraries.navigation.internal.tv.a_2.f textureFrame, com.google.android.libraries.navigation.internal.st.d elementContext, boolean animated) {
		return createLayout(labels, labelsStyle, level, tiePoints, res, textContext, fontSet, styleLookup, textureFrame, elementContext, true, true, animated);
	}

	/**
	 * Walks the label parts in order and turns each into at most one element of the current row.
	 * It then chooses an anchor, a background and a justification from the style of the whole
	 * stack. It returns null when labels is null or when any icon shape cannot be built.
	 */
	private static LabelLayout createLayout(com.google.android.libraries.navigation.internal.afs.bd labels, LabelStyle labelsStyle, int level, dz<com.google.android.libraries.navigation.internal.tg.ai> tiePoints, Resources res, com.google.android.libraries.navigation.internal.st.b textContext, com.google.android.libraries.navigation.internal.sy.a_2 fontSet, com.google.android.libraries.navigation.internal.sw.e styleLookup, com.google.android.libraries.navigation.internal.tv.a_2.f textureFrame, com.google.android.libraries.navigation.internal.st.d elementContext, boolean mirrored, boolean withBackground, boolean animated) {
		com.google.android.libraries.navigation.internal.abb.av.a(textContext);
		if (labels == null) {
			return null;
		} else {
			// Spacer widths come as integers and are multiplied by this density.
			float density = res.getDisplayMetrics().density;
			ArrayList<ArrayList<LabelElement>> rows = new ArrayList<>();
			ArrayList<LabelElement> currentRow = new ArrayList<>();
			int labelCount = labels.c.size();
			// Stays true unless a text or icon element is added. Spacers alone do not clear it, so
			// a label made only of spacers ends up with no rows.
			boolean zeroLength = true;
			// Cleared as soon as any part starts a new row. A multi-row label therefore never gets
			// a pill anchor.
			boolean firstInLine = true;
			// Set only by an icon at the first or last part index. A text part at either end
			// leaves these false.
			boolean first = false;
			boolean last = false;

			for (int i = 0; i < labelCount; ++i) {
				com.google.android.libraries.navigation.internal.afs.bc label = labels.c.get(i);
				com.google.android.libraries.navigation.internal.tg.bm style = styleLookup.a(label, labelsStyle, level);
				// A part with h set closes the row in progress before it is handled, even when
				// that row is empty. If the very first part has h, rows therefore begins with an
				// empty row.
				if (label.h) {
					rows.add(currentRow);
					currentRow = new ArrayList<>();
					firstInLine = false;
				}

				// Parts whose style has e set add no element at all.
				if (!style.e) {
					// A part with bit 1 of b set and a non-icon style becomes a text element only
					// when hasShadowColor accepts it. Otherwise that part is dropped.
					if ((label.b & 1) != 0 && !style.i()) {
						if (hasShadowColor(fontSet, label.c, style)) {
							com.google.android.libraries.navigation.internal.sw.i shadowShape = com.google.android.libraries.navigation.internal.sw.j.a(fontSet, label.c, style, elementContext, density);
							currentRow.add(LabelLayout.LabelElement.text(shadowShape, style.w, style.x));
							zeroLength = false;
						}
					} else if (style.i()) {
						com.google.android.libraries.navigation.internal.sw.f textShape = com.google.android.libraries.navigation.internal.sw.f.a(textContext, dz.a(labelsStyle.getOverlay().t), label, style, elementContext, textureFrame, animated);
						if (textShape == null) {
							return null;
						}

						currentRow.add(LabelLayout.LabelElement.icon(textShape, style.w, style.x));
						if (i == 0) {
							first = true;
						}

						if (i == labelCount - 1) {
							last = true;
						}

						zeroLength = false;
					} else {
						// Any other part becomes a spacer, but only when label.v holds the
						// holder's key. Its width is the stored integer times density; for
						// example, 4 at density 2.0 gives 8. A null stored value falls back to the
						// holder's b.
						com.google.android.libraries.navigation.internal.ahb.ar.h holder1 = com.google.android.libraries.navigation.internal.ahb.ar.a(com.google.android.libraries.navigation.internal.tg.ar.a);
						label.a(holder1);
						if (label.v.c(holder1.d)) {
							com.google.android.libraries.navigation.internal.ahb.ar.h holder2 = com.google.android.libraries.navigation.internal.ahb.ar.a(com.google.android.libraries.navigation.internal.tg.ar.a);
							label.a(holder2);
							Object value = label.v.a(holder2.d);
							currentRow.add(LabelLayout.LabelElement.spacer(((Integer) (value == null ? holder2.b : holder2.a(value))).intValue() * density));
						}
					}
				}
			}

			// The last row is added only if it has elements, unlike the rows closed by h parts.
			if (!currentRow.isEmpty()) {
				rows.add(currentRow);
			}

			// Clearing the rows makes the constructor produce a zero-size layout with no elements
			// to draw.
			if (zeroLength) {
				rows.clear();
			}

			com.google.android.libraries.navigation.internal.tg.bm stackStyle = styleLookup.a(labels, labelsStyle, level);
			int anchor = Anchor.NONE;
			// A pill anchor needs a single-line, non-empty label with an icon at one or both ends.
			// The stack style's o must also report o() true and have shape PILL.
			if (!rows.isEmpty() && firstInLine && (first || last) && stackStyle.o != null && stackStyle.o.o() && stackStyle.o.n() == com.google.android.libraries.navigation.internal.afs.dd.b.PILL) {
				anchor = pickAnchor(first, last);
			}

			com.google.android.libraries.navigation.internal.sw.a_2 buBg;
			// A background is built only when requested and when the stack style's o is present
			// and differs from bv.a. Its origin code comes from the overlay's e, and an unknown
			// code falls back to CENTER.
			if (withBackground && stackStyle.o != null && !stackStyle.o.equals(bv.a)) {
				com.google.android.libraries.navigation.internal.afs.bg bgOverlay = labelsStyle.getOverlay();
				com.google.android.libraries.navigation.internal.afs.a_2.a_3 originCode = com.google.android.libraries.navigation.internal.afs.a_2.a_3.a((bgOverlay.e == null ? com.google.android.libraries.navigation.internal.afs.a_2.a : bgOverlay.e).d);
				buBg = new com.google.android.libraries.navigation.internal.sw.a_2(stackStyle, textContext, res, originCode == null ? com.google.android.libraries.navigation.internal.afs.a_2.a_3.CENTER : originCode, dz.a(labelsStyle.getOverlay().t), textureFrame);
			} else {
				buBg = null;
			}

			com.google.android.libraries.navigation.internal.afs.bd.b justification;
			// Without tie points the justification comes from labels.f, falling back to
			// CENTER_JUSTIFY for an unknown code. Otherwise the first tie point decides it.
			if (tiePoints.isEmpty()) {
				justification = com.google.android.libraries.navigation.internal.afs.bd.b.a(labels.f);
				if (justification == null) {
					justification = com.google.android.libraries.navigation.internal.afs.bd.b.CENTER_JUSTIFY;
				}
			} else {
				justification = tiePoints.get(0).a();
			}

			return new LabelLayout(rows, buBg, justification, anchor, labelsStyle.isDecal() ? LabelLayout.DisplayMode.DECAL : LabelLayout.DisplayMode.BILLBOARDED, mirrored, animated);
		}
	}

	/**
	 * Measures the rows once; the sizes are final. It also seeds every element with the shared
	 * BLANK state, so the layout draws plainly until refreshStates runs.
	 */
	private LabelLayout(ArrayList<ArrayList<LabelElement>> rows, com.google.android.libraries.navigation.internal.sw.a_2 background, com.google.android.libraries.navigation.internal.afs.bd.b justify, int anchor, DisplayMode displayMode, boolean mirrored, boolean animated) {
		this.animated = animated;
		this.elementRows = rows;
		this.state = new AtomicReference<>(new LabelLayout.LabelState());
		this.needsUpdate = true;
		this.justify = justify;
		this.displayMode = displayMode;
		this.mirrored = mirrored;
		float w = 0.0F;
		float h = 0.0F;
		float x = 0.0F;
		float y = 0.0F;
		float o = 0.0F;
		// Empty rows leave the width, height, overhang and anchor offsets all at 0.
		if (!rows.isEmpty()) {
			float maxDescent = 0.0F;
			boolean start = false;
			boolean end = false;
			Iterator<ArrayList<LabelElement>> rowIt = rows.iterator();

			ArrayList<LabelElement> row;
			while (rowIt.hasNext()) {
				row = rowIt.next();
				float rw = 0.0F;
				float rh = 0.0F;

				// A row's width is the sum of its element widths and its height is its tallest
				// c(). The label width is the widest row and the height is the sum of the row
				// heights.
				for (int i = 0; i < row.size(); ++i) {
					com.google.android.libraries.navigation.internal.sw.i size = row.get(i).getSize();
					rw += size.a;
					rh = Math.max(rh, size.c());
				}

				w = Math.max(w, rw);
				h += rh;
			}

			// An empty first row, which an h on the first part can cause, leaves both anchor
			// offsets at 0.
			row = rows.get(0);
			if (!row.isEmpty()) {
				start = Anchor.startsAtAnchor(anchor);
				x = start ? row.get(0).getSize().a : 0.0F;
				end = Anchor.endsAtAnchor(anchor);
				y = end ? ((LabelElement) fm.a(row)).getSize().a : 0.0F;
			}

			ArrayList<LabelElement> firstRow = rows.get(0);
			ArrayList<LabelElement> lastRow = (ArrayList<LabelElement>) fm.a(rows);
			float topHeight = 0.0F;
			float bottomHeight = 0.0F;

			// The overhang is how far any first-row element reaches above its half-height: half of
			// c() plus e(), minus the largest half-height. For c()=20, e()=6 next to c()=30,
			// e()=0, the half-heights are 10 and 15, the tops 16 and 15, so the overhang is 16 -
			// 15 = 1.
			for (LabelElement element : firstRow) {
				com.google.android.libraries.navigation.internal.sw.i size = element.getSize();
				float ascent = size.c() / 2.0F;
				bottomHeight = Math.max(bottomHeight, ascent);
				topHeight = Math.max(topHeight, ascent + size.e());
			}

			if (topHeight > bottomHeight) {
				o = topHeight - bottomHeight;
			}

			float descent = 0.0F;
			float lastHalfHeight = 0.0F;

			// The same measure below the last row uses d(). The largest half-height plus d()
			// beyond the largest half-height becomes the extra descent.
			for (LabelElement element : lastRow) {
				com.google.android.libraries.navigation.internal.sw.i size = element.getSize();
				float halfHeight = size.c() / 2.0F;
				lastHalfHeight = Math.max(lastHalfHeight, halfHeight);
				descent = Math.max(descent, halfHeight + size.d());
			}

			if (descent > lastHalfHeight) {
				maxDescent = descent - lastHalfHeight;
			}

			// For rows of height 20 and 30, an overhang of 6 and a descent of 4, the content
			// height is 50 + 6 + 4 = 60.
			h = maxDescent + (h + o);
		}

		this.contentWidth = w;
		this.contentHeight = h;
		this.overhang = o;
		this.anchorX = x;
		this.anchorY = y;
		// The background sizes itself from the content size and the anchor offsets, and the result
		// overrides getWidth and getHeight.
		this.bounds = background != null ? background.a(this.contentWidth, this.contentHeight, this.anchorX, this.anchorY) : null;
		int firstCapacity = rows.size();
		this.elementStates = gm.a(firstCapacity);
		int totalElements = 0;

		// Collections.nCopies gives an unmodifiable list, so refreshStates must build new row
		// lists rather than edit these.
		for (int i = 0; i < firstCapacity; ++i) {
			List<LabelElement> row = rows.get(i);
			this.elementStates.add(Collections.nCopies(row.size(), ElementState.BLANK));
			totalElements += row.size();
		}

		this.elementCount = totalElements;
		this.hasActiveAnimation = false;
	}

	/**
	 * Rebuilds elementStates by pairing each element here with the element at the same row and
	 * index in target. Only a non-null result from resolver creates a state; every other slot,
	 * including rows or positions that target lacks, gets BLANK. These states reach drawing only
	 * through a later rebuildIfNeeded.
	 */
	public final void refreshStates(LabelLayout target, com.google.android.libraries.navigation.internal.tg.cf resolver) {
		int targetRows = target.elementRows.size();
		int totalRows = this.elementRows.size();
		this.elementStates = gm.a(totalRows);
		this.hasActiveAnimation = false;

		for (int i = 0; i < totalRows; ++i) {
			// currentElement is taken from target and targetElement from this layout. So the size
			// and kind of the new state describe target's element, while the resolver receives
			// target's index first.
			List<LabelElement> target1 = i < targetRows ? target.elementRows.get(i) : null;
			int targetCount = target1 != null ? target1.size() : 0;
			List<LabelElement> rawRow = this.elementRows.get(i);
			List<ElementState> row = gm.a(rawRow.size());

			for (int j = 0; j < rawRow.size(); ++j) {
				com.google.android.libraries.navigation.internal.afs.dj pair = null;
				ElementKind kind = ElementKind.BLANK;
				com.google.android.libraries.navigation.internal.sw.i size = null;
				// With a null resolver, pair stays null and every state becomes BLANK.
				if (target1 != null && j < targetCount) {
					LabelLayout.LabelElement currentElement = target1.get(j);
					LabelLayout.LabelElement targetElement = rawRow.get(j);
					if (resolver != null) {
						pair = resolver.a(currentElement.getIndex(), targetElement.getIndex());
					}

					size = currentElement.getSize();
					kind = currentElement.getKind();
				}

				// Bits 1 and 2 of the pair's b mark the layout for rebuild. Without them the new
				// states are stored but not shown until something else sets needsUpdate.
				if (pair != null) {
					this.needsUpdate |= (pair.b & 1) != 0 || (pair.b & 2) != 0;
					// Sizes of type sw.f are replaced through sw.f.a(size, true) before the state
					// keeps them. Other sizes are used as they are.
					if (size instanceof com.google.android.libraries.navigation.internal.sw.f) {
						size = com.google.android.libraries.navigation.internal.sw.f.a((com.google.android.libraries.navigation.internal.sw.f) size, true);
					}

					ElementState elementState = LabelLayout.ElementState.create(pair, size, kind);
					row.add(elementState);
					this.hasActiveAnimation = elementState.isVisible() | this.hasActiveAnimation;
				} else {
					row.add(ElementState.BLANK);
				}
			}

			this.elementStates.add(row);
		}

	}

	/**
	 * transformParams follows the slot layout of identityTransform. Slots 6 and 7 are the pivot.
	 * Slots 2 and 3 are multiplied by width and height, slot 1 by 2π, and slots 4 and 5 by width
	 * and height. Everything is applied around the pivot, followed by rotation. With the identity
	 * values and a width of 40, slots 2 and 3 give 40 and the height, and slots 1, 4 and 5 give 0.
	 */
	private static void applyGlyphTransform(com.google.android.libraries.navigation.internal.tz.a_2 manipulableTransform, float[] transformParams, float width, float height, int componentIndex, LabelScratchBuffers buffers, com.google.android.libraries.geo.mapcore.api.model.be elementOffset, float rotation, com.google.android.libraries.navigation.internal.tz.a_2 transformOut) {
		float[] origin = buffers.scratchPoint2;
		origin[0] = transformParams[6];
		origin[1] = transformParams[7];
		// Only component 0 seeds the shared transform with (-0.5, -0.5), the element size and the
		// element offset. Later components of the same element build on what earlier ones left in
		// it.
		if (componentIndex == 0) {
			manipulableTransform.b(-0.5F, -0.5F);
			manipulableTransform.a(width, height);
			manipulableTransform.b(elementOffset.b, elementOffset.c_3);
		}

		manipulableTransform.a(origin, origin);
		transformOut.a();
		transformOut.b(-transformParams[6], -transformParams[7]);
		transformOut.a(transformParams[2] * width, transformParams[3] * height);
		transformOut.a(transformParams[1] * 2.0F * 3.1415927F);
		transformOut.b(transformParams[4] * width, transformParams[5] * height);
		transformOut.a(rotation);
		transformOut.b(origin[0], origin[1]);
		manipulableTransform.a(transformOut);
	}

	/**
	 * Installs an empty state and releases the old one, then drops every row so a later rebuild
	 * only clears needsUpdate. elementStates is left as it was.
	 */
	public final void clearState() {
		((LabelLayout.LabelState) this.state.getAndSet(new LabelLayout.LabelState())).release();
		this.elementRows.clear();
	}

	/**
	 * Adds one position per non-spacer element, in row order. Each position is the element's
	 * center relative to the content center, with y negated. The positions must line up with the
	 * values that rebuildIfNeeded collects, and hasElements reports false when the two counts
	 * differ.
	 */
	private final void layoutElements(ArrayList<com.google.android.libraries.geo.mapcore.api.model.be> positions) {
		// x starts at the top of the first row, below the overhang, and drops by each row's
		// tallest element after that row is placed.
		float x = this.contentHeight - this.overhang;

		for (int row = 0; row < this.elementRows.size(); ++row) {
			List<LabelLayout.LabelElement> layout = this.elementRows.get(row);
			int rowCount = layout.size();
			float left = 0.0F;
			float maxHeight = 0.0F;
			float rowWidth = 0.0F;

			for (int i = 0; i < rowCount; ++i) {
				com.google.android.libraries.navigation.internal.sw.i size = layout.get(i).getSize();
				maxHeight = Math.max(maxHeight, size.c());
				rowWidth += size.a;
			}

			// Centered rows start halfway into the spare width, right-justified rows use all of
			// it, and any other justification starts at 0. For a content width of 100 and a row
			// width of 60, centering gives left = 20.
			if (this.justify == com.google.android.libraries.navigation.internal.afs.bd.b.CENTER_JUSTIFY) {
				left = (this.contentWidth - rowWidth) / 2.0F;
			} else if (this.justify == com.google.android.libraries.navigation.internal.afs.bd.b.RIGHT_JUSTIFY) {
				left = this.contentWidth - rowWidth;
			}

			rowCount = layout.size();

			for (int i = 0; i < rowCount; ++i) {
				com.google.android.libraries.navigation.internal.sw.i size = layout.get(i).getSize();
				// Spacers, identified by their sw.d size, only advance left and get no position.
				if (size instanceof com.google.android.libraries.navigation.internal.sw.d) {
					left += size.a;
				} else {
					float elementWidth = size.a;
					float elementHeight = size.b_4;
					float elementTopEdge = x - (maxHeight - size.c()) / 2.0F + size.e();
					float elementLeft = left - this.contentWidth * 0.5F;
					float elementTop = elementTopEdge - this.contentHeight * 0.5F;
					// Continuing the example, an element 30 wide at left 20 has elementLeft = 20 -
					// 50 = -30, so its center x is (-30 + 0) / 2 = -15.
					positions.add(new com.google.android.libraries.geo.mapcore.api.model.be((elementLeft + (elementWidth + elementLeft)) * 0.5F, -(elementTop - elementHeight + elementTop) * 0.5F));
					left += size.a;
				}
			}

			x -= maxHeight;
		}

	}

	/**
	 * Fills slots 0 to 5 from the k, j, h, i, f and g configs, using the default for a missing
	 * one. A config without keyframes leaves its slot unchanged. Slots 6 and 7 are overwritten
	 * only when bits 2 and 4 of b are set.
	 */
	private static void applySegmentStyle(com.google.android.libraries.navigation.internal.afs.aq seg, float delta, float[] result) {
		com.google.android.libraries.navigation.internal.afs.g subCfg = seg.k == null ? com.google.android.libraries.navigation.internal.afs.g.a : seg.k;
		applyAnimation(subCfg, delta, result, 0);
		subCfg = seg.j == null ? com.google.android.libraries.navigation.internal.afs.g.a : seg.j;
		applyAnimation(subCfg, delta, result, 1);
		subCfg = seg.h == null ? com.google.android.libraries.navigation.internal.afs.g.a : seg.h;
		applyAnimation(subCfg, delta, result, 2);
		subCfg = seg.i == null ? com.google.android.libraries.navigation.internal.afs.g.a : seg.i;
		applyAnimation(subCfg, delta, result, 3);
		subCfg = seg.f == null ? com.google.android.libraries.navigation.internal.afs.g.a : seg.f;
		applyAnimation(subCfg, delta, result, 4);
		subCfg = seg.g == null ? com.google.android.libraries.navigation.internal.afs.g.a : seg.g;
		applyAnimation(subCfg, delta, result, 5);
		if ((seg.b & 2) != 0) {
			result[6] = seg.d;
		}

		if ((seg.b & 4) != 0) {
			result[7] = seg.e;
		}

	}

	/**
	 * Only slot 0 is driven by a size entry. The other slots keep whatever the caller put there.
	 */
	private static void applySize(com.google.android.libraries.navigation.internal.afs.dg c, float delta, float[] result) {
		com.google.android.libraries.navigation.internal.afs.g subCfg = c.d == null ? com.google.android.libraries.navigation.internal.afs.g.a : c.d;
		applyAnimation(subCfg, delta, result, 0);
	}

	/**
	 * The animation class is shifted by one. Class 2 uses c (bit 1 of b) and class 3 uses d (bit
	 * 2); both apply only while timestamp / duration lies within [0, 1]. Class 4 uses e (bit 4)
	 * and loops. Other classes, and entries whose duration is not positive, change nothing.
	 */
	private static void applyContainer(int animationClass, long timestamp, com.google.android.libraries.navigation.internal.afs.dc c, float[] result) {
		switch (animationClass - 1) {
			case 1:
				if ((c.b & 1) != 0) {
					com.google.android.libraries.navigation.internal.afs.dg s2 = c.c == null ? com.google.android.libraries.navigation.internal.afs.dg.a : c.c;
					if (s2.c > 0) {
						float delta = (float) timestamp / s2.c;
						if (delta <= 1.0F && delta >= 0.0F) {
							applySize(s2, delta, result);
						}
					}
				}
				break;
			case 2:
				if ((c.b & 2) != 0) {
					com.google.android.libraries.navigation.internal.afs.dg s2 = c.d == null ? com.google.android.libraries.navigation.internal.afs.dg.a : c.d;
					if (s2.c > 0) {
						float delta = (float) timestamp / s2.c;
						if (delta <= 1.0F && delta >= 0.0F) {
							applySize(s2, delta, result);
						}
					}
				}
				break;
			case 3:
				if ((c.b & 4) != 0) {
					com.google.android.libraries.navigation.internal.afs.dg s3 = c.e == null ? com.google.android.libraries.navigation.internal.afs.dg.a : c.e;
					if (s3.c > 0) {
						// The looping progress is the fraction of the current cycle: a duration of
						// 400 at timestamp 1000 gives 2.5 % 1 = 0.5.
						applySize(s3, (float) timestamp / s3.c % 1.0F, result);
					}
				}
		}

	}

	/**
	 * Always starts from the identity slots, so an element that is not animated for this class
	 * still receives a complete parameter set. Icons with style bit 1 use route segments and text
	 * with bit 2 uses the container.
	 */
	private static void applyElement(int animationClass, long timestamp, LabelLayout.LabelElement element, int offset, float[] result) {
		System.arraycopy(identityTransform, 0, result, 0, result.length);
		if (element.getKind() == ElementKind.ICON && (element.getStyle().b & 1) != 0) {
			com.google.android.libraries.navigation.internal.afs.e s = element.getStyle();
			com.google.android.libraries.navigation.internal.afs.ap rs = s.c == null ? com.google.android.libraries.navigation.internal.afs.ap.a : s.c;
			applyRouteSegments(animationClass, timestamp, rs, offset, result);
		} else if (element.getKind() == ElementKind.TEXT && (element.getStyle().b & 2) != 0) {
			com.google.android.libraries.navigation.internal.afs.e s = element.getStyle();
			com.google.android.libraries.navigation.internal.afs.dc c = s.d == null ? com.google.android.libraries.navigation.internal.afs.dc.a : s.d;
			applyContainer(animationClass, timestamp, c, result);
		}

	}

	/**
	 * Uses the same class mapping as applyContainer over lists c, d and e, picking the segment at
	 * index offset. A component beyond the list's end keeps the identity values.
	 */
	private static void applyRouteSegments(int animationClass, long timestamp, com.google.android.libraries.navigation.internal.afs.ap segments, int offset, float[] result) {
		switch (animationClass - 1) {
			case 1:
				if (segments.c.size() > offset) {
					com.google.android.libraries.navigation.internal.afs.aq seg = segments.c.get(offset);
					if (seg.c > 0) {
						float delta = (float) timestamp / seg.c;
						if (delta <= 1.0F && delta >= 0.0F) {
							applySegmentStyle(seg, delta, result);
						}
					}
				}
				break;
			case 2:
				if (segments.d.size() > offset) {
					com.google.android.libraries.navigation.internal.afs.aq seg = segments.d.get(offset);
					if (seg.c > 0) {
						float delta = (float) timestamp / seg.c;
						if (delta <= 1.0F && delta >= 0.0F) {
							applySegmentStyle(seg, delta, result);
						}
					}
				}
				break;
			case 3:
				if (segments.e.size() > offset) {
					com.google.android.libraries.navigation.internal.afs.aq seg = segments.e.get(offset);
					if (seg.c > 0) {
						applySegmentStyle(seg, (float) timestamp / seg.c % 1.0F, result);
					}
				}
		}

	}

	/**
	 * Computes one component's draw record. In STYLED mode with a visible state, the transition
	 * style decides, and the highlight glyph replaces the normal one while advanceElement reports
	 * the transition as running. Otherwise the element's own style animation applies. drawAnimated
	 * passes the unscaled element size as width and height and the scaled size as elementWidth and
	 * elementHeight.
	 */
	private static void updateGlyph(com.google.android.libraries.geo.mapcore.renderer.dg record, com.google.android.libraries.navigation.internal.tz.a_2 manipulableTransform, com.google.android.libraries.navigation.internal.tz.a_2 transformOut, ey glyphs, ey highlights, float width, float height, float elementWidth, float elementHeight, int componentIndex, LabelScratchBuffers buffers, com.google.android.libraries.geo.mapcore.api.model.be elementOffset, float rotation, int drawMode, long timestamp, LabelLayout.LabelElement element, LabelLayout.ElementState elementState) {
		float[] delta = buffers.scratchFloats1;
		float[] base = buffers.scratchFloats2;
		// When animating, advanceElement writes list-b progress into base and list-c progress into
		// delta, because its parameters are named the other way round.
		boolean animate = drawMode == DrawMode.STYLED && elementState.isVisible();
		boolean pushHighlight;
		if (animate) {
			pushHighlight = advanceElement(timestamp, elementState.getStyle(), componentIndex, base, delta);
		} else {
			applyElement(drawMode, timestamp, element, componentIndex, delta);
			pushHighlight = false;
		}

		com.google.android.libraries.navigation.internal.tz.a_2 baseTransform = buffers.scratchTransform2;
		applyGlyphTransform(manipulableTransform, delta, elementWidth, elementHeight, componentIndex, buffers, elementOffset, rotation, baseTransform);
		com.google.android.libraries.navigation.internal.tz.a_2 transform;
		// The second transform is always built while animating so the shared transformOut stays in
		// step across components, but it is used only while pushHighlight holds.
		if (animate) {
			transform = buffers.scratchTransform4;
			applyGlyphTransform(transformOut, base, elementWidth, elementHeight, componentIndex, buffers, elementOffset, rotation, transform);
			if (!pushHighlight) {
				transform = baseTransform;
			}
		} else {
			transform = baseTransform;
		}

		// The record's a takes slot 0 from the array that drives the chosen transform.
		record.a = pushHighlight ? base[0] : delta[0];
		ex glyph = (pushHighlight ? highlights : glyphs).a(componentIndex);
		record.b = glyph;
		// The transform is scaled about (0.5, 0.5) by the glyph's own b() and a() over the
		// unscaled element size. A null glyph leaves record.c untouched.
		if (glyph != null) {
			float scaleX = glyph.b() / width;
			float scaleY = glyph.a() / height;
			transform.d(0.5F, 0.5F);
			transform.c(scaleX, scaleY);
			transform.d(-0.5F, -0.5F);
			record.c.a(transform);
		}

	}

	/**
	 * Calls b() on every entry. It is used to hand back collected values when a rebuild stops
	 * early or a state is released.
	 */
	private static void notifyGlyphs(List<ey> glyphs) {
		int size = glyphs.size();
		for (int i = 0; i < size; ++i) {
			glyphs.get(i).b();
		}

	}

	/**
	 * A config with no keyframes leaves result[index] as it was, which keeps the identity value
	 * set by the caller.
	 */
	private static void applyAnimation(com.google.android.libraries.navigation.internal.afs.g c, float delta, float[] result, int index) {
		if (c.b.size() > 0) {
			result[index] = com.google.android.libraries.navigation.internal.tn.a_2.a(c).a(delta);
		}

	}

	/**
	 * Does nothing when the justification is unchanged. Otherwise it rebuilds at once; if that
	 * rebuild returns false, needsUpdate stays set and a later rebuild applies the change.
	 */
	final void setJustify(com.google.android.libraries.navigation.internal.afs.bd.b justify) {
		if (!justify.equals(this.justify)) {
			this.justify = justify;
			this.needsUpdate = true;
			this.rebuildIfNeeded();
		}

	}

	/**
	 * Moves only the current snapshot's origin, so a translation made before a rebuild is lost
	 * when the new state is swapped in.
	 */
	public final void translate(float x, float y) {
		((LabelLayout.LabelState) this.state.get()).origin.b(x, y);
	}

	/**
	 * Tests each element's position against tester.b in order and stops at the first hit. A state
	 * without elements, such as the one before any rebuild, always gives false.
	 */
	public final boolean hitTest(com.google.android.libraries.navigation.internal.tn.n tester) {
		LabelLayout.LabelState state = (LabelLayout.LabelState) this.state.get();
		if (!state.hasElements()) {
			return false;
		} else {
			int i = 0;

			for (int len = state.offsets.size(); i < len; ++i) {
				com.google.android.libraries.geo.mapcore.api.model.be offset = state.offsets.get(i);
				ey glyphs = state.glyphRuns.get(i);
				if (tester.b(state.origin.b + offset.b, state.origin.c_3 + offset.c_3, state.rotation, glyphs.a, glyphs.b)) {
					return true;
				}
			}

			return false;
		}
	}

	/**
	 * Delegates to the current snapshot, which resets outPath and returns false when it has no
	 * elements.
	 */
	final boolean fillRenderBounds(BoundsRect outPath) {
		return ((LabelLayout.LabelState) this.state.get()).drawTo(outPath);
	}

	/**
	 * Resets both arrays to identity, then drives scratch from list b and base from list c at this
	 * component. Progress is clamped to 1 and skipped when negative. A zero duration with
	 * timestamp 0 gives NaN and is skipped, while with a positive timestamp it jumps straight to
	 * 1. The result is true while timestamp is below the component's entry in ls.d, or false when
	 * there is none.
	 */
	private static boolean advanceElement(long timestamp, com.google.android.libraries.navigation.internal.afs.dj style, int component, float[] scratch, float[] base) {
		System.arraycopy(identityTransform, 0, scratch, 0, scratch.length);
		System.arraycopy(identityTransform, 0, base, 0, base.length);
		com.google.android.libraries.navigation.internal.afs.as ls;
		if (style.c == null) {
			ls = com.google.android.libraries.navigation.internal.afs.as.a;
		} else {
			ls = style.c;
		}

		long maxMode = component < ls.d.size() ? ls.d.b(component) : 0L;
		if (component < ls.b.size()) {
			com.google.android.libraries.navigation.internal.afs.aq seg = ls.b.get(component);
			float rawDelta = (float) timestamp / seg.c;
			if (rawDelta >= 0.0F) {
				applySegmentStyle(seg, Math.min(rawDelta, 1.0F), scratch);
			}
		}

		if (component < ls.c.size()) {
			com.google.android.libraries.navigation.internal.afs.aq seg = ls.c.get(component);
			float rawDelta = (float) timestamp / seg.c;
			if (rawDelta >= 0.0F) {
				applySegmentStyle(seg, Math.min(rawDelta, 1.0F), base);
			}
		}

		return timestamp < maxMode;
	}

	/**
	 * Returns true when there was nothing to do or the new state was installed. It returns false,
	 * leaving needsUpdate set so a later call can retry, when any element's size is not ready yet.
	 */
	final boolean rebuildIfNeeded() {
		this.checkState();
		if (!this.needsUpdate) {
			return true;
		} else if (this.elementRows.isEmpty()) {
			this.needsUpdate = false;
			return true;
		} else {
			ArrayList<ey> newGlyphs = gm.a(this.elementRows.size());
			ArrayList<ey> newHighlights = gm.a(this.elementRows.size());
			ArrayList<LabelLayout.LabelElement> newElements = gm.a(this.elementCount);
			ArrayList<LabelLayout.ElementState> newElementStates = gm.a(this.elementCount);

			// Only non-BLANK elements are collected, each with its state and the value from
			// getSize().b(). Highlights come from the state's shape, and emptyIconSet stands in
			// when that is null.
			for (int row = 0; row < this.elementRows.size(); ++row) {
				List<LabelLayout.LabelElement> layout = this.elementRows.get(row);
				List<LabelLayout.ElementState> states = this.elementStates.get(row);
				int rowCount = layout.size();

				for (int i = 0; i < rowCount; ++i) {
					LabelLayout.LabelElement element = layout.get(i);
					LabelLayout.ElementState elementState = states.get(i);
					if (element.getKind() != ElementKind.BLANK) {
						// A null value aborts the rebuild. The values already collected are handed
						// back first, so nothing gathered is left outstanding and the current
						// state stays in place.
						ey glyphs = element.getSize().b();
						if (glyphs == null) {
							notifyGlyphs(newGlyphs);
							notifyGlyphs(newHighlights);
							this.needsUpdate = true;
							return false;
						}

						newGlyphs.add(glyphs);
						newElements.add(element);
						newElementStates.add(elementState);
						glyphs = elementState.getShape().b();
						if (glyphs == null) {
							glyphs = emptyIconSet;
						}

						newHighlights.add(glyphs);
					}
				}
			}

			// Offsets are computed after collection succeeds. The old state is released only after
			// the new one is installed, so readers never see a released state as current.
			ArrayList<com.google.android.libraries.geo.mapcore.api.model.be> offsets = gm.a(this.elementRows.size());
			this.layoutElements(offsets);
			((LabelLayout.LabelState) this.state.getAndSet(new LabelLayout.LabelState(this, newGlyphs, newElements, newElementStates, newHighlights, offsets))).release();
			this.needsUpdate = false;
			return true;
		}
	}

	public final boolean hitTestAny(com.google.android.libraries.navigation.internal.tn.n tester) {
		LabelLayout.LabelState state = (LabelLayout.LabelState) this.state.get();
		if (!state.hasElements()) {
			return false;
		} else {
			int i = 0;

			for (int len = state.offsets.size(); i < len; ++i) {
				com.google.android.libraries.geo.mapcore.api.model.be offset = state.offsets.get(i);
				ey glyphs = state.glyphRuns.get(i);
				if (tester.a(state.origin.b + offset.b, state.origin.c_3 + offset.c_3, state.rotation, glyphs.a, glyphs.b)) {
					return true;
				}
			}

			return false;
		}
	}

	/**
	 * A multi-row label is never treated as a decal, whatever its display mode.
	 */
	final boolean isDecal() {
		return this.elementRows.size() == 1 && DisplayMode.DECAL.equals(this.displayMode);
	}

	/**
	 * Returns false for null or empty text, a null font set, a style without n, or n.g() of 0 or
	 * less. It is also false when the top eight bits of n.e() are all zero, so 0x00FFFFFF fails
	 * and 0xFF000000 passes.
	 */
	private static boolean hasShadowColor(com.google.android.libraries.navigation.internal.sy.a_2 fontSet, String text, com.google.android.libraries.navigation.internal.tg.bm style) {
		if (text != null && text.length() != 0 && fontSet != null) {
			if (style.n == null) {
				return false;
			} else {
				int rgb = style.n.e();
				return style.n.g() <= 0 ? false : (rgb & -16777216) != 0;
			}
		} else {
			return false;
		}
	}

	/**
	 * Stores rotation and scale in the state for drawTo. It draws the background first, then every
	 * record of each element at the origin plus its scaled offset. Unlike drawAnimated it ignores
	 * element animation, and it always returns true.
	 */
	public final boolean draw(LabelScratchBuffers cache, com.google.android.libraries.geo.mapcore.renderer.cx renderer, double rotation, float scale, com.google.android.libraries.geo.mapcore.api.model.be occlusionOffset, float alpha, com.google.android.libraries.geo.mapcore.renderer.am order) {
		com.google.android.libraries.geo.mapcore.api.model.be scratch = cache.scratchPointB;
		LabelLayout.LabelState state = (LabelLayout.LabelState) this.state.get();
		float originX = state.origin.b;
		float originY = state.origin.c_3;
		state.rotation = rotation;
		state.scale = scale;
		// After drawing the background, the origin is shifted by half the bounds rectangle, scaled
		// and combined with occlusionOffset. For bounds 80 wide and 40 tall at scale 1, the shift
		// starts as (-40, -20).
		if (state.backgroundRun != null && this.bounds != null) {
			ex bg = state.backgroundRun.a(0);
			if (bg != null) {
				float bgWidth = bg.b();
				float bgHeight = bg.a();
				renderer.a(bg, order, originX, originY, occlusionOffset.b, occlusionOffset.c_3, bgWidth * scale, bgHeight * scale, bg.b, bg.c, bg.d, bg.e, alpha);
				RectF bgBounds = this.bounds.a();
				scratch.b((bgBounds.left - bgBounds.right) / 2.0F * scale, (bgBounds.top - bgBounds.bottom) / 2.0F * scale);
				com.google.android.libraries.geo.mapcore.api.model.be.d(scratch, occlusionOffset, scratch);
				originX += scratch.b;
				originY += scratch.c_3;
			}
		}

		int i = 0;

		for (int len = state.offsets.size(); i < len; ++i) {
			com.google.android.libraries.geo.mapcore.api.model.be.d(state.offsets.get(i), occlusionOffset, scratch);
			ey glyphs = state.glyphRuns.get(i);

			for (int g = 0; g < glyphs.a(); ++g) {
				ex record = glyphs.a(g);
				if (record != null) {
					float gWidth = record.b();
					float gHeight = record.a();
					renderer.a(record, order, originX + scratch.b * scale, originY + scratch.c_3 * scale, occlusionOffset.b, occlusionOffset.c_3, gWidth * scale, gHeight * scale, record.b, record.c, record.d, record.e, alpha);
				}
			}
		}

		return true;
	}

	/**
	 * Moves the origin first, then draws with rotation 0 and the fixed (1, 0) vector as
	 * occlusionOffset.
	 */
	public final boolean drawAt(LabelScratchBuffers cache, com.google.android.libraries.geo.mapcore.renderer.cx renderer, float x, float y, float scale, float alpha, com.google.android.libraries.geo.mapcore.renderer.am order) {
		this.translate(x, y);
		return this.draw(cache, renderer, 0.0D, scale, unitOffset, alpha, order);
	}

	/**
	 * Projects a single element's quad through the viewport. Several offsets, or a first offset
	 * failing the 0.1 check, are only logged, and drawing continues with element 0. Any projection
	 * failure before the quad is drawn returns false. After the draw it returns true even if the
	 * later projections fail.
	 */
	boolean drawPerspective(LabelScratchBuffers cache, com.google.android.libraries.geo.mapcore.renderer.cx renderer, float scale, double rotation, com.google.android.libraries.geo.mapcore.api.model.be occlusionOffset, float alpha, com.google.android.libraries.geo.mapcore.renderer.am order, com.google.android.libraries.navigation.internal.rv.y viewport) {
		LabelLayout.LabelState state = (LabelLayout.LabelState) this.state.get();
		if (state.offsets.isEmpty()) {
			return true;
		} else {
			float originX = state.origin.b;
			float originY = state.origin.c_3;
			com.google.android.libraries.geo.mapcore.api.model.be firstOffset;
			if (state.offsets.size() > 1 || (firstOffset = state.offsets.get(0)).a(firstOffset) > 0.1D) {
				com.google.android.libraries.navigation.internal.lo.p.b("Rendering a perspective label with element offsets; this won't work");
			}

			double cos = Math.cos(rotation);
			double sin = Math.sin(rotation);
			com.google.android.libraries.geo.mapcore.api.model.be rotVec = cache.scratchPointB;
			rotVec.b((float) cos, (float) sin);
			com.google.android.libraries.geo.mapcore.api.model.be east = cache.scratchPointC;
			com.google.android.libraries.geo.mapcore.api.model.be.d(state.offsets.get(0), rotVec, east);
			ex glyphRecord = state.glyphRuns.get(0).a(0);
			com.google.android.libraries.navigation.internal.abb.av.a(glyphRecord);
			// The anchor is the origin plus the first offset combined with (cos, sin) and scaled.
			// Its projection fills scratchBox, whose a and b then serve as the base for every
			// corner.
			if (!com.google.android.libraries.navigation.internal.rv.l.a(viewport, originX + east.b * scale, originY + east.c_3 * scale, cache.scratchBox, cache.scratchFloats1)) {
				return false;
			} else {
				int originPitch = cache.scratchBox.a;
				int originYaw = cache.scratchBox.b;
				float invScale = 1.0F / viewport.j();
				float scaling = com.google.android.libraries.geo.mapcore.api.model.x.a(viewport.t().j) * scale * invScale;
				float left = -occlusionOffset.b * scaling;
				float top = -occlusionOffset.c_3 * scaling;
				float ae = glyphRecord.b() * scaling + left;
				float at = glyphRecord.a() * scaling + top;
				double negSin = -sin;
				double negCos = -cos;
				if (state.path == null) {
					state.path = new LabelPath();
				}

				// The path is created on the first perspective draw and kept on this state. Its
				// axes span the rotated width and height, and drawTo reports it from then on.
				com.google.android.libraries.geo.mapcore.api.model.be xAxis = state.path.xAxis;
				double spanX = ae - left;
				xAxis.b((float) (spanX * cos), (float) (spanX * negSin));
				com.google.android.libraries.geo.mapcore.api.model.be yAxis = state.path.yAxis;
				double spanY = at - top;
				yAxis.b((float) (spanY * negSin), (float) (spanY * negCos));
				com.google.android.libraries.geo.mapcore.api.model.z scratchLatLng = cache.scratchBox;
				double baseX = originPitch;
				double leftD = left;
				double leftX = baseX + leftD * cos;
				double bottomD = at;
				double bottomX = bottomD * negSin;
				double baseY = originYaw;
				double leftY = leftD * negSin + baseY;
				double bottomY = bottomD * negCos;
				scratchLatLng.d((int) (leftX + bottomX), (int) (leftY + bottomY));
				// The corners are projected in the order: left-bottom, left-top (stored as the
				// path point), right-top, right-bottom. Each corner is truncated to whole units
				// before projection, and scratchBox is reused as input for each one.
				if (com.google.android.libraries.navigation.internal.rv.l.a(viewport, scratchLatLng, cache.scratchFloats1)) {
					float slu = cache.scratchFloats1[0];
					float stv = cache.scratchFloats1[1];
					double topD = top;
					double topX = topD * negSin;
					double topY = topD * negCos;
					scratchLatLng.d((int) (leftX + topX), (int) (leftY + topY));
					state.path.point.g(scratchLatLng);
					if (com.google.android.libraries.navigation.internal.rv.l.a(viewport, scratchLatLng, cache.scratchFloats1)) {
						float snu = cache.scratchFloats1[0];
						float snv = cache.scratchFloats1[1];
						double rightD = ae;
						double rightX = baseX + rightD * cos;
						double rightY = rightD * negSin + baseY;
						scratchLatLng.d((int) (rightX + topX), (int) (topY + rightY));
						if (com.google.android.libraries.navigation.internal.rv.l.a(viewport, scratchLatLng, cache.scratchFloats1)) {
							float suv = cache.scratchFloats1[0];
							float sunv = cache.scratchFloats1[1];
							scratchLatLng.d((int) (rightX + bottomX), (int) (rightY + bottomY));
							if (com.google.android.libraries.navigation.internal.rv.l.a(viewport, scratchLatLng, cache.scratchFloats1)) {
								// The quad is submitted before the center and right-middle points
								// are projected. Those two only refine the origin and the
								// rotation.
								renderer.a(glyphRecord, order, slu, stv, snu, snv, suv, sunv, cache.scratchFloats1[0], cache.scratchFloats1[1], glyphRecord.b, glyphRecord.c, glyphRecord.d, glyphRecord.e, alpha);
								double sumX = left + ae;
								double sumY = top + at;
								scratchLatLng.d((int) (baseX + (sumX * cos + sumY * negSin) * 0.5D), (int) ((sumX * negSin + sumY * negCos) * 0.5D + baseY));
								if (com.google.android.libraries.navigation.internal.rv.l.a(viewport, scratchLatLng, cache.scratchFloats1)) {
									float iu = cache.scratchFloats1[0];
									float iv = cache.scratchFloats1[1];
									double halfSumY = sumY * 0.5D;
									scratchLatLng.d((int) (rightX + negSin * halfSumY), (int) (rightY + halfSumY * negCos));
									if (com.google.android.libraries.navigation.internal.rv.l.a(viewport, scratchLatLng, cache.scratchFloats1)) {
										float iut = cache.scratchFloats1[0];
										float ivt = cache.scratchFloats1[1];
										state.origin.b(iu, iv);
										// The stored rotation becomes the screen angle from the
										// quad's center to its right-middle point.
										state.rotation = Math.atan2(ivt - iv, iut - iu);
										state.scale = scale;
										return true;
									}

									return true;
								}

								return true;
							}

							return false;
						}

						return false;
					}

					return false;
				}

				return false;
			}
		}
	}

	/**
	 * Uses per-component transforms only when renderer.c() is true and the state has no
	 * background. In every other case it falls back to draw without animation.
	 */
	public final boolean drawAnimated(LabelScratchBuffers cache, com.google.android.libraries.geo.mapcore.renderer.cx renderer, double rotation, float scale, com.google.android.libraries.geo.mapcore.api.model.be occlusionOffset, float alpha, com.google.android.libraries.geo.mapcore.renderer.am order, int animationClass, long timestamp) {
		LabelLayout.LabelState state = (LabelLayout.LabelState) this.state.get();
		state.rotation = rotation;
		float originX = state.origin.b;
		float originY = state.origin.c_3;
		if (renderer.c() && (state.backgroundRun == null || this.bounds == null)) {
			state.scale = scale;
			com.google.android.libraries.geo.mapcore.api.model.be position = cache.scratchPointF;
			int count = state.offsets.size();

			for (int i = 0; i < count; ++i) {
				com.google.android.libraries.geo.mapcore.api.model.be basePosition = cache.scratchPointB;
				com.google.android.libraries.geo.mapcore.api.model.be.d(state.offsets.get(i), occlusionOffset, basePosition);
				ey glyphs = state.glyphRuns.get(i);
				ey oldGlyphs = state.highlightRuns.get(i);
				com.google.android.libraries.navigation.internal.abb.av.a(glyphs);
				com.google.android.libraries.navigation.internal.abb.av.a(oldGlyphs);
				LabelLayout.LabelElement element = state.elements.get(i);
				LabelLayout.ElementState elementState = state.states.get(i);
				position.b(basePosition.b * scale + originX, basePosition.c_3 * scale + originY);
				float elementWidth = glyphs.a;
				float elementHeight = glyphs.b;
				// During a STYLED transition whose state style has bit 1, the element is sized to
				// the larger of its glyphs and its highlights, so either set fits while they
				// alternate.
				if (animationClass == DrawMode.STYLED && (elementState.getStyle().b & 1) != 0) {
					float oldWidth = oldGlyphs.a;
					float oldHeight = oldGlyphs.b;
					elementWidth = Math.max(elementWidth, oldWidth);
					elementHeight = Math.max(elementHeight, oldHeight);
				}

				float width = elementWidth * scale;
				float height = elementHeight * scale;
				com.google.android.libraries.navigation.internal.tz.a_2 manipulableTransform = cache.scratchTransform1;
				com.google.android.libraries.navigation.internal.tz.a_2 transformOut = cache.scratchTransform3;
				manipulableTransform.a();
				transformOut.a();
				int glyphCount = Math.max(glyphs.a(), oldGlyphs.a());
				List<com.google.android.libraries.geo.mapcore.renderer.dg> frustumList = cache.frustumList;
				frustumList.clear();

				// At most six components are drawn per element, one per entry of frustumPlanes.
				// The two transforms are reset once per element so that components chain within
				// it.
				for (int index = 0; index < glyphCount && index < 6; ++index) {
					com.google.android.libraries.geo.mapcore.renderer.dg record = cache.frustumPlanes[index];
					frustumList.add(record);
					updateGlyph(record, manipulableTransform, transformOut, glyphs, oldGlyphs, elementWidth, elementHeight, width, height, index, cache, position, (float) rotation, animationClass, timestamp, element, elementState);
				}

				renderer.a(frustumList, order, alpha);
			}

			return true;
		} else {
			return this.draw(cache, renderer, rotation, scale, occlusionOffset, alpha, order);
		}
	}

	/**
	 * Gives LabelState access to the private bounds.
	 */
	static com.google.android.libraries.navigation.internal.sw.b boundsOf(LabelLayout self) {
		return self.bounds;
	}

	static void releaseAll(List glyphs) {
		notifyGlyphs(glyphs);
	}

	static boolean isMirrored(LabelLayout self) {
		return self.mirrored;
	}

	private final void checkState() {
	}

	private final void prepareState() {
	}

	static {
		logger = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/so/an");
		defaultStyle = com.google.android.libraries.navigation.internal.afs.e.a;
		defaultElementStyle = com.google.android.libraries.navigation.internal.afs.dj.a;
		emptySpacer = new com.google.android.libraries.navigation.internal.sw.d(0.0F);
		emptyIconSet = new ey(new ArrayList<>());
		unitOffset = new com.google.android.libraries.geo.mapcore.api.model.be(1.0F, 0.0F);
		// Identity slots as applyGlyphTransform reads them: slot 0 is 1, slot 1 turns by 0, slots
		// 2 and 3 scale by 1, slots 4 and 5 shift by 0, and slots 6 and 7 put the pivot at the
		// center.
		identityTransform = new float[]{1.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, 0.5F, 0.5F};
	}

	/**
	 * Transition state of one element. isVisible is the same test that decides whether animation
	 * applies in updateGlyph and computeAnimationEnd.
	 */
	abstract static class ElementState {
		public static final ElementState BLANK = create(LabelLayout.defaultElementStyle, LabelLayout.emptySpacer, ElementKind.BLANK);

		/**
		 * A null shape is replaced by the zero-width emptySpacer, so getShape never yields null
		 * from here.
		 */
		static ElementState create(com.google.android.libraries.navigation.internal.afs.dj style, com.google.android.libraries.navigation.internal.sw.i shape, ElementKind kind) {
			return new TransitionElement(style, shape == null ? LabelLayout.emptySpacer : shape, kind);
		}

		/**
		 * Only an ICON whose style has bit 1 set, or a TEXT whose style has bit 2 set, counts as
		 * visible. A BLANK never does.
		 */
		public final boolean isVisible() {
			return this.getKind() == ElementKind.ICON && (this.getStyle().b & 1) != 0 || this.getKind() == ElementKind.TEXT && (this.getStyle().b & 2) != 0;
		}

		public abstract ElementKind getKind();

		public abstract com.google.android.libraries.navigation.internal.sw.i getShape();

		public abstract com.google.android.libraries.navigation.internal.afs.dj getStyle();
	}

	/**
	 * Anchor values are plain ints from 1 to 4, so that 0 can be rejected.
	 */
	public static final class Anchor {
		public static final int NONE = 1;
		public static final int START = 2;
		public static final int END = 3;
		public static final int BOTH = 4;
		private static final int[] VALUES = createValues();

		/**
		 * An anchor of 0 throws NullPointerException through throw null. Otherwise it is true for
		 * START and BOTH.
		 */
		public static boolean startsAtAnchor(int anchor) {
			if (anchor == 0) {
				throw null;
			} else {
				return (anchor == START) || (anchor == BOTH);
			}
		}

		/**
		 * Rejects 0 the same way, and is true for END and BOTH.
		 */
		public static boolean endsAtAnchor(int anchor) {
			if (anchor == 0) {
				throw null;
			} else {
				return (anchor == END) || (anchor == BOTH);
			}
		}

		private static int[] createValues() {
			return new int[]{NONE, START, END, BOTH};
		}
	}

	abstract static class LabelElement {
		/**
		 * Kind ordinal 1 reports the container entry's duration for the class, using the same
		 * mapping as applyContainer. Ordinal 0 reports the longest segment duration in that
		 * class's list. Any other kind or class gives 0. For class 4 the value is one loop's
		 * duration.
		 */
		final int getMaxKeyframeTime(int animationClass) {
			switch (this.getKind().ordinal()) {
				case 1:
					com.google.android.libraries.navigation.internal.afs.e s = this.getStyle();
					com.google.android.libraries.navigation.internal.afs.dc container = s.d == null ? com.google.android.libraries.navigation.internal.afs.dc.a : s.d;
					switch (animationClass - 1) {
						case 1:
							if ((container.b & 1) != 0) {
								return (container.c == null ? com.google.android.libraries.navigation.internal.afs.dg.a : container.c).c;
							}
							break;
						case 2:
							if ((container.b & 2) != 0) {
								return (container.d == null ? com.google.android.libraries.navigation.internal.afs.dg.a : container.d).c;
							}
							break;
						case 3:
							if ((container.b & 4) != 0) {
								return (container.e == null ? com.google.android.libraries.navigation.internal.afs.dg.a : container.e).c;
							}
					}
					break;
				case 0:
					com.google.android.libraries.navigation.internal.afs.e style = this.getStyle();
					com.google.android.libraries.navigation.internal.afs.ap rs = style.c == null ? com.google.android.libraries.navigation.internal.afs.ap.a : style.c;
					switch (animationClass - 1) {
						case 1:
							int max1 = 0;

							for (com.google.android.libraries.navigation.internal.afs.aq seg : rs.c) {
								max1 = Math.max(max1, seg.c);
							}

							return max1;
						case 2:
							int max2 = 0;

							for (com.google.android.libraries.navigation.internal.afs.aq seg : rs.d) {
								max2 = Math.max(max2, seg.c);
							}

							return max2;
						case 3:
							int max3 = 0;

							for (com.google.android.libraries.navigation.internal.afs.aq seg : rs.e) {
								max3 = Math.max(max3, seg.c);
							}

							return max3;
					}
			}

			return 0;
		}

		/**
		 * Spacers use the default style and the BLANK kind, so rebuildIfNeeded and refreshStates
		 * treat them as having nothing to draw.
		 */
		static LabelLayout.LabelElement spacer(float width) {
			return new TextureElement(new com.google.android.libraries.navigation.internal.sw.d(width), LabelLayout.defaultStyle, com.google.android.libraries.navigation.internal.afs.f.UNKNOWN_ANIMATION_CLASS.b, ElementKind.BLANK);
		}

		/**
		 * A null style falls back to defaultStyle, here and in text.
		 */
		static LabelLayout.LabelElement icon(com.google.android.libraries.navigation.internal.sw.i size, com.google.android.libraries.navigation.internal.afs.e style, int position) {
			return new TextureElement(size, style == null ? LabelLayout.defaultStyle : style, position, ElementKind.ICON);
		}

		static LabelLayout.LabelElement text(com.google.android.libraries.navigation.internal.sw.i size, com.google.android.libraries.navigation.internal.afs.e style, int position) {
			return new TextureElement(size, style == null ? LabelLayout.defaultStyle : style, position, ElementKind.TEXT);
		}

		public abstract int getIndex();

		public abstract ElementKind getKind();

		public abstract com.google.android.libraries.navigation.internal.sw.i getSize();

		public abstract com.google.android.libraries.navigation.internal.afs.e getStyle();
	}

	public static enum DisplayMode {
		BILLBOARDED,
		DECAL;
	}

	/**
	 * Snapshot of everything needed to draw: parallel lists of glyph runs, offsets, elements,
	 * states and highlight runs, all indexed by drawn element. origin, path, rotation and scale
	 * are written by the draw methods after the snapshot is built.
	 */
	static final class LabelState {
		public final dz<ey> glyphRuns;
		public final dz<com.google.android.libraries.geo.mapcore.api.model.be> offsets;
		public final dz<LabelLayout.LabelElement> elements;
		public final dz<LabelLayout.ElementState> states;
		public final dz<ey> highlightRuns;
		public final com.google.android.libraries.geo.mapcore.api.model.be origin;
		public final ey backgroundRun;
		public LabelPath path;
		public double rotation;
		public float scale;
		private final float width;
		private final float height;
		private final boolean animated;

		/**
		 * True only with at least one offset and as many offsets as glyph runs. Every
		 * draw-independent query checks this first.
		 */
		final boolean hasElements() {
			return !this.offsets.isEmpty() && this.offsets.size() == this.glyphRuns.size();
		}

		public final float getHeight() {
			this.validate();
			return this.height;
		}

		public final float getWidth() {
			this.validate();
			return this.width;
		}

		/**
		 * Empty state with no background, used before the first rebuild and after clearState.
		 */
		LabelState() {
			this.origin = new com.google.android.libraries.geo.mapcore.api.model.be();
			this.glyphRuns = dz.h();
			this.offsets = dz.h();
			this.elements = dz.h();
			this.states = dz.h();
			this.highlightRuns = dz.h();
			this.backgroundRun = null;
			this.width = 0.0F;
			this.height = 0.0F;
			this.animated = false;
		}

		/**
		 * Takes its width and height from the layout, so a background's size overrides the content
		 * size.
		 */
		private LabelState(LabelLayout init, List<ey> gr, List<LabelLayout.LabelElement> e, List<LabelLayout.ElementState> s, List<ey> hls, List<com.google.android.libraries.geo.mapcore.api.model.be> offsets) {
			this.origin = new com.google.android.libraries.geo.mapcore.api.model.be();
			this.glyphRuns = dz.a(gr);
			this.offsets = dz.a(offsets);
			this.elements = dz.a(e);
			this.states = dz.a(s);
			this.highlightRuns = dz.a(hls);
			this.backgroundRun = LabelLayout.boundsOf(init) == null ? null : LabelLayout.boundsOf(init).b();
			this.width = init.getWidth();
			this.height = init.getHeight();
			this.animated = LabelLayout.isMirrored(init);
		}

		/**
		 * Hands back both lists of runs and the background run. It is called exactly when the
		 * state is swapped out.
		 */
		final void release() {
			LabelLayout.releaseAll(this.glyphRuns);
			LabelLayout.releaseAll(this.highlightRuns);
			ey background = this.backgroundRun;
			if (background != null) {
				background.b();
			}

		}

		/**
		 * Once drawPerspective has created a path, the quad's point and axes are reported. Before
		 * that, the origin and rotation are reported with the scaled width and height from the
		 * last draw.
		 */
		final boolean drawTo(BoundsRect outPath) {
			this.validate();
			if (!this.hasElements()) {
				outPath.reset();
				return false;
			} else {
				LabelPath path = this.path;
				if (path != null) {
					outPath.onSegment(path.point, this.path.xAxis, this.path.yAxis);
				} else {
					outPath.onPoint(this.origin, this.rotation, this.scale * this.getWidth(), this.scale * this.getHeight());
				}

				return true;
			}
		}

		private final void validate() {
		}
	}
}
