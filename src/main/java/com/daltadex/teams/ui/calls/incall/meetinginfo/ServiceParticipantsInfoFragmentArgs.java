/*
 * Carries the navigation arguments of the participants info screen: a required callId string and
 * an optional initialTab string whose default is "participants". Values live in a private map
 * keyed by argument name. fromBundle and fromSavedStateHandle fill it with validation, the Builder
 * fills it from code, and toBundle and toSavedStateHandle write it back under the same keys. An
 * absent initialTab is not an error, since the readers and writers substitute the default, but an
 * explicitly stored null still throws on read.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ServiceParticipantsInfoFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to string value; initialTab may be absent when an instance comes
   * from a Builder.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ServiceParticipantsInfoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ServiceParticipantsInfoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ServiceParticipantsInfoFragmentArgs fromBundle(Bundle bundle) {
    ServiceParticipantsInfoFragmentArgs __result = new ServiceParticipantsInfoFragmentArgs();
    bundle.setClassLoader(ServiceParticipantsInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("callId")) {
      String callId;
      callId = bundle.getString("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      // A missing callId has no fallback and fails the whole read.
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    // A missing key falls back to the default, but a key present with null is rejected, so a
    // caller cannot pass null to request the default.
    if (bundle.containsKey("initialTab")) {
      String initialTab;
      initialTab = bundle.getString("initialTab");
      if (initialTab == null) {
        throw new IllegalArgumentException("Argument \"initialTab\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("initialTab", initialTab);
    } else {
      // For example, a bundle holding only callId "c1" yields getInitialTab() equal to
      // "participants".
      __result.arguments.put("initialTab", "participants");
    }
    return __result;
  }

  /**
   * Same rules as fromBundle: callId required, initialTab defaulted when absent and rejected when
   * null.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ServiceParticipantsInfoFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ServiceParticipantsInfoFragmentArgs __result = new ServiceParticipantsInfoFragmentArgs();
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
    if (savedStateHandle.contains("initialTab")) {
      String initialTab;
      initialTab = savedStateHandle.get("initialTab");
      if (initialTab == null) {
        throw new IllegalArgumentException("Argument \"initialTab\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("initialTab", initialTab);
    } else {
      __result.arguments.put("initialTab", "participants");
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
  public String getInitialTab() {
    // Non-null for instances from the static readers, which always store either the given value or
    // the default.
    return (String) arguments.get("initialTab");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __outBundle.putString("callId", callId);
    }
    // Writes the default when the key is absent, so the receiving side always finds an initialTab
    // entry.
    if (arguments.containsKey("initialTab")) {
      String initialTab = (String) arguments.get("initialTab");
      __outBundle.putString("initialTab", initialTab);
    } else {
      __outBundle.putString("initialTab", "participants");
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __outSavedStateHandle.set("callId", callId);
    }
    // Same default substitution as toBundle.
    if (arguments.containsKey("initialTab")) {
      String initialTab = (String) arguments.get("initialTab");
      __outSavedStateHandle.set("initialTab", initialTab);
    } else {
      __outSavedStateHandle.set("initialTab", "participants");
    }
    return __outSavedStateHandle;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ServiceParticipantsInfoFragmentArgs that = (ServiceParticipantsInfoFragmentArgs) object;
    // Key presence is compared before value, so an instance with no initialTab entry differs from
    // one holding "participants".
    if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
      return false;
    }
    if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
      return false;
    }
    if (arguments.containsKey("initialTab") != that.arguments.containsKey("initialTab")) {
      return false;
    }
    if (getInitialTab() != null ? !getInitialTab().equals(that.getInitialTab()) : that.getInitialTab() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Same fold as the certificate arguments: 31 * (31 + h(callId)) + h(initialTab), where a null
    // counts as 0.
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    result = 31 * result + (getInitialTab() != null ? getInitialTab().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ServiceParticipantsInfoFragmentArgs{"
        + "callId=" + getCallId()
        + ", initialTab=" + getInitialTab()
        + "}";
  }

  /**
   * An instance built from Builder(String) has no initialTab entry until setInitialTab is called;
   * this builder's getInitialTab then returns null, while toBundle and toSavedStateHandle on the
   * built instance write the default.
   */
  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, including whether initialTab is present.
     */
    public Builder(ServiceParticipantsInfoFragmentArgs original) {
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
    public ServiceParticipantsInfoFragmentArgs build() {
      ServiceParticipantsInfoFragmentArgs result = new ServiceParticipantsInfoFragmentArgs(arguments);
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

    @NonNull
    public Builder setInitialTab(@NonNull String initialTab) {
      if (initialTab == null) {
        throw new IllegalArgumentException("Argument \"initialTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initialTab", initialTab);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInitialTab() {
      return (String) arguments.get("initialTab");
    }
  }
}
