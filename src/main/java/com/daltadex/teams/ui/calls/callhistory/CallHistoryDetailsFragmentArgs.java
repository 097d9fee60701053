/*
 * Carries the arguments for a call history details destination: a required session id string and
 * an optional boolean flag that defaults to false. Both factory methods throw if the session id is
 * missing or null, and they store false when the flag is absent, so a parsed instance holds both
 * keys. A Builder-made instance lacks the flag key until setShouldUseNewModel is called. toBundle
 * and toSavedStateHandle write false in that case, while equals counts a missing key as different
 * from an explicit false.
 */
package com.daltadex.teams.ui.calls.callhistory;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CallHistoryDetailsFragmentArgs implements NavArgs {
  /**
   * Map from argument name to value; the keys used are "callHistorySessionId" and
   * "shouldUseNewModel".
   */
  private final HashMap arguments = new HashMap();

  private CallHistoryDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CallHistoryDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CallHistoryDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CallHistoryDetailsFragmentArgs __result = new CallHistoryDetailsFragmentArgs();
    // Set before any read so class-typed bundle values resolve through this app's class loader.
    bundle.setClassLoader(CallHistoryDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("callHistorySessionId")) {
      String callHistorySessionId;
      callHistorySessionId = bundle.getString("callHistorySessionId");
      if (callHistorySessionId == null) {
        throw new IllegalArgumentException("Argument \"callHistorySessionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callHistorySessionId", callHistorySessionId);
    } else {
      throw new IllegalArgumentException("Required argument \"callHistorySessionId\" is missing and does not have an android:defaultValue");
    }
    // The flag is optional: a present key is read as given, and an absent one is stored as false,
    // so the key exists either way.
    if (bundle.containsKey("shouldUseNewModel")) {
      boolean shouldUseNewModel;
      // Bundle.getBoolean yields false when the stored value is not a boolean, so a wrong type
      // reads as false rather than throwing.
      shouldUseNewModel = bundle.getBoolean("shouldUseNewModel");
      __result.arguments.put("shouldUseNewModel", shouldUseNewModel);
    } else {
      __result.arguments.put("shouldUseNewModel", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CallHistoryDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CallHistoryDetailsFragmentArgs __result = new CallHistoryDetailsFragmentArgs();
    if (savedStateHandle.contains("callHistorySessionId")) {
      String callHistorySessionId;
      callHistorySessionId = savedStateHandle.get("callHistorySessionId");
      if (callHistorySessionId == null) {
        throw new IllegalArgumentException("Argument \"callHistorySessionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callHistorySessionId", callHistorySessionId);
    } else {
      throw new IllegalArgumentException("Required argument \"callHistorySessionId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("shouldUseNewModel")) {
      boolean shouldUseNewModel;
      // Unlike the bundle path, no type fallback applies here; the stored value is cast and
      // unboxed directly.
      shouldUseNewModel = savedStateHandle.get("shouldUseNewModel");
      __result.arguments.put("shouldUseNewModel", shouldUseNewModel);
    } else {
      // Same default as fromBundle, so both factories produce an instance holding both keys.
      __result.arguments.put("shouldUseNewModel", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCallHistorySessionId() {
    // Non-null for any instance made by the factories or the Builder, as each path rejects a null
    // id.
    return (String) arguments.get("callHistorySessionId");
  }

  @SuppressWarnings("unchecked")
  public boolean getShouldUseNewModel() {
    // The value is unboxed from the map and relies on a present key holding a Boolean. An unset
    // flag reads as false (its default).
    return arguments.containsKey("shouldUseNewModel") && (boolean) arguments.get("shouldUseNewModel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("callHistorySessionId")) {
      String callHistorySessionId = (String) arguments.get("callHistorySessionId");
      __result.putString("callHistorySessionId", callHistorySessionId);
    }
    // When the flag key is absent, false is written explicitly, so the output always carries the
    // flag; an instance from new Builder("s1").build() gives a bundle with callHistorySessionId
    // "s1" and shouldUseNewModel false.
    if (arguments.containsKey("shouldUseNewModel")) {
      boolean shouldUseNewModel = (boolean) arguments.get("shouldUseNewModel");
      __result.putBoolean("shouldUseNewModel", shouldUseNewModel);
    } else {
      __result.putBoolean("shouldUseNewModel", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("callHistorySessionId")) {
      String callHistorySessionId = (String) arguments.get("callHistorySessionId");
      __result.set("callHistorySessionId", callHistorySessionId);
    }
    // Same rule as toBundle: the flag is always written and defaults to false.
    if (arguments.containsKey("shouldUseNewModel")) {
      boolean shouldUseNewModel = (boolean) arguments.get("shouldUseNewModel");
      __result.set("shouldUseNewModel", shouldUseNewModel);
    } else {
      __result.set("shouldUseNewModel", false);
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
    CallHistoryDetailsFragmentArgs that = (CallHistoryDetailsFragmentArgs) object;
    if (arguments.containsKey("callHistorySessionId") != that.arguments.containsKey("callHistorySessionId")) {
      return false;
    }
    if (getCallHistorySessionId() != null ? !getCallHistorySessionId().equals(that.getCallHistorySessionId()) : that.getCallHistorySessionId() != null) {
      return false;
    }
    // Key presence counts here: an instance with no flag key and one with the flag set to false
    // are unequal, although both getters return false.
    if (arguments.containsKey("shouldUseNewModel") != that.arguments.containsKey("shouldUseNewModel")) {
      return false;
    }
    if (getShouldUseNewModel() != that.getShouldUseNewModel()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCallHistorySessionId() != null ? getCallHistorySessionId().hashCode() : 0);
    // Folds the flag in after the id: with id hash h and the flag true, the result is 31 * (31 +
    // h) + 1 = 962 + 31h, wrapping on int overflow; with the flag false it is 961 + 31h.
    result = 31 * result + (getShouldUseNewModel() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CallHistoryDetailsFragmentArgs{"
        + "callHistorySessionId=" + getCallHistorySessionId()
        + ", shouldUseNewModel=" + getShouldUseNewModel()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CallHistoryDetailsFragmentArgs original) {
      // Copies the original's entries, including the flag key when it is present.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String callHistorySessionId) {
      if (callHistorySessionId == null) {
        throw new IllegalArgumentException("Argument \"callHistorySessionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callHistorySessionId", callHistorySessionId);
    }

    @NonNull
    public CallHistoryDetailsFragmentArgs build() {
      // The private constructor copies the map, so the builder stays usable after build.
      CallHistoryDetailsFragmentArgs result = new CallHistoryDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCallHistorySessionId(@NonNull String callHistorySessionId) {
      if (callHistorySessionId == null) {
        throw new IllegalArgumentException("Argument \"callHistorySessionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callHistorySessionId", callHistorySessionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setShouldUseNewModel(boolean shouldUseNewModel) {
      // Stores the value boxed as a Boolean, which the getters later unbox.
      this.arguments.put("shouldUseNewModel", shouldUseNewModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallHistorySessionId() {
      return (String) arguments.get("callHistorySessionId");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldUseNewModel() {
      // Same rule as the instance getter: an absent key reads as false.
      return arguments.containsKey("shouldUseNewModel") && (boolean) arguments.get("shouldUseNewModel");
    }
  }
}
