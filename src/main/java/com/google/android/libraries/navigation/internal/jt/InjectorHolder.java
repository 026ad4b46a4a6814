/*
 * Holds one process-wide Injector in a volatile field. getComponentOf dereferences that field
 * directly, so callers check isInjectorSet first whenever the injector may be unset.
 */
package com.google.android.libraries.navigation.internal.jt;

/**
 * Holder for the global {@link Injector}.
 */
@Deprecated
public final class InjectorHolder {
  public static volatile Injector injector;

  @Deprecated
  public static <T extends Component> T getComponentOf(Class<T> clazz) {
    return injector.getActivityComponentOf(clazz);
  }

  @Deprecated
  public static boolean isInjectorSet() {
    return injector != null;
  }
}
