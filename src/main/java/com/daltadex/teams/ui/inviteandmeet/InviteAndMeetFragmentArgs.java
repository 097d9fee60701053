/*
 * Carries the single required callId string for the invite-and-meet screen between a navigation
 * Bundle or SavedStateHandle and typed code. The two static readers check the value and copy it
 * into a private map. The getters read from that map, and toBundle and toSavedStateHandle write it
 * back out, so reading with fromBundle and then writing with toBundle gives back the same callId.
 * The Builder keeps its own map, which build copies into a new instance, so later setter calls do
 * not change an instance that was already built.
 */
package com.daltadex.teams.ui.inviteandmeet;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InviteAndMeetFragmentArgs implements NavArgs {
  /**
   * Map keyed by argument name. Every instance holds a non-null "callId" entry, because each path
   * that creates one either rejects a missing or null value or copies from an instance that
   * already has one.
   */
  private final HashMap arguments = new HashMap();

  private InviteAndMeetFragmentArgs() {
  }

  private InviteAndMeetFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static InviteAndMeetFragmentArgs fromBundle(Bundle bundle) {
    InviteAndMeetFragmentArgs __result = new InviteAndMeetFragmentArgs();
    // Set before any read so that values needing class resolution during unparcelling use this
    // class's loader.
    bundle.setClassLoader(InviteAndMeetFragmentArgs.class.getClassLoader());
    // A key that is present but mapped to null passes this check and is then rejected by the null
    // test, so a missing callId and a null callId both end in IllegalArgumentException.
    if (bundle.containsKey("callId")) {
      String callId;
      callId = bundle.getString("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InviteAndMeetFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InviteAndMeetFragmentArgs __result = new InviteAndMeetFragmentArgs();
    // Applies the same missing-key and null checks as fromBundle, but to the handle's entry.
    if (savedStateHandle.contains("callId")) {
      String callId;
      callId = savedStateHandle.get("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCallId() {
    // Unchecked cast; the result is non-null because every construction path stores a non-null
    // String under this key.
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is always present, so this guard always passes; the Bundle therefore always carries
    // callId and fromBundle can read it back.
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.putString("callId", callId);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.set("callId", callId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InviteAndMeetFragmentArgs that = (InviteAndMeetFragmentArgs) object;
    if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
      return false;
    }
    // Compares presence first, then the value; since callId is always present and non-null, this
    // comes down to string equality.
    if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and mixes in the callId hash; for example, a callId whose hashCode is 5 gives 31
    // * 1 + 5 = 36, so equal instances hash equally.
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InviteAndMeetFragmentArgs{"
        + "callId=" + getCallId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters on this Builder leave the original unchanged.
     */
    public Builder(InviteAndMeetFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public InviteAndMeetFragmentArgs build() {
      InviteAndMeetFragmentArgs result = new InviteAndMeetFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCallId(@NonNull String callId) {
      // Rejects null explicitly because the @NonNull annotation alone does not stop a null at run
      // time.
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }
  }
}
