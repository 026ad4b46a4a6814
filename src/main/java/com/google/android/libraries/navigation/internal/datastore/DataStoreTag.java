package com.google.android.libraries.navigation.internal.datastore;

/**
 * Marker passed along when a store is read.
 * */
public interface DataStoreTag {
}
