/*
 * A diagnostics callback that writes a fixed domain string into the builder it is given. onResult
 * first runs copyOnWrite if the builder's instance is not mutable. It then sets bit 0x10000 in
 * bitField0 and stores the domain in requestDomain.
 */
package com.google.android.libraries.navigation.internal.telemetry;

import com.google.android.libraries.navigation.internal.diagnostics.DiagnosticsProto;
import com.google.android.libraries.navigation.internal.metrics.recording.DiagnosticsCallback;

/**
 * Callback that sets the request domain on a diagnostics builder.
 */
final class RequestDomainInitializer implements DiagnosticsCallback {

  private final String domain;

  RequestDomainInitializer(String domain) {
    this.domain = domain;
  }

  @Override
  public final void onResult(DiagnosticsProto.Diagnostics.Builder builder) {
    if (!builder.instance.isMutable()) {
      // copyOnWrite runs only when the instance is not mutable, so the writes below always reach a
      // mutable instance.
      builder.copyOnWrite();
    }
    DiagnosticsProto.Diagnostics diagnostics = (DiagnosticsProto.Diagnostics) builder.instance;
    // Throws on a null domain.
    domain.getClass();
    // The bit and the field are set together in this method; keep them paired if either line
    // changes.
    diagnostics.bitField0 |= 0x10000;
    diagnostics.requestDomain = domain;
  }

}
