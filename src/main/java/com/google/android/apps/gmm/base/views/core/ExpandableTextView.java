/*
 * A TextView that switches between showing every line and a collapsed line count read from a
 * styled attribute, which defaults to 0. The expanded flag picks the line limit: Integer.MAX_VALUE
 * when expanded, collapsedLineCount otherwise. That limit is applied again on each text change,
 * each new collapsed count and each real expansion change. An ExpandedState object carries the
 * flags in and out: restoreState copies them in, and setExpanded writes them back.
 */
package com.google.android.apps.gmm.base.views.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.libraries.navigation.internal.res.Styleable;

public final class ExpandableTextView
    extends TextView
{
    /**
     * While true, setExpanded and toggleExpanded leave the view unchanged.
     */
    private boolean expansionLocked;
    private boolean expanded;
    private int collapsedLineCount;

    public ExpandableTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final TypedArray array = context.obtainStyledAttributes(attrs, Styleable.EXPANDABLE_TEXT_VIEW);
        collapsedLineCount = array.getInt(Styleable.EXPANDABLE_TEXT_VIEW_COLLAPSED_LINE_COUNT, 0);
        // Recycling releases the TypedArray, so it must not be read after this point.
        array.recycle();

        setOnClickListener(new ExpandClickListener(this));
    }

    /**
     * Copies the flags only. The line limit changes only at the next text change, collapsed-count
     * update or expansion change.
     */
    public void restoreState(ExpandedState state)
    {
        expansionLocked = state.expansionLocked;
        expanded = state.expanded;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int after)
    {
        super.onTextChanged(text, start, before, after);
        setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLineCount);
    }

    /**
     * Updates the base collapsed line count for the text view.
     *
     * @param collapsedLineCount the final collapsed line count
     */
    public void setCollapsedLineCount(int collapsedLineCount) {
        this.collapsedLineCount = collapsedLineCount;
        setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLineCount);
        requestLayout();
    }

    public void setExpanded(boolean expandedNew, ExpandedState state)
    {
        // Does nothing when locked or already in the requested state, and in that case state is
        // not written either.
        if (!expansionLocked && expandedNew != expanded) {
            expanded = expandedNew;
            setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLineCount);
            if (state != null) {
                // expansionLocked is always false at this point because of the guard, so the state
                // is recorded as unlocked.
                state.expansionLocked = expansionLocked;
                state.expanded = expanded;
            }
        }
    }

    public void toggleExpanded(ExpandedState state)
    {
        setExpanded(!expanded, state);
    }
}
