/*
 * A ValueSource that evaluates two inner sources against the same model. It returns a Pair2 of the
 * first result as a ClearcutEvent and the second as IconSpec.EventParams.
 */
package com.google.android.libraries.navigation.internal.uiparams;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.power.ClearcutEvent;
import com.google.android.libraries.navigation.internal.abs.IconSpec;
import com.google.android.libraries.navigation.internal.util.Pair2;

/**
 * A relatively specialized ValueSource which pairs two other ValueSources
 * together.
 */
public final class ParamPair implements ValueSource {
  private ValueSource keyMapper;
  private ValueSource valueMapper;

  public ParamPair(ValueSource keyMapper, ValueSource valueMapper) {
    this.keyMapper = keyMapper;
    this.valueMapper = valueMapper;
  }

  @Override
  public final Object get(ViewModel2 model) {
    // A source that yields some other type fails here with a ClassCastException when the pair is
    // evaluated, not when it is constructed. Null results pass both casts.
    return Pair2.of(
        (ClearcutEvent) keyMapper.get(model), (IconSpec.EventParams) valueMapper.get(model));
  }

  /**
   * This reports non-constant regardless of whether the two inner sources are constant.
   */
  @Override
  public final boolean isConstant() {
    return false;
  }
}
