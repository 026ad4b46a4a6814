/*
 * Part of the Maps SDK stand-in (com.google.android.gms.maps, see MapView): the map that a MapView hands to
 * getMapAsync's callback. It keeps the markers, lines, camera, map type, padding and listeners that the app
 * sets, draws them on a plain background (no tiles), and runs the listeners: a tap on a marker goes to the
 * marker click listener (when that doesn't consume it, the marker's info window opens and the camera centres
 * on it), dragging the map moves the camera, and every camera change tells the move listeners at once and
 * the idle listener once the main looper is free again. The map is loaded once its view has been laid out.
 */
package com.google.android.gms.maps;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapHost;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerDrawing;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMarkerClickListener {
        /** True when the click is handled, so that the map does nothing more. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private static final int BACKGROUND = 0xffebe7df;

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MarkerDrawing markerDrawing;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), Mercator.MIN_ZOOM, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private int nextId;
    private Marker infoWindowMarker;
    private boolean loaded;
    private boolean idlePending;
    private OnMapLoadedCallback onMapLoadedCallback;
    private OnMarkerClickListener onMarkerClickListener;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnCameraIdleListener onCameraIdleListener;
    // a touch in progress: where it went down and was last, and whether it drags the map
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    private final MapHost host = new MapHost() {
        @Override
        public void changed() {
            view.invalidate();
        }

        @Override
        public void removed(Object overlay) {
            markers.remove(overlay);
            polylines.remove(overlay);
            if (infoWindowMarker == overlay) infoWindowMarker = null;
            view.invalidate();
        }

        @Override
        public void setInfoWindowMarker(Marker marker) {
            infoWindowMarker = marker;
            view.invalidate();
        }

        @Override
        public Marker getInfoWindowMarker() {
            return infoWindowMarker;
        }
    };

    GoogleMap(MapView view) {
        this.view = view;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        // The type is only stored: drawing ignores it and always paints the same plain background,
        // where the SDK switches the base map's style.
        mapType = type;
        view.invalidate();
    }

    /** Room kept free at the map's edges (pixels): the camera's target is the middle of what is left. */
    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        view.invalidate();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.change.apply(camera, this), OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    /** The stand-in doesn't animate: the camera goes to its end at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + nextId++, options, host);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline("pl" + nextId++, options, host);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    /** Takes every marker and line off the map. */
    public void clear() {
        markers.clear();
        polylines.clear();
        infoWindowMarker = null;
        view.invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** Called once, when the map has loaded (at once if it already has). */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        onMapLoadedCallback = callback;
        if (loaded) handler.post(this::runLoadedCallback);
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    // ---- what the stand-in's MapView and camera updates use

    /** The markers on the map, in the order that they were added. */
    List<Marker> markers() {
        return new ArrayList<>(markers);
    }

    /** The lines on the map, in the order that they were added. */
    List<Polyline> polylines() {
        return new ArrayList<>(polylines);
    }

    int width() {
        return view.getWidth();
    }

    int height() {
        return view.getHeight();
    }

    int paddingLeft() {
        return paddingLeft;
    }

    int paddingTop() {
        return paddingTop;
    }

    int paddingRight() {
        return paddingRight;
    }

    int paddingBottom() {
        return paddingBottom;
    }

    float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    /** Where a point shows on the map view, in pixels. */
    PointF toScreen(LatLng point) {
        // Tilt and bearing play no part here, so lines and markers sit as if the camera looked
        // straight down facing north; the SDK tilts and rotates the map.
        double world = Mercator.worldSize(camera.zoom, density());
        double dx = (Mercator.x(point) - Mercator.x(camera.target)) * world;
        // the shorter way round the world
        if (dx > world / 2) dx -= world;
        if (dx < -world / 2) dx += world;
        double dy = (Mercator.y(point) - Mercator.y(camera.target)) * world;
        return new PointF((float) (centerX() + dx), (float) (centerY() + dy));
    }

    private float centerX() {
        return paddingLeft + (view.getWidth() - paddingLeft - paddingRight) / 2f;
    }

    private float centerY() {
        return paddingTop + (view.getHeight() - paddingTop - paddingBottom) / 2f;
    }

    void laidOut() {
        if (!loaded && view.getWidth() > 0 && view.getHeight() > 0) {
            loaded = true;
            if (onMapLoadedCallback != null) handler.post(this::runLoadedCallback);
        }
    }

    private void runLoadedCallback() {
        OnMapLoadedCallback callback = onMapLoadedCallback;
        onMapLoadedCallback = null;
        if (callback != null) callback.onMapLoaded();
    }

    private void setCamera(CameraPosition position, int reason) {
        camera = new CameraPosition(position.target, Mercator.clampZoom(position.zoom), position.tilt, position.bearing);
        // Move-started fires on every camera change, each pan step of one drag included, whereas
        // the SDK fires it once when a movement begins and then only move events until idle.
        if (onCameraMoveStartedListener != null) onCameraMoveStartedListener.onCameraMoveStarted(reason);
        if (onCameraMoveListener != null) onCameraMoveListener.onCameraMove();
        view.invalidate();
        if (!idlePending) {
            idlePending = true;
            handler.post(() -> {
                idlePending = false;
                if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
            });
        }
    }

    void draw(Canvas canvas) {
        canvas.drawColor(BACKGROUND);
        for (Polyline polyline : polylines) {
            List<LatLng> points = polyline.getPoints();
            if (points.size() < 2) continue;
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                PointF p = toScreen(points.get(i));
                if (i == 0) path.moveTo(p.x, p.y);
                else path.lineTo(p.x, p.y);
            }
            linePaint.setColor(polyline.getColor());
            linePaint.setStrokeWidth(polyline.getWidth());
            canvas.drawPath(path, linePaint);
        }
        for (Marker marker : markers) {
            PointF p = toScreen(marker.getPosition());
            drawing().draw(canvas, marker, p.x, p.y);
        }
        if (infoWindowMarker != null) {
            PointF p = toScreen(infoWindowMarker.getPosition());
            drawing().drawInfoWindow(canvas, infoWindowMarker, p.x, p.y);
        }
    }

    private MarkerDrawing drawing() {
        if (markerDrawing == null) markerDrawing = new MarkerDrawing(view.getContext());
        return markerDrawing;
    }

    boolean onTouch(MotionEvent event) {
        // Only a one-finger drag and a tap are handled; the SDK's pinch, double-tap and rotate
        // gestures do nothing here.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && uiSettings.isScrollGesturesEnabled()
                        && Math.hypot(event.getX() - downX, event.getY() - downY) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                if (dragging) {
                    pan(lastX - event.getX(), lastY - event.getY());
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) tap(event.getX(), event.getY());
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void pan(float dx, float dy) {
        double world = Mercator.worldSize(camera.zoom, density());
        double x = Mercator.x(camera.target) + dx / world;
        double y = Math.max(0, Math.min(1, Mercator.y(camera.target) + dy / world));
        setCamera(new CameraPosition(Mercator.latLng(x - Math.floor(x), y), camera.zoom, camera.tilt, camera.bearing),
                OnCameraMoveStartedListener.REASON_GESTURE);
    }

    private void tap(float x, float y) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            PointF p = toScreen(marker.getPosition());
            if (drawing().bounds(marker, p.x, p.y).contains(x, y)) {
                if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                    // The camera jumps at once and listeners get REASON_DEVELOPER_ANIMATION, where
                    // the SDK animates to the marker and reports REASON_API_ANIMATION.
                    moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                }
                return;
            }
        }
        host.setInfoWindowMarker(null);
    }
}
