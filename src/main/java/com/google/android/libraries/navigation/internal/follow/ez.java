/*
 * Builds a vertical column for the trip progress bar: a destination icon on top, then a narrow bar
 * whose background is a layered drawable, then a position marker. The marker's top margin and the
 * bar's drawable are both computed from the view model's ex state (meters left, total meters, road
 * stretches) and a pixel bar height that depends on screen density and orientation. Each binding
 * rebuilds the drawable and keeps it in a static field, so the next build can reuse its rectangle
 * shapes.
 */
package com.google.android.libraries.navigation.internal.follow;

import static com.google.android.libraries.navigation.internal.qr.b.BACKGROUND;
import static com.google.android.libraries.navigation.internal.qr.b.CLIP_TO_OUTLINE;
import static com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT;
import static com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_END;
import static com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_START;
import static com.google.android.libraries.navigation.internal.qr.b.LAYOUT_MARGIN_TOP;
import static com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH;
import static com.google.android.libraries.navigation.internal.qr.b.ORIENTATION;
import static com.google.android.libraries.navigation.internal.qr.b.OUTLINE_PROVIDER;
import static com.google.android.libraries.navigation.internal.qr.b.SRC;
import static com.google.android.libraries.navigation.internal.qr.b.TRANSLATION_Z;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import com.google.android.libraries.navigation.NavigationRoadStretchRenderingData;
import com.google.android.libraries.navigation.internal.res.f;
import com.google.android.libraries.navigation.internal.picturedrawable.x;
import com.google.android.libraries.navigation.internal.binding.bk;
import com.google.android.libraries.navigation.internal.binding.bq;
import com.google.android.libraries.navigation.internal.binding.bv;
import com.google.android.libraries.navigation.internal.binding.ca;
import com.google.android.libraries.navigation.internal.binding.dd;
import com.google.android.libraries.navigation.internal.binding.i;
import com.google.android.libraries.navigation.internal.qv.j;
import com.google.android.libraries.navigation.internal.resources2.a_2;
import com.google.android.libraries.navigation.internal.resources2.ad;
import com.google.android.libraries.navigation.internal.resources2.ae;
import com.google.android.libraries.navigation.internal.resources2.ah;
import com.google.android.libraries.navigation.internal.resources2.z;

import java.util.List;

/**
 * Layout of the trip progress bar with its destination marker and its current position marker.
 */
public class ez extends bk<fg> {

    // The height of the bar when the phone is in portrait or landscape orientation.
    private static final int BAR_HEIGHT_PORTRAIT = 290;
    private static final int BAR_HEIGHT_LANDSCAPE = 120;

    // Offset required to adjust the icon within the container.
    private static final int TOP_OFFSET = 4 * 16;

    /**
     * Destination icon drawable, shown by the image view built in c().
     */
    private static final ae c =
            com.google.android.libraries.navigation.internal.bg.a_2.a(f.N, x.a);
    private static final com.google.android.libraries.navigation.internal.ra.x d = z.a(0xFF4597FF);

    private static final ae e =
            ad.a(
                    com.google.android.libraries.navigation.internal.bg.a_2.a(f.M, x.a),
                    a_2.a(4.0),
                    a_2.a(0.0),
                    a_2.a(0.0),
                    d,
                    false);

    /**
     * Dimension for the border's corner radius, resolved to pixels per context in the drawable
     * builder.
     */
    public static final ah a = a_2.a(6.0);

    private static final int STROKE_WIDTH = 6;

    // Kept so that the shapes of the previous drawable can be reused.
    private static LayerDrawable b_4;

    /**
     * Outline used to clip the bar container, so the layered drawable is cut to that outline.
     */
    private static final ViewOutlineProvider f_3 = new fd();

