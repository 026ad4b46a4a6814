package com.google.android.libraries.navigation.internal.carousel;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.LayoutParams;
import androidx.recyclerview.widget.RecyclerView.Recycler;
import androidx.recyclerview.widget.RecyclerView.State;

import com.google.android.libraries.navigation.internal.logging.Logger2;

/**
 * A simple LayoutManager for a carousel.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    private static final Logger2 logger = Logger2.forClassName("com/google/android/libraries/navigation/internal/bs/a");

    // The item that layout should focus on, and the offset from that view to the start edge of the
    // RecyclerView.  If the position is zero, scrolling never leaves the offset positive.
    //
    // The anchor item may or may not be visible but it represents the part of the view to anchor the
    // layout around.
    private int anchorPosition = 0;
    /**
     * In centre mode this is the anchor item's centre minus half of getEnd(); otherwise it is the
     * first child's decorated start.
     */
    private int anchorOffset = 0;
    /**
     * 0 means horizontal and 1 means vertical; these match OrientationHelper's constants.
     */
    private int orientation = 0; // LinearLayoutManager.HORIZONTAL;
    private OrientationHelper orientationHelper =
            OrientationHelper.createOrientationHelper(this, 0);
    private boolean centerMode = false;

    @Override
    public void scrollToPosition(int newAnchorPosition) {
        // Positions outside the range 0 to itemCount-1 are ignored and leave the anchor unchanged.
        if (newAnchorPosition < 0 || newAnchorPosition >= getItemCount()) {
            getItemCount();
            return;
        }
        anchorPosition = newAnchorPosition;
        // Resetting the offset makes the target item line up with the start edge, or with the
        // centre in centre mode.
        anchorOffset = 0;
        requestLayout();
    }

    @Override
    public void onAdapterChanged(Adapter oldAdapter, Adapter newAdapter) {
        // Drops the old adapter's views so that none of them are reused for the new adapter's
        // positions.
        removeAllViews();
    }

    @Override
    public int scrollHorizontallyBy(int dx, Recycler recycler, State state) {
        if (!canScrollHorizontally()) {
            return 0;
        }
        return scrollByAmount(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, Recycler recycler, State state) {
        if (!canScrollVertically()) {
            return 0;
        }
        return scrollByAmount(dy, recycler);
    }

    /**
     * Sets whether items are laid out around the center of the visible region.
     */
    public final void setCenterMode(boolean centerMode) {
        this.centerMode = centerMode;
        requestLayout();
    }

    /**
     * Scroll either vertically or horizontally, depending on calling context.
     *
     * @param amount The number of pixels to scroll by on the screen representing how far we want to scroll.
     * @param recycler The Recycler instance for the RecyclerView.
     */
    private int scrollByAmount(int amount, Recycler recycler) {
        // With no children there is nothing to measure the edges against, so the scroll is refused
        // and 0 is returned.
        if (getChildCount() == 0) {
            return 0;
        }

        //
        // Avoid scrolling in an "illegal direction"
        //
        // A positive scroll amount means the user wants to see the stuff off the end
        // of the list.  A negative scroll amount means they want to see stuff back at
        // the beginning.
        //

        // Is the thing we want at the edge already visible?
        int newAnchorOffset = anchorOffset - amount;
        if (amount < 0) {
            // "Left" end
            if (anchorPosition == 0 && newAnchorOffset >= 0) {
                // This clamps the scroll so the first item's start stops at the offset it had
                // before; for example, with anchorOffset -30 and amount -50, the amount becomes
                // -30.
                amount = anchorOffset;
            }
        } else {
            // "Right" end - we can only scroll while stuff is visible.
            View mostEnd = getChildAt(getChildCount() - 1);

            // Are we showing the very end of the list?
            if (getPosition(mostEnd) == getItemCount() - 1) {
                // The end clamp applies only once the last adapter item is attached as the last
                // child.
                if (centerMode) {
                    // Limit scrolling so the center of the last item does not pass the center of
                    // the visible region.
                    int visibleRegionCenter =
                            (orientationHelper.getEndAfterPadding()
                                            + orientationHelper.getStartAfterPadding())
                                    / 2;
                    int mostEndCenter =
                            (orientationHelper.getDecoratedStart(mostEnd)
                                            + orientationHelper.getDecoratedEnd(mostEnd))
                                    / 2;
                    // The mostEnd - amount is the new position of mostEnd after the scroll.
                    if ((mostEndCenter - amount) <= visibleRegionCenter && mostEndCenter > visibleRegionCenter) {
                        // If scrolling further would move the last item beyond the center, stop.
                        amount = mostEndCenter - visibleRegionCenter;
                    } else if (mostEndCenter <= visibleRegionCenter) {
                        amount = 0;
                    }
                } else {
                    // Move any amount as long as it stays in view
                    int mostEndEdge = orientationHelper.getDecoratedEnd(mostEnd);
                    int newMostEndEdge = mostEndEdge - amount;
                    int endOfSpace = orientationHelper.getEnd();
                    if ((newMostEndEdge <= endOfSpace)
                            && mostEndEdge > endOfSpace) {
                        // This clamps the scroll so the last item's end lands exactly on getEnd();
                        // for example, with an end of 1100, a space of 1000 and an amount of 300,
                        // the amount becomes 100.
                        amount = mostEndEdge - endOfSpace;
                    } else if (mostEndEdge <= endOfSpace) {
                        amount = 0;
                    }
                }
            }
        }
        // Children move by -amount, and the anchor offset is shifted by the same value so the two
        // stay consistent before fill runs.
        orientationHelper.offsetChildren(-amount);
        anchorOffset -= amount;
        fill(recycler);
        if (amount < 0 && anchorPosition == 0 && anchorOffset > 0) {
            // The first item went past the start (or the centre in centre mode), so the children
            // are moved back and the scrolled distance is reduced by the same amount.
            int overshoot = anchorOffset;
            orientationHelper.offsetChildren(-overshoot);
            amount += overshoot;
            fill(recycler);
        }
        // The returned value is the distance actually scrolled, which lets RecyclerView detect the
        // edge and show the edge effect.
        return amount;
    }

    public final void setOrientation(int orientation) {
        if (this.orientation == orientation) {
            return;
        }
        // An offset measured along the old axis is meaningless on the new one, so it is reset.
        anchorOffset = 0;
        this.orientation = orientation;
        // The helper has to be rebuilt because every start, end and offset call depends on the
        // axis.
        orientationHelper = OrientationHelper.createOrientationHelper(this, orientation);
        requestLayout();
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == 0; // HORIZONTAL
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == 1; // VERTICAL;
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Find the first view in the RecyclerView that ends after the specified offset.
     */
    private View findViewEndingAfter(int offset) {
        // Children are kept in position order, so the first match is the lowest-positioned view
        // that ends past the offset.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (orientationHelper.getDecoratedEnd(view) > offset) {
                return view;
            }
        }
        return null;
    }

    /** Returns the width of the child view including horizontal margins. */
    private int getTotalWidth(View child) {
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin;
    }

    /** Returns the height of the child view including vertical margins. */
    private int getTotalHeight(View child) {
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin;
    }

    /**
     * Layout the child view at the provided offset, centered depending on the
     * configuration, and proceed moving in the specified direction.
     *
     * @param child Child view to place. This should have been measured and inflated before being passed to this method.
     * @param offset The starting offset of the child in the scrolling direction. The exact position
     *     depends on the centering scheme.
     * @param isReverse True to move the next view back to the previous offset, false to advance
     *     forward.
     * @return The offset of the next view in the scrolling direction.
     */
    private int layoutItem(View child, int offset, boolean isReverse) {
        int width = getTotalWidth(child);
        int height = getTotalHeight(child);
        int left = 0;
        int top = 0;
        if (orientation == 0) {
            // Centres the item across the non-scrolling axis inside the padding; for example, with
            // a height of 200, padding of 10 and 10, and an item of 80, top is 70.
            top =
                    (getHeight() - getPaddingTop() - getPaddingBottom() - height) / 2 + getPaddingTop();
        } else {
            left =
                    (getWidth() - getPaddingLeft() - getPaddingRight() - width) / 2 + getPaddingLeft();
        }

        int childMeasurement = orientationHelper.getDecoratedMeasurement(child);
        // The item is first laid out at 0 on the scrolling axis and then shifted to its offset
        // with offsetChild.
        layoutDecoratedWithMargins(child, left, top, left + width, top + height);
        if (isReverse) {
            // In reverse, the item ends at the given offset, and its start becomes the offset for
            // the next, earlier item.
            int childStart = offset - childMeasurement;
            orientationHelper.offsetChild(child, childStart);
            return childStart;
        } else {
            orientationHelper.offsetChild(child, offset);
            return offset + childMeasurement;
        }
    }

    /**
     * Fill the empty space starting from the currently focused position and proceed forward or backward.
     *
     * <p>Start by assuming the currently focused position will be at the previously focused position, and
     * that the space around the anchor can be divided in half.
     */
    private void fill(Recycler r) {
        boolean createdFirstChild = getChildCount() == 0;
        if (createdFirstChild) {
            if (centerMode) {
                // 1st child: place at this offset, then work down
                int offset = orientationHelper.getEnd() / 2 + anchorOffset;
                View c = r.getViewForPosition(anchorPosition);
                addView(c);
                measureChildWithMargins(c, 0, 0);
                layoutItem(c, offset - orientationHelper.getDecoratedMeasurement(c) / 2, false);
                // Fill End, place it just after us
                fillInDirection(r, anchorPosition + 1, orientationHelper.getDecoratedEnd(c), false);
                // Fill Start, place it just before us
                fillInDirection(r, anchorPosition - 1, orientationHelper.getDecoratedStart(c), true);
            } else {
                fillInDirection(r, anchorPosition, anchorOffset, false);
                // Fill Start
                fillInDirection(r, anchorPosition - 1, anchorOffset, true);
                // Use earlier items to fill any space left at the end
                fillStart(r);
            }
        } else {
            // Fill as many items as we need to around the views that already exist.
            View startAnchorView = getChildAt(0);
            View endAnchorView = getChildAt(getChildCount() - 1);
            // Despite its name, this value is the start of the first child, and it is where the
            // reverse fill begins.
            int endAnchorStart = orientationHelper.getDecoratedStart(startAnchorView);
            int endAnchorEnd = orientationHelper.getDecoratedEnd(endAnchorView);
            int endPosition = getPosition(endAnchorView) + 1;
            // Fill End, place it just after us
            fillInDirection(r, endPosition, endAnchorEnd, false);
            // Fill Start, place it just before us
            fillInDirection(r, getPosition(startAnchorView) - 1, endAnchorStart, true);
        }

        // Recycling has to happen after filling so that views scrolled fully off either edge are
        // released before the anchor is recomputed.
        recycleInvisibleViews(r);

        // Zero children happens when nothing is visible; the anchor falls back to the first item.
        if (getChildCount() == 0) {
            // Now make sure anchorPosition and anchorOffset are reset to safe values.
            anchorPosition = 0;
            anchorOffset = 0;
        } else {
            // Update anchorPosition and anchorOffset to match reality
            if (centerMode) {
                // On screen item nearest to center and offset of the center point.
                int centerScreenOffset = orientationHelper.getEnd() / 2;
                // This returns the first child whose end lies past the centre, which is the child
                // that covers the centre or comes right after it.
                View centerView = findViewEndingAfter(centerScreenOffset);
                if (centerView == null) {
                    anchorPosition = 0;
                    anchorOffset = 0;
                    return;
                }
                int centerOffset =
                        (orientationHelper.getDecoratedEnd(centerView)
                                        + orientationHelper.getDecoratedStart(centerView))
                                / 2;

                anchorPosition = getPosition(centerView);
                // Stores how far the anchor's centre sits from the screen centre, so the next fill
                // from scratch can restore the same position.
                anchorOffset = centerOffset - centerScreenOffset;
            } else {
                anchorPosition = getPosition(getChildAt(0));
                anchorOffset = orientationHelper.getDecoratedStart(getChildAt(0));
            }
        }
    }

    /**
     * Fill an area in a particular direction. This handles either direction up until it runs off the end of the layout.
     */
    private void fillInDirection(Recycler r, int firstPosition, int offset, boolean isReverseDirection) {
        int direction = isReverseDirection ? -1 : 1;
        int end = orientationHelper.getEnd();

        // The loop stops at either end of the adapter, or once the offset has passed 0 (in
        // reverse) or getEnd() (going forward).
        for (int pos = firstPosition;
                pos >= 0
                        && pos < getItemCount()
                        && ((isReverseDirection && offset > 0) || (!isReverseDirection && offset < end));
                pos += direction) {
            View child = r.getViewForPosition(pos);
            measureChildWithMargins(child, 0, 0);
            if (isReverseDirection) {
                // Inserting at index 0 keeps the children in position order, which the first-child
                // and last-child lookups depend on.
                addView(child, 0);
            } else {
                addView(child);
            }

            offset = layoutItem(child, offset, isReverseDirection);
        }
    }

    private void recycleInvisibleViews(Recycler r) {
        int end = orientationHelper.getEnd();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            int start = orientationHelper.getDecoratedStart(child);
            int childEnd = orientationHelper.getDecoratedEnd(child);
            // A view is kept if any part of it overlaps the range from 0 to getEnd().
            if (start < end && childEnd > 0) {
                // view is still visible, no need to scrap.
                continue;
            }
            detachViewAt(i);
            r.recycleView(child);
        }
    }

    private void fillStart(Recycler r) {
        // do anything only if there is an empty space at the end
        if (getChildCount() == 0) return;
        View startAnchorView = getChildAt(0);
        View endAnchorView = getChildAt(getChildCount() - 1);

        int extraSpace = orientationHelper.getEndAfterPadding() - orientationHelper.getDecoratedEnd(endAnchorView);
        // If there is no empty space after the last item, nothing changes.
        if (extraSpace <= 0) return;

        int offset = orientationHelper.getDecoratedStart(startAnchorView);
        // Call this only when at least one child exists, since getChildAt(0) would otherwise be
        // null.
        int position = getPosition(getChildAt(0)) - 1;
        int consumed = 0;
        while (position >= 0 && extraSpace > consumed) {
            View child = r.getViewForPosition(position);
            addView(child, 0);
            measureChildWithMargins(child, 0, 0);
            int childSize = orientationHelper.getDecoratedMeasurement(child);
            offset -= childSize;
            layoutItem(child, offset, false);
            consumed += childSize;
            position -= 1;
        }
        // The shift is capped by the space actually consumed, so the first item is never pulled
        // past the start when earlier items run out.
        orientationHelper.offsetChildren(Math.min(extraSpace, consumed));
    }

    /**
     * Measure a child view against the full size of this layout, less padding and margins.
     *
     * @param child The child view to measure.
     * @param widthUsed Ignored.
     * @param heightUsed Ignored.
     */
    @Override
    public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
        final LayoutParams lp = (LayoutParams) child.getLayoutParams();

        // The parent is treated as EXACTLY at its full size, and the used width and height are
        // ignored, so each child can measure as large as the whole layout.
        final int widthSpec =
                getChildMeasureSpec(
                        getWidth(),
                        View.MeasureSpec.EXACTLY,
                        lp.leftMargin + lp.rightMargin + getPaddingLeft() + getPaddingRight(),
                        lp.width,
                        false);
        final int heightSpec =
                getChildMeasureSpec(
                        getHeight(),
                        View.MeasureSpec.EXACTLY,
                        lp.topMargin + lp.bottomMargin + getPaddingTop() + getPaddingBottom(),
                        lp.height,
                        false);
        child.measure(widthSpec, heightSpec);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    // Keep the anchor position within the current item count.
    private void clampAnchorPosition() {
        int itemCount = getItemCount();
        if (itemCount <= 1) {
            anchorPosition = 0;
            return;
        }
        if (anchorPosition >= itemCount) {
            anchorPosition = itemCount - 1;
        }
    }

    @Override
    public void onLayoutChildren(Recycler recycler, State state) {
        // Clamping comes first because the item count may have shrunk since the anchor was set.
        clampAnchorPosition();
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            return;
        }

        detachAndScrapAttachedViews(recycler);
        fill(recycler);
    }
}
