/*
 * Maps each condition type to a gate. Fixed ordinals get the shared always-on or always-off gate.
 * One ordinal returns on for a matching device account and otherwise uses the settings-backed
 * gate. All other types look up a rule whose audience fits the query tags. Rule buckets sit in an
 * array indexed by each type's number, built once by the private constructor for the types
 * FlagSupport marks supported.
 */
package com.google.android.libraries.navigation.internal.qm;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.google.android.libraries.navigation.internal.a.FlagSupport;
import com.google.android.libraries.navigation.internal.abb.Optional;
import com.google.android.libraries.navigation.internal.abd.ImmutableList;
import com.google.android.libraries.navigation.internal.ahe.ConditionType;
import com.google.android.libraries.navigation.internal.ql.GateContext;

/**
 * Default gate factory that creates Gate instances based on the provided condition.
 */
public final class DefaultGateFactory implements GateFactory {
  public static final DefaultGateFactory INSTANCE = new DefaultGateFactory();

  // ConditionType maps to rules
  private final RuleBucket[] rulesByType;

  @Override
  public Gate create(ConditionType condition, GateContext queryContext) {
    // The switch keys on the enum's ordinal position, whereas the bucket lookup in findRule uses
    // the number field.
    switch (condition.ordinal()) {
      case 2:
      case 5:
      case 6:
      case 7:
      case 8:
      case 10:
      case 11:
      case 22:
      case 23:
      case 24:
      case 25:
        return TrueGate.INSTANCE;

      case 0:
      case 4:
        return FalseGate.INSTANCE;

      case 3:
        // Internal accounts are always enabled when account checks are allowed
        if ((queryContext.shouldCheckAccount() && hasInternalAccount(queryContext.getContext()))) {
          return TrueGate.INSTANCE;
        }
        return getMulticheckboxGate(queryContext);
      default: {
        Gate r = findRule(condition, queryContext);
        if (r != null) {
          return r;
        }
        // A type with no bucket, or with no rule whose audience fits, defaults to off.
        return FalseGate.INSTANCE;
      }
    }
  }

  /** Implement specific creation logic for MULTI_CB condition. */
  private static Gate getMulticheckboxGate(GateContext queryContext) {
    Context context = queryContext.getContext().getApplicationContext();
    SettingsReader reader = new SettingsReader(context);
    return SettingGate.getInstance(queryContext, reader);
  }

  /**
   * Returns the rule of the first entry under a condition type whose audience matches the query
   * tags.
   */
  private Gate findRule(ConditionType condition, GateContext queryContext) {
    // A null bucket means the type was not marked supported when the factory was built.
    if (rulesByType[condition.number] == null) {
      return null;
    }

    for (RuleEntry entry : rulesByType[condition.number].rules) {
      Optional<ImmutableList<String>> audienceTags = entry.getAudience().getTags();
      // Entries are scanned in order and the first hit wins. An entry with absent or empty
      // audience tags fits every query. For example, audience tags [a, b, c] fit query tags [a, b]
      // but not [a, d], and a query with no tags fits only entries without audience tags.
      if (!audienceTags.isPresent() || audienceTags.get().isEmpty()) {
        // This condition will be satisfied if nothing was specified.
        // It should return immediately instead of iterate other rules for the type.
        return entry.getRule();
      } else {
        Optional<ImmutableList<String>> queryTags = queryContext.getTags();
        if (queryTags.isPresent()
            && !queryTags.get().isEmpty()
            && audienceTags.get().containsAll(queryTags.get())) {
          return entry.getRule();
        }
      }
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  private DefaultGateFactory() {
    int maxLength = 0;
    for (ConditionType condition : ConditionType.values()) {
      maxLength = Math.max(maxLength, condition.number);
    }
    // The array is sized one past the largest number, so every type's number is a valid index; a
    // largest number of 25 would give length 26.
    maxLength += 1;
    rulesByType = new RuleBucket[maxLength];

    for (ConditionType condition : ConditionType.values()) {
      if (FlagSupport.isSupported(condition)) {
        rulesByType[condition.number] = new RuleBucket();
        rulesByType[condition.number].rules = ImmutableList.of();
      }
    }
  }

  @SuppressWarnings("deprecation")
  private static boolean hasInternalAccount(Context context) {
    AccountManager accountManager = AccountManager.get(context);
    // A SecurityException from the account lookup is swallowed, so a missing permission counts as
    // no matching account.
    try {
      Account[] accounts = accountManager.getAccountsByType("com.google");
      for (Account account : accounts) {
        if (account.name != null
            && account.type != null
            && account.name.endsWith("@corp.example")) {
          return true;
        }
      }
    } catch (SecurityException se) {
      // ignore
    }
    return false;
  }
}
