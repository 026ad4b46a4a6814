/*
 * Binds logging parameters to a view from its model. A clearcut-event source and a client leaf VE
 * info source are paired through ParamPair, and the pair is bound under the
 * UE3_PARAMS_WITH_CLIENT_LEAF_VE key.
 */
package com.google.android.libraries.navigation.internal.uiparams;

import com.google.android.libraries.navigation.internal.attributes.AttributeSet2;
import com.google.android.libraries.navigation.internal.binding.PropertyConditions;
import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.power.ClearcutEvent;
import com.google.android.libraries.navigation.internal.abs.IconSpec;

/** Factory class for UI parameters. */
public final class UiParamsFactory {

  @SuppressWarnings("deprecation")
  @Deprecated
  public static <T extends ViewModel2> AttributeSet2<T> createUiParams(
      ValueSource<T, ClearcutEvent> clearcutEvent,
      ValueSource<T, IconSpec.EventParams> clientLeafVeInfo) {
    // The generic parameter types ensure at compile time that each source yields the type
    // ParamPair casts its value to.
    return PropertyConditions.bindValue(
        UiParamKey.UE3_PARAMS_WITH_CLIENT_LEAF_VE,
        new ParamPair(clearcutEvent, clientLeafVeInfo));
  }
}
