/*
 * Builds the OK/Cancel alert offered before joining an unjoined team space.
 */
package com.daltadex.teams.util

import android.content.res.Resources
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails
import com.daltadex.teams.R

object TeamUtils {
    const val TAG = "TeamUtils"

    fun getJoinSpaceAlert(resources: Resources, teamSpaceDetails: UnjoinedTeamSpaceDetails): MessageAlert =
        MessageAlert().apply {
            messageAlertType = MessageAlertType.OkCancel
            title = teamSpaceDetails.header
            message = teamSpaceDetails.subHeader
            // Title, message and OK label come from the space details; only the Cancel label comes
            // from local resources.
            okButtonLabel = teamSpaceDetails.joinButton.text
            cancelButtonLabel = resources.getString(R.string.cancel)
        }
}
