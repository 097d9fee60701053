/*
 * Static entry point for the global navigation actions reachable from the simultaneous
 * interpretation screen. Each of its three methods passes its argument unchanged to the matching
 * NavInCallDirections factory and returns that result.
 */
package com.daltadex.teams.ui.calls.incall.simutaneousinterpretation;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;

public class SimultaneousInterpretationFragmentDirections {
    /**
     * Private so the class is used only through its static methods.
     */
    private SimultaneousInterpretationFragmentDirections() {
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
