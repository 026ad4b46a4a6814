/*
 * Stand-in for the app's own back end (see AppServer): the paths of the driver's drawer screens
 * (wallet history and cards, earnings, bank account, profile, documents and vehicles) and the account
 * health that the driver's data carries, answered from
 * the driver's state in Store: their trips, invoices, ratings and wallet movements.
 */
package stubs.server.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.Map;

import stubs.server.app.Store.Account;

final class DriverDrawerRoutes {

    /** The most that a driver may top up by mobile payment at once, in dollars. */
    static final double RECHARGE_LIMIT_PM = 100.0;

    /** The fields of a bank account; the holder's name, the account number and the routing number are required. */
    private static final String[] BANK_FIELDS = {"account_holder_name", "account_holder_type", "account_number",
            "routing_number", "personal_id_number", "address", "state", "postal_code", "dob", "gender"};

    /** The documents that a driver keeps on file: id, name, required, number asked, expiry date asked. */
    private static final Object[][] DOCUMENTS = {
            {"identity", "Documento de identidad", true, true, false},
            {"licence", "Licencia de conducir", true, true, true},
            {"insurance", "Póliza de seguro", false, false, true}};

    private final Store store;
    private final Map<String, JsonObject> bankDetails = new LinkedHashMap<>();
    private final Map<String, Map<String, JsonObject>> documents = new LinkedHashMap<>();

    DriverDrawerRoutes(AppServer server, Rest rest) {
        this.store = server.store;

        rest.post("provider/wallet_history", req -> walletHistory(userSession(req)));
        // No card service here: a card can't be confirmed, as a payment can't be taken.
        rest.post("provider/stripe_setup_intent", req -> {
            userSession(req);
            throw DriverRoutes.unpaid();
        });
        rest.post("provider/add_card", req -> addCard(userSession(req), req));

        rest.post("provider/daily_earning", req -> earning(session(req), req, false));
        rest.post("provider/weekly_earning", req -> earning(session(req), req, true));

        rest.post("provider/get_bank_detail", req -> {
            Account p = session(req);
            synchronized (store) {
                return Rest.ok("bank_detail", bankDetails.get(p.id));
            }
        });
        rest.post("provider/add_bank_detail", req -> saveBankDetail(session(req), req));

        rest.post("provider/update_profile", req -> updateProfile(session(req), req));
        rest.post("provider/documents", req -> documents(session(req)));
        rest.post("provider/upload_document", req -> uploadDocument(session(req), req));

        rest.post("provider/get_vehicle_detail", req -> Rest.ok("vehicle_detail", vehicle(session(req), req.str("vehicle_id"))));
        rest.post("provider/add_vehicle", req -> saveVehicle(session(req), req, true));
        rest.post("provider/update_vehicle_detail", req -> saveVehicle(session(req), req, false));
    }

    // Wallet and cards

