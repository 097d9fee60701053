package com.daltadex.teams.appshared.telemetry.ai

import com.daltadex.teams.appshared.telemetry.TelemetryEvent

/**
 * Composer-side AI events. Every method builds a new event, sends it under the shared EVENT_TYPE
 * name through OnDeviceAiMetricsUtils, and logs it with the tag "AISmartWritingAssistance".
 */
object OnDeviceAIMetrics {

    /**
     * Send event for Smart Writer button clicked
     * aiEventType - Smart writer button action
     */
    fun sendSmartWriterButtonClickedEvent(aiEventType: String) {
        // The button tag is the key and aiEventType is the value. The value is not checked, so an
        // empty string is sent as an empty value.
        val telemetryEvent =
            OnDeviceAiMetricsUtils.buildStringEntry(OnDeviceAiMetricsTags.AI_SMART_WRITER_BUTTON, aiEventType)
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(telemetryEvent, "AISmartWritingAssistance", "Smart Writer: Button clicked - $aiEventType")
    }

    /**
     * Send event for Translate button clicked
     * aiEventType - AI Translate button action
     */
    fun sendAiTranslateButtonClickedEvent(aiEventType: String) {
        val telemetryEvent =
            OnDeviceAiMetricsUtils.buildStringEntry(OnDeviceAiMetricsTags.AI_TRANSLATE_BUTTON, aiEventType)
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(telemetryEvent, "AISmartWritingAssistance", "Translate: Button clicked - $aiEventType")
    }

    /**
     * Composer translation uses the composer_ai_translate_* keys, which differ from the
     * translation_* keys in OnDeviceAiTranslationMetrics, so the two are counted separately.
     * Building the event inline gives the same single entry as buildStringEntry.
     */
    fun sendAiComposerTranslateSuccessEvent(language: String) {
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(OnDeviceAiMetricsTags.AI_COMPOSER_TRANSLATE_SUCCESS, language)
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(telemetryEvent, "AISmartWritingAssistance", "Translation: Success - $language")
    }

    fun sendAiComposerTranslateFailureEvent(language: String) {
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(OnDeviceAiMetricsTags.AI_COMPOSER_TRANSLATE_FAILURE, language)
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(telemetryEvent, "AISmartWritingAssistance", "Translation: Failure - $language")
    }

    fun sendAiComposerTranslateLanguageNotSupported(language: String) {
        val telemetryEvent = TelemetryEvent()
        telemetryEvent.add(OnDeviceAiMetricsTags.AI_COMPOSER_TRANSLATE_LANGUAGE_NOT_SUPPORTED, language)
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(
            telemetryEvent, "AISmartWritingAssistance", "Translation: Language not supported - $language"
        )
    }

    /**
     * Send event for any writing action type selected
     * aiEventType - Writing type selected category
     */
    fun sendWritingActionSelectedEvent(aiEventType: String) {
        val telemetryEvent =
            OnDeviceAiMetricsUtils.buildStringEntry(OnDeviceAiMetricsTags.AI_ACTION_TYPE, aiEventType)
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(telemetryEvent, "AISmartWritingAssistance", "Smart Writer: Action selected - $aiEventType")
    }

    /**
     * Send event for any AI feature not available for use.
     * reason - Indicates what was the reason of not available for use.
     */
    fun sendAiFeatureNotAvailableEvent(reason: String) {
        // reason is both the telemetry value and part of the debug log line.
        val telemetryEvent = OnDeviceAiMetricsUtils.buildStringEntry(OnDeviceAiMetricsTags.AI_FEATURE_NOT_AVAILABLE, reason)
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(telemetryEvent, "AISmartWritingAssistance", "Smart Writer: Feature not available - $reason")
    }

    /**
     * Send event for any AI action successful.
     * actionType - Indicates action type on which ai action was completed.
     */
    fun sendAiActionSuccessEvent(actionType: String) {
        val telemetryEvent = OnDeviceAiMetricsUtils.buildStringEntry(OnDeviceAiMetricsTags.AI_ACTION_SUCCESS, actionType)
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(telemetryEvent, "AISmartWritingAssistance", "Smart Writer: Action success - $actionType")
    }

    /**
     * Send event for any Ai action error in action response
     * actionType - Indicates action type on which ai action was failed.
     */
    fun sendAiActionErrorEvent(actionType: String) {
        val telemetryEvent = OnDeviceAiMetricsUtils.buildStringEntry(OnDeviceAiMetricsTags.AI_ACTION_ERROR, actionType)
        OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics(telemetryEvent, "AISmartWritingAssistance", "Smart Writer: Action error - $actionType")
    }
}
