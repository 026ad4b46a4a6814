/*
 * Stand-in for the app's own back end (see AppServer): the paths of the driver's drawer screens
 * (wallet history and cards, earnings, bank account, profile, documents and vehicles), answered from
 * the driver's state in Store: their trips, invoices, ratings and wallet movements.
 */
package stubs.server.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.ZoneId;

import stubs.server.app.Store.Account;

final class DriverDrawerRoutes {

    /** The most that a driver may top up by mobile payment at once, in dollars. */
    static final double RECHARGE_LIMIT_PM = 100.0;

    private final Store store;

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
     * theirs; cash stays with them), the requests offered to them and what became of them, and the
     * referral credits of the period.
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
        double total = 0, cash = 0, wallet = 0, referral = 0;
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
                    cash += t.cashPayment;
                    wallet += t.walletPayment;
                }
            }
            for (Store.WalletMove m : p.walletHistory) {
                if (m.commentId == Store.WALLET_BY_REFERRAL && m.at >= start && m.at < end) referral += m.amount;
            }
        }
        JsonObject earning = Rest.obj("service_total", Store.round2(total),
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

    private static double percent(int part, int whole) {
        return whole == 0 ? 0 : Store.round2(part * 100.0 / whole);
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
