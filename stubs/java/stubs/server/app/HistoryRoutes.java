/*
 * Stand-in for the app's own back end (see AppServer): the trip history lists of both apps, from the trips
 * that the stand-in has run. Each lists the account's ended or cancelled trips (the rider's own, or those
 * that the driver drove), newest first, ten to a page ("page" from 1); with "start_date" and "end_date"
 * (days as the apps' date pickers write them, e.g. 2024-1-5) only those asked for from the first day to the
 * end of the last. The details are RiderRoutes' and DriverRoutes' trip_history_detail.
 */
package stubs.server.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import stubs.server.app.Store.Account;
import stubs.server.app.Store.Trip;

final class HistoryRoutes {

    private static final int PAGE_SIZE = 10;

    private final Store store;

    HistoryRoutes(AppServer server, Rest rest) {
        store = server.store;
        rest.post("api/user/get_trip_history", req ->
                history(store.session(req.str("user_id"), req.str("token")), req, true));
        rest.post("provider/trip_history", req ->
                history(store.session(req.str("provider_id"), req.str("token")), req, false));
    }

    private Object history(Account a, Rest.Req req, boolean rider) {
        long from = day(req.str("start_date", ""), 0);
        long to = day(req.str("end_date", ""), 1);
        int page = Math.max(1, (int) req.num("page", 1));
        List<Trip> trips = store.tripsOf(a).stream()
                .filter(t -> a.id.equals(rider ? t.userId : t.providerId) && (t.completed || t.cancelled))
                .filter(t -> t.createdAt >= from && t.createdAt < to)
                .sorted(Comparator.comparingLong((Trip t) -> t.createdAt).reversed())
                .skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE)
                .collect(Collectors.toList());
        JsonArray list = new JsonArray();
        for (Trip t : trips) {
            JsonObject o = Views.trip(store, t);
            Account user = store.accounts.get(t.userId);
            o.addProperty("user_picture", user == null ? null : user.picture);
            list.add(o);
        }
        return Rest.ok("trips", list);
    }

    /** The start of the day written (plus days), or no bound when none is. */
    private static long day(String date, int plusDays) {
        if (date.isEmpty()) return plusDays == 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        try {
            return new SimpleDateFormat("y-M-d", Locale.US).parse(date).getTime() + TimeUnit.DAYS.toMillis(plusDays);
        } catch (ParseException e) {
            throw new Rest.Refusal(200, 400, "Not a date: " + date);
        }
    }
}
