package com.google.android.libraries.navigation.internal.database;

/**
 * Wraps a failure raised while opening the database.
 */
public final class DatabaseException2 extends Exception {
    /**
     * The cause is kept so the underlying failure stays visible.
     */
    public DatabaseException2(Throwable cause) {
        super(cause);
    }
}
