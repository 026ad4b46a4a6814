/*
 * Value source that reads a StyleSpec from the wrapped source and returns one of FabLayouts' two
 * shared fade listeners: shownFader when the style's isRotated() is true, hiddenFader otherwise.
 * FabLayouts binds it as the icon image's pre-draw callback.
 */
package com.google.android.libraries.navigation.internal.animation;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.style.StyleSpec;

public final class AnimationStrategySource implements ValueSource {
   private ValueSource source;

   public AnimationStrategySource(ValueSource source) {
      this.source = source;
   }

   @Override
   public final boolean isConstant() {
      return false;
   }

   @Override
   public final Object get(ViewModel2 model) {
      StyleSpec style = (StyleSpec)this.source.get(model);
      return style.isRotated() ? FabLayouts.shownFader : FabLayouts.hiddenFader;
   }
}
