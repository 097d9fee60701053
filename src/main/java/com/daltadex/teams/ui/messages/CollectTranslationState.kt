/*
 * Keeps the translate menu in step with two streams: each conversation info or translation setting
 * emission is paired with the latest value of the other, wrapped with the current live translation
 * flag in a MenuUpdateState and passed to updateTranslationMenu.
 */
package com.daltadex.teams.ui.messages

import com.daltadex.scf.commonhead.models.TranslationSetting
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.messages.ConversationInfoFragment.MenuUpdateState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun ConversationInfoFragment.collectTranslationState() {
    val conversationFlow = conversationInfoViewModel.getConversationInfoFlow()

    // combine emits only after both flows have emitted once; the live translation flag is read on
    // each emission, so a change to it alone triggers no update.
    combine(
        conversationFlow,
        mobileSettingsViewModel.translationSettings
    ) { conversationInfo, translationSetting ->
        MenuUpdateState(
            conversationInfo = conversationInfo,
            translationSetting = translationSetting,
            isLiveTranslationEnabled = conversationInfoViewModel.isLiveTranslationEnabled()
        )
    }
        .distinctUntilChanged()
        .catch { e ->
            TeamsLogger.error("ConversationInfo", e, "Error in Translate menu updates")
            // The error ends the combined flow, so the fallback emitted below is the last state
            // collected.
            CrashlyticsLogUtils.logException(e, "Error in Translate menu updates")
            // Fall back to a default state so the menu still renders
            emit(MenuUpdateState(null, TranslationSetting(), false))
        }
        .collect { menuState ->
            updateTranslationMenu(menuState)
        }
}
