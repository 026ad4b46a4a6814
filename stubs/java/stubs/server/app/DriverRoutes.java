/*
 * Stand-in for the app's own back end (see AppServer): the paths of the driver app's
 * com.obvivio.driver.parse.ApiInterface, which sends the session as "provider_id" and "token" in the
 * body (onboarding and referral info take "token" in a header).
 *
 * The admin's onboarding is off until POST /_standin/provider_settings {"is_onboarding_on": true}
 * turns it on; while on, a driver's documents count as uploaded once each onboarding step is completed.
 * The identity step runs the verification service's flow AppServer.IDENTITY_FLOW, the others the form page that
 * this stand-in serves (onboarding/form/<step>, with the driver's id), whose answer shows the form's confirmation.
 * A step is completed once its verification has finished (the verification service's webhook,
 * AppServer.VERIFICATION_WEBHOOK, reports it with the app's metadata: userId, internalName) or its form was sent.
 * The same webhook reports a rider's verification (the metadata's userId a rider's): the loyalty's identity step.
 */
package stubs.server.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.server.app.Store.Account;
import stubs.server.app.Store.Trip;

final class DriverRoutes {

    /** Welcome credits of a referral: to the one who shares the code, and to the new account. */
    static final double REFERRER_BONUS = 5.0;
    static final double REFERRED_BONUS = 3.0;

    /** The onboarding steps that a new driver goes through: category, then its courses. */
    private static final String[][] ONBOARDING = {
            {"documents", "Documentos", "identity:Documento de identidad", "licence:Licencia de conducir", "vehicle:Papeles del vehículo"},
            {"training", "Formación", "safety:Curso de seguridad", "app:Uso de la app"},
    };

    private final AppServer server;
    private final Store store;
    private volatile boolean onboardingOn;

