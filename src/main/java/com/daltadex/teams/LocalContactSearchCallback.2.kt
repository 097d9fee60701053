package com.daltadex.teams

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import com.daltadex.teams.logging.TeamsLogger
import java.util.Arrays

/**
 * Throws IllegalArgumentException when the column is absent; a SQL NULL value comes back as an
 * empty string, so callers never get null.
 */
inline fun Cursor.getString(columnName: String): String {
    return getString(getColumnIndexOrThrow(columnName)) ?: ""
}

// Logs any failure of the query and returns null instead of throwing.
fun ContentResolver.queryAndCatchException(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String? = null
): Cursor? {
    return runCatching {
        query(uri, projection, selection, selectionArgs, sortOrder)
    }.onFailure {
        TeamsLogger.error("Contact", it, "queryAndCatchException error, " +
                "projection is ${Arrays.toString(projection)}, selection is $selection = ${Arrays.toString(selectionArgs)}")
    }.getOrNull()
}
