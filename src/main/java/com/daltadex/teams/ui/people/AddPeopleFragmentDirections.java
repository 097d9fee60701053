/*
 * Builds navigation requests that leave the add-people screen for one of three destinations: an
 * in-call contact number screen, an SMS message screen or a transfer-call screen. Each static
 * factory creates an action object. That object checks its required strings for null, stores them
 * in a private map keyed by argument name, and lets callers replace them through chained setters.
 * When getArguments is called, the map is copied into a fresh Bundle under the same keys, and
 * getActionId supplies the resource id that selects the destination. Equality and hashing combine
 * the stored values with that action id.
 */
package com.daltadex.teams.ui.people;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.Arrays;
import java.util.HashMap;

public class AddPeopleFragmentDirections {
  /**
   * The constructor is private, so the class serves only as a holder for the static factory
   * methods.
   */
  private AddPeopleFragmentDirections() {
  }

  /**
   * Passing null for contactId throws IllegalArgumentException from the action's constructor, not
   * from this method.
   */
  @NonNull
  public static ActionToIncallContactNumberFragment actionToIncallContactNumberFragment(
      @NonNull String contactId) {
    return new ActionToIncallContactNumberFragment(contactId);
  }

  /**
   * As with the other factories, a null smsChatId is rejected by the constructor with
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionAddPeopleFragmentToSmsMessageFragment actionAddPeopleFragmentToSmsMessageFragment(
      @NonNull String smsChatId) {
    return new ActionAddPeopleFragmentToSmsMessageFragment(smsChatId);
  }

  /**
   * All four arguments are required. The constructor checks them in parameter order, so when
   * several are null the message names the first one; with phoneNumber and ongoingCallId both
   * null, it reports phoneNumber.
   */
  @NonNull
  public static ActionAddPeopleFragmentToTransferCallFragment actionAddPeopleFragmentToTransferCallFragment(
      @NonNull String contactId, @NonNull String phoneNumber, @NonNull String ongoingCallId,
      @NonNull String[] filterPhoneNumbers) {
    return new ActionAddPeopleFragmentToTransferCallFragment(contactId, phoneNumber, ongoingCallId, filterPhoneNumbers);
  }

  /**
   * Navigation request that carries a single contactId string; setContactId mutates this instance
   * and returns it for chaining.
   */
  public static class ActionToIncallContactNumberFragment implements NavDirections {
    /**
     * Raw map from argument name to value. Its keys must match the ones used in getArguments and
     * the getters, or a value would be silently left out of the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionToIncallContactNumberFragment(@NonNull String contactId) {
      // The @NonNull annotation is not enforced at run time, so this explicit check makes a null
      // from any caller fail here instead of ending up as a null string in the Bundle.
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactId", contactId);
    }

    @NonNull
    public ActionToIncallContactNumberFragment setContactId(@NonNull String contactId) {
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactId", contactId);

      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("contactId")) {
        String contactId = (String) arguments.get("contactId");
        __outArguments.putString("contactId", contactId);
      }

      return __outArguments;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; it is what selects the destination, and equals and
      // hashCode include it.
      return R.id.action_to_incall_contact_number_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getContactId() {
      // The cast is needed because the map is raw; it holds because only the constructor and
      // setContactId write this key, and both store a String.
      return (String) arguments.get("contactId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToIncallContactNumberFragment that = (ActionToIncallContactNumberFragment) object;
      if (this.arguments.containsKey("contactId") != that.arguments.containsKey("contactId")) {
        return false;
      }
      // Null-safe comparison: two nulls count as equal, and exactly one null counts as different.
      if (getContactId() != null ? !getContactId().equals(that.getContactId()) : that.getContactId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the usual multiply-by-31 fold, where a null value adds 0. For a contactId with hash h
      // and action id a, the result is 31*(31+h)+a, wrapping on int overflow.
      result = 31 * result + (getContactId() != null ? getContactId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToIncallContactNumberFragment(actionId=" + getActionId() + "){"
          + "contactId=" + getContactId()
          + "}";
    }
  }

  /**
   * Navigation request toward the transfer-call screen. It carries three required strings plus a
   * required array of phone numbers.
   */
  public static class ActionAddPeopleFragmentToTransferCallFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddPeopleFragmentToTransferCallFragment(@NonNull String contactId,
                                                          @NonNull String phoneNumber,
                                                          @NonNull String ongoingCallId,
                                                          @NonNull String[] filterPhoneNumbers) {
      // Each argument is checked and then stored before the next one. If a later argument is null,
      // the exception discards the partly filled object together with its earlier entries.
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
      // Stores the caller's array by reference, so later changes to that array are visible through
      // getFilterPhoneNumbers and getArguments.
      this.arguments.put("filterPhoneNumbers", filterPhoneNumbers);
    }

    @NonNull
    public ActionAddPeopleFragmentToTransferCallFragment setContactId(@NonNull String contactId) {
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactId", contactId);

      return this;
    }

    @NonNull
    public ActionAddPeopleFragmentToTransferCallFragment setPhoneNumber(
        @NonNull String phoneNumber) {
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumber", phoneNumber);

      return this;
    }