    DriverRoutes(AppServer server, Rest rest) {
        this.server = server;
        this.store = server.store;

        rest.post("provider/login", this::login);
        rest.post("provider/forgot_password", this::forgotPassword);
        rest.post("provider/get_otp", this::getOtp);
        rest.post("provider/update_password", req -> updatePassword(req, true));
        rest.post("provider/register", this::register);
        rest.post("provider/register_reason", req -> {
            Account p = store.findByPhone(true, req.str("country_phone_code"), req.str("phone"));
            if (p == null) throw new Rest.Refusal(404, 404, "No driver with that phone");
            p.registerReason = req.str("register_reason", "") + (req.str("register_reason_description") == null ? ""
                    : ": " + req.str("register_reason_description"));
            return Rest.ok();
        });
        rest.post("provider/apply_referral_code", req -> applyReferral(session(req), req.str("referral_code")));
        rest.post("provider/{provider_id}/delete", req -> {
            Account p = session(req);
            synchronized (store) {
                store.accounts.remove(p.id);
            }
            return Rest.ok("is_deleted", true);
        });

        rest.post("provider/get_setting_detail", req -> settings(session(req)));
        rest.post("_standin/provider_settings", req -> {
            onboardingOn = req.bool("is_onboarding_on");
            return Rest.ok("is_onboarding_on", onboardingOn);
        });

        rest.get("onboarding/provider/{provider_id}", req -> onboarding(headerSession(req)));
        rest.put("onboarding/provider/{provider_id}", req -> {
            Account p = headerSession(req);
            String step = req.str("onboarding_step_id");
            if (step == null || !knownStep(step)) throw new Rest.Refusal(404, 404, "No onboarding step " + step);
            synchronized (store) {
                // what the app reports does not undo a step that the verification or the form completed
                if (!"completed".equals(p.onboarding.get(step))) p.onboarding.put(step, req.str("status", "completed"));
            }
            return onboarding(p);
        });
        rest.post(AppServer.VERIFICATION_WEBHOOK, req -> {
            JsonElement metadata = req.raw("metadata");
            if ("verification_completed".equals(req.str("eventName")) && metadata != null && metadata.isJsonObject()) {
                JsonObject m = metadata.getAsJsonObject();
                String userId = m.has("userId") ? m.get("userId").getAsString() : null;
                synchronized (store) {
                    Account u = userId == null ? null : store.accounts.get(userId);
                    // a rider's verification: the loyalty's identity step, which its metadata does not name
                    if (u != null && !u.provider) u.onboarding.put("loyalty-identity", "true");
                    else completeStep(userId, m.has("internalName") ? m.get("internalName").getAsString() : null);
                }
            }
            return Rest.ok();
        });
        rest.get("onboarding/form/{step}", req -> new Rest.Res(200, Rest.json("<html><body><form method=\"post\">"
                + "<p>" + req.str("step") + "</p><input name=\"answer\" required><button>Enviar</button></form></body></html>"), "text/html"));
        rest.post("onboarding/form/{step}", req -> {
            completeStep(req.str("provider_id"), req.str("step"));
            return new Rest.Res(200, Rest.json("<html><body>"
                    + "<div class=\"freebirdFormviewerViewResponseConfirmContentContainer\">Respuesta enviada</div></body></html>"), "text/html");
        });

        rest.get("provider/referral_info", req -> {
            headerSession(req);
            // one bonus for every vehicle: all, car and moto alike
            JsonObject bonus = Rest.obj("all", Rest.obj("max", REFERRER_BONUS, "min", REFERRER_BONUS));
            bonus.add("car", bonus.get("all"));
            bonus.add("moto", bonus.get("all"));
            JsonObject referred = Rest.obj("all", Rest.obj("max", REFERRED_BONUS, "min", REFERRED_BONUS));
            JsonObject trips = Rest.obj("all", Rest.obj("max", 1, "min", 1));
            return Rest.obj("status", 200, "response", Rest.ok("referrerBonus", bonus, "referredBonus", referred,
                    "tripsForBonus", trips, "cities", new JsonArray(), "vehicleClasses", new JsonArray(),
                    "currencySign", "$"));
        });
        rest.post("provider/referral_credit", req -> {
            Account p = session(req);
            return Rest.ok("message", String.valueOf(Store.round2(p.referralCredit)), "data", p.referralCredit > 0);
        });

        rest.post("provider/cards", req -> {
            JsonObject o = (JsonObject) cards(userSession(req));
            o.addProperty("recharge_limit_pm_driver", DriverDrawerRoutes.RECHARGE_LIMIT_PM);
            return o;
        });
        rest.post("provider/select_card", req -> selectCard(userSession(req), req.str("card_id")));
        rest.post("provider/delete_card", req -> deleteCard(userSession(req), req.str("card_id")));
        rest.post("provider/add_wallet_amount", req -> {
            userSession(req);
            throw unpaid();
        });
        rest.post("provider/stripe_payment_intent", req -> {
            userSession(req);
            throw unpaid();
        });

        // Trips: answering the offer and moving the trip on
        rest.post("provider/respond_trip", this::respondTrip);
        rest.post("provider/set_trip_status", this::setTripStatus);
        rest.post("provider/complete_trip", this::completeTrip);

        // The main screen: the driver's vehicle, going online or offline, the trip offered or driven
        rest.post("provider/vehicles", req -> {
            Account p = session(req);
            JsonArray vehicles = new JsonArray();
            synchronized (store) {
                vehicles.add(vehicle(p));
            }
            return Rest.ok("vehicle_list", vehicles);
        });
        rest.post("provider/change_current_vehicle", req -> {
            Account p = session(req);
            if (!vehicleId(p).equals(req.str("vehicle_id"))) throw new Rest.Refusal(200, 431, "Not a vehicle of this driver");
            return Rest.ok();
        });
        rest.post("provider/toggle_state", req -> {
            Account p = session(req);
            boolean online = req.num("state", 0) == 1;
            synchronized (store) {
                p.online = online;
            }
            if (online) server.offerWaitingTrips();
            return Rest.ok("is_active", online ? 1 : 0);
        });
        rest.post("provider/get_trip_status", this::tripStatus);

        rest.post("provider/invoice", req -> {
            Account p = session(req);
            Trip t = store.ownTrip(p, req.str("trip_id"));
            return invoice(t, null);
        });
        rest.post("provider/submit_invoice", req -> {
            Account p = session(req);
            Trip t = store.ownTrip(p, req.str("trip_id"));
            synchronized (store) {
                if (req.bool("is_provider_accept_cash_collected")) t.cashCollected = true;
                store.settle(t);
            }
            server.tripChanged(t);
            return Rest.ok();
        });
        rest.post("provider/pay_payment", req -> {
            Account p = session(req);
            Trip t = store.ownTrip(p, req.str("trip_id"));
            synchronized (store) {
                store.settle(t);
            }
            server.tripChanged(t);
            // cash and POS are taken in the car once the invoice is shown: there is nothing to charge here
            if (!t.paid && t.paymentMode != Store.PAY_CASH && t.paymentMode != Store.PAY_POS) {
                throw new Rest.Refusal(200, 402, "The trip is not paid");
            }
            return Rest.ok();
        });
        rest.post("trip/{trip_id}/stripe_payment_intent/pay", req -> {
            userSession(req);
            throw unpaid();
        });
        rest.post("trip/{trip_id}/stripe_payment_intent/fail", req -> {
            Account p = userSession(req);
            Trip t = store.ownTrip(p, req.str("trip_id"));
            synchronized (store) {
                t.paymentStatus = Store.PAYMENT_FAILED;
            }
            server.tripChanged(t);
            return Rest.ok();
        });
        rest.post("trip/{trip_id}/pos_reference", req -> {
            Account p = session(req);
            Trip t = store.ownTrip(p, req.str("trip_id"));
            synchronized (store) {
                t.posReference = req.str("reference");
            }
            return Rest.ok("is_underpayment", false);
        });
        rest.post("trip/{trip_id}/pos_received", req -> {
            Account p = session(req);
            Trip t = store.ownTrip(p, req.str("trip_id"));
            synchronized (store) {
                if (req.bool("provider_pos_received")) {
                    // the driver's terminal took the payment in the car
                    t.posReceived = true;
                    store.settle(t);
                }
            }
            server.tripChanged(t);
            return Rest.ok();
        });
        rest.post("provider/trip_history_detail", req -> {
            Account p = session(req);
            Trip t = store.ownTrip(p, req.str("trip_id"));
            JsonObject o = invoice(t, null);
            o.add("user", Views.person(store.accounts.getOrDefault(t.userId, p)));
            o.add("startTripToEndTripLocations", Views.path(t));
            return o;
        });
        rest.post("provider/give_rating", req -> {
            Account p = session(req);
            Trip t = store.ownTrip(p, req.str("trip_id"));
            if (!t.completed) throw new Rest.Refusal(200, 409, "The trip has not ended");
            if (t.userRated) throw new Rest.Refusal(200, 409, "Already rated");
            Account user = store.accounts.get(t.userId);
            synchronized (store) {
                t.userRated = true;
                if (user != null) store.rate(user, req.num("rating", 5));
            }
            return Rest.ok();
        });
    }

