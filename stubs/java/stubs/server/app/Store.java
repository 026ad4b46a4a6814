/*
 * Stand-in for the app's own back end (see AppServer): its in-memory state and the rules that the
 * routes share. Riders ("users") and drivers ("providers") register, get one-time codes and sign in
 * with session tokens; trips are created from a route, offered to online drivers, accepted, moved
 * through their statuses, invoiced from the distance and time driven, paid and rated.
 */
package stubs.server.app;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Logger;

/**
 * Keeps every account, trip and one-time code in maps and holds a fixed price list, and the routes
 * share them through this one instance. Most methods lock on the instance. An account gets its ids
 * from newAccount and a session from signIn, which session or sessionByToken then check. A trip
 * goes from newTrip, through offers made with nextDriverFor, to complete, which writes the invoice
 * from the path driven and calls settle to pay what it can. A single counter numbers accounts,
 * trips and wallet movements alike.
 */
final class Store {

    private static final Logger LOG = Logger.getLogger("AppServer");
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Session errors that both apps read as "sign out" (Utils.isLogoutUser). */
    static final int INVALID_TOKEN = 451;

    // Trip statuses as the apps read is_provider_status.
    static final int ACCEPTED = 1;
    static final int COMING = 2;
    static final int ARRIVED = 4;
    static final int STARTED = 6;
    static final int COMPLETED = 9;

    // Payment modes as the apps read payment_mode.
    static final int PAY_CARD = 0;
    static final int PAY_CASH = 1;
    static final int PAY_WALLET = 3;
    /** Paid on the driver's card terminal in the car. */
    static final int PAY_POS = 4;

    // payment_status: 0 pending, 1 paid, 2 failed (the card and other services answer unpaid).
    static final int PAYMENT_PENDING = 0;
    static final int PAYMENT_PAID = 1;
    static final int PAYMENT_FAILED = 2;

    /** Seconds a driver has to answer an offer. */
    static final int OFFER_SECONDS = 30;
    /** The first seconds of an offer, while the driver reads it before its buttons show. */
    static final int OFFER_BLOCK_SECONDS = 3;

    static final String CURRENCY = "USD";

    static final class Card {
        final String id = newId();
        String lastFour;
        String cardType;
        boolean isDefault;
    }

    /** One movement of a wallet: added (a credit) or taken, why (the apps' wallet comment ids), the balance after. */
    static final class WalletMove {
        final String id = newId();
        final int uniqueId;
        final boolean added;
        final int commentId;
        final String description;
        final double amount;
        final double total;
        final long at = System.currentTimeMillis();

        WalletMove(int uniqueId, boolean added, int commentId, String description, double amount, double total) {
            this.uniqueId = uniqueId;
            this.added = added;
            this.commentId = commentId;
            this.description = description;
            this.amount = amount;
            this.total = total;
        }
    }

    // Why a wallet moved, as the apps name wallet_comment_id.
    static final int WALLET_BY_ADMIN = 1;
    static final int WALLET_BY_REFERRAL = 3;
    static final int WALLET_USED_IN_TRIP = 4;

    static final class Account {
        final String id = newId();
        final int uniqueId;
        final boolean provider;
        String firstName = "";
        String lastName = "";
        String email = "";
        String phone = "";
        String countryPhoneCode = "";
        String country = "";
        String city = "";
        String address = "";
        String password;
        String idNumber = "";
        String birthDate = "";
        String loginBy = "manual";
        String socialId = "";
        String deviceToken = "";
        String appVersion = "";
        String registerReason = "";
        String picture = "";
        String bio = "";
        String gender = "";
        String token;
        String jwt;
        final String referralCode;
        String referredBy;
        double referralCredit;
        double wallet;
        boolean useWallet;
        final List<Card> cards = new ArrayList<>();
        final List<WalletMove> walletHistory = new ArrayList<>();
        final List<Map<String, Object>> addresses = new ArrayList<>();
        final Set<String> favouriteProviders = new LinkedHashSet<>();
        double ratingSum;
        int ratingCount;
        /** Ratings of DriverDrawerRoutes.EXCELLENT_RATING or more. */
        int excellentCount;
        int loyaltyPoints;
        final Map<String, Object> vehicle = new LinkedHashMap<>();
        final Map<String, String> onboarding = new LinkedHashMap<>();
        boolean emailVerified;
        double latitude;
        double longitude;
        double bearing;
        String currentTripId;
        /** Takes trips: set by going online or sending a position, cleared by going offline or a lost socket. */
        boolean online;

