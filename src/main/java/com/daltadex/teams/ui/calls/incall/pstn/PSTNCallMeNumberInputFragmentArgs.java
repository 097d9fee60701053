/*
 * Holds two required string navigation arguments, callId and origin, for the call-me number input
 * screen in a private HashMap. fromBundle and fromSavedStateHandle validate callId before origin
 * and throw IllegalArgumentException on the first one that is missing or null. Builder applies the
 * same non-null rule, and toBundle and toSavedStateHandle write both keys back under the same
 * names. equals compares the presence and then the value of each key in turn, and hashCode
 * combines both values, so two instances read from the same Bundle compare equal.
 */
package com.daltadex.teams.ui.calls.incall.pstn;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PSTNCallMeNumberInputFragmentArgs implements NavArgs {
  /**
   * Keys are the literals "callId" and "origin"; every method reads and writes by these, so they
   * must stay identical across fromBundle, toBundle and the SavedStateHandle methods.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; the two factories fill both keys before returning the instance.
   */
  private PSTNCallMeNumberInputFragmentArgs() {
  }

  /**
   * Called by Builder.build; putAll copies the entries, so later setter calls on the builder do
   * not reach an instance already built.
   */
  private PSTNCallMeNumberInputFragmentArgs(HashMap hashMap) {
    this.arguments.putAll(hashMap);
  }

  public static PSTNCallMeNumberInputFragmentArgs fromBundle(Bundle bundle) {
    PSTNCallMeNumberInputFragmentArgs pSTNCallMeNumberInputFragmentArgs = new PSTNCallMeNumberInputFragmentArgs();
    // Set before any value is read, so values that need unmarshalling use this app's class loader.
    bundle.setClassLoader(PSTNCallMeNumberInputFragmentArgs.class.getClassLoader());
    // callId is checked first, so a Bundle missing both keys reports callId; origin is examined
    // only after callId has been stored.
    if (bundle.containsKey("callId")) {
      String string = bundle.getString("callId");
      if (string != null) {
        pSTNCallMeNumberInputFragmentArgs.arguments.put("callId", string);
        // containsKey tells a missing origin apart from one stored as null, since getString
        // returns null in both cases; each case gets its own message.
        if (bundle.containsKey("origin")) {
          String string2 = bundle.getString("origin");
          if (string2 != null) {
            pSTNCallMeNumberInputFragmentArgs.arguments.put("origin", string2);
            return pSTNCallMeNumberInputFragmentArgs;
          }
          throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue");
      }
      throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
    }
    throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
  }

  public static PSTNCallMeNumberInputFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    PSTNCallMeNumberInputFragmentArgs pSTNCallMeNumberInputFragmentArgs = new PSTNCallMeNumberInputFragmentArgs();
    if (savedStateHandle.contains("callId")) {
      // The cast throws ClassCastException if a non-String value was saved under this key.
      String str = (String) savedStateHandle.get("callId");
      if (str != null) {
        pSTNCallMeNumberInputFragmentArgs.arguments.put("callId", str);
        if (savedStateHandle.contains("origin")) {
          String str2 = (String) savedStateHandle.get("origin");
          if (str2 != null) {
            pSTNCallMeNumberInputFragmentArgs.arguments.put("origin", str2);
            return pSTNCallMeNumberInputFragmentArgs;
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
    // Each key is written only if present; every construction path here requires both, so the
    // Bundle ends up with the two entries that fromBundle reads back.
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
    PSTNCallMeNumberInputFragmentArgs pSTNCallMeNumberInputFragmentArgs = (PSTNCallMeNumberInputFragmentArgs) obj;
    // For each key, presence is compared before value, so an absent key is not treated as equal to
    // a key whose value is null.
    if (this.arguments.containsKey("callId") != pSTNCallMeNumberInputFragmentArgs.arguments.containsKey("callId")) {
      return false;
    }
    if (getCallId() != null ? !getCallId().equals(pSTNCallMeNumberInputFragmentArgs.getCallId()) : pSTNCallMeNumberInputFragmentArgs.getCallId() != null) {
      return false;
    }
    if (this.arguments.containsKey("origin") != pSTNCallMeNumberInputFragmentArgs.arguments.containsKey("origin")) {
      return false;
    }
    if (getOrigin() != null ? !getOrigin().equals(pSTNCallMeNumberInputFragmentArgs.getOrigin()) : pSTNCallMeNumberInputFragmentArgs.getOrigin() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: callId "a" (hash 97) and origin "b" (hash 98) give (31 + 97) * 31 + 98 = 4066.
    // Swapping the two values gives (31 + 98) * 31 + 97 = 4096, so the order of the arguments
    // matters.
    return ((31 + (getCallId() != null ? getCallId().hashCode() : 0)) * 31) + (getOrigin() != null ? getOrigin().hashCode() : 0);
  }

  @Override
  public String toString() {
    return "PSTNCallMeNumberInputFragmentArgs{callId=" + getCallId() + ", origin=" + getOrigin() + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the source's entries, so changes made through this builder leave the source
     * unchanged.
     */
    public Builder(PSTNCallMeNumberInputFragmentArgs pSTNCallMeNumberInputFragmentArgs) {
      this.arguments.putAll(pSTNCallMeNumberInputFragmentArgs.arguments);
    }

    /**
     * Both arguments are required; a null callId fails before origin is checked, and because the
     * exception leaves the constructor, no partly filled builder is returned.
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

    public PSTNCallMeNumberInputFragmentArgs build() {
      return new PSTNCallMeNumberInputFragmentArgs(this.arguments);
    }

    public Builder setCallId(String str) {
      if (str != null) {
        this.arguments.put("callId", str);
        return this;
      }
      throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
    }

    /**
     * Returns this for chaining; null throws, so origin can never be cleared through the builder.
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
