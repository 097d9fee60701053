/*
 * Supplies the three global in-call actions to this destination, each by delegating unchanged to
 * NavInCallDirections; there is no action of its own.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;

public class BreakoutExchangeAssignedUserDialogFragmentDirections {
    /**
     * Empty private constructor; the class is used only through its static methods.
     */
    private BreakoutExchangeAssignedUserDialogFragmentDirections() {
    }

    public static NavInCallDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(String userId) {
        // The action object is created by NavInCallDirections and returned as is.
        return NavInCallDirections.actionGlobalContactCardFragment(userId);
    }

    public static NavInCallDirections.ActionGlobalBreakoutJoinableFragment actionGlobalBreakoutJoinableFragment(String callId) {
        return NavInCallDirections.actionGlobalBreakoutJoinableFragment(callId);
    }

    public static NavInCallDirections.ActionGlobalEditSpeakerNameFragment actionGlobalEditSpeakerNameFragment(CaptionItem captionItem) {
        return NavInCallDirections.actionGlobalEditSpeakerNameFragment(captionItem);
    }
}
