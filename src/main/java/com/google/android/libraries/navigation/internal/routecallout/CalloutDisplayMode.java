/*
 * Enumerates eight callout display modes; the constants carry no data or behaviour.
 */
package com.google.android.libraries.navigation.internal.routecallout;

public enum CalloutDisplayMode {
   SHOW_NONE,
   SHOW_ALTERNATES_ONLY,
   SHOW_ALTERNATES_WITH_ALL_SEMANTIC_LABELS,
   SHOW_ALL,
   SHOW_AS_CURRENT_FASTER,
   SHOW_AS_NEW_CLOSED,
   SHOW_AS_NEW_CURRENT,
   CAR_ALTERNATES;
}