        Account(int uniqueId, boolean provider) {
            this.uniqueId = uniqueId;
            this.provider = provider;
            this.referralCode = (provider ? "D" : "R") + Integer.toString(100000 + RANDOM.nextInt(900000), 36).toUpperCase();
        }

        double rate() {
            return ratingCount == 0 ? 5.0 : ratingSum / ratingCount;
        }
    }

    static final class Trip {
        final String id = newId();
        final int uniqueId;
        final String userId;
        String providerId;
        String offeredTo;
        long offeredAt;
        final Set<String> refusedBy = new LinkedHashSet<>();
        int providerStatus;
        boolean accepted;
        boolean completed;
        boolean cancelled;
        boolean cancelledByUser;
        boolean cancelledByProvider;
        String cancelReason = "";
        double srcLat;
        double srcLng;
        double dstLat;
        double dstLng;
        String srcAddress = "";
        String dstAddress = "";
        final List<double[]> stops = new ArrayList<>();
        /** Each stop's address, as the rider sent it. */
        final List<String> stopAddresses = new ArrayList<>();
        String serviceTypeId;
        int paymentMode;
        int paymentStatus = PAYMENT_PENDING;
        boolean paid;
        double quotedFare;
        double quotedKm;
        double quotedMin;
        // the invoice, set when the trip ends
        double distanceKm;
        double timeMin;
        double baseFare;
        double distanceCost;
        double timeCost;
        /** The tolls that the driver paid on the way, added to the fare. */
        double toll;
        /** What the minimum fare added to the priced fare (0 when the fare was over it). */
        double minFareAdded;
        double total;
        double walletPayment;
        double cashPayment;
        double cardPayment;
        double remaining;
        boolean cashCollected;
        String posReference;
        boolean posReceived;
        /** The rider was rated (by the driver). */
        boolean userRated;
        /** The driver was rated (by the rider). */
        boolean providerRated;
        final long createdAt = System.currentTimeMillis();
        /** When a scheduled trip is to start; 0 for a trip asked for now. */
        long scheduleAt;
        long acceptedAt;
        long startedAt;
        long endedAt;
        final List<double[]> path = new ArrayList<>();

        Trip(int uniqueId, String userId) {
            this.uniqueId = uniqueId;
            this.userId = userId;
        }
    }

    /** A vehicle type and its prices: base fare, per kilometre, per minute, minimum fare. */
    static final class ServiceType {
        final String id;
        final String name;
        final double base;
        final double perKm;
        final double perMin;
        final double minFare;
        final int seats;
        final int luggage;

