/*
 * Carries the one required call-setting-type argument for the call settings screen. fromBundle
 * reads and checks the value from a Bundle, toBundle writes it back, and Builder makes a new
 * instance from a value or from an existing instance. Each instance keeps the value in its own
 * private map under the key "callSettingType". equals, hashCode and toString all read it through
 * getCallSettingType.
 */
package com.daltadex.teams.ui.settings.calls;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class CallSettingsFragmentArgs implements NavArgs {
  /**
   * Holds at most one entry, keyed "callSettingType". Instances made by fromBundle or the Builder
   * always have that entry set to a non-null value.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private CallSettingsFragmentArgs() {

  }

  @SuppressWarnings("unchecked")
  private CallSettingsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this object's own map, so later setter calls on the Builder that
    // supplied argumentsMap do not change this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CallSettingsFragmentArgs fromBundle(Bundle bundle) {
    CallSettingsFragmentArgs __result = new CallSettingsFragmentArgs();
    // Sets the class loader before reading, so a stored Parcelable or Serializable value can be
    // rebuilt with this app's classes.
    bundle.setClassLoader(CallSettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("callSettingType")) {
      CallSettingType callSettingType;
      // Checks the declared type, not the stored value. The else branch is reached only if
      // CallSettingType implements neither interface.
      if (Parcelable.class.isAssignableFrom(CallSettingType.class) || Serializable.class.isAssignableFrom(CallSettingType.class)) {
        callSettingType = (CallSettingType) bundle.get("callSettingType");
      } else {
        throw new UnsupportedOperationException(CallSettingType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected the same way as a missing key, so
      // getCallSettingType never returns null for instances built here.
      if (callSettingType == null) {
        throw new IllegalArgumentException("Argument \"callSettingType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callSettingType", callSettingType);
    } else {
      throw new IllegalArgumentException("Required argument \"callSettingType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public CallSettingType getCallSettingType() {
    return (CallSettingType) arguments.get("callSettingType");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("callSettingType")) {
      CallSettingType callSettingType = (CallSettingType) arguments.get("callSettingType");
      // A null value takes the Parcelable branch whatever the type is, because casting null
      // succeeds and putParcelable stores the null.
      if (Parcelable.class.isAssignableFrom(CallSettingType.class) || callSettingType == null) {
        __result.putParcelable("callSettingType", (Parcelable) Parcelable.class.cast(callSettingType));
      } else if (Serializable.class.isAssignableFrom(CallSettingType.class)) {
        __result.putSerializable("callSettingType", (Serializable) Serializable.class.cast(callSettingType));
      } else {
        throw new UnsupportedOperationException(CallSettingType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    CallSettingsFragmentArgs that = (CallSettingsFragmentArgs) object;
    // Key presence is compared first, so two instances differ when only one holds the key, even if
    // both getters return null.
    if (arguments.containsKey("callSettingType") != that.arguments.containsKey("callSettingType")) {
      return false;
    }
    if (getCallSettingType() != null ? !getCallSettingType().equals(that.getCallSettingType()) : that.getCallSettingType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a value whose hashCode is 5, this gives 31 * 1 + 5 = 36. A missing value gives 31.
    result = 31 * result + (getCallSettingType() != null ? getCallSettingType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CallSettingsFragmentArgs{" +
        "callSettingType=" + getCallSettingType() +
        "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CallSettingsFragmentArgs original) {
      // Copies the original's entries into a new map, so changes made through this Builder leave
      // original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(CallSettingType callSettingType) {
      if (callSettingType == null) {
        throw new IllegalArgumentException("Argument \"callSettingType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callSettingType", callSettingType);
    }

    @SuppressWarnings("unchecked")
    public CallSettingsFragmentArgs build() {
      // The constructor copies the map again, so further setter calls on this Builder do not alter
      // the returned instance.
      CallSettingsFragmentArgs result = new CallSettingsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public Builder setCallSettingType(@NonNull CallSettingType callSettingType) {
      // Rejects null at run time as well, because the NonNull annotation alone does not stop a
      // null argument.
      if (callSettingType == null) {
        throw new IllegalArgumentException("Argument \"callSettingType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callSettingType", callSettingType);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public CallSettingType getCallSettingType() {
      return (CallSettingType) arguments.get("callSettingType");
    }
  }
}
