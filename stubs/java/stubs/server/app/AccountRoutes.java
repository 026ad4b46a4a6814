/*
 * Stand-in for the app's own back end (see AppServer): the paths of the rider's drawer screens that
 * RiderRoutes does not serve (bookings, favourite drivers, the account's deletion), on the same
 * in-memory state.
 */
package stubs.server.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.server.app.Store.Account;
import stubs.server.app.Store.Trip;

/**
 * Serves the rider's bookings, favourite drivers, emergency contacts and account deletion. The
 * constructor registers each path as a POST handler on the given Rest, and each handler first
 * resolves the calling rider through session. Accounts and trips are read from the server's shared
 * Store while holding its lock. Emergency contacts live only in this object's own map, keyed by
 * account id, and are guarded by locking that map. No handler holds both locks at once, so they
 * need no lock order.
 */
final class AccountRoutes {

    /** How many emergency contacts a rider may keep. */
    private static final int MAX_CONTACTS = 5;

    private final Store store;
    /**
     * The key is the account id, and insertion order is kept. Because LinkedHashMap is not
     * thread-safe, every read or write happens inside synchronized (contacts).
     */
    private final Map<String, List<JsonObject>> contacts = new LinkedHashMap<>();

    AccountRoutes(AppServer server, Rest rest) {
        this.store = server.store;

        // bookings: the rider's trips booked for later that have not started nor been cancelled
        rest.post("api/user/get_scheduled_trips", req -> {
            Account u = session(req);
            JsonArray list = new JsonArray();
            for (Trip t : store.tripsOf(u)) {
                // Only a trip with a nonzero scheduleAt that is neither cancelled nor accepted,
                // and that the caller booked, is listed. For example, a cancelled trip scheduled
                // for later is skipped.
                if (t.scheduleAt == 0 || t.cancelled || t.accepted || !u.id.equals(t.userId)) continue;
                JsonObject o = Views.trip(store, t);
                o.addProperty("is_schedule_trip", true);
                o.addProperty("server_start_time_for_schedule", Views.iso(t.scheduleAt));
                list.add(o);
            }
            return Rest.ok("scheduled_trip", list);
        });

        // favourite drivers: the rider's list, and a search of the drivers by name, phone or e-mail (the
        // favourites left out), from which the rider adds one
        rest.post("api/user/get_favourite_drivers", req -> {
            Account u = session(req);
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (String id : u.favouriteProviders) {
                    Account p = store.accounts.get(id);
                    // A favourite whose account no longer exists, for example after its deletion,
                    // is skipped rather than failing the list.
                    if (p != null) list.add(Views.person(p));
                }
            }
            return Rest.ok("provider_list", list);
        });
        rest.post("api/user/search_driver", req -> {
            Account u = session(req);
            String value = req.str("search_value", "").trim().toLowerCase(Locale.ROOT);
            JsonArray list = new JsonArray();
            // An empty value would be contained in every name and e-mail and so match every
            // driver; an empty list is returned instead.
            if (value.isEmpty()) return Rest.ok("provider_list", list);
            synchronized (store) {
                for (Account p : store.accounts.values()) {
                    // Only provider accounts are searched, and the rider's current favourites are
                    // left out.
                    if (!p.provider || u.favouriteProviders.contains(p.id)) continue;
                    String name = (p.firstName + " " + p.lastName).toLowerCase(Locale.ROOT);
                    if (name.contains(value) || p.email.toLowerCase(Locale.ROOT).contains(value)
                            || (!Store.digits(value).isEmpty() && Store.digits(p.phone).contains(Store.digits(value)))) {
                        list.add(Views.person(p));
                    }
                }
            }
            return Rest.ok("provider_list", list);
        });

        // settings: the rider's emergency contacts
        rest.post("api/user/get_emergency_contact_list", req -> {
            Account u = session(req);
            synchronized (contacts) {
                return Rest.ok("emergency_contact_data", Rest.arr(contactsOf(u)));
            }
        });
        rest.post("api/user/add_emergency_contact", req -> {
            Account u = session(req);
            String phone = req.str("phone", "");
            // This check needs no lock because it reads only the request.
            if (Store.digits(phone).isEmpty()) throw new Rest.Refusal(200, 400, "No phone");
            JsonObject contact;
            synchronized (contacts) {
                List<JsonObject> list = contactsOf(u);
                // The count check and the add share one lock, so two concurrent adds at four
                // contacts cannot both pass and leave six. With five contacts kept, a sixth is
                // refused.
                if (list.size() >= MAX_CONTACTS) throw new Rest.Refusal(200, 433, "At most " + MAX_CONTACTS + " contacts");
                contact = Rest.obj("_id", Store.newId(), "name", req.str("name", ""), "phone", phone,
                        "is_always_share_ride_detail", (int) req.num("is_always_share_ride_detail", 1));
                list.add(contact);
            }
            return Rest.ok("emergency_contact_data", contact);
        });
        rest.post("api/user/update_emergency_contact", req -> {
            Account u = session(req);
            synchronized (contacts) {
                JsonObject contact = contact(u, req.str("emergency_contact_detail_id"));
                // A missing name or phone keeps the old value, but a missing
                // is_always_share_ride_detail becomes 1, as it does on add.
                contact.addProperty("name", req.str("name", contact.get("name").getAsString()));
                contact.addProperty("phone", req.str("phone", contact.get("phone").getAsString()));
                contact.addProperty("is_always_share_ride_detail", (int) req.num("is_always_share_ride_detail", 1));
                return Rest.ok("emergency_contact_data", contact);
            }
        });
        rest.post("api/user/delete_emergency_contact", req -> {
            Account u = session(req);
            synchronized (contacts) {
                // contact throws for an unknown id, so a delete of a missing contact is refused
                // rather than silently ignored.
                contactsOf(u).remove(contact(u, req.str("emergency_contact_detail_id")));
            }
            return Rest.ok();
        });

        // profile: the rider's account is deleted, with its session
        rest.post("api/user/{user_id}/delete", req -> {
            Account u = session(req);
            synchronized (store) {
                // The account and its contacts are removed under separate locks, one after the
                // other.
                store.accounts.remove(u.id);
            }
            synchronized (contacts) {
                contacts.remove(u.id);
            }
            return Rest.ok("is_deleted", true);
        });
    }

    private List<JsonObject> contactsOf(Account u) {
        // Even a read creates an empty list for a rider seen for the first time, so callers must
        // hold the contacts lock.
        return contacts.computeIfAbsent(u.id, id -> new ArrayList<>());
    }

    private JsonObject contact(Account u, String id) {
        for (JsonObject c : contactsOf(u)) {
            if (c.get("_id").getAsString().equals(id)) return c;
        }
        // Raised when no contact of this rider has the id, including an id that belongs to another
        // rider.
        throw new Rest.Refusal(200, 404, "No such contact");
    }

    private Account session(Rest.Req req) {
        return store.session(req.str("user_id"), req.str("token"));
    }
}
