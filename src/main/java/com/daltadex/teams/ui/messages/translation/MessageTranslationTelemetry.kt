/*
 * Builds and sends telemetry events for message translation actions. Each public track method
 * fills a new TelemetryEvent with the fields that action needs, then passes it to trackTelemetry.
 * trackTelemetry sends every event to the BUSINESS destination through TelemetryManager. Language
 * codes go through normalizeLanguageCode before they are added. No state is kept between calls, so
 * the methods can be called in any order.
 */
package com.daltadex.teams.ui.messages.translation

import com.daltadex.scf.commonhead.models.ReportEntryDestination
import com.daltadex.teams.appshared.telemetry.TelemetryEvent
import com.daltadex.teams.appshared.telemetry.TelemetryManager

/**
 * Telemetry for Message Translation. Space ids are sent only as hash codes.
 */
object MessageTranslationTelemetry {

    /**
     * Field keys are shared across several events, so a report can compare the same field between
     * different actions.
     */
    private const val FIELD_IS_ENABLED = "is_enabled"
    private const val FIELD_CONV_TYPE = "conv_type"
    private const val FIELD_MESSAGE_COUNT = "message_count"
    private const val FIELD_LANGUAGE_CODE = "language_code"
    private const val FIELD_SPACE_ID = "space_id"
    private const val FIELD_PREVIOUS_LANGUAGE_CODE = "previous_language_code"

    private const val FIELD_TRIGGER_SOURCE = "trigger_source"
    private const val FIELD_IS_FIRST_SELECTION = "is_first_selection"

    /**
     * Both the long-press and the kebab-menu translate actions send EVENT_MESSAGE_TRANSLATED, and
     * only their trigger_source value tells them apart.
     */
    private const val EVENT_MESSAGE_TRANSLATED = "android_cloud_translation_message_translated"
    private const val EVENT_LIVE_TRANSLATION_TOGGLED = "android_cloud_translation_live_mode_toggled"
    private const val EVENT_SHOW_ORIGINAL = "android_cloud_translation_show_original"
    private const val EVENT_VIEW_TRANSLATION = "android_cloud_translation_view_translation"
    private const val EVENT_LANGUAGE_PREFERENCE_CHANGED = "android_cloud_translation_language_changed"

    /**
     * These are public so callers can pass them as triggerSource to trackLiveTranslationToggled
     * and trackShowOriginalMessage, while the other track methods hard-code their own trigger.
     */
    const val TRIGGER_LONG_PRESS_ACTION = "long_press_action"
    const val TRIGGER_KEBAB_MENU = "kebab_menu"
    const val TRIGGER_SPACE_INFO = "space_info"
    const val TRIGGER_TRANSLATION_ICON = "translation_icon"
    const val TRIGGER_SETTINGS = "settings"

    /**
     * The track methods accept any conversationType string without checking it against these
     * values.
     */
    const val CONV_TYPE_ONE_TO_ONE = "one_to_one"
    const val CONV_TYPE_GROUP = "group"
    const val CONV_TYPE_UNKNOWN = "unknown"

    private const val LANGUAGE_NONE = "none"

    /**
     * Normalizes language code for telemetry. Blank values are sent as "none".
     */
    private fun normalizeLanguageCode(languageCode: String): String {
        // Only blank input is replaced. For example, "" or "  " becomes "none", but " fr" is sent
        // unchanged because it is not trimmed.
        return if (languageCode.isNotBlank()) languageCode else LANGUAGE_NONE
    }

    private fun trackTelemetry(eventName: String, event: TelemetryEvent) {
        // This is the single send path for every event in this object, so a change here affects
        // all translation telemetry.
        TelemetryManager.sendEvent(eventName, event, false, ReportEntryDestination.BUSINESS)
    }
    /**
     * Translation icon: launch of per-message translation dialog.
     */
    fun trackViewTranslationDialog(
        conversationType: String,
        languageCode: String,
        spaceId: String
    ) {
        val event = TelemetryEvent().apply {
            add(FIELD_TRIGGER_SOURCE, TRIGGER_TRANSLATION_ICON)
            add(FIELD_CONV_TYPE, conversationType)
            add(FIELD_LANGUAGE_CODE, normalizeLanguageCode(languageCode))
            // String.hashCode is an Int that may be negative, so the value can start with "-". The
            // same spaceId always gives the same value, so events can still be grouped by space.
            add(FIELD_SPACE_ID, spaceId.hashCode().toString())
        }
        trackTelemetry(EVENT_VIEW_TRANSLATION, event)
    }

