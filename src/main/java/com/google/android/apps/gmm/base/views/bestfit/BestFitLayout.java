package com.google.android.apps.gmm.base.views.bestfit;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.component.ComponentGroup;
import com.google.android.libraries.navigation.internal.component.ComponentHandle;
import com.google.android.libraries.navigation.internal.component.ComponentRule;
import com.google.android.libraries.navigation.internal.drawable.SizedDrawable;
import com.google.android.libraries.navigation.internal.drawable.SizedDrawableHolder;

/**
 * BestFitLayout is a {@link FrameLayout} that expects each of its children to have a different
 * layout style to fit different dimensions. This allows the app to specify multiple alternative
 * layouts and effectively implement "best fit" layout so that there are no ellipses and no empty
 * space.
 *
 * <p>The app can implement different layouts as different layout files (each layout is a ViewGroup)
 * or as different versions of the same layout (by using view visibility), or both.
 *
 * <p>The children of a BestFitLayout view will be hierarchically scanned by the {@code
 * onMeasure()} method to determine if all views have been properly measured and laid out. If not,
 * subsequent children will be used. The last child in the layout group should always be the last
 * resort layout and will be used if all other layouts turn out to be infeasible.
 */
public class BestFitLayout extends FrameLayout {

    @SafeVarargs
    public static <T extends ViewModel2> ComponentHandle<T> of(ComponentRule<T>... components) {
        return new ComponentGroup<>(BestFitLayout.class, components);
    }

    public BestFitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BestFitLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Hide every child first, so each measure pass below sees only the candidate child.
        int childCount = getChildCount();
        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            child.setVisibility(View.GONE);
        }

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            child.setVisibility(View.VISIBLE);
            // Measures with just this child visible, so its measured sizes reflect the given specs
            // alone.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            // The last child's layout is applied regardless.
            if (i == childCount - 1 || isFitting(child)) {
                // The first child that fits, or failing that the last child, stays VISIBLE with
                // its measurement kept.
                break;
            }

            // A rejected candidate is hidden again before the next one is tried.
            child.setVisibility(View.GONE);
        }
    }

    /**
     * Recursively checks the subtree. A tree fits only if no drawable is wider than its view and
     * no text wraps without a line limit or is ellipsized.
     */
    private static boolean isFitting(View view) {
        if (view.getVisibility() == View.GONE) {
            // Hidden views take no space, so they never make a layout fail.
            return true;
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int j = 0, n = viewGroup.getChildCount(); j < n; j++) {
                if (!isFitting(viewGroup.getChildAt(j))) {
                    return false;
                }
            }
        } else if (view instanceof SizedDrawableHolder) {
            SizedDrawableHolder drawableHolderView = (SizedDrawableHolder) view;
            SizedDrawable drawable = (SizedDrawable) drawableHolderView.getDrawable();
            // A drawable wider than the measured width of its view would be clipped.
            if (drawable != null && drawable.getIntrinsicWidth() > view.getMeasuredWidth()) {
                return false;
            }
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // With no max-lines limit, any wrap onto a second line counts as not fitting.
            if (textView.getMaxLines() == Integer.MAX_VALUE && textView.getLineCount() > 1) {
                return false;
            }
            Layout layout = textView.getLayout();
            if (layout != null) {
                int lines = layout.getLineCount();
                for (int i = 0; i < lines; i++) {
                    // Any ellipsized line means the text was cut, so this layout is rejected.
                    if (layout.getEllipsisCount(i) > 0) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