    @NonNull
    public ActionAddPeopleFragmentToTransferCallFragment setOngoingCallId(
        @NonNull String ongoingCallId) {
      if (ongoingCallId == null) {
        throw new IllegalArgumentException("Argument \"ongoingCallId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ongoingCallId", ongoingCallId);

      return this;
    }

    @NonNull
    public ActionAddPeopleFragmentToTransferCallFragment setFilterPhoneNumbers(
        @NonNull String[] filterPhoneNumbers) {
      if (filterPhoneNumbers == null) {
        throw new IllegalArgumentException("Argument \"filterPhoneNumbers\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filterPhoneNumbers", filterPhoneNumbers);

      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The three strings go in with putString and the array with putStringArray. Each is stored
      // under the same name that is used as its map key.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("contactId")) {
        String contactId = (String) arguments.get("contactId");
        __outArguments.putString("contactId", contactId);
      }

      if (arguments.containsKey("phoneNumber")) {
        String phoneNumber = (String) arguments.get("phoneNumber");
        __outArguments.putString("phoneNumber", phoneNumber);
      }

      if (arguments.containsKey("ongoingCallId")) {
        String ongoingCallId = (String) arguments.get("ongoingCallId");
        __outArguments.putString("ongoingCallId", ongoingCallId);
      }

      if (arguments.containsKey("filterPhoneNumbers")) {
        // This cast matches what the constructor and setFilterPhoneNumbers store under this key.
        String[] filterPhoneNumbers = (String[]) arguments.get("filterPhoneNumbers");
        __outArguments.putStringArray("filterPhoneNumbers", filterPhoneNumbers);
      }

      return __outArguments;
    }

    @Override
    public int getActionId() {
      // This action id selects the transfer-call destination and also takes part in equals and
      // hashCode.
      return R.id.action_addPeopleFragment_to_transferCallFragment;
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
      // Returns the stored array itself rather than a copy, so callers can change the array this
      // action holds.
      return (String[]) arguments.get("filterPhoneNumbers");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionAddPeopleFragmentToTransferCallFragment that = (ActionAddPeopleFragmentToTransferCallFragment) object;
      if (this.arguments.containsKey("contactId") != that.arguments.containsKey("contactId")) {
        return false;
      }
      if (getContactId() != null ? !getContactId().equals(that.getContactId()) : that.getContactId() != null) {
        return false;
      }
      if (this.arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
        return false;
      }
      if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
        return false;
      }
      if (this.arguments.containsKey("ongoingCallId") != that.arguments.containsKey("ongoingCallId")) {
        return false;
      }
      if (getOngoingCallId() != null ? !getOngoingCallId().equals(that.getOngoingCallId()) : that.getOngoingCallId() != null) {
        return false;
      }
      if (this.arguments.containsKey("filterPhoneNumbers") != that.arguments.containsKey("filterPhoneNumbers")) {
        return false;
      }
      if (getFilterPhoneNumbers() != null ? !getFilterPhoneNumbers().equals(that.getFilterPhoneNumbers()) : that.getFilterPhoneNumbers() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds in the three strings, then the array contents through Arrays.hashCode, which hashes
      // element by element, and finally the action id.
      result = 31 * result + (getContactId() != null ? getContactId().hashCode() : 0);
      result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
      result = 31 * result + (getOngoingCallId() != null ? getOngoingCallId().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getFilterPhoneNumbers());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddPeopleFragmentToTransferCallFragment(actionId=" + getActionId() + "){"
          + "contactId=" + getContactId()
          + ", phoneNumber=" + getPhoneNumber()
          + ", ongoingCallId=" + getOngoingCallId()
          + ", filterPhoneNumbers=" + getFilterPhoneNumbers()
          + "}";
    }
  }

  /**
   * Navigation request toward the SMS message screen, carrying one required smsChatId.
   */
  public static class ActionAddPeopleFragmentToSmsMessageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddPeopleFragmentToSmsMessageFragment(@NonNull String smsChatId) {
      if (smsChatId == null) {
        throw new IllegalArgumentException("Argument \"smsChatId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("smsChatId", smsChatId);
    }

    @NonNull
    public ActionAddPeopleFragmentToSmsMessageFragment setSmsChatId(@NonNull String smsChatId) {
      if (smsChatId == null) {
        throw new IllegalArgumentException("Argument \"smsChatId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("smsChatId", smsChatId);

      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies smsChatId into a new Bundle under the key of the same name.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("smsChatId")) {
        String smsChatId = (String) arguments.get("smsChatId");
        __outArguments.putString("smsChatId", smsChatId);
      }

      return __outArguments;
    }

    @Override
    public int getActionId() {
      // This resource id selects the SMS message destination.
      return R.id.action_AddPeopleFragment_to_smsMessageFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSmsChatId() {
      return (String) arguments.get("smsChatId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionAddPeopleFragmentToSmsMessageFragment that = (ActionAddPeopleFragmentToSmsMessageFragment) object;
      if (this.arguments.containsKey("smsChatId") != that.arguments.containsKey("smsChatId")) {
        return false;
      }
      if (getSmsChatId() != null ? !getSmsChatId().equals(that.getSmsChatId()) : that.getSmsChatId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For an smsChatId with hash h and action id a, the result is 31*(31+h)+a.
      result = 31 * result + (getSmsChatId() != null ? getSmsChatId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddPeopleFragmentToSmsMessageFragment(actionId=" + getActionId() + "){"
          + "smsChatId=" + getSmsChatId()
          + "}";
    }
  }
}
