/*
 * Value source that reads a StyleSpec from the wrapped source and returns its getZIndex() value.
 * FabLayouts binds it to the outer frame's LAYOUT_GRAVITY.
 */
package com.google.android.libraries.navigation.internal.animation;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.style.StyleSpec;

public final class IntegerSource implements ValueSource {
   private ValueSource source;

   public IntegerSource(ValueSource source) {
      this.source = source;
   }

   @Override
   public final boolean isConstant() {
      return false;
   }

   @Override
   public final Object get(ViewModel2 model) {
      // A wrapped value that is not a StyleSpec throws ClassCastException here.
      StyleSpec style = (StyleSpec)this.source.get(model);
      return style.getZIndex();
   }
}
