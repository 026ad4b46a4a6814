/*
 * Stand-in for the app's own back end (see AppServer): the paths of the rider's drawer screens that
 * RiderRoutes does not serve (bookings, favourite drivers, the account's deletion), on the same
 * in-memory state.
 */
package stubs.server.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubs.server.app.Store.Account;
import stubs.server.app.Store.Trip;

final class AccountRoutes {

    private final Store store;

    AccountRoutes(AppServer server, Rest rest) {
        this.store = server.store;

        // bookings: the rider's trips booked for later that have not started nor been cancelled
        rest.post("api/user/get_scheduled_trips", req -> {
            Account u = session(req);
            JsonArray list = new JsonArray();
            for (Trip t : store.tripsOf(u)) {
                if (t.scheduleAt == 0 || t.cancelled || t.accepted || !u.id.equals(t.userId)) continue;
                JsonObject o = Views.trip(store, t);
                o.addProperty("is_schedule_trip", true);
                o.addProperty("server_start_time_for_schedule", Views.iso(t.scheduleAt));
                list.add(o);
            }
            return Rest.ok("scheduled_trip", list);
        });
    }

    private Account session(Rest.Req req) {
        return store.session(req.str("user_id"), req.str("token"));
    }
}
