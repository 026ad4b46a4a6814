/*
 * Stand-in for the app's own back end (see AppServer): the rider's payment paths of
 * com.obvivio.parse.ApiInterface. The payment methods a trip may use, promo codes checked against
 * the method, loyalty points, direct-debit accounts, saved cards (stored as the app sends them; no
 * card service is reached, so online charges answer unpaid), the wallet with its history, top-up
 * by a mobile payment that the bank has received, and the referral code and coupons.
 */
package stubs.server.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.server.app.Store.Account;

final class PaymentRoutes {

    // Payment method ids as the app's PaymentMethodType has them (Store has card, cash, wallet, POS).
    static final int PAY_CORPORATE = 7;
    static final int PAY_MOBILE = 13;
    static final int PAY_DEBIT = 14;

    /** Cash value of one loyalty point (the settings' points_to_cash_conversion_rate). */
    static final double POINT_VALUE = 0.01;

    /** Bolívares to the dollar: a mobile payment in bolívares tops the wallet up in dollars. */
    static final double BS_PER_DOLLAR = 36.5;

    /** The company's account that riders and drivers send mobile payments to. */
    private static final String[] MOBILE_PAY_ACCOUNT = {"0134 Banesco", "0414-555-0100", "J-40123456-7"};

    /** Adds the payment settings to the rider app's settings. */
    static void settings(JsonObject settings) {
        settings.addProperty("pago_movil_bank", MOBILE_PAY_ACCOUNT[0]);
        settings.addProperty("pago_movil_phone", MOBILE_PAY_ACCOUNT[1]);
        settings.addProperty("pago_movil_rif", MOBILE_PAY_ACCOUNT[2]);
        settings.addProperty("rateBCV", BS_PER_DOLLAR);
        // the card service's publishable key, in its test-mode form; no card service is reached with it
        settings.addProperty("stripe_publishable_key", "pk_test_app_server_stand_in");
    }

    /** Adds the payment settings to the driver app's settings, the company's account under the names that it reads. */
    static void driverSettings(JsonObject settings) {
        settings(settings);
        settings.addProperty("pmBankDriver", MOBILE_PAY_ACCOUNT[0]);
        settings.addProperty("pmPhoneDriver", MOBILE_PAY_ACCOUNT[1]);
        settings.addProperty("pmDniDriver", MOBILE_PAY_ACCOUNT[2]);
    }

    /** A promo code: type 1 takes value off the fare, type 2 value percent up to limit; methods null is any. */
    private static final class Promo {
        final String id = Store.newId();
        final String code;
        final String description;
        final int type;
        final double value;
        final Double limit;
        final int[] methods;
        final String[] methodMessage;

        Promo(String code, String description, int type, double value, Double limit, int[] methods, String[] methodMessage) {
            this.code = code;
            this.description = description;
            this.type = type;
            this.value = value;
            this.limit = limit;
            this.methods = methods;
            this.methodMessage = methodMessage;
        }

        boolean allows(int method) {
            if (methods == null) return true;
            for (int m : methods) if (m == method) return true;
            return false;
        }

        double discountOn(double amount) {
            double d = type == 2 ? amount * value / 100 : value;
            if (limit != null) d = Math.min(d, limit);
            return Store.round2(Math.min(d, Math.max(amount, 0)));
        }
    }

    private static final List<Promo> PROMOS = List.of(
            new Promo("BIENVENIDA", "20% off a trip, up to 4.00", 2, 20, 4.0, null, null),
            new Promo("EFECTIVO3", "3.00 off a trip paid in cash", 1, 3, null, new int[]{Store.PAY_CASH},
                    new String[]{"This promo code is only for trips paid in cash", "Este cupón es solo para viajes pagados en efectivo"}));

    /** The banks of the mobile payment and direct-debit forms: code and name. */
    private static final String[][] BANKS = {{"0102", "Banco de Venezuela"}, {"0105", "Mercantil"},
            {"0108", "Provincial"}, {"0134", "Banesco"}, {"0191", "BNC"}};

    /** A mobile payment that the bank has received, to be claimed once for a wallet top-up. */
    private static final class MobilePayment {
        String bank;
        String phone;
        double amount;
        int date;
        String reference;
        boolean claimed;
    }

    private final Store store;
    private final DriverRoutes shared;
    private final Map<String, List<JsonObject>> debitAccounts = new LinkedHashMap<>();
    private final List<MobilePayment> received = new ArrayList<>();

