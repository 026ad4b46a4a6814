package com.google.android.libraries.navigation.internal.dm;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.guidance2.ae;
import com.google.android.libraries.navigation.internal.cq.b;
import com.google.android.libraries.navigation.internal.cz.c;
import com.google.android.libraries.navigation.internal.account2.e;

import java.util.EnumSet;
import java.util.Map;

public final class j {
    private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.lf.d> a;
    private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.cq.a_2> c_3;
    private final com.google.android.libraries.navigation.internal.aim.a_2<c> g;
    private final b d;
    private final as<m> f;
    private final a_2 e_3;
    private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ez.a_2> b_4;

    public j(
            com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.lf.d> settingsStore,
            com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ez.a_2> sessionProvider,
            com.google.android.libraries.navigation.internal.aim.a_2<c> restrictionsProvider,
            com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.cq.a_2> featureFlags,
            b energyModel,
            as<m> callbacks,
            a_2 capabilities) {
        this.a = settingsStore;
        this.b_4 = sessionProvider;
        this.c_3 = featureFlags;
        this.d = energyModel;
        this.g = restrictionsProvider;
        this.f = callbacks;
        this.e_3 = capabilities;
    }

    /**
     * Applies the given map of route preferences to the manager.
     * 
     *     options The map of route options to their values.
     */
    public final void a(Map<com.google.android.libraries.navigation.internal.dk.b, Integer> options) {
        // The set starts from the stored preferences with derived ones applied, so options missing
        // from the map keep their current state.
        EnumSet<com.google.android.libraries.navigation.internal.dk.b> enabledOptions = this.a();
        // Kept as a guard; the set is taken as the base and is changed in place.
        if (enabledOptions == null) {
            enabledOptions = EnumSet.noneOf(com.google.android.libraries.navigation.internal.dk.b.class);
        }
        for (Map.Entry<com.google.android.libraries.navigation.internal.dk.b, Integer> entry : options.entrySet()) {
            // Both key and value must be non-null for every entry before the switch reads them.
            com.google.android.libraries.navigation.internal.dk.b option = av.a(entry.getKey());
            int value = av.a(entry.getValue()).intValue();
            // Options are matched by ordinal; a non-zero value enables the option, zero disables it.
            switch (option.ordinal()) {
                case 4:
                    if (value != 0) {
                        enabledOptions.add(com.google.android.libraries.navigation.internal.dk.b.AVOID_TOLLS);
                        break;
                    } else {
                        enabledOptions.remove(com.google.android.libraries.navigation.internal.dk.b.AVOID_TOLLS);
                        break;
                    }
                case 3:
                    if (value != 0) {
                        enabledOptions.add(com.google.android.libraries.navigation.internal.dk.b.AVOID_HIGHWAYS);
                        break;
                    } else {
                        enabledOptions.remove(com.google.android.libraries.navigation.internal.dk.b.AVOID_HIGHWAYS);
                        break;
                    }
                case 6:
                    if (value != 0) {
                        enabledOptions.add(com.google.android.libraries.navigation.internal.dk.b.AVOID_FERRIES);
                        break;
                    } else {
                        enabledOptions.remove(com.google.android.libraries.navigation.internal.dk.b.AVOID_FERRIES);
                        break;
                    }
                case 0:
                    if (value != 0) {
                        enabledOptions.add(com.google.android.libraries.navigation.internal.dk.b.GOOD_TO_GO);
                        break;
                    } else {
                        enabledOptions.remove(com.google.android.libraries.navigation.internal.dk.b.GOOD_TO_GO);
                        break;
                    }
                case 5:
                    if (value != 0) {
                        enabledOptions.add(com.google.android.libraries.navigation.internal.dk.b.PREFER_FUEL_EFFICIENT_ROUTING);
                        break;
                    } else {
                        enabledOptions.remove(com.google.android.libraries.navigation.internal.dk.b.PREFER_FUEL_EFFICIENT_ROUTING);
                        break;
                    }
                case 13:
                    if (value != 0) {
                        enabledOptions.add(com.google.android.libraries.navigation.internal.dk.b.AVOID_WHEELCHAIR_INACCESSIBLE_ROUTES);
                        break;
                    } else {
                        enabledOptions.remove(com.google.android.libraries.navigation.internal.dk.b.AVOID_WHEELCHAIR_INACCESSIBLE_ROUTES);
                        break;
                    }
                case 14:
                    if (value != 0) {
                        enabledOptions.add(com.google.android.libraries.navigation.internal.dk.b.SEE_TOLL_PASS_PRICES);
                        break;
                    } else {
                        enabledOptions.remove(com.google.android.libraries.navigation.internal.dk.b.SEE_TOLL_PASS_PRICES);
                        break;
                    }
            }
        }
        // The merged set is saved before the account-scoped flags, so those flags are written from
        // the same set that was stored.
        this.a(enabledOptions);
        // Without a signed-in account the set is still saved under the default account, but the
        // fuel, toll-pass and engine-type writes are skipped.
        e account = this.b_4.a().a();
        if (account != null) {
            this.c(account, enabledOptions);
            this.d(account, enabledOptions);
    
            // The engine type is read as a raw integer from the map and converted before use, so
            // it goes through its own setter and not the set.
            if (options.containsKey(com.google.android.libraries.navigation.internal.dk.b.ENERGY_CONSUMPTION_ENGINE_TYPE)) {
                this.a(account, com.google.android.libraries.navigation.internal.cr.b.a(options.get(com.google.android.libraries.navigation.internal.dk.b.ENERGY_CONSUMPTION_ENGINE_TYPE).intValue()));
            }
        }
        // Each restriction value is written only when its key is present, but the restrictions
        // provider is asked to refresh after every step, three times in all.
        if (this.g != null) {
            if (options.containsKey(com.google.android.libraries.navigation.internal.dk.b.AVOID_ODD_EVEN_ROADS)) {
                ae.c.b.a(options.get(com.google.android.libraries.navigation.internal.dk.b.AVOID_ODD_EVEN_ROADS).intValue());
            }
            this.g.a().c();
            if (options.containsKey(com.google.android.libraries.navigation.internal.dk.b.AVOID_RODIZIO_AREAS)) {
                ae.c.b.a(options.get(com.google.android.libraries.navigation.internal.dk.b.AVOID_RODIZIO_AREAS).intValue());
            }
            this.g.a().c();
            if (options.containsKey(com.google.android.libraries.navigation.internal.dk.b.AVOID_MANILA_NUMBER_CODING_ROADS)) {
                ae.c.b.a(options.get(com.google.android.libraries.navigation.internal.dk.b.AVOID_MANILA_NUMBER_CODING_ROADS).intValue());
            }
            this.g.a().c();
        }
    }

