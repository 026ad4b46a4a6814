/*
 * Carries a LoggingConfig and a ByteStringMessageB together as one MarkerInterface value. Both
 * fields are public and final, are set only by the constructor, and are stored as given without
 * null checks.
 */
package com.google.android.libraries.navigation.internal.config;

import com.google.android.libraries.navigation.internal.jo.InheritedMarker;
import com.google.android.libraries.navigation.internal.camera3.LoggingConfig;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.protos.ByteStringMessageB;

@InheritedMarker
public class ConfigHolder implements MarkerInterface {
   public final LoggingConfig config;
   public final ByteStringMessageB settings;

   public ConfigHolder(LoggingConfig config, ByteStringMessageB settings) {
      this.config = config;
      this.settings = settings;
   }
}
