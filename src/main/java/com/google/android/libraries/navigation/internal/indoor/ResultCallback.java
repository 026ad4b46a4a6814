/*
 * Receives a key together with its value once that value is available.
 */
package com.google.android.libraries.navigation.internal.indoor;

public interface ResultCallback<K, V> {

    void accept(K key, V value);

}
