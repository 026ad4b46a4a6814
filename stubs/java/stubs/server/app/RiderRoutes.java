/*
 * Stand-in for the app's own back end (see AppServer): the paths of the rider app's
 * com.obvivio.parse.ApiInterface. The session comes as "user_id" and "token" in the body, or as the
 * "Authorization: Bearer <jwt>" and "token" headers on the newer services.
 */
package stubs.server.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.app.Store.Account;
import stubs.server.app.Store.Trip;

final class RiderRoutes {

    /** Loyalty tiers by points earned (one point per unit of fare paid). */
    private static final Object[][] TIERS = {{1, "Bronce", "Bronze", 0.0, 100.0}, {2, "Plata", "Silver", 100.0, 500.0},
            {3, "Oro", "Gold", 500.0, 2000.0}};

    /** The countries that the sign-up offers: name, code, phone code, phone length. */
    private static final Object[][] COUNTRIES = {{"Venezuela", "VE", "+58", 10}, {"Colombia", "CO", "+57", 10},
            {"Panamá", "PA", "+507", 8}, {"United States", "US", "+1", 10}};

    /** How a new rider came to know the app, as the sign-up asks it; the last is the "other" choice. */
    private static final List<String> REGISTER_REASONS = List.of("Instagram", "Facebook", "Un amigo", "Otro");

    /** A quotation: the route that it priced, kept for the trip that is created from it. */
    private static final class Quote {
        final String id = Store.newId();
        final List<double[]> points = new ArrayList<>();
        /** Each stop's address, as the rider sent it. */
        final List<String> stopAddresses = new ArrayList<>();
        double km;
        double minutes;
    }

    private final AppServer server;
    private final Store store;
    private final DriverRoutes shared;
    private final Map<String, Quote> quotes = new LinkedHashMap<>();

