/*
 * Deprecated option type built from style entries given either as a list or as varargs. Each
 * StyleEntry is built from a clearcut event, or from event parameters that ao.a converts first.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.navigation.internal.abd.gm;
import com.google.android.libraries.navigation.internal.power.ao;

import java.util.List;

@Deprecated
public class StyleOptions implements com.google.android.libraries.navigation.internal.jn.a_2 {
    public static final class StyleEntry {
      public StyleEntry(ao clearcutEvent) {
      }

      public StyleEntry(com.google.android.libraries.navigation.internal.abs.ai.a_2 eventParams) {
        this(ao.a(eventParams));
      }
    }

    public StyleOptions(List<StyleEntry> entries) {}

    public StyleOptions(StyleEntry... entries) {
      gm.a(entries);
    }
}
