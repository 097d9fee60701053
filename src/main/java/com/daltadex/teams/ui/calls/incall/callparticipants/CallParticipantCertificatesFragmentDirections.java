/*
 * Forwards the global direct-chat action to NavCallParticipantsDirections, so navigation from the
 * certificates screen builds the same action object, with both arguments passed through unchanged
 * and either of them allowed to be null.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.teams.NavCallParticipantsDirections;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;

public class CallParticipantCertificatesFragmentDirections {
  private CallParticipantCertificatesFragmentDirections() {
  }

  @NonNull
  public static NavCallParticipantsDirections.ActionGlobalDirectChatFragment actionGlobalDirectChatFragment(
      @Nullable String spaceId, @Nullable DirectChatData directChatData) {
    return NavCallParticipantsDirections.actionGlobalDirectChatFragment(spaceId, directChatData);
  }
}
