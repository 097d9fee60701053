/*
 * Reports user actions around meetings, the calendar, the scheduler, space meetings and the
 * meeting detail screen as telemetry. Every event method builds a fresh one-entry TelemetryEvent
 * through buildStringEntry and hands it to one of six senders. The senders differ only in the
 * metric key they pass to TelemetryManager.sendEventDualDestination, always with false as the
 * third argument. Most events put a fixed action string under the event_type name, while a few use
 * the action string as the name and carry a caller's value instead. The object holds only
 * constants, so calls need no order and share no mutable state.
 */
package com.daltadex.teams.appshared.telemetry

/**
 * Each method call builds its own event object, so callers never share or reuse an event between
 * calls.
 */
object MeetingsTelemetry {
    /**
     * Entry name used by most events, with one of the action constants below as the value, e.g.
     * {event_type: clicked_meeting_day_view}. The string values are what gets sent, so editing one
     * changes the reported data, while renaming a Kotlin constant does not.
     */
    private const val EVENT_TYPE = "event_type"
    private const val MDP_INTERACTION = "mdp_interaction"
    private const val MEETING_ONE_TAP_JOIN_CLICKED = "clicked_meeting_one_tap_join"
    private const val MEETING_ONE_TAP_DIAL_NUM_CLICKED = "clicked_meeting_one_tap_join_dial_num"
    private const val MEETING_JOIN_ONE_TAP_DIALOG_OPENED = "opened_meeting_one_tap_join_info"
    private const val MDP_JOIN_MEETING_LINK_CLICKED = "clicked_join_meeting_link_mdp"
    private const val MDP_JOIN_MEETING_OPTION_CLICKED = "clicked_join_meeting_option_mdp"
    private const val MEETING_INFO_COPIED = "copied_meeting_detail"
    private const val MEETING_INFO_SHARED = "shared_meeting_details"
    private const val CONTACT_CARD_VIEWED = "viewed_contact_card"
    private const val MEETING_EDIT_CLICKED = "clicked_edit_meeting"
    private const val MEETING_EDIT_ERROR_DIALOG_OPENED = "opened_edit_error_dialog_meeting"
    private const val MEETING_DELETE_CLICKED = "clicked_delete_meeting"
    private const val MEETING_WEEK_VIEW_CLICKED = "clicked_meeting_week_view"
    private const val MEETING_DAY_VIEW_CLICKED = "clicked_meeting_day_view"
    private const val MEETINGS_TAB_JOIN_VIEW_CLICKED = "clicked_meetings_tab_join_view"
    private const val CALENDAR_TAB_EMPTY_STATE_SCHEDULE_MEETING_CLICKED = "clicked_calendar_tab_empty_state_schedule_meeting"
    private const val MEETINGS_TAB_RSVP_SERIES_OPTION_CLICKED = "clicked_meetings_tab_rsvp_series_option"
    private const val MEETINGS_TAB_RSVP_OPTION_CLICKED = "clicked_meetings_tab_rsvp_option"
    private const val MEETINGS_TAB_START_DEMO_MEETING_CLICKED = "clicked_fte_meetings_tab_start_demo_meeting"
    private const val MEETINGS_TAB_CONNECT_CALENDAR_CLICKED = "clicked_fte_meetings_tab_connect_calendar"
    private const val MEETINGS_TAB_MEETINGS_EXIST_CONNECT_CALENDAR_CLICKED =
        "clicked_fte_meetings_exist_connect_calendar"
    private const val MEETINGS_TAB_MAYBE_LATER_ON_CONNECT_CALENDAR_CLICKED =
        "clicked_fte_meetings_tab_maybe_later_connect_calendar"
    private const val CALENDAR_SETTINGS_OPTION_CLICKED = "clicked_calendar_settings_option"
    private const val CONNECT_DEVICE_CALENDAR_CLICKED = "clicked_connect_to_device_calendar"
    private const val DISCONNECT_DEVICE_CALENDAR_CLICKED = "clicked_disconnect_to_device_calendar"
    private const val HIDE_OR_SHOW_CALENDAR_CLICKED = "clicked_hide_or_show_calendar"
    private const val IN_APP_MEETING_SCHEDULED = "scheduled_in_app_meeting"
    private const val IN_APP_RECURRENCE_MEETING_SCHEDULED = "scheduled_in_app_recurrence_meeting"
    private const val IN_APP_SCHEDULER_RECURRENCE_UPDATED = "updated_scheduler_recurrence"
    private const val DISPLAYED_SUGGESTED_TIME_SLOTS = "displayed_suggested_time_slots"
    private const val SELECTED_SUGGESTED_TIME_SLOT = "selected_suggested_time_slot"
    private const val SCHEDULED_AFTER_SUGGESTED_TIME_SELECTION = "scheduled_after_suggested_time_selection"
    private const val SCHEDULED_AFTER_SUGGESTED_TIME_SELECTION_WITH_MANUAL_OVERRIDE = "scheduled_after_suggested_time_selection_with_manual_override"
    private const val CANCELLED_SCHEDULE_WITH_SUGGESTED_TIME_PRESENTED = "cancelled_schedule_with_suggested_time_presented"
    private const val RECURRENCE_INSTANCE_MEETING_EDITED = "edited_recurrence_instance_meeting"
    private const val RECURRENCE_SERIES_MEETING_EDITED = "edited_recurrence_series_meeting"
    private const val SPACE_MEETING_STARTED = "started_space_meeting"
    private const val PERSISTENT_MEETING_ENABLED = "enabled_permanent_meeting"
    private const val PERSISTENT_MEETING_DISABLED = "disabled_permanent_meeting"
    private const val ADD_ROOM_CLICKED = "clicked_add_room"
    private const val ROOM_SECTION_CLICKED = "clicked_rooms_section"
    private const val ROOM_DETAIL_SECTION_ADD_ROOMS_CLICKED =
        "clicked_room_detail_on_add_rooms"
    private const val ROOM_DETAIL_SECTION_CLICKED = "clicked_room_detail_section"
    private const val ROOMS_LIST_ROOM_SECTION_CLICKED =
        "clicked_room_section_on_rooms_list"
    /**
     * Metric key for the meeting detail group, used by the public send method. The five keys below
     * each belong to one private sender, and an event's group is fixed only by which sender its
     * method calls.
     */
    private const val metricEventKey = "MobileMdpActions"
    private const val meetingTabMetricEventKey = "MobileMeetingsTabActions"
    private const val calendarSettingsMetricEventKey = "MobileCalendarSettingsActions"
    private const val meetingSchedulerMetricEventKey = "MobileMeetingSchedulerActions"
    private const val spaceMeetingMetricEventKey = "MobileSpaceMeetingActions"
    private const val permanentMeetingMetricEventKey = "MobilePermanentMeetingActions"
    private const val RSVP_FOR_MEETING_SERIES_ON_MDP_CLICKED =
        "clicked_rsvp_status_for_meeting_series_on_mdp"
    private const val RSVP_SECTION_ON_MDP_CLICKED = "clicked_rsvp_status_on_mdp"
    private const val MEETING_LOCATION_ON_MDP_CLICKED = "clicked_meeting_location_mdp"
    private const val MEETING_DESCRIPTION_LINK_ON_MDP_CLICKED =
        "clicked_meeting_description_link_mdp"

