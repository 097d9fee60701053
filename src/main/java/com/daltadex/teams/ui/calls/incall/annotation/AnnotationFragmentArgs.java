/*
 * Moves the annotation screen's callId between a navigation Bundle and typed access, keeping it in
 * a name-keyed map. fromBundle reads and checks the Bundle, toBundle writes the map back, and
 * Builder starts either from a callId or from existing arguments. Every path that creates an
 * instance stores a non-null callId or throws IllegalArgumentException, so getCallId never returns
 * null on a built object.
 */
package com.daltadex.teams.ui.calls.incall.annotation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

/**
 * Arguments for the annotation screen (AnnotationFragment); the only entry is the required callId.
 */
public class AnnotationFragmentArgs implements NavArgs {
  /**
   * Keys are the navigation argument names, and "callId" is the only one ever put.
   */
  private final HashMap arguments = new HashMap();

  private AnnotationFragmentArgs() {
  }

  /**
   * putAll copies the builder's entries, so calling setCallId on the builder later leaves an
   * instance it already built unchanged.
   */
  private AnnotationFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AnnotationFragmentArgs fromBundle(Bundle bundle) {
    AnnotationFragmentArgs __result = new AnnotationFragmentArgs();
    // Sets this class's loader on the Bundle before any entry is read from it.
    bundle.setClassLoader(AnnotationFragmentArgs.class.getClassLoader());
    // A missing key and a present key with a null value both throw; for example, a Bundle holding
    // callId = null fails the check at the line below.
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
  @NotNull
  public String getCallId() {
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for a built instance; if the key were absent, the Bundle would come back empty.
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
    AnnotationFragmentArgs that = (AnnotationFragmentArgs) object;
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
    // Uses only callId, matching equals, so two args with the same callId hash alike.
    int result = 1;
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AnnotationFragmentArgs{" +
        "callId=" + getCallId() +
        "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries, so editing the builder never changes the original.
     */
    public Builder(AnnotationFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    public Builder(@NotNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public AnnotationFragmentArgs build() {
      AnnotationFragmentArgs result = new AnnotationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCallId(@NotNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NotNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }
  }
}
