/*
 * Keeps one process-wide notification view model; isConversationRead answers false until setVM
 * supplies one.
 */
package com.daltadex.teams.appshared.notifications

import com.daltadex.scf.commonhead.viewmodels.INotificationViewModel

object NotificationHelper {
    private var scfNotificationViewModel: INotificationViewModel? = null

    fun setVM(scfNotifVM: INotificationViewModel?) {
        // A null argument is ignored, so a set model is never cleared.
        if (scfNotifVM != null) {
            scfNotificationViewModel = scfNotifVM
        }
    }

    fun isConversationRead(conversationId: String): Boolean {
        return scfNotificationViewModel?.isConversationRead(conversationId) ?: false
    }
}
