/*
 * Keeps byte blobs in one SQLite table keyed by a ScopedKey's namespace name and version string.
 * save replaces the row for a key, load reads that row's blob, and delete removes it. DbHelper
 * creates the table on first open and drops and recreates it on any schema version change, so
 * changing VERSION discards every stored row. The version argument to save is never written, so
 * load always returns null as the pair's second element.
 */
package com.google.android.libraries.navigation.internal.protostore;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;

import com.google.android.libraries.navigation.internal.base.Pair2;
import com.google.android.libraries.navigation.internal.errors.ErrorReporter;
import com.google.android.libraries.navigation.internal.errors.ErrorTracker;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.database.DatabaseHelper;
import com.google.android.libraries.navigation.internal.threading.ThreadType;
import com.google.android.libraries.navigation.internal.environment.Environment;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

/**
 * SQLite-backed implementation of {@link Storage}.
 */
public class SqliteStorage implements Storage {

    private static final Logger2 LOGGER =
            Logger2.create("com/google/android/libraries/navigation/internal/md/i");
    /**
     * Recorded with ErrorTracker when a write throws.
     */
    private static final String TAG = "h";

    /**
     * The version of the GMM storage database.
     */
    public static final int VERSION = 4;

    /**
     * Opens the database: load reads from the readable handle, while save and delete use the
     * writable one.
     */
    private final DbHelper helper;

    public SqliteStorage(Application context, Environment environment) {
        this.helper = new DbHelper(context, environment);
    }

    /**
     * Loads the data stored for the given {@code key} (see {@link #save}), or {@code null} if
     * there is none
     *
     * @param key the {@link ScopedKey} of the stored data
     */
    @Override
    public Pair2<byte[], String> load(ScopedKey key) {
        // The two halves of the composite key. For example, namespace BUNDLED with version "v1"
        // selects the row ("bundled", "v1").
        String primaryKey = key.getNamespace().getName();
        String secondaryKey = key.getVersion();

        // Only the blob column is fetched, so getBlob(0) below reads _data.
        String[] selection = new String[]{"_data"};
        String[] selectionArgs = new String[]{primaryKey, secondaryKey};

        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor =
                db instanceof SQLiteDatabase ?
                    SQLiteInstrumentation.query(
                            (SQLiteDatabase) db,
                            "gmm_storage_table",
                            selection,
                            "_key_pri = ? AND _key_sec = ?",
                            selectionArgs,
                            null,
                            null,
                            null) :
                    db.query(
                            "gmm_storage_table",
                            selection,
                            "_key_pri = ? AND _key_sec = ?",
                            selectionArgs,
                            null,
                            null,
                            null);

        try {
            // The primary key allows at most one matching row, so a missing key yields null rather
            // than an empty pair.
            if (!cursor.moveToNext()) {
                return null;
            }
            // Nothing else is stored for the row, so the second element is null.
            return Pair2.of(cursor.getBlob(0), null);
        } catch (IllegalStateException e) {
            // An IllegalStateException passes through unwrapped and unreported; only
            // SQLiteException is reported.
            throw e;
        } catch (SQLiteException e) {
            // The key is only shown on eng and userdebug builds
            SQLiteException error = new SQLiteException(
                    String.format(
                            "Failed to read from GmmStorage for key %s",
                            !Build.TYPE.equals("eng") && !Build.TYPE.equals("userdebug")
                                    ? "<stripped>" : key), e);
            // Reported before being rethrown, so the caller still sees the failure.
            ErrorReporter.report(error);
            throw error;
        } finally {
            // Runs on every path, including the early null return and both throws, so the cursor
            // is never left open.
            cursor.close();
        }
    }

    /**
     * Persists the given {@code data} for the given {@code key}
     *
     * @param key the {@link ScopedKey} of the data
     * @param data the actual data to persist
     * @param version not stored
     */
    @Override
    public final void save(ScopedKey key, byte[] data, String version) {
        // Checks the calling thread against the storage thread type before any write.
        ThreadType.GMM_STORAGE.check(true);
        ContentValues values = new ContentValues();
        // Fills the same two key columns that load and delete match on.
        values.put("_key_pri", key.getNamespace().getName());
        values.put("_key_sec", key.getVersion());
        values.put("_data", data);

        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            // REPLACE removes any existing row with the same (_key_pri, _key_sec) before
            // inserting, so saving the same key twice keeps only the latest data.
            long ret =
                    db instanceof SQLiteDatabase ?
                        SQLiteInstrumentation.replaceOrThrow(
                                (SQLiteDatabase) db, "gmm_storage_table", null, values) :
                            db.replaceOrThrow("gmm_storage_table", null, values);
            // A -1 result is only reported; the method still returns normally.
            if (ret == -1) {
                ErrorReporter.reportFormatted("replaceOrThrow of %s failed", key);
            }
        } catch (SQLiteException e) {
            // Records the failure and rethrows, so callers must handle SQLiteException.
            ErrorTracker.record(TAG);
            throw e;
        }
    }

    /** Removes data for the given {@code key} from persisted storage. */
    @Override
    public final boolean delete(ScopedKey key) {
        String primaryKey = key.getNamespace().getName();
        String secondaryKey = key.getVersion();

        String[] selectionArgs = new String[]{primaryKey, secondaryKey};

        SQLiteDatabase db = helper.getWritableDatabase();
        int ret =
                db instanceof SQLiteDatabase ?
                    SQLiteInstrumentation.delete(
                            (SQLiteDatabase) db,
                            "gmm_storage_table",
                            "_key_pri = ? AND _key_sec = ?",
                            selectionArgs) :
                            db.delete("gmm_storage_table", "_key_pri = ? AND _key_sec = ?",
                                    selectionArgs);

        // Because of the primary key, the count is 0 or 1, so a key with no row returns false.
        return ret != 0;
    }

    private static final class DbHelper extends DatabaseHelper {
        public DbHelper(Application context, Environment environment) {
            super(context, environment, "gmm_storage.db", null, VERSION);
        }

        /**
         * The composite primary key enforces one row per key, which the REPLACE in save relies on.
         */
        private static void createTable(SQLiteDatabase db) {
            if (db instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL(
                        (SQLiteDatabase) db,
                        "CREATE TABLE gmm_storage_table (_key_pri TEXT, _key_sec TEXT,_data"
                        + " BLOB,PRIMARY KEY(_key_pri, _key_sec));");
            } else {
                db.execSQL(
                        "CREATE TABLE gmm_storage_table (_key_pri TEXT, _key_sec TEXT,_data BLOB,PRIMARY KEY"
                                + "(_key_pri, _key_sec));");
            }
        }

        /**
         * Also recreates the table, so after any version change the table exists but is empty.
         */
        private static void dropTable(SQLiteDatabase db) {
            if (db instanceof SQLiteDatabase) {
                SQLiteInstrumentation.execSQL(
                        (SQLiteDatabase) db, "DROP TABLE IF EXISTS gmm_storage_table;");
            } else {
                db.execSQL("DROP TABLE IF EXISTS gmm_storage_table;");
            }
            // Without this, load, save and delete would fail against a missing table after an
            // upgrade or downgrade.
            createTable(db);
        }

        @Override
        public final void onCreate(SQLiteDatabase db) {
            createTable(db);
        }

        @Override
        public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // On any version downgrade, just invalidate the data in the table.
            dropTable(db);
        }

        /**
         * oldVersion and newVersion are ignored. For example, a database stored at version 3 and
         * opened with VERSION 4 loses all its rows.
         */
        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // On any version upgrade, just invalidate the data in the table.
            dropTable(db);
        }
    }
}
