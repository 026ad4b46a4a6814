/*
 * Holds a key-value pair that compares and hashes like any Map.Entry, but setValue always throws,
 * so the key and value can change only through the public fields.
 */
package com.google.android.libraries.navigation.internal.mapview;

import java.util.Map;

public final class SimpleEntry<K, V> implements ObjectEntry<K, V> {

    public K key;
    public V value;

    @Override
    public final K getKey() {
        return key;
    }

    @Override
    public final V getValue() {
        return value;
    }

    @Override
    public final V setValue(V object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        return key + "->" + value;
    }

    @Override
    public final int hashCode() {
        // A null key or value counts as 0, so key "a" with value null hashes to 97 ^ 0 = 97,
        // following the Map.Entry rule.
        int hashCode;
        int valueHash = 0;
        if (key == null) {
            hashCode = 0;
        } else {
            hashCode = key.hashCode();
        }
        if (value != null) {
            valueHash = value.hashCode();
        }
        return hashCode ^ valueHash;
    }

    @Override
    public final boolean equals(Object object) {
        boolean compare;
        // Accepts any Map.Entry, not just SimpleEntry, so it can equal entries from other maps
        // when both key and value match, nulls included.
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        if (key == null) {
            compare = entry.getKey() == null;
        } else {
            compare = key.equals(entry.getKey());
        }
        if (!compare) {
            return false;
        }
        boolean compare1;
        if (value == null) {
            compare1 = entry.getValue() == null;
        } else {
            compare1 = value.equals(entry.getValue());
        }
        if (!compare1) {
            return false;
        }
        return true;
    }

    public SimpleEntry(K k, V v) {
        key = k;
        value = v;
    }
}
