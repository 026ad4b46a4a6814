/*
 * Checks, under Robolectric, that ContentQuery.query hands its sort-order argument on to the
 * content provider named by the URI's authority. A provider registered for the test sends the sort
 * order it receives back as the only cell of its cursor. Reading column 0 of the first row
 * therefore shows the value that actually arrived.
 */
package com.google.android.libraries.navigation.internal.provider2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentQueryTest {

    /** Answers every query with one row holding the sort order it was given. */
    public static class SortEchoProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection,
                String[] selectionArgs, String sortOrder) {
            // One column named sort and one row, so the caller reads the echoed value at column
            // index 0.
            MatrixCursor cursor = new MatrixCursor(new String[] {"sort"});
            cursor.addRow(new Object[] {sortOrder});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection,
                String[] selectionArgs) { return 0; }
    }

    @Test
    public void queryPassesTheSortOrderToTheProvider() throws Exception {
        Robolectric.setupContentProvider(SortEchoProvider.class, "sortecho");
        ContentQuery query = new ContentQuery(RuntimeEnvironment.getApplication());

        // try-with-resources closes the cursor even when an assertion inside fails.
        try (Cursor cursor = query.query(Uri.parse("content://sortecho/rows"), null, null, null, "name DESC")) {
            // moveToFirst is false on an empty cursor, so this also proves the provider's row came
            // through.
            assertTrue(cursor.moveToFirst());
            assertEquals("name DESC", cursor.getString(0));
        }
    }
}