    // Sign-in, codes and registration

    private Object login(Rest.Req req) {
        Account p;
        if (!req.str("social_unique_id", "").isEmpty()) {
            p = store.findBySocialId(true, req.str("social_unique_id"));
        } else {
            p = store.findByEmailOrPhone(true, req.str("email"));
            if (p != null && (p.password == null || !p.password.equals(req.str("password")))) {
                throw new Rest.Refusal(200, 411, "Wrong password");
            }
        }
        if (p == null) throw new Rest.Refusal(200, 410, "Not registered");
        synchronized (store) {
            p.deviceToken = req.str("device_token", p.deviceToken);
            p.appVersion = req.str("app_version", p.appVersion);
            store.signIn(p);
        }
        return providerResponse(p);
    }

    private JsonObject providerResponse(Account p) {
        JsonObject o = Rest.ok("provider", Views.provider(p));
        o.getAsJsonObject("provider").add("health", DriverDrawerRoutes.health(store, p));
        o.getAsJsonObject("provider").add("adFee", DriverDrawerRoutes.adFee());
        o.getAsJsonObject("provider").addProperty("provider_dynamic_banner_label", "Refiere a un conductor y gana $" + (int) REFERRER_BONUS);
        if (onboardingOn) o.getAsJsonObject("provider").addProperty("is_document_uploaded", onboardingDone(p) ? 1 : 0);
        Trip offered = offeredTo(p);
        if (offered != null) {
            o.add("trips_response", Rest.ok("trip_id", offered.id,
                    "time_left_to_responds_trip", Store.secondsLeft(offered), "is_provider_status", offered.providerStatus,
                    "user", Views.person(store.accounts.get(offered.userId))));
        }
        return o;
    }

