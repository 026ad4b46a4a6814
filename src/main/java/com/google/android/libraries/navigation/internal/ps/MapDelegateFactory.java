package com.google.android.libraries.navigation.internal.ps;

import android.content.Context;
import android.os.RemoteException;

/**
 * Lazily creates one process-wide MapDelegate. The first getDelegate call checks a status from
 * os.al.c, then loads and instantiates a class named by a fixed string through reflection, then
 * calls initialize with the wrapped application resources. Later calls return the cached static
 * instance after only the ox.bn.a call on the context. The application context is also cached in a
 * static field on first use, so resources come from whichever context arrived first.
 */
public class MapDelegateFactory {

  /**
   * Set from the first context's getApplicationContext and never replaced afterwards.
   */
  private static Context applicationContext;
  
  private static MapDelegate delegate;

  public static MapDelegate getDelegate(
      Context context) throws com.google.android.libraries.navigation.internal.os.ai {
    // Runs before the cache check, so every call passes its context to ox.bn.a, whether or not the
    // delegate is cached.
    com.google.android.libraries.navigation.internal.ox.bn.a(context);
    MapDelegate mapDelegate = delegate;
    if (mapDelegate != null) {
      return mapDelegate;
    }

    com.google.android.libraries.navigation.internal.os.al.a();

    // A nonzero status throws before delegate is assigned, leaving it null, so a later call runs
    // the whole sequence again.
    checkPlayServices(context);
    delegate = createDelegate(context);

    try {
      delegate.initialize(
          com.google.android.libraries.navigation.internal.pe.o.a(
              ensureApplicationContext(context).getResources()),
          com.google.android.libraries.navigation.internal.os.al.f);
      
    } catch (RemoteException remoteException) {
      // A RemoteException from initialize surfaces as maps.model.o carrying it as the cause.
      throw new com.google.android.gms.maps.model.o(remoteException);
    }
    
    return delegate;
  }



  private static MapDelegate createDelegate(Context context) {
    
    
    return instantiate(loadDelegateClass());
  }

  // The implementation class is looked up reflectively by its name.
  private static Class<?> loadDelegateClass() {
    try {
      return Class.forName("com.google.android.libraries.navigation.internal.ps.b");
    } catch (ClassNotFoundException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The cast is unchecked here; a loaded class that does not implement MapDelegate fails with
   * ClassCastException where createDelegate returns it.
   */
  private static <T> T instantiate(Class<?> clazz) {
    try {
      //noinspection unchecked
      return (T) clazz.newInstance();
    } catch (InstantiationException e) {
      throw new IllegalStateException("Unable to instantiate the dynamic class " + clazz.getName(), e);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException("Unable to call the default constructor of " + clazz
          .getName(), e);
    }
  }
  

  private static void checkPlayServices(Context context)
      throws com.google.android.libraries.navigation.internal.os.ai {
    // os.al.c is called with the context and a fixed constant; any result other than 0 becomes the
    // code carried by the thrown ai.
    int isGooglePlayServicesAvailable =
        com.google.android.libraries.navigation.internal.os.al.c(context, 12451000);
    if (isGooglePlayServicesAvailable != 0) {
      throw new com.google.android.libraries.navigation.internal.os.ai(isGooglePlayServicesAvailable);
    }
  }

  /**
   * Whichever context comes first fixes the cached application context; contexts passed later are
   * not consulted.
   */
  private static Context ensureApplicationContext(Context context) {
    Context applicationContext = MapDelegateFactory.applicationContext;
    if (applicationContext != null) {
      return applicationContext;
    }
    MapDelegateFactory.applicationContext = context.getApplicationContext();
    return MapDelegateFactory.applicationContext;
  }
  

private static final String TAG = "co";
}
