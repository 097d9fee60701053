/*
 * Sends voicemail translation outcomes as one-key telemetry events whose value is the language,
 * logged under the "AITranslation" tag. Unlike the other metrics holders here it is a class, so
 * callers need an instance; it holds no state, so any instance behaves the same.
 */
package com.daltadex.teams.appshared.telemetry.ai

class OnDeviceAiVoiceMailTranslationMetrics {

    fun sendTranslationLanguageNotSupportedEvent(language: String) {
        val telemetryEvent =
            OnDeviceAiMetricsUtils.buildStringEntry(OnDeviceAiMetricsTags.VOICEMAIL_TRANSLATION_LANGUAGE_NOT_SUPPORTED, language)
        // The log text matches OnDeviceAiTranslationMetrics, so only the VOICEMAIL_ key in the
        // payload tells the two apart.
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(telemetryEvent, "AITranslation", "Translation: Language not supported - $language")
    }

    fun sendTranslationSuccessEvent(language: String) {
        val telemetryEvent =
            OnDeviceAiMetricsUtils.buildStringEntry(OnDeviceAiMetricsTags.VOICEMAIL_TRANSLATION_SUCCESS, language)
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(telemetryEvent, "AITranslation", "Translation: Success - $language")
    }

    fun sendTranslationFailureEvent(language: String) {
        val telemetryEvent =
            OnDeviceAiMetricsUtils.buildStringEntry(OnDeviceAiMetricsTags.VOICEMAIL_TRANSLATION_FAILURE, language)
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(telemetryEvent, "AITranslation", "Translation: Failure - $language")
    }
}
