/*
 * Entry stored by RecentValueBuffer, which builds it from the clock's current time and the added
 * value.
 */
package com.google.android.libraries.navigation.internal.recent;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;

final class TimestampedValue<T> {
    public final T value;

    TimestampedValue(long timestamp, T value) {
        this.value = ArrayUtils.checkNotNull(value);
    }
}
