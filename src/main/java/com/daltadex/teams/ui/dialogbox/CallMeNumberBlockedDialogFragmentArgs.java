/*
 * Carries five required text arguments for the blocked call-me-number dialog: callId, title,
 * message, oKButtonLabel and cancelButtonLabel. It stores them in one map keyed by those exact
 * names. Objects are made by reading a Bundle or SavedStateHandle, or through the Builder. Every
 * path rejects a missing or null value with IllegalArgumentException, so each object holds all
 * five keys with non-null String values. toBundle and toSavedStateHandle write the same keys back,
 * so reading their output again gives an object equal to the first. equals and hashCode compare
 * the five values by content.
 */
package com.daltadex.teams.ui.dialogbox;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CallMeNumberBlockedDialogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle and fromSavedStateHandle, which fill the map themselves and throw
   * before returning if anything is missing.
   */
  private CallMeNumberBlockedDialogFragmentArgs() {  }

  /**
   * Copies the entries into this object's own map. Later changes to the Builder's map therefore do
   * not reach an object that was already built.
   */
  private CallMeNumberBlockedDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CallMeNumberBlockedDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CallMeNumberBlockedDialogFragmentArgs __result = new CallMeNumberBlockedDialogFragmentArgs();
    // The class loader is set on the bundle before any value is read, so unparcelling its contents
    // uses this class's loader.
    bundle.setClassLoader(CallMeNumberBlockedDialogFragmentArgs.class.getClassLoader());
    // Keys are checked in a fixed order, and the first failure stops the method. For example, a
    // bundle that has a title but no callId throws the callId "missing" message, and the remaining
    // keys are never examined.
    if (bundle.containsKey("callId")) {
      String callId;
      callId = bundle.getString("callId");
      // A key can be present yet map to null, as with putString("callId", null). Bundle.getString
      // also yields null when the stored value is not a String. Both cases are rejected here with
      // a different message from the absent-key case.
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("message")) {
      String message;
      message = bundle.getString("message");
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("oKButtonLabel")) {
      String oKButtonLabel;
      oKButtonLabel = bundle.getString("oKButtonLabel");
      if (oKButtonLabel == null) {
        throw new IllegalArgumentException("Argument \"oKButtonLabel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("oKButtonLabel", oKButtonLabel);
    } else {
      throw new IllegalArgumentException("Required argument \"oKButtonLabel\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("cancelButtonLabel")) {
      String cancelButtonLabel;
      cancelButtonLabel = bundle.getString("cancelButtonLabel");
      if (cancelButtonLabel == null) {
        throw new IllegalArgumentException("Argument \"cancelButtonLabel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cancelButtonLabel", cancelButtonLabel);
    } else {
      throw new IllegalArgumentException("Required argument \"cancelButtonLabel\" is missing and does not have an android:defaultValue");
    }
    // Reaching this line means all five keys were found with non-null values.
    return __result;
  }

  /**
   * Applies the same presence and null checks as fromBundle, with no class-loader step. Here the
   * generic get assigns into a String variable, so a value of another type throws
   * ClassCastException instead of becoming null.
   */
  @RequiresApi(
      api = Build.VERSION_CODES.JELLY_BEAN_MR2
  )
  @NonNull
  @SuppressWarnings("unchecked")
  public static CallMeNumberBlockedDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CallMeNumberBlockedDialogFragmentArgs __result = new CallMeNumberBlockedDialogFragmentArgs();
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
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("message")) {
      String message;
      message = savedStateHandle.get("message");
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("oKButtonLabel")) {
      String oKButtonLabel;
      oKButtonLabel = savedStateHandle.get("oKButtonLabel");
      if (oKButtonLabel == null) {
        throw new IllegalArgumentException("Argument \"oKButtonLabel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("oKButtonLabel", oKButtonLabel);
    } else {
      throw new IllegalArgumentException("Required argument \"oKButtonLabel\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("cancelButtonLabel")) {
      String cancelButtonLabel;
      cancelButtonLabel = savedStateHandle.get("cancelButtonLabel");
      if (cancelButtonLabel == null) {
        throw new IllegalArgumentException("Argument \"cancelButtonLabel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cancelButtonLabel", cancelButtonLabel);
    } else {
      throw new IllegalArgumentException("Required argument \"cancelButtonLabel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getCallId() {
    // Each getter casts the stored value to String. The creation paths above guarantee the key
    // exists, so the result is non-null in practice.
    return (String) arguments.get("callId");
  }

  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @NonNull
  public String getMessage() {
    return (String) arguments.get("message");
  }

  @NonNull
  public String getOKButtonLabel() {
    return (String) arguments.get("oKButtonLabel");
  }

  @NonNull
  public String getCancelButtonLabel() {
    return (String) arguments.get("cancelButtonLabel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every object made through this class holds all five keys, so each guard passes. The guards
    // still mean only present keys are written.
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.putString("callId", callId);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.putString("message", message);
    }
    if (arguments.containsKey("oKButtonLabel")) {
      String oKButtonLabel = (String) arguments.get("oKButtonLabel");
      __result.putString("oKButtonLabel", oKButtonLabel);
    }
    if (arguments.containsKey("cancelButtonLabel")) {
      String cancelButtonLabel = (String) arguments.get("cancelButtonLabel");
      __result.putString("cancelButtonLabel", cancelButtonLabel);
    }
    return __result;
  }

  @RequiresApi(
      api = Build.VERSION_CODES.JELLY_BEAN_MR2
  )
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // A new handle is created on each call. Changing it later does not affect this object or any
    // earlier handle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.set("callId", callId);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.set("message", message);
    }
    if (arguments.containsKey("oKButtonLabel")) {
      String oKButtonLabel = (String) arguments.get("oKButtonLabel");
      __result.set("oKButtonLabel", oKButtonLabel);
    }
    if (arguments.containsKey("cancelButtonLabel")) {
      String cancelButtonLabel = (String) arguments.get("cancelButtonLabel");
      __result.set("cancelButtonLabel", cancelButtonLabel);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    // The same reference is equal without looking at the values.
    if (this == object) {
        return true;
    }
    // Requires the exact same runtime class, not just a compatible type.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CallMeNumberBlockedDialogFragmentArgs that = (CallMeNumberBlockedDialogFragmentArgs) object;
    // Each key's presence is compared first, then its value with a null-aware check. The method
    // returns false at the first key that differs.
    if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
      return false;
    }
    if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    if (arguments.containsKey("oKButtonLabel") != that.arguments.containsKey("oKButtonLabel")) {
      return false;
    }
    if (getOKButtonLabel() != null ? !getOKButtonLabel().equals(that.getOKButtonLabel()) : that.getOKButtonLabel() != null) {
      return false;
    }
    if (arguments.containsKey("cancelButtonLabel") != that.arguments.containsKey("cancelButtonLabel")) {
      return false;
    }
    if (getCancelButtonLabel() != null ? !getCancelButtonLabel().equals(that.getCancelButtonLabel()) : that.getCancelButtonLabel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the five values in a fixed order, starting from 1 and multiplying by 31 at each step;
    // a null contributes 0. With value hashes h1 to h5, the result is 31^5 + 31^4·h1 + 31^3·h2 +
    // 31^2·h3 + 31·h4 + h5, wrapping on int overflow. Equal objects give equal results because
    // both methods read the same getters.
    int result = 1;
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getOKButtonLabel() != null ? getOKButtonLabel().hashCode() : 0);
    result = 31 * result + (getCancelButtonLabel() != null ? getCancelButtonLabel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints all five values, including the full message text.
    return "CallMeNumberBlockedDialogFragmentArgs{"
        + "callId=" + getCallId()
        + ", title=" + getTitle()
        + ", message=" + getMessage()
        + ", oKButtonLabel=" + getOKButtonLabel()
        + ", cancelButtonLabel=" + getCancelButtonLabel()
        + "}";
  }

  /**
   * Collects values in its own map, which the Builder's setters can change. build() copies that
   * map into the new object.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing object's values, so editing the builder leaves that object
     * unchanged. A null original throws NullPointerException.
     */
    public Builder(CallMeNumberBlockedDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each value is checked before it is stored, in parameter order. If, for example, message is
     * null, the exception comes after callId and title were stored, but the constructor never
     * completes, so that partial builder is never seen.
     */
    public Builder(@NonNull String callId, @NonNull String title, @NonNull String message,
        @NonNull String oKButtonLabel, @NonNull String cancelButtonLabel) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      if (oKButtonLabel == null) {
        throw new IllegalArgumentException("Argument \"oKButtonLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oKButtonLabel", oKButtonLabel);
      if (cancelButtonLabel == null) {
        throw new IllegalArgumentException("Argument \"cancelButtonLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cancelButtonLabel", cancelButtonLabel);
    }

    @NonNull
    public CallMeNumberBlockedDialogFragmentArgs build() {
      // The private constructor copies this map, so the Builder can be reused. For example,
      // build(), then setTitle("B"), then build() again gives two objects whose titles differ
      // while the first object stays unchanged.
      CallMeNumberBlockedDialogFragmentArgs result = new CallMeNumberBlockedDialogFragmentArgs(arguments);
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
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setMessage(@NonNull String message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      return this;
    }

    @NonNull
    public Builder setOKButtonLabel(@NonNull String oKButtonLabel) {
      if (oKButtonLabel == null) {
        throw new IllegalArgumentException("Argument \"oKButtonLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oKButtonLabel", oKButtonLabel);
      return this;
    }

    @NonNull
    public Builder setCancelButtonLabel(@NonNull String cancelButtonLabel) {
      if (cancelButtonLabel == null) {
        throw new IllegalArgumentException("Argument \"cancelButtonLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cancelButtonLabel", cancelButtonLabel);
      return this;
    }

    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @NonNull
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @NonNull
    public String getOKButtonLabel() {
      return (String) arguments.get("oKButtonLabel");
    }

    @NonNull
    public String getCancelButtonLabel() {
      return (String) arguments.get("cancelButtonLabel");
    }
  }
}
