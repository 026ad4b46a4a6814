/*
 * Turns a place ID message into a Base64 string after checking that its serialized bytes match
 * those of a rebuilt copy holding only its source and title.
 */
package com.google.android.libraries.navigation.internal.camera;

import android.util.Base64;

import com.google.android.libraries.navigation.internal.aht.EntryHolder;
import com.google.android.libraries.navigation.internal.links.RangeHolder;

import java.util.Arrays;

/**
 * Helper class, which encodes a {@link EntryHolder.Settings2} into a String.
 */
public final class PlaceIdEncoder {
  public static String encode(EntryHolder.Settings2 msg) {
    byte[] bytes = msg.o();
    // A message that carries data beyond source and title, or serializes differently, fails the
    // byte comparison and raises IllegalArgumentException.
    if (!isNormalized(msg, bytes)) {
      throw new IllegalArgumentException("The place id is not normalized");
    }
    return Base64.encodeToString(bytes, 11);
  }

  /** Returns {@code true} if the given place ID is normalized. */
  private static boolean isNormalized(EntryHolder.Settings2 placeId, byte[] placeIdBytes) {
    EntryHolder.Settings2.SettingsBuilder builder =
        (EntryHolder.Settings2.SettingsBuilder) EntryHolder.Settings2.DEFAULT_INSTANCE.q();
    // Bit 1 of priority marks the source as present. A null source is copied as the default
    // instance, so the rebuilt message still has the bit set.
    if ((placeId.priority & 1) != 0) {
      RangeHolder.Range source =
          placeId.source == null ? RangeHolder.Range.defaultInstance : placeId.source;
      if (!builder.b_4.B()) {
        builder.r();
      }
      EntryHolder.Settings2 instance = (EntryHolder.Settings2) builder.b_4;
      instance.source = source;
      instance.priority |= 1;
    }
    // The title is copied only when it is non-empty, and copying it sets priority bit 2.
    if (!placeId.title.isEmpty()) {
      String title = placeId.title;
      if (!builder.b_4.B()) {
        builder.r();
      }
      EntryHolder.Settings2 instance = (EntryHolder.Settings2) builder.b_4;
      instance.priority |= 2;
      instance.title = title;
    }
    // Byte-for-byte equality of the two serializations is the normalization test.
    return Arrays.equals(((EntryHolder.Settings2) builder.p()).o(), placeIdBytes);
  }
}