    @Override
    protected final com.google.android.libraries.navigation.internal.qv.f<fg> a() {
        // Children are added in this order, so the destination icon sits above the bar and the
        // marker comes after it; the marker's negative top margin then pulls it back up over the
        // bar.
        return i.c(
                ca.a(LAYOUT_WIDTH, a_2.a(40.0)),
                ca.a(LAYOUT_HEIGHT, Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
                ca.a(LAYOUT_MARGIN_END, a_2.a(-10.0)),
                i.a(bv.d(), bv.h()),
                ca.a(ORIENTATION, Integer.valueOf(LinearLayout.VERTICAL)),
                c(),
                d(),
                b());
    }

    /**
     * Creates the image view that is used to render the route progress marker in the Trip
     * Progress Bar View.
     */
    private static final com.google.android.libraries.navigation.internal.qv.f<fg> b() {
        // The top margin is bound to c(viewModel, context), so the marker moves whenever the view
        // model reports a change.
        return i.b(
                ca.a(SRC, e),
                ca.a(LAYOUT_WIDTH, a_2.a(38.0)),
                ca.a(LAYOUT_HEIGHT, a_2.a(32.0)),
                ca.a(LAYOUT_MARGIN_START, a_2.a(-9.0)),
                ca.a(LAYOUT_MARGIN_TOP, (bq<fg, Integer>) ez::c));
    }

    /**
     * Creates the image view that is used to render the Final Destination marker in the Trip
     * Progress Bar View.
     */
    private static final com.google.android.libraries.navigation.internal.qv.f<fg> c() {
        return i.b(
                ca.a(SRC, c),
                ca.a(LAYOUT_WIDTH, a_2.a(20.0)),
                ca.a(LAYOUT_HEIGHT, a_2.a(20.0)),
                ca.a(TRANSLATION_Z, a_2.a(20.0)));
    }

    /**
     * Creates the container that shows the progress bar drawable.
     */
    private static final com.google.android.libraries.navigation.internal.qv.f<fg> d() {
        // Height comes from fc.a, which returns the same value as b(Context), so the pixel insets
        // computed for the drawable match the container.
        return i.a(
                ca.a(LAYOUT_WIDTH, a_2.a(12.0)),
                ca.a(LAYOUT_HEIGHT, fc.a),
                ca.a(LAYOUT_MARGIN_TOP, a_2.a(-10.0)),
                ca.a(LAYOUT_MARGIN_START, a_2.a(4.0)),
                j.a(
                        ca.a(CLIP_TO_OUTLINE, Boolean.TRUE),
                        ca.a(OUTLINE_PROVIDER, f_3)),
                ca.a(
                        BACKGROUND,
                        dd.a(ez::b)));
    }

    /**
     * Scales count/maxCount onto height; e.g. 200 of 1000 meters on a 580-pixel bar gives 116.
     * Because this is double division, a maxCount of 0 gives infinity or NaN instead of throwing.
     */
    private static double a(int count, float height, int maxCount) {
        return height * ((double) count / maxCount);
    }

    /**
     * Returns the height of the progress bar, in pixels.
     */
    static float b(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        boolean inLandscape =
                context.getResources().getConfiguration().orientation
                        == Configuration.ORIENTATION_LANDSCAPE;
        // Truncated to whole pixels before being returned as a float; e.g. density 2.0 in
        // landscape gives 240.
        return (int) (density * (inLandscape ? BAR_HEIGHT_LANDSCAPE : BAR_HEIGHT_PORTRAIT));
    }

    private static final int c(fg viewModel, Context context) {
        ex state = viewModel.a();
        int totalMetersLeft = state.a();
        int segmentsTotalMeters = state.a;
        // With no total distance there is no fraction to take, so the marker keeps only the fixed
        // offset.
        boolean noDistance = segmentsTotalMeters == 0;
        if (noDistance) {
            return -TOP_OFFSET;
        }
        // The fraction of distance left times the bar height; e.g. 500 of 1000 meters on a
        // 580-pixel bar gives 290, so the margin is -290 - 64 = -354. The marker rises higher the
        // more distance remains.
        float pixels = (float) totalMetersLeft / segmentsTotalMeters * b(context);
        return (int) (-pixels) - TOP_OFFSET;
    }

    static final Drawable b(fg viewModel, Context context) {
        ex state = viewModel.a();
        return a(context, state.a(), state.a, state.b());
    }

    private static Drawable a(
            Context context,
            int meterDistanceLeft,
            int totalMeterDistance,
            List<NavigationRoadStretchRenderingData> segments) {

        float visibleBarHeight = b(context);

        // One slot per stretch plus three: background, visited layer and border.
        Drawable[] layers = new Drawable[segments.size() + 3];

        int layerCount = 0;

        // Background, representing all distance left to travel.
        layers[layerCount++] = a(layerCount - 1, 0xFF4597FF);

        // Any stretches, bottom to top.
        for (NavigationRoadStretchRenderingData stretch : segments) {
            // Java evaluates the array index before the right side, so layerCount - 1 here is the
            // index of the slot being filled, and a(int, int) uses it to pick a reusable shape.
            layers[layerCount++] = a(layerCount - 1, a(stretch.getStyle()));
        }

        // Visited distance.
        layers[layerCount++] = a(layerCount - 1, -3881788);

        // Border around the progress bar.
        GradientDrawable borderDrawable = new GradientDrawable();
        borderDrawable.setStroke(STROKE_WIDTH, -1);
        borderDrawable.setColor(0);
        borderDrawable.setCornerRadius(a.a(context));
        layers[layerCount++] = borderDrawable;

        // Stored before the insets are set; the next call reads this drawable to reuse its shapes.
        b_4 = new LayerDrawable(layers);

        // Reset so that the pre-increment below gives the stretches indices 1..n, matching the
        // order they were added after the background.
        layerCount = 0;

        for (NavigationRoadStretchRenderingData data : segments) {
            // Positions are measured from the bottom: offset 200 m, length 100 m, total 1000 m and
            // height 580 give top 116 and len 58, so the insets are top 406 and bottom 116. The
            // length is at least one pixel and the top inset is clamped at zero.
            double top = a(data.getOffsetMeters(), visibleBarHeight, totalMeterDistance);
            double len =
                    Math.max(1.0, a(data.getLengthMeters(), visibleBarHeight, totalMeterDistance));
            b_4.setLayerInset(
                    ++layerCount,
                    /* left= */ 0,
                    /* top= */ Math.max((int) Math.round(visibleBarHeight - top - len), 0),
                    /* right= */ 0,
                    /* bottom= */ (int) Math.round(top));
        }

        // With zero meters left, the top inset is the full height, so the layer is empty.
        // Otherwise, e.g. 500 of 1000 m on 580 pixels gives an inset of 290, and the layer fills
        // the lower 290 pixels.
        double top = meterDistanceLeft == 0
                ? 0
                : a(meterDistanceLeft, visibleBarHeight, totalMeterDistance);
        b_4.setLayerInset(
                layerCount + 1,
                /* left= */ 0,
                /* top= */ (int) Math.round(visibleBarHeight - top),
                /* right= */ 0,
                /* bottom= */ 0);

        b_4.setLayerInset(
                layerCount + 2, /* left= */ 0, /* top= */ 0, /* right= */ 0, /* bottom= */ 0);

        return b_4;
    }

    /**
     * Chooses by ordinal, not by constant; ordinals other than 1 and 2 fall back to the background
     * layer's color.
     */
    private static int a(NavigationRoadStretchRenderingData.Style style) {
        switch (style.ordinal()) {
            default:
                return 0xFF4597FF;

            case 2:
                return 0xFFED0016;

            case 1:
                return 0xFFF8962E;
        }
    }

    // Reuses the shape of the previous drawable at this index, except for its last layer.
    private static ShapeDrawable a(int layerIndex, int color) {
        ShapeDrawable shape;
        // The previous drawable's last layer is the GradientDrawable border, so only indices below
        // it can be cast to ShapeDrawable; the first call or a higher index creates a new
        // rectangle. A reused shape is still held by the previous LayerDrawable, and its paint
        // color is overwritten.
        if (b_4 == null || layerIndex >= b_4.getNumberOfLayers() - 1) {
            shape = new ShapeDrawable(new RectShape());
        } else {
            shape = (ShapeDrawable) b_4.getDrawable(layerIndex);
        }
        shape.getPaint().setColor(color);
        return shape;
    }

}
