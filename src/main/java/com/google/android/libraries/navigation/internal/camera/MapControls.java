/*
 * Builds a full-size RelativeLayout holding the map's on-screen controls: zoom controls, indoor
 * picker, location button, a bottom bar view taken from the VisibilityTracker, and the compass.
 * The constructor adds each child hidden and tagged with an id generated once per class load, so
 * layout rules can anchor children to one another by id. A static flag, adv.e.h, moves the zoom
 * controls, location button and compass to alternative positions. The public fields expose the
 * created controls, and release drops their click listeners.
 */
package com.google.android.libraries.navigation.internal.camera;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

public final class MapControls {
    /**
     * Generated once per class load and shared by every instance, so rules can name a sibling
     * before that sibling exists.
     */
    private static final int myLocationButtonId = ViewCompat.generateViewId();
    private static final int zoomControlsId = ViewCompat.generateViewId();
    private static final int indoorPickerId = ViewCompat.generateViewId();
    private static final int mapConfigId = ViewCompat.generateViewId();
    private static final int compassId = ViewCompat.generateViewId();
    public final RelativeLayout layout;
    public LocationButtonHolder myLocationButton;
    public MyLocationButton zoomControls;
    public IndoorPickerHolder indoorPicker;
    public final VisibilityTracker mapConfig;
    public CompassView compass;
    private final ResourceProvider host;


    public MapControls(ResourceProvider host, VisibilityTracker mapConfigTracker) {
        this.layout = new RelativeLayout(host.getContext());
        // -1 is MATCH_PARENT, so the control layer fills its parent in both directions.
        this.layout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));

        this.host = host;
        this.mapConfig = mapConfigTracker;

        // RelativeLayout resolves the id rules regardless of add order; the order only sets
        // stacking, with later children drawn on top.
        layoutZoomControls();
        layoutIndoorPicker();
        layoutMyLocation();
        layoutBottomBar();
        layoutCompass();
    }

    private void addChildView(
            View view, int id, RelativeLayout.LayoutParams params) {
        // Every control starts as GONE and takes no space until its visibility changes.
        view.setVisibility(View.GONE);
        view.setId(id);
        this.layout.addView(view, params);
    }

    private void layoutBottomBar() {
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Places the bar on the start side of the location button.
        params.addRule(RelativeLayout.START_OF, myLocationButtonId);
        // Falls back to the parent when the anchor view cannot be used.
        params.alignWithParent = true;
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Uses the same right and bottom margins as the location button, so the two line up along
        // the bottom.
        applyMargins(
                params,
                0,
                0,
                host.getDimensionPixelSize(com.google.android.gms.maps.af.d),
                host.getDimensionPixelSize(com.google.android.gms.maps.af.f));
        this.addChildView(mapConfig.view, mapConfigId, params);
    }

    private static void applyMargins(
            RelativeLayout.LayoutParams params,
            int left,
            int top,
            int right,
            int bottom) {
        // The start and end calls copy the left and right values, so right-to-left layouts keep
        // the same spacing.
        params.setMargins(left, top, right, bottom);
        params.setMarginStart(left);
        params.setMarginEnd(right);
    }

    private void layoutCompass() {
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

        // With the flag set the compass is centred vertically on the end edge; otherwise it sits
        // in the top start corner.
        if (com.google.android.libraries.navigation.internal.adv.e.h) {
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_START);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }
        applyMargins(
                params,
                host.getDimensionPixelSize(com.google.android.gms.maps.af.d),
                host.getDimensionPixelSize(com.google.android.gms.maps.af.d),
                0,
                0);

        this.compass = new CompassView(host);
        // A fixed tag lets the compass be found with View.findViewWithTag.
        this.compass.setTag("GoogleMapCompass");
        this.compass.setContentDescription(host.getString(com.google.android.gms.maps.ah.b));
        this.addChildView(compass, compassId, params);
    }

    private void layoutIndoorPicker() {
        // MATCH_PARENT height bounded by ABOVE and BELOW stretches the picker between the zoom
        // controls and the location button on the end edge.
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_END);
        params.addRule(RelativeLayout.ABOVE, myLocationButtonId);
        params.addRule(RelativeLayout.BELOW, zoomControlsId);
        applyMargins(params,
                0,
                host.getDimensionPixelSize(com.google.android.gms.maps.af.d),
                host.getDimensionPixelSize(com.google.android.gms.maps.af.d),
                host.getDimensionPixelSize(com.google.android.gms.maps.af.d));
        this.indoorPicker = IndoorPickerHolder.create(host);
        this.addChildView(indoorPicker.view, indoorPickerId, params);
    }

    private void layoutZoomControls() {
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

        // With the flag set the zoom controls sit centred vertically on the start edge; otherwise
        // they sit in the top end corner.
        if (com.google.android.libraries.navigation.internal.adv.e.h) {
            params.addRule(RelativeLayout.ALIGN_PARENT_START);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        }
        applyMargins(
                params,
                0,
                host.getDimensionPixelSize(com.google.android.gms.maps.af.d),
                host.getDimensionPixelSize(com.google.android.gms.maps.af.d),
                0);
        zoomControls = MyLocationButton.create(host);
        this.addChildView(zoomControls.view, zoomControlsId, params);
    }

    private void layoutMyLocation() {
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

        // With the flag set the button is centred at the top; otherwise it takes the bottom end
        // corner that the bottom bar anchors to.
        if (com.google.android.libraries.navigation.internal.adv.e.h) {
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        applyMargins(
                params,
                0,
                0,
                host.getDimensionPixelSize(com.google.android.gms.maps.af.d),
                host.getDimensionPixelSize(com.google.android.gms.maps.af.f));
        myLocationButton = LocationButtonHolder.create(host);
        this.addChildView(myLocationButton.view, myLocationButtonId, params);
    }

    /**
     * Pads the whole control layer, so every child moves inward on top of its own margins.
     */
    public final void setPadding(int left, int top, int right, int bottom) {
        layout.setPadding(left, top, right, bottom);
    }

    // Detaches the click listeners from the controls.
    public final void release() {
        compass.setOnClickListener(null);
        zoomControls.setOnClickListener((View.OnClickListener) null);
        // This listener is a plain field, so it is cleared by assignment rather than through a
        // setter.
        myLocationButton.clickListener = null;
    }
}