    /**
     * Goes to MobileMeetingsTabActions: sendMeetingsTabEvent takes the entry {event_type:
     * clicked_meeting_day_view} and passes it on with that key.
     */
    fun sendMeetingDayViewClickedEvent() =
        sendMeetingsTabEvent(buildStringEntry(EVENT_TYPE, MEETING_DAY_VIEW_CLICKED))

    fun sendMeetingWeekViewClickedEvent() =
        sendMeetingsTabEvent(buildStringEntry(EVENT_TYPE, MEETING_WEEK_VIEW_CLICKED))

    fun sendMeetingsTabJoinClickedEvent() =
        sendMeetingsTabEvent(buildStringEntry(EVENT_TYPE, MEETINGS_TAB_JOIN_VIEW_CLICKED))

    // Calendar Telemetry
    fun sendCalendarTabEmptyStateScheduleMeetingClickedEvent() =
        sendMeetingsTabEvent(
            buildStringEntry(
                EVENT_TYPE,
                CALENDAR_TAB_EMPTY_STATE_SCHEDULE_MEETING_CLICKED
            )
        )

    /**
     * Meetings tab RSVP click. sendRSVPClickedEvent further down reports the detail screen RSVP
     * with a different value and key, so choose between them by screen, not by name.
     */
    fun sendMeetingsTabRSVPClickedEvent() =
        sendMeetingsTabEvent(buildStringEntry(EVENT_TYPE, MEETINGS_TAB_RSVP_OPTION_CLICKED))

