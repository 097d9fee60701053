/*
 * Names the kinds of buttons and banners on the meeting-schedule screen, from delete and
 * recurrence buttons to alert banners and AI assistant labels, with None first.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingScheduleUIButtonType {
    None,
    DeleteButton,
    AlertBanner,
    CheckRecurrenceButton,
    EditRecurrenceButton,
    RecurrenceRRuleDescriptionButton,
    MeetingTemplatesInfoButton,
    EditMeetingFromWeb,
    AIAssistantOptionAlertBanner,
    AiAssistantNewLabel,
}
