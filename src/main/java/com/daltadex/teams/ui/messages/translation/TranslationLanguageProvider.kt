/*
 * Picks the language list and on-device language code to offer, based on the translation mode.
 * Only on-device mode builds its own list from mlKit language tags, with a leading "none" entry;
 * the other two modes pass the server list through unchanged. The code lookup returns the
 * on-device code, a code mapped from the server code, or null for server-only mode.
 */
package com.daltadex.teams.ui.messages.translation

import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.TranslationLanguage
import com.daltadex.teams.ai.translate.LanguageMapper
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel.TranslationMode
import java.util.Locale

object TranslationLanguageProvider {
    fun getLanguages(
        mode: TranslationMode,
        serverLanguages: List<TranslationLanguage>,
        mlKitLanguages: List<String> = emptyList(),
        selectedCode: String = "",
        defaultLanguage: String = ""
    ): List<TranslationLanguage> = when (mode) {
        TranslationMode.ON_DEVICE_ONLY -> buildMlKitLanguageList(mlKitLanguages, selectedCode, defaultLanguage)
        TranslationMode.BOTH_ENABLED -> serverLanguages
        TranslationMode.SERVER_ONLY -> serverLanguages
    }

    fun getEffectiveMlKitLanguageCode(
        mode: TranslationMode,
        onDeviceLanguageCode: String,
        serverLanguageCode: String
    ): String? = when (mode) {
        // An empty on-device code gives null instead of "", so callers see null for no selection.
        TranslationMode.ON_DEVICE_ONLY -> onDeviceLanguageCode.takeIf { it.isNotEmpty() }
        TranslationMode.BOTH_ENABLED -> LanguageMapper.toMlKitLanguage(serverLanguageCode)
        TranslationMode.SERVER_ONLY -> null
    }

    private fun buildMlKitLanguageList(
        mlKitLanguages: List<String>,
        selectedCode: String,
        defaultLanguage: String
    ): List<TranslationLanguage> {
        // The empty-code entry is on only when no language is selected, and uses defaultLanguage
        // as its label when one is given.
        val none = TranslationLanguage().apply {
            code = ""
            name = defaultLanguage.ifEmpty { "None" }
            state = if (selectedCode.isEmpty()) ButtonState.On else ButtonState.Off
        }
        val languages = mlKitLanguages.map { tag ->
            TranslationLanguage().apply {
                code = tag
                // Uses the default locale, so in English the tag "fr" shows as "French".
                name = Locale.forLanguageTag(tag).displayLanguage
                state = if (tag == selectedCode) ButtonState.On else ButtonState.Off
            }
        }.sortedBy { it.name }
        return listOf(none) + languages
    }
}