    fun sendMeetingsTabRSVPSeriesClickedEvent() =
        sendMeetingsTabEvent(buildStringEntry(EVENT_TYPE, MEETINGS_TAB_RSVP_SERIES_OPTION_CLICKED))

    fun sendStartDemoMeetOnMeetingsTabFTEEvent() =
        sendMeetingsTabEvent(buildStringEntry(EVENT_TYPE, MEETINGS_TAB_START_DEMO_MEETING_CLICKED))

    fun sendConnectCalendarOnMeetingsTabFTEEvent() =
        sendMeetingsTabEvent(buildStringEntry(EVENT_TYPE, MEETINGS_TAB_CONNECT_CALENDAR_CLICKED))

    fun sendConnectCalendarWhenMeetingsExistFTEEvent() = sendMeetingsTabEvent(
        buildStringEntry(
            EVENT_TYPE,
            MEETINGS_TAB_MEETINGS_EXIST_CONNECT_CALENDAR_CLICKED
        )
    )

    fun sendMayBeLaterOnConnectCalendarFTEEvent() = sendMeetingsTabEvent(
        buildStringEntry(
            EVENT_TYPE,
            MEETINGS_TAB_MAYBE_LATER_ON_CONNECT_CALENDAR_CLICKED
        )
    )

    /**
     * Shared sender for the meetings tab group, including the calendar tab empty state event
     * above, which is routed here with the meetings tab key.
     */
    private fun sendMeetingsTabEvent(metric: TelemetryEvent) {
        TelemetryManager.sendEventDualDestination(
            meetingTabMetricEventKey,
            metric,
            false
        )
    }

    fun sendCalendarSettingsClickedEvent() =
        sendCalendarSettingsEvent(buildStringEntry(EVENT_TYPE, CALENDAR_SETTINGS_OPTION_CLICKED))

    fun sendConnectDeviceCalendarEvent() =
        sendCalendarSettingsEvent(buildStringEntry(EVENT_TYPE, CONNECT_DEVICE_CALENDAR_CLICKED))

    fun sendDisconnectDeviceCalendarEvent() =
        sendCalendarSettingsEvent(buildStringEntry(EVENT_TYPE, DISCONNECT_DEVICE_CALENDAR_CLICKED))

    /**
     * Unlike its neighbours, uses the action string as the entry name and the chosen option's type
     * as the value. DEVICE_CALENDAR_OPTION yields {clicked_hide_or_show_calendar: device calendar}
     * under MobileCalendarSettingsActions.
     */
    fun sendCalendarHideShowClickedEvent(calendarOption: CalendarOptionType) =
        sendCalendarSettingsEvent(buildStringEntry(HIDE_OR_SHOW_CALENDAR_CLICKED, calendarOption.type))

    /**
     * Every calendar settings event, including the hide or show one with its different entry name,
     * goes out under this single key.
     */
    private fun sendCalendarSettingsEvent(metric: TelemetryEvent) {
        TelemetryManager.sendEventDualDestination(
            calendarSettingsMetricEventKey,
            metric,
            false
        )
    }

    /**
     * Scheduler group: this method and the ones below it, through sendRecurrenceSeriesEditedEvent,
     * all route through sendMeetingSchedulerEvent with the MobileMeetingSchedulerActions key.
     */
    fun sendInAppScheduledEvent() =
        sendMeetingSchedulerEvent(buildStringEntry(EVENT_TYPE, IN_APP_MEETING_SCHEDULED))

    fun sendInAppRecurrenceMeetingScheduledEvent() =
        sendMeetingSchedulerEvent(
            buildStringEntry(
                EVENT_TYPE,
                IN_APP_RECURRENCE_MEETING_SCHEDULED
            )
        )

    fun sendSchedulerRecurrenceUpdatedEvent() =
        sendMeetingSchedulerEvent(buildStringEntry(EVENT_TYPE, IN_APP_SCHEDULER_RECURRENCE_UPDATED))

    fun sendSuggestedTimeSlotsDisplayedEvent() =
        sendMeetingSchedulerEvent(buildStringEntry(EVENT_TYPE, DISPLAYED_SUGGESTED_TIME_SLOTS))

    fun sendSuggestedTimeSlotSelectedEvent() =
        sendMeetingSchedulerEvent(buildStringEntry(EVENT_TYPE, SELECTED_SUGGESTED_TIME_SLOT))

