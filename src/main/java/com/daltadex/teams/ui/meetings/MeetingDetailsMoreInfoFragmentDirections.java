/*
 * Two static forwarders return the global-destination direction objects built by
 * NavMeetingsDirections, passing their String arguments through unchanged. The private constructor
 * means the class is never instantiated.
 */
package com.daltadex.teams.ui.meetings;

import com.daltadex.teams.NavMeetingsDirections;

public class MeetingDetailsMoreInfoFragmentDirections {
    private MeetingDetailsMoreInfoFragmentDirections() {
    }

    public static NavMeetingsDirections.ActionMeetingsGlobalCallingInterstitialFragment actionMeetingsGlobalCallingInterstitialFragment(String callIntent, String hidden) {
        return NavMeetingsDirections.actionMeetingsGlobalCallingInterstitialFragment(callIntent, hidden);
    }

    public static NavMeetingsDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(String email) {
        return NavMeetingsDirections.actionGlobalContactCardFragment(email);
    }
}
