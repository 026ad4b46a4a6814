/*
 * Forwards fragment lifecycle calls to a map object that it builds in onCreate through a factory,
 * by default GoogleMapImplFactory.create. The map object exists only from onCreate until
 * onDestroy. getMapAsync and onLowMemory check for it and do nothing outside that window. getView
 * and the other lifecycle methods use it directly, so they must be called inside that window.
 * onDestroy also tells the resource provider that the map is gone.
 */
package com.google.android.libraries.navigation.internal.camera;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.libraries.navigation.internal.delegate.MapLifecycleDelegate;
import com.google.android.libraries.navigation.internal.ps.MapLoadedListener;
import com.google.android.libraries.navigation.internal.dynamic.ObjectWrappers;
import com.google.android.libraries.navigation.internal.dynamic.WrappedObject;
import com.google.android.libraries.navigation.internal.util.Preconditions;

public class MapFragmentDelegate extends MapLifecycleDelegate {

    /**
     * The default factory used by the public constructor; the private constructor accepts any
     * other factory.
     */
    private static final MapFactory DEFAULT_FACTORY = (options, debugEnabled, contextManager, environment) -> GoogleMapImplFactory.create(options, debugEnabled, contextManager, environment);
    private GoogleMapImpl mapDelegate;
    private final GoogleMapOptions options;
    private final ResourceProvider contextManager;
    private final MapEnvironment environment;
    private final MapFactory googleMapFactory;

    @Override
    public final WrappedObject getView() {
        return ObjectWrappers.wrap(this.mapDelegate.getView());
    }

    public MapFragmentDelegate(GoogleMapOptions options, ResourceProvider resourceProvider, MapEnvironment environment) {
        this(options, resourceProvider, environment, DEFAULT_FACTORY);
    }

    private MapFragmentDelegate(GoogleMapOptions options, ResourceProvider contextManager, MapEnvironment environment, MapFactory googleMapFactory) {
        // Null options are replaced by a fresh GoogleMapOptions. The resource provider,
        // environment and factory must be non-null or construction fails.
        this.options = options == null ? new GoogleMapOptions() : options;
        this.contextManager = Preconditions.checkNotNull(contextManager, "contextManager");
        this.environment = Preconditions.checkNotNull(environment, "environment");
        this.googleMapFactory = Preconditions.checkNotNull(googleMapFactory, "googleMapFactory");
    }

    @Override
    public final void getMapAsync(MapLoadedListener listener) {
        // Before onCreate or after onDestroy, the listener is dropped without being called.
        if (this.mapDelegate != null) {
            try {
                this.mapDelegate.getMapAsync(listener);
            } catch (RemoteException remoteException) {
                throw new com.google.android.gms.maps.model.o(remoteException);
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The debug flag is read from the resource provider once, when the map object is created.
        this.mapDelegate = this.googleMapFactory.create(this.options, this.contextManager.isDebugEnabled(), this.contextManager, this.environment);
        this.mapDelegate.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        this.mapDelegate.onDestroy();
        // Cleared after destroy so that getMapAsync and onLowMemory become no-ops until the next
        // onCreate.
        this.mapDelegate = null;
        this.contextManager.onMapDestroyed();
    }

    @Override
    public final void onLowMemory() {
        if (this.mapDelegate != null) {
            this.mapDelegate.onLowMemory();
        }

    }

    @Override
    public final void onResume() {
        this.mapDelegate.onResume();
    }

    @Override
    public final void onPause() {
        this.mapDelegate.onPause();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        this.mapDelegate.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        this.mapDelegate.onStart();
    }

    @Override
    public final void onStop() {
        this.mapDelegate.onStop();
    }

    interface MapFactory {
        GoogleMapImpl create(GoogleMapOptions options, boolean debugEnabled, ResourceProvider contextManager, MapEnvironment environment);
    }
}