    PaymentRoutes(AppServer server, Rest rest, DriverRoutes shared) {
        this.store = server.store;
        this.shared = shared;

        // cards and wallet
        rest.post("api/user/get_cards", req -> cards(session(req)));
        rest.post("api/user/add_card", req -> {
            Account u = session(req);
            synchronized (store) {
                Store.Card c = new Store.Card();
                c.lastFour = req.str("last_four", "");
                c.cardType = req.str("card_type", req.str("payment_method", ""));
                c.isDefault = u.cards.isEmpty();
                u.cards.add(c);
            }
            return Rest.ok();
        });
        rest.post("api/user/delete_card", req -> shared.deleteCard(session(req), req.str("card_id")));
        rest.post("api/user/set_selected_card", req -> shared.selectCard(session(req), req.str("card_id")));
        rest.post("api/user/set_used_wallet", req -> {
            Account u = session(req);
            u.useWallet = req.bool("is_use_wallet");
            return Rest.ok("is_use_wallet", u.useWallet ? 1 : 0);
        });
        rest.post("api/user/add_wallet_amount", req -> {
            session(req);
            throw DriverRoutes.unpaid();
        });
        rest.post("api/user/get_stripe_payment_intent", req -> {
            session(req);
            throw DriverRoutes.unpaid();
        });
        rest.post("api/user/pay_stripe_payment_intent", req -> {
            session(req);
            throw DriverRoutes.unpaid();
        });
        rest.post("api/user/get_wallet_history", req -> {
            Account u = session(req);
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (Store.WalletMove m : u.walletHistory) {
                    list.add(Rest.obj("_id", m.id, "unique_id", m.uniqueId, "wallet_status", m.added ? 1 : 2,
                            "wallet_comment_id", m.commentId, "wallet_description", m.description, "added_wallet", m.amount,
                            "total_wallet_amount", m.total, "from_currency_code", Store.CURRENCY,
                            "to_currency_code", Store.CURRENCY, "current_rate", 1, "created_at", Views.iso(m.at)));
                }
            }
            return Rest.ok("wallet_history", list);
        });

        // mobile payment: the bank's list, and a top-up checked against the payments received
        rest.get("banks", req -> banks("code", "name"));
        rest.post("mobile_pay/verify", this::verifyMobilePayment);
        rest.post("_standin/mobile_payment", req -> {
            MobilePayment p = new MobilePayment();
            p.bank = req.str("bank", "");
            p.phone = Store.digits(req.str("phone", ""));
            p.amount = Store.round2(req.num("amount", 0));
            p.date = (int) req.num("date", 0);
            p.reference = req.str("reference", "");
            synchronized (received) {
                received.add(p);
            }
            return Rest.ok();
        });
        // Binance Pay's own order endpoint creates a payment order and returns its details,
        // whereas this stub never creates one and always refuses the request as unpaid.
        rest.post("binancepay/openapi/v2/order", req -> {
            throw DriverRoutes.unpaid();
        });
        rest.post("api/binance/order", req -> {
            throw DriverRoutes.unpaid();
        });

