/*
 * Holds the four required arguments for a call-transfer screen (a contact id, a phone number, an
 * ongoing call id and an array of phone numbers to filter) in a private map keyed by the Bundle
 * and SavedStateHandle key names. fromBundle and fromSavedStateHandle check the keys in a fixed
 * order and throw IllegalArgumentException at the first one that is absent or null, so no partly
 * filled instance is returned. The four-argument Builder constructor and every Builder setter
 * enforce the same rule, which is why the getters never return null. toBundle and
 * toSavedStateHandle write back only keys that are present in the map. equals, hashCode and
 * toString work through the getters.
 */
package com.daltadex.teams.ui.calls.incall;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class TransferCallFragmentArgs implements NavArgs {
  /**
   * Raw map of argument key to value, filled once at construction; the outer class has no setters.
   * When values come through the Builder, the String[] stored here is the array the caller passed,
   * not a copy.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Reached only from the two static factories, which then either populate every key or throw.
   */
  @SuppressWarnings("unused")
  private TransferCallFragmentArgs() {
  }

  /**
   * Called by Builder.build(); putAll copies the mappings but shares the values, including the
   * filter array object.
   */
  @SuppressWarnings("unchecked")
  private TransferCallFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TransferCallFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TransferCallFragmentArgs __result = new TransferCallFragmentArgs();
    // The class loader is set before the first read so that unparcelling the Bundle can resolve
    // classes from this app.
    bundle.setClassLoader(TransferCallFragmentArgs.class.getClassLoader());
    // Keys are checked in the order contactId, phoneNumber, ongoingCallId, filterPhoneNumbers. The
    // first one that is missing or null ends the call with an exception naming it, and the partly
    // filled result is discarded.
    if (bundle.containsKey("contactId")) {
      String contactId;
      contactId = bundle.getString("contactId");
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contactId", contactId);
    } else {
      throw new IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("phoneNumber")) {
      String phoneNumber;
      phoneNumber = bundle.getString("phoneNumber");
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phoneNumber", phoneNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("ongoingCallId")) {
      String ongoingCallId;
      ongoingCallId = bundle.getString("ongoingCallId");
      if (ongoingCallId == null) {
        throw new IllegalArgumentException("Argument \"ongoingCallId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ongoingCallId", ongoingCallId);
    } else {
      throw new IllegalArgumentException("Required argument \"ongoingCallId\" is missing and does not have an android:defaultValue");
    }
    // Bundle.getStringArray returns null when the key holds a value of another type, so such a
    // value is rejected by the null check below rather than converted.
    if (bundle.containsKey("filterPhoneNumbers")) {
      String[] filterPhoneNumbers;
      filterPhoneNumbers = bundle.getStringArray("filterPhoneNumbers");
      if (filterPhoneNumbers == null) {
        throw new IllegalArgumentException("Argument \"filterPhoneNumbers\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filterPhoneNumbers", filterPhoneNumbers);
    } else {
      throw new IllegalArgumentException("Required argument \"filterPhoneNumbers\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public static TransferCallFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TransferCallFragmentArgs __result = new TransferCallFragmentArgs();
    // Same key order and the same missing-or-null rules as fromBundle, reading from the handle
    // instead.
    if (savedStateHandle.contains("contactId")) {
      String contactId;
      contactId = savedStateHandle.get("contactId");
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contactId", contactId);
    } else {
      throw new IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("phoneNumber")) {
      String phoneNumber;
      phoneNumber = savedStateHandle.get("phoneNumber");
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phoneNumber", phoneNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("ongoingCallId")) {
      String ongoingCallId;
      ongoingCallId = savedStateHandle.get("ongoingCallId");
      if (ongoingCallId == null) {
        throw new IllegalArgumentException("Argument \"ongoingCallId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ongoingCallId", ongoingCallId);
    } else {
      throw new IllegalArgumentException("Required argument \"ongoingCallId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("filterPhoneNumbers")) {
      String[] filterPhoneNumbers;
      // The generic get is cast to String[] on assignment, so a value of another type under this
      // key fails with ClassCastException before the null check is reached.
      filterPhoneNumbers = savedStateHandle.get("filterPhoneNumbers");
      if (filterPhoneNumbers == null) {
        throw new IllegalArgumentException("Argument \"filterPhoneNumbers\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filterPhoneNumbers", filterPhoneNumbers);
    } else {
      throw new IllegalArgumentException("Required argument \"filterPhoneNumbers\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getContactId() {
    // Never null, because every construction path (both factories, the four-argument Builder, its
    // setters, and copying an existing instance) refuses null or copies an already complete map;
    // the same holds for the other three getters.
    return (String) arguments.get("contactId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPhoneNumber() {
    return (String) arguments.get("phoneNumber");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOngoingCallId() {
    return (String) arguments.get("ongoingCallId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String[] getFilterPhoneNumbers() {
    // Returns the stored array itself, so writing into it changes this instance's value and its
    // hash code.
    return (String[]) arguments.get("filterPhoneNumbers");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Only keys present in the map are written. Since every construction path sets all four, the
    // result always carries all four keys and fromBundle can read it back without error.
    Bundle __result = new Bundle();
    if (arguments.containsKey("contactId")) {
      String contactId = (String) arguments.get("contactId");
      __result.putString("contactId", contactId);
    }
    if (arguments.containsKey("phoneNumber")) {
      String phoneNumber = (String) arguments.get("phoneNumber");
      __result.putString("phoneNumber", phoneNumber);
    }
    if (arguments.containsKey("ongoingCallId")) {
      String ongoingCallId = (String) arguments.get("ongoingCallId");
      __result.putString("ongoingCallId", ongoingCallId);
    }
    if (arguments.containsKey("filterPhoneNumbers")) {
      String[] filterPhoneNumbers = (String[]) arguments.get("filterPhoneNumbers");
      __result.putStringArray("filterPhoneNumbers", filterPhoneNumbers);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle with the same key names, so fromSavedStateHandle can read the result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("contactId")) {
      String contactId = (String) arguments.get("contactId");
      __result.set("contactId", contactId);
    }
    if (arguments.containsKey("phoneNumber")) {
      String phoneNumber = (String) arguments.get("phoneNumber");
      __result.set("phoneNumber", phoneNumber);
    }
    if (arguments.containsKey("ongoingCallId")) {
      String ongoingCallId = (String) arguments.get("ongoingCallId");
      __result.set("ongoingCallId", ongoingCallId);
    }
    if (arguments.containsKey("filterPhoneNumbers")) {
      String[] filterPhoneNumbers = (String[]) arguments.get("filterPhoneNumbers");
      __result.set("filterPhoneNumbers", filterPhoneNumbers);
    }
    return __result;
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
    TransferCallFragmentArgs that = (TransferCallFragmentArgs) object;
    // Each argument is compared first by whether its key is present and then by value through its
    // getter, stopping at the first difference.
    if (arguments.containsKey("contactId") != that.arguments.containsKey("contactId")) {
      return false;
    }
    if (getContactId() != null ? !getContactId().equals(that.getContactId()) : that.getContactId() != null) {
      return false;
    }
    if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
      return false;
    }
    if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
      return false;
    }
    if (arguments.containsKey("ongoingCallId") != that.arguments.containsKey("ongoingCallId")) {
      return false;
    }
    if (getOngoingCallId() != null ? !getOngoingCallId().equals(that.getOngoingCallId()) : that.getOngoingCallId() != null) {
      return false;
    }
    if (arguments.containsKey("filterPhoneNumbers") != that.arguments.containsKey("filterPhoneNumbers")) {
      return false;
    }
    if (getFilterPhoneNumbers() != null ? !getFilterPhoneNumbers().equals(that.getFilterPhoneNumbers()) : that.getFilterPhoneNumbers() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getContactId() != null ? getContactId().hashCode() : 0);
    result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
    result = 31 * result + (getOngoingCallId() != null ? getOngoingCallId().hashCode() : 0);
    // Arrays.hashCode combines the element hashes in order. For example, an array {x, y}
    // contributes 31 * (31 + x.hashCode()) + y.hashCode(), and an empty array contributes 1.
    result = 31 * result + Arrays.hashCode(getFilterPhoneNumbers());
    return result;
  }

  @Override
  public String toString() {
    return "TransferCallFragmentArgs{"
        + "contactId=" + getContactId()
        + ", phoneNumber=" + getPhoneNumber()
        + ", ongoingCallId=" + getOngoingCallId()
        + ", filterPhoneNumbers=" + getFilterPhoneNumbers()
        + "}";
  }

  /**
   * There is no no-argument constructor: a Builder starts either as a copy of an existing instance
   * or with all four values. It therefore holds every required key before build is called.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TransferCallFragmentArgs original) {
      // Copies the mappings so setter calls here leave the original untouched, although the filter
      // array object itself stays shared between the two.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String contactId, @NonNull String phoneNumber,
        @NonNull String ongoingCallId, @NonNull String[] filterPhoneNumbers) {
      // Values are checked in parameter order and stored as each one passes, but a later null
      // throws before the Builder is returned, so a caller never receives a Builder holding only
      // some keys.
      if (contactId == null) {
          throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactId", contactId);
      if (phoneNumber == null) {
          throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumber", phoneNumber);
      if (ongoingCallId == null) {
          throw new IllegalArgumentException("Argument \"ongoingCallId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ongoingCallId", ongoingCallId);
      if (filterPhoneNumbers == null) {
          throw new IllegalArgumentException("Argument \"filterPhoneNumbers\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filterPhoneNumbers", filterPhoneNumbers);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TransferCallFragmentArgs build() {
      // The constructor copies this map, so further setter calls on the Builder do not affect the
      // returned instance.
      TransferCallFragmentArgs result = new TransferCallFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setContactId(@NonNull String contactId) {
      // Replaces the pending contactId; null is refused so the all-present rule the getters rely
      // on still holds after any setter.
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactId", contactId);
      return this;
    }

    @NonNull
    public Builder setPhoneNumber(@NonNull String phoneNumber) {
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumber", phoneNumber);
      return this;
    }

    @NonNull
    public Builder setOngoingCallId(@NonNull String ongoingCallId) {
      if (ongoingCallId == null) {
        throw new IllegalArgumentException("Argument \"ongoingCallId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ongoingCallId", ongoingCallId);
      return this;
    }

    @NonNull
    public Builder setFilterPhoneNumbers(@NonNull String[] filterPhoneNumbers) {
      if (filterPhoneNumbers == null) {
        throw new IllegalArgumentException("Argument \"filterPhoneNumbers\" is marked as non-null but was passed a null value.");
      }
      // The array is stored by reference here, as it is in the four-argument constructor.
      this.arguments.put("filterPhoneNumbers", filterPhoneNumbers);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getContactId() {
      return (String) arguments.get("contactId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPhoneNumber() {
      return (String) arguments.get("phoneNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOngoingCallId() {
      return (String) arguments.get("ongoingCallId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getFilterPhoneNumbers() {
      // Builder getters read the pending values, which are non-null for the same reason as the
      // outer getters.
      return (String[]) arguments.get("filterPhoneNumbers");
    }
  }
}
