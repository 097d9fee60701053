/*
 * Holds one optional string argument "pin" for a navigation destination. Unlike a required
 * argument, a missing key is not an error: the factories store an explicit null, and toBundle and
 * toSavedStateHandle always write the key, null or not. The nested Builder can start empty and its
 * setter accepts null, so an instance can also exist with no key at all, a case equals treats
 * differently from a stored null.
 */
package com.daltadex.teams.ui.personalroom;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PersonalRoomInfoFragmentArgs implements NavArgs {
  /**
   * Raw-typed map; getPin casts the value back to String.
   */
  private final HashMap arguments = new HashMap();

  private PersonalRoomInfoFragmentArgs() {
  }

  private PersonalRoomInfoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PersonalRoomInfoFragmentArgs fromBundle(Bundle bundle) {
    PersonalRoomInfoFragmentArgs __result = new PersonalRoomInfoFragmentArgs();
    bundle.setClassLoader(PersonalRoomInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pin")) {
      String pin;
      pin = bundle.getString("pin");
      // A null or non-String value is stored as null without complaint, since this argument is
      // optional.
      __result.arguments.put("pin", pin);
    } else {
      // Storing an explicit null keeps the key present, so a loaded instance always has it.
      __result.arguments.put("pin", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static PersonalRoomInfoFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    PersonalRoomInfoFragmentArgs __result = new PersonalRoomInfoFragmentArgs();
    if (savedStateHandle.contains("pin")) {
      String pin;
      pin = savedStateHandle.get("pin");
      // The assignment casts to String, so a stored value of another type throws
      // ClassCastException here.
      __result.arguments.put("pin", pin);
    } else {
      __result.arguments.put("pin", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getPin() {
    return (String) arguments.get("pin");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("pin")) {
      String pin = (String) arguments.get("pin");
      __result.putString("pin", pin);
    } else {
      // Reached only for an instance from the empty Builder without setPin; the key is still
      // written, with null.
      __result.putString("pin", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("pin")) {
      String pin = (String) arguments.get("pin");
      __result.set("pin", pin);
    } else {
      __result.set("pin", null);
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
    PersonalRoomInfoFragmentArgs that = (PersonalRoomInfoFragmentArgs) object;
    // This presence check matters here: an empty-Builder instance has no key while a factory
    // instance with no pin has the key mapped to null, so the two compare unequal even though both
    // getPin calls return null.
    if (arguments.containsKey("pin") != that.arguments.containsKey("pin")) {
      return false;
    }
    if (getPin() != null ? !getPin().equals(that.getPin()) : that.getPin() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // With a null pin the result is 31, whether the key is absent or holds null.
    result = 31 * result + (getPin() != null ? getPin().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PersonalRoomInfoFragmentArgs{"
        + "pin=" + getPin()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(PersonalRoomInfoFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Leaves the map empty rather than storing a null pin.
     */
    public Builder() {
    }

    public PersonalRoomInfoFragmentArgs build() {
      PersonalRoomInfoFragmentArgs result = new PersonalRoomInfoFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setPin(String pin) {
      // Accepts null with no check, because the argument is optional.
      this.arguments.put("pin", pin);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getPin() {
      return (String) arguments.get("pin");
    }
  }
}
