/*
 * Evaluates a parsed condition value as a gate. A single condition type goes to the factory, a
 * condition list needs every member to hold, and a condition group needs only one member to hold.
 * Lists and groups can hold each other, so matchesAll and matchesAny call each other until only
 * plain types remain. Nothing is cached: each isEnabled call walks the whole tree again and asks
 * the factory for fresh gates.
 */
package com.google.android.libraries.navigation.internal.qm;

import com.google.android.libraries.navigation.internal.ahe.ConditionProto.ConditionGroup;
import com.google.android.libraries.navigation.internal.ahe.ConditionProto.ConditionList;
import com.google.android.libraries.navigation.internal.ahe.ConditionProto.ConditionValue;
import com.google.android.libraries.navigation.internal.ahe.ConditionType;
import com.google.android.libraries.navigation.internal.ql.GateContext;

/** Gate that understands and resolves the Condition proto. */
public final class ConditionGate implements Gate {

  private final GateFactory factory;
  private final ConditionValue conditionProto;
  private final GateContext context;

  public static ConditionGate of(GateFactory factory, ConditionValue conditionProto,
      GateContext context) {
    return new ConditionGate(factory, conditionProto, context);
  }

  private Boolean evaluate() {
    // Case 2 carries a list and case 3 a group. Any other case, including a single type in case 1,
    // falls through to one factory gate.
    if (conditionProto.conditionCase == 2) {
      return matchesAll(
          conditionProto.conditionCase == 2
              ? (ConditionList) conditionProto.condition
              : ConditionList.DEFAULT_INSTANCE);
    } else if (conditionProto.conditionCase == 3) {
      return matchesAny(
          conditionProto.conditionCase == 3
              ? (ConditionGroup) conditionProto.condition
              : ConditionGroup.DEFAULT_INSTANCE);
    }
    ConditionType type =
        conditionProto.conditionCase == 1
            ? ConditionType.forNumber((Integer) conditionProto.condition)
            : ConditionType.CB_NONE;
    // An unknown type number makes forNumber return null. Mapping it to CB_NONE keeps
    // factory.create from getting null, where calling ordinal() on it would throw.
    if (type == null) {
      type = ConditionType.CB_NONE;
    }
    return factory.create(type, context).isEnabled();
  }

  private ConditionGate(GateFactory factory, ConditionValue conditionProto, GateContext context) {
    this.factory = factory;
    this.conditionProto = conditionProto;
    this.context = context;
  }

  /**
   * Returns whether all of the condition list items are met.
   *
   * <p>The rule matches when every condition in the list is met.
   */
  private boolean matchesAll(ConditionList conditions) {
    // Plain types are checked first, and the loop stops at the first gate that is off. For
    // example, with types [A, B] and A off, it returns false without creating B's gate. A list
    // with no types and no groups yields true.
    for (int i = 0; i < conditions.types.size(); i++) {
      ConditionType type = ConditionType.forNumber(conditions.types.getInt(i));
      if (type == null) {
        type = ConditionType.CB_NONE;
      }
      if (!factory.create(type, context).isEnabled()) {
        return false;
      }
    }
    // Each nested group must then match on its own, so a list whose types are all on still fails
    // if one group has no member that holds.
    for (ConditionGroup cGroup : conditions.groups) {
      if (!matchesAny(cGroup)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns whether any of the condition group items is met.
   *
   * <p>At least one of the conditions/list of condition in the rule needs to match.
   */
  private boolean matchesAny(ConditionGroup group) {
    // This mirrors matchesAll but stops at the first gate that is on. A group with no types and no
    // lists yields false.
    for (int i = 0; i < group.types.size(); i++) {
      ConditionType type = ConditionType.forNumber(group.types.getInt(i));
      if (type == null) {
        type = ConditionType.CB_NONE;
      }
      if (factory.create(type, context).isEnabled()) {
        return true;
      }
    }
    for (ConditionList list : group.lists) {
      if (matchesAll(list)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isEnabled() {
    return evaluate();
  }
}
