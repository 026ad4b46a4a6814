/*
 * Reports, as a header named NonDefaultClientParametersReady, whether the latest client parameters
 * event carried non-default values. getMetadata builds the header and, when its value is "true",
 * returns it wrapped by ap.a at once; otherwise it returns the shared pending object wrapped by
 * ap.a. onParametersChanged records each event and, on a non-default one, hands a fresh header to
 * that pending object through notifyPending. The event bus subscription is made lazily, on the
 * first header build.
 */
package com.google.android.libraries.navigation.internal.headers;

import com.google.android.libraries.navigation.internal.ace.ap;
import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.ace.bu;
import com.google.android.libraries.navigation.internal.ace.d;
import com.google.android.libraries.navigation.internal.config.ClientParametersEvent;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.request2.Metadata2;
import com.google.android.libraries.navigation.internal.request2.MetadataProvider;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Header provider telling whether non-default client parameters have arrived; pending requests
 * are completed once they do.
 */
public final class ClientParametersHeaderProvider implements MetadataProvider<String> {

  /**
   * Flipped by the first buildHeader call; getAndSet is atomic, so concurrent first calls still
   * register the subscriber only once.
   */
  private final AtomicBoolean started = new AtomicBoolean(false);
  /**
   * Volatile because the event callback writes it while request threads read it in buildHeader
   * without the lock.
   */
  private volatile boolean nonDefault = false;
  private final EventBus eventBus;
  /**
   * Assigned once in the constructor and never replaced, so every caller that waits gets the same
   * object.
   */
  private final bu<Metadata2<String>> pending;

  public ClientParametersHeaderProvider(EventBus eventBus) {
    this.eventBus = eventBus;
    pending = new bu<>();
  }

  private void register() {
    if (!started.getAndSet(true)) {
      ClientParametersSubscriber.register(eventBus, this);
    }
  }

  @Override
  public bb<Metadata2<String>> getMetadata() {
    Metadata2<String> res = buildHeader();
    // The value comes from Boolean.toString, so parsing it recovers nonDefault as read inside
    // buildHeader.
    boolean isInitialized = Boolean.parseBoolean(res.getValue());
    if (isInitialized) {
      return ap.a(res);
    }

    synchronized (this) {
      return ap.a(pending);
    }
  }

  private Metadata2<String> buildHeader() {
    register();
    return Metadata2.create("NonDefaultClientParametersReady", Boolean.toString(nonDefault));
  }

  /** Received a parameters callback. */
  public void onParametersChanged(ClientParametersEvent parameters) {
    // A default event sets the flag back to false but notifies nobody.
    nonDefault = !parameters.isDefault;
    if (nonDefault) {
      notifyPending();
    }
  }

  private void notifyPending() {
    d toNotify;
    Metadata2<String> header = buildHeader();
    synchronized (this) {
      toNotify = pending;
    }
    if (toNotify != null) {
      toNotify.a(header);
    }
  }

}
