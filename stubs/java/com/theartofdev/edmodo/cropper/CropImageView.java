/*
 * Part of the Android-Image-Cropper stand-in (see CropImage): the image view of the crop screen, which draws
 * guidelines (the lines of thirds) over the image when its Guidelines setting is ON.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;

/**
 * Draws thirds over the whole view, with no crop window, unlike the library, whose guidelines sit
 * inside a movable crop window.
 */
public class CropImageView extends ImageView {

    /** Whether the guidelines show. */
    public enum Guidelines {
        OFF,
        ON
    }

    private final Paint paint = new Paint();
    private Guidelines guidelines = Guidelines.OFF;

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (guidelines == Guidelines.ON) {
            for (int i = 1; i < 3; i++) {
                float x = getWidth() * i / 3f;
                float y = getHeight() * i / 3f;
                canvas.drawLine(x, 0, x, getHeight(), paint);
                canvas.drawLine(0, y, getWidth(), y, paint);
            }
        }
    }
}
