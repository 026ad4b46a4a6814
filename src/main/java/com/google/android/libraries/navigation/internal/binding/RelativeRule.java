/*
 * Pairs a rule index with an optional Anchor. The factory methods build rules with fixed indexes,
 * and rules built from a component take that component's anchor as the target view. RelativeRules
 * places each rule at its index and resolves the anchor to a view id when applying.
 */
package com.google.android.libraries.navigation.internal.binding;

import com.google.android.libraries.navigation.internal.components.ComponentHandle;

/**
 * Name/value pair for a rule in relative layout in android.
 */
public abstract class RelativeRule 
{

  public static RelativeRule forFlowTarget(ComponentHandle<?> dataComponent) {
    return create(2, dataComponent.getAnchor());
  }

  public static RelativeRule ruleType12() {
    return create(12, null);
  }

  public static RelativeRule ruleType21() {
    return create(21, null);
  }

  public static RelativeRule ruleType20() {
    return create(20, null);
  }

  public static RelativeRule ruleType10() {
    return create(10, null);
  }

  public static RelativeRule forFlowSource(ComponentHandle<?> dataComponent) {
    return create(3, dataComponent.getAnchor());
  }

  public static RelativeRule ruleType13() {
    return create(13, null);
  }

  public static RelativeRule ruleType15() {
    return create(15, null);
  }

  /**
   * A null anchor marks a rule with no target view, and RelativeRules applies it with the value
   * -1.
   */
  public static RelativeRule create(final int ruleType, final Anchor anchor) {
    return new SimpleRelativeRule(ruleType, anchor);
  }

  public abstract int getRuleIndex();

  public abstract Anchor getAnchor();
}
