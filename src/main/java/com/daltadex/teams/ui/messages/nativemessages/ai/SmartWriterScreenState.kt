/*
 * Immutable state for the writer results screen. Each method returns a modified copy, so callers
 * must store the returned value for the change to take effect.
 */
package com.daltadex.teams.ui.messages.nativemessages.ai

data class SmartWriterScreenState(
  val showResults: Boolean = false,
  val writerContent: List<String> = emptyList(),
  val isTranslatedResult: Boolean = false,
  val translatedLanguage: String? = null,
  val originalText: String = "",
) {
  fun reset() = copy(
    showResults = false,
    writerContent = emptyList(),
    isTranslatedResult = false,
    translatedLanguage = null,
    originalText = ""
  )

  /**
   * Keeps translatedLanguage and originalText from the current state, so call reset first if
   * earlier translation details must not carry over.
   */
  fun showResults(
    content: List<String>,
    isTranslation: Boolean = false
  ) = copy(
    showResults = true,
    writerContent = content,
    isTranslatedResult = isTranslation
  )

  fun showTranslationResults(
    translatedText: String,
    language: String,
    original: String
  ) = copy(
    showResults = true,
    writerContent = listOf(translatedText),
    isTranslatedResult = true,
    translatedLanguage = language,
    originalText = original
  )
}
