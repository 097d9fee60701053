/*
 * Holds the string keys that the on-device AI metrics objects put into each TelemetryEvent. Each
 * send helper adds one or more of these keys with a value, then
 * OnDeviceAiMetricsUtils.sendOnDeviceAIMetrics sends the event under EVENT_TYPE, so a constant's
 * text is the field name that reaches telemetry and changing it renames the reported field.
 */
package com.daltadex.teams.appshared.telemetry.ai

object OnDeviceAiMetricsTags {
    const val AI_SMART_WRITER_ACTION = "compose_smart_writer_button_clicked"
    const val AI_TRANSLATE_ACTION = "compose_ai_translate_button_clicked"
    const val AI_SMART_WRITER_BUTTON = "ai_smart_writer_button"
    const val AI_TRANSLATE_BUTTON = "ai_translate_button"
    /**
     * Not a payload key: sendOnDeviceAIMetrics passes it as the event type for every on-device AI
     * event, so these events share one name and are told apart by which other keys they carry.
     */
    const val EVENT_TYPE = "ai_event_type"
    const val AI_ACTION_TYPE = "ai_action_type"
    const val AI_FEATURE_NOT_AVAILABLE = "ai_feature_not_available"
    const val AI_ACTION_SUCCESS = "ai_action_success"
    const val AI_ACTION_ERROR = "ai_action_error"
    const val AI_COMPOSER_TRANSLATE_LANGUAGE_NOT_SUPPORTED = "composer_ai_translate_language_not_supported"
    const val AI_COMPOSER_TRANSLATE_SUCCESS = "composer_ai_translate_success"
    const val AI_COMPOSER_TRANSLATE_FAILURE = "composer_ai_translate_failure"

    // Smart Reply and Smart Action metrics tags
    const val SMART_REPLY_DISPLAYED = "smart_reply_displayed"
    /**
     * The displayed, clicked, inserted and changed keys get a fixed marker value such as
     * "clicked"; the position, count, state and type keys beside them carry the varying detail in
     * the same event.
     */
    const val SMART_REPLY_CHIP_CLICKED = "smart_reply_chip_clicked"
    const val SMART_REPLY_CHIP_INSERTED = "smart_reply_chip_inserted"
    const val SMART_REPLY_SETTING_CHANGED = "smart_reply_setting_changed"
    const val SMART_REPLY_CHIP_POSITION = "chip_position"
    const val SMART_REPLY_SUGGESTION_COUNT = "suggestion_count"
    const val SMART_REPLY_SETTING_STATE = "setting_state"
    const val SMART_ACTION_DISPLAYED = "smart_action_displayed"
    const val SMART_ACTION_CLICKED = "smart_action_clicked"
    const val SMART_ACTION_TYPE = "smart_action_type"

    // Translation metrics tags
    const val TRANSLATION_LIVE = "live_translation"
    /**
     * The translation keys take the language as their value; success, failure and fallback events
     * also carry TRANSLATION_LIVE as "true" or "false" from Boolean.toString().
     */
    const val TRANSLATION_LANGUAGE_NOT_SUPPORTED = "translation_model_not_supported"
    const val TRANSLATION_MODEL_DOWNLOAD_SUCCESS = "translation_model_download_success"
    const val TRANSLATION_MODEL_DOWNLOAD_FAILURE = "translation_model_download_failure"
    const val TRANSLATION_SUCCESS = "translation_success"
    const val TRANSLATION_FAILURE = "translation_failure"
    const val TRANSLATION_FALLBACK_TO_SERVER = "translation_fallback_to_server"

    // Voicemail Translation metrics constant tags
    const val VOICEMAIL_TRANSLATION_LANGUAGE_NOT_SUPPORTED = "voicemail_translation_model_not_supported"
    /**
     * Voicemail events log under the same "AITranslation" tag as general translation, so these
     * distinct keys are what separate them in telemetry.
     */
    const val VOICEMAIL_TRANSLATION_SUCCESS = "voicemail_translation_success"
    const val VOICEMAIL_TRANSLATION_FAILURE = "voicemail_translation_failure"

    // Thread Summary metrics tags
    const val THREAD_SUMMARY_REQUESTED = "thread_summary_requested"
    const val THREAD_SUMMARY_SUCCESS = "thread_summary_success"
    const val THREAD_SUMMARY_FAILURE = "thread_summary_failure"
    const val THREAD_SUMMARY_FALLBACK_TO_CLOUD = "thread_summary_fallback_to_cloud"
    const val THREAD_SUMMARY_FEEDBACK = "thread_summary_feedback"
    const val THREAD_SUMMARY_FEEDBACK_TYPE = "thread_summary_feedback_type"
    const val THREAD_SUMMARY_THREAD_ID = "thread_summary_thread_id"
    const val THREAD_SUMMARY_MESSAGE_COUNT = "thread_summary_message_count"
}
