/*
 * Declares stringExtension, one String-valued extension tied to Bundle2's default instance and
 * built once when the class loads, and registerExtension, which passes that same object to the
 * given af; a null argument throws NullPointerException.
 */
package com.google.android.libraries.navigation.internal.search;

import com.google.android.libraries.navigation.internal.linestyle.Bundle2;
import com.google.android.libraries.navigation.internal.ahb.af;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ek;

public final class QueryExtensions {
  public static final ar.h<Bundle2, String> stringExtension;
  
  static {
    stringExtension = ar.a(Bundle2.DEFAULT_INSTANCE, "", null, null, 309459711, ek.STRING, String.class);
  }
  
  public static void registerExtension(final af extensionRegistry) {
    extensionRegistry.a(QueryExtensions.stringExtension);
  }
}
