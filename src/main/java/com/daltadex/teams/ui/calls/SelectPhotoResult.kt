/*
 * Handles a picked background file: resolves its name off the main thread, hands the file to the
 * fragment, and turns any returned error into warning banner text.
 */
package com.daltadex.teams.ui.calls

import android.net.Uri

import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.FileUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun handleSelectedPhoto(videoBackgroundFragment: VideoBackgroundFragment, uri: Uri) {
    // The lookup runs on the IO dispatcher; an empty name from a detached fragment is still passed
    // on.
    val originFileName = withContext(Dispatchers.IO) {
        originFileName(videoBackgroundFragment, uri)
    }
    val error = videoBackgroundFragment.selectCustomVideoBackground(uri, originFileName)
    // Each listed error picks a localized string; any other result, including no error, gives
    // null, so no banner appears.
    val errorMessage = when (error) {
        FileUtils.VbgError.FORMAT_ERROR -> TeamsApplication.getInstance()
            .getString(R.string.virtual_background_cant_add_your_vbg)

        FileUtils.VbgError.UNKNOWN_ERROR -> TeamsApplication.getInstance()
            .getString(R.string.virtual_background_video_vbg_file_upload_failed)

        FileUtils.VbgError.EXCEED_MAX_SIZE_ERROR -> TeamsApplication.getInstance()
            .getString(R.string.virtual_background_video_vbg_file_exceed_max_size)

        FileUtils.VbgError.EXCEED_MAX_RESOLUTION_ERROR -> TeamsApplication.getInstance()
            .getString(R.string.virtual_background_video_vbg_file_exceed_max_resolution)

        FileUtils.VbgError.LOWER_MIN_RESOLUTION_ERROR -> TeamsApplication.getInstance()
            .getString(R.string.virtual_background_video_vbg_file_lower_min_resolution)

        else -> null
    }
    errorMessage?.let { videoBackgroundFragment.showWarningBanner(it) }
}
