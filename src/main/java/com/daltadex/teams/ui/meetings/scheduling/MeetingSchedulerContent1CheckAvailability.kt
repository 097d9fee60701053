/*
 * Adapts MeetingSchedulerFragment.checkAvailability into a no-argument () -> Unit callback.
 */
package com.daltadex.teams.ui.meetings.scheduling

internal class MeetingSchedulerContent1CheckAvailability(
    private val receiver: MeetingSchedulerFragment
) : () -> Unit {
    override fun invoke() = receiver.checkAvailability()
}
