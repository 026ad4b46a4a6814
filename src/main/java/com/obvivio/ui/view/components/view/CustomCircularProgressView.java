/*
 * Draws a 270-degree arc whose start angle a repeating ValueAnimator sweeps from 0 to 360, and
 * redraws on every frame. startAnimation replaces any running animator and passes each frame's
 * angle to the listeners as a percentage of a turn. Detaching cancels the animator and reports the
 * last value. startAngle is the only state the animator and onDraw share.
 */
package com.obvivio.ui.view.components.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.obvivio.R;
import com.obvivio.ui.view.interfaces.CircularProgressViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Indeterminate circular progress: an arc that turns while the view waits for something. Listeners
 * hear when the animation starts (mode indeterminate), each turn, and its reset.
 */
public class CustomCircularProgressView extends View {

    /**
     * Milliseconds per full turn, so the arc moves at 360 degrees a second.
     */
    private static final long TURN_DURATION = 1000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final List<CircularProgressViewListener> listeners = new ArrayList<>();
    private ValueAnimator animator;
    private float startAngle;

    public CustomCircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public void addListener(CircularProgressViewListener listener) {
        // Null is ignored, but a listener added twice hears every event twice.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * Starts turning; a running animation is reset first.
     */
    public void startAnimation() {
        if (animator != null) {
            animator.cancel();
            // Only a restart sends onAnimationReset. The first start does not, and neither does a
            // start after detaching, because both find animator null.
            for (CircularProgressViewListener listener : listeners) listener.onAnimationReset();
        }
        for (CircularProgressViewListener listener : listeners) listener.onModeChanged(true);
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(TURN_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        // Linear and infinite, so the angle jumps from 360 back to 0, which is the same position,
        // and the turn looks seamless.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            startAngle = (float) animation.getAnimatedValue();
            // Percent of a turn: an angle of 90 gives 25.
            for (CircularProgressViewListener listener : listeners) listener.onProgressUpdate(startAngle / 360f * 100f);
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
            for (CircularProgressViewListener listener : listeners) listener.onProgressUpdateEnd(startAngle / 360f * 100f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by the whole stroke width keeps the centred stroke inside the view. At density
        // 2 the stroke is 8 px, so a 100 px view draws within 8..92.
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, startAngle, 270f, false, paint);
    }
}
