package com.google.android.libraries.navigation.internal.qm;

import com.google.android.libraries.navigation.internal.ahe.ConditionType;
import com.google.android.libraries.navigation.internal.ql.GateContext;

/** Creates Gate instance for a given ConditionType. */
public interface GateFactory {
  /**
   * Produce a Gate based on a condition type.
   *
   * @param type ConditionType for creating a Gate
   * @param context Request for Gate creation
   * @return Instance of Gate used for checking conditions
   */
  Gate create(ConditionType type, GateContext context);
}
