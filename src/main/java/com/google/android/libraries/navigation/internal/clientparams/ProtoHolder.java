/*
 * Wraps one SharingRecord.Payload, stored exactly as passed to the constructor, as a ValueSource.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import com.google.android.libraries.navigation.internal.camera3.SharingRecord;
import com.google.android.libraries.navigation.internal.sources.ValueSource;

public final class ProtoHolder implements ValueSource {
  private SharingRecord.Payload proto;

  public ProtoHolder(SharingRecord.Payload cachedRequest) {
    this.proto = cachedRequest;
  }
}
