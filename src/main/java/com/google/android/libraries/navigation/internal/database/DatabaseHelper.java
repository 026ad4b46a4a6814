package com.google.android.libraries.navigation.internal.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.libraries.navigation.internal.conditions.Condition;

/**
 * An abstract class that wraps the android SQLiteOpenHelper; the database is kept in memory
 * when the given condition holds, otherwise it is stored in the named file.
 */
public abstract class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(
            Context context,
            Condition predicate,
            String databaseFile,
            SQLiteDatabase.CursorFactory factory,
            int version) {
        // The database name is chosen once, at construction; the condition is not checked again
        // later.
        super(context, resolveName(databaseFile, predicate), factory, version);
    }

    /**
     * Returns null (an in-memory database) if isInMemory holds, otherwise databaseFile.
     */
    private static String resolveName(String databaseFile, Condition isInMemory) {
        // A null name makes SQLiteOpenHelper keep the database in memory, so nothing is written to
        // databaseFile.
        return isInMemory.check() ? null : databaseFile;
    }

    /**
     * Wrapper around getWritableDatabase that allows exceptions to be bridged.
     */
    public final SQLiteDatabase openWritableDatabase() throws DatabaseException2 {
        try {
            // This may create or upgrade the database, so it can fail with SQLiteException.
            return super.getWritableDatabase();
        } catch (SQLiteException e) {
            // Callers get a checked exception carrying the original SQLite failure as its cause.
            throw new DatabaseException2(e);
        }
    }
}
