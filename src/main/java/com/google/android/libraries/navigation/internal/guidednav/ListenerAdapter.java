/*
 * Keeps the HeaderViewModelImpl it was created for, so it can act as an EventSource listener tied
 * to that header.
 */
package com.google.android.libraries.navigation.internal.guidednav;

import com.google.android.libraries.navigation.internal.events.EventSource;

/** Event listener bound to a {@link HeaderViewModelImpl}. */
final class ListenerAdapter implements EventSource.Listener {
    private final HeaderViewModelImpl owner;

    ListenerAdapter(HeaderViewModelImpl outer) {
      owner = outer;
    }

}
