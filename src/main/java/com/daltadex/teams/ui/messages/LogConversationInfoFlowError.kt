/*
 * Reports a failure while turning conversation info LiveData into a flow to both the app log and
 * Crashlytics under the same message; it emits nothing to the receiving collector.
 */
package com.daltadex.teams.ui.messages

import com.daltadex.scf.commonhead.models.ConversationInfo
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ConversationInfo>.logConversationInfoFlowError(e: Throwable) {
    TeamsLogger.error("ConversationInfo", e, "Error converting ConversationInfo LiveData to Flow")
    CrashlyticsLogUtils.logException(e, "Error converting ConversationInfo LiveData to Flow")
}
