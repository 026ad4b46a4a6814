/*
 * Part of the Maps SDK stand-in (com.google.android.gms.maps, see MapView): draws a marker as a plain shape
 * (its image turned by its rotation about its anchor, or a plain red pin when it has none) and its info
 * window (a white box with its title and snippet), and says where a marker stands on the screen for taps.
 * Not part of the SDK's API.
 */
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public final class MarkerDrawing {

    private static final int PIN_COLOR = 0xffd93025;

    private final Context context;
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MarkerDrawing(Context context) {
        this.context = context;
        density = context.getResources().getDisplayMetrics().density;
    }

    /** Where the marker's image stands when its position is at (x, y), before rotation. */
    public RectF bounds(Marker marker, float x, float y) {
        Bitmap image = marker.image(context);
        float width = image == null ? 22 * density : image.getWidth();
        float height = image == null ? 32 * density : image.getHeight();
        float left = x - marker.anchorU() * width;
        float top = y - marker.anchorV() * height;
        return new RectF(left, top, left + width, top + height);
    }

    public void draw(Canvas canvas, Marker marker, float x, float y) {
        RectF box = bounds(marker, x, y);
        canvas.save();
        canvas.rotate(marker.getRotation(), x, y);
        Bitmap image = marker.image(context);
        if (image != null) {
            canvas.drawBitmap(image, box.left, box.top, paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(PIN_COLOR);
            float radius = box.width() / 2;
            canvas.drawCircle(box.centerX(), box.top + radius, radius, paint);
            canvas.drawRect(box.centerX() - density, box.top + radius, box.centerX() + density, box.bottom, paint);
        }
        canvas.restore();
    }

    public void drawInfoWindow(Canvas canvas, Marker marker, float x, float y) {
        RectF image = bounds(marker, x, y);
        paint.setTextSize(12 * density);
        String title = marker.getTitle() == null ? "" : marker.getTitle();
        String snippet = marker.getSnippet() == null ? "" : marker.getSnippet();
        float lineHeight = 16 * density;
        float width = Math.max(paint.measureText(title), paint.measureText(snippet)) + 16 * density;
        float height = (snippet.isEmpty() || title.isEmpty() ? 1 : 2) * lineHeight + 8 * density;
        RectF box = new RectF(x - width / 2, image.top - height - 4 * density, x + width / 2, image.top - 4 * density);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(box, 4 * density, 4 * density, paint);
        paint.setColor(Color.DKGRAY);
        float baseline = box.top + 4 * density + 12 * density;
        if (!title.isEmpty()) {
            canvas.drawText(title, box.left + 8 * density, baseline, paint);
            baseline += lineHeight;
        }
        if (!snippet.isEmpty()) canvas.drawText(snippet, box.left + 8 * density, baseline, paint);
    }
}
