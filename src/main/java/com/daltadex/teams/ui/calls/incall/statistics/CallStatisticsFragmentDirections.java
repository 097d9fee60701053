/*
 * Exposes the global in-call navigation actions for the call statistics screen. Each of its three
 * methods returns whatever the same-named NavInCallDirections method returns for the given
 * argument.
 */
package com.daltadex.teams.ui.calls.incall.statistics;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;

public class CallStatisticsFragmentDirections {
    /**
     * No instances are needed, since every member is static.
     */
    private CallStatisticsFragmentDirections() {
    }

    public static NavInCallDirections.ActionGlobalBreakoutJoinableFragment actionGlobalBreakoutJoinableFragment(String s) {
        return NavInCallDirections.actionGlobalBreakoutJoinableFragment(s);
    }

    public static NavInCallDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(String s) {
        return NavInCallDirections.actionGlobalContactCardFragment(s);
    }

    public static NavInCallDirections.ActionGlobalEditSpeakerNameFragment actionGlobalEditSpeakerNameFragment(CaptionItem captionItem) {
        return NavInCallDirections.actionGlobalEditSpeakerNameFragment(captionItem);
    }
}
