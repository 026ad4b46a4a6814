/*
 * Adds an account token to a per-package entry in a message stored at all_accounts.pb, and records
 * update suppliers keyed by a pair of strings. updateAccount builds a request for that file with
 * buildAccountRequest, which takes its client from getClient. That client is created once under
 * LOCK and then reused for every later call, whatever metricDefinitions is passed. The update
 * lambda reads the package's ExperimentTokens entry or the default one, appends the token if it is
 * absent, sets the entry's name to the token and writes the entry back under the package name.
 */
package com.google.android.libraries.navigation.internal.flags3;

import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.navigation.internal.abb.ad;
import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.flags2.ah;
import com.google.android.libraries.navigation.internal.datastore.n;
import com.google.android.libraries.navigation.internal.datastore.q;
import com.google.android.libraries.navigation.internal.datastore.s;
import com.google.android.libraries.navigation.internal.datastore.t;

import java.util.Collections;
import java.util.Map;

/** Reads and updates the account list stored in all_accounts.pb. */
public final class AccountListLoader {
  // Registered update suppliers; the first one for each key is kept.
  private static final ah<com.google.android.libraries.navigation.internal.abb.ar<String, String>, cg<bb<Void>>>
      pendingUpdates = ah.a();

  /**
   * Derives the location from the context through zp.i.a, passing phenotype to b and
   * all_accounts.pb to c before calling a; buildAccountRequest points its request at this
   * location.
   */
  private static Uri buildAccountsUri(Context context) {
    return com.google.android.libraries.navigation.internal.zp.i.a(context)
        .b("phenotype")
        .c("all_accounts.pb")
        .a();
  }

  /**
   * Wraps ViewAttribute.DEFAULT_INSTANCE and is passed into the request next to the default
   * instance itself.
   */
  private static final com.google.android.libraries.navigation.internal.zx.a_2<ViewAttribute>
      defaultAccounts =
          new com.google.android.libraries.navigation.internal.zx.a_2<>(
              ViewAttribute.DEFAULT_INSTANCE);

  private static final Object LOCK = new Object();

  /**
   * Volatile so that the unlocked first check in getClient sees a fully built client published by
   * another thread.
   */
  private static volatile s cachedRequest = null;

  private static n<ViewAttribute> buildAccountRequest(
      com.google.android.libraries.navigation.internal.ze.s metricDefinitions) {
    q request =
        q.h()
            .a(AccountListLoader.buildAccountsUri(metricDefinitions.a))
            .a(ViewAttribute.DEFAULT_INSTANCE)
            .a(defaultAccounts)
            .a(false)
            .a();

    return getClient(metricDefinitions).a(request);
  }

  private static s getClient(
      com.google.android.libraries.navigation.internal.ze.s metricDefinitions) {
    // Double-checked locking: the outer check skips LOCK once the client exists, and the inner
    // check stops two threads that both saw null from building two clients. The first caller's
    // metricDefinitions sets fields a and b for the rest of the process.
    if (cachedRequest == null) {
      synchronized (LOCK) {
        if (cachedRequest == null) {
          t builder = new t();
          builder.a = metricDefinitions.e();
          builder.b = metricDefinitions.d();
          cachedRequest =
              builder.a(com.google.android.libraries.navigation.internal.zv.ah.a).a();
        }
      }
    }
    return cachedRequest;
  }

  static bb<Void> updateAccount(
      com.google.android.libraries.navigation.internal.ze.s metricDefinitions,
      String packageName,
      String accountToken) {
    return AccountListLoader.buildAccountRequest(metricDefinitions)
        .a(
            (ad<ViewAttribute, ViewAttribute>)
                accounts -> {
                  // Starts from the default entry, so a package with no stored entry gets a fresh
                  // one.
                  ExperimentTokens entry = ExperimentTokens.DEFAULT_INSTANCE;
                  packageName.getClass();
                  Map<String, ExperimentTokens> users = accounts.users;
                  if (users.containsKey(packageName)) {
                    entry = users.get(packageName);
                  }
                  ExperimentTokens.Builder entryBuilder =
                      (ExperimentTokens.Builder)
                          ((ar.b) entry.a(ar.g.e, null)).a(entry);
                  // Adds the token only when it is missing, so two calls with the same token leave
                  // a single copy in the list.
                  if (!Collections.unmodifiableList(
                          ((ExperimentTokens) entryBuilder.b_4).tokens)
                      .contains(accountToken)) {
                    entryBuilder.addToken(accountToken);
                  }
                  ViewAttribute.Builder accountsBuilder =
                      (ViewAttribute.Builder)
                          ((ar.b) accounts.a(ar.g.e, null)).a(accounts);
                  // Same guard that addToken applies before it writes to b_4.
                  if (!entryBuilder.b_4.B()) {
                    entryBuilder.r();
                  }
                  ExperimentTokens instance = (ExperimentTokens) entryBuilder.b_4;
                  accountToken.getClass();
                  // Sets bit 1 of bitField along with name; the entry's name becomes the token
                  // just handled and replaces any earlier name.
                  instance.bitField |= 1;
                  instance.name = accountToken;
                  // The rebuilt entry replaces the old one under packageName in a copy of
                  // accounts, and that copy is returned as the new stored value.
                  return (ViewAttribute)
                      accountsBuilder
                          .putUsers(packageName, (ExperimentTokens) entryBuilder.p())
                          .p();
                },
            metricDefinitions.e());
  }

  static void cacheAccountFuture(
      com.google.android.libraries.navigation.internal.abb.ar<String, String> key,
      cg<bb<Void>> value) {
    // putIfAbsent keeps the first supplier for a key; a later call with the same key has no
    // effect.
    pendingUpdates.putIfAbsent(key, value);
  }
}
