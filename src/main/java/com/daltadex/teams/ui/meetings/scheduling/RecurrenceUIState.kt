package com.daltadex.teams.ui.meetings.scheduling

/**
 * RecurrencePatternViewModel assigns only Success, Error and Information; Empty and Loading are
 * never set there.
 */
sealed class RecurrenceUIState {
    /**
     * No state changes from the default configuration.
     */
    object Empty : RecurrenceUIState()

    /**
     * Loading recurrence information.
     */
    object Loading : RecurrenceUIState()

    /**
     * All recurrence settings have been successfully updated.
     */
    object Success : RecurrenceUIState()

    /**
     * Recurrence settings are invalid. Please see the error data for details.
     */
    object Error : RecurrenceUIState()

    /**
     *  Additional information is available regarding recurrence settings. Please see the information for details.
     */
    object Information : RecurrenceUIState()
}
