/*
 * Supplies an "Authorization" metadata entry from the token of the session mapped to the current
 * account. The first header build subscribes the provider to the event bus through
 * EventSubscriber. When no token is ready, getMetadata asks the session for one and returns a
 * shared pendingHeader. notifyAuthChanged later delivers the header to pendingHeader once the
 * session's token appears. The account, the session map and pendingHeader are read under the
 * instance lock.
 */
package com.google.android.libraries.navigation.internal.headers;

import android.accounts.Account;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.ace.ap;
import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.ace.bu;
import com.google.android.libraries.navigation.internal.ace.d;
import com.google.android.libraries.navigation.internal.authorization.AuthorizationEvent;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.metadata.Metadata;
import com.google.android.libraries.navigation.internal.request2.MetadataProvider;
import com.google.android.libraries.navigation.internal.telemetry.Labeled;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AuthorizationProvider implements MetadataProvider<String> {
    private final EventBus eventBus;
    /**
     * Guards registration so that the bus receives this provider at most once, however many
     * threads build headers.
     */
    private final AtomicBoolean subscribed = new AtomicBoolean(false);
    private volatile as<Account> account;
    /**
     * Keyed by account. An account with no entry yields no header and no token request.
     */
    private volatile Map<Account, Labeled> sessions = new HashMap<>();
    /**
     * Null until a caller has to wait. It is reset to null once delivered, so the next wait gets a
     * fresh object.
     */
    private bu<Metadata<String>> pendingHeader;

    final synchronized Account currentAccount() {
        if (this.account.c()) {
            return this.account.a();
        }
        return null;
    }

    /**
     * Returns null when there is no account, no session for it, or no token yet. getMetadata
     * treats null as not ready.
     */
    public final Metadata<String> buildAuthHeader() {
        // Every header build ensures the bus subscription, so EventSubscriber can drive
        // notifyAuthChanged from the first request on.
        subscribeOnce();
        synchronized (this) {
            if (this.account.c()) {
                Labeled httpSession = this.sessions.get(this.account.a());
                if (httpSession != null) {
                    String token = httpSession.getToken();
                    if (token != null) {
                        return Metadata.create("Authorization", token);
                    }
                }
            }
            return null;
        }
    }

    @Override
    public final bb<Metadata<String>> getMetadata() {
        bb<Metadata<String>> result;
        synchronized (this) {
            Metadata<String> header = buildAuthHeader();
            if (header == null) {
                if (this.account.c()) {
                    Labeled httpSession = this.sessions.get(this.account.a());
                    if (httpSession != null) {
                        // Asks the session for a token. This call does not wait for it; it returns
                        // the pending object that notifyAuthChanged later delivers to.
                        httpSession.requestToken();
                    }
                }
                bb<Metadata<String>> pending;
                synchronized (this) {
                    // Created lazily and shared, so concurrent waiters all get the same object and
                    // one delivery serves them all.
                    if (this.pendingHeader == null) {
                        this.pendingHeader = new bu<>();
                    }
                    pending = ap.a(this.pendingHeader);
                }
                return pending;
            }
            result = ap.a(header);
        }
        return result;
    }

    public AuthorizationProvider(EventBus eventBus, Account account) {
        this.eventBus = eventBus;
        this.account = as.b(account);
    }

    private final void subscribeOnce() {
        if (!this.subscribed.getAndSet(true)) {
            EventSubscriber.register(this.eventBus, this);
        }
    }

    public final void onAuthorizationEvent(AuthorizationEvent event) {
        throw new NoSuchMethodError();
    }

    /**
     * Called by EventSubscriber for AnnotatedService events. It does nothing unless the current
     * account has a session that now holds a token.
     */
    public final synchronized void notifyAuthChanged() {
        if (this.account.c()) {
            Labeled httpSession = this.sessions.get(this.account.a());
            if (httpSession != null) {
                String token = httpSession.getToken();
                if (token != null) {
                    completePendingHeader(token);
                }
            }
        }
    }

    private final void completePendingHeader(String str) {
        d pending;
        synchronized (this) {
            // Taking and clearing the field together means each pending object is delivered to at
            // most once, and the next waiter gets a new one.
            pending = this.pendingHeader;
            if (pending != null) {
                this.pendingHeader = null;
            } else {
                pending = null;
            }
        }
        if (pending != null) {
            pending.a(Metadata.create("Authorization", str));
        }
    }

    public final void unsubscribe() {
        // The flag stays set after unregistering, so subscribeOnce will not register this provider
        // again.
        if (this.subscribed.get()) {
            this.eventBus.unregister(this);
        }
    }
}
