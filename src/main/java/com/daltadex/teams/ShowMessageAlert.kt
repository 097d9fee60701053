/*
 * Shows a Webex alert dialog for a message alert over this activity; a null alert throws at the
 * non-null assertion before any dialog appears.
 */
package com.daltadex.teams

import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.ViewUtils

internal suspend fun TeamsActivity.showMessageAlert(messageAlert: MessageAlert?) {
    WebexAlertDialog.showWebexAlertDialog(ViewUtils.requireActivity(this@showMessageAlert), messageAlert!!)
}
