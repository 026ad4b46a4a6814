/*
 * Keeps the trip's locations in a one-table SQLite database behind one shared helper. Its work
 * runs on a single background thread, and results come back on the main thread. getInstance builds
 * the helper once from the application context. clearLocation queues its delete on the shared
 * executor, so queued work runs in the order it was submitted.
 */
package com.obvivio.driver.roomdata

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * The driver's database on the device: the locations kept along the trip in hand. Its work runs
 * off the main thread and each callback comes back on it.
 */
class DatabaseClient private constructor(context: Context) :
    SQLiteOpenHelper(context.applicationContext, "driver_locations.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE location (id INTEGER PRIMARY KEY AUTOINCREMENT, latitude REAL, longitude REAL, time INTEGER)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /** Deletes the stored locations, then calls onCleared on the main thread. */
    fun clearLocation(onCleared: () -> Unit) {
        executor.execute {
            // The writable database is opened here on the executor, so a first open and onCreate
            // also run off the main thread. A null where clause deletes every row, and
            // AUTOINCREMENT ids keep rising past the cleared ones.
            writableDatabase.delete("location", null, null)
            mainHandler.post(onCleared)
        }
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()
        private val mainHandler = Handler(Looper.getMainLooper())
        private var instance: DatabaseClient? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context?): DatabaseClient =
            instance ?: DatabaseClient(context!!).also { instance = it }
    }
}