    RiderRoutes(AppServer server, Rest rest, DriverRoutes shared) {
        this.server = server;
        this.store = server.store;
        this.shared = shared;

        // start, sign-in and register
        rest.post("api/user/get_setting_detail_free", this::settings);
        rest.post("api/user/get_setting_detail", this::settings);
        rest.post("api/user/update_device_token", req -> {
            Account u = session(req);
            u.deviceToken = req.str("device_token", u.deviceToken);
            return Rest.ok();
        });
        rest.post("api/user/check_user_registered", this::checkUserRegistered);
        rest.post("api/user/get_otp", shared::getOtp);
        rest.post("api/user/check_user_dni", req -> {
            String dni = req.str("dni", "");
            boolean taken = false;
            synchronized (store) {
                for (Account a : store.accounts.values()) taken |= !a.provider && !dni.isEmpty() && dni.equals(a.idNumber);
            }
            // a taken number is refused with an error status, the app reading the message from the error body
            if (taken) return new Rest.Res(409, Rest.obj("response",
                    Rest.obj("success", false, "error_code", 418, "message", "Esta cédula ya está registrada")));
            return Rest.obj("response", Rest.ok());
        });
        rest.post("api/user/login", this::login);
        rest.post("api/user/register", this::register);
        rest.post("api/user/email_verification", req -> {
            Account u = store.accounts.get(req.str("user_id"));
            if (u == null || u.email.isEmpty()) throw new Rest.Refusal(200, 410, "No e-mail to verify");
            store.sendOtp(u.email);
            return Rest.ok("verify", Rest.obj("status", "sent"));
        });
        rest.post("api/user/verify_email", req -> {
            Account u = store.accounts.get(req.str("user_id"));
            if (u == null) throw new Rest.Refusal(200, 410, "Not registered");
            boolean verified = store.checkOtp(u.email, req.str("code"));
            if (verified) {
                u.emailVerified = true;
                store.consumeOtp(u.email);
            }
            return Rest.obj("success", verified, "verify", Rest.obj("status", verified ? "approved" : "invalid"));
        });
        rest.post("api/user/forgot_password", req -> {
            Account u = store.findByEmailOrPhone(false, req.str("email", req.str("phone")));
            if (u == null) throw new Rest.Refusal(200, 410, "Not registered");
            store.sendOtp(Store.phoneKey(u.countryPhoneCode, u.phone));
            return Rest.ok();
        });
        rest.post("api/user/verify_forgot_password_phone", req -> {
            if (store.findByPhone(false, req.str("country_phone_code"), req.str("phone")) == null) {
                throw new Rest.Refusal(200, 410, "Not registered");
            }
            store.sendOtp(Store.phoneKey(req.str("country_phone_code"), req.str("phone")));
            return Rest.ok();
        });
        rest.post("api/user/update_password", req -> shared.updatePassword(req, false));

        // profile
        rest.get("api/countries", req -> {
            JsonArray list = new JsonArray();
            for (Object[] c : COUNTRIES) {
                list.add(Rest.obj("countryname", c[0], "countrycode", c[1], "countryphonecode", c[2],
                        "phone_number_length", c[3], "phone_number_min_length", c[3]));
            }
            return Rest.ok("country", list);
        });
        rest.post("api/user/update_profile", this::updateProfile);
        rest.post("api/user/verification", req -> {
            String key = Store.phoneKey(req.str("country_phone_code"), req.str("phone"));
            if (store.findByPhone(false, req.str("country_phone_code"), req.str("phone")) != null) {
                throw new Rest.Refusal(200, 414, "The phone is registered");
            }
            store.sendOtp(key);
            return Rest.ok();
        });

        // addresses
        rest.post("api/user/get_home_address", req -> Rest.ok("addresses_detail", addresses(session(req))));
        rest.post("api/user/save_address", this::saveAddress);

        // quotation and trip
        rest.get("api/user/nearby_providers", this::nearbyProviders);
        rest.post("api/quotation", req -> quotation(req, headerSession(req)));
        rest.post("api/quotation/guest", req -> quotation(req, null));
        rest.post("api/quotation/associate", req -> {
            Account u = headerSession(req);
            Quote q = quotes.get(req.str("quotationId"));
            if (q == null) throw new Rest.Refusal(200, 404, "No such quotation");
            return Rest.obj("status", 200, "response", quoteJson(q, u));
        });
        rest.post("api/trip", this::postTrip);
        rest.post("api/user/get_trip_status", req -> tripStatus(session(req)));
        rest.post("api/trip/cancel", this::cancelTrip);
        rest.post("api/user/change_payment_type", req -> {
            Account u = session(req);
            Trip t = store.ownTrip(u, req.str("trip_id"));
            synchronized (store) {
                if (t.completed || t.cancelled) throw new Rest.Refusal(200, 420, "The trip is over");
                t.paymentMode = (int) req.num("payment_type", t.paymentMode);
            }
            server.tripChanged(t);
            return Rest.ok();
        });
        rest.post("api/user/update_destination", req -> {
            Account u = session(req);
            Trip t = store.ownTrip(u, req.str("trip_id"));
            synchronized (store) {
                if (t.completed || t.cancelled) throw new Rest.Refusal(200, 420, "The trip is over");
                t.dstLat = req.num("d_latitude", t.dstLat);
                t.dstLng = req.num("d_longitude", t.dstLng);
                t.dstAddress = req.str("destination_address", t.dstAddress);
                if (req.raw("stops") != null) {
                    t.stops.clear();
                    t.stopAddresses.clear();
                    stops(req, t.stops, t.stopAddresses, new double[]{t.srcLat, t.srcLng}, new double[]{t.dstLat, t.dstLng});
                }
            }
            server.tripChanged(t);
            return Rest.ok("destinationLocation", List.of(t.dstLat, t.dstLng));
        });
        rest.post("api/trip/accept_share", req -> shareAnswer(req));
        rest.post("api/trip/reject_share", req -> shareAnswer(req));
        rest.post("api/user/get_wrapper_setup", req -> {
            Account u = store.accounts.get(req.str("userId"));
            if (u == null) throw new Rest.Refusal(200, 410, "Not registered");
            // the rider's year in rides, one slide a figure (Markdown, the figures as code spans);
            // no slides without an ended trip this year, and no super app summary here
            int year = java.time.Year.now(java.time.ZoneOffset.UTC).getValue();
            double km = 0;
            double minutes = 0;
            int rides = 0;
            for (Trip t : store.tripsOf(u)) {
                if (t.completed && u.id.equals(t.userId)
                        && java.time.Instant.ofEpochMilli(t.endedAt).atZone(java.time.ZoneOffset.UTC).getYear() == year) {
                    rides++;
                    km += t.distanceKm;
                    minutes += t.timeMin;
                }
            }
            JsonObject slides = null;
            if (rides > 0) {
                slides = Rest.obj(
                        "1", Rest.obj("title", "# Tu " + year, "description", "Hiciste `" + rides + "` " + (rides == 1 ? "viaje" : "viajes")),
                        "2", Rest.obj("title", "# Kilómetros", "description", "Recorriste `" + Store.round2(km) + " km`"),
                        "3", Rest.obj("title", "# En camino", "description", "Pasaste `" + Math.round(minutes) + " minutos` en camino"),
                        "4", Rest.obj("title", "# Puntos", "description", "Tienes `" + u.loyaltyPoints + "` puntos"));
            }
            return Rest.ok("rides", slides);
        });

        // invoice, rating, history
        rest.post("api/user/get_invoice", req -> {
            Account u = session(req);
            return shared.invoice(store.ownTrip(u, req.str("trip_id")), u);
        });
        rest.post("api/user/submit_invoice", req -> {
            Account u = session(req);
            Trip t = store.ownTrip(u, req.str("trip_id"));
            if (!t.completed) throw new Rest.Refusal(200, 420, "The trip has not ended");
            synchronized (store) {
                if (t.paid) u.currentTripId = null;
            }
            return Rest.ok();
        });
        rest.post("api/user/pay_using_wallet", req -> {
            Account u = session(req);
            Trip t = store.ownTrip(u, req.str("trip_id"));
            synchronized (store) {
                if (!t.completed) throw new Rest.Refusal(200, 420, "The trip has not ended");
                if (t.paid) throw new Rest.Refusal(200, 426, "The trip is paid");
                if (u.wallet < t.remaining) throw new Rest.Refusal(200, 425, "Not enough in the wallet");
                t.paymentMode = Store.PAY_WALLET;
                store.settle(t);
            }
            server.tripChanged(t);
            return Rest.ok();
        });
        rest.post("api/user/update_cash_collected", req -> {
            Trip t = store.trip(req.str("trip_id"));
            synchronized (store) {
                if (t.paid) throw new Rest.Refusal(200, 426, "The trip is paid");
                t.paymentMode = Store.PAY_CASH;
                t.cashPayment = req.num("cash_collected", t.remaining);
            }
            server.tripChanged(t);
            return Rest.ok("trip", Views.trip(store, t));
        });
        rest.post("api/user/give_rating", req -> {
            Account u = session(req);
            Trip t = store.ownTrip(u, req.str("trip_id"));
            if (!t.completed) throw new Rest.Refusal(200, 420, "The trip has not ended");
            if (t.providerRated) throw new Rest.Refusal(200, 409, "Already rated");
            Account provider = store.accounts.get(t.providerId);
            synchronized (store) {
                t.providerRated = true;
                if (provider != null) store.rate(provider, req.num("rating", 5));
            }
            return Rest.ok();
        });
        rest.post("api/user/add_favourite_driver", req -> favourite(req, true));
        rest.post("api/user/remove_favourite_driver", req -> favourite(req, false));
        rest.post("api/user/get_trip_history_detail", req -> {
            Account u = session(req);
            Trip t = store.ownTrip(u, req.str("trip_id"));
            JsonObject o = shared.invoice(t, u);
            Account provider = t.providerId == null ? null : store.accounts.get(t.providerId);
            o.add("provider", provider == null ? null : Views.person(provider));
            o.addProperty("isDriverInvoiceSubmitted", t.paid || t.cashCollected);
            o.add("startTripToEndTripLocations", Views.path(t));
            return o;
        });
        rest.post("api/user/rate_active", req -> {
            Account u = store.accounts.get(req.str("user_id"));
            if (u == null) throw new Rest.Refusal(200, 410, "Not registered");
            // whether the rider has rated the app already (the app asks until then)
            return Rest.ok("is_active", u.registerReason.contains("review:"));
        });
        rest.post("api/user/rate", req -> {
            Account u = store.accounts.get(req.str("user_id"));
            if (u == null) throw new Rest.Refusal(200, 410, "Not registered");
            u.registerReason = u.registerReason + " review:" + req.str("review", "");
            return Rest.ok("message", "Thanks");
        });

        // the payment paths are PaymentRoutes'

        // loyalty
        rest.get("api/loyalty/onboarding", req -> {
            Account u = headerSession(req);
            // the steps as the app names them: the club's introduction is done once the rider has
            // read the steps, its welcome (terms) once the rider has gone on to add a picture; the
            // identity once the verification service has reported the rider's verification finished
            boolean introduced;
            boolean identified;
            synchronized (store) {
                introduced = u.onboarding.put("loyalty-introduced", "true") != null;
                identified = u.onboarding.containsKey("loyalty-identity");
            }
            boolean picture = !u.picture.isEmpty();
            JsonArray steps = new JsonArray();
            steps.add(step("init-loyalty", introduced, "Club"));
            steps.add(step("welcome-loyalty", picture, "Bienvenida"));
            steps.add(step("Profile-picture", picture, "Foto de perfil"));
            steps.add(step("verify-email", u.emailVerified, "Correo electrónico"));
            steps.add(step("verified-metamap", identified, "Identidad"));
            return Rest.obj("status", 200, "response", Rest.ok("loyaltyOnboarding", steps));
        });
        rest.get("api/tokens/points_info", req -> {
            Account u = headerSession(req);
            return Rest.obj("status", 200, "response", Rest.ok("tokenPointsInfo", Rest.obj("title",
                    u.loyaltyPoints + " points", "descriptionHtml", "<p>" + u.loyaltyPoints + " points</p>")));
        });
        rest.get("api/tokens/ratings_tiers", req -> {
            Account u = headerSession(req);
            JsonArray tiers = new JsonArray();
            for (Object[] t : TIERS) {
                double min = (double) t[3];
                double max = (double) t[4];
                boolean completed = u.loyaltyPoints >= max;
                double progress = Math.max(0, Math.min(1, (u.loyaltyPoints - min) / (max - min)));
                tiers.add(Rest.obj("id", t[0], "title_es", t[1], "title_en", t[2], "minPoints", min, "maxPoints", max,
                        "experience_points", (double) u.loyaltyPoints, "completed", completed,
                        "blocked", u.loyaltyPoints < min, "progressbarCalculated", progress * 100));
            }
            return Rest.obj("status", 200, "response", Rest.ok("ratingsTiers", tiers));
        });
    }

