/*
 * Keeps the markers of one map layer: a(MarkerOptions) builds each ep with an id from a running
 * counter, gets its eo delegate from the a_2 source and stores it in e, and the per-marker calls
 * then go through that map to the delegate. Marker events go to whichever listener was set, and
 * click and info-window events are also logged through gv; a RemoteException from any listener is
 * rethrown wrapped in o. When air.h.j() is true, the delegate is built on a background executor,
 * so values passed to a(ep, int) before it exists are held in h_2 and replayed by d(ep)
 * afterwards.
 */
package com.google.android.libraries.navigation.internal.ady;

import android.graphics.Point;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.o;
import com.google.android.libraries.navigation.internal.abd.jd;
import com.google.android.libraries.navigation.internal.abd.lg;
import com.google.android.libraries.navigation.internal.adv.r;
import com.google.android.libraries.navigation.internal.ps.al;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class er implements com.google.android.libraries.navigation.internal.ps.at, com.google.android.libraries.navigation.internal.ps.s {
    public final cy a;
    private final a_2 k;
    private final em r_2;
    /**
     * Taken from the policy in a(pt.j); each change sends the value 1 through a(ep, int) to every
     * marker that has a delegate.
     */
    public boolean b = true;
    private final gv j;
    private final com.google.android.libraries.navigation.internal.adv.aa l;
    /**
     * Next marker number: a(MarkerOptions) formats it as "m%d" and then increments it, giving ids
     * m0, m1, m2 in creation order.
     */
    private int d = 0;
    private final ae i;
    private final ea s;
    /**
     * Marker to delegate. It is concurrent because the asynchronous path in a(MarkerOptions)
     * inserts from an executor thread.
     */
    private final Map<ep, eo> e = new ConcurrentHashMap<>();
    private final Map<ep, View> f = new ConcurrentHashMap<>();
    /**
     * Views detached from the map view's parent when their marker is removed; cleared together
     * with e in a().
     */
    private final Map<ep, View> g = new ConcurrentHashMap<>();
    private static final String c = "er";
    // Values set through a(ep, int) before the marker's delegate exists, keyed by marker id.
    private final lg<String, Integer> h_2 = jd.a(8).a(2).a();
    /**
     * Listeners below stay null until their setter runs; while null, the matching events are only
     * logged or dropped.
     */
    private com.google.android.libraries.navigation.internal.ps.ba m;
    private com.google.android.libraries.navigation.internal.ps.bc n_2;
    private al o;
    private com.google.android.libraries.navigation.internal.ps.an q;
    private com.google.android.libraries.navigation.internal.ps.ap p;

    public er(a_2 markerSource, cy layer, ae projection, com.google.android.libraries.navigation.internal.adv.aa threadChecker, gv eventLogger, em visibilityTracker, ea mapView, ai cameraController) {
        k = markerSource;
        a = layer;
        i = projection;
        l = threadChecker;
        j = eventLogger;
        r_2 = visibilityTracker;
        s = mapView;
        m = null;
        n_2 = null;
        o = null;
        p = null;
        q = null;
    }

    /**
     * Calls C() on every marker that currently has a delegate, then empties the delegate and view
     * maps.
     */
    public final void a() {
        l.a();
        java.util.Iterator<ep> iterator = e.keySet().iterator();

        while(iterator.hasNext()) {
            ep marker = iterator.next();
            marker.C();
        }

        e.clear();
        g.clear();
    }

    /**
     * The tracker is told first, then any view in g is detached along with the marker's f view.
     * Views are only detached when the map view's parent is a ViewGroup, but the g entry is
     * dropped either way. Last, the delegate gets f() and leaves e.
     */
    public final void a(ep marker) {
        r_2.a(marker);
        View view = g.get(marker);
        if (view != null) {
            View mapView = s.a();
            ViewParent parent = mapView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(view);
                if (f.containsKey(marker)) {
                    ((ViewGroup)parent).removeView((View)this.f.get(marker));
                }
            }

            g.remove(marker);
        }

        eo delegate = e.get(marker);
        if (delegate == null) {
            if (com.google.android.libraries.navigation.internal.adv.n.a(c, 6)) {
                String.valueOf(marker);
            }
        } else {
            delegate.f();
            e.remove(marker);
        }

    }

    /**
     * Does nothing when the marker has no delegate yet.
     */
    public final void b(ep marker) {
        eo delegate = this.n(marker);
        if (delegate != null) {
            delegate.e();
        }

    }

    // Applies the values queued by a(ep, int) while the marker had no delegate yet.
    final void d(ep marker) {
        l.a();
        eo delegate = n(marker);
        // The queue is keyed by the marker's id field a, not by the marker object.
        if (delegate != null && h_2.f(marker.a)) {
            java.util.Iterator<Integer> iterator = h_2.c(marker.a).iterator();

            while(iterator.hasNext()) {
                Integer value = iterator.next();
                delegate.a(value);
            }

            // Emptied after replay so a later call cannot apply the same values twice.
            h_2.c(marker.a).clear();
        }

    }

    /**
     * Example: a(m, 1) on marker m0 before the executor has made its delegate queues 1 under "m0",
     * and d(m0) applies it later. With air.h.j() false, a value sent to a marker with no delegate
     * is dropped.
     */
    public final void a(ep marker, int flags) {
        if (com.google.android.libraries.navigation.internal.air.h.j()) {
            l.a();
        }

        eo delegate = this.n(marker);
        if (delegate != null) {
            delegate.a(flags);
        } else if (com.google.android.libraries.navigation.internal.air.h.j()) {
            h_2.a(marker.a, flags);
        }

    }

    /**
     * Forwards to the bc listener's a(ep); a no-op without one.
     */
    public final void e(ep marker) {
        com.google.android.libraries.navigation.internal.ps.bc listener = this.n_2;
        if (listener != null) {
            try {
                listener.a(marker);
            } catch (RemoteException exception) {
                throw new o(exception);
            }
        }

    }

    /**
     * The marker must already have a delegate, since e.get is dereferenced without a check. The
     * delegate gets c() before the listener's b(ep) is called.
     */
    public final void f(ep marker) {
        eo delegate = e.get(marker);
        delegate.c();
        View view = (View)f.get(marker);
        com.google.android.libraries.navigation.internal.ps.bc listener = this.n_2;
        if (listener != null) {
            try {
                listener.b(marker);
            } catch (RemoteException exception) {
                throw new o(exception);
            }
        }

    }

    /**
     * Same precondition as f(ep). After the delegate's d(), the marker's f view is set to
     * INVISIBLE (4), which keeps its layout space, and then the listener's c(ep) runs.
     */
    public final void g(ep marker) {
        eo delegate = e.get(marker);
        delegate.d();
        View view = (View)f.get(marker);
        if (view != null) {
            view.setVisibility(4);
        }

        com.google.android.libraries.navigation.internal.ps.bc listener = this.n_2;
        if (listener != null) {
            try {
                listener.c(marker);
            } catch (RemoteException exception) {
                throw new o(exception);
            }
        }

    }

    /**
     * The logged event type records whether an info-window click listener was set.
     */
    public final void h(ep marker) {
        l.a();
        if (o == null) {
            j.a(com.google.android.libraries.navigation.internal.aeo.a_2.a_3.a_4.MARKER_INFO_WINDOW_CLICK_WITHOUT_LISTENER);
        } else {
            j.a(com.google.android.libraries.navigation.internal.aeo.a_2.a_3.a_4.MARKER_INFO_WINDOW_CLICK_WITH_LISTENER);
            try {
                o.a(marker);
            } catch (RemoteException exception) {
                throw new o(exception);
            }
        }
    }

    public final void i(ep marker) {
        if (q == null) {
            j.a(com.google.android.libraries.navigation.internal.aeo.a_2.a_3.a_4.MARKER_INFO_WINDOW_CLOSE_WITHOUT_LISTENER);
        } else {
            j.a(com.google.android.libraries.navigation.internal.aeo.a_2.a_3.a_4.MARKER_INFO_WINDOW_CLOSE_WITH_LISTENER);
            try {
                q.a(marker);
            } catch (RemoteException exception) {
                throw new o(exception);
            }
        }
    }

    public final void j(ep marker) {
        if (p == null) {
            j.a(com.google.android.libraries.navigation.internal.aeo.a_2.a_3.a_4.MARKER_INFO_WINDOW_LONG_CLICK_WITHOUT_LISTENER);
        } else {
            j.a(com.google.android.libraries.navigation.internal.aeo.a_2.a_3.a_4.MARKER_INFO_WINDOW_LONG_CLICK_WITH_LISTENER);

            try {
                p.a(marker);
            } catch (RemoteException exception) {
                throw new o(exception);
            }
        }
    }

    @Override
    public final void a(CameraPosition position) throws RemoteException {
    }

    /**
     * Sending value 1 through a(ep, int) means the thread check and the queueing rules there apply
     * to each marker.
     */
    @Override
    public final void a(com.google.android.libraries.navigation.internal.pt.j policy) throws RemoteException {
        b = policy.a();
        java.util.Iterator<ep> iterator = e.keySet().iterator();

        while(iterator.hasNext()) {
            ep marker = iterator.next();
            a(marker, 1);
        }
    }

    /**
     * Each setter replaces the previous listener; passing null turns the event off again.
     */
    public final void a(com.google.android.libraries.navigation.internal.ps.ba listener) {
        l.a();
        m = listener;
    }

    public final void a(com.google.android.libraries.navigation.internal.ps.bc listener) {
        l.a();
        n_2 = listener;
    }

    public final void a(al listener) {
        l.a();
        o = listener;
    }

    public final void a(com.google.android.libraries.navigation.internal.ps.an listener) {
        l.a();
        q = listener;
    }

    public final void a(com.google.android.libraries.navigation.internal.ps.ap listener) {
        l.a();
        p = listener;
    }

    public final void a(ep marker, boolean visible) {
        eo delegate = this.n(marker);
        if (delegate != null) {
            delegate.a(visible);
        }

    }

    /**
     * True if the delegate's g() says so or the marker has a view in f; the delegate must exist.
     */
    public final boolean k(ep marker) {
        eo delegate = e.get(marker);
        return delegate.g() || this.f.containsKey(marker);
    }

    public final boolean l(ep marker) {
        // Projects the marker's f() position to a screen point. The bounds are half-open, so on a
        // map view 1080 wide, x = 1079 counts as inside and x = 1080 does not.
        Point point = s.d().c().a(marker.f());
        View view = s.a();
        return point.x >= 0 && point.x < view.getWidth() && point.y >= 0 && point.y < view.getHeight();
    }

    /**
     * Only true when the source lists at least two markers; m(ep) passes this on to the tracker.
     */
    private final boolean b() {
        a_2 markerSource = k;
        return markerSource.a().size() > 1;
    }

    /**
     * If the ba listener returns true, the click is consumed: it is logged as interrupting, true
     * is returned, and neither D() nor the tracker runs. Otherwise the marker gets D(), the
     * tracker is told, and false is returned.
     */
    public final boolean m(ep marker) {
        l.a();
        com.google.android.libraries.navigation.internal.ps.ba listener = this.m;
        if (listener != null) {
            try {
                if (listener.a(marker)) {
                    j.a(com.google.android.libraries.navigation.internal.aeo.a_2.a_3.a_4.MARKER_CLICK_WITH_INTERRUPTING_LISTENER);
                    return true;
                }

                j.a(com.google.android.libraries.navigation.internal.aeo.a_2.a_3.a_4.MARKER_CLICK_WITH_LISTENER);
            } catch (RemoteException exception) {
                throw new o(exception);
            }
        } else {
            j.a(com.google.android.libraries.navigation.internal.aeo.a_2.a_3.a_4.MARKER_CLICK_WITHOUT_LISTENER);
        }

        marker.D();
        r_2.a(marker, this.b());
        return false;
    }

    public final ep a(MarkerOptions options) {
        l.a();
        // Options without a position are rejected by r.b before any id is used.
        r.b(options.getPosition() != null, "latlng cannot be null - a position is required.");
        final ep marker = new ep(String.format(Locale.getDefault(), "m%d", d), options, this, i, l, j);
        ++d;
        if (com.google.android.libraries.navigation.internal.air.h.j()) {
            // The delegate is created asynchronously; queued values are applied once it exists.
            com.google.android.libraries.navigation.internal.adv.z.a.execute(new Runnable() {
                @Override
                public void run() {
                    eo delegate = k.a(marker);
                    marker.c = delegate;
                    delegate.b();
                    e.put(marker, delegate);
                    com.google.android.libraries.navigation.internal.adv.z.b().execute(new Runnable() {
                        @Override
                        public void run() {
                            d(marker);
                        }
                    });
                }
            });
        } else {
            // Synchronous path: the delegate exists before the marker is returned, so nothing is
            // queued.
            eo delegate = this.k.a(marker);
            marker.c = delegate;
            delegate.b();
            e.put(marker, delegate);
        }

        return marker;
    }

    /**
     * Returns null when no delegate is stored; the adv.n.a(c, 6) check only gates a log-level
     * branch.
     */
    private final eo n(ep marker) {
        eo delegate = e.get(marker);
        if (delegate == null) {
            if (com.google.android.libraries.navigation.internal.adv.n.a(c, 6)) {
                String.valueOf(marker);
            }
            return null;
        }
        return delegate;
    }

    /**
     * Supplies a delegate for each new marker and, through a(), the full marker list used by b().
     */
    public interface a_2 {
        eo a(ep marker);
        List<ep> a();
    }
}