        ServiceType(String id, String name, double base, double perKm, double perMin, double minFare, int seats, int luggage) {
            this.id = id;
            this.name = name;
            this.base = base;
            this.perKm = perKm;
            this.perMin = perMin;
            this.minFare = minFare;
            this.seats = seats;
            this.luggage = luggage;
        }
    }

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Trip> trips = new LinkedHashMap<>();
    final List<ServiceType> serviceTypes = List.of(
            new ServiceType("st-economy", "Economy", 1.0, 0.6, 0.1, 2.5, 4, 2),
            new ServiceType("st-comfort", "Comfort", 1.5, 0.9, 0.15, 3.5, 4, 3),
            new ServiceType("st-van", "Van", 2.0, 1.2, 0.2, 5.0, 7, 6));
    private final Map<String, String> otps = new LinkedHashMap<>();
    private int nextUniqueId = 1000;

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }

    // Accounts and sessions

    synchronized Account newAccount(boolean provider) {
        Account a = new Account(++nextUniqueId, provider);
        accounts.put(a.id, a);
        return a;
    }

    synchronized Account findByPhone(boolean provider, String countryPhoneCode, String phone) {
        String wanted = digits(countryPhoneCode) + digits(phone);
        for (Account a : accounts.values()) {
            if (a.provider == provider && !wanted.isEmpty()
                    && (wanted.equals(digits(a.countryPhoneCode) + digits(a.phone)) || digits(phone).equals(digits(a.phone)))) {
                return a;
            }
        }
        return null;
    }

    synchronized Account findByEmailOrPhone(boolean provider, String emailOrPhone) {
        if (emailOrPhone == null || emailOrPhone.isEmpty()) return null;
        for (Account a : accounts.values()) {
            if (a.provider != provider) continue;
            if (emailOrPhone.equalsIgnoreCase(a.email)) return a;
            String d = digits(emailOrPhone);
            if (!d.isEmpty() && (d.equals(digits(a.phone)) || d.equals(digits(a.countryPhoneCode) + digits(a.phone)))) return a;
        }
        return null;
    }

    synchronized Account findBySocialId(boolean provider, String socialId) {
        if (socialId == null || socialId.isEmpty()) return null;
        for (Account a : accounts.values()) {
            if (a.provider == provider && socialId.equals(a.socialId)) return a;
        }
        return null;
    }

    synchronized Account findByReferralCode(String code) {
        for (Account a : accounts.values()) {
            if (a.referralCode.equalsIgnoreCase(code)) return a;
        }
        return null;
    }

    /** A new session: fresh token and JWT. */
    synchronized void signIn(Account a) {
        a.token = newId() + newId();
        // The jwt is just the text "jwt." followed by two random ids. It is not a signed JSON Web
        // Token with header, payload and signature parts, so nothing can be decoded or verified
        // from it. sessionByToken matches it as an opaque string, the same way it matches the
        // token.
        a.jwt = "jwt." + newId() + newId();
    }

    /** The account whose id and token match, else a session refusal. */
    synchronized Account session(String id, String token) {
        Account a = id == null ? null : accounts.get(id);
        if (a == null || a.token == null || !a.token.equals(token)) {
            throw new Rest.Refusal(401, INVALID_TOKEN, "Token not valid");
        }
        return a;
    }

    /** The account that a session token alone names (headers that carry no id). */
    synchronized Account sessionByToken(String token) {
        if (token != null) {
            String t = token.startsWith("Bearer ") ? token.substring(7) : token;
            for (Account a : accounts.values()) {
                if (t.equals(a.token) || t.equals(a.jwt)) return a;
            }
        }
        throw new Rest.Refusal(401, INVALID_TOKEN, "Token not valid");
    }

    // One-time codes

    /** Makes and keeps a 6-digit code for the phone or e-mail, and logs it for whoever tests. */
    synchronized String sendOtp(String key) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        otps.put(normalise(key), code);
        LOG.info("OTP for " + key + ": " + code);
        return code;
    }

    /** The code last sent to the phone or e-mail, for a test or a person (the inspection call). */
    synchronized String otpFor(String key) {
        return otps.get(normalise(key));
    }

    /** True when the code matches the one sent; a matched code is used up only by consumeOtp. */
    synchronized boolean checkOtp(String key, String code) {
        String sent = otps.get(normalise(key));
        return sent != null && sent.equals(code);
    }

    synchronized void consumeOtp(String key) {
        otps.remove(normalise(key));
    }

    static String phoneKey(String countryPhoneCode, String phone) {
        return "+" + digits(countryPhoneCode) + digits(phone);
    }

    private static String normalise(String key) {
        return key == null ? "" : key.trim().toLowerCase();
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    // Routes and fares

    ServiceType serviceType(String id) {
        for (ServiceType t : serviceTypes) {
            if (t.id.equals(id)) return t;
        }
        return serviceTypes.get(0);
    }

    /** Great-circle distance in kilometres. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** Length of a route through the points, each {lat, lng}. */
    static double routeKm(List<double[]> points) {
        double total = 0;
        for (int i = 1; i < points.size(); i++) {
            total += km(points.get(i - 1)[0], points.get(i - 1)[1], points.get(i)[0], points.get(i)[1]);
        }
        return total;
    }

    /** Minutes to drive a distance in town, at 30 km/h. */
    static double minutesFor(double km) {
        return km / 30.0 * 60.0;
    }

    static double fare(ServiceType t, double km, double minutes) {
        return round2(Math.max(t.minFare, t.base + t.perKm * km + t.perMin * minutes));
    }

    static double round2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    // Trips

    synchronized Trip newTrip(Account user) {
        Trip t = new Trip(++nextUniqueId, user.id);
        trips.put(t.id, t);
        user.currentTripId = t.id;
        return t;
    }

    /**
     * The online driver nearest to the trip's pick-up that has not refused it and has no trip,
     * among those that the socket side names as online; null when none is left.
     */
    synchronized Account nextDriverFor(Trip trip, Set<String> onlineProviderIds) {
        Account best = null;
        double bestKm = Double.MAX_VALUE;
        for (String id : onlineProviderIds) {
            Account p = accounts.get(id);
            if (p == null || !p.provider || p.token == null || p.currentTripId != null || trip.refusedBy.contains(id)) continue;
            double d = p.latitude == 0 && p.longitude == 0 ? Double.MAX_VALUE / 2
                    : km(p.latitude, p.longitude, trip.srcLat, trip.srcLng);
            if (best == null || d < bestKm) {
                best = p;
                bestKm = d;
            }
        }
        return best;
    }

    /** Seconds left for the offered driver to answer. */
    static int secondsLeft(Trip trip) {
        long left = OFFER_SECONDS - (System.currentTimeMillis() - trip.offeredAt) / 1000;
        return (int) Math.max(0, left);
    }

    /** Ends the trip and writes its invoice from the path driven (or the quote when none was sent). */
    synchronized void complete(Trip t, Account provider) {
        t.completed = true;
        t.providerStatus = COMPLETED;
        t.endedAt = System.currentTimeMillis();
        List<double[]> points = new ArrayList<>();
        points.add(new double[]{t.srcLat, t.srcLng});
        points.addAll(t.path);
        if (t.path.isEmpty()) {
            points.addAll(t.stops);
            points.add(new double[]{t.dstLat, t.dstLng});
        }
        t.distanceKm = round2(routeKm(points));
        long from = t.startedAt > 0 ? t.startedAt : t.acceptedAt;
        double drivenMin = from > 0 ? (t.endedAt - from) / 60000.0 : 0;
        t.timeMin = round2(Math.max(drivenMin, t.path.isEmpty() ? minutesFor(t.distanceKm) : drivenMin));
        ServiceType type = serviceType(t.serviceTypeId);
        t.baseFare = type.base;
        t.distanceCost = round2(type.perKm * t.distanceKm);
        t.timeCost = round2(type.perMin * t.timeMin);
        double priced = t.baseFare + t.distanceCost + t.timeCost;
        t.minFareAdded = priced < type.minFare ? round2(type.minFare - priced) : 0;
        t.total = round2(fare(type, t.distanceKm, t.timeMin) + t.toll);
        t.remaining = t.total;
        provider.currentTripId = null;
        settle(t);
    }

    /**
     * Pays what the trip's payment mode can pay here: the wallet pays up to its balance and the
     * rest stays due; cash is paid when the driver says it was collected, POS when the driver's
     * terminal took it; a card and every other payment service answer unpaid.
     */
    synchronized void settle(Trip t) {
        if (!t.completed || t.paid) return;
        Account user = accounts.get(t.userId);
        if (t.paymentMode == PAY_WALLET && user != null) {
            double take = round2(Math.min(Math.max(user.wallet, 0), t.remaining));
            moveWallet(user, -take, WALLET_USED_IN_TRIP, "Trip " + t.uniqueId);
            t.walletPayment = round2(t.walletPayment + take);
            t.remaining = round2(t.remaining - take);
        } else if (t.paymentMode == PAY_CASH && t.cashCollected) {
            t.cashPayment = t.remaining;
            t.remaining = 0;
        } else if (t.paymentMode == PAY_POS && t.posReceived) {
            t.cardPayment = t.remaining;
            t.remaining = 0;
        }
        if (t.remaining <= 0) {
            t.paid = true;
            t.paymentStatus = PAYMENT_PAID;
            if (user != null) {
                user.currentTripId = null;
                user.loyaltyPoints += (int) Math.floor(t.total);
            }
        } else if (t.paymentMode != PAY_CASH && t.paymentMode != PAY_WALLET && t.paymentMode != PAY_POS) {
            t.paymentStatus = PAYMENT_FAILED;
        }
    }

    /** Adds amount to the wallet (takes it when negative) and notes the movement, newest first. */
    synchronized void moveWallet(Account a, double amount, int commentId, String description) {
        a.wallet = round2(a.wallet + amount);
        a.walletHistory.add(0, new WalletMove(++nextUniqueId, amount >= 0, commentId, description, round2(Math.abs(amount)), a.wallet));
    }

    synchronized void rate(Account rated, double rating) {
        rated.ratingSum += Math.max(0, Math.min(5, rating));
        rated.ratingCount++;
        if (rating >= DriverDrawerRoutes.EXCELLENT_RATING) rated.excellentCount++;
    }

    synchronized List<Trip> tripsOf(Account a) {
        List<Trip> list = new ArrayList<>();
        for (Trip t : trips.values()) {
            if (a.id.equals(t.userId) || a.id.equals(t.providerId)) list.add(t);
        }
        return list;
    }

    Trip trip(String id) {
        Trip t = id == null ? null : trips.get(id);
        if (t == null) throw new Rest.Refusal(404, 404, "Trip not found");
        return t;
    }

    /** The trip, when the account is its rider or its driver; else a refusal. */
    Trip ownTrip(Account a, String id) {
        Trip t = trip(id);
        if (!a.id.equals(t.userId) && !a.id.equals(t.providerId)) throw new Rest.Refusal(403, 403, "Not your trip");
        return t;
    }
}
