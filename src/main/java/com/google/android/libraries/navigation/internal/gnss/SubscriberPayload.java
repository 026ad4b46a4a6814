/*
 * Empty event type that is both a BaseEvent and a MarkerInterface, with no fields.
 */
package com.google.android.libraries.navigation.internal.gnss;

import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.events.BaseEvent;

public final class SubscriberPayload extends BaseEvent implements MarkerInterface {}
