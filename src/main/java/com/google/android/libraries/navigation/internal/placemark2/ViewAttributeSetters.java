/*
 * Pairs a serialized request with the place reference parsed from its detail record, and instances
 * are built only through create. Equality and hashing use the decoded request alone, so two
 * instances with the same request but different places compare equal.
 */
package com.google.android.libraries.navigation.internal.placemark2;

import com.google.android.libraries.geo.mapcore.api.model.h;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;

import java.io.Serializable;

public final class ViewAttributeSetters implements Serializable {
    public final as<h> places;
    private final com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.agn.b> request;

    private ViewAttributeSetters(final com.google.android.libraries.navigation.internal.agn.b timedRequest, final as<h> places) {
        this.request = com.google.android.libraries.navigation.internal.lw.b.a(timedRequest);
        this.places = places;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof ViewAttributeSetters && this.getRequest().equals(((ViewAttributeSetters)o).getRequest());
    }

    @Override
    public final int hashCode() {
        return this.getRequest().hashCode();
    }

    /**
     * Decodes the wrapper on each call with the parser from the agn.b default instance; equals and
     * hashCode both go through it.
     */
    private final com.google.android.libraries.navigation.internal.agn.b getRequest() {
        return this.request.a((cq) com.google.android.libraries.navigation.internal.agn.b.a.a(ar.g.g, null),
                com.google.android.libraries.navigation.internal.agn.b.a);
    }

    /**
     * Yields a present result only when the detail record has some content and either its c string
     * is empty or c parses to a place that h.c accepts. For example, a record with only d filled
     * passes because c is empty. Every other case gives the shared absent value abb.a_2.a.
     */
    public static as<ViewAttributeSetters> create(final com.google.android.libraries.navigation.internal.agn.b timedRequest) {
        if (hasDetails(timedRequest.c == null ? com.google.android.libraries.navigation.internal.adh.a_2.a : timedRequest.c)) {
            final as placeRef = as.b(h.b((timedRequest.c == null ? com.google.android.libraries.navigation.internal.adh.a_2.a : timedRequest.c).c));
            if ((timedRequest.c == null ? com.google.android.libraries.navigation.internal.adh.a_2.a : timedRequest.c).c.isEmpty()
                    || (placeRef.c() && h.c((h) placeRef.a()))) {
                return as.c(new ViewAttributeSetters(timedRequest, placeRef));
            }
        }
        return (as<ViewAttributeSetters>) (as) com.google.android.libraries.navigation.internal.abb.a_2.a;
    }

    /**
     * True when any one of the seven fields holds content; e is tested with its own h method
     * instead of isEmpty.
     */
    private static boolean hasDetails(final com.google.android.libraries.navigation.internal.adh.a_2 detailRecord) {
        return !detailRecord.c.isEmpty() || !detailRecord.d.isEmpty() || !detailRecord.e.h() || !detailRecord.f.isEmpty() || !detailRecord.g.isEmpty() || !detailRecord.h.isEmpty() || !detailRecord.i.isEmpty();
    }
}
