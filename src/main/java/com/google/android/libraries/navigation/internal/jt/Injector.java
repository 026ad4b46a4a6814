package com.google.android.libraries.navigation.internal.jt;

import android.app.Service;

/**
 * Looks up service components and components by type.
 */
public interface Injector {
  /** Returns the service component of the given type for the given service. */
  <T extends ServiceComponent> T getServiceComponent(Class<T> clazz, Service service);

  /** Returns the component of the given type. */
  <T extends Component> T getActivityComponentOf(Class<T> clazz);
}
