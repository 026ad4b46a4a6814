/*
 * Value source that reads a StyleSpec from the wrapped source and returns its isClickable() value,
 * boxed. FabLayouts binds it to the button frame's LONG_CLICKABLE property.
 */
package com.google.android.libraries.navigation.internal.animation;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.style.StyleSpec;

public final class BooleanSource implements ValueSource {
   private ValueSource source;

   public BooleanSource(ValueSource source) {
      this.source = source;
   }

   @Override
   public final boolean isConstant() {
      return false;
   }

   @Override
   public final Object get(ViewModel2 model) {
      // The cast throws ClassCastException if the wrapped source yields anything other than a
      // StyleSpec, and a null style fails on the next line.
      StyleSpec style = (StyleSpec)this.source.get(model);
      return style.isClickable();
   }
}