        // the payment choice of a trip
        rest.get("api/payment_methods", req -> {
            Account u = headerSession(req);
            JsonArray methods = new JsonArray();
            methods.add(Rest.obj("id", Store.PAY_CASH, "name", "Cash", "isActive", true));
            methods.add(Rest.obj("id", Store.PAY_CARD, "name", "Card", "isActive", !u.cards.isEmpty()));
            methods.add(Rest.obj("id", Store.PAY_WALLET, "name", "Wallet", "isActive", u.wallet > 0));
            methods.add(Rest.obj("id", Store.PAY_POS, "name", "POS", "isActive", true));
            methods.add(Rest.obj("id", PAY_MOBILE, "name", "Mobile payment", "isActive", true));
            methods.add(Rest.obj("id", PAY_DEBIT, "name", "Direct debit", "isActive", true));
            methods.add(Rest.obj("id", PAY_CORPORATE, "name", "Corporate", "isActive", false));
            return Rest.obj("status", 200, "response", Rest.ok("paymentMethods", methods));
        });
        rest.get("api/user/coupons", req -> {
            Account u = session(req);
            JsonArray coupons = new JsonArray();
            for (Promo p : PROMOS) {
                coupons.add(Rest.obj("_id", p.id, "promocode", p.code, "description", p.description,
                        "code_value", p.value, "code_type", p.type));
            }
            if (req.bool("is_referral") && u.referredBy != null && store.accounts.containsKey(u.referredBy)) {
                coupons.add(Rest.obj("_id", u.referredBy, "promocode", store.accounts.get(u.referredBy).referralCode,
                        "description", "Referral", "code_value", DriverRoutes.REFERRED_BONUS, "code_type", 1));
            }
            return Rest.ok("coupons", coupons);
        });
        rest.post("api/user/apply_promo_code", this::applyPromoCode);
        Rest.Handler promoCodesByMethod = req -> {
            headerSession(req);
            JsonArray list = new JsonArray();
            int[] methods = {Store.PAY_CASH, Store.PAY_CARD, Store.PAY_WALLET, Store.PAY_POS, PAY_MOBILE, PAY_DEBIT};
            for (int method : methods) {
                for (Promo p : PROMOS) {
                    if (!p.allows(method)) continue;
                    list.add(Rest.obj("promo_id", p.id, "promocode", p.code, "description", p.description,
                            "promo_value", p.value, "promo_type", p.type, "amount_limit", p.limit, "code_expiry", "",
                            "is_loyalty", false, "payment_method", method, "applyThisPromoCode", false));
                }
            }
            return Rest.obj("status", 200, "response", Rest.ok("promoCodeByPaymentMethods", list));
        };
        rest.post("api/promo_code/by_payment_methods", promoCodesByMethod);
        rest.post("api/promo_code/by_payment_method", promoCodesByMethod);
        rest.post("api/tokens/apply_points", req -> {
            Account u = headerSession(req);
            double points = Math.floor(req.num("pointsToApply", 0));
            if (points <= 0 || points > u.loyaltyPoints) throw new Rest.Refusal(200, 428, "Not enough points");
            double cash = Store.round2(points * POINT_VALUE);
            return Rest.obj("status", 200, "response", Rest.ok("discountByPoint", Rest.obj("isPossibleApplyPromocode", true,
                    "userWalletPointBefore", (double) u.loyaltyPoints, "userWalletPointAfter", u.loyaltyPoints - points,
                    "pointsToApply", points, "pointsToApplyInCash", cash)));
        });

        // direct debit: the rider's bank accounts
        rest.get("api/debit", req -> debitList(headerSession(req)));
        rest.post("api/debit", req -> {
            Account u = headerSession(req);
            JsonObject account = debitFields(req, new JsonObject());
            account.addProperty("_id", Store.newId());
            account.addProperty("user_id", u.id);
            synchronized (debitAccounts) {
                debitAccounts.computeIfAbsent(u.id, k -> new ArrayList<>()).add(account);
            }
            return debitAnswer(u, account);
        });
        rest.post("api/debit/{id}", req -> {
            Account u = headerSession(req);
            JsonObject account;
            synchronized (debitAccounts) {
                account = debitFields(req, debit(u, req.str("id")));
            }
            return debitAnswer(u, account);
        });
        rest.post("api/debit/{id}/delete", req -> {
            Account u = headerSession(req);
            synchronized (debitAccounts) {
                debitAccounts.get(u.id).remove(debit(u, req.str("id")));
            }
            return debitList(u);
        });
        rest.get("api/debit/banks", req -> {
            headerSession(req);
            return Rest.obj("status", 200, "response", Rest.ok("bankCodes", banks("code", "name")));
        });

