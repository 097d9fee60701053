/*
 * Carries one required navigation argument, conversationId, for a destination, and converts it to
 * and from a Bundle or a SavedStateHandle through an internal map. The two factories read the key
 * and throw IllegalArgumentException if it is missing or null, so every instance they return holds
 * a non-null id. The two output methods write the id back under the same key. The Builder starts
 * from an existing instance or from a required id, and build() hands its map to a private
 * constructor that copies it. equals and hashCode look at whether the key is present and at its
 * value.
 */
package com.daltadex.teams.ui.spaceball;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ManualMeetingInviteFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the only key used is "conversationId", and every public path
   * that fills it rejects null.
   */
  private final HashMap arguments = new HashMap();

  private ManualMeetingInviteFragmentArgs() {
  }

  private ManualMeetingInviteFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setters on the Builder that produced this map do not change the
    // built instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ManualMeetingInviteFragmentArgs fromBundle(Bundle bundle) {
    ManualMeetingInviteFragmentArgs __result = new ManualMeetingInviteFragmentArgs();
    // The bundle's class loader is set to the app's loader before any value is read from it.
    bundle.setClassLoader(ManualMeetingInviteFragmentArgs.class.getClassLoader());
    // Both a missing key and a key mapped to null throw; a bundle holding conversationId = "abc"
    // gives getConversationId() == "abc".
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      conversationId = bundle.getString("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ManualMeetingInviteFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ManualMeetingInviteFragmentArgs __result = new ManualMeetingInviteFragmentArgs();
    // Applies the same missing and null checks as fromBundle, but to the SavedStateHandle, with no
    // class-loader step.
    if (savedStateHandle.contains("conversationId")) {
      String conversationId;
      conversationId = savedStateHandle.get("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getConversationId() {
    // Never null for instances from the factories or the Builder, since each of them either stores
    // a non-null id or copies one.
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The presence check leaves the output empty for a map that lacks the key, instead of writing
    // a null string.
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.set("conversationId", conversationId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ManualMeetingInviteFragmentArgs that = (ManualMeetingInviteFragmentArgs) object;
    // Compares key presence first and then the value with a null-safe equals, so two instances
    // with the same id are equal.
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The result is 31 + the id's hash, or 31 when the id is null, so equal instances always hash
    // equally.
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ManualMeetingInviteFragmentArgs{"
        + "conversationId=" + getConversationId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ManualMeetingInviteFragmentArgs original) {
      // Copies the original's map, so setters on this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @SuppressWarnings("unchecked")
    public ManualMeetingInviteFragmentArgs build() {
      // The private constructor copies the map, so the builder can be changed and reused after
      // build().
      ManualMeetingInviteFragmentArgs result = new ManualMeetingInviteFragmentArgs(arguments);
      return result;
    }

    public Builder setConversationId(String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }
  }
}
