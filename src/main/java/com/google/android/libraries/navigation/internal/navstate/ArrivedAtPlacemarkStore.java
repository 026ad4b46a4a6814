/*
 * Keeps a single Placemark in a Serializer under StorageKey.ARRIVED_AT_PLACEMARK, with get, set
 * and clear calls that pass straight through to that storage; get casts whatever is stored there
 * to Placemark.
 */
package com.google.android.libraries.navigation.internal.navstate;

import com.google.android.libraries.navigation.internal.common.Checks;
import com.google.android.libraries.navigation.internal.placemark2.Placemark;
import com.google.android.libraries.navigation.internal.protostore.Serializer;
import com.google.android.libraries.navigation.internal.protostore.StorageKey;

public final class ArrivedAtPlacemarkStore {
  private final Serializer storage;

  public final Placemark getArrivedAtPlacemark() {
    return (Placemark) this.storage.get(StorageKey.ARRIVED_AT_PLACEMARK);
  }

  public ArrivedAtPlacemarkStore(Serializer storage) {
    // Rejects a null Serializer at construction through Checks.checkNotNull.
    this.storage = Checks.checkNotNull(storage, "storage");
  }

  public final void clearArrivedAtPlacemark() {
    this.storage.clear(StorageKey.ARRIVED_AT_PLACEMARK);
  }

  public final void setArrivedAtPlacemark(Placemark placemark) {
    this.storage.set(StorageKey.ARRIVED_AT_PLACEMARK, placemark);
  }
}
