/*
 * Lists the context-menu actions available for a meeting invitee.
 */
package com.daltadex.teams.ui.meetings

enum class InviteeContextMenuItemType {
    MakeCohost,
    RemoveCohost,
    RemoveFromMeeting
}
