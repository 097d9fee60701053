/*
 * Holds the two required string arguments, teamId and conversationId, for a navigation
 * destination. It converts them between a Bundle, a SavedStateHandle and an internal map.
 * fromBundle and fromSavedStateHandle read both keys and throw IllegalArgumentException if either
 * is absent or null, so an instance built through them holds both. toBundle and toSavedStateHandle
 * write back only the keys the map contains. Builder fills its own map and hands it to the private
 * constructor, which copies it, so later builder edits do not reach an instance already built.
 */
package com.daltadex.teams.ui.spaces;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UnjoinedTeamSpaceDetailsFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two factory methods, which fill the map one key at a time after each value passes
   * its null check.
   */
  private UnjoinedTeamSpaceDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UnjoinedTeamSpaceDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries instead of keeping the builder's map, so later Builder setters leave this
    // instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static UnjoinedTeamSpaceDetailsFragmentArgs fromBundle(Bundle bundle) {
    UnjoinedTeamSpaceDetailsFragmentArgs __result = new UnjoinedTeamSpaceDetailsFragmentArgs();
    // Gives the bundle this class's loader before any key is read from it.
    bundle.setClassLoader(UnjoinedTeamSpaceDetailsFragmentArgs.class.getClassLoader());
    // A key that is present but holds null fails the same way as a missing key. For example, a
    // bundle with teamId "t1" and no conversationId passes this block and then throws at the
    // second check.
    if (bundle.containsKey("teamId")) {
      String teamId;
      teamId = bundle.getString("teamId");
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("teamId", teamId);
    } else {
      throw new IllegalArgumentException("Required argument \"teamId\" is missing and does not have an android:defaultValue");
    }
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
    // Reaching this point means both keys were present and non-null.
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static UnjoinedTeamSpaceDetailsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    UnjoinedTeamSpaceDetailsFragmentArgs __result = new UnjoinedTeamSpaceDetailsFragmentArgs();
    if (savedStateHandle.contains("teamId")) {
      String teamId;
      // get is generic, so the value is cast to String on assignment. A non-String stored under
      // teamId throws ClassCastException here, before the null check runs.
      teamId = savedStateHandle.get("teamId");
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("teamId", teamId);
    } else {
      throw new IllegalArgumentException("Required argument \"teamId\" is missing and does not have an android:defaultValue");
    }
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
  public String getTeamId() {
    // Every construction path stores a non-null teamId, so this does not return null in practice.
    return (String) arguments.get("teamId");
  }

  @SuppressWarnings("unchecked")
  public String getConversationId() {
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey guards leave an absent entry out of the bundle instead of writing it as
    // null.
    if (arguments.containsKey("teamId")) {
      String teamId = (String) arguments.get("teamId");
      __result.putString("teamId", teamId);
    }
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but writes into a fresh SavedStateHandle, so passing the result to
    // fromSavedStateHandle yields an equal instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("teamId")) {
      String teamId = (String) arguments.get("teamId");
      __result.set("teamId", teamId);
    }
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
    UnjoinedTeamSpaceDetailsFragmentArgs that = (UnjoinedTeamSpaceDetailsFragmentArgs) object;
    // Key presence is compared before the values, so an instance missing a key never equals one
    // that holds it.
    if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
      return false;
    }
    if (getTeamId() != null ? !getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
      return false;
    }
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
    // Uses the standard 31-multiplier combination over the same fields equals compares, so equal
    // instances hash alike. With both values null, the result is 31*(31*1+0)+0 = 961.
    int result = 1;
    result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UnjoinedTeamSpaceDetailsFragmentArgs{"
        + "teamId=" + getTeamId()
        + ", conversationId=" + getConversationId()
        + "}";
  }

  /**
   * Mutable staging area for a new instance. It either starts from an existing instance or from
   * both required values, and build may be called repeatedly.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder(UnjoinedTeamSpaceDetailsFragmentArgs original) {
      // Copies the source's entries, so setters called on this builder leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String teamId, String conversationId) {
      // teamId is stored before conversationId is checked. A null conversationId still throws, so
      // a half-filled builder is never returned to the caller.
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamId", teamId);
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public UnjoinedTeamSpaceDetailsFragmentArgs build() {
      UnjoinedTeamSpaceDetailsFragmentArgs result = new UnjoinedTeamSpaceDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTeamId(@NonNull String teamId) {
      // The runtime check backs up @NonNull for callers that ignore the annotation.
      if (teamId == null) {
        throw new IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("teamId", teamId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTeamId() {
      return (String) arguments.get("teamId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }
  }
}
