/*
 * Converts navigation-side objects into built messages by filling one builder per message and
 * finishing each with p(). createTripProto is the main path: it copies scalar fields from an ap,
 * then fills repeated fields with the step list from createStepProtos and the waypoint list from
 * createWaypointProtos. createStepProtos in turn calls createEventProtos for each step's events.
 * Each field write first checks b_4.B(), calls r() when that returns false, and then re-reads the
 * message from b_4, so the write always lands on the object b_4 holds after that check. Each field
 * set also ORs a distinct bit into the message's b field.
 */
package com.google.android.libraries.geo.navcore.guider.jni;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.routing6.g;
import com.google.android.libraries.navigation.internal.routing6.h;
import com.google.android.libraries.navigation.internal.routing6.i;
import com.google.android.libraries.navigation.internal.routing6.l;
import com.google.android.libraries.navigation.internal.routing6.n;
import com.google.android.libraries.navigation.internal.guidance2.cb;
import com.google.android.libraries.navigation.internal.guidance2.m;
import com.google.android.libraries.navigation.internal.transit.v;
import com.google.android.libraries.navigation.internal.camera3.fd;
import com.google.android.libraries.navigation.internal.ajj.cw;
import com.google.android.libraries.navigation.internal.directions.ap;
import com.google.android.libraries.navigation.internal.directions.bb;
import com.google.android.libraries.navigation.internal.directions.bd;
import com.google.android.libraries.navigation.internal.directions.bp;
import com.google.android.libraries.navigation.internal.location.k;
import com.google.android.libraries.navigation.internal.indoor2.d;
import com.google.android.libraries.navigation.internal.indoor2.e;

import java.util.ArrayList;
import java.util.List;

public final class NavProtoConverter 
{
    
    /**
     * Returns null when el is null; otherwise it always sets the location field and sets the
     * heading only when el.e().u is non-null.
     */
    public static g createGuidanceProto(k el) 
    {
        if (el == null) return null;
        
        g.a_2 currentPoint = (g.a_2) g.a.q();
        com.google.android.libraries.navigation.internal.aig.a_2 location = el.f().b();
        if (!currentPoint.b_4.B())
        {
            currentPoint.r();
        }
        g pointMessage = (g) currentPoint.b_4;
        // getClass() on a null location throws NullPointerException here, before anything is
        // stored, rather than leaving a null in field c.
        location.getClass();
        pointMessage.c = location;
        pointMessage.b |= 1;
        // When the heading is null the a(heading) call is skipped, so the built message carries no
        // heading.
        cw heading = el.e().u;
        if (heading != null)
        {
            currentPoint.a(heading);
        }
        
        return (g) currentPoint.p();
    }
    
