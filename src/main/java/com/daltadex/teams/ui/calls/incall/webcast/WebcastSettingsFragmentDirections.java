/*
 * Lists the global in-call navigation actions for the webcast settings screen. Each of its three
 * methods forwards its argument to the NavInCallDirections method of the same name and returns
 * that method's result unchanged.
 */
package com.daltadex.teams.ui.calls.incall.webcast;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;

public class WebcastSettingsFragmentDirections {
    /**
     * Private because the class only groups static forwarding methods.
     */
    private WebcastSettingsFragmentDirections() {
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
