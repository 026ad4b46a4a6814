/*
 * Stand-in for the Maps SDK for Android (com.google.android.gms:play-services-maps), whose map never becomes
 * ready without Google Play services, which this host lacks. This package holds only the classes and members
 * that the app calls. MapView is the map's view: getMapAsync hands its GoogleMap to the callback once the view
 * has been created (onCreate) and the main looper is free; the view draws the map (see GoogleMap) and passes
 * touches to it. There are no tiles, so the other lifecycle calls have nothing to start or stop.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private final GoogleMap map = new GoogleMap(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private boolean created;
    private boolean destroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (created) deliver(callback);
        else waiting.add(callback);
    }

    private void deliver(OnMapReadyCallback callback) {
        handler.post(() -> {
            if (!destroyed) callback.onMapReady(map);
        });
    }

    /**
     * savedInstanceState is ignored, so the camera is not restored as the SDK's MapView restores
     * it.
     */
    public void onCreate(Bundle savedInstanceState) {
        created = true;
        for (OnMapReadyCallback callback : waiting) deliver(callback);
        waiting.clear();
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    /**
     * Writes nothing to outState, where the SDK saves the map's state here.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        destroyed = true;
        waiting.clear();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        map.laidOut();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        map.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return map.onTouch(event);
    }
}
