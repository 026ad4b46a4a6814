/*
 * Holds mutable polyline drawing options as public fields. The self-typed parameter T lets
 * setPolylineStyle return the caller's own subclass type, so calls can chain. The constructor sets
 * a default style built from ge.a_2.a_3, the shared abb.a_2.a instance for durationMillis, and
 * NO_SEARCH for searchMode. The other fields keep Java defaults: false for booleans and null for
 * references.
 */
package com.google.android.libraries.navigation.internal.gi;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.vb.i;
import com.google.android.libraries.navigation.internal.alerts.u;

import java.util.List;

public class PolylineOptionsBase<S extends d, T extends PolylineOptionsBase<S, T>> {
    public boolean enabled;
    public u routeRequest;
    public PolylineOverride polylineOverride;
    public e displayPolicy;
    public i pathStyle;
    public List<i> pathStyles;
    public boolean drawn;
    public boolean interactive;
    public com.google.android.libraries.navigation.internal.ge.a_2 polylineStyle;
    
    public as<Long> durationMillis;
    public d.a_2 searchMode;
    private boolean unused;

    public PolylineOptionsBase() {
        this.polylineStyle = new com.google.android.libraries.navigation.internal.ge.a_2.a_3<>().a();
        // The shared raw abb.a_2.a instance is cast unchecked to as<Long>.
        this.durationMillis = (as<Long>) (as) com.google.android.libraries.navigation.internal.abb.a_2.a;
        this.searchMode = d.a_2.NO_SEARCH;
        this.unused = false;
    }

    public void reset() {
    }

    public T setPolylineStyle(final com.google.android.libraries.navigation.internal.ge.a_2 polylineStyle) {
        this.polylineStyle = polylineStyle;
        // This unchecked cast is correct only when the subclass passes itself as T, which is what
        // the class bound asks for.
        return (T) this;
    }
}
