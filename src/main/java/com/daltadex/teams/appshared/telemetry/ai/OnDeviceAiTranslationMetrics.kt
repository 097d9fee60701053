package com.daltadex.teams.appshared.telemetry.ai

import com.daltadex.teams.appshared.telemetry.TelemetryEvent

/**
 * Translation events, logged under the tag "AITranslation". Model download events carry only the
 * language; translate outcomes also add TRANSLATION_LIVE.
 */
object OnDeviceAiTranslationMetrics {

    /**
     * Sends an event when the language is not supported for translation.
     */
    fun sendTranslationLanguageNotSupportedEvent(language: String) {
        // The reported key is "translation_model_not_supported".
        val telemetryEvent =
            OnDeviceAiMetricsUtils.buildStringEntry(OnDeviceAiMetricsTags.TRANSLATION_LANGUAGE_NOT_SUPPORTED, language)
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(telemetryEvent, "AITranslation", "Translation: Language not supported - $language")
    }

    /**
     * Sends an event when the translation model download is successful.
     */
    fun sendTranslationModelDownloadSuccessEvent(language: String) {
        val telemetryEvent =
            OnDeviceAiMetricsUtils.buildStringEntry(OnDeviceAiMetricsTags.TRANSLATION_MODEL_DOWNLOAD_SUCCESS, language)
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(telemetryEvent, "AITranslation", "Translation: Model download success for language- $language")
    }

    /**
     * Sends an event when the translation model download fails.
     */
    fun sendTranslationModelDownloadFailureEvent(language: String) {
        val telemetryEvent =
            OnDeviceAiMetricsUtils.buildStringEntry(OnDeviceAiMetricsTags.TRANSLATION_MODEL_DOWNLOAD_FAILURE, language)
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(telemetryEvent, "AITranslation", "Translation: Model download failure for language- $language")
    }

    /**
     * Sends an event when the translation is successful.
     */
    fun sendTranslationSuccessEvent(language: String, isLive: Boolean) {
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(OnDeviceAiMetricsTags.TRANSLATION_SUCCESS, language)
        // isLive becomes "true" or "false". The failure and fallback events add the same key, so
        // all three can be split by it.
        telemetryEvent.add(OnDeviceAiMetricsTags.TRANSLATION_LIVE, isLive.toString())
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(telemetryEvent, "AITranslation", "Translation: Success - $language -- isLive: $isLive")
    }

    /**
     * Sends an event when the translation fails
     */
    fun sendTranslationFailureEvent(language: String, isLive: Boolean) {
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(OnDeviceAiMetricsTags.TRANSLATION_FAILURE, language)
        telemetryEvent.add(OnDeviceAiMetricsTags.TRANSLATION_LIVE, isLive.toString())
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(telemetryEvent, "AITranslation", "Translation: Failure for language- $language -- isLive: $isLive")
    }

    /**
     * Sends an event when the system falls back to server-based translation.
     */
    fun sendTranslationFallbackToServerEvent(language: String, isLive: Boolean) {
        // This event records only the fallback and the language. It adds no success or failure
        // entry, so the server-side outcome is not part of it.
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(OnDeviceAiMetricsTags.TRANSLATION_FALLBACK_TO_SERVER, language)
        telemetryEvent.add(OnDeviceAiMetricsTags.TRANSLATION_LIVE, isLive.toString())
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(telemetryEvent, "AITranslation", "Translation: Fallback to server - $language -- isLive: $isLive")
    }
}