    /**
     * Suggested time outcomes are separate values rather than one event with a flag. Plain
     * scheduling after a selection, scheduling after a manual override, and cancelling each send
     * their own event_type string.
     */
    fun sendScheduledAfterSuggestedTimeSelectionEvent() =
        sendMeetingSchedulerEvent(
            buildStringEntry(
                EVENT_TYPE,
                SCHEDULED_AFTER_SUGGESTED_TIME_SELECTION
            )
        )

    fun sendScheduledAfterSuggestedTimeSelectionWithManualOverrideEvent() =
        sendMeetingSchedulerEvent(
            buildStringEntry(
                EVENT_TYPE,
                SCHEDULED_AFTER_SUGGESTED_TIME_SELECTION_WITH_MANUAL_OVERRIDE
            )
        )

    fun sendCancelledScheduleWithSuggestedTimePresentedEvent() =
        sendMeetingSchedulerEvent(
            buildStringEntry(
                EVENT_TYPE,
                CANCELLED_SCHEDULE_WITH_SUGGESTED_TIME_PRESENTED
            )
        )

    fun sendRecurrenceInstanceEditedEvent() =
        sendMeetingSchedulerEvent(
            buildStringEntry(
                EVENT_TYPE,
                RECURRENCE_INSTANCE_MEETING_EDITED
            )
        )

    fun sendRecurrenceSeriesEditedEvent() =
        sendMeetingSchedulerEvent(
            buildStringEntry(
                EVENT_TYPE,
                RECURRENCE_SERIES_MEETING_EDITED
            )
        )

    private fun sendMeetingSchedulerEvent(metric: TelemetryEvent) {
        TelemetryManager.sendEventDualDestination(
            meetingSchedulerMetricEventKey,
            metric,
            false
        )
    }

    /**
     * The conversation id becomes the entry value under started_space_meeting, so an id of abc
     * gives {started_space_meeting: abc} under MobileSpaceMeetingActions. This code passes the id
     * through without checking it.
     */
    fun sendMeetButtonInSpaceClickedEvent(conversationId: String) =
        sendSpaceMeetingEvent(buildStringEntry(SPACE_MEETING_STARTED, conversationId))

    private fun sendSpaceMeetingEvent(metric: TelemetryEvent) {
        TelemetryManager.sendEventDualDestination(
            spaceMeetingMetricEventKey,
            metric,
            false
        )
    }

    /**
     * Enabling and disabling use separate entry names, each with the conversation id as the value.
     * Both go to the MobilePermanentMeetingActions key through sendPersistentMeetingEvent.
     */
    fun sendEnabledPersistentMeetingEvent(conversationId: String) =
        sendPersistentMeetingEvent(buildStringEntry(PERSISTENT_MEETING_ENABLED, conversationId))

    fun sendDisabledPersistentMeetingEvent(conversationId: String) =
        sendPersistentMeetingEvent(buildStringEntry(PERSISTENT_MEETING_DISABLED, conversationId))

    /**
     * The key says permanent while the callers say persistent. The key string is what is sent, so
     * keep it unchanged unless the reported group is meant to change.
     */
    private fun sendPersistentMeetingEvent(metric: TelemetryEvent) {
        TelemetryManager.sendEventDualDestination(
            permanentMeetingMetricEventKey,
            metric,
            false
        )
    }

    // Meeting Detail Telemetry

    fun sendMDPOpenedEvent(entryPointType: MDPEntryPointType) =
        send(buildStringEntry(MDP_INTERACTION, entryPointType.type))

    /**
     * The caller's detail text becomes the value under copied_meeting_detail, so the report holds
     * whatever string is passed in. Like every method from here to the end, it sends through the
     * public send under MobileMdpActions.
     */
    fun sendMeetingInfoCopiedEvent(meetingDetail: String) =
        send(buildStringEntry(MEETING_INFO_COPIED, meetingDetail))

    /**
     * From here on, events go back to the event_type name with a fixed value, the same shape as
     * the meetings tab events.
     */
    fun sendMeetingInfoSharedEvent() =
        send(buildStringEntry(EVENT_TYPE, MEETING_INFO_SHARED))

    fun sendContactCardViewedEvent() =
        send(buildStringEntry(EVENT_TYPE, CONTACT_CARD_VIEWED))

    fun sendMeetingEditedEvent() =
        send(buildStringEntry(EVENT_TYPE, MEETING_EDIT_CLICKED))

    fun sendMeetingEditedErrorDialogEvent() =
        send(buildStringEntry(EVENT_TYPE, MEETING_EDIT_ERROR_DIALOG_OPENED))

