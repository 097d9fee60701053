/*
 * Exposes the participants graph's global direct-chat action to the attendee list screen. It
 * passes both arguments unchanged to NavCallParticipantsDirections and defines no local actions.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants;

import com.daltadex.teams.NavCallParticipantsDirections;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;

public class AttendeeListFragmentDirections {
    private AttendeeListFragmentDirections() {}

    public static NavCallParticipantsDirections.ActionGlobalDirectChatFragment actionGlobalDirectChatFragment(
        String requestId, DirectChatData callback) {
        return NavCallParticipantsDirections.actionGlobalDirectChatFragment(requestId, callback);
    }
}