        // referral
        rest.post("api/user/apply_referral_code", req -> {
            Account u = session(req);
            if (req.bool("is_skip")) {
                return Rest.ok("is_referral", 0, "message", Rest.obj("en", "Referral code skipped", "es", "Código de referido omitido"));
            }
            try {
                shared.applyReferral(u, req.str("referral_code"));
            } catch (Rest.Refusal refusal) {
                throw new Rest.Refusal(400, refusal.errorCode, refusal.getMessage(), refusal.es, true);
            }
            return Rest.ok("is_referral", 1, "message", Rest.obj("en", "Referral code applied", "es", "Código de referido aplicado"),
                    "referral_data", Rest.obj("amount", (int) DriverRoutes.REFERRED_BONUS, "discount", 0, "limitUses", 1,
                    "expiringTime", 0, "is_percentage", false));
        });
    }

    /** The rider's cards and wallet; the rider's app reads is_default as 1 or 0. */
    private Object cards(Account u) {
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (Store.Card c : u.cards) {
                list.add(Rest.obj("_id", c.id, "last_four", c.lastFour, "card_type", c.cardType, "is_default", c.isDefault ? 1 : 0));
            }
        }
        return Rest.ok("card", list, "wallet", u.wallet, "wallet_currency_code", Store.CURRENCY,
                "is_use_wallet", u.useWallet ? 1 : 0);
    }

    private static JsonArray banks(String codeKey, String nameKey) {
        JsonArray list = new JsonArray();
        for (String[] b : BANKS) list.add(Rest.obj(codeKey, b[0], nameKey, b[1]));
        return list;
    }

    /**
     * Tops the rider's wallet up by a mobile payment in bolívares that the bank received: from the
     * phone, at the bank and on the date given; the wallet gets its value in dollars. Codes as the app reads them: "02" no such payment, "404" the
     * amount differs, "03" claimed already.
     */
    private Object verifyMobilePayment(Rest.Req req) {
        Account u = store.accounts.get(req.str("_id_rides"));
        if (u == null) throw new Rest.Refusal(200, 410, "Not registered");
        String phone = Store.digits(req.str("transactionPhone", ""));
        double amount = Store.round2(req.num("amount", 0));
        int date = (int) req.num("date", 0);
        MobilePayment found = null;
        synchronized (received) {
            for (MobilePayment p : received) {
                if (!p.bank.equals(req.str("bank")) || !p.phone.equals(phone) || p.date != date) continue;
                if (found == null || (!p.claimed && p.amount == amount)) found = p;
            }
            if (found == null) return mobilePayAnswer("02", "No mobile payment from this phone at this bank on this date");
            if (found.amount != amount) return mobilePayAnswer("404", "The amount does not match the payment");
            if (found.claimed) return mobilePayAnswer("03", "This mobile payment was registered already");
            found.claimed = true;
        }
        store.moveWallet(u, Store.round2(amount / BS_PER_DOLLAR), Store.WALLET_BY_ADMIN, "Mobile payment " + found.reference);
        return Rest.obj("success", true, "code", "00", "message", "Recharge registered");
    }

    private static JsonObject mobilePayAnswer(String code, String message) {
        return Rest.obj("success", false, "code", code, "message", message);
    }

    /**
     * Checks the code and, when the body names a payment method, that the code may be used with it;
     * the discount is worked out on the amount given. A refusal carries the code's message in both
     * languages, as the app reads it from the error body.
     */
    private Object applyPromoCode(Rest.Req req) {
        session(req);
        String code = req.str("promocode", "").trim().toUpperCase(Locale.ROOT);
        Promo promo = null;
        for (Promo p : PROMOS) if (p.code.equals(code)) promo = p;
        if (promo == null) return promoRefusal("Invalid promo code", "Cupón no válido");
        if (req.str("payment_method") != null && !promo.allows((int) req.num("payment_method", -1))) {
            return promoRefusal(promo.methodMessage[0], promo.methodMessage[1]);
        }
        double amount = Store.round2(req.num("amount", 0));
        double discount = promo.discountOn(amount);
        return Rest.ok("promo_id", promo.id, "promocode", promo.code, "promo_value", promo.value,
                "promo_type", promo.type, "estimated_fare", amount, "discount", discount,
                "totalWithDiscount", Store.round2(amount - discount), "amount_limit", promo.limit,
                "description", promo.description);
    }

    private static Rest.Res promoRefusal(String en, String es) {
        return new Rest.Res(400, Rest.obj("success", false, "error_code", 427,
                "error", Rest.obj("message", Rest.obj("en", en, "es", es))));
    }

    private static JsonObject debitFields(Rest.Req req, JsonObject account) {
        for (String field : new String[]{"bankCode", "phone", "phoneCode", "dni", "dniType", "alias"}) {
            JsonElement value = req.body.get(field);
            if (value != null) account.add(field, value);
        }
        String bankCode = account.has("bankCode") ? account.get("bankCode").getAsString() : "";
        for (String[] b : BANKS) if (b[0].equals(bankCode)) account.addProperty("bankName", b[1]);
        return account;
    }

    private Object debitList(Account u) {
        return debitAnswer(u, null);
    }

    /** The rider's accounts, and the one just added or changed. */
    private Object debitAnswer(Account u, JsonObject account) {
        JsonArray list = new JsonArray();
        synchronized (debitAccounts) {
            for (JsonObject a : debitAccounts.getOrDefault(u.id, List.of())) list.add(a);
        }
        return Rest.obj("status", 200, "response", Rest.ok("bankAccounts", list, "bankAccount", account));
    }

    private JsonObject debit(Account u, String id) {
        for (JsonObject a : debitAccounts.getOrDefault(u.id, List.of())) {
            if (id.equals(a.get("_id").getAsString())) return a;
        }
        throw new Rest.Refusal(200, 404, "No such account");
    }

    // Sessions, as RiderRoutes reads them

    private Account session(Rest.Req req) {
        return store.session(req.str("user_id"), req.str("token"));
    }

    private Account headerSession(Rest.Req req) {
        String token = req.header("token");
        return store.sessionByToken(token != null && !token.isEmpty() ? token : req.header("Authorization"));
    }
}
