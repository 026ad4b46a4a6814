/*
 * Declares an asynchronous source of extra startup timestamps keyed by integer, where the whole
 * map may be absent.
 */
package com.google.android.libraries.navigation.internal.latency;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;

import java.util.Map;

public interface CustomTimestampProvider {

  ListenableFuture<Optional2<Map<Integer, Long>>> customTimestamps();
}
