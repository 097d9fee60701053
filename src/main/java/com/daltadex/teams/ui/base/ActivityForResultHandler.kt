package com.daltadex.teams.ui.base

import android.content.Intent
import androidx.activity.result.ActivityResult
import com.daltadex.teams.R
import com.daltadex.teams.util.ActivityForResultRequest

/**
 * Implementations launch the intent for a result. errorMessageRes defaults to
 * R.string.activity_launch_failure, and callback may be null when the result is ignored.
 */
interface ActivityForResultHandler {
    /**
     * A helper method for make use of android X Activities API to launch activity for result.
     *
     * It encapsulates a standard request code, also contains a callback to notify result.
     */
    fun requestActivityForResult(
        requestCode: ActivityForResultRequest,
        intent: Intent,
        errorMessageRes: Int = R.string.activity_launch_failure,
        callback: ((requestCode: ActivityForResultRequest, activityResult: ActivityResult) -> Unit)? = null
    )
}
