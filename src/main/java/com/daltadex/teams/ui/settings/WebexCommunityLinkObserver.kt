package com.daltadex.teams.ui.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.startActivitySafely

/**
 * Handle observing changes of the Webex community URL.
 */
class WebexCommunityLinkObserver(private val activity: Activity) : Observer<String?> {

    override fun onChanged(s: String?) {
        TeamsLogger.debug("joinWebexCommunityUrl changed with value = $s")
        // Open the Webex community URL with a view intent.
        s?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(s))
            activity.startActivitySafely(intent, errorMsgRes = R.string.failed_to_get_webex_community_url)
        }
    }
}
