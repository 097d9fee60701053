/*
 * Offers the global navigation actions for MeetingContainerParticipantsFragment by forwarding each
 * call unchanged to NavMeetingsDirections and returning the action object that it gives back.
 */
package com.daltadex.teams.ui.meetingcontent;

import androidx.annotation.NonNull;

import com.daltadex.teams.NavMeetingsDirections;

import java.util.UUID;

public class MeetingContainerParticipantsFragmentDirections {
    /**
     * Private because the class only holds static methods and is never instantiated.
     */
    private MeetingContainerParticipantsFragmentDirections() {
    }

    @NonNull
    public static NavMeetingsDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
            @NonNull String selectedContact) {
        return NavMeetingsDirections.actionGlobalContactCardFragment(selectedContact);
    }

    @NonNull
    public static NavMeetingsDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
            @NonNull UUID containerId, @NonNull UUID conversationId, boolean isPixelUx2StyleEnabled) {
        return NavMeetingsDirections.actionGlobalMeetingContentFragment(containerId, conversationId, isPixelUx2StyleEnabled);
    }
}
