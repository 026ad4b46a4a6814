/*
 * Value source that picks the icon image's scale type from a StyleSpec read through the wrapped
 * source. FabLayouts binds it to SCALE_TYPE on the icon image.
 */
package com.google.android.libraries.navigation.internal.animation;

import android.widget.ImageView;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.style.StyleSpec;

public final class ScaleTypeSource implements ValueSource {
   private ValueSource source;

   public ScaleTypeSource(ValueSource source) {
      this.source = source;
   }

   @Override
   public final boolean isConstant() {
      return false;
   }

   @Override
   public final Object get(ViewModel2 model) {
      StyleSpec style = (StyleSpec)this.source.get(model);
      // A traffic style fits the drawable inside the view with FIT_CENTER. Any other style centres
      // it unscaled with CENTER.
      return style.isTraffic() ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER;
   }
}
