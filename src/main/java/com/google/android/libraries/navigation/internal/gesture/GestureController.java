/*
 * Turns touch callbacks into calls on the controller `d` and the listener `m`, with each gesture
 * gated by a flag of the `w` settings instance that d() returns. Drag, roll, pinch, rotation,
 * two-finger drag, double-tap zoom, drag zoom and tilt-state input each go through a private
 * helper. A helper checks its flag, moves the controller, logs an analytics event tagged with
 * controller.a.j, and notifies the listener when one is set. Begin callbacks set isRolling,
 * isScaling or isTwoFingerDragging, and end callbacks clear them. isInteracting combines these
 * flags with isTiltEnabled to suppress single-finger panning and to pick the controller overloads
 * that take no focus. The mode field tracks a double-tap sequence through k.a, k.b and k.c.
 */
package com.google.android.libraries.navigation.internal.gesture;

import android.view.MotionEvent;

import com.google.android.libraries.navigation.internal.guidance.v;
import com.google.android.libraries.navigation.internal.guidance.x;
import com.google.android.libraries.navigation.internal.overlay4.ba;
import com.google.android.libraries.navigation.internal.simplification.m;
import com.google.android.libraries.navigation.internal.simplification.p;
import com.google.android.libraries.navigation.internal.simplification.t;
import com.google.android.libraries.navigation.internal.simplification.w;
import com.google.android.libraries.navigation.internal.gesture.d;
import com.google.android.libraries.navigation.internal.gesture.k;