    /**
     * The admin's settings of the driver app, with the driver's data as the sign-in gives it and the
     * trip that the driver drives or whose invoice is still due (else the one offered).
     */
    private Object settings(Account p) {
        JsonArray tiers = new JsonArray();
        for (Object[] t : Views.DRIVER_TIERS) {
            String trips = (int) t[0] == 0 ? "" : t[0] + " viajes calificados";
            tiers.add(Rest.obj("title_es", t[1], "title_en", t[2], "color", t[3], "requirements_es", trips,
                    "requirements_en", trips.replace("viajes calificados", "rated trips"), "benefits_es", t[4], "benefits_en", t[5]));
        }
        JsonObject settings = Rest.obj("image_base_url", server.baseUrl(), "android_provider_app_google_key", "app-server-stand-in",
                "android_places_autocomplete_key", "app-server-stand-in", "providerSms", true, "providerPath", true,
                "provider_location_update_interval", 5, "provider_location_update_min_displacement", 5,
                "socketLocationUpdateSeconds", 5, "is_onboarding_on", onboardingOn, "rating_tiers", tiers,
                "isPmDriverActive", true, "rechargeLimitPmDriver", DriverDrawerRoutes.RECHARGE_LIMIT_PM,
                "biddingOfferTime", Store.OFFER_SECONDS);
        PaymentRoutes.driverSettings(settings);
        JsonObject provider = providerResponse(p);
        JsonObject o = Rest.ok("setting_detail", settings, "provider_detail", provider.get("provider"));
        Trip driving = null;
        synchronized (store) {
            for (Trip t : store.trips.values()) {
                if (p.id.equals(t.providerId) && !t.cancelled && (t.id.equals(p.currentTripId) || t.completed && !t.paid)) driving = t;
            }
        }
        if (driving != null) {
            o.add("trips_response", Rest.obj("trip_id", driving.id, "is_provider_status", driving.providerStatus,
                    "user", Views.person(store.accounts.get(driving.userId))));
        } else if (provider.has("trips_response")) {
            o.add("trips_response", provider.get("trips_response"));
        }
        return o;
    }

    private Object forgotPassword(Rest.Req req) {
        Account p = store.findByEmailOrPhone(true, req.str("email"));
        if (p == null) throw new Rest.Refusal(200, 410, "Not registered");
        store.sendOtp(p.email);
        return Rest.ok("message", "A code was sent to " + p.email);
    }

    /**
     * Without a code: sends one to the phone. With one (the messenger and SMS methods): says whether
     * it is the code that was sent.
     */
    Object getOtp(Rest.Req req) {
        String key = Store.phoneKey(req.str("country_phone_code"), req.str("phone"));
        if (Store.digits(req.str("phone")).isEmpty()) throw new Rest.Refusal(200, 400, "No phone");
        String code = req.str("code");
        if (code == null || code.isEmpty()) {
            store.sendOtp(key);
            return Rest.ok("is_verify", false, "isVerify", false);
        }
        // the driver's VerificationResponse reads "is_verify", the rider's "isVerify"
        boolean verified = store.checkOtp(key, code);
        JsonObject o = Rest.obj("success", verified, "is_verify", verified, "isVerify", verified);
        if (!verified) o.addProperty("error_code", 412);
        return o;
    }

    Object updatePassword(Rest.Req req, boolean provider) {
        String key = Store.phoneKey(req.str("country_phone_code"), req.str("phone"));
        Account a = store.findByPhone(provider, req.str("country_phone_code"), req.str("phone"));
        if (a == null) throw new Rest.Refusal(200, 410, "Not registered");
        if (!store.checkOtp(key, req.str("code"))) throw new Rest.Refusal(200, 412, "Wrong code");
        String password = req.str("password", "");
        if (password.length() < 6) throw new Rest.Refusal(200, 413, "The password is too short");
        synchronized (store) {
            a.password = password;
            a.token = null;
        }
        store.consumeOtp(key);
        return Rest.ok();
    }

