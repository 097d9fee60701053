/*
 * Lists the global in-call actions reachable from this fragment; each static method passes its
 * argument to NavInCallDirections and returns the resulting action object as is.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption;

import androidx.annotation.NonNull;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;
import com.daltadex.teams.NavInCallDirections.ActionGlobalBreakoutJoinableFragment;
import com.daltadex.teams.NavInCallDirections.ActionGlobalContactCardFragment;
import com.daltadex.teams.NavInCallDirections.ActionGlobalEditSpeakerNameFragment;

public class SpokenLanguageFragmentDirections {
	/**
	 * Private, so the class acts only as a holder of static methods.
	 */
	private SpokenLanguageFragmentDirections() {
	}

	@NonNull
	public static ActionGlobalBreakoutJoinableFragment actionGlobalBreakoutJoinableFragment(
			@NonNull String callId) {
		return NavInCallDirections.actionGlobalBreakoutJoinableFragment(callId);
	}

	@NonNull
	public static ActionGlobalContactCardFragment actionGlobalContactCardFragment(
			@NonNull String callId) {
		return NavInCallDirections.actionGlobalContactCardFragment(callId);
	}

	@NonNull
	public static ActionGlobalEditSpeakerNameFragment actionGlobalEditSpeakerNameFragment(
			@NonNull CaptionItem item) {
		// Passes the caption item through untouched; this method neither checks nor copies it.
		return NavInCallDirections.actionGlobalEditSpeakerNameFragment(item);
	}
}
