/*
 * Holds the one required navigation argument, callId, for the call-in screen in a private HashMap
 * under the literal key "callId". Instances come from fromBundle or fromSavedStateHandle, which
 * reject a missing or null value, or from Builder, which rejects null. toBundle and
 * toSavedStateHandle write the value back under the same key, so a round trip gives an equal
 * object. equals and hashCode depend only on the stored value.
 */
package com.daltadex.teams.ui.calls.incall.pstn;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PSTNCallInFragmentArgs implements NavArgs {
  /**
   * Every reader and writer here uses the literal key "callId", so renaming it in one place breaks
   * round trips through Bundle and SavedStateHandle.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; only the two factory methods below call it, and they store callId before
   * returning.
   */
  private PSTNCallInFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the entries, so later setter calls on the builder do not
   * change an instance already built.
   */
  private PSTNCallInFragmentArgs(HashMap hashMap) {
    this.arguments.putAll(hashMap);
  }

  public static PSTNCallInFragmentArgs fromBundle(Bundle bundle) {
    PSTNCallInFragmentArgs pstnCallInFragmentArgs = new PSTNCallInFragmentArgs();
    // Set before any value is read, so values that need unmarshalling resolve with this app's
    // class loader.
    bundle.setClassLoader(PSTNCallInFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null get different messages; getString returns null in
    // both cases, so containsKey is what separates them.
    if (bundle.containsKey("callId")) {
      String string = bundle.getString("callId");
      if (string != null) {
        pstnCallInFragmentArgs.arguments.put("callId", string);
        return pstnCallInFragmentArgs;
      }
      throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
    }
    throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
  }

  public static PSTNCallInFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    PSTNCallInFragmentArgs pstnCallInFragmentArgs = new PSTNCallInFragmentArgs();
    // Same checks as fromBundle; the cast throws ClassCastException if a non-String value was
    // saved under this key.
    if (savedStateHandle.contains("callId")) {
      String str = (String) savedStateHandle.get("callId");
      if (str != null) {
        pstnCallInFragmentArgs.arguments.put("callId", str);
        return pstnCallInFragmentArgs;
      }
      throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
    }
    throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
  }

  public String getCallId() {
    return (String) this.arguments.get("callId");
  }

  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    // The guard skips the key only if it was never set; every construction path here stores it, so
    // the Bundle always holds one entry.
    if (this.arguments.containsKey("callId")) {
      bundle.putString("callId", (String) this.arguments.get("callId"));
    }
    return bundle;
  }

  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle savedStateHandle = new SavedStateHandle();
    if (this.arguments.containsKey("callId")) {
      savedStateHandle.set("callId", (String) this.arguments.get("callId"));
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
    PSTNCallInFragmentArgs pSTNCallInFragmentArgs = (PSTNCallInFragmentArgs) obj;
    // Presence is compared before value, which tells an absent key apart from one mapped to null;
    // getCallId alone returns null for both.
    if (this.arguments.containsKey("callId") != pSTNCallInFragmentArgs.arguments.containsKey("callId")) {
      return false;
    }
    if (getCallId() != null ? !getCallId().equals(pSTNCallInFragmentArgs.getCallId()) : pSTNCallInFragmentArgs.getCallId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: callId "a" has hashCode 97, giving 31 + 97 = 128.
    return 31 + (getCallId() != null ? getCallId().hashCode() : 0);
  }

  @Override
  public String toString() {
    return "PSTNCallInFragmentArgs{callId=" + getCallId() + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the source's entries, so edits made through this builder leave the source unchanged.
     */
    public Builder(PSTNCallInFragmentArgs pstnCallInFragmentArgs) {
      this.arguments.putAll(pstnCallInFragmentArgs.arguments);
    }

    /**
     * Rejects null up front, so build never yields an instance without callId.
     */
    public Builder(String str) {
      if (str != null) {
        this.arguments.put("callId", str);
        return;
      }
      throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
    }

    public PSTNCallInFragmentArgs build() {
      return new PSTNCallInFragmentArgs(this.arguments);
    }

    /**
     * Returns this so calls can be chained before build.
     */
    public Builder setCallId(String str) {
      if (str != null) {
        this.arguments.put("callId", str);
        return this;
      }
      throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
    }

    public String getCallId() {
      return (String) this.arguments.get("callId");
    }
  }
}