    /**
     * Builds the message in a fixed sequence; an unmapped trip order or connectivity value throws
     * IllegalStateException and no message is returned.
     */
    public static l createTripProto(ap trip) 
    {
        l.b tripProto = (l.b) l.a.q();
        if (!tripProto.b_4.B())
        {
            tripProto.r();
        }
        l tripMessage = (l) tripProto.b_4;
        tripMessage.b |= 0x20;
        tripMessage.i = trip.N;
        if (!tripProto.b_4.B())
        {
            tripProto.r();
        }
        tripMessage = (l) tripProto.b_4;
        tripMessage.c_3 = trip.f_3.k;
        tripMessage.b |= 1;
        boolean firstFlag = trip.B();
        if (!tripProto.b_4.B())
        {
            tripProto.r();
        }
        tripMessage = (l) tripProto.b_4;
        tripMessage.b |= 2;
        tripMessage.d = firstFlag;
        // True only when trip.k_2 holds exactly two elements: for example, a list of size 3 stores
        // false.
        boolean hasTwoEntries = trip.k_2.size() == 2;
        if (!tripProto.b_4.B())
        {
            tripProto.r();
        }
        tripMessage = (l) tripProto.b_4;
        tripMessage.b |= 0x4000;
        tripMessage.s = hasTwoEntries;
        m routeProto = trip.l().b().e();
        if (!tripProto.b_4.B())
        {
            tripProto.r();
        }
        tripMessage = (l) tripProto.b_4;
        routeProto.getClass();
        tripMessage.f = routeProto;
        tripMessage.b |= 8;
        if (!tripProto.b_4.B())
        {
            tripProto.r();
        }
        tripMessage = (l) tripProto.b_4;
        tripMessage.b |= 4;
        tripMessage.e = trip.j;
        // a(...) returns the builder that later writes must use, so tripProto is reassigned;
        // trip.f_3 is passed as the mode that gates per-step level fields.
        tripProto = tripProto.a(createStepProtos(trip.J(), trip.f_3));
        if (!tripProto.b_4.B())
        {
            tripProto.r();
        }
        tripMessage = (l) tripProto.b_4;
        tripMessage.b |= 0x10;
        tripMessage.h = trip.g_3;
        // A null trip.l yields an empty waypoint list here, not an exception.
        tripProto = tripProto.b(createWaypointProtos(trip.l));
        boolean secondFlag = trip.C();
        if (!tripProto.b_4.B())
        {
            tripProto.r();
        }
        tripMessage = (l) tripProto.b_4;
        tripMessage.b |= 0x80;
        tripMessage.l_3 = secondFlag;
        // The origin location comes from trip.j().p() through av.a(...).b(), and the same null
        // check as above applies before it is stored.
        com.google.android.libraries.navigation.internal.aig.a_2 origin = av.a(trip.j().p()).b();
        if (!tripProto.b_4.B())
        {
            tripProto.r();
        }
        tripMessage = (l) tripProto.b_4;
        origin.getClass();
        tripMessage.m_2 = origin;
        tripMessage.b |= 0x100;
        if (!tripProto.b_4.B())
        {
            tripProto.r();
        }
        tripMessage = (l) tripProto.b_4;
        tripMessage.b |= 0x2000;
        tripMessage.r = trip.E.k;
        // Field j and bit 0x40 are set only when trip.n is non-null.
        cb delayStatus = trip.n;
        if (delayStatus != null) 
        {
            if (!tripProto.b_4.B())
            {
                tripProto.r();
            }
            tripMessage = (l) tripProto.b_4;
            delayStatus.getClass();
            tripMessage.j = delayStatus;
            tripMessage.b |= 0x40;
        }
        // When fd.g.a_2.a returns null for trip.E.l, DEFAULT_TRIP_ORDER is used in its place, so a
        // missing value never reaches the switch as null.
        fd.g.a_2 tripOrderEnum = fd.g.a_2.a(trip.E.l);
        if (tripOrderEnum == null)
        {
            tripOrderEnum = fd.g.a_2.DEFAULT_TRIP_ORDER;
        }
        l.c tripOrder;
        // Ordinals 0 to 3 pick UNKNOWN_TRIP_ORDER, DEFAULT_TRIP_ORDER, DISTANCE_TRIP_ORDER and
        // DELTA_TO_TARGET_DISTANCE_ORDER in that order; field p stores the chosen constant's e
        // value.
        switch (tripOrderEnum.ordinal()) 
        {
            case 0: 
                tripOrder = l.c.UNKNOWN_TRIP_ORDER;
                break;
            case 1: 
                tripOrder = l.c.DEFAULT_TRIP_ORDER;
                break;
            case 2: 
                tripOrder = l.c.DISTANCE_TRIP_ORDER;
                break;
            case 3: 
                tripOrder = l.c.DELTA_TO_TARGET_DISTANCE_ORDER;
                break;
            // The message re-derives the enum from trip.E.l with the same null fallback so it can
            // report that value's e field.
            default: 
                tripOrderEnum = fd.g.a_2.a(trip.E.l);
                if (tripOrderEnum == null)
                {
                    tripOrderEnum = fd.g.a_2.DEFAULT_TRIP_ORDER;
                }
                throw new IllegalStateException("Unexpected tripOrderEnum value: " + tripOrderEnum.e);
        }
        if (!tripProto.b_4.B())
        {
            tripProto.r();
        }
        tripMessage = (l) tripProto.b_4;
        tripMessage.p = tripOrder.e;
        tripMessage.b |= 0x800;
        
        l.a_2 connectivityModeEnum;
        // Ordinals 0, 1 and 2 of trip.F map to ONLINE, REROUTING and OFFLINE; any other ordinal
        // throws before field q is written.
        switch (trip.F.ordinal()) 
        {
            case 0: 
                connectivityModeEnum = l.a_2.ONLINE;
                break;
            case 1: 
                connectivityModeEnum = l.a_2.REROUTING;
                break;
            case 2: 
                connectivityModeEnum = l.a_2.OFFLINE;
                break;
            default: 
                throw new IllegalStateException("Unexpected value: " + trip.F);
        }
        if (!tripProto.b_4.B())
        {
            tripProto.r();
        }
        tripMessage = (l) tripProto.b_4;
        tripMessage.q = connectivityModeEnum.d;
        tripMessage.b |= 0x1000;
        

        // Both level fields depend on d.a(trip.f_3) being true; inside, each level is set only if
        // it is non-null.
        if (d.a(trip.f_3)) 
        {
            e level = trip.m();
            if (level != null) 
            {
                com.google.android.libraries.navigation.internal.aey.a_2 levelProto = level.a();
                if (!tripProto.b_4.B())
                {
                    tripProto.r();
                }
                tripMessage = (l) tripProto.b_4;
                levelProto.getClass();
                tripMessage.n = levelProto;
                tripMessage.b |= 0x200;
            }
            // The second level is read from trip.k().q() and goes to field o_2 with bit 0x400,
            // separate from the first level's field n.
            level = trip.k().q();
            if (level != null)
            {
                com.google.android.libraries.navigation.internal.aey.a_2 levelProto = level.a();
                if (!tripProto.b_4.B())
                {
                    tripProto.r();
                }
                tripMessage = (l) tripProto.b_4;
                levelProto.getClass();
                tripMessage.o_2 = levelProto;
                tripMessage.b |= 0x400;
            }
        }
        
        return (l) tripProto.p();
    }
    
    

