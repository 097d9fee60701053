/*
 * Maps the device's default locale to a summarizer language value by comparing only its two-letter
 * language code, so any region of Korean, English or Japanese matches, and every other language
 * logs a debug line and falls back to English.
 */
package com.daltadex.teams.ai.summarizer

import com.google.mlkit.genai.summarization.SummarizerOptions
import com.daltadex.teams.logging.TeamsLogger
import java.util.Locale

private const val TAG = "SummarizationUtils"

// Summarizer language values: 0 = English, 1 = Japanese, 2 = Korean
private const val SUMMARIZER_LANGUAGE_ENGLISH = 0
private const val SUMMARIZER_LANGUAGE_JAPANESE = 1
private const val SUMMARIZER_LANGUAGE_KOREAN = 2

@SummarizerOptions.Language
fun getMatchedSummarizerLanguage(): Int {
    // Only the language part is compared, so a locale such as English with any country code still
    // returns the English value.
    val language = Locale.getDefault().language.lowercase()
    when (language) {
        "ko" -> return SUMMARIZER_LANGUAGE_KOREAN
        "en" -> return SUMMARIZER_LANGUAGE_ENGLISH
        "ja" -> return SUMMARIZER_LANGUAGE_JAPANESE
        else -> {
            TeamsLogger.debug(TAG, "Unsupported language: $language (${Locale.getDefault()}), defaulting to English for summarizer")
            return SUMMARIZER_LANGUAGE_ENGLISH
        }
    }
}
