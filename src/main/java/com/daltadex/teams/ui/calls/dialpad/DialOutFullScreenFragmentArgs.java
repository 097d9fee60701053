/*
 * Carries one optional argument, the number to call, for the dial-out full-screen destination. It
 * keeps that argument in a map under the key "numberToCall" and converts it between a Bundle, a
 * SavedStateHandle and this object. Both readers store null under the key when it is absent, so
 * the objects they return always hold the key. Both writers always emit the key, with null when
 * the number is unset. The class has no setters, so the Builder copies the map to make new,
 * altered instances.
 */
package com.daltadex.teams.ui.calls.dialpad;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DialOutFullScreenFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. The getters cast what they find, which holds because the
   * only values ever stored under "numberToCall" are Strings or null.
   */
  private final HashMap arguments = new HashMap();

  private DialOutFullScreenFragmentArgs() {
  }

  private DialOutFullScreenFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this object's own map, so later changes to the Builder do
    // not reach the built object.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DialOutFullScreenFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DialOutFullScreenFragmentArgs __result = new DialOutFullScreenFragmentArgs();
    // Sets the class loader before reading, so any parcelled values in the bundle unmarshal with
    // this app's classes; the single value read here is a String.
    bundle.setClassLoader(DialOutFullScreenFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("numberToCall")) {
      String numberToCall;
      numberToCall = bundle.getString("numberToCall");
      __result.arguments.put("numberToCall", numberToCall);
    } else {
      // An absent key is stored as an explicit null, so toBundle later writes the key back and
      // equals treats this object as having it.
      __result.arguments.put("numberToCall", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DialOutFullScreenFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DialOutFullScreenFragmentArgs __result = new DialOutFullScreenFragmentArgs();
    if (savedStateHandle.contains("numberToCall")) {
      String numberToCall;
      // SavedStateHandle.get is generic, so the result takes its type from the assignment to
      // String.
      numberToCall = savedStateHandle.get("numberToCall");
      __result.arguments.put("numberToCall", numberToCall);
    } else {
      __result.arguments.put("numberToCall", null);
    }
    return __result;
  }

  @Nullable
  public String getNumberToCall() {
    return (String) arguments.get("numberToCall");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("numberToCall")) {
      String numberToCall = (String) arguments.get("numberToCall");
      __result.putString("numberToCall", numberToCall);
    } else {
      // Reached only when the map lacks the key, as for an object from a fresh Builder with no
      // number set; the bundle still gets the key, holding null.
      __result.putString("numberToCall", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("numberToCall")) {
      String numberToCall = (String) arguments.get("numberToCall");
      __result.set("numberToCall", numberToCall);
    } else {
      __result.set("numberToCall", null);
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
    DialOutFullScreenFragmentArgs that = (DialOutFullScreenFragmentArgs) object;
    // Key presence is compared before the value. An object from an empty Builder is therefore
    // unequal to one read from an empty bundle, although both return null from getNumberToCall.
    if (arguments.containsKey("numberToCall") != that.arguments.containsKey("numberToCall")) {
      return false;
    }
    if (getNumberToCall() != null ? !getNumberToCall().equals(that.getNumberToCall()) : that.getNumberToCall() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes only the value: a null number gives 31*1+0 = 31, and "1" (hash 49) gives 80. Leaving
    // presence out still keeps equal objects on equal hashes.
    result = 31 * result + (getNumberToCall() != null ? getNumberToCall().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DialOutFullScreenFragmentArgs{"
        + "numberToCall=" + getNumberToCall()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull DialOutFullScreenFragmentArgs original) {
      // Copies the entries of the given args, so the builder can change the number without
      // touching the original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public DialOutFullScreenFragmentArgs build() {
      DialOutFullScreenFragmentArgs result = new DialOutFullScreenFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNumberToCall(@Nullable String numberToCall) {
      this.arguments.put("numberToCall", numberToCall);
      return this;
    }

    @Nullable
    public String getNumberToCall() {
      return (String) arguments.get("numberToCall");
    }
  }
}
