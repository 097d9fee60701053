/*
 * Wraps a single required string argument, callId, for a navigation destination and stores it in a
 * map keyed by argument name. fromBundle reads and validates it, toBundle writes it back, and the
 * nested Builder produces instances the same way while copying its map so nothing is shared.
 */
package com.daltadex.teams.ui.calls.incall;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MeetingHostAssignFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MeetingHostAssignFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MeetingHostAssignFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MeetingHostAssignFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeetingHostAssignFragmentArgs __result = new MeetingHostAssignFragmentArgs();
    // Sets the class loader before reading, so any parcelled contents resolve against this class's
    // loader.
    bundle.setClassLoader(MeetingHostAssignFragmentArgs.class.getClassLoader());
    // A missing key and a key stored with null both throw IllegalArgumentException, so a
    // successful return always holds a non-null callId.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCallId() {
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // callId is always present in any instance that was built, so the bundle always contains it.
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.putString("callId", callId);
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
    MeetingHostAssignFragmentArgs that = (MeetingHostAssignFragmentArgs) object;
    if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
      return false;
    }
    if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one field, the result is 31 plus the string's hash; for callId "a" (hash 97) that is
    // 128.
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MeetingHostAssignFragmentArgs{"
        + "callId=" + getCallId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(MeetingHostAssignFragmentArgs original) {
      // Takes a copy of the original's map, so later setCallId calls do not affect the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public MeetingHostAssignFragmentArgs build() {
      // The constructor copies the builder's map, so a built object is fixed even if the builder
      // is changed and reused afterwards.
      MeetingHostAssignFragmentArgs result = new MeetingHostAssignFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCallId(@NonNull String callId) {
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
