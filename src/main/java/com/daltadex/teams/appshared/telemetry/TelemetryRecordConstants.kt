/*
 * String constants for telemetry record names, origins and action values, grouped by feature.
 * These include SMS origins, the SMS cross-launch failure record and its number field, call
 * origins and meeting recap identifiers. Each value is reported as written, so renaming a constant
 * is safe, but changing its text changes what is recorded.
 */
package com.daltadex.teams.appshared.telemetry

object TelemetryRecordConstants {
    const val ORIGIN_ENTER_PHONE_NUMBER = "enter_phone_number"
    const val ORIGIN_SMS_CONTACT_SELECTED = "sms_contact_selected"
    const val ORIGIN_SMS_GLOBAL_SEARCH = "sms_global_search"

    const val SMS_CROSS_LAUNCH_FAILED_RECORD_NAME = "sms_cross_launch_failed"
    const val SMS_CROSS_LAUNCH_FAILED_NUMBER = "sms_cross_launch_failed_number"

    /**
     * The constant's name differs from its value, which drops the Edit_uc_contacts_phase2 prefix,
     * so look it up by value when matching reports.
     */
    const val Edit_uc_contacts_phase2_add_contact_icon_clicked = "add_contact_icon_clicked"
    const val CALL_ORIGIN_CALL_HISTORY_DETAILS = "call_history_details"
    const val CALL_ORIGIN_CONTACT_CARD = "ContactCard"

    //voicemail
    const val CALL_ORIGIN_VOICEMAIL = "voicemail"

    /**
     * The MeetingRecap constants after this one each hold text identical to their own names.
     */
    const val MobileRecapAction_recordName = "mobile_recap_action"
    const val MeetingRecapTab = "MeetingRecapTab"
    const val MeetingRecapTabSummary = "MeetingRecapTabSummary"
    const val MeetingRecapTabTranscript = "MeetingRecapTabTranscript"
    const val MeetingRecapTabRecordings = "MeetingRecapTabRecordings"
    const val MeetingRecapTabAbout = "MeetingRecapTabAbout"
    const val MeetingRecapTabMessages = "MeetingRecapTabMessages"
    const val MeetingRecapSummarySpeakClicked = "MeetingRecapSummarySpeakClicked"
    const val MeetingRecapRecordingItem = "MeetingRecapRecordingItem"
    const val MeetingRecapAboutJoinInformation = "MeetingRecapAboutJoinInformation"
    const val MeetingRecapAboutDescription = "MeetingRecapAboutDescription"
    const val MeetingRecapAboutOverview = "MeetingRecapAboutOverview"
    const val MeetingRecapUserFeedback = "MeetingRecapUserFeedback"
    const val MeetingRecapTranscriptSearch = "MeetingRecapTranscriptSearch"
    const val MeetingRecapForwardMessage = "MeetingRecapForwardMessage"
}