    /** Refusals come as an error status: the registration screen takes any 2xx reply for a new account. */
    private Object register(Rest.Req req) {
        String cc = req.str("country_phone_code");
        String phone = req.str("phone");
        String key = Store.phoneKey(cc, phone);
        if (Store.digits(phone).isEmpty()) throw new Rest.Refusal(400, 400, "No phone");
        if (store.findByPhone(true, cc, phone) != null) throw new Rest.Refusal(400, 414, "The phone is registered");
        String email = req.str("email", "");
        if (!email.isEmpty() && store.findByEmailOrPhone(true, email) != null) {
            throw new Rest.Refusal(400, 415, "The e-mail is registered");
        }
        if (!store.checkOtp(key, req.str("code"))) throw new Rest.Refusal(400, 412, "Wrong code");
        Account p = store.newAccount(true);
        synchronized (store) {
            p.email = email;
            p.phone = phone;
            p.countryPhoneCode = cc;
            p.firstName = req.str("first_name", "");
            p.lastName = req.str("last_name", "");
            p.address = req.str("address", "");
            p.country = req.str("country", "");
            p.city = req.str("city", "");
            p.idNumber = req.str("id_number", "");
            p.birthDate = req.str("birth_date", "");
            p.socialId = req.str("social_unique_id", "");
            p.loginBy = req.str("login_by", "manual");
            p.password = req.str("password");
            p.deviceToken = req.str("device_token", "");
            p.appVersion = req.str("app_version", "");
            for (String field : new String[]{"vehicleClass", "passing_year", "seatsNumber", "isAirConditioner", "isSmokedGlasses"}) {
                if (req.str(field) != null) p.vehicle.put(field, req.str(field));
            }
            store.signIn(p);
        }
        store.consumeOtp(key);
        return providerResponse(p);
    }

    /** Applies a referral code once: both accounts get their welcome credit in the wallet. */
    Object applyReferral(Account a, String code) {
        Account owner = code == null ? null : store.findByReferralCode(code.trim());
        if (owner == null || owner == a) throw new Rest.Refusal(200, 416, "Invalid referral code", "Código de referido no válido", false);
        synchronized (store) {
            if (a.referredBy != null) {
                throw new Rest.Refusal(200, 417, "A referral code was applied already", "Ya se aplicó un código de referido", false);
            }
            a.referredBy = owner.id;
            store.moveWallet(a, REFERRED_BONUS, Store.WALLET_BY_REFERRAL, "Referral code " + owner.referralCode);
            store.moveWallet(owner, REFERRER_BONUS, Store.WALLET_BY_REFERRAL, "Referral code " + owner.referralCode);
            owner.referralCredit = Store.round2(owner.referralCredit + REFERRER_BONUS);
        }
        return Rest.ok("wallet", a.wallet);
    }

    // Onboarding

    private static boolean knownStep(String id) {
        for (String[] category : ONBOARDING) {
            for (int i = 2; i < category.length; i++) {
                if (category[i].startsWith(id + ":")) return true;
            }
        }
        return false;
    }

    /** The driver's step is done: its verification has finished, or its form was sent. */
    private void completeStep(String providerId, String step) {
        synchronized (store) {
            Account p = providerId == null ? null : store.accounts.get(providerId);
            if (p == null || !p.provider || step == null || !knownStep(step)) {
                throw new Rest.Refusal(404, 404, "No onboarding step " + step + " of driver " + providerId);
            }
            p.onboarding.put(step, "completed");
        }
    }

    private boolean onboardingDone(Account p) {
        synchronized (store) {
            for (String[] category : ONBOARDING) {
                for (int i = 2; i < category.length; i++) {
                    if (!"completed".equals(p.onboarding.get(category[i].split(":", 2)[0]))) return false;
                }
            }
        }
        return true;
    }

    private Object onboarding(Account p) {
        JsonArray categories = new JsonArray();
        String previous = null;
        synchronized (store) {
            for (String[] category : ONBOARDING) {
                JsonArray courses = new JsonArray();
                int done = 0;
                for (int i = 2; i < category.length; i++) {
                    String[] course = category[i].split(":", 2);
                    String status = p.onboarding.getOrDefault(course[0], "to-do");
                    boolean completed = "completed".equals(status);
                    if (completed) done++;
                    boolean locked = previous != null && !"completed".equals(p.onboarding.get(previous));
                    courses.add(Rest.obj("_id", course[0], "internal_name", course[0], "title", course[1],
                            "sub_title", "", "is_active", true, "locked_by_step_id", previous, "status", status,
                            "is_locked", locked, "completed", completed, "new_intent_in_days", 0, "deadline_in_days", 7,
                            "flow_id", "identity".equals(course[0]) ? AppServer.IDENTITY_FLOW : null,
                            "form_url", "identity".equals(course[0]) ? null : server.baseUrl() + "onboarding/form/" + course[0] + "?provider_id=" + p.id));
                    previous = course[0];
                }
                categories.add(Rest.obj("_id", category[0], "title", category[1],
                        "progress", (done * 100) / (category.length - 2), "courses", courses, "collapse", false));
            }
        }
        return Rest.obj("status", 200, "response", Rest.ok("onboarding", Rest.obj("categories", categories)));
    }

