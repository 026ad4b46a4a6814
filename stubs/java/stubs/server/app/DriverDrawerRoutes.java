/*
 * Stand-in for the app's own back end (see AppServer): the paths of the driver's drawer screens
 * (wallet history and cards, earnings, bank account, profile, documents and vehicles), answered from
 * the driver's state in Store: their trips, invoices, ratings and wallet movements.
 */
package stubs.server.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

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
    }

    // Wallet and cards

    private Object walletHistory(Account a) {
        JsonArray list = new JsonArray();
        synchronized (store) {
            List<Store.Movement> movements = a.movements;
            for (int i = movements.size() - 1; i >= 0; i--) {
                Store.Movement m = movements.get(i);
                list.add(Rest.obj("unique_id", m.uniqueId, "wallet_status", m.amount >= 0 ? 1 : 2,
                        "wallet_comment_id", m.commentId, "added_wallet", Math.abs(m.amount),
                        "total_wallet_amount", m.balance, "from_currency_code", Store.CURRENCY,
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

    // Sessions

    /** The wallet and card paths name the account "user_id". */
    private Account userSession(Rest.Req req) {
        return store.session(req.str("user_id", req.str("provider_id")), req.str("token"));
    }
}