    // Sign-in, codes and registration

    private Object settings(Rest.Req req) {
        // the app keys of the map and places services (whose stand-ins take any key); the payment settings
        // (PaymentRoutes) add a card-service key that reaches no card service, so online charges answer unpaid
        JsonObject settings = Rest.obj("android_user_app_version_code", "1", "android_user_app_force_update", false,
                "android_user_app_google_key", "app-server-stand-in", "android_places_autocomplete_key", "app-server-stand-in",
                "image_base_url", server.baseUrl(), "userSms", true, "userEmailVerification", true, "is_tip", true,
                "show_switch", true, "quotation_no_login", true, "timeout_waiting_otp", 60, "time_multiply_otp", 1.0,
                "time_resend_otp", 15, "coordinates_decimal_limit", 6, "points_to_cash_conversion_rate", 0.01,
                "multi_stop_enabled", true, "trip_stops_limit", 3, "biddingOfferTime", Store.OFFER_SECONDS,
                "registerReasons", REGISTER_REASONS);
        PaymentRoutes.settings(settings);
        // the drawer's banner: driving with the app, beside the year's summary ("wrapped")
        settings.add("banner", Rest.obj("title", Rest.obj("es", "Conduce con nosotros", "en", "Drive with us"),
                "description", Rest.obj("es", "Gana con tu vehículo", "en", "Earn with your vehicle")));
        JsonObject o = Rest.ok("admin_settings", settings);
        Account u = store.accounts.get(req.str("user_id"));
        if (u != null && u.token != null && u.token.equals(req.str("token"))) {
            o.add("user_detail", user(u));
            if (u.currentTripId != null) o.add("trip", Views.trip(store, store.trips.get(u.currentTripId)));
        }
        return o;
    }

