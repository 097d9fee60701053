/*
 * Holds the callId and origin navigation arguments for the call-me number selection screen, both
 * required non-null strings, in a private HashMap under those literal keys. The two static readers
 * check callId before origin and throw IllegalArgumentException naming the first argument that is
 * missing or null. The writers emit the same two keys, so toBundle followed by fromBundle gives an
 * equal object. Builder applies the same non-null checks and hands its map to the private
 * constructor on build, which copies it. equals and hashCode use the presence and value of both
 * keys.
 */
package com.daltadex.teams.ui.calls.incall.pstn;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PSTNCallMeNumberSelectionFragmentArgs implements NavArgs {
  /**
   * Shared store for both arguments; every accessor, writer and equals goes through these two
   * string keys, so a renamed key must change everywhere.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with no entries; fromBundle and fromSavedStateHandle are the only callers and fill both
   * keys before returning.
   */
  private PSTNCallMeNumberSelectionFragmentArgs() {
  }

  /**
   * Builder.build passes its own map; putAll copies the entries, so the built object is unaffected
   * by further builder calls.
   */
  private PSTNCallMeNumberSelectionFragmentArgs(HashMap hashMap) {
    this.arguments.putAll(hashMap);
  }

  public static PSTNCallMeNumberSelectionFragmentArgs fromBundle(Bundle bundle) {
    PSTNCallMeNumberSelectionFragmentArgs pSTNCallMeNumberSelectionFragmentArgs = new PSTNCallMeNumberSelectionFragmentArgs();
    // Done before any get call, so values that need unmarshalling resolve against this app's
    // classes.
    bundle.setClassLoader(PSTNCallMeNumberSelectionFragmentArgs.class.getClassLoader());
    // A missing callId is reported even if origin is missing too, because origin is read only
    // after callId has been stored.
    if (bundle.containsKey("callId")) {
      String string = bundle.getString("callId");
      if (string != null) {
        pSTNCallMeNumberSelectionFragmentArgs.arguments.put("callId", string);
        // containsKey tells a key mapped to null apart from an absent key, which gives the two
        // cases distinct error messages.
        if (bundle.containsKey("origin")) {
          String string2 = bundle.getString("origin");
          if (string2 != null) {
            pSTNCallMeNumberSelectionFragmentArgs.arguments.put("origin", string2);
            return pSTNCallMeNumberSelectionFragmentArgs;
          }
          throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue");
      }
      throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
    }
    throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
  }

  public static PSTNCallMeNumberSelectionFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    PSTNCallMeNumberSelectionFragmentArgs pSTNCallMeNumberSelectionFragmentArgs = new PSTNCallMeNumberSelectionFragmentArgs();
    if (savedStateHandle.contains("callId")) {
      // Throws ClassCastException, not IllegalArgumentException, if a non-String was saved under
      // callId.
      String str = (String) savedStateHandle.get("callId");
      if (str != null) {
        pSTNCallMeNumberSelectionFragmentArgs.arguments.put("callId", str);
        if (savedStateHandle.contains("origin")) {
          String str2 = (String) savedStateHandle.get("origin");
          if (str2 != null) {
            pSTNCallMeNumberSelectionFragmentArgs.arguments.put("origin", str2);
            return pSTNCallMeNumberSelectionFragmentArgs;
          }
          throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue");
      }
      throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
    }
    throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
  }

  public String getCallId() {
    return (String) this.arguments.get("callId");
  }

  public String getOrigin() {
    return (String) this.arguments.get("origin");
  }

  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    // Only stored keys are written; any instance from these factories or from Builder has both, so
    // the Bundle has exactly those two entries.
    if (this.arguments.containsKey("callId")) {
      bundle.putString("callId", (String) this.arguments.get("callId"));
    }
    if (this.arguments.containsKey("origin")) {
      bundle.putString("origin", (String) this.arguments.get("origin"));
    }
    return bundle;
  }

  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle savedStateHandle = new SavedStateHandle();
    // Uses the same two keys as toBundle, so fromSavedStateHandle can read this handle back.
    if (this.arguments.containsKey("callId")) {
      savedStateHandle.set("callId", (String) this.arguments.get("callId"));
    }
    if (this.arguments.containsKey("origin")) {
      savedStateHandle.set("origin", (String) this.arguments.get("origin"));
    }
    return savedStateHandle;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    PSTNCallMeNumberSelectionFragmentArgs pSTNCallMeNumberSelectionFragmentArgs = (PSTNCallMeNumberSelectionFragmentArgs) obj;
    // Checks callId presence, then its value, then the same for origin; the first mismatch returns
    // false.
    if (this.arguments.containsKey("callId") != pSTNCallMeNumberSelectionFragmentArgs.arguments.containsKey("callId")) {
      return false;
    }
    if (getCallId() != null ? !getCallId().equals(pSTNCallMeNumberSelectionFragmentArgs.getCallId()) : pSTNCallMeNumberSelectionFragmentArgs.getCallId() != null) {
      return false;
    }
    if (this.arguments.containsKey("origin") != pSTNCallMeNumberSelectionFragmentArgs.arguments.containsKey("origin")) {
      return false;
    }
    if (getOrigin() != null ? !getOrigin().equals(pSTNCallMeNumberSelectionFragmentArgs.getOrigin()) : pSTNCallMeNumberSelectionFragmentArgs.getOrigin() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: callId "x" (hash 120) and origin "y" (hash 121) give (31 + 120) * 31 + 121 = 4681 +
    // 121 = 4802.
    return ((31 + (getCallId() != null ? getCallId().hashCode() : 0)) * 31) + (getOrigin() != null ? getOrigin().hashCode() : 0);
  }

  @Override
  public String toString() {
    return "PSTNCallMeNumberSelectionFragmentArgs{callId=" + getCallId() + ", origin=" + getOrigin() + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the given instance's entries, so it can be edited and rebuilt without altering the
     * original.
     */
    public Builder(PSTNCallMeNumberSelectionFragmentArgs pSTNCallMeNumberSelectionFragmentArgs) {
      this.arguments.putAll(pSTNCallMeNumberSelectionFragmentArgs.arguments);
    }

    /**
     * Validates callId first, then origin; either one being null throws, and no builder is
     * returned.
     */
    public Builder(String str, String str2) {
      if (str != null) {
        this.arguments.put("callId", str);
        if (str2 != null) {
          this.arguments.put("origin", str2);
          return;
        }
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }
      throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
    }

    public PSTNCallMeNumberSelectionFragmentArgs build() {
      return new PSTNCallMeNumberSelectionFragmentArgs(this.arguments);
    }

    /**
     * Overwrites the current callId and returns this; null is rejected, so the map never holds a
     * null value.
     */
    public Builder setCallId(String str) {
      if (str != null) {
        this.arguments.put("callId", str);
        return this;
      }
      throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
    }

    /**
     * Same rule for origin: it replaces the stored value in place and throws on null rather than
     * clearing the key.
     */
    public Builder setOrigin(String str) {
      if (str != null) {
        this.arguments.put("origin", str);
        return this;
      }
      throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
    }

    public String getCallId() {
      return (String) this.arguments.get("callId");
    }

    public String getOrigin() {
      return (String) this.arguments.get("origin");
    }
  }
}
