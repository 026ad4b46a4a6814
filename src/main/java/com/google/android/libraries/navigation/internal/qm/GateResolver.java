/*
 * Turns a condition request into a gate. The request is parsed into a condition value. A single
 * condition type goes straight to the factory, while lists and groups are wrapped in a
 * ConditionGate that evaluates them on each isEnabled call. The shared INSTANCE uses
 * DefaultGateFactory.
 */
package com.google.android.libraries.navigation.internal.qm;

import com.google.android.libraries.navigation.internal.a.ProtoParser;
import com.google.android.libraries.navigation.internal.ahe.ConditionProto.ConditionValue;
import com.google.android.libraries.navigation.internal.ahe.ConditionRequest;
import com.google.android.libraries.navigation.internal.ahe.ConditionType;
import com.google.android.libraries.navigation.internal.ql.GateContext;

/** Resolves condition requests into Gate instances. */
public final class GateResolver implements RequestResolver {
  public static final GateResolver INSTANCE =
      new GateResolver(DefaultGateFactory.INSTANCE);

  private final GateFactory factory;

  private GateResolver(GateFactory factory) {
    this.factory = factory;
  }

  @Override
  public Gate resolve(ConditionRequest request, GateContext context) {
    ConditionValue conditionValue = ProtoParser.parseCondition(request);
    if (conditionValue.conditionCase == 1) {
      // For a single condition, just return a Gate for it.
      ConditionType type =
          conditionValue.conditionCase == 1
              ? ConditionType.forNumber((Integer) conditionValue.condition)
              : ConditionType.CB_NONE;
      // An unrecognized type number is treated as CB_NONE, so the factory never receives null.
      if (type == null) {
        type = ConditionType.CB_NONE;
      }
      return factory.create(type, context);
    }
    return ConditionGate.of(factory, conditionValue, context);
  }
}
