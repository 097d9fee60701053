/*
 * Reads the escalation invite's three string arguments from a bundle, checking each as it goes,
 * and hands them out through typed getters.
 */
package com.daltadex.teams.ui.dialogbox;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of EscalationInviteDialogFragment: the escalated call's id and the invite's title and
 * message, as the escalation notification's bundle carries them. All three are required and
 * non-null.
 */
public class EscalationInviteDialogFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; fromBundle fills all three keys before returning, so each
   * getter's cast finds a String.
   */
  private final HashMap arguments = new HashMap();

  private EscalationInviteDialogFragmentArgs() {  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EscalationInviteDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EscalationInviteDialogFragmentArgs __result = new EscalationInviteDialogFragmentArgs();
    bundle.setClassLoader(EscalationInviteDialogFragmentArgs.class.getClassLoader());
    // Keys are checked in this order, so with both callId and title absent the error names callId;
    // a key present with a null value fails with the non-null message instead.
    for (String key : new String[] {"callId", "title", "message"}) {
      if (!bundle.containsKey(key)) {
        throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
      }
      String value = bundle.getString(key);
      if (value == null) {
        throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put(key, value);
    }
    return __result;
  }

  @NonNull
  public String getCallId() {
    return (String) arguments.get("callId");
  }

  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @NonNull
  public String getMessage() {
    return (String) arguments.get("message");
  }
}
