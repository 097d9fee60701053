/*
 * A callback for a click on a contact's avatar, passing that contact's id.
 */
package com.daltadex.teams.ui.messages.nativemessages

interface AvatarEventHandler {
    fun onAvatarClicked(contactId: String)
}
