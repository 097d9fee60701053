/*
 * Lists the navigation actions reachable from the breakout broadcast screen. Each one is a shared
 * in-call global action that this class forwards to NavInCallDirections, adding no checks or
 * arguments of its own.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession;

import androidx.annotation.NonNull;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;

/**
 * Exposes only static forwarding methods. The private constructor blocks instantiation.
 */
public class BreakoutBroadcastFragmentDirections {
    private BreakoutBroadcastFragmentDirections() {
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
