/*
 * Holds the password-creation screen's two navigation arguments, a spinner flag and a required
 * error message, in a private map keyed by the same names the Bundle uses. fromBundle reads a
 * Bundle into a new instance, storing false for a missing flag and throwing when the message is
 * missing or null; toBundle writes the map back out. The nested Builder starts from the required
 * message or from a copy of an existing instance, and build() passes its map to a private
 * constructor that copies it. equals, hashCode and toString read through the getters, and equals
 * first compares which keys are present.
 */
package com.daltadex.teams.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OnboardingCreatePasswordFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed, a Boolean under showSpinner and a String under pwdErrorMsg, and every
   * reader casts them back to those types.
   */
  @SuppressWarnings("CanBeFinal") private final HashMap arguments = new HashMap();

  private OnboardingCreatePasswordFragmentArgs() {
  }

  /**
   * Copies the Builder's entries instead of sharing its map, so setters called on the Builder
   * after build() leave the built instance unchanged.
   */
  private OnboardingCreatePasswordFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static OnboardingCreatePasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OnboardingCreatePasswordFragmentArgs __result = new OnboardingCreatePasswordFragmentArgs();
    // The class loader is set before any read so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(OnboardingCreatePasswordFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("showSpinner")) {
      boolean showSpinner = bundle.getBoolean("showSpinner");
      __result.arguments.put("showSpinner", showSpinner);
    } else {
      // A missing flag is stored as an explicit false, so instances made here always hold the key.
      __result.arguments.put("showSpinner", false);
    }
    if (bundle.containsKey("pwdErrorMsg")) {
      String pwdErrorMsg;
      pwdErrorMsg = bundle.getString("pwdErrorMsg");
      // A key that is present but mapped to null is rejected like a missing one, so getPwdErrorMsg
      // is non-null for instances made here.
      if (pwdErrorMsg == null) {
        throw new IllegalArgumentException("Argument \"pwdErrorMsg\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pwdErrorMsg", pwdErrorMsg);
    } else {
      throw new IllegalArgumentException("Required argument \"pwdErrorMsg\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Unboxes the stored value. If the map has no showSpinner key, for example after a Builder that
   * never called setShowSpinner, this returns false (its default).
   */
  public boolean getShowSpinner() {
    return arguments.containsKey("showSpinner") && (boolean) arguments.get("showSpinner");
  }

  @NonNull
  public String getPwdErrorMsg() {
    return (String) arguments.get("pwdErrorMsg");
  }

  @SuppressWarnings("CanBeFinal")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("showSpinner")) {
      boolean showSpinner = (boolean) arguments.get("showSpinner");
      __result.putBoolean("showSpinner", showSpinner);
    } else {
      __result.putBoolean("showSpinner", false);
    }
    // Written only when present; every construction path puts it, so passing this Bundle back to
    // fromBundle does not throw.
    if (arguments.containsKey("pwdErrorMsg")) {
      String pwdErrorMsg = (String) arguments.get("pwdErrorMsg");
      __result.putString("pwdErrorMsg", pwdErrorMsg);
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
    OnboardingCreatePasswordFragmentArgs that = (OnboardingCreatePasswordFragmentArgs) object;
    // Presence is compared before value: an instance whose flag was never set differs from one
    // holding an explicit false, though both getters return false and both hash alike.
    if (arguments.containsKey("showSpinner") != that.arguments.containsKey("showSpinner")) {
      return false;
    }
    if (getShowSpinner() != that.getShowSpinner()) {
      return false;
    }
    if (arguments.containsKey("pwdErrorMsg") != that.arguments.containsKey("pwdErrorMsg")) {
      return false;
    }
    if (getPwdErrorMsg() != null ? !getPwdErrorMsg().equals(that.getPwdErrorMsg()) : that.getPwdErrorMsg() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each step multiplies by 31 and adds a field; for showSpinner true and message "x" this gives
    // 31*(31+1) + 120 = 1112.
    result = 31 * result + (getShowSpinner() ? 1 : 0);
    result = 31 * result + (getPwdErrorMsg() != null ? getPwdErrorMsg().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OnboardingCreatePasswordFragmentArgs{"
        + "showSpinner=" + getShowSpinner()
        + ", pwdErrorMsg=" + getPwdErrorMsg()
        + "}";
  }

  /**
   * The public constructors require pwdErrorMsg or an existing instance, so build() cannot return
   * an instance lacking the message; each setter returns this for chaining.
   */
  public static class Builder {
    @SuppressWarnings("CanBeFinal") private final HashMap arguments = new HashMap();

    public Builder(OnboardingCreatePasswordFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String pwdErrorMsg) {
      if (pwdErrorMsg == null) {
        throw new IllegalArgumentException("Argument \"pwdErrorMsg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pwdErrorMsg", pwdErrorMsg);
    }

    @NonNull
    public OnboardingCreatePasswordFragmentArgs build() {
      OnboardingCreatePasswordFragmentArgs result = new OnboardingCreatePasswordFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setShowSpinner(boolean showSpinner) {
      this.arguments.put("showSpinner", showSpinner);
      return this;
    }

    @NonNull
    public Builder setPwdErrorMsg(@NonNull String pwdErrorMsg) {
      if (pwdErrorMsg == null) {
        throw new IllegalArgumentException("Argument \"pwdErrorMsg\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pwdErrorMsg", pwdErrorMsg);
      return this;
    }

    /**
     * Returns false (its default) when neither setShowSpinner nor the copied instance supplied the
     * flag, though this Builder stores no default.
     */
    public boolean getShowSpinner() {
      return arguments.containsKey("showSpinner") && (boolean) arguments.get("showSpinner");
    }

    @NonNull
    public String getPwdErrorMsg() {
      return (String) arguments.get("pwdErrorMsg");
    }
  }
}
