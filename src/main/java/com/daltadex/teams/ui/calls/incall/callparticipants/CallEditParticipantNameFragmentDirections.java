/*
 * Gives the participant-name edit screen static factories for three global in-call navigation
 * actions. Each one passes its argument to NavInCallDirections and returns that class's action
 * object unchanged. The screen has no local actions of its own.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;

public class CallEditParticipantNameFragmentDirections {
    /**
     * The private constructor blocks instances; the class only offers static forwarders.
     */
    private CallEditParticipantNameFragmentDirections() {}

    public static NavInCallDirections.ActionGlobalBreakoutJoinableFragment actionGlobalBreakoutJoinableFragment(
        String callId) {
        return NavInCallDirections.actionGlobalBreakoutJoinableFragment(callId);
    }

    public static NavInCallDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
        String contactId) {
        return NavInCallDirections.actionGlobalContactCardFragment(contactId);
    }

    public static NavInCallDirections.ActionGlobalEditSpeakerNameFragment actionGlobalEditSpeakerNameFragment(
        CaptionItem captionItem) {
        return NavInCallDirections.actionGlobalEditSpeakerNameFragment(captionItem);
    }
}
