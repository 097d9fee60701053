/*
 * Navigation actions available from the meeting help screen. A local action, which carries no
 * arguments, opens the send-feedback destination, and the global in-call actions are passed
 * unchanged to NavInCallDirections.
 */
package com.daltadex.teams.ui.calls.incall.moremenu;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;
import com.daltadex.teams.R;

public class MeetingHelpFragmentDirections {
    /**
     * The private constructor blocks instances; only the static methods are meant to be used.
     */
    private MeetingHelpFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionMeetingHelpFragmentToSendFeedbackFragment() {
        // ActionOnlyNavDirections supplies an empty argument bundle, so the feedback destination
        // gets no arguments from this action.
        return new ActionOnlyNavDirections(R.id.action_meetingHelpFragment_to_SendFeedbackFragment);
    }

    @NonNull
    public static NavInCallDirections.ActionGlobalBreakoutJoinableFragment actionGlobalBreakoutJoinableFragment(@NonNull String str) {
        return NavInCallDirections.actionGlobalBreakoutJoinableFragment(str);
    }

    @NonNull
    public static NavInCallDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(@NonNull String str) {
        return NavInCallDirections.actionGlobalContactCardFragment(str);
    }

    @NonNull
    public static NavInCallDirections.ActionGlobalEditSpeakerNameFragment actionGlobalEditSpeakerNameFragment(@NonNull CaptionItem captionItem) {
        return NavInCallDirections.actionGlobalEditSpeakerNameFragment(captionItem);
    }
}
