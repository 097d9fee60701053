/*
 * Creates navigation requests for each action that leaves the contact card screen. Actions that
 * take no arguments return an ActionOnlyNavDirections that wraps the action's resource id. The
 * other actions use nested NavDirections classes that keep their arguments in a HashMap, reject a
 * null required string in both the constructor and the setter, and copy the arguments into a new
 * Bundle each time getArguments is called. Each nested class pairs its arguments with a fixed
 * action id, and its equals and hashCode cover both. The PMR info action is the exception: it has
 * no required argument, and its optional "pin" is written to the bundle even when it was never
 * set.
 */
package com.daltadex.teams.ui.contactcard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

@SuppressWarnings("all")
public class ContactCardFragmentDirections {
  /**
   * Private constructor with no members: the class only serves its static factory methods and is
   * never instantiated.
   */
  private ContactCardFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionContactCardFragmentToSpaceListFragment() {
    // This action carries no arguments, so the action id alone selects where navigation goes.
    return new ActionOnlyNavDirections(R.id.action_contactCardFragment_to_spaceListFragment);
  }

  @NonNull
  public static NavDirections actionContactCardFragmentToContactListFragment() {
    return new ActionOnlyNavDirections(R.id.action_contactCardFragment_to_contactListFragment);
  }

  @NonNull
  public static ActionContactCardFragmentToMessageFragment actionContactCardFragmentToMessageFragment(
      @NonNull String conversationId) {
    // The constructor checks conversationId for null, so passing null throws
    // IllegalArgumentException here.
    return new ActionContactCardFragmentToMessageFragment(conversationId);
  }

  @NonNull
  public static ActionContactCardFragmentToSmsMessageFragment actionContactCardFragmentToSmsMessageFragment(
      @NonNull String smsChatId) {
    // The same null check applies to smsChatId, which throws IllegalArgumentException before any
    // navigation happens.
    return new ActionContactCardFragmentToSmsMessageFragment(smsChatId);
  }

  @NonNull
  public static ActionContactCardFragmentToContactCardAvatarFragment actionContactCardFragmentToContactCardAvatarFragment(
      @NonNull String participantId) {
    // The participantId reaches the avatar screen in the bundle under the key "participantId".
    return new ActionContactCardFragmentToContactCardAvatarFragment(participantId);
  }

  @NonNull
  public static ActionContactCardFragmentToPmrInfoFragment actionContactCardFragmentToPmrInfoFragment(
      ) {
    // Takes no parameters because pin is optional. Callers may chain setPin, and if they do not,
    // the bundle still carries a null pin.
    return new ActionContactCardFragmentToPmrInfoFragment();
  }

  @NonNull
  public static NavDirections actionContactCardFragmentToSearchListFragment() {
    return new ActionOnlyNavDirections(R.id.action_contactCardFragment_to_searchListFragment);
  }

  @NonNull
  public static NavDirections actionContactCardFragmentToTeamsLogoScreenFragment() {
    return new ActionOnlyNavDirections(R.id.action_contactCardFragment_to_teamsLogoScreenFragment);
  }

  @NonNull
  public static ActionContactCardFragmentToEditProfileFragment actionContactCardFragmentToEditProfileFragment(
      @NonNull String participantId) {
    // Uses the same "participantId" key that EditProfileFragmentArgs.fromBundle requires, and that
    // method throws if the key is absent.
    return new ActionContactCardFragmentToEditProfileFragment(participantId);
  }

  @NonNull
  public static NavDirections actionContactCardFragmentToEditWebexSiteFragment() {
    return new ActionOnlyNavDirections(R.id.action_contactCardFragment_to_editWebexSiteFragment);
  }

