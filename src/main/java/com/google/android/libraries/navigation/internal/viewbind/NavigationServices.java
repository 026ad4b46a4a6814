/*
 * A CompatViewFactory subclass that contributes two event handlers when the parent collects them.
 * The first is a ViewPropertyBinder over a new PropertyReader. The second is a ClickDispatcher
 * built from the layout info, Enablement, and view-tracker factory passed to the constructor. The
 * parent constructor receives the context and recycler, and the other three arguments are kept
 * only for building the ClickDispatcher.
 */
package com.google.android.libraries.navigation.internal.viewbind;

import android.content.Context;

import com.google.android.libraries.navigation.internal.navdata.LayoutInfo;
import com.google.android.libraries.navigation.internal.binding.EventHandler2;
import com.google.android.libraries.navigation.internal.binding.ViewRecycler;
import com.google.android.libraries.navigation.internal.clicks.ClickDispatcher;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.properties.PropertyReader;
import com.google.android.libraries.navigation.internal.bd.ViewVisibilityTracker;

import java.util.List;

public final class NavigationServices extends com.google.android.libraries.navigation.internal.widget.CompatViewFactory {

  /**
   * Stored only to be handed to each new ClickDispatcher in addEventHandlers.
   */
  private final LayoutInfo dataStore;
  private final Enablement eventBus;
  private final ViewVisibilityTracker.ViewTrackerFactory sessionFactory;

  public NavigationServices(Context context,
      ViewRecycler recycler,
      LayoutInfo dataStore,
      Enablement eventBus,
      ViewVisibilityTracker.ViewTrackerFactory sessionFactory) {
    super(context, recycler);
    this.dataStore = dataStore;
    this.eventBus = eventBus;
    this.sessionFactory = sessionFactory;
  }

  @Override
  protected final void addEventHandlers(List<EventHandler2> handlers) {
    // A fresh PropertyReader, binder, and dispatcher are built on every call rather than shared
    // across calls.
    handlers.add(new ViewPropertyBinder(new PropertyReader()));
    handlers.add(new ClickDispatcher(dataStore, eventBus, sessionFactory));
    // super runs last, so these two handlers are already in the list when the parent adds its own.
    super.addEventHandlers(handlers);
  }
}
