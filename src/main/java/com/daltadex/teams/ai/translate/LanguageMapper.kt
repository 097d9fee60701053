package com.daltadex.teams.ai.translate

import com.google.mlkit.nl.translate.TranslateLanguage
import java.util.Locale

/**
 * Maps Webex server language codes (locale dictionary) to ML Kit `TranslateLanguage` codes.
 */
object LanguageMapper {

    /**
     * Built on first lookup and reused afterwards.
     */
    private val mlKitSupportedLanguages: Set<String> by lazy {
        TranslateLanguage.getAllLanguages().toSet()
    }

    private fun isMlKitSupported(languageCode: String): Boolean =
        languageCode.lowercase(Locale.ROOT) in mlKitSupportedLanguages

    /**
     * Maps a locale-dictionary style code to a ML Kit code, or `null` if not supported.
     */
    fun toMlKitLanguage(serverLanguageCode: String): String? {
        // Trims and lowercases input, e.g. " PT-BR " becomes "pt-br".
        val raw = serverLanguageCode.trim().lowercase(Locale.ROOT)
        if (raw.isEmpty()) return null
        if (isMlKitSupported(raw)) return raw

        val alias = when (raw) {
            "zh-hans", "zh-hant", "zh-cn", "zh-tw" -> "zh"
            "nb", "no" -> "no"
            "fil" -> "tl"
            "pt-br", "pt-pt" -> "pt"
            else -> null
        }
        // An alias is used only if ML Kit supports it; otherwise the primary-subtag fallback runs.
        if (alias != null && isMlKitSupported(alias)) return alias

        // Fall back to the primary language subtag, e.g. "en-us" -> "en"
        val primary = raw.substringBefore('-')
        // Skips codes with no subtag, which the direct check already rejected.
        if (primary != raw && isMlKitSupported(primary)) return primary

        return null
    }
}
