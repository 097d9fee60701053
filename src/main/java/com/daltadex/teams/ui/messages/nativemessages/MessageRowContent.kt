package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.MessagesListRow
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.ui.messages.translation.AnimatedTranslationIconWithViewDialog
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * The translation icon of a message header: it animates while the message is translated, opens
 * the original and translated text once translated, and reports a failed translation through the
 * adapter's error callback.
 */
@Composable
internal fun MessageTranslationIcon(messageItem: MessageItem, messageAdapter: MessageAdapter) {
    // The icon reads the toolkit's colours, so it draws in the app's theme as the page does.
    WebexTeamsTheme(themeType = toolkitThemeType) {
        AnimatedTranslationIconWithViewDialog(
            messageItem = messageItem,
            mobileSettingsViewModel = messageAdapter.mobileSettingsViewModel,
            source = "message",
            onFailedClick = messageAdapter.onTranslationErrorClick
        )
    }
}

/**
 * The error banner under a message that failed to send, with the message's send state text.
 */
@Composable
internal fun MessageErrorBanner(messageItem: MessageItem, messageAdapter: MessageAdapter) {
    WebexBanner.ErrorBanner(label = messageItem.messageStateText())
}

/**
 * The banner row of an SMS chat whose server reported an error: the banner text of the row.
 */
@Composable
internal fun SmsServerErrorContent(messagesListRow: MessagesListRow) {
    WebexBanner.ErrorBanner(label = messagesListRow.bannerInfo?.bannerText.orEmpty())
}
