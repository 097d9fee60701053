/*
 * Static factories for the navigation actions reachable from the call-in screen: one local action
 * to the global call-in numbers screen, and three global actions that delegate straight to
 * NavInCallDirections. The private constructor keeps the class from being instantiated.
 */
package com.daltadex.teams.ui.calls.incall.pstn;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;
import com.daltadex.teams.R;

public class PSTNCallInFragmentDirections {
  private PSTNCallInFragmentDirections() {
  }

  public static NavDirections actionPstnCallInFragmentToPstnGlobalCallInNumbersFragment() {
    // Carries only the action id; its argument Bundle is empty, so the destination receives no
    // arguments.
    return new ActionOnlyNavDirections(R.id.action_pstnCallInFragment_to_pstnGlobalCallInNumbersFragment);
  }

  public static NavInCallDirections.ActionGlobalBreakoutJoinableFragment actionGlobalBreakoutJoinableFragment(String str) {
    return NavInCallDirections.actionGlobalBreakoutJoinableFragment(str);
  }

  public static NavInCallDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(String str) {
    return NavInCallDirections.actionGlobalContactCardFragment(str);
  }

  public static NavInCallDirections.ActionGlobalEditSpeakerNameFragment actionGlobalEditSpeakerNameFragment(CaptionItem captionItem) {
    return NavInCallDirections.actionGlobalEditSpeakerNameFragment(captionItem);
  }
}