public final class GestureController extends com.google.android.libraries.navigation.internal.sf.f
        implements com.google.android.libraries.navigation.internal.sf.j
{
    /**
     * Natural log of 2, used to turn Math.log(scale) into a base-2 zoom delta: a pinch scale of 2
     * gives +1 and 0.5 gives -1.
     */
    private static final double logOfTwo = Math.log(2.0);

    /**
     * Vertical pixel distance the second touch of a double tap must move before handleVerticalZoom
     * switches to drag zoom.
     */
    private final float touchSlop;
    private final com.google.android.libraries.navigation.internal.tf.a_2 analytics;
    private final d controller;

    /**
     * Read in applyTiltState for the factor on the first two tilt axes; while it is null that
     * factor stays 1.
     */
    private volatile ba mapState;

    private m listener;
    /**
     * Position of the double tap, used as the focus for drag zoom; downY is also the origin of the
     * slop check.
     */
    private float downX;
    private float downY;
    /**
     * Y of the previous drag-zoom event, so each move zooms by the increment since the last event
     * rather than since the tap.
     */
    private float lastY;
    /**
     * Set by the begin callback of the matching gesture and cleared by its end callback;
     * isInteracting reads them.
     */
    private boolean isRolling;
    private boolean isScaling;
    private boolean isTiltEnabled;
    private boolean isTwoFingerDragging;

    /**
     * Double-tap state: k.a when idle, k.b after onDoubleTap, and k.c once the second touch has
     * passed the touch slop; onDoubleTapEvent returns to k.a on release or cancel.
     */
    private int mode = k.a;

    /**
     * d() returns this same instance, so flag changes made through it are seen by every handler
     * here.
     */
    private final w settings = new w();
    @Override
    public final com.google.android.libraries.navigation.internal.sf.k d()
    {
        return this.settings;
    }

    public GestureController(com.google.android.libraries.navigation.internal.qh.a_2 auth,
            com.google.android.libraries.navigation.internal.jm.e bus, d controller, float minTouchSlopDp)
    {
        this.controller = controller;
        this.analytics = new com.google.android.libraries.navigation.internal.tf.a_2(auth, bus);
        // toPixels rounds the argument times 20, so 2.5 gives a slop of 50.
        this.touchSlop = toPixels(minTouchSlopDp, 20);
    }

    @Override
    public final void a(MotionEvent event)
    {
        // The raw position is forwarded only outside a double-tap sequence and only when
        // settings.h is set.
        if (this.mode == k.a && this.settings.h)
        {
            // The listener is copied to a local so the null check and the call use the same
            // reference.
            m listener = this.listener;
            if (listener != null)
            {
                listener.a(event.getX(), event.getY());
            }
        }
    }

    @Override
    public final boolean c(MotionEvent e)
    {
        m listener = this.listener;
        if (listener != null)
        {
            // Returns the listener's answer, or false when no listener is set.
            return listener.c(e.getX(), e.getY());
        }
        return false;
    }

    @Override
    public final boolean b(MotionEvent e)
    {
        // controller.f() runs before the listener is notified, and the event counts as handled
        // even without a listener.
        this.controller.f();
        m listener = this.listener;
        if (listener != null)
        {
            listener.g();
        }
        return true;
    }

    @Override
    public final boolean d(MotionEvent event)
    {
        m listener = this.listener;
        if (listener != null)
        {
            return listener.d(event.getX(), event.getY());
        }
        return false;
    }

    @Override
    public final boolean b(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        // Single-finger panning is suppressed while a two-finger drag runs, or while tilt is
        // enabled and a roll or scale is in progress; the event still counts as handled.
        if (this.isInteracting())
        {
            return true;
        }
        // When settings.a disables panning, the controller does not move but the listener is still
        // told through i().
        if (!this.settings.a)
        {
            m listener = this.listener;
            if (listener != null)
            {
                listener.i();
            }
            return true;
        }
        // Scroll distances reach the controller unchanged; a DRAG event is then logged and the
        // listener gets k().
        this.controller.a(distanceX, distanceY);
        this.analytics.a(x.DRAG, null, controller.a.j);
        m listener = this.listener;
        if (listener != null)
        {
            listener.k();
        }
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e)
    {
        // Single taps reach the listener only when settings.i is set; true is returned either way.
        if (this.settings.i)
        {
            m listener = this.listener;
            if (listener != null)
            {
                listener.b(e.getX(), e.getY());
            }
        }
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e)
    {
        // Starts a double-tap sequence and records the tap position for a later drag zoom.
        this.mode = k.b;
        this.downX = e.getX();
        this.downY = e.getY();
        return false;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e)
    {
        // Events outside a double-tap sequence are left unhandled.
        if (this.mode == k.a)
        {
            return false;
        }
        this.controller.e();
        boolean isEventHandled = false;
        int action = e.getAction();
        // Action 1 is MotionEvent.ACTION_UP. A release that never passed the slop goes to
        // handleDoubleTapZoom. Every other action, including the release that ends a drag zoom,
        // goes to handleVerticalZoom.
        if (action == 1 && this.mode != k.c)
        {
            isEventHandled |= handleDoubleTapZoom(e);
        }
        else
        {
            isEventHandled |= handleVerticalZoom(e);
        }
        // Release (1) or cancel (3) ends the sequence, so the next touch starts from k.a.
        if (action == 1 || action == 3)
        {
            this.mode = k.a;
        }
        return isEventHandled;
    }

    @Override
    public final boolean e(MotionEvent e)
    {
        return false;
    }

    private static int toPixels(float density, int period)
    {
        return Math.round(density * 20.0f);
    }

    private final boolean handleDoubleTapZoom(MotionEvent event)
    {
        // Gated by settings.c, and nothing happens without a listener.
        if (!this.settings.c)
        {
            return false;
        }

        if (this.listener == null)
        {
            return false;
        }

        float focusX;
        float focusY;

        // With tilt enabled, the focus is listener.e() and listener.d() scaled by the controller's
        // metrics, and the overload without a focus is used; otherwise the tap position is the
        // focus.
        if (this.isTiltAllowed())
        {
            com.google.android.libraries.navigation.internal.rx.f metrics = controller.a.m;
            focusX = this.listener.e() * metrics.a();
            focusY = this.listener.d() * metrics.b();
        }
        else
        {
            focusX = event.getX();
            focusY = event.getY();
        }

        float power = isTiltAllowed()
                      ? controller.a(1.0f, 330)
                      : controller.a(1.0f, focusX, focusY, 330);

        // Logged as DOUBLE_TAP, then reported to the listener with the last argument true.
        analytics.a(x.DOUBLE_TAP, null, controller.a.j);
        m listener = this.listener;
        if (listener != null)
        {
            listener.a(power, focusX, focusY, true);
        }
        return true;
    }

    private final boolean applyTiltState(t state)
    {
        if (listener == null)
        {
            return false;
        }

        float s = 1.0f;
        if (mapState != null)
        {
            s = mapState.a();
        }
        
        // Axes 0 and 1 are the scaled components of state.c(), axis 2 is state.b() and axis 3 is
        // state.a(); later steps zero any axis the mode or settings forbid.
        float[] axes = new float[]{
            state.c().b * s,
            state.c().c_3 * s,
            state.b(),
            state.a()
        };

        boolean isTiltMode = mode == k.c;

        // During a drag zoom only the vertical movement is kept, as a zoom delta.
        if (isTiltMode)
        {
            float tmp = axes[1];
            axes[0] = 0.0f;
            axes[1] = 0.0f;
            // The vertical value is divided by listener.d() and multiplied by 4, so 50 with d() at
            // 1000 gives 0.2, the same scaling handleVerticalZoom uses.
            axes[2] = tmp / listener.d() * 4.0f;
        }
        else
        {
            // Outside drag zoom, the pan components are negated before they reach the controller.
            axes[0] *= -1.0f;
            axes[1] *= -1.0f;
        }

        // Pan is dropped while another gesture is interacting, or when settings.a disables
        // panning.
        boolean isDragHappening = isInteracting();
        if (isDragHappening || (!settings.a && (axes[0] != 0.0f || axes[1] != 0.0f)))
        {
            axes[0] = 0.0f;
            axes[1] = 0.0f;
        }

        // Axis 2 is gated by settings.e during drag zoom and by settings.b otherwise; axis 3 is
        // gated by settings.g.
        if (axes[2] != 0.0f)
        {
            if (isTiltMode)
            {
                if (!this.settings.e)
                {
                    axes[2] = 0.0f;
                }
            }
            else if (!this.settings.b)
            {
                axes[2] = 0.0f;
            }
        }
        if (!settings.g && axes[3] != 0.0f )
        {
            axes[3] = 0.0f;
        }

        // The controller receives the array even when every axis has been zeroed.
        controller.a(axes);
        return true;
    }

    @Override
    public final void a(m listener)
    {
        this.listener = listener;
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.ti.a_2 mode)
    {
        // Tilt counts as enabled for any mode other than OFF, and the listener's f() receives the
        // inverse flag.
        this.isTiltEnabled = (mode != com.google.android.libraries.navigation.internal.ti.a_2.OFF);

        m listener = this.listener;
        if (listener != null)
        {
            listener.f().a(!this.isTiltEnabled);
        }
    }

    @Override
    public final void f()
    {
    }

    @Override
    public final void e()
    {
    }

    @Override
    public final void a()
    {
        m listener = this.listener;
        if (listener != null)
        {
            listener.m();
        }
    }

    @Override
    public final void a(t state)
    {
        this.applyTiltState(state);
    }

    private final boolean applyRoll(float radians, float focusX, float focusY)
    {
        // Roll is gated by settings.g. While interacting, the controller.b overload without a
        // focus is used; otherwise the focus is passed along.
        if (this.settings.g)
        {
            if (this.isInteracting())
            {
                this.controller.b(radians);
            }
            else
            {
                this.controller.b(focusX, focusY, radians);
            }
            this.analytics.a(x.ROLL, null, controller.a.j);
            m listener = this.listener;
            if (listener != null)
            {
                listener.j();
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean d(p gesture)
    {
        return this.applyRoll(gesture.a(), gesture.a, gesture.b);
    }

    @Override
    public final boolean e(p gesture)
    {
        if (this.settings.g)
        {
            // isRolling is set only when roll is allowed, so a disabled roll never suppresses
            // panning through isInteracting.
            this.isRolling = true;
        }
        return this.applyRoll(gesture.a(), gesture.a, gesture.b);
    }

    @Override
    public final void a(p gesture)
    {
        // The last update runs before isRolling is cleared, so with tilt enabled it still takes
        // the path without a focus.
        this.applyRoll(gesture.a(), gesture.a, gesture.b);
        this.isRolling = false;
    }

    private final boolean applyZoom(boolean zoom, float scale, float focusX, float focusY)
    {
        // While a scale is in progress, the zoom flag is ignored and the call reports handled.
        if (zoom && this.isScaling)
        {
            return true;
        }

        m listener = this.listener;
        if (listener == null)
        {
            return false;
        }

        // Screen center, used whenever the gesture focus is not applied.
        com.google.android.libraries.navigation.internal.rx.f metrics = controller.a.m;
        float dx = this.listener.e() * metrics.a();
        float dy = this.listener.d() * metrics.b();

        float power;
        boolean isFirst;
        if (zoom)
        {
            // The zoom-flag path is gated by settings.d. It zooms by a fixed -1 through the
            // overload without a focus, about the scaled center, logs PINCH_CLOSED and passes true
            // as the last listener argument.
            if (!this.settings.d)
            {
                return true;
            }
            power = controller.a(-1.0F, 330);
            this.analytics.a(x.PINCH_CLOSED, null, controller.a.j);
            listener = this.listener;
            isFirst = true;
            focusX = dx;
            focusY = dy;
        }
        else
        {
            if (!this.settings.b)
            {
                return true;
            }
            // Scale factor as a zoom level delta.
            float scale2 =  (float) (Math.log(scale) / logOfTwo);
            // During an active scale, factors within about 0.1% of 1 count as no zoom, so 1.0005
            // gives 0 instead of about 0.0007.
            if (this.isScaling && scale > 0.999F && scale < 1.001001F)
            {
                scale2 = 0.0f;
            }

            // While interacting, the overload without a focus is used and the scaled center is
            // reported as the focus; otherwise the pinch focus is kept.
            if (!this.isInteracting())
            {
                power = controller.a(scale2, focusX, focusY);
            }
            else
            {
                power = controller.a(scale2);
                focusX = dx;
                focusY = dy;
            }

            // A zero delta logs nothing.
            if (scale2 > 0.0f)
            {
                this.analytics.a(x.PINCH_OPEN, null, controller.a.j);
            }
            else if (scale2 < 0.0f)
            {
                this.analytics.a(x.PINCH_CLOSED, null, controller.a.j);
            }
            listener = this.listener;
            // The last listener argument is true whenever isScaling is false, as on the end call,
            // which clears the flag first.
            isFirst = !this.isScaling;
        }

        listener.a(power, focusX, focusY, isFirst);

        return true;
    }

    @Override
    public final boolean b(p gesture, boolean net)
    {
        return this.applyZoom(net, gesture.b(), gesture.a, gesture.b);
    }

    @Override
    public final boolean c(p gesture, boolean cons)
    {
        // isScaling is set before the first update, so that update passes false as the last
        // listener argument and the dead zone applies.
        this.isScaling = true;
        return this.applyZoom(cons, gesture.b(), gesture.a, gesture.b);
    }

    @Override
    public final void a(p gesture, boolean zoom)
    {
        // Clearing first lets the final update through even with the zoom flag set, and turns off
        // the dead zone.
        this.isScaling = false;
        this.applyZoom(zoom, gesture.b(), gesture.a, gesture.b);
    }

    private final boolean applyRotation(p gesture)
    {
        if (this.listener == null)
        {
            return false;
        }

        // The roll comes from the horizontal distance between gesture.a and gesture.c_3.
        float focusX = gesture.a;
        float focusY = gesture.b;
        float rotation = gesture.c_3;
        float centerX;
        float centerY;

        centerX = this.listener.e() / 2.0f;
        centerY = this.listener.d() / 2.0f;

        float deltaX = focusX - rotation;
        // The sign depends on which side of half of listener.d() gesture.b lies. Each 256 units of
        // distance give pi radians, so 128 with the focus below gives pi/2, and a focus on the
        // line gives 0.
        float sign = Math.signum(focusY - centerY);
        // Horizontal movement, mirrored below the screen center, becomes a roll.
        float roll = (float) (deltaX * sign * Math.PI / 256.0);

        // The roll is applied about half of listener.e() and listener.d(), not the gesture focus.
        return this.applyRoll(roll, centerX, centerY);
    }

    @Override
    public final void b(p gesture)
    {
        this.applyRotation(gesture);
    }

    @Override
    public final boolean f(p gesture)
    {
        return this.applyRotation(gesture);
    }

    @Override
    public final boolean g(p gesture)
    {
        return this.applyRotation(gesture);
    }

    private final boolean isInteracting()
    {
        // A two-finger drag always counts; roll and scale count only while tilt is enabled.
        if (this.isTwoFingerDragging || (this.isTiltEnabled && (this.isRolling || this.isScaling)))
        {
            return true;
        }
        return false;
    }

    private final boolean isTiltAllowed()
    {
        if (!this.isTiltEnabled)
        {
            return false;
        }
        return true;
    }

    private final boolean handleVerticalZoom(MotionEvent event)
    {
        int action = event.getAction();

        if (listener == null)
        {
            return false;
        }

        // Switch to drag zoom once the finger moves past the touch slop.
        if (this.mode == k.b && Math.round(Math.abs(this.downY - event.getY())) > this.touchSlop)
        {
            // The rounded distance is compared, so with a slop of 50 a move of 50.4 stays in k.b
            // and 50.6 switches. lastY starts at this point, so the first increment excludes the
            // slop.
            this.mode = k.c;
            this.lastY = event.getY();
        }

        // Vertical drags after a double tap zoom the map.
        if (this.mode == k.c && (action == 2 || action == 1))
        {
            // Gated by settings.e; action 2 is ACTION_MOVE and action 1 is ACTION_UP.
            if (!this.settings.e)
            {
                return false;
            }

            // A move down by 50 with listener.d() at 1000 passes 0.2 to controller.a; moving up
            // gives a negative value.
            float deltaY = event.getY() - this.lastY;
            float amount = deltaY / -listener.d() * 4.0f;
            float c = amount * -1.0f;
            float power = controller.a(c);
            boolean isFirst = (action == 1); // last gesture for this sequence

            // On release, controller.d() is added before the listener receives the final update.
            if (isFirst)
            {
                power += this.controller.d();
            }

            // Moving down logs PINCH_OPEN and moving up logs PINCH_CLOSED; no movement logs
            // nothing.
            if (deltaY > 0.0f)
            {
                analytics.a(x.PINCH_OPEN, null, controller.a.j);
            }
            else if (deltaY < 0.0f)
            {
                analytics.a(x.PINCH_CLOSED, null, controller.a.j);
            }
            // The focus is the original double-tap position, not the current finger.
            listener.a(power, downX, downY, isFirst);

            // Updated after reporting, so the next move measures from here.
            this.lastY = event.getY();

            return true;
        }

        return false;
    }

    private final boolean applyTwoFingerDrag(float deltaY)
    {
        if (this.settings.f)
        {
            // Gated by settings.f. The vertical distance is negated for controller.c, and a zero
            // delta is logged as DOWN.
            float delta = deltaY * -1.0f;
            this.controller.c(delta);
            if (delta > 0.0f)
            {
                this.analytics.a(
                  x.TWO_FINGER_DRAG,
                  v.UP,
                  controller.a.j);
            }
            else
            {
                // DOWN gesture
                this.analytics.a(
                  x.TWO_FINGER_DRAG,
                  v.DOWN,
                  controller.a.j);
            }
            m listener = this.listener;
            if (listener != null)
            {
                listener.l();
            }

            return true;
        }
        return false;
    }

    @Override
    public final boolean h(p gesture)
    {
        return this.applyTwoFingerDrag(gesture.c());
    }

    @Override
    public final boolean i(p gesture)
    {
        if (this.settings.f)
        {
            // Set only when settings.f allows the drag, so a disabled drag never affects
            // isInteracting.
            this.isTwoFingerDragging = true;
        }
        return this.applyTwoFingerDrag(gesture.c());
    }

    @Override
    public final void c(p gesture)
    {
        // The final delta is applied before the flag is cleared.
        this.applyTwoFingerDrag(gesture.c());
        this.isTwoFingerDragging = false;
    }

    @Override
    public final boolean c()
    {
        m listener = this.listener;
        if (listener != null)
        {
            listener.h();
        }
        return true;
    }
}