    /** Settings language picker applied. */
    fun trackLanguagePreferenceChanged(
        newLanguageCode: String,
        previousLanguageCode: String,
        isFirstSelection: Boolean
    ) {
        val event = TelemetryEvent().apply {
            add(FIELD_LANGUAGE_CODE, normalizeLanguageCode(newLanguageCode))
            add(FIELD_PREVIOUS_LANGUAGE_CODE, normalizeLanguageCode(previousLanguageCode))
            // The flag is added as a Boolean rather than a string, and the trigger is fixed to
            // settings because this event comes only from the settings picker.
            add(FIELD_IS_FIRST_SELECTION, isFirstSelection)
            add(FIELD_TRIGGER_SOURCE, TRIGGER_SETTINGS)
        }
        trackTelemetry(EVENT_LANGUAGE_PREFERENCE_CHANGED, event)
    }

    /** Live translation turned on/off. */
    fun trackLiveTranslationToggled(
        isEnabled: Boolean,
        triggerSource: String,
        conversationType: String,
        languageCode: String,
        spaceId: String
    ) {
        val event = TelemetryEvent().apply {
            add(FIELD_IS_ENABLED, isEnabled)
            // Unlike the translate and dialog events, the trigger source here comes from the
            // caller.
            add(FIELD_TRIGGER_SOURCE, triggerSource)
            add(FIELD_CONV_TYPE, conversationType)
            add(FIELD_LANGUAGE_CODE, normalizeLanguageCode(languageCode))
            add(FIELD_SPACE_ID, spaceId.hashCode().toString())
        }
        trackTelemetry(EVENT_LIVE_TRANSLATION_TOGGLED, event)
    }

    /** Long-press action: Translate. */
    fun trackLongPressTranslate(
        conversationType: String,
        messageCount: Int,
        languageCode: String,
        spaceId: String
    ) {
        val event = TelemetryEvent().apply {
            add(FIELD_TRIGGER_SOURCE, TRIGGER_LONG_PRESS_ACTION)
            add(FIELD_CONV_TYPE, conversationType)
            // messageCount is sent as given, and zero or negative counts are not rejected.
            add(FIELD_MESSAGE_COUNT, messageCount)
            add(FIELD_LANGUAGE_CODE, normalizeLanguageCode(languageCode))
            add(FIELD_SPACE_ID, spaceId.hashCode().toString())
        }
        trackTelemetry(EVENT_MESSAGE_TRANSLATED, event)
    }

    /** Show Original. */
    fun trackShowOriginalMessage(
        triggerSource: String,
        conversationType: String,
        messageCount: Int,
        spaceId: String
    ) {
        val event = TelemetryEvent().apply {
            // This event carries no language code field.
            add(FIELD_TRIGGER_SOURCE, triggerSource)
            add(FIELD_CONV_TYPE, conversationType)
            add(FIELD_MESSAGE_COUNT, messageCount)
            add(FIELD_SPACE_ID, spaceId.hashCode().toString())
        }
        trackTelemetry(EVENT_SHOW_ORIGINAL, event)
    }

    /** Kebab menu: Translate message. */
    fun trackMenuOptionTranslate(
        conversationType: String,
        messageCount: Int,
        languageCode: String,
        spaceId: String
    ) {
        val event = TelemetryEvent().apply {
            add(FIELD_TRIGGER_SOURCE, TRIGGER_KEBAB_MENU)
            add(FIELD_CONV_TYPE, conversationType)
            add(FIELD_MESSAGE_COUNT, messageCount)
            add(FIELD_LANGUAGE_CODE, normalizeLanguageCode(languageCode))
            add(FIELD_SPACE_ID, spaceId.hashCode().toString())
        }
        // This event has the same name and fields as trackLongPressTranslate, and only the fixed
        // kebab-menu trigger differs.
        trackTelemetry(EVENT_MESSAGE_TRANSLATED, event)
    }
}
