/*
 * Static entry points for the global in-call navigation actions that are reachable from the
 * meeting options screen. Each method passes its argument unchanged to the matching factory in
 * NavInCallDirections and returns that factory's result, adding no state or checks of its own.
 */
package com.daltadex.teams.ui.calls.incall.meetingoptions;

import androidx.annotation.NonNull;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;

public class MeetingOptionsFragmentDirections {
    /**
     * The private constructor blocks instances; only the static methods are meant to be used.
     */
    private MeetingOptionsFragmentDirections() {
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