    /**
     * Produces one h per bd in input order; an empty list gives an empty result.
     */
    private static List<h> createEventProtos(List<bd> events) 
    {
        List<h> stepStatusList = new ArrayList<h>();
        for (bd event: events) 
        {
            h.a_2 nativePhaseEnum;
            // The phase is resolved before the builder is created, so an unexpected ordinal throws
            // without adding a partial entry.
            switch (event.a.ordinal()) 
            {
            case 0: 
                nativePhaseEnum = h.a_2.PREPARE;
                break;
            case 1: 
                nativePhaseEnum = h.a_2.ACT;
                break;
            case 2: 
                nativePhaseEnum = h.a_2.SUCCESS;
                break;
            case 3: 
                nativePhaseEnum = h.a_2.NOTE;
                break;
            default: 
                throw new IllegalStateException("Unexpected eventTypeEnum value: " + 
                                event.a.e);
            }
        
            h.b stepStatusProto = (h.b) h.a.q();
            if (!stepStatusProto.b_4.B())
            {
                stepStatusProto.r();
            }
            h stepStatus = (h) stepStatusProto.b_4;
            stepStatus.b |= 1;
            stepStatus.c = event.d;
            if (!stepStatusProto.b_4.B())
            {
                stepStatusProto.r();
            }
            stepStatus = (h) stepStatusProto.b_4;
            stepStatus.b |= 2;
            stepStatus.d = event.c;
            if (!stepStatusProto.b_4.B())
            {
                stepStatusProto.r();
            }
            stepStatus = (h) stepStatusProto.b_4;
            stepStatus.b |= 4;
            stepStatus.e = event.b_4;
            if (!stepStatusProto.b_4.B())
            {
                stepStatusProto.r();
            }
            stepStatus = (h) stepStatusProto.b_4;
            stepStatus.f = nativePhaseEnum.e;
            stepStatus.b |= 8;
            if (!stepStatusProto.b_4.B())
            {
                stepStatusProto.r();
            }
            stepStatus = (h) stepStatusProto.b_4;
            stepStatus.b |= 0x10;
            stepStatus.g = event.e;
            // p() finishes this event's message and the next loop pass starts a fresh builder from
            // h.a.q().
            stepStatusList.add((h) stepStatusProto.p());
        }
        return stepStatusList;
    }
    
    
   
