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

    override fun onChanged(url: String?) {
        TeamsLogger.debug("joinWebexCommunityUrl changed with value = $url")
        // Open the Webex community URL with a view intent.
        url?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivitySafely(intent, errorMsgRes = R.string.failed_to_get_webex_community_url)
        }
    }
}