    /**
     * Loads the route preferences for the current account, including derived preferences.
     */
    private final EnumSet<com.google.android.libraries.navigation.internal.dk.b> a() {
        e account = this.b_4.a().a();
        return a(account);
    }

    /**
     * Loads the stored route preferences for the given account, or an empty set if none are stored,
     * and applies derived preferences such as toll pass prices and fuel-efficient routing.
     */
    private final EnumSet<com.google.android.libraries.navigation.internal.dk.b> a(e account) {
        // The stored set is read per account; an empty set stands in when nothing is stored.
        EnumSet<com.google.android.libraries.navigation.internal.dk.b> preferences = this.a.a().a(com.google.android.libraries.navigation.internal.lf.o.bK, account, com.google.android.libraries.navigation.internal.dk.b.class);
        if (preferences == null) {
            preferences = EnumSet.noneOf(com.google.android.libraries.navigation.internal.dk.b.class);
        }
        return this.a(account, preferences);
    }

    /**
     * Adds toll pass pricing if the stored setting enables it. If the fuel-efficient feature is
     * enabled, adds fuel-efficient routing when the stored setting allows it; otherwise removes it.
     */
    private final EnumSet<com.google.android.libraries.navigation.internal.dk.b> a(e account, EnumSet<com.google.android.libraries.navigation.internal.dk.b> options) {
        // Toll-pass pricing defaults to shown, so it is added unless the account stored false.
        if (this.c(account)) {
            options.add(com.google.android.libraries.navigation.internal.dk.b.SEE_TOLL_PASS_PRICES);
        }
        // When the fuel-efficiency feature is off, the option is always stripped, even if it was
        // stored.
        if (this.c_3.a().a()) {
            // With the feature on, it is added unless the account stored the opt-out flag; it is
            // never removed here.
            if (this.b(account)) {
                options.add(com.google.android.libraries.navigation.internal.dk.b.PREFER_FUEL_EFFICIENT_ROUTING);
            }
        } else {
            options.remove(com.google.android.libraries.navigation.internal.dk.b.PREFER_FUEL_EFFICIENT_ROUTING);
        }
        return options;
    }

