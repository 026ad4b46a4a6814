/*
 * SQLite helper for the event store that hands all schema work to EventStore. A new database gets
 * its tables from EventStore.createTables, and both an upgrade and a downgrade drop them through
 * EventStore.dropTables.
 */
package com.google.android.libraries.navigation.internal.events;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import com.google.android.libraries.navigation.internal.eg.Clock;
import com.google.android.libraries.navigation.internal.database.DatabaseHelper;

/**
 * Database helper for the event store.
 */
final class EventDatabaseHelper extends DatabaseHelper {

  /**
   * The superclass always receives a null cursor factory and schema version 1, whatever the caller
   * passes.
   */
  EventDatabaseHelper(
      Context context, Clock clock, String databaseName,
      SQLiteDatabase.CursorFactory cursorFactory, int version) {
    // The cursor factory and version arguments are not used.
    super(context, clock, databaseName, null, 1);
  }

  @Override
  public final void onCreate(SQLiteDatabase sqLiteDatabase) {
    EventStore.createTables(sqLiteDatabase);
  }

  @Override
  public final void onUpgrade(
      SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    // The old and new version numbers are never examined, so any version change, up or down, drops
    // the event tables.
    EventStore.dropTables(sqLiteDatabase);
  }

  @Override
  public final void onDowngrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    EventStore.dropTables(sqLiteDatabase);
  }
}
