/*
 * Stand-in for the app's own back end (see AppServer): the JSON shapes of its accounts and trips,
 * with the keys that the apps' Gson models read.
 */
package stubs.server.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import stubs.server.app.Store.Account;
import stubs.server.app.Store.Trip;

final class Views {

    private Views() {
    }

    static String iso(long millis) {
        if (millis == 0) return null;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    /** A driver as the driver app's ProviderData reads it (sign-in, registration). */
    static JsonObject provider(Account p) {
        return Rest.obj("_id", p.id, "unique_id", p.uniqueId, "first_name", p.firstName, "last_name", p.lastName,
                "email", p.email, "country_phone_code", p.countryPhoneCode, "phone", p.phone, "country", p.country,
                "city", p.city, "address", p.address, "bio", p.bio, "gender", p.gender, "id_number", p.idNumber, "birth_date", p.birthDate,
                "picture", p.picture, "register_reason", p.registerReason, "social_unique_id", p.socialId,
                "login_by", p.loginBy, "device_token", p.deviceToken, "app_version", p.appVersion, "token", p.token,
                "jwt", p.jwt, "referral_code", p.referralCode, "wallet_currency_code", Store.CURRENCY,
                "currency", Store.CURRENCY, "is_active", p.currentTripId == null ? 0 : 1, "is_approved", 1,
                "is_document_uploaded", 1, "provider_type", 0, "is_new_provider", p.ratingCount == 0,
                "rate", Store.round2(p.rate()), "month_trips_total", p.ratingCount,
                "country_detail", Rest.obj("currency", "$", "is_referral", true,
                        "gain_by_referral", (int) DriverRoutes.REFERRER_BONUS,
                        "friend_gain_by_referral", (int) DriverRoutes.REFERRED_BONUS, "trip_to_apply_referral_bonus", 1),
                "token_dranebex", chatJwt(p));
    }

    /**
     * The support chat's JWT (DranebexUtils logs in with it): the account's id as its "externalId" claim,
     * which the chat stand-in reads; unsigned ("alg": "none"), as the chat stand-in checks no signature.
     */
    static String chatJwt(Account u) {
        java.util.Base64.Encoder base64 = java.util.Base64.getUrlEncoder().withoutPadding();
        return base64.encodeToString(Rest.obj("alg", "none", "typ", "JWT").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8))
                + "." + base64.encodeToString(Rest.obj("externalId", u.id).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)) + ".";
    }

    /** A person on the other side of a trip (driver app's User, rider app's provider card). */
    static JsonObject person(Account a) {
        JsonObject o = Rest.obj("_id", a.id, "first_name", a.firstName, "last_name", a.lastName,
                "picture", a.picture, "phone", a.phone, "country_phone_code", a.countryPhoneCode,
                "rate", Store.round2(a.rate()), "email", a.email);
        if (a.provider) {
            o.add("providerLocation", Rest.json(List.of(a.latitude, a.longitude)));
            o.addProperty("bearing", a.bearing);
            o.addProperty("car_number", String.valueOf(a.vehicle.getOrDefault("plate_no", "")));
            o.addProperty("car_model", String.valueOf(a.vehicle.getOrDefault("model", "")));
            o.addProperty("car_color", String.valueOf(a.vehicle.getOrDefault("color", "")));
        }
        return o;
    }

    /** The driver's tiers by trips rated: title in Spanish and English, colour, benefit in Spanish and English. */
    static final Object[][] DRIVER_TIERS = {{0, "Bronce", "Bronze", "#CD7F32", "", ""},
            {10, "Plata", "Silver", "#9E9E9E", "Comisión del 18%", "18% commission"},
            {50, "Oro", "Gold", "#C9A400", "Comisión del 15%", "15% commission"}};

    /**
     * The driver of a trip as the rider app's Provider reads it (trip status and invoice): the person,
     * the selected vehicle and the driver's tier.
     */
    static JsonObject providerDetail(Account p) {
        JsonObject o = person(p);
        JsonArray vehicles = new JsonArray();
        vehicles.add(Rest.obj("_id", p.id + "-vehicle", "name", String.valueOf(p.vehicle.getOrDefault("name", "")),
                "model", String.valueOf(p.vehicle.getOrDefault("model", "")),
                "plate_no", String.valueOf(p.vehicle.getOrDefault("plate_no", "")),
                "color", String.valueOf(p.vehicle.getOrDefault("color", "")), "is_selected", true));
        o.add("vehicle_detail", vehicles);
        Object[] tier = DRIVER_TIERS[0];
        for (Object[] t : DRIVER_TIERS) if (p.ratingCount >= (int) t[0]) tier = t;
        o.add("tier", Rest.obj("title_es", tier[1], "title_en", tier[2], "color", tier[3]));
        return o;
    }

    /** A trip with the keys of the apps' Trip models. */
    static JsonObject trip(Store store, Trip t) {
        Account user = store.accounts.get(t.userId);
        Account provider = t.providerId == null ? null : store.accounts.get(t.providerId);
        JsonArray stops = new JsonArray();
        double[] from = {t.srcLat, t.srcLng};
        for (int i = 0; i < t.stops.size(); i++) {
            double[] s = t.stops.get(i);
            double km = Store.km(from[0], from[1], s[0], s[1]);
            stops.add(Rest.obj("src", List.of(from[0], from[1]), "dest", List.of(s[0], s[1]), "address", t.stopAddresses.get(i),
                    "eta", Math.round(Store.minutesFor(km) * 60), "estimatedDistance", Math.round(km * 1000),
                    "isVisited", t.completed, "inProgress", false));
            from = s;
        }
        // the driver on the way to the pickup: the one who took the trip, or the one it is offered to
        Account toPickup = provider != null ? provider : t.offeredTo == null ? null : store.accounts.get(t.offeredTo);
        double toUserKm = toPickup == null || (toPickup.latitude == 0 && toPickup.longitude == 0) ? 0
                : Store.km(toPickup.latitude, toPickup.longitude, t.srcLat, t.srcLng);
        // until the trip ends, what the driver earns and collects is the fare quoted
        boolean quoted = !t.completed && !t.cancelled;
        return Rest.obj("_id", t.id, "unique_id", t.uniqueId, "invoice_number", "INV-" + t.uniqueId,
                "user_id", t.userId, "provider_id", t.providerId, "current_provider", t.offeredTo != null ? t.offeredTo : t.providerId,
                "confirmed_provider", t.providerId,
                "user_first_name", user == null ? "" : user.firstName, "user_last_name", user == null ? "" : user.lastName,
                "provider_first_name", provider == null ? "" : provider.firstName,
                "provider_last_name", provider == null ? "" : provider.lastName,
                "is_favourite_provider", user != null && t.providerId != null && user.favouriteProviders.contains(t.providerId),
                "is_provider_accepted", t.accepted ? 1 : 0, "is_provider_status", t.providerStatus,
                "is_trip_end", t.completed ? 1 : 0, "is_trip_completed", t.completed ? 1 : 0,
                "is_trip_cancelled", t.cancelled ? 1 : 0, "is_trip_cancelled_by_user", t.cancelledByUser ? 1 : 0,
                "is_trip_cancelled_by_provider", t.cancelledByProvider ? 1 : 0, "cancel_reason", t.cancelReason,
                "payment_mode", t.paymentMode, "payment_status", t.paymentStatus, "is_paid", t.paid ? 1 : 0,
                "is_pending_payments", t.completed && !t.paid ? 1 : 0,
                "is_user_rated", t.userRated ? 1 : 0, "is_provider_rated", t.providerRated ? 1 : 0,
                "is_user_invoice_show", t.completed ? 1 : 0, "is_provider_invoice_show", t.completed ? 1 : 0,
                "service_type_id", t.serviceTypeId, "type_id", t.serviceTypeId, "trip_type", 0, "unit", 0,
                "is_min_fare_used", t.minFareAdded > 0 ? 1 : 0,
                "source_address", t.srcAddress, "destination_address", t.dstAddress,
                "sourceLocation", List.of(t.srcLat, t.srcLng), "destinationLocation", List.of(t.dstLat, t.dstLng),
                "providerLocation", provider == null ? null : List.of(provider.latitude, provider.longitude),
                "bearing", provider == null ? 0 : provider.bearing, "stops", stops,
                "quotedFare", t.quotedFare, "fixed_price", t.quotedFare,
                "source_to_destination_estimated_distance", Math.round(t.quotedKm * 1000),
                "source_to_destination_eta", Math.round(t.quotedMin * 60),
                "provider_to_user_estimated_distance", Math.round(toUserKm * 1000),
                "provider_to_user_eta", Math.round(Store.minutesFor(toUserKm) * 60),
                "total_distance", t.distanceKm, "total_time", t.timeMin, "base_distance_cost", t.baseFare,
                "distance_cost", t.distanceCost, "time_cost", t.timeCost, "toll_amount", t.toll, "is_toll", t.toll > 0,
                "total", t.total,
                "wallet_payment", t.walletPayment, "cash_payment", t.cashPayment, "card_payment", t.cardPayment,
                "remaining_payment", t.remaining, "pay_to_provider", t.total,
                "provider_service_fees", quoted ? t.quotedFare : t.total,
                "provider_accepted_cash_collected", t.cashCollected, "provider_pos_received", t.posReceived,
                // what the driver takes in cash: what is due, or once taken what was paid so
                "cash_collected", t.paymentMode != Store.PAY_CASH ? 0 : t.cashCollected ? t.cashPayment : quoted ? t.quotedFare : t.remaining,
                "currency", "$", "currencycode", Store.CURRENCY, "admin_currencycode", Store.CURRENCY,
                "created_at", iso(t.createdAt), "user_create_time", iso(t.createdAt), "accepted_time", iso(t.acceptedAt),
                "provider_trip_start_time", iso(t.startedAt), "provider_trip_end_time", iso(t.endedAt),
                "is_tip", false);
    }

    /** The points driven, as a trip's history carries them. */
    static JsonArray path(Trip t) {
        JsonArray path = new JsonArray();
        for (double[] point : t.path) path.add(Rest.json(List.of(point[0], point[1])));
        return path;
    }

    /**
     * The invoice lines, each with its Spanish and English label, as InvoiceItem reads them: the
     * rider's InvoiceTranslate reads "item_title", the driver's "itemTitle".
     */
    static JsonArray invoiceLines(Trip t, boolean rider) {
        JsonArray lines = new JsonArray();
        lines.add(line("Tarifa base", "Base fare", t.baseFare, false, rider));
        lines.add(line("Distancia", "Distance", t.distanceCost, false, rider));
        lines.add(line("Tiempo", "Time", t.timeCost, false, rider));
        if (t.minFareAdded > 0) lines.add(line("Tarifa mínima", "Minimum fare", t.minFareAdded, false, rider));
        if (t.toll > 0) lines.add(line("Peajes", "Tolls", t.toll, false, rider));
        if (t.walletPayment > 0) lines.add(line("Billetera", "Wallet", -t.walletPayment, false, rider));
        lines.add(line("Total", "Total", t.total, true, rider));
        return lines;
    }

    private static JsonObject line(String es, String en, double value, boolean bold, boolean rider) {
        String title = rider ? "item_title" : "itemTitle";
        String subTitle = rider ? "item_sub_title" : "itemSubTitle";
        return Rest.obj("es", Rest.obj(title, es, subTitle, ""), "en", Rest.obj(title, en, subTitle, ""),
                "itemValueText", String.format(Locale.US, "$%.2f", value), "isBold", bold,
                "itemValueColor", "#000000", "isShowInfo", false);
    }

    /**
     * The live notification's payload on 'live_activities_<userId>' (its TripTrackingData): the ETA
     * text, progress by status, the stop reached, and the driver's car.
     */
    static JsonObject liveActivity(Store store, Trip t) {
        Account p = t.providerId == null ? null : store.accounts.get(t.providerId);
        double etaKm = 0;
        if (p != null && !(p.latitude == 0 && p.longitude == 0)) {
            etaKm = t.providerStatus >= Store.STARTED ? Store.km(p.latitude, p.longitude, t.dstLat, t.dstLng)
                    : Store.km(p.latitude, p.longitude, t.srcLat, t.srcLng);
        }
        int percent;
        switch (t.providerStatus) {
            case Store.COMING: percent = 50; break;
            case Store.ARRIVED: case Store.COMPLETED: percent = 100; break;
            default: percent = 0;
        }
        int lastStop = t.stops.size() + 1;
        int currentStop = t.providerStatus >= Store.COMPLETED ? lastStop : t.providerStatus >= Store.STARTED ? 1 : 0;
        return Rest.obj("eta", Math.round(Store.minutesFor(etaKm)) + " min", "percent", percent,
                "currentStop", currentStop, "lastStop", lastStop,
                "plate", p == null ? null : String.valueOf(p.vehicle.getOrDefault("plate_no", "")),
                "model", p == null ? null : String.valueOf(p.vehicle.getOrDefault("model", "")),
                "color", p == null ? null : String.valueOf(p.vehicle.getOrDefault("color", "")),
                "time", Views.iso(System.currentTimeMillis()), "carStatus", String.valueOf(t.providerStatus),
                "driverPhoto", p == null ? null : p.picture);
    }
}
