/*
 * Pairs a capability id with the Android Intent used to test whether that capability is supported,
 * and builds such pairs from config entries. fromProto rejects entries that lack either of two
 * required bits and converts the intent spec through IntentConverter. Equality and hashing use the
 * id plus the intent's filter fields.
 */
package com.google.android.libraries.navigation.internal.capabilities;

import android.content.Intent;

import com.google.android.libraries.navigation.internal.abb.al;
import com.google.android.libraries.navigation.internal.intentproto.IntentSpec;
import com.google.android.libraries.navigation.internal.camera3.CapabilityEntry;
import com.google.android.libraries.navigation.internal.intents.IntentConverter;

/** Stores capability ID with the Intent used to query if capability is supported. */
final class IntentCapability {
  public final int capabilityId;
  public final Intent intent;

  private IntentCapability(int capabilityId, Intent intent) {
    this.capabilityId = capabilityId;
    this.intent = intent;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof IntentCapability) {
      final IntentCapability other = (IntentCapability) o;
      // filterEquals compares action, data, type, class and categories but not extras, so two
      // capabilities that differ only in extras are equal.
      return this.capabilityId == other.capabilityId && this.intent.filterEquals(other.intent);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return 37 * intent.filterHashCode() + capabilityId;
  }

  /** Create IntentCapability from a capability entry proto. */
  public static IntentCapability fromProto(CapabilityEntry capabilityEntryProto) {
    // Example: bitField 3 passes both checks, while bitField 1 or 2 returns null, and
    // CapabilityManager drops that entry.
    if ((capabilityEntryProto.bitField & 1) == 0) {
      return null;
    }
    int id = capabilityEntryProto.capabilityId;
    if ((capabilityEntryProto.bitField & 2) == 0) {
      return null;
    }
    IntentSpec intentSpec =
        capabilityEntryProto.intentSpec == null ? IntentSpec.defaultInstance : capabilityEntryProto.intentSpec;
    return new IntentCapability(id, IntentConverter.convert(intentSpec));
  }

  @Override
  public final String toString() {
    return al.a(this).a("capabilityId", capabilityId)
        .a("intent", intent).toString();
  }
}
