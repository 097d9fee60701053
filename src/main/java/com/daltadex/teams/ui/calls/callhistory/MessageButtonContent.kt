/*
 * Builds the extra-large message icon button for the call recording details fragment. Its icon and
 * spoken label switch between SMS and chat based on the fragment's isSmsChatButtonVisible. Clicks
 * go to handleSendMessageOnClick. The colours come from a cobranding helper built from the
 * fragment's context and two view models resolved from the Koin scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.runtime.Composable

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R
import com.daltadex.teams.palette.R as PaletteR
import org.koin.android.ext.android.getKoinScope

@Composable
fun MessageButtonContent(fragment: CallRecordingDetailsFragment) {
    with(fragment) {
        WebexButton.MessageIconButton(
            icon = if (isSmsChatButtonVisible()) {
                PaletteR.drawable.ic_sms_message_regular
            } else {
                PaletteR.drawable.ic_chat_regular
            },
            contentDescription = getString(if (isSmsChatButtonVisible()) R.string.LS_SMS else R.string.LS_Message),
            onClick = {
                handleSendMessageOnClick()
            },
            size = WebexIconButtonSize.XX_LARGE,
            colors = CobrandingColorsHelper(
                requireContext(),
                getKoinScope().get<CobrandingViewModel>(),
                getKoinScope().get<MobileSettingsViewModel>()
            ).getMessageButtonColors(WebexTeamsTheme.colors.buttonMessageColors)
        )
    }
}
