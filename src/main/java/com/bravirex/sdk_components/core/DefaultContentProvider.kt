/*
 * Subclasses receive the Application in onProviderCreate. The system calls it through onCreate,
 * and provider onCreate runs before Application.onCreate. Every data operation is a no-op.
 */
package com.bravirex.sdk_components.core

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/**
 * A content provider used only to run start-up code when the app process starts; it serves no
 * data.
 */
abstract class DefaultContentProvider : ContentProvider() {

    abstract fun onProviderCreate(application: Application)

    override fun onCreate(): Boolean {
        // context is set by the time onCreate runs; its application context is cast to
        // Application.
        onProviderCreate(context!!.applicationContext as Application)
        // Returning true tells the system the provider loaded successfully.
        return true
    }

    /**
     * No data is served: query and getType return null, insert returns null, and delete and update
     * report zero rows.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