  /**
   * Carries a required SMS chat id to the SMS message destination; the id can be replaced but
   * never cleared.
   */
  public static class ActionContactCardFragmentToSmsMessageFragment implements NavDirections {
    /**
     * Holds the single "smsChatId" entry that getArguments copies into each new bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionContactCardFragmentToSmsMessageFragment(@NonNull String smsChatId) {
      if (smsChatId == null) {
        throw new IllegalArgumentException("Argument \"smsChatId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("smsChatId", smsChatId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionContactCardFragmentToSmsMessageFragment setSmsChatId(@NonNull String smsChatId) {
      // Lets the id be replaced after creation while keeping the non-null rule, and returns this
      // so calls can be chained.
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
      Bundle __outBundle = new Bundle();
      // The constructor always stores the key, so this branch is taken in practice, but the check
      // keeps the bundle free of a null entry if the key were ever missing.
      if (arguments.containsKey("smsChatId")) {
        String smsChatId = (String) arguments.get("smsChatId");
        __outBundle.putString("smsChatId", smsChatId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // A fixed id that equals and hashCode combine with the argument values.
      return R.id.action_contactCardFragment_to_smsMessageFragment;
    }

    @NonNull
    public String getSmsChatId() {
      return (String) arguments.get("smsChatId");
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
      ActionContactCardFragmentToSmsMessageFragment that = (ActionContactCardFragmentToSmsMessageFragment) object;
      // Compares key presence first, then the values, and finally the action id, and returns false
      // at the first difference.
      if (arguments.containsKey("smsChatId") != that.arguments.containsKey("smsChatId")) {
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
      // Example: with chat id hash h, the result is 31 * (31 * 1 + h) + actionId, so the id and
      // the action both change the hash.
      result = 31 * result + (getSmsChatId() != null ? getSmsChatId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action id before the braces so two actions with the same arguments can be told
      // apart in logs.
      return "ActionContactCardFragmentToSmsMessageFragment(actionId=" + getActionId() + "){"
          + "smsChatId=" + getSmsChatId()
          + "}";
    }
  }

  /**
   * Carries an optional, nullable "pin" to the PMR info destination. Its constructor takes
   * nothing, and equality depends on whether setPin was ever called.
   */
  public static class ActionContactCardFragmentToPmrInfoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionContactCardFragmentToPmrInfoFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionContactCardFragmentToPmrInfoFragment setPin(@Nullable String pin) {
      // Null is stored as a real entry, so after setPin(null) the map contains the "pin" key even
      // though its value is null.
      this.arguments.put("pin", pin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Both branches write "pin", so the receiving side always finds the key, and a pin that was
      // never set arrives as null.
      if (arguments.containsKey("pin")) {
        String pin = (String) arguments.get("pin");
        __outBundle.putString("pin", pin);
      } else {
        __outBundle.putString("pin", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_contactCardFragment_to_pmrInfoFragment;
    }

    @Nullable
    public String getPin() {
      // Returns null both when the pin was never set and when it was set to null.
      return (String) arguments.get("pin");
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
      ActionContactCardFragmentToPmrInfoFragment that = (ActionContactCardFragmentToPmrInfoFragment) object;
      // Example: one instance built with setPin(null) and another with no setPin call both produce
      // a bundle holding pin = null, yet they are not equal because containsKey differs.
      if (arguments.containsKey("pin") != that.arguments.containsKey("pin")) {
        return false;
      }
      if (getPin() != null ? !getPin().equals(that.getPin()) : that.getPin() != null) {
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
      // A null pin contributes 0, so the two instances above share a hash code even though equals
      // returns false.
      result = 31 * result + (getPin() != null ? getPin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionContactCardFragmentToPmrInfoFragment(actionId=" + getActionId() + "){"
          + "pin=" + getPin()
          + "}";
    }
  }

  /**
   * Carries a required conversation id to the message destination.
   */
  public static class ActionContactCardFragmentToMessageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionContactCardFragmentToMessageFragment(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionContactCardFragmentToMessageFragment setConversationId(
        @NonNull String conversationId) {
      // The null check matches the constructor, so the stored id stays non-null for the object's
      // whole lifetime.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Copies the id under the same "conversationId" key used in the map, so the destination
      // reads it by that name.
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_contactCardFragment_to_messageFragment;
    }

    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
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
      ActionContactCardFragmentToMessageFragment that = (ActionContactCardFragmentToMessageFragment) object;
      // The key is present whenever construction succeeded, so in practice the comparison comes
      // down to the conversation id and the action id.
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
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
      // Example: conversation id hash h gives 31 * (31 + h) + actionId.
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionContactCardFragmentToMessageFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + "}";
    }
  }

  /**
   * Carries a required participant id to the edit profile destination.
   */
  public static class ActionContactCardFragmentToEditProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionContactCardFragmentToEditProfileFragment(@NonNull String participantId) {
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionContactCardFragmentToEditProfileFragment setParticipantId(
        @NonNull String participantId) {
      // Rejects null before overwriting the id, so a failed call leaves the earlier value in
      // place.
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Produces the bundle that EditProfileFragmentArgs.fromBundle can read, because both use the
      // key "participantId" and it is always present here.
      if (arguments.containsKey("participantId")) {
        String participantId = (String) arguments.get("participantId");
        __outBundle.putString("participantId", participantId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_contactCardFragment_to_editProfileFragment;
    }

    @NonNull
    public String getParticipantId() {
      return (String) arguments.get("participantId");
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
      ActionContactCardFragmentToEditProfileFragment that = (ActionContactCardFragmentToEditProfileFragment) object;
      // Checks key presence, then the participant id, then the action id.
      if (arguments.containsKey("participantId") != that.arguments.containsKey("participantId")) {
        return false;
      }
      if (getParticipantId() != null ? !getParticipantId().equals(that.getParticipantId()) : that.getParticipantId() != null) {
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
      // Example: participant id hash h gives 31 * (31 + h) + actionId, the same formula as the
      // other actions, but the action id keeps the results apart.
      result = 31 * result + (getParticipantId() != null ? getParticipantId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionContactCardFragmentToEditProfileFragment(actionId=" + getActionId() + "){"
          + "participantId=" + getParticipantId()
          + "}";
    }
  }

  /**
   * Carries a required participant id to the contact card avatar destination.
   */
  public static class ActionContactCardFragmentToContactCardAvatarFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionContactCardFragmentToContactCardAvatarFragment(@NonNull String participantId) {
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionContactCardFragmentToContactCardAvatarFragment setParticipantId(
        @NonNull String participantId) {
      // Replaces the id while keeping it non-null, and returns this for chaining.
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Writes the id into a new bundle on each call, so changing the bundle afterwards does not
      // alter this action.
      if (arguments.containsKey("participantId")) {
        String participantId = (String) arguments.get("participantId");
        __outBundle.putString("participantId", participantId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_contactCardFragment_to_contactCardAvatarFragment;
    }

    @NonNull
    public String getParticipantId() {
      return (String) arguments.get("participantId");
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
      ActionContactCardFragmentToContactCardAvatarFragment that = (ActionContactCardFragmentToContactCardAvatarFragment) object;
      // Compares key presence, then the participant id, then the action id.
      if (arguments.containsKey("participantId") != that.arguments.containsKey("participantId")) {
        return false;
      }
      if (getParticipantId() != null ? !getParticipantId().equals(that.getParticipantId()) : that.getParticipantId() != null) {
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
      // Example: participant id hash h gives 31 * (31 + h) + actionId.
      result = 31 * result + (getParticipantId() != null ? getParticipantId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionContactCardFragmentToContactCardAvatarFragment(actionId=" + getActionId() + "){"
          + "participantId=" + getParticipantId()
          + "}";
    }
  }
}