    private Object walletHistory(Account a) {
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (Store.WalletMove m : a.walletHistory) {
                list.add(Rest.obj("unique_id", m.uniqueId, "wallet_status", m.added ? 1 : 2,
                        "wallet_comment_id", m.commentId, "added_wallet", m.amount,
                        "total_wallet_amount", m.total, "from_currency_code", Store.CURRENCY,
                        "to_currency_code", Store.CURRENCY, "wallet_description", m.description,
                        "created_at", Views.iso(m.at)));
            }
        }
        return Rest.ok("wallet_history", list);
    }

    /** Keeps the card that the card service confirmed, as the app describes it; the first one is the default. */
    private Object addCard(Account a, Rest.Req req) {
        if (req.str("payment_method") == null) throw new Rest.Refusal(200, 400, "No payment method");
        synchronized (store) {
            Store.Card card = new Store.Card();
            card.lastFour = req.str("last_four", "");
            card.cardType = req.str("card_type", "");
            card.isDefault = a.cards.isEmpty();
            a.cards.add(card);
        }
        return Rest.ok();
    }

    // Earnings

    /**
     * What the driver earned in a day, or in the days from start_date to end_date, as the driver's
     * time zone counts them: the trips requested in it that they completed (all of the fare is
     * theirs; cash stays with them), the tolls that they paid on the way (part of the fare, apart from the
     * service's price), the requests offered to them and what became of them, and the referral credits of
     * the period.
     */
    private Object earning(Account p, Rest.Req req, boolean weekly) {
        ZoneId zone;
        LocalDate from;
        LocalDate to;
        try {
            zone = ZoneId.of(req.str("timezone", "UTC"));
            from = LocalDate.parse(req.str(weekly ? "start_date" : "date", ""));
            to = weekly ? LocalDate.parse(req.str("end_date", "")) : from;
        } catch (DateTimeException e) {
            throw new Rest.Refusal(200, 400, "Not a date: " + e.getMessage());
        }
        long start = from.atStartOfDay(zone).toInstant().toEpochMilli();
        long end = to.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli();
        double total = 0, toll = 0, cash = 0, wallet = 0, referral = 0;
        int received = 0, accepted = 0, completed = 0, rejected = 0, cancelled = 0;
        synchronized (store) {
            for (Store.Trip t : store.trips.values()) {
                boolean mine = p.id.equals(t.providerId);
                boolean refused = t.refusedBy.contains(p.id);
                if ((!mine && !refused) || t.createdAt < start || t.createdAt >= end) continue;
                received++;
                if (refused) rejected++;
                if (!mine) continue;
                accepted++;
                if (t.cancelledByProvider) cancelled++;
                if (t.completed) {
                    completed++;
                    total += t.total;
                    toll += t.toll;
                    cash += t.cashPayment;
                    wallet += t.walletPayment;
                }
            }
            for (Store.WalletMove m : p.walletHistory) {
                if (m.commentId == Store.WALLET_BY_REFERRAL && m.at >= start && m.at < end) referral += m.amount;
            }
        }
        JsonObject earning = Rest.obj("service_total", Store.round2(total - toll), "total_toll_amount", Store.round2(toll),
                "total_provider_service_fees", Store.round2(total), "total_provider_have_cash", Store.round2(cash),
                "total_paid_in_wallet_payment", Store.round2(wallet), "total_pay_to_provider", Store.round2(total - cash),
                "referral_earnings", Store.round2(referral));
        JsonObject analytic = Rest.obj("total_online_time", 0, "received", received,
                "accepted", accepted, "acception_ratio", percent(accepted, received),
                "completed", completed, "completed_ratio", percent(completed, accepted),
                "rejected", rejected, "rejection_ratio", percent(rejected, received),
                "cancelled", cancelled, "cancellation_ratio", percent(cancelled, accepted));
        return Rest.ok(weekly ? "provider_week_earning" : "provider_day_earning", earning,
                weekly ? "provider_week_analytic" : "provider_daily_analytic", analytic, "tier", "", "profit_per_tier", 0);
    }

    // Vehicles

    /** The driver's vehicle; the stand-in keeps one a driver, the one registered or added, under this id. */
    static String vehicleId(Account p) {
        return p.id + "-vehicle";
    }

    private JsonObject vehicle(Account p, String id) {
        synchronized (store) {
            if (p.vehicle.isEmpty() || !vehicleId(p).equals(id)) throw new Rest.Refusal(200, 404, "No such vehicle");
            JsonObject o = Rest.obj("_id", vehicleId(p));
            for (Map.Entry<String, Object> field : p.vehicle.entrySet()) o.add(field.getKey(), Rest.json(field.getValue()));
            return o;
        }
    }

    /** Adds the driver's vehicle (when they have none yet) or changes it; its brand, model and plate are required. */
    private Object saveVehicle(Account p, Rest.Req req, boolean add) {
        for (String required : new String[]{"name", "model", "plate_no"}) {
            if (req.str(required, "").trim().isEmpty()) throw new Rest.Refusal(200, 400, "No " + required);
        }
        synchronized (store) {
            if (add && !p.vehicle.isEmpty()) throw new Rest.Refusal(200, 409, "The driver has a vehicle already");
            if (!add) vehicle(p, req.str("vehicle_id"));
            for (String field : new String[]{"name", "model", "plate_no", "color", "passing_year"}) {
                p.vehicle.put(field, req.str(field, "").trim());
            }
            p.vehicle.put("accessibility", req.body.get("accessibility"));
        }
        return Rest.ok();
    }

    // Account health

    /** A trip rated this or more counts as excellent. */
    static final double EXCELLENT_RATING = 5;
    /** The least share of excellent, completed and accepted trips, in percent, that keeps an account healthy. */
    private static final double[] HEALTHY_MIN = {60, 80, 70};

    /**
     * The driver's account health as the driver app's Health reads it: of their ratings the share
     * that is excellent, of the trips they accepted the share completed, of the trips offered to
     * them the share accepted; healthy while each share stands at its minimum or above.
     */
    static JsonObject health(Store store, Account p) {
        int received = 0, accepted = 0, completed = 0;
        synchronized (store) {
            for (Store.Trip t : store.trips.values()) {
                boolean mine = p.id.equals(t.providerId);
                if (!mine && !t.refusedBy.contains(p.id)) continue;
                received++;
                if (!mine) continue;
                accepted++;
                if (t.completed) completed++;
            }
        }
        double excellentRate = share(p.excellentCount, p.ratingCount);
        double completedRate = share(completed, accepted);
        double acceptedRate = share(accepted, received);
        boolean healthy = excellentRate >= HEALTHY_MIN[0] && completedRate >= HEALTHY_MIN[1] && acceptedRate >= HEALTHY_MIN[2];
        return Rest.obj("id", healthy ? 1 : 2, "color", healthy ? "#2E7D32" : "#C62828",
                "title", healthy ? "Cuenta saludable" : "Cuenta en riesgo",
                "description", healthy ? "Tus indicadores están sobre el mínimo." : "Uno o más indicadores están bajo el mínimo.",
                "icon", "",
                "infoExcellentRate", "Viajes calificados con " + (int) EXCELLENT_RATING + " estrellas, entre los calificados.",
                "infoCompletedRate", "Viajes completados, entre los que aceptaste.",
                "infoAcceptedRate", "Viajes aceptados, entre los que se te ofrecieron.",
                "qtyTripsForCalculateDriverHealth", received, "minRateToConsiderTripAsExcellent", EXCELLENT_RATING,
                "minRateInPercentageOfExcellentTripsToBeHealthy", HEALTHY_MIN[0],
                "minRateInPercentageOfTripsCompletedToBeHealthy", HEALTHY_MIN[1],
                "minRateInPercentageOfTripAcceptedToBeHealthy", HEALTHY_MIN[2],
                "qtyTripsExcellent", p.excellentCount, "tripExcellentRate", excellentRate,
                "tripCompletedRate", completedRate, "tripAcceptedRate", acceptedRate);
    }

    /**
     * The promotional alliance's terms (the ad fee) with the driver's brand representation rate:
     * no trip of theirs has been recorded as carrying the brand, so it stands at 0.
     */
    static JsonObject adFee() {
        double rate = 0, min = 50;
        return Rest.obj("title", "Alianza promocional", "description", "Lleva la marca en tu vehículo y <b>gana más</b>.",
                "providerBrandRepresentationRate", rate, "minBrandRepresentationRateForAdFee", min,
                "info", "Viajes en los que llevaste la marca, entre tus viajes.",
                "bulletPoints", Rest.json(java.util.List.of("Coloca la calcomanía en tu vehículo.", "Mantenla visible en cada viaje.")),
                "bulletIcon", "", "providerMeetsMinBrandRepresentationRate", rate >= min);
    }

    /** part of whole in percent; with nothing to count, all of it. */
    private static double share(int part, int whole) {
        return whole == 0 ? 100 : Store.round2(part * 100.0 / whole);
    }

    private static double percent(int part, int whole) {
        return whole == 0 ? 0 : Store.round2(part * 100.0 / whole);
    }

    // Bank account

    private Object saveBankDetail(Account p, Rest.Req req) {
        for (String required : new String[]{"account_holder_name", "account_number", "routing_number"}) {
            if (req.str(required, "").trim().isEmpty()) throw new Rest.Refusal(200, 400, "No " + required);
        }
        if (!Store.digits(req.str("account_number")).equals(req.str("account_number").trim())) {
            throw new Rest.Refusal(200, 400, "An account number has digits only");
        }
        JsonObject detail = new JsonObject();
        for (String field : BANK_FIELDS) detail.addProperty(field, req.str(field, "").trim());
        synchronized (store) {
            bankDetails.put(p.id, detail);
        }
        return Rest.ok();
    }

    // Profile and documents

    /** Changes the driver's profile once the current password is given; a new password, when sent, too. */
    private Object updateProfile(Account p, Rest.Req req) {
        if (p.password == null || !p.password.equals(req.str("old_password"))) {
            throw new Rest.Refusal(200, 411, "Wrong password");
        }
        String password = req.str("new_password", "");
        if (!password.isEmpty() && password.length() < 6) throw new Rest.Refusal(200, 413, "The password is too short");
        if (req.str("first_name", "").trim().isEmpty()) throw new Rest.Refusal(200, 400, "No name");
        synchronized (store) {
            p.firstName = req.str("first_name").trim();
            p.lastName = req.str("last_name", "").trim();
            p.address = req.str("address", "").trim();
            p.bio = req.str("bio", "").trim();
            p.idNumber = req.str("id_number", "").trim();
            p.gender = req.str("gender", "").trim();
            if (!password.isEmpty()) p.password = password;
        }
        return Rest.ok("provider", Views.provider(p));
    }

    private Object documents(Account p) {
        JsonArray list = new JsonArray();
        synchronized (store) {
            Map<String, JsonObject> uploaded = documents.getOrDefault(p.id, Map.of());
            for (Object[] d : DOCUMENTS) {
                JsonObject u = uploaded.get((String) d[0]);
                list.add(Rest.obj("_id", d[0], "name", d[1], "option", (Boolean) d[2] ? 1 : 0,
                        "is_unique_code", d[3], "is_expired_date", d[4],
                        "unique_code", u == null ? "" : u.get("unique_code"),
                        "expired_date", u == null ? "" : u.get("expired_date"),
                        "document_picture", u == null ? "" : u.get("document_picture"), "is_uploaded", u != null));
            }
        }
        return Rest.ok("documentlist", list);
    }

    /** Keeps a document with its number and expiry date (as asked) and its picture, the new one or the one on file. */
    private Object uploadDocument(Account p, Rest.Req req) {
        Object[] kind = null;
        for (Object[] d : DOCUMENTS) if (d[0].equals(req.str("document_id"))) kind = d;
        if (kind == null) throw new Rest.Refusal(200, 404, "No document " + req.str("document_id"));
        String code = req.str("unique_code", "").trim();
        String expiry = req.str("expired_date", "").trim();
        if ((Boolean) kind[3] && code.isEmpty()) throw new Rest.Refusal(200, 400, "No document number");
        LocalDate expires = null;
        if ((Boolean) kind[4]) {
            try {
                expires = LocalDate.parse(expiry);
            } catch (DateTimeException e) {
                throw new Rest.Refusal(200, 400, "No expiry date");
            }
            if (expires.isBefore(LocalDate.now())) throw new Rest.Refusal(200, 400, "The document has expired");
        }
        synchronized (store) {
            Map<String, JsonObject> uploaded = documents.computeIfAbsent(p.id, k -> new LinkedHashMap<>());
            JsonObject before = uploaded.get((String) kind[0]);
            String picture = req.str("document_picture") != null ? "documents/" + p.id + "_" + kind[0] + ".jpg"
                    : before == null ? null : before.get("document_picture").getAsString();
            if (picture == null) throw new Rest.Refusal(200, 400, "No picture of the document");
            uploaded.put((String) kind[0], Rest.obj("unique_code", code, "document_picture", picture,
                    "expired_date", expires == null ? "" : Views.iso(expires.atStartOfDay(ZoneId.of("UTC")).toInstant().toEpochMilli())));
        }
        return documents(p);
    }

    // Sessions

    private Account session(Rest.Req req) {
        return store.session(req.str("provider_id"), req.str("token"));
    }

    /** The wallet and card paths name the account "user_id". */
    private Account userSession(Rest.Req req) {
        return store.session(req.str("user_id", req.str("provider_id")), req.str("token"));
    }
}