    fun sendMeetingDeletedEvent() =
        send(buildStringEntry(EVENT_TYPE, MEETING_DELETE_CLICKED))

    fun sendMeetingLocationClickedOnMDP() =
        send(buildStringEntry(EVENT_TYPE, MEETING_LOCATION_ON_MDP_CLICKED))

    fun sendMeetingDescriptionLinkClickedOnMDP() =
        send(buildStringEntry(EVENT_TYPE, MEETING_DESCRIPTION_LINK_ON_MDP_CLICKED))

    fun sendJoinMeetingLinkClickedOnMDP() =
        send(buildStringEntry(EVENT_TYPE, MDP_JOIN_MEETING_LINK_CLICKED))

    fun sendJoinMeetingClickedOnMDP() =
        send(buildStringEntry(EVENT_TYPE, MDP_JOIN_MEETING_OPTION_CLICKED))

    /**
     * Room section events use the meeting detail key. These five methods each send a distinct
     * fixed value, so no two of them report the same action string.
     */
    fun sendAddRoomClickedEvent() =
        send(buildStringEntry(EVENT_TYPE, ADD_ROOM_CLICKED))

    fun sendRoomsListViewedEvent() =
        send(buildStringEntry(EVENT_TYPE, ROOM_SECTION_CLICKED))

    fun sendRoomDetailFromAddRoomsViewedEvent() =
        send(buildStringEntry(EVENT_TYPE, ROOM_DETAIL_SECTION_ADD_ROOMS_CLICKED))

    fun sendRoomDetailSectionViewedEvent() =
        send(buildStringEntry(EVENT_TYPE, ROOM_DETAIL_SECTION_CLICKED))

    fun sendRoomSectionOnRoomsListViewedEvent() =
        send(buildStringEntry(EVENT_TYPE, ROOMS_LIST_ROOM_SECTION_CLICKED))

    /**
     * Detail screen RSVP; the series variant below sends its own value, so a series RSVP is not
     * also counted as a single RSVP by this code.
     */
    fun sendRSVPClickedEvent() =
        send(buildStringEntry(EVENT_TYPE, RSVP_SECTION_ON_MDP_CLICKED))

    fun sendRSVPForMeetingSeriesClickedEvent() =
        send(buildStringEntry(EVENT_TYPE, RSVP_FOR_MEETING_SERIES_ON_MDP_CLICKED))

    /**
     * One-tap join flow: opening the dialog, joining and dialling a number are three distinct
     * values, so a dial-in is not also counted as a join here.
     */
    fun sendOneTapToJoinDialogOpenedEvent() =
        send(buildStringEntry(EVENT_TYPE, MEETING_JOIN_ONE_TAP_DIALOG_OPENED))

    fun sendOneTapJoinClickedEvent() =
        send(buildStringEntry(EVENT_TYPE, MEETING_ONE_TAP_JOIN_CLICKED))

    fun sendOneTapJoinDialNumClickedEvent() =
        send(buildStringEntry(EVENT_TYPE, MEETING_ONE_TAP_DIAL_NUM_CLICKED))

    /**
     * Builds a new TelemetryEvent that holds exactly one name and value pair. Every event method
     * other than send uses this, so none of them adds more than one entry to an event.
     */
    private fun buildStringEntry(name: String, value: String): TelemetryEvent {
        val event = TelemetryEvent()
        event.add(name, value)
        return event
    }

    /**
     * Public, unlike the five group senders, so callers can also pass a TelemetryEvent they built
     * themselves. That event goes out under MobileMdpActions with whatever entries it holds.
     */
    fun send(metric: TelemetryEvent) {
        TelemetryManager.sendEventDualDestination(
            metricEventKey,
            metric,
            false
        )
    }

    /**
     * The type string, not the enum constant's name, is what sendMDPOpenedEvent reports under
     * mdp_interaction; MEETINGS_WEEK_TAB, for example, sends meetings week view.
     */
    enum class MDPEntryPointType(val type: String) {
        MEETINGS_CALENDAR_TAB("meetings calendar"),
        MEETINGS_WEEK_TAB("meetings week view"),
        MESSAGE_SPACE_TAB("message space tab")
    }

    /**
     * These type strings are the values sendCalendarHideShowClickedEvent reports. The event
     * records only which option was touched, not whether the calendar was hidden or shown.
     */
    enum class CalendarOptionType(val type: String) {
        ADAPTER_CALENDAR_OPTION("webex adapter"),
        DEVICE_CALENDAR_OPTION("device calendar")
    }
}