    /**
     * Stores the given preferences for the current account, or the default account if there is none,
     * and notifies the callback if available.
     */
    private final void a(EnumSet<com.google.android.libraries.navigation.internal.dk.b> preferences) {
        e account = this.b_4.a().a();
        // Preferences are never dropped for lack of an account; they fall back to the default
        // account key.
        if (account == null) {
            account = e.b;
        }
        this.b(account, preferences);
        // The callback is optional; b() is fired only after the store write.
        if (this.f.c()) {
            this.f.a().b();
        }
    }

    /**
     * Stores the given preference set for the specified account in the settings store.
     */
    private final void b(e account, EnumSet<com.google.android.libraries.navigation.internal.dk.b> prefs) {
        this.a.a().a(com.google.android.libraries.navigation.internal.lf.o.bK, account, prefs);
    }

    /**
     * Sets the energy consumption engine type for the given account if the relevant feature flag is enabled,
     * and notifies the callback if available.
     */
    private final void a(e account, com.google.android.libraries.navigation.internal.adb.c engineType) {
        // The engine type is stored and the listener's a() fired only when this second flag is on.
        if (this.c_3.a().b()) {
            this.d.a(account, engineType);
            if (this.f.c()) {
                this.f.a().a();
            }
        }
    }

    /**
     * Stores the user's fuel-efficient routing preference when the fuel efficiency feature is enabled.
     * 
     * The stored flag is the inverse of whether {@link com.google.android.libraries.navigation.internal.dk.b#PREFER_FUEL_EFFICIENT_ROUTING}
     * is included in the provided set.
     * 
     * account the user's account
     * preferences the set of current route preferences
     */
    private synchronized final void c(e account, EnumSet<com.google.android.libraries.navigation.internal.dk.b> preferences) {
        // The stored flag means opted out, so true is written when the set lacks the option; b(e)
        // reads it back the same way.
        if (this.c_3.a().a()) {
            this.a.a().a(com.google.android.libraries.navigation.internal.lf.o.aS, account, !preferences.contains(com.google.android.libraries.navigation.internal.dk.b.PREFER_FUEL_EFFICIENT_ROUTING));
        }
    }

    /**
     * Stores whether toll pass prices should be shown, based on the given route preferences.
     * Requires that the {@link a_2#d()} flag is enabled to proceed.
     * 
     * account the user account whose setting is being updated
     * options the current set of route preferences containing the toll pass selection status
     */
    private final void d(e account, EnumSet<com.google.android.libraries.navigation.internal.dk.b> options) {
        // The toll-pass flag is written only when the capabilities allow it; otherwise the stored
        // value, default true, stays.
        if (this.e_3.d()) {
            this.a.a().a(com.google.android.libraries.navigation.internal.lf.o.aR, account, options.contains(com.google.android.libraries.navigation.internal.dk.b.SEE_TOLL_PASS_PRICES));
        }
    }

    /**
     * Returns true unless the stored setting disables fuel-efficient routing for the given account.
     */
    private synchronized final boolean b(e account) {
        // Default false means no opt-out, so fuel-efficient routing counts as wanted until the
        // user turns it off.
        return !this.a.a().b(com.google.android.libraries.navigation.internal.lf.o.aS, account, false);
    }

    /**
     * Determines whether to show toll pass prices for the given account.
     * Returns true by default unless explicitly disabled in the settings store.
     */
    private final boolean c(e account) {
        // Default true means toll-pass prices are shown until the user turns them off.
        return this.a.a().b(com.google.android.libraries.navigation.internal.lf.o.aR, account, true);
    }
}
