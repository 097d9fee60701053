package com.daltadex.teams.ai.rewrite

import com.google.mlkit.genai.proofreading.ProofreaderOptions
import com.google.mlkit.genai.rewriting.RewriterOptions
import com.daltadex.teams.logging.TeamsLogger
import java.util.Locale

private const val TAG = "SmartWriterLanguageUtils"

/**
 * The proofreader language matched on the default locale's language code; English when the
 * proofreader has no such language.
 */
@ProofreaderOptions.Language
fun getMatchedProofreadingLanguage(): Int {
    val language = Locale.getDefault().language.lowercase()
    return when (language) {
        "en" -> ProofreaderOptions.Language.ENGLISH
        "ja" -> ProofreaderOptions.Language.JAPANESE
        "ko" -> ProofreaderOptions.Language.KOREAN
        "fr" -> ProofreaderOptions.Language.FRENCH
        "de" -> ProofreaderOptions.Language.GERMAN
        "it" -> ProofreaderOptions.Language.ITALIAN
        "es" -> ProofreaderOptions.Language.SPANISH
        else -> {
            TeamsLogger.debug(TAG, "Unsupported language: $language (${Locale.getDefault()}), defaulting to English for proofreader")
            ProofreaderOptions.Language.ENGLISH
        }
    }
}

/**
 * The rewriter language matched on the default locale's language code; English when the rewriter
 * has no such language.
 */
@RewriterOptions.Language
fun getMatchedRewritingLanguage(): Int {
    val language = Locale.getDefault().language.lowercase()
    return when (language) {
        "en" -> RewriterOptions.Language.ENGLISH
        "ja" -> RewriterOptions.Language.JAPANESE
        "ko" -> RewriterOptions.Language.KOREAN
        "fr" -> RewriterOptions.Language.FRENCH
        "de" -> RewriterOptions.Language.GERMAN
        "it" -> RewriterOptions.Language.ITALIAN
        "es" -> RewriterOptions.Language.SPANISH
        else -> {
            TeamsLogger.debug(TAG, "Unsupported language: $language (${Locale.getDefault()}), defaulting to English for rewriter")
            RewriterOptions.Language.ENGLISH
        }
    }
}