    /**
     * "102" when the phone is registered (sign in with the password); else, without a method, the
     * app asks how to send the code; with a method and no code the code is sent; with a code, it is
     * checked.
     */
    private Object checkUserRegistered(Rest.Req req) {
        String cc = req.str("country_phone_code");
        String phone = req.str("phone");
        if (Store.digits(phone).isEmpty()) throw new Rest.Refusal(200, 400, "No phone");
        if (store.findByPhone(false, cc, phone) != null) return Rest.ok("message", "102");
        String method = req.str("otp_method");
        if (method == null || method.isEmpty() || "none".equals(method)) return Rest.ok("message", "choosing otp method");
        return shared.getOtp(req);
    }

    private Object login(Rest.Req req) {
        Account u = req.str("social_unique_id", "").isEmpty() ? null : store.findBySocialId(false, req.str("social_unique_id"));
        if (u == null) {
            u = store.findByEmailOrPhone(false, req.str("email"));
            if (u == null && req.str("country_phone_code") != null) u = store.findByPhone(false, req.str("country_phone_code"), req.str("email"));
            if (u == null) throw new Rest.Refusal(200, 410, "Not registered");
            if (u.password == null || !u.password.equals(req.str("password"))) throw new Rest.Refusal(200, 411, "Wrong password");
        }
        synchronized (store) {
            u.deviceToken = req.str("device_token", u.deviceToken);
            u.appVersion = req.str("app_version", u.appVersion);
            store.signIn(u);
        }
        return Rest.ok("user", user(u));
    }

