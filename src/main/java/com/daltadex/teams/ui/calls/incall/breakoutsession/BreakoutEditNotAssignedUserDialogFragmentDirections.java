/*
 * Returns the three global in-call actions for this destination by passing each call straight
 * through to NavInCallDirections; there is no local action here.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;

public class BreakoutEditNotAssignedUserDialogFragmentDirections {
    /**
     * Private and empty, because only the static members are meant to be used.
     */
    private BreakoutEditNotAssignedUserDialogFragmentDirections() {
    }

    public static NavInCallDirections.ActionGlobalEditSpeakerNameFragment actionGlobalEditSpeakerNameFragment(CaptionItem captionItem) {
        // The returned object and its action id come entirely from NavInCallDirections.
        return NavInCallDirections.actionGlobalEditSpeakerNameFragment(captionItem);
    }

    public static NavInCallDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(String userId) {
        return NavInCallDirections.actionGlobalContactCardFragment(userId);
    }

    public static NavInCallDirections.ActionGlobalBreakoutJoinableFragment actionGlobalBreakoutJoinableFragment(String callId) {
        return NavInCallDirections.actionGlobalBreakoutJoinableFragment(callId);
    }
}
