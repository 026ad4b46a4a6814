/*
 * Models the route map layer. It keeps the travel mode and the drawing and selection flags, and
 * reacts only when a setter receives a changed value. setTravelMode stores the new mode and then
 * calls cw.a(this). c() and a(na) return cq.b.a, l() reports false, and u() returns null.
 */
package com.google.android.libraries.navigation.internal.navui;

import com.google.android.libraries.navigation.internal.transit.v;
import com.google.android.libraries.navigation.internal.power.ao;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.cw;

public class RouteLayerModel extends com.google.android.libraries.navigation.internal.bk.a_2 implements com.google.android.libraries.navigation.internal.gl.b
{
    private v travelMode;
    private boolean drawingEnabled;
    private boolean selectionEnabled;
    
    @Override
    protected final boolean t() {
        throw new NoSuchMethodError();
    }

    @Override
    public ao a() {
        throw new NoSuchMethodError();
    }

    @Override
    public cq.b c() {
        return cq.b.a;
    }

    @Override
    public cq.b a(final com.google.android.libraries.navigation.internal.na.d na) {
        return cq.b.a;
    }

    @Override
    public Boolean m() {
        throw new NoSuchMethodError();
    }

    @Override
    public com.google.android.libraries.navigation.internal.ms.a_2 u() {
        // This null makes RouteOverlayController.k(), which checks u() for null, answer false.
        return null;
    }

    @Override
    public Boolean l() {
        return false;
    }
    
    public void prepareRoute() {
        ((com.google.android.libraries.navigation.internal.ms.a_2) null).a();
        throw null;
    }
    
    public void setSelectionEnabled(final boolean selectionEnabled) {
        // An unchanged value returns without any effect.
        if (this.selectionEnabled != selectionEnabled) {
            this.selectionEnabled = selectionEnabled;
            throw new NoSuchMethodError();
        }
    }
    
    public void setDrawingEnabled(final boolean drawingEnabled) {
        // An unchanged value returns without any effect.
        if (this.drawingEnabled != drawingEnabled) {
            this.drawingEnabled = drawingEnabled;
            throw new NoSuchMethodError();
        }
    }
    
    public void setTravelMode(final v travelMode) {
        // Comparison is by reference. The same mode returns early without calling cw.a.
        if (travelMode == this.travelMode) {
            return;
        }
        this.travelMode = travelMode;
        cw.a(this);
    }
}
