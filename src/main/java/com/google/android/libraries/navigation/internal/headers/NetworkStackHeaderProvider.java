/*
 * Produces a NetworkStackReady header with the value "true" once its sources have settled. The
 * first getResult call starts the main and fallback sources, plus the optional one if present. It
 * then passes the three wrapped futures to ap.b and attaches a listener that sets the shared
 * result. Later calls only rewrap that same result object.
 */
package com.google.android.libraries.navigation.internal.headers;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.ace.ab;
import com.google.android.libraries.navigation.internal.ace.ap;
import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.ace.bu;
import com.google.android.libraries.navigation.internal.app.AppContext;
import com.google.android.libraries.navigation.internal.request2.Metadata2;

import java.util.concurrent.atomic.AtomicBoolean;

/** Provides the network stack ready header once all network sources have completed. */
public final class NetworkStackHeaderProvider {

  /**
   * Makes waitForSources do its work at most once per instance, even under concurrent getResult
   * calls.
   */
  private final AtomicBoolean started;

  private final AppContext sessionSource;
  private final as<AppContext> optionalSource;
  private final AppContext fallbackSource;
  private final bu<Metadata2<String>> result;

  NetworkStackHeaderProvider(
      AppContext mainSource,
      as<AppContext> optionalSource,
      AppContext fallbackSource) {
    started = new AtomicBoolean(false);
    sessionSource = mainSource;
    this.optionalSource = optionalSource;
    this.fallbackSource = fallbackSource;
    result = new bu<>();
  }

  private void waitForSources() {
    if (!started.getAndSet(true)) {
      sessionSource.start();
      fallbackSource.start();
      bb fetchedOptionalNext = null;
      // When the optional source is absent, ap.a(null) fills the middle slot so ap.b always
      // receives three values.
      if (optionalSource.c()) {
        optionalSource.a().start();
        fetchedOptionalNext = ap.a(optionalSource.a().future);
      } else {
        fetchedOptionalNext = ap.a((Object) null);
      }

      ap.b(
              ap.a(sessionSource.future),
              fetchedOptionalNext,
              ap.a(fallbackSource.future))
          .addListener(
              () -> {
                // The header value is always "true"; no path sets any other value.
                result.a(Metadata2.create("NetworkStackReady", Boolean.toString(true)));
              },
              ab.INSTANCE);
    }
  }

  bb<Metadata2<String>> getResult() {
    // Sources are started lazily here, on the first request, not in the constructor.
    waitForSources();
    return ap.a(result);
  }
}
