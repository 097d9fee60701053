package com.daltadex.teams.ui.calls

import androidx.annotation.StringRes
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.FileUtils

/**
 * The message shown for a rejected custom background. NO_ERROR has no message of its own and
 * falls under the general upload failure.
 */
@StringRes
fun vbgErrorToStringId(vbgError: FileUtils.VbgError): Int = when (vbgError) {
    FileUtils.VbgError.FORMAT_ERROR -> R.string.virtual_background_cant_add_your_vbg
    FileUtils.VbgError.EXCEED_MAX_SIZE_ERROR -> R.string.virtual_background_video_vbg_file_exceed_max_size
    FileUtils.VbgError.EXCEED_MAX_RESOLUTION_ERROR -> R.string.virtual_background_video_vbg_file_exceed_max_resolution
    FileUtils.VbgError.LOWER_MIN_RESOLUTION_ERROR -> R.string.virtual_background_video_vbg_file_lower_min_resolution
    FileUtils.VbgError.UNKNOWN_ERROR, FileUtils.VbgError.NO_ERROR -> R.string.virtual_background_video_vbg_file_upload_failed
}
