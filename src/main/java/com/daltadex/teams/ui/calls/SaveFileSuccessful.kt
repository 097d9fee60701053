/*
 * Copies a content URI's bytes to a destination path, giving false when the resolver opens no
 * stream.
 */
package com.daltadex.teams.ui.calls

import android.net.Uri

import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.FileUtils

suspend fun saveFileSuccessful(fileUri: Uri, dst: String): Boolean {
    return TeamsApplication.applicationContext().contentResolver.openInputStream(fileUri)?.let {
        FileUtils.saveInputStreamToPath(it, dst)
    } ?: false
}
