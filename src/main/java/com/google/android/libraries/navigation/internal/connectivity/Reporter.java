package com.google.android.libraries.navigation.internal.connectivity;

import com.google.android.libraries.navigation.internal.requestlogs.RequestLogProtos.RequestLog.RequestType;

/**
 * Tracks requests and reports network statistics for them.
 */
public interface Reporter {
  /**
   * Creates a listener to be notified when the request is executed.
   */
  ResultCallback createListener(RequestType request);

  /**
   * Stops listening for network changes and completes the pending listeners.
   */
  void stop();

  /**
   * Starts listening for network changes.
   */
  void start();

  /**
   * Removes the listener associated with a request.
   */
  void removeListener(RequestType request);
}