    private Object register(Rest.Req req) {
        String cc = req.str("country_phone_code");
        String phone = req.str("phone");
        String key = Store.phoneKey(cc, phone);
        if (Store.digits(phone).isEmpty()) throw new Rest.Refusal(200, 400, "No phone");
        if (store.findByPhone(false, cc, phone) != null) throw new Rest.Refusal(200, 414, "The phone is registered");
        String email = req.str("email", "");
        if (!email.isEmpty() && store.findByEmailOrPhone(false, email) != null) throw new Rest.Refusal(200, 415, "The e-mail is registered");
        if (!store.checkOtp(key, req.str("code"))) throw new Rest.Refusal(200, 412, "Wrong code");
        Account u = store.newAccount(false);
        synchronized (store) {
            u.email = email;
            u.phone = phone;
            u.countryPhoneCode = cc;
            u.firstName = req.str("first_name", "");
            u.lastName = req.str("last_name", "");
            u.country = req.str("country", "");
            u.city = req.str("city", "");
            u.idNumber = req.str("dni", "");
            u.loginBy = req.str("login_by", "manual");
            u.socialId = req.str("social_unique_id", "");
            u.password = "manual".equals(u.loginBy) ? req.str("password") : null;
            u.deviceToken = req.str("device_token", "");
            u.appVersion = req.str("app_version", "");
            u.registerReason = req.str("registerReason", "");
            JsonElement location = req.raw("user_location");
            if (location != null && location.isJsonObject()) {
                u.latitude = location.getAsJsonObject().get("latitude").getAsDouble();
                u.longitude = location.getAsJsonObject().get("longitude").getAsDouble();
            }
            store.signIn(u);
        }
        store.consumeOtp(key);
        return Rest.ok("user", user(u));
    }

    private Object updateProfile(Rest.Req req) {
        Account u = session(req);
        synchronized (store) {
            String oldPassword = req.str("old_password");
            if (oldPassword != null && u.password != null && !u.password.equals(oldPassword)) throw new Rest.Refusal(200, 411, "Wrong password");
            String newPassword = req.str("new_password", "");
            if (!newPassword.isEmpty()) u.password = newPassword;
            String phone = req.str("phone");
            if (phone != null && !Store.digits(phone).equals(Store.digits(u.phone))) {
                Account other = store.findByPhone(false, req.str("country_phone_code"), phone);
                if (other != null && other != u) throw new Rest.Refusal(200, 414, "The phone is registered");
                u.phone = phone;
                u.countryPhoneCode = req.str("country_phone_code", u.countryPhoneCode);
            }
            String email = req.str("email");
            if (email != null && !email.equalsIgnoreCase(u.email)) {
                u.email = email;
                u.emailVerified = false;
            }
            u.firstName = req.str("first_name", u.firstName);
            u.lastName = req.str("last_name", u.lastName);
            u.idNumber = req.str("dni", u.idNumber);
            if (req.str("pictureData") != null) u.picture = "profile/" + u.id + "/" + req.str("pictureData");
        }
        return Rest.ok("user", user(u));
    }

