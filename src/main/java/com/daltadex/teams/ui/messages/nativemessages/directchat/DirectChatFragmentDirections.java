/*
 * Builds the navigation requests that the direct chat screen hands to the AndroidX Navigation
 * component, each pairing a generated action id from R.id with an argument Bundle. Actions without
 * arguments are wrapped in ActionOnlyNavDirections. The other three actions have their own
 * NavDirections classes, which keep values in a private HashMap keyed by argument name. Callers
 * get an instance from a static factory, may chain setters to change or add values, and then pass
 * it to navigation, which reads getActionId and getArguments. Required arguments are checked for
 * null both in the constructor and in the setters. Optional arguments get their default values
 * only when getArguments builds the Bundle.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.sharing.ForwardMessageItem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class DirectChatFragmentDirections {
  /**
   * The private constructor keeps this class a holder of static factories only; it cannot be
   * instantiated.
   */
  private DirectChatFragmentDirections() {
  }

  /**
   * The item is a required argument, so it must be given here; the IMC flag is optional and can be
   * added afterwards with setIsForwardMessageFromIMC.
   */
  @NonNull
  public static ActionMessageFragmentToForwardMessageFragment actionMessageFragmentToForwardMessageFragment(
      @NonNull ForwardMessageItem forwardMessageItem) {
    return new ActionMessageFragmentToForwardMessageFragment(forwardMessageItem);
  }

  /**
   * participantId is the only argument of this action and is required; a null value throws
   * IllegalArgumentException in the constructor.
   */
  @NonNull
  public static ActionMessageFragmentToContactCardFragment actionMessageFragmentToContactCardFragment(
      @NonNull String participantId) {
    return new ActionMessageFragmentToContactCardFragment(participantId);
  }

  /**
   * This and the other ActionOnlyNavDirections factories take no arguments; navigation receives
   * just the action id and an empty argument Bundle.
   */
  @NonNull
  public static NavDirections actionMessageFragmentToGiphyFragment() {
    return new ActionOnlyNavDirections(R.id.action_messageFragment_to_giphyFragment);
  }

  @NonNull
  public static NavDirections actionMessageFragmentToAcksFragment() {
    return new ActionOnlyNavDirections(R.id.action_messageFragment_to_acksFragment);
  }

  @NonNull
  public static NavDirections actionMessageFragmentToMessageFragmentThread() {
    return new ActionOnlyNavDirections(R.id.action_messageFragment_to_messageFragment_thread);
  }

  /**
   * Navigates from the message destination back to a new copy of itself, as the self action id
   * declares.
   */
  @NonNull
  public static NavDirections actionMessageFragmentSelf() {
    return new ActionOnlyNavDirections(R.id.action_messageFragment_self);
  }

  /**
   * All three ids are required and are checked for null in the order callId, containerId,
   * currentConversationId. participantType and isRestrictedParticipant are optional and can be
   * chained on afterwards.
   */
  @NonNull
  public static ActionDirectChatFragmentToSearchMeetingParticipantsFragment actionDirectChatFragmentToSearchMeetingParticipantsFragment(
      @NonNull UUID callId, @NonNull UUID containerId, @NonNull UUID currentConversationId) {
    return new ActionDirectChatFragmentToSearchMeetingParticipantsFragment(callId, containerId, currentConversationId);
  }

  @NonNull
  public static NavDirections actionMessageFragmentToWhiteboardWebFragment() {
    return new ActionOnlyNavDirections(R.id.action_messageFragment_to_whiteboardWebFragment);
  }

  /**
   * Holds the forward item and an optional flag for the forward-message action; setters return
   * this so that calls can be chained.
   */
  public static class ActionMessageFragmentToForwardMessageFragment implements NavDirections {
    /**
     * Raw map from argument name to value. Booleans are stored boxed, and a key is absent until
     * its value is set, which lets the getters and getArguments tell "unset" apart from "set to
     * false".
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionMessageFragmentToForwardMessageFragment. The null
     * check runs before the put, so a rejected call leaves nothing stored.
     */
    private ActionMessageFragmentToForwardMessageFragment(@NonNull ForwardMessageItem forwardMessageItem) {
      if (forwardMessageItem == null) {
        throw new IllegalArgumentException("Argument \"forwardMessageItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("forwardMessageItem", forwardMessageItem);
    }

    /**
     * Replaces the item that the constructor stored and applies the same null rule, so the stored
     * item is never null.
     */
    @NonNull
    public ActionMessageFragmentToForwardMessageFragment setForwardMessageItem(
        @NonNull ForwardMessageItem forwardMessageItem) {
      if (forwardMessageItem == null) {
        throw new IllegalArgumentException("Argument \"forwardMessageItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    /**
     * The boolean is autoboxed into the map. Once this setter is called, the key is present even
     * when the value is false, which affects equals.
     */
    @NonNull
    public ActionMessageFragmentToForwardMessageFragment setIsForwardMessageFromIMC(
        boolean isForwardMessageFromIMC) {
      this.arguments.put("isForwardMessageFromIMC", isForwardMessageFromIMC);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made to the returned Bundle do not reach
      // this object.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
        // Chooses at runtime how to store the item: putParcelable if ForwardMessageItem implements
        // Parcelable, otherwise putSerializable if it is Serializable, otherwise an exception. The
        // stored item is never null, because the constructor and the setter reject null.
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
          __outBundle.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __outBundle.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
        } else {
          throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // When the flag was never set, the Bundle still receives an explicit false, so the receiving
      // screen always finds this key.
      if (arguments.containsKey("isForwardMessageFromIMC")) {
        boolean isForwardMessageFromIMC = (boolean) arguments.get("isForwardMessageFromIMC");
        __outBundle.putBoolean("isForwardMessageFromIMC", isForwardMessageFromIMC);
      } else {
        __outBundle.putBoolean("isForwardMessageFromIMC", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The action id that navigation resolves against the navigation graph; it is the same for
      // every instance of this class.
      return R.id.action_messageFragment_to_forwardMessageFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ForwardMessageItem getForwardMessageItem() {
      // The constructor always stores this key, so the cast value is present.
      return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsForwardMessageFromIMC() {
      // Gives the same false default as getArguments when the flag was never set, so the getter
      // and the Bundle agree.
      if (!arguments.containsKey("isForwardMessageFromIMC")) {
        return false;
      }
      return (boolean) arguments.get("isForwardMessageFromIMC");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMessageFragmentToForwardMessageFragment that = (ActionMessageFragmentToForwardMessageFragment) object;
      // Equality needs the same set of present keys as well as equal values. For example, one
      // instance where setIsForwardMessageFromIMC(false) was called is not equal to another where
      // it never was, even though both getters return false.
      if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
        return false;
      }
      // Null-safe value comparison: two nulls count as equal, and otherwise the left value's
      // equals decides.
      if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
        return false;
      }
      if (arguments.containsKey("isForwardMessageFromIMC") != that.arguments.containsKey("isForwardMessageFromIMC")) {
        return false;
      }
      if (getIsForwardMessageFromIMC() != that.getIsForwardMessageFromIMC()) {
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
      // Starts from 1 and folds each field in as 31 * result + fieldHash, with a missing item
      // counting as 0. A true flag adds 1 and false adds 0, so the set-to-false and unset cases
      // give the same hash. That is allowed for objects that are not equal.
      result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      result = 31 * result + (getIsForwardMessageFromIMC() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the getter values, so an unset flag is printed as false.
      return "ActionMessageFragmentToForwardMessageFragment(actionId=" + getActionId() + "){"
          + "forwardMessageItem=" + getForwardMessageItem()
          + ", isForwardMessageFromIMC=" + getIsForwardMessageFromIMC()
          + "}";
    }
  }

  /**
   * Navigation request to the contact card; it carries a single required string, participantId.
   */
  public static class ActionMessageFragmentToContactCardFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private constructor reached only through the factory; it refuses null, so the map always
     * holds a participantId.
     */
    private ActionMessageFragmentToContactCardFragment(@NonNull String participantId) {
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
    }

    @NonNull
    public ActionMessageFragmentToContactCardFragment setParticipantId(@NonNull String participantId) {
      // Same null rule as the constructor; a successful call overwrites the previous id.
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The key is always present after construction, so the String is copied into the Bundle
      // under the same name with no default branch needed.
      if (arguments.containsKey("participantId")) {
        String participantId = (String) arguments.get("participantId");
        __outBundle.putString("participantId", participantId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_messageFragment_to_contactCardFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getParticipantId() {
      // Unchecked cast from the raw map; the value is always a String, because only a String
      // parameter is ever stored.
      return (String) arguments.get("participantId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMessageFragmentToContactCardFragment that = (ActionMessageFragmentToContactCardFragment) object;
      // Compares key presence first and then the values; since the constructor always sets the
      // key, in practice this reduces to a string comparison plus the action id check below.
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
      // Worked example: for participantId "a", the string hash is 97, so result becomes 31 * 1 +
      // 97 = 128, and then 31 * 128 + the action id.
      result = 31 * result + (getParticipantId() != null ? getParticipantId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMessageFragmentToContactCardFragment(actionId=" + getActionId() + "){"
          + "participantId=" + getParticipantId()
          + "}";
    }
  }

  /**
   * Carries the call, container and current conversation ids plus two optional settings to the
   * participant search screen.
   */
  public static class ActionDirectChatFragmentToSearchMeetingParticipantsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Each argument is checked and stored in turn. A null containerId throws after callId is
     * already in this instance's map, but the instance is never returned, so the partial state
     * cannot be seen.
     */
    private ActionDirectChatFragmentToSearchMeetingParticipantsFragment(@NonNull UUID callId,
        @NonNull UUID containerId, @NonNull UUID currentConversationId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      if (containerId == null) {
        throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("containerId", containerId);
      if (currentConversationId == null) {
        throw new IllegalArgumentException("Argument \"currentConversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentConversationId", currentConversationId);
    }

    @NonNull
    public ActionDirectChatFragmentToSearchMeetingParticipantsFragment setCallId(
        @NonNull UUID callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    public ActionDirectChatFragmentToSearchMeetingParticipantsFragment setContainerId(
        @NonNull UUID containerId) {
      if (containerId == null) {
        throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("containerId", containerId);
      return this;
    }

    @NonNull
    public ActionDirectChatFragmentToSearchMeetingParticipantsFragment setParticipantType(
        @NonNull String participantType) {
      if (participantType == null) {
        throw new IllegalArgumentException("Argument \"participantType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantType", participantType);
      return this;
    }

    @NonNull
    public ActionDirectChatFragmentToSearchMeetingParticipantsFragment setCurrentConversationId(
        @NonNull UUID currentConversationId) {
      if (currentConversationId == null) {
        throw new IllegalArgumentException("Argument \"currentConversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentConversationId", currentConversationId);
      return this;
    }

    @NonNull
    public ActionDirectChatFragmentToSearchMeetingParticipantsFragment setIsRestrictedParticipant(
        boolean isRestrictedParticipant) {
      this.arguments.put("isRestrictedParticipant", isRestrictedParticipant);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Copies every present argument into a new Bundle and applies the defaults for the two
      // optional ones, so the receiver always sees all five keys.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("callId")) {
        UUID callId = (UUID) arguments.get("callId");
        // java.util.UUID implements Serializable and not Parcelable, so each UUID argument goes
        // through putSerializable. The exception branch is reached only for a type that implements
        // neither interface.
        if (Parcelable.class.isAssignableFrom(UUID.class) || callId == null) {
          __outBundle.putParcelable("callId", (Parcelable) Parcelable.class.cast(callId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("callId", (Serializable) Serializable.class.cast(callId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("containerId")) {
        UUID containerId = (UUID) arguments.get("containerId");
        if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
          __outBundle.putParcelable("containerId", (Parcelable) Parcelable.class.cast(containerId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("containerId", (Serializable) Serializable.class.cast(containerId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("participantType")) {
        String participantType = (String) arguments.get("participantType");
        __outBundle.putString("participantType", participantType);
      } else {
        // Default participant type used when setParticipantType was never called.
        __outBundle.putString("participantType", "ATTENDEE");
      }
      if (arguments.containsKey("currentConversationId")) {
        UUID currentConversationId = (UUID) arguments.get("currentConversationId");
        if (Parcelable.class.isAssignableFrom(UUID.class) || currentConversationId == null) {
          __outBundle.putParcelable("currentConversationId", (Parcelable) Parcelable.class.cast(currentConversationId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("currentConversationId", (Serializable) Serializable.class.cast(currentConversationId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // An explicitly set value is written as given; otherwise the Bundle gets false, which
      // matches getIsRestrictedParticipant.
      if (arguments.containsKey("isRestrictedParticipant")) {
        boolean isRestrictedParticipant = (boolean) arguments.get("isRestrictedParticipant");
        __outBundle.putBoolean("isRestrictedParticipant", isRestrictedParticipant);
      } else {
        __outBundle.putBoolean("isRestrictedParticipant", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_directChatFragment_to_searchMeetingParticipantsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getCallId() {
      return (UUID) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getContainerId() {
      return (UUID) arguments.get("containerId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getParticipantType() {
      // Reads the raw map with no default, unlike getArguments.
      return (String) arguments.get("participantType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getCurrentConversationId() {
      return (UUID) arguments.get("currentConversationId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsRestrictedParticipant() {
      // A missing key means false here, which is the same default that getArguments writes.
      if (!arguments.containsKey("isRestrictedParticipant")) {
        return false;
      }
      return (boolean) arguments.get("isRestrictedParticipant");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDirectChatFragmentToSearchMeetingParticipantsFragment that = (ActionDirectChatFragmentToSearchMeetingParticipantsFragment) object;
      // The fields are checked in declaration order, and each needs matching key presence and
      // equal values. For example, two instances that differ only in whether
      // setParticipantType("ATTENDEE") was called are not equal, even though their Bundles hold
      // the same values.
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      if (arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
        return false;
      }
      if (getContainerId() != null ? !getContainerId().equals(that.getContainerId()) : that.getContainerId() != null) {
        return false;
      }
      if (arguments.containsKey("participantType") != that.arguments.containsKey("participantType")) {
        return false;
      }
      if (getParticipantType() != null ? !getParticipantType().equals(that.getParticipantType()) : that.getParticipantType() != null) {
        return false;
      }
      if (arguments.containsKey("currentConversationId") != that.arguments.containsKey("currentConversationId")) {
        return false;
      }
      if (getCurrentConversationId() != null ? !getCurrentConversationId().equals(that.getCurrentConversationId()) : that.getCurrentConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("isRestrictedParticipant") != that.arguments.containsKey("isRestrictedParticipant")) {
        return false;
      }
      if (getIsRestrictedParticipant() != that.getIsRestrictedParticipant()) {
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
      // Combines the five fields and the action id in the order the equals method checks them,
      // counting a missing object value as 0 and the boolean as 1 or 0.
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
      result = 31 * result + (getParticipantType() != null ? getParticipantType().hashCode() : 0);
      result = 31 * result + (getCurrentConversationId() != null ? getCurrentConversationId().hashCode() : 0);
      result = 31 * result + (getIsRestrictedParticipant() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the getter values. An unset participantType prints as null, even though the Bundle
      // would carry "ATTENDEE".
      return "ActionDirectChatFragmentToSearchMeetingParticipantsFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + ", containerId=" + getContainerId()
          + ", participantType=" + getParticipantType()
          + ", currentConversationId=" + getCurrentConversationId()
          + ", isRestrictedParticipant=" + getIsRestrictedParticipant()
          + "}";
    }
  }
}
