/*
 * Draws the extra-extra-large message icon button for the voicemail detail screen in Compose. A
 * click calls back into the fragment's handleSendMessageOnClick, the accessibility label comes
 * from the fragment's string resources, and colors come from CobrandingColorsHelper built from the
 * fragment's context plus CobrandingViewModel and MobileSettingsViewModel taken from its Koin
 * scope.
 */
package com.daltadex.teams.ui.voicemails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.android.ext.android.getKoinScope

internal class NewVoicemailDetailFragmentMessageButton(
    private val fragment: NewVoicemailDetailFragment
) {
    @Composable
    operator fun invoke() {
        // The click lambda is remembered with the fragment as key, so recompositions reuse one
        // lambda instance until the fragment changes.
        WebexButton.MessageIconButton(
            onClick = remember(fragment) {
                {
                    with(fragment) { handleSendMessageOnClick() }
                }
            },
            icon = with(com.daltadex.teams.palette.R.drawable.ic_chat_regular) {
                this
            },
            contentDescription = with(fragment) { getString(com.daltadex.teams.wrapper.R.string.LS_Message) },
            size = WebexIconButtonSize.XX_LARGE,
            colors = with(
                CobrandingColorsHelper(
                    fragment.requireContext(),
                    fragment.getKoinScope().get(
                        clazz = CobrandingViewModel::class,
                        qualifier = null,
                        parameters = null
                    ),
                    fragment.getKoinScope().get(
                        clazz = MobileSettingsViewModel::class,
                        qualifier = null,
                        parameters = null
                    )
                )
            ) {
                // The helper and both view models are fetched again on every recomposition; only
                // the colors derived from the theme's message button colors reach the button.
                getMessageButtonColors(
                    buttonMessageColors = WebexTeamsTheme.colors.buttonMessageColors
                )
            }
        )
    }
}