    /** The rider as UserData reads it. */
    private JsonObject user(Account u) {
        long completed = store.tripsOf(u).stream().filter(t -> t.completed).count();
        return Rest.obj("_id", u.id, "unique_id", u.uniqueId, "token", u.token, "jwt", u.jwt, "first_name", u.firstName,
                "last_name", u.lastName, "email", u.email, "email_verified", u.emailVerified, "dni", u.idNumber,
                "country_phone_code", u.countryPhoneCode, "phone", u.phone, "country", u.country, "city", u.city,
                "picture", u.picture, "app_version", u.appVersion, "social_unique_id", u.socialId, "login_by", u.loginBy,
                "referral_code", u.referralCode, "completed_request", completed, "wallet_currency_code", Store.CURRENCY,
                "rate", Store.round2(u.rate()), "is_corporate", false, "birth_date", u.birthDate,
                "token_dranebex", Views.chatJwt(u));
    }

    // Addresses and favourites

    /** Home and work, each empty when not saved (the sheet offers to add it); saved ones carry their point, no place id. */
    private JsonArray addresses(Account u) {
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (String type : new String[]{"home", "work"}) {
                Map<String, Object> a = u.addresses.stream().filter(s -> type.equals(s.get("address_type"))).findFirst().orElse(Map.of());
                list.add(Rest.obj("address_name", a.getOrDefault("address_name", ""), "address_type", type,
                        "lat", a.getOrDefault("lat", 0.0), "long", a.getOrDefault("long", 0.0)));
            }
        }
        return list;
    }

    /** Saves the home or work address that the body carries; an empty address removes it. */
    private Object saveAddress(Rest.Req req) {
        Account u = session(req);
        synchronized (store) {
            for (String type : new String[]{"home", "work"}) {
                if (!req.body.has(type + "_address")) continue;
                u.addresses.removeIf(a -> type.equals(a.get("address_type")));
                String address = req.str(type + "_address", "");
                if (!address.isEmpty()) {
                    Map<String, Object> a = new LinkedHashMap<>();
                    a.put("address_name", address);
                    a.put("address_type", type);
                    a.put("lat", req.num(type + "_latitude", 0));
                    a.put("long", req.num(type + "_longitude", 0));
                    u.addresses.add(a);
                }
            }
        }
        return Rest.ok();
    }

    private Object favourite(Rest.Req req, boolean add) {
        Account u = session(req);
        String providerId = req.str("provider_id");
        Account p = store.accounts.get(providerId);
        if (p == null || !p.provider) throw new Rest.Refusal(200, 404, "No such driver");
        synchronized (store) {
            boolean changed = add ? u.favouriteProviders.add(providerId) : u.favouriteProviders.remove(providerId);
            if (!changed) throw new Rest.Refusal(200, 409, add ? "Already a favourite" : "Not a favourite");
        }
        return Rest.ok();
    }

    // Quotation and trip

    private Object nearbyProviders(Rest.Req req) {
        double lat = req.num("latitude", 0);
        double lng = req.num("longitude", 0);
        JsonArray providers = new JsonArray();
        for (String id : server.onlineProviderIds()) {
            Account p = store.accounts.get(id);
            if (p == null || p.currentTripId != null || (p.latitude == 0 && p.longitude == 0)) continue;
            if (Store.km(lat, lng, p.latitude, p.longitude) <= 10) providers.add(Views.person(p));
        }
        return Rest.ok("providers", providers);
    }

    /**
     * Adds the stops that the rider sent, each point and its address. The app's list ends with the destination
     * (AddressUtils.getOnlyStops: every point after the pickup), and a changed destination's list starts with the
     * pickup too (AddressModifyStopDialog); neither end is a stop.
     */
    private static void stops(Rest.Req req, List<double[]> points, List<String> addresses, double[] pickup, double[] destination) {
        JsonElement stops = req.raw("stops");
        if (stops != null && stops.isJsonArray()) {
            for (JsonElement s : stops.getAsJsonArray()) {
                double[] p = point(s);
                if (p != null && !java.util.Arrays.equals(p, pickup) && !java.util.Arrays.equals(p, destination)) {
                    points.add(p);
                    addresses.add(s.isJsonObject() && s.getAsJsonObject().has("address") ? s.getAsJsonObject().get("address").getAsString() : "");
                }
            }
        }
    }

    private static double[] point(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonArray() && e.getAsJsonArray().size() >= 2) {
            return new double[]{e.getAsJsonArray().get(0).getAsDouble(), e.getAsJsonArray().get(1).getAsDouble()};
        }
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            String lat = o.has("lat") ? "lat" : o.has("latitude") ? "latitude" : null;
            String lng = o.has("lng") ? "lng" : o.has("longitude") ? "longitude" : null;
            if (lat != null && lng != null) return new double[]{o.get(lat).getAsDouble(), o.get(lng).getAsDouble()};
        }
        return null;
    }

    /** Prices the route from pick-up through the stops to the destination, for every vehicle type. */
    private Object quotation(Rest.Req req, Account u) {
        if (req.str("pickupLatitude") == null || req.str("destinationLatitude") == null) {
            throw new Rest.Refusal(200, 400, "No pick-up or destination");
        }
        Quote q = new Quote();
        q.points.add(new double[]{req.num("pickupLatitude", 0), req.num("pickupLongitude", 0)});
        double[] destination = {req.num("destinationLatitude", 0), req.num("destinationLongitude", 0)};
        stops(req, q.points, q.stopAddresses, q.points.get(0), destination);
        q.points.add(destination);
        q.km = Store.round2(Store.routeKm(q.points));
        q.minutes = Store.round2(Store.minutesFor(q.km));
        synchronized (quotes) {
            quotes.put(q.id, q);
        }
        return Rest.obj("status", 200, "response", quoteJson(q, u));
    }

    private JsonObject quoteJson(Quote q, Account u) {
        JsonArray types = new JsonArray();
        int seats = 0, luggage = 0;
        for (Store.ServiceType t : store.serviceTypes) {
            seats = Math.max(seats, t.seats);
            luggage = Math.max(luggage, t.luggage);
            types.add(Rest.obj("service_type_id", t.id, "type_id", t.id, "name", t.name, "base_price", t.base,
                    "estimated_fare", Store.fare(t, q.km, q.minutes), "surge_multiplier", 1.0, "max_space", t.seats,
                    "is_default_selected", t == store.serviceTypes.get(0), "isBidding", false, "isShared", false,
                    "cancellation_fee", 0.0));
        }
        JsonArray subcategories = new JsonArray();
        subcategories.add(Rest.obj("id", "rides", "subcategory_title_en", "Rides", "subcategory_title_es", "Viajes",
                "service_types", types, "is_default_selected", true, "maxSpace", seats, "maxLuggage", luggage));
        JsonArray services = new JsonArray();
        services.add(Rest.obj("id", "rides", "category_title_en", "Rides", "category_title_es", "Viajes",
                "subcategories", subcategories));
        double[] from = q.points.get(0);
        double[] to = q.points.get(q.points.size() - 1);
        return Rest.ok("quotationId", q.id, "currency", "$", "currencycode", Store.CURRENCY, "distance", q.km,
                "time", q.minutes, "pickup_latitude", from[0], "pickup_longitude", from[1],
                "destination_latitude", to[0], "destination_longitude", to[1], "isTripMultiStop", q.points.size() > 2,
                "wallet", u == null ? 0.0 : u.wallet, "is_card_added", u != null && !u.cards.isEmpty(),
                "trip_services", services, "source_to_destination_eta", Math.round(q.minutes * 60),
                "source_to_destination_estimated_distance", Math.round(q.km * 1000), "server_time", Views.iso(System.currentTimeMillis()),
                "city_detail", Rest.obj("_id", "caracas", "cityname", "Caracas", "countryid", "ve", "countryname", "Venezuela",
                        "timezone", "America/Caracas"));
    }

    /** Creates the trip from its quotation and offers it to the nearest online driver. */
    private Object postTrip(Rest.Req req) {
        Account u = headerSession(req);
        Quote q;
        synchronized (quotes) {
            q = quotes.get(req.str("quotationId"));
        }
        if (q == null) throw new Rest.Refusal(200, 404, "No such quotation");
        Trip t;
        // a trip for later (the offset from now that the app sends) is booked, not offered yet
        long startIn = (long) req.num("startScheduleTime", 0);
        synchronized (store) {
            if (startIn <= 0 && u.currentTripId != null) {
                Trip current = store.trips.get(u.currentTripId);
                if (current != null && !current.cancelled && !current.paid) throw new Rest.Refusal(200, 429, "A trip is under way");
            }
            int paymentMode = (int) req.num("paymentMode", Store.PAY_CASH);
            if (paymentMode == Store.PAY_WALLET && u.wallet <= 0) throw new Rest.Refusal(200, 425, "Not enough in the wallet");
            String currentTripId = u.currentTripId;
            t = store.newTrip(u);
            if (startIn > 0) {
                t.scheduleAt = System.currentTimeMillis() + startIn;
                u.currentTripId = currentTripId;
            }
            t.serviceTypeId = store.serviceType(req.str("serviceTypeId")).id;
            t.paymentMode = paymentMode;
            t.srcLat = q.points.get(0)[0];
            t.srcLng = q.points.get(0)[1];
            t.dstLat = q.points.get(q.points.size() - 1)[0];
            t.dstLng = q.points.get(q.points.size() - 1)[1];
            t.stops.addAll(q.points.subList(1, q.points.size() - 1));
            t.stopAddresses.addAll(q.stopAddresses);
            t.srcAddress = req.str("sourceAddress", "");
            t.dstAddress = req.str("destinationAddress", "");
            t.quotedKm = q.km;
            t.quotedMin = q.minutes;
            t.quotedFare = Store.fare(store.serviceType(t.serviceTypeId), q.km, q.minutes);
        }
        server.offer(t);
        return Rest.obj("status", 200, "response", Rest.ok("trip_id", t.id, "trip_unique_id", t.uniqueId,
                "sendRequestBank", false, "sendOtpToValidate", false, "status", "created"));
    }

    private Object tripStatus(Account u) {
        Trip t = u.currentTripId == null ? null : store.trips.get(u.currentTripId);
        if (t == null) return Rest.obj("success", false, "error_code", 430, "message", "No trip", "onTrip", false);
        Account provider = t.providerId == null ? null : store.accounts.get(t.providerId);
        return Rest.ok("trip", Views.trip(store, t), "onTrip", !t.completed && !t.cancelled,
                "provider_detail", provider == null ? null : Views.providerDetail(provider),
                "liveActivitiesEnabled", true, "is_multistop_enabled", true,
                "service_type_name", store.serviceType(t.serviceTypeId).name, "cancellation_fee", 0.0);
    }

    private Object cancelTrip(Rest.Req req) {
        Account u = headerSession(req);
        Trip t = store.ownTrip(u, req.str("tripId"));
        Account provider;
        synchronized (store) {
            if (t.completed || t.cancelled) throw new Rest.Refusal(200, 420, "The trip is over");
            provider = t.providerId == null ? null : store.accounts.get(t.providerId);
            if (req.bool("reassignment") && provider != null && t.providerStatus < Store.STARTED) {
                // find another driver: this one is released and the trip waits for the next
                t.refusedBy.add(provider.id);
                provider.currentTripId = null;
                t.providerId = null;
                t.accepted = false;
                t.providerStatus = 0;
            } else {
                t.cancelled = true;
                t.cancelledByUser = true;
                t.cancelReason = req.str("cancelReason", "");
                t.offeredTo = null;
                if (t.id.equals(u.currentTripId)) u.currentTripId = null;
                if (provider != null) provider.currentTripId = null;
            }
        }
        server.tripChanged(t);
        if (!t.cancelled) server.offer(t);
        return Rest.obj("status", 200, "response", Rest.ok("message", t.cancelled ? "cancelled" : "reassigned"));
    }

    /** Pooling answers: this stand-in pairs no trips, so there is no share to answer. */
    private Object shareAnswer(Rest.Req req) {
        Account u = headerSession(req);
        Trip t = u.currentTripId == null ? null : store.trips.get(u.currentTripId);
        if (t == null) throw new Rest.Refusal(200, 430, "No trip");
        return Rest.obj("status", 200, "response", Rest.obj("success", false, "message", "No shared trip was offered"));
    }

    private JsonObject step(String step, boolean done, String title) {
        return Rest.obj("step", step, "status", done ? "completed" : "pending", "title", title, "description", title);
    }

    // Sessions

    private Account session(Rest.Req req) {
        return store.session(req.str("user_id"), req.str("token"));
    }

    private Account headerSession(Rest.Req req) {
        String token = req.header("token");
        return store.sessionByToken(token != null && !token.isEmpty() ? token : req.header("Authorization"));
    }
}
