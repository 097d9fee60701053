/*
 * Looks up a content URI's file name, returning an empty string when the fragment is detached or
 * no name is found.
 */
package com.daltadex.teams.ui.calls

import android.net.Uri

import com.daltadex.teams.appshared.utils.FileUtils

suspend fun originFileName(videoBackgroundFragment: VideoBackgroundFragment, fileUri: Uri): String {
    val context = videoBackgroundFragment.context ?: return ""
    return FileUtils.getContentFileName(
        context,
        FileUtils.Cache.MEDIA,
        fileUri,
        ""
    ) ?: return ""
}
