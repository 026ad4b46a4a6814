/*
 * Turns incoming events into calls on the client given at construction. The event's code field is
 * looked up in a static table. When an entry exists, the mapped value is passed to the client's a
 * method and a() is invoked on the returned object. Events whose code has no entry are dropped
 * without any call. The table is built once, when the class initializes, and all instances share
 * it; each instance holds only its client.
 */
package com.google.android.libraries.navigation.internal.transport;

import android.util.SparseArray;

import com.google.android.libraries.navigation.internal.abs.ai;
import com.google.android.libraries.navigation.internal.abs.j;
import com.google.android.libraries.navigation.internal.clearcut.ao;
import com.google.android.libraries.navigation.internal.metrics.recording.c;
import com.google.android.libraries.navigation.internal.metrics.s;
import com.google.android.libraries.navigation.internal.metrics.y;

public final class EventRouter implements EventHandler {
    private final c client;
    /**
     * Built once at class initialization and only read afterwards. Keys are the event codes and
     * values are the entries handed to the client.
     */
    private static final SparseArray<s.a_2> eventCodeMap = buildEventCodeMap();

    public EventRouter(c metricSession) {
        this.client = metricSession;
    }

    // Maps each event code to the counter that is bumped when that event occurs.
    private static SparseArray<s.a_2> buildEventCodeMap() {
        // Keys come from each constant's a field. SparseArray.put replaces any value already
        // stored under a key, so if two codes held the same number, the later put would decide the
        // mapping.
        SparseArray<s.a_2> sparseArray = new SparseArray<>();
        sparseArray.put(j.e_.a, y.a);
        sparseArray.put(j.f_.a, y.b);
        sparseArray.put(j.g_.a, y.c);
        sparseArray.put(j.h_.a, y.d);
        sparseArray.put(j.i_.a, y.e_3);
        sparseArray.put(j.j_.a, y.f);
        sparseArray.put(j.k_.a, y.g);
        sparseArray.put(j.l_.a, y.h);
        sparseArray.put(j.m_.a, y.i);
        sparseArray.put(j.n_.a, y.j);
        sparseArray.put(j.o_.a, y.k);
        sparseArray.put(j.p_.a, y.l);
        sparseArray.put(j.q_.a, y.m);
        sparseArray.put(j.r_.a, y.n);
        sparseArray.put(j.s_.a, y.o);
        sparseArray.put(j.t_.a, y.p);
        sparseArray.put(j.u_.a, y.q);
        sparseArray.put(j.v_.a, y.r);
        sparseArray.put(j.w_.a, y.s_2);
        sparseArray.put(j.x_.a, y.t);
        sparseArray.put(j.H_.a, y.u);
        sparseArray.put(j.I_.a, y.v);
        sparseArray.put(j.J_.a, y.w);
        sparseArray.put(j.J.a, y.x);
        sparseArray.put(j.K.a, y.y);
        sparseArray.put(j.L.a, y.z);
        sparseArray.put(j.M.a, y.A);
        sparseArray.put(j.N.a, y.B);
        sparseArray.put(j.O.a, y.C);
        sparseArray.put(j.P.a, y.D);
        sparseArray.put(j.Q.a, y.E);
        // After j.Q maps to y.E, this run jumps straight to y.O; the skipped y.F through y.N are
        // assigned at the end of the method.
        sparseArray.put(j.R.a, y.O);
        sparseArray.put(j.S.a, y.P);
        sparseArray.put(j.T.a, y.Q);
        sparseArray.put(j.U.a, y.R);
        sparseArray.put(j.V.a, y.S);
        sparseArray.put(j.W.a, y.T);
        sparseArray.put(j.X.a, y.U);
        sparseArray.put(j.Y.a, y.V);
        sparseArray.put(j.Z.a, y.W);
        sparseArray.put(j.aa.a, y.X);
        sparseArray.put(j.ab.a, y.Y);
        sparseArray.put(j.ac.a, y.Z);
        sparseArray.put(j.ad.a, y.aa);
        sparseArray.put(j.ae.a, y.ab);
        sparseArray.put(j.af.a, y.ac);
        sparseArray.put(j.ag.a, y.ad);
        sparseArray.put(j.ah.a, y.ae);
        sparseArray.put(j.ai.a, y.af);
        sparseArray.put(j.aj.a, y.ag);
        sparseArray.put(j.ak.a, y.ah);
        // Pairing follows these calls, not name order: j.am maps to y.ai and j.al maps to y.aj.
        // The same swap happens below for j.aJ and j.aI.
        sparseArray.put(j.am.a, y.ai);
        sparseArray.put(j.al.a, y.aj);
        sparseArray.put(j.ao.a, y.ak);
        sparseArray.put(j.ap.a, y.al);
        sparseArray.put(j.aq.a, y.am);
        sparseArray.put(j.ar.a, y.an);
        sparseArray.put(j.as.a, y.ao);
        sparseArray.put(j.at.a, y.ap);
        sparseArray.put(j.au.a, y.aq);
        sparseArray.put(j.av.a, y.ar);
        sparseArray.put(j.aw.a, y.as);
        sparseArray.put(j.ax.a, y.at);
        sparseArray.put(j.ay.a, y.au);
        sparseArray.put(j.aA.a, y.av);
        sparseArray.put(j.aB.a, y.aw);
        sparseArray.put(j.aC.a, y.ax);
        sparseArray.put(j.aD.a, y.ay);
        sparseArray.put(j.aE.a, y.az);
        sparseArray.put(j.aF.a, y.aA);
        sparseArray.put(j.aG.a, y.aB);
        sparseArray.put(j.aH.a, y.aC);
        sparseArray.put(j.aJ.a, y.aD);
        sparseArray.put(j.aI.a, y.aE);
        sparseArray.put(j.aK.a, y.aF);
        sparseArray.put(j.aL.a, y.aG);
        sparseArray.put(j.aM.a, y.aH);
        sparseArray.put(j.aN.a, y.aI);
        sparseArray.put(j.aO.a, y.aJ);
        sparseArray.put(j.aP.a, y.aK);
        sparseArray.put(j.aQ.a, y.aL);
        sparseArray.put(j.aR.a, y.aM);
        sparseArray.put(j.aS.a, y.aN);
        sparseArray.put(j.aT.a, y.aO);
        sparseArray.put(j.aU.a, y.aP);
        sparseArray.put(j.aV.a, y.aQ);
        sparseArray.put(j.aW.a, y.aR);
        sparseArray.put(j.aX.a, y.aS);
        sparseArray.put(j.aY.a, y.aT);
        sparseArray.put(j.aZ.a, y.aU);
        sparseArray.put(j.ba.a, y.aV);
        sparseArray.put(j.bb.a, y.aW);
        sparseArray.put(j.bc.a, y.aX);
        // j.an and j.az are placed out of sequence here and take y.aY and y.aZ.
        sparseArray.put(j.an.a, y.aY);
        sparseArray.put(j.az.a, y.aZ);
        // The j.y_ through j.G_ codes are added last and take y.F through y.N.
        sparseArray.put(j.y_.a, y.F);
        sparseArray.put(j.z_.a, y.G);
        sparseArray.put(j.A_.a, y.H);
        sparseArray.put(j.B_.a, y.I);
        sparseArray.put(j.C_.a, y.J);
        sparseArray.put(j.D_.a, y.K);
        sparseArray.put(j.E_.a, y.L);
        sparseArray.put(j.F_.a, y.M);
        sparseArray.put(j.G_.a, y.N);
        return sparseArray;
    }

    @Override // com.google.android.libraries.navigation.internal.transport.EventHandler
    public final void handleEvent(j event) {
        // SparseArray.get returns null for a code with no entry, which triggers the early return.
        // Otherwise the client's result must be an ao, because it is cast before a() is called.
        s.a_2 flagProvider = eventCodeMap.get(event.a);
        if (flagProvider == null) {
            return;
        }
        ((ao) this.client.a(flagProvider)).a();
    }

    /**
     * Does the same lookup synchronously on the caller's thread with no executor, so in
     * CompositeEventHandler the router side finishes before the call returns.
     */
    @Override // com.google.android.libraries.navigation.internal.transport.EventHandler
    public final void handleEventAsync(j event) {
        handleEvent(event);
    }

    /**
     * Status reports are accepted and ignored.
     */
    @Override // com.google.android.libraries.navigation.internal.transport.EventHandler
    public final void handleStatus(ai.a_2 status) {
    }
}
