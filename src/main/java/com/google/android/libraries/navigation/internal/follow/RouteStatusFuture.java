package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.ListenableResultFuture;
import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.internal.navigation.CallbackFuture;
import com.google.android.libraries.navigation.internal.navigation.RouteStatus;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * An implementation of {@link ListenableResultFuture} that will report a {@link
 * Navigator.RouteStatus} to a result listener.
 */
public final class RouteStatusFuture implements ListenableResultFuture {

  private final CallbackFuture<RouteStatus> delegate;

  /** Blocks up to 'timeout' time to get the {@link Navigator.RouteStatus}. */
  private Navigator.RouteStatus getRouteStatusWithTimeout(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    // A timeout surfaces as TimeoutException from the delegate before any conversion happens.
    return toRouteStatus(delegate.get(timeout, unit));
  }

  /** Blocks indefinitely to get the {@link Navigator.RouteStatus}. */
  private Navigator.RouteStatus getRouteStatus() throws InterruptedException, ExecutionException {
    return toRouteStatus(delegate.get());
  }

  /** Converts the internal {@link RouteStatus} to the public {@link Navigator.RouteStatus}. */
  public static Navigator.RouteStatus toRouteStatus(RouteStatus routeStatus) {
    // Cases are RouteStatus ordinals.
    switch (routeStatus.ordinal()) {
      // Ordinal 8 is also reported as OK. The mapping depends on the RouteStatus declaration
      // order, so reordering that enum changes the results.
      case 0:
      case 8:
        return Navigator.RouteStatus.OK;
      case 1:
        return Navigator.RouteStatus.NO_ROUTE_FOUND;
      case 2:
        return Navigator.RouteStatus.NETWORK_ERROR;
      case 3:
        return Navigator.RouteStatus.QUOTA_CHECK_FAILED;
      case 4:
        return Navigator.RouteStatus.ROUTE_CANCELED;
      case 5:
        return Navigator.RouteStatus.LOCATION_DISABLED;
      case 6:
        return Navigator.RouteStatus.LOCATION_UNKNOWN;
      case 7:
        return Navigator.RouteStatus.WAYPOINT_ERROR;
      default:
        // Ordinals above 8 throw. A null status fails earlier with a NullPointerException.
        throw new IllegalArgumentException("Unsupported RouteStatus: " + routeStatus);
    }
  }

  @Override
  public Object get() throws ExecutionException, InterruptedException {
    return getRouteStatus();
  }

  @Override
  public Object get(long timeout, TimeUnit unit)
      throws ExecutionException, InterruptedException, TimeoutException {
    return getRouteStatusWithTimeout(timeout, unit);
  }

  public RouteStatusFuture(CallbackFuture<RouteStatus> delegate) {
    this.delegate = delegate;
  }

  @Override
  public void setOnResultListener(OnResultListener listener) {
    // The listener receives the converted status through RouteStatusCallback.
    delegate.whenDone(new RouteStatusCallback(listener));
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return delegate.cancel(mayInterruptIfRunning);
  }

  @Override
  public boolean isCancelled() {
    return delegate.isCancelled();
  }

  @Override
  public boolean isDone() {
    return delegate.isDone();
  }
}
