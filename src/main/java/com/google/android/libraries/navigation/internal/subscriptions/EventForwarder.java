/*
 * Relays each StyleOptions value it receives as a StyleOptionsListener onto an EventBus. It keeps
 * no state besides that bus and changes nothing in the event.
 */
package com.google.android.libraries.navigation.internal.subscriptions;

import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.mapevents2.StyleOptions;
import com.google.android.libraries.navigation.internal.styling.StyleOptionsListener;

public final class EventForwarder implements StyleOptionsListener {

  private final EventBus mapEventSink;

  public EventForwarder(EventBus mapEventSink) {
    this.mapEventSink = mapEventSink;
  }

  @Override
  public final void onStyleOptions(StyleOptions styleOptions) {
    // The same StyleOptions object is posted unchanged, so subscribers to its type on this bus get
    // exactly what the listener received.
    this.mapEventSink.post(styleOptions);
  }
}
