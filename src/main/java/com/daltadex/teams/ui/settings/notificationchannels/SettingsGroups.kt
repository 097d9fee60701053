/*
 * Maps three group ids to fixed lists of channel names. The lists are private, so other code
 * reaches them only through channelsForGroupId.
 */
package com.daltadex.teams.ui.settings.notificationchannels

object SettingsGroups {
    const val groupMessagesId = "GROUP_MESSAGES"
    private val MessagesChannels =
        listOf("MESSAGES_GROUP", "MESSAGES_DIRECT")
    const val groupMeetingsId = "GROUP_MEETINGS"
    private val MeetingsChannels =
        listOf("MEETINGS_GROUP", "CALLS_GROUP")
    const val groupCallsId = "GROUP_CALLS"
    private val CallsChannels = listOf("CALLS_DIRECT")

    /**
     * For example, GROUP_MEETINGS gives MEETINGS_GROUP and CALLS_GROUP. Any other id gives an
     * empty list, not an error.
     */
    fun channelsForGroupId(groupId: String) =
        when (groupId) {
            groupMessagesId -> SettingsGroups.MessagesChannels
            groupMeetingsId -> SettingsGroups.MeetingsChannels
            groupCallsId -> SettingsGroups.CallsChannels
            else -> listOf()
        }
}