    // Cards and wallet (shared with the rider's paths)

    Object cards(Account a) {
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (Store.Card c : a.cards) {
                list.add(Rest.obj("_id", c.id, "last_four", c.lastFour, "card_type", c.cardType, "is_default", c.isDefault ? 1 : 0));
            }
        }
        return Rest.ok("card", list, "wallet", a.wallet, "wallet_currency_code", Store.CURRENCY,
                "is_use_wallet", a.useWallet ? 1 : 0);
    }

    Object selectCard(Account a, String cardId) {
        synchronized (store) {
            Store.Card found = null;
            for (Store.Card c : a.cards) if (c.id.equals(cardId)) found = c;
            if (found == null) throw new Rest.Refusal(200, 404, "No such card");
            for (Store.Card c : a.cards) c.isDefault = c == found;
        }
        return Rest.ok();
    }

    Object deleteCard(Account a, String cardId) {
        synchronized (store) {
            boolean removed = a.cards.removeIf(c -> c.id.equals(cardId));
            if (!removed) throw new Rest.Refusal(200, 404, "No such card");
            if (!a.cards.isEmpty() && a.cards.stream().noneMatch(c -> c.isDefault)) a.cards.get(0).isDefault = true;
        }
        return Rest.ok();
    }

    /** What a card or another online payment service answers here: not paid. */
    static Rest.Refusal unpaid() {
        return new Rest.Refusal(200, 402, "The payment service did not take the payment");
    }

    // Trips

    private Trip offeredTo(Account p) {
        synchronized (store) {
            for (Trip t : store.trips.values()) {
                if (p.id.equals(t.offeredTo) && !t.accepted && !t.cancelled) return t;
            }
        }
        return null;
    }

    private Object respondTrip(Rest.Req req) {
        Account p = session(req);
        Trip t = store.trip(req.str("trip_id"));
        boolean accept = req.bool("is_provider_accepted");
        synchronized (store) {
            if (t.cancelled) throw new Rest.Refusal(200, 420, "The trip was cancelled");
            if (t.accepted) throw new Rest.Refusal(200, 421, "The trip was taken by another driver");
            if (!p.id.equals(t.offeredTo)) throw new Rest.Refusal(200, 422, "The trip was not offered to this driver");
            if (accept) {
                t.accepted = true;
                t.providerId = p.id;
                t.offeredTo = null;
                t.providerStatus = Store.ACCEPTED;
                t.acceptedAt = System.currentTimeMillis();
                p.currentTripId = t.id;
            }
        }
        if (accept) {
            server.tripChanged(t);
        } else {
            server.refused(t, p.id);
        }
        return Rest.ok();
    }

    private Object setTripStatus(Rest.Req req) {
        Account p = session(req);
        Trip t = store.ownTrip(p, req.str("trip_id"));
        int status = (int) req.num("is_provider_status", -1);
        synchronized (store) {
            if (t.cancelled || t.completed) throw new Rest.Refusal(200, 420, "The trip is over");
            if (status != Store.COMING && status != Store.ARRIVED && status != Store.STARTED) {
                throw new Rest.Refusal(200, 423, "Unknown trip status " + status);
            }
            if (status <= t.providerStatus) throw new Rest.Refusal(200, 424, "The trip is past that status");
            t.providerStatus = status;
            if (status == Store.STARTED) t.startedAt = System.currentTimeMillis();
            if (req.str("latitude") != null) {
                p.latitude = req.num("latitude", p.latitude);
                p.longitude = req.num("longitude", p.longitude);
            }
        }
        server.tripChanged(t);
        return Rest.ok();
    }

    private Object completeTrip(Rest.Req req) {
        Account p = session(req);
        Trip t = store.ownTrip(p, req.str("trip_id"));
        synchronized (store) {
            if (t.cancelled || t.completed) throw new Rest.Refusal(200, 420, "The trip is over");
            if (t.providerStatus < Store.STARTED) throw new Rest.Refusal(409, 409, "The trip has not started");
            if (req.str("latitude") != null) {
                t.path.add(new double[]{req.num("latitude", 0), req.num("longitude", 0)});
            }
            t.toll = Store.round2(Math.max(0, req.num("toll_amount", 0)));
            store.complete(t, p);
        }
        server.tripChanged(t);
        return Rest.ok();
    }

    private static String vehicleId(Account p) {
        return p.id + "-vehicle";
    }

    /** The driver's one vehicle, the one registered: it drives the first service type. */
    private JsonObject vehicle(Account p) {
        return Rest.obj("_id", vehicleId(p), "name", String.valueOf(p.vehicle.getOrDefault("name", "")),
                "model", String.valueOf(p.vehicle.getOrDefault("model", p.vehicle.getOrDefault("passing_year", ""))),
                "plate_no", String.valueOf(p.vehicle.getOrDefault("plate_no", "")),
                "color", String.valueOf(p.vehicle.getOrDefault("color", "")),
                "classes", String.valueOf(p.vehicle.getOrDefault("vehicleClass", "")),
                "service_type", store.serviceTypes.get(0).id, "is_selected", true,
                "is_document_uploaded", true, "is_documents_expired", false);
    }

    /**
     * The trip offered to the driver (the id given) or, without an id, the driver's current trip,
     * with its rider, its service type and the seconds left to answer an offer.
     */
    private Object tripStatus(Rest.Req req) {
        Account p = session(req);
        String id = req.str("trip_id", "");
        Trip t = id.isEmpty() ? (p.currentTripId == null ? null : store.trips.get(p.currentTripId)) : store.trip(id);
        if (t == null) throw new Rest.Refusal(200, 430, "No trip");
        boolean offered;
        synchronized (store) {
            offered = p.id.equals(t.offeredTo) && !t.accepted && !t.cancelled;
            if (!offered && !p.id.equals(t.providerId)) throw new Rest.Refusal(200, 422, "The trip was not offered to this driver");
        }
        Store.ServiceType type = store.serviceType(t.serviceTypeId);
        JsonArray trips = new JsonArray();
        trips.add(Rest.obj("trip", Views.trip(store, t), "user", Views.person(store.accounts.get(t.userId)),
                "tripservice", Rest.obj("_id", type.id, "service_type_name", type.name, "min_fare", type.minFare)));
        return Rest.obj("data", Rest.ok("trips", trips,
                "time_left_to_responds_trip", offered ? Store.secondsLeft(t) : 0, "time_blocked_to_accept_trip", offered ? Store.OFFER_BLOCK_SECONDS : 0));
    }

    /** The trip's invoice reply (both apps' InvoiceResponse); forUser is the rider who asks, else null. */
    JsonObject invoice(Trip t, Account forUser) {
        Store.ServiceType type = store.serviceType(t.serviceTypeId);
        return Rest.ok("trip", Views.trip(store, t),
                "tripservice", Rest.obj("_id", type.id, "service_type_name", type.name, "min_fare", type.minFare,
                        "base_price", type.base, "price_per_unit_distance", type.perKm, "price_for_total_time", type.perMin),
                "invoice_main", Views.invoiceLines(t, forUser != null), "invoice_sub", new JsonArray(),
                "isPOSManualActive", false, "isCashChangeManual", false, "distanceQuoted", t.quotedKm,
                "provider_detail", forUser == null || t.providerId == null ? null
                        : Views.providerDetail(store.accounts.get(t.providerId)));
    }

    // Sessions

    private Account session(Rest.Req req) {
        return store.session(req.str("provider_id"), req.str("token"));
    }

    /** The wallet and card paths name the account "user_id". */
    private Account userSession(Rest.Req req) {
        return store.session(req.str("user_id", req.str("provider_id")), req.str("token"));
    }

    private Account headerSession(Rest.Req req) {
        Account a = store.sessionByToken(req.header("token") != null ? req.header("token") : req.header("Authorization"));
        String id = req.str("provider_id");
        if (id != null && !id.equals(a.id)) throw new Rest.Refusal(401, Store.INVALID_TOKEN, "Token not valid");
        return a;
    }
}