    /**
     * Returns one i per element of currentSteps, in array order.
     */
    private static List<i> createStepProtos(
            bb[] currentSteps, v mode) 
    {
        List<i> steps = new ArrayList<i>();
        for (bb currentRoute: currentSteps) 
        {
            i.a_2 stepsProto = (i.a_2) i.a.q();
            if (!stepsProto.b_4.B())
            {
                stepsProto.r();
            }
            i stepMessage = (i) stepsProto.b_4;
            stepMessage.b |= 1;
            stepMessage.c = currentRoute.k;
            if (!stepsProto.b_4.B())
            {
                stepsProto.r();
            }
            stepMessage = (i) stepsProto.b_4;
            stepMessage.b |= 2;
            stepMessage.d = currentRoute.i;
            if (!stepsProto.b_4.B())
            {
                stepsProto.r();
            }
            stepMessage = (i) stepsProto.b_4;
            stepMessage.b |= 4;
            stepMessage.e_3 = currentRoute.l;
            // Field g takes routeKind.F, so a null currentRoute.d throws NullPointerException
            // here.
            com.google.android.libraries.navigation.internal.adb.e routeKind = currentRoute.d;
            if (!stepsProto.b_4.B())
            {
                stepsProto.r();
            }
            stepMessage = (i) stepsProto.b_4;
            stepMessage.g = routeKind.F;
            stepMessage.b |= 8;
            if (!stepsProto.b_4.B())
            {
                stepsProto.r();
            }
            stepMessage = (i) stepsProto.b_4;
            stepMessage.b |= 0x10;
            stepMessage.h = currentRoute.n;
            // Step events are converted with createEventProtos and attached through a(...), which
            // returns the builder used for the remaining writes.
            stepsProto = stepsProto.a(createEventProtos(currentRoute.C));
            
            
            // The level field i_2 is written only when d.a(mode) is true and e.a(currentRoute.F)
            // gives a non-null level.
            if (d.a(mode)) 
            {
                e level = e.a(currentRoute.F);
                if (level != null)
                {
                    com.google.android.libraries.navigation.internal.aey.a_2 levelProto = level.a();
                    if (!stepsProto.b_4.B())
                    {
                        stepsProto.r();
                    }
                    stepMessage = (i) stepsProto.b_4;
                    levelProto.getClass();
                    stepMessage.i_2 = levelProto;
                    stepMessage.b |= 0x20;
                }
            }
            steps.add((i) stepsProto.p());
        }
        return steps;
    }
    
    
    /**
     * Returns one n per waypoint, holding its location and the int from b().
     */
    private static List<n> createWaypointProtos(
                    List<bp> allWaypoints) 
    {

        List<n> waypoints = new ArrayList<n>();
        // A null waypoint list yields an empty list instead of throwing.
        if (allWaypoints != null) {
            for (bp currentWaypoint : allWaypoints) 
            {
                n.a_2 waypoint = (n.a_2) n.a.q();
                com.google.android.libraries.navigation.internal.aig.a_2 location = currentWaypoint.c().b();
                if (!waypoint.b_4.B())
                {
                    waypoint.r();
                }
                n waypointMessage = (n) waypoint.b_4;
                location.getClass();
                waypointMessage.c = location;
                waypointMessage.b |= 1;
                int waypointValue = currentWaypoint.b();
                if (!waypoint.b_4.B())
                {
                    waypoint.r();
                }
                waypointMessage = (n) waypoint.b_4;
                waypointMessage.b |= 2;
                waypointMessage.d = waypointValue;
                waypoints.add((n) waypoint.p());
            }
        }
        return waypoints;
    }
}
