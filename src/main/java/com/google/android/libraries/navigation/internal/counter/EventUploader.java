/*
 * Sends a finished ClearcutLogEventBuilder off and reports the outcome as a pending Status.
 */
package com.google.android.libraries.navigation.internal.counter;

import com.google.android.libraries.navigation.internal.api.PendingResult;
import com.google.android.libraries.navigation.internal.api.Status;

public interface EventUploader {
  PendingResult<Status> upload(ClearcutLogEventBuilder logEvent);
}
