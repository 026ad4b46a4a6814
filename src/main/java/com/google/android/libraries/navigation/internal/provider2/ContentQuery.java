/*
 * Runs content resolver queries and turns their failures into checked ProviderException subtypes.
 */
package com.google.android.libraries.navigation.internal.provider2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import java.lang.reflect.InvocationTargetException;

public final class ContentQuery {
  private final ContentResolver resolver;

  /**
   * The query is wrapped in a lambda so runQuery can translate its exceptions.
   */
  public final Cursor query(Uri uri, String[] projection, String selection,
        String[] selectionArgs, String sortOrder) throws SecurityQueryException, QueryFailedException {
    return runQuery(
        () -> this.resolver.query(uri, projection, selection, selectionArgs, sortOrder));
  }

  /**
   * InvocationTargetException and SecurityException become SecurityQueryException, and
   * SQLiteException becomes QueryFailedException; any other runtime exception propagates
   * unchanged.
   */
  private static Cursor runQuery(ThrowingSupplier<Cursor> supplier) throws SecurityQueryException, QueryFailedException {
    try {
      return supplier.get();
    } catch (InvocationTargetException | SecurityException e) {
      throw new SecurityQueryException(e);
    } catch (SQLiteException e) {
      throw new QueryFailedException(e);
    }
  }

  /**
   * The resolver is looked up once here and reused for every query.
   */
  public ContentQuery(Context context) {
    this.resolver = context.getContentResolver();
  }
}
