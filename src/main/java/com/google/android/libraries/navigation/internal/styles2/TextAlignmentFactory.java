/*
 * Creates a text-alignment attribute that sets ViewProperty.TEXT_ALIGNMENT to the fixed integer 5,
 * for any view-model type the caller needs.
 */
package com.google.android.libraries.navigation.internal.styles2;

import com.google.android.libraries.navigation.internal.attributes.AttributeSet2;
import com.google.android.libraries.navigation.internal.binding.PropertyConditions;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.binding.ViewProperty;

public final class TextAlignmentFactory {
   public static <T extends ViewModel2> AttributeSet2<T> createTextAlignment() {
      return PropertyConditions.forValue(ViewProperty.TEXT_ALIGNMENT, Integer.valueOf(5));
   }
}
