/*
 * Returns the two global navigation actions, the contact-card action and the meeting-content
 * action, by passing the arguments unchanged to NavMeetingsDirections, so this screen gets exactly
 * the objects that factory builds for any other caller.
 */
package com.daltadex.teams.ui.meetings.information;

import androidx.annotation.NonNull;

import com.daltadex.teams.NavMeetingsDirections;

import java.util.UUID;

public class MeetingRoomCardFragmentDirections {
	private MeetingRoomCardFragmentDirections() {
	}

	@NonNull
	public static NavMeetingsDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(@NonNull String acceptedAccountId) {
		return NavMeetingsDirections.actionGlobalContactCardFragment(acceptedAccountId);
	}

	@NonNull
	public static NavMeetingsDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(@NonNull UUID meetingId, @NonNull UUID conversationId, boolean isHost) {
		return NavMeetingsDirections.actionGlobalMeetingContentFragment(meetingId, conversationId, isHost);
	}

}
