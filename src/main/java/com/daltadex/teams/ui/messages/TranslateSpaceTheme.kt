/*
 * Renders the translate-space list item inside the app theme chosen for the fragment. It passes
 * TranslateSpaceItem the fragment's label, the live translation flag and the current target
 * language title.
 */
package com.daltadex.teams.ui.messages

import com.daltadex.teams.ui.settings.toolkitThemeType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.daltadex.scf.commonhead.models.TranslationSetting
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun TranslateSpaceTheme(
    fragment: ConversationInfoFragment,
    isLiveTranslationEnabled: Boolean,
    translationSetting: TranslationSetting,
    holder: ConversationInfoFragment.ConversationInfoAdapter.TranslateSpaceComposeViewHolder,
) {
    WebexTeamsTheme(fragment.getToolkitThemeType()) {
        // The toggle lambda is remembered per holder, so recompositions reuse one instance until
        // the holder changes.
        val onToggleSpaceTranslation = remember(holder) { { holder.toggleSpaceTranslation() } }
        fragment.TranslateSpaceItem(
            spaceTranslationText = fragment.spaceTranslationText,
            isLiveTranslationEnabled = isLiveTranslationEnabled,
            targetLanguageTitle = translationSetting.currentLanguageTitle,
            onToggleTranslation = onToggleSpaceTranslation
        )
    }
}
