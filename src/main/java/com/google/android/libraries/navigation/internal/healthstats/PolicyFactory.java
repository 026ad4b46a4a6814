/*
 * Builds a new SnapshotHelper on each call of a(). It uses the current name, SnapshotOptions and
 * Authenticator values and the PersistPolicy provider, which is passed on uncalled. The
 * SnapshotOptions value travels as Object and is cast back in createHelper.
 */
package com.google.android.libraries.navigation.internal.healthstats;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.auth.Authenticator;

public final class PolicyFactory implements d {
  private final a_2<String> nameProvider;
  private final a_2<SnapshotOptions> optionsProvider;
  private final a_2<Authenticator> policyProvider;

  /**
   * This factory never calls a() on it; SnapshotHelper receives the provider itself.
   */
  private final a_2<PersistPolicy> builderProvider;

  @Override
  public final Object a() {
    return build();
  }

  private final SnapshotHelper build() {
    return createHelper(nameProvider.a(), optionsProvider.a(), policyProvider.a(), builderProvider);
  }

  private static SnapshotHelper createHelper(String name, Object options, Authenticator authenticator, a_2<PersistPolicy> policy) {
    // A provider yielding something other than SnapshotOptions fails here with ClassCastException.
    return new SnapshotHelper(name, (SnapshotOptions) options, authenticator, policy);
  }

  public static PolicyFactory of(a_2<String> nameProvider, a_2<SnapshotOptions> optionsProvider, a_2<Authenticator> policyProvider, a_2<PersistPolicy> builderProvider) {
    return new PolicyFactory(nameProvider, optionsProvider, policyProvider, builderProvider);
  }

  private PolicyFactory(a_2<String> provider, a_2<SnapshotOptions> provider2, a_2<Authenticator> provider3, a_2<PersistPolicy> provider4) {
    this.nameProvider = provider;
    this.optionsProvider = provider2;
    this.policyProvider = provider3;
    this.builderProvider = provider4;
  }
}
