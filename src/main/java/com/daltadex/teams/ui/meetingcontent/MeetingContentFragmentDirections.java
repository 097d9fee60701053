/*
 * Builds the navigation requests that leave the meeting content screen: static factory methods
 * each return a NavDirections object that pairs an action resource id with a map of named
 * arguments. Two factories forward to NavMeetingsDirections for global actions, and the other nine
 * construct one of the nested action classes. Each nested class keeps its arguments in a private
 * map, rejects null for non-null arguments in its constructor and setters, and turns the map into
 * a fresh Bundle in getArguments. Optional arguments either get a default in the Bundle or are
 * left out. Equality, hashing and toString read the same map through the getters, so two requests
 * with the same action and argument values compare equal.
 */
package com.daltadex.teams.ui.meetingcontent;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.NavMeetingsDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Holder for the factories only. Callers obtain action objects through these static methods
 * because every nested action class has a private constructor, so no instance can be built with
 * its required arguments missing.
 */
public class MeetingContentFragmentDirections {
  /**
   * Private so the holder itself cannot be created; it has no state, and everything reachable from
   * it is static.
   */
  private MeetingContentFragmentDirections() {
  }

  /**
   * Delegates to the shared NavMeetingsDirections factory with the same personId, so the contact
   * card action built here is the same type, with the same arguments, as one built elsewhere
   * through that class.
   */
  public static NavMeetingsDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(String personId) {
    return NavMeetingsDirections.actionGlobalContactCardFragment(personId);
  }

  /**
   * Forwards all three values unchanged to NavMeetingsDirections; both ids are marked nullable
   * here, so a caller may pass null for either one without this method checking it.
   */
  public static NavMeetingsDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
      @Nullable UUID callId, @Nullable UUID conversationId, boolean isInBottomSheet) {
    return NavMeetingsDirections.actionGlobalMeetingContentFragment(callId, conversationId, isInBottomSheet);
  }

  /**
   * Returns a new action with callId stored. The constructor throws IllegalArgumentException on
   * null, and isInBottomSheet stays unset until setIsInBottomSheet is called on the result.
   */
  public static ActionMeetingContentFragmentToInMeetingContentFragment actionMeetingContentFragmentToInMeetingContentFragment(
      @NonNull UUID callId) {
    return new ActionMeetingContentFragmentToInMeetingContentFragment(callId);
  }

  /**
   * The conversation id is a String here, unlike the UUID ids used by several other actions in
   * this file, so callers must pass it as text.
   */
  public static ActionMeetingContentFragmentToMessageFragment actionMeetingContentFragmentToMessageFragment(
      @NonNull String conversationId) {
    return new ActionMeetingContentFragmentToMessageFragment(conversationId);
  }

  /**
   * Both arguments are stored by the constructor, so isMeetingContainerChat is always present.
   * containerId and isWebinarChat can be added afterwards through the chained setters.
   */
  public static ActionMeetingContentFragmentToMeetingMessagesFragment actionMeetingContentFragmentToMeetingMessagesFragment(
      @NonNull String conversationId, boolean isMeetingContainerChat) {
    return new ActionMeetingContentFragmentToMeetingMessagesFragment(conversationId, isMeetingContainerChat);
  }

  /**
   * Argument order is title, containerId, conversationId. Both ids are UUIDs, so swapping them
   * still compiles and only changes which Bundle key each value lands under.
   */
  public static ActionMeetingContentFragmentToMeetingContainerDescriptionFragment actionMeetingContentFragmentToMeetingContainerDescriptionFragment(
      @NonNull String title, @NonNull UUID containerId, @NonNull UUID conversationId) {
    return new ActionMeetingContentFragmentToMeetingContainerDescriptionFragment(title, containerId, conversationId);
  }

  /**
   * meetingTitle and tabTitle are both Strings and are passed by position, so mixing them up still
   * compiles and would put each title under the other's key.
   */
  public static ActionMeetingContentFragmentToMeetingContainerParticipantsFragment actionMeetingContentFragmentToMeetingContainerParticipantsFragment(
      @NonNull String meetingTitle, @NonNull String tabTitle, @NonNull UUID containerId) {
    return new ActionMeetingContentFragmentToMeetingContainerParticipantsFragment(meetingTitle, tabTitle, containerId);
  }

  /**
   * Wraps a single item object. The constructor rejects null, and getArguments later picks the
   * Bundle method from the item's declared type.
   */
  public static ActionMeetingContentFragmentToForwardRecordingContainerFragment actionMeetingContentFragmentToForwardRecordingContainerFragment(
      @NonNull ForwardRecordingContainerItem forwardRecordingContainerItem) {
    return new ActionMeetingContentFragmentToForwardRecordingContainerFragment(forwardRecordingContainerItem);
  }

  /**
   * recordingId is a String while containerId is a UUID, so the two cannot be swapped by mistake
   * at compile time.
   */
  public static ActionMeetingContentFragmentToMeetingRecordingFragment actionMeetingContentFragmentToMeetingRecordingFragment(
      @NonNull String recordingId, @NonNull UUID containerId) {
    return new ActionMeetingContentFragmentToMeetingRecordingFragment(recordingId, containerId);
  }

  /**
   * Same parameter types and order as the description action's factory. Only the action id and the
   * first key, meetingTitle rather than title, differ.
   */
  public static ActionMeetingContentFragmentToMeetingContainerRecordingsFragment actionMeetingContentFragmentToMeetingContainerRecordingsFragment(
      @NonNull String meetingTitle, @NonNull UUID containerId, @NonNull UUID conversationId) {
    return new ActionMeetingContentFragmentToMeetingContainerRecordingsFragment(meetingTitle, containerId, conversationId);
  }

  /**
   * The parameter order here is meetingTitle, conversationId, meetingContainerId, which places
   * conversationId before the container id, unlike the recordings and description factories.
   */
  public static ActionMeetingContentFragmentToMeetingContainerInformationFragment actionMeetingContentFragmentToMeetingContainerInformationFragment(
      @NonNull String meetingTitle, @NonNull UUID conversationId, @NonNull UUID meetingContainerId) {
    return new ActionMeetingContentFragmentToMeetingContainerInformationFragment(meetingTitle, conversationId, meetingContainerId);
  }

  /**
   * Action to the in-meeting content screen, carrying a required callId and an optional
   * isInBottomSheet flag.
   */
  public static class ActionMeetingContentFragmentToInMeetingContentFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value. Whether a key is present matters: getArguments,
     * the getters with defaults and equals all check containsKey before reading a value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null before storing, so after construction the map always holds a non-null UUID
     * under callId.
     */
    private ActionMeetingContentFragmentToInMeetingContentFragment(@NonNull UUID callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    /**
     * Replaces the stored callId and returns this so calls can be chained. The same null check as
     * the constructor keeps callId non-null for the whole life of the object.
     */
    public ActionMeetingContentFragmentToInMeetingContentFragment setCallId(@NonNull UUID callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    /**
     * The boolean is boxed into the map. Once this has been called the key exists, even when the
     * value is false, which matters for equals.
     */
    public ActionMeetingContentFragmentToInMeetingContentFragment setIsInBottomSheet(boolean isInBottomSheet) {
      this.arguments.put("isInBottomSheet", isInBottomSheet);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made through the setters after an earlier
      // call show up in the next one.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("callId")) {
        UUID callId = (UUID) arguments.get("callId");
        // UUID implements Serializable but not Parcelable, and callId can never be null here, so
        // this condition is false and the next branch stores the value with putSerializable.
        if (Parcelable.class.isAssignableFrom(UUID.class) || callId == null) {
          __outBundle.putParcelable("callId", Parcelable.class.cast(callId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("callId", Serializable.class.cast(callId));
        } else {
          // Reached only for a type that is neither Parcelable nor Serializable; UUID is
          // Serializable, so this throw does not run for callId.
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // When setIsInBottomSheet was never called, the Bundle still gets the key with false, so a
      // reader always finds a boolean under isInBottomSheet.
      if (arguments.containsKey("isInBottomSheet")) {
        boolean isInBottomSheet = (boolean) arguments.get("isInBottomSheet");
        __outBundle.putBoolean("isInBottomSheet", isInBottomSheet);
      } else {
        __outBundle.putBoolean("isInBottomSheet", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph. It is also part of equals, hashCode
      // and toString.
      return R.id.action_meetingContentFragment_to_InMeetingContentFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UUID getCallId() {
      // Unchecked cast of the boxed value. It never returns null because both the constructor and
      // the setter reject null.
      return (UUID) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsInBottomSheet() {
      // Gives the same false default that getArguments writes, so the getter and the Bundle agree
      // when the flag was never set.
      if (!arguments.containsKey("isInBottomSheet")) {
        return false;
      }
      return (boolean) arguments.get("isInBottomSheet");
    }

    @Override
    public boolean equals(Object object) {
      // Identity short cut first, then an exact class match through getClass, so subclasses and
      // other action types never compare equal.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMeetingContentFragmentToInMeetingContentFragment that = (ActionMeetingContentFragmentToInMeetingContentFragment) object;
      // Key presence is compared before values. Because of this, an action where
      // setIsInBottomSheet(false) was called is not equal to one where it was never called, even
      // though both report false.
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      if (arguments.containsKey("isInBottomSheet") != that.arguments.containsKey("isInBottomSheet")) {
        return false;
      }
      if (getIsInBottomSheet() != that.getIsInBottomSheet()) {
        return false;
      }
      // Action id is compared last. Within one class it is a constant, so in practice this check
      // never decides the result.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Starts at 1 and folds each value in with a factor of 31, wrapping on int overflow. For
      // example, with a callId hash h and isInBottomSheet true, the result is
      // 31*(31*(31+h)+1)+actionId, which is 29822+961h+actionId. Every value hashed is also
      // compared in equals, so equal objects give equal hashes.
      int result = 1;
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + (getIsInBottomSheet() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For logging only. It shows the numeric action id and the getter values, so an unset flag
      // prints as false rather than being left out.
      return "ActionMeetingContentFragmentToInMeetingContentFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + ", isInBottomSheet=" + getIsInBottomSheet()
          + "}";
    }
  }

  /**
   * Action to the message screen, carrying a single required String conversationId and nothing
   * optional.
   */
  public static class ActionMeetingContentFragmentToMessageFragment implements NavDirections {
    /**
     * Holds only conversationId. The constructor and setter both refuse null, so the key is always
     * present with a non-null String.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Throws IllegalArgumentException naming the argument if it is null. Otherwise it stores the
     * String as given.
     */
    private ActionMeetingContentFragmentToMessageFragment(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    /**
     * Overwrites the existing id and returns this for chaining. The null check mirrors the
     * constructor.
     */
    public ActionMeetingContentFragmentToMessageFragment setConversationId(@NonNull String conversationId) {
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
      // The containsKey check always passes for this class because the constructor stores
      // conversationId, so the Bundle always holds exactly that one string.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; used in equals, hashCode and toString.
      return R.id.action_meetingContentFragment_to_messageFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getConversationId() {
      // Returns the stored String with an unchecked cast. It is non-null because every write path
      // refuses null.
      return (String) arguments.get("conversationId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMeetingContentFragmentToMessageFragment that = (ActionMeetingContentFragmentToMessageFragment) object;
      // Both sides always contain the key, so this presence test never differs between two
      // instances of this class.
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      // Null-tolerant comparison. The null case cannot arise here, but the same form is used for
      // every object-valued argument in this file.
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
      // With one argument the hash is 31*(31+h)+actionId, that is 961+31h+actionId, where h is the
      // String hash of conversationId.
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text of the form
      // ActionMeetingContentFragmentToMessageFragment(actionId=N){conversationId=value} for
      // debugging.
      return "ActionMeetingContentFragmentToMessageFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + "}";
    }
  }

  /**
   * Action to the meeting messages screen. It has two required arguments, conversationId and
   * isMeetingContainerChat, and two optional ones, containerId and isWebinarChat.
   */
  public static class ActionMeetingContentFragmentToMeetingMessagesFragment implements NavDirections {
    /**
     * May hold up to four keys. containerId and isWebinarChat are present only after their setters
     * run, and that presence affects equals.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Stores the non-null conversationId first, then the boolean. The boolean needs no check
     * because a primitive cannot be null.
     */
    private ActionMeetingContentFragmentToMeetingMessagesFragment(@NonNull String conversationId,
        boolean isMeetingContainerChat) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      // Storing the flag here is what lets getIsMeetingContainerChat cast without a containsKey
      // guard.
      this.arguments.put("isMeetingContainerChat", isMeetingContainerChat);
    }

    /**
     * Chained setter with the same null rule as the constructor; the earlier value is replaced.
     */
    public ActionMeetingContentFragmentToMeetingMessagesFragment setConversationId(
        @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    /**
     * Unlike the other setters, this one accepts null and stores it, so the key then exists with a
     * null value.
     */
    public ActionMeetingContentFragmentToMeetingMessagesFragment setContainerId(
        @Nullable String containerId) {
      this.arguments.put("containerId", containerId);
      return this;
    }

    /**
     * Replaces the flag set by the constructor; the key is already present, so equals behaves the
     * same before and after.
     */
    public ActionMeetingContentFragmentToMeetingMessagesFragment setIsMeetingContainerChat(
        boolean isMeetingContainerChat) {
      this.arguments.put("isMeetingContainerChat", isMeetingContainerChat);
      return this;
    }

    /**
     * Adds the optional webinar flag. Before this call the key is absent, and both the getter and
     * getArguments treat that as false.
     */
    public ActionMeetingContentFragmentToMeetingMessagesFragment setIsWebinarChat(
        boolean isWebinarChat) {
      this.arguments.put("isWebinarChat", isWebinarChat);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes all four keys every time: conversationId and isMeetingContainerChat from the map,
      // and containerId and isWebinarChat either from the map or as defaults.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      // Both branches put the key. An unset containerId and one set to null both end up as a null
      // string in the Bundle.
      if (arguments.containsKey("containerId")) {
        String containerId = (String) arguments.get("containerId");
        __outBundle.putString("containerId", containerId);
      } else {
        __outBundle.putString("containerId", null);
      }
      // This check always passes because the constructor stores the flag, so the Bundle always
      // carries the caller's value.
      if (arguments.containsKey("isMeetingContainerChat")) {
        boolean isMeetingContainerChat = (boolean) arguments.get("isMeetingContainerChat");
        __outBundle.putBoolean("isMeetingContainerChat", isMeetingContainerChat);
      }
      // Missing flag becomes false in the Bundle, matching getIsWebinarChat.
      if (arguments.containsKey("isWebinarChat")) {
        boolean isWebinarChat = (boolean) arguments.get("isWebinarChat");
        __outBundle.putBoolean("isWebinarChat", isWebinarChat);
      } else {
        __outBundle.putBoolean("isWebinarChat", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; used in equals, hashCode and toString.
      return R.id.action_meetingContentFragment_to_meetingMessagesFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getConversationId() {
      // Returns the required id. It is never null because every write refuses null.
      return (String) arguments.get("conversationId");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getContainerId() {
      // Returns null both when containerId was never set and when it was set to null, since
      // HashMap.get cannot tell those two cases apart.
      return (String) arguments.get("containerId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMeetingContainerChat() {
      // Casts and unboxes with no presence check. The constructor always stores this key and
      // nothing removes it, so a Boolean is always found.
      return (boolean) arguments.get("isMeetingContainerChat");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsWebinarChat() {
      // Falls back to false when absent, mirroring the default that getArguments writes.
      if (!arguments.containsKey("isWebinarChat")) {
        return false;
      }
      return (boolean) arguments.get("isWebinarChat");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMeetingContentFragmentToMeetingMessagesFragment that = (ActionMeetingContentFragmentToMeetingMessagesFragment) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      // Presence is compared before the value, so an action with setContainerId(null) differs from
      // one that never called it, even though both produce the same Bundle.
      if (arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
        return false;
      }
      if (getContainerId() != null ? !getContainerId().equals(that.getContainerId()) : that.getContainerId() != null) {
        return false;
      }
      // Always equal within this class, since both objects got the key from the constructor.
      if (arguments.containsKey("isMeetingContainerChat") != that.arguments.containsKey("isMeetingContainerChat")) {
        return false;
      }
      if (getIsMeetingContainerChat() != that.getIsMeetingContainerChat()) {
        return false;
      }
      // Same presence rule as containerId: setIsWebinarChat(false) and never calling it give
      // unequal objects with equal hashes.
      if (arguments.containsKey("isWebinarChat") != that.arguments.containsKey("isWebinarChat")) {
        return false;
      }
      if (getIsWebinarChat() != that.getIsWebinarChat()) {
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
      // A null containerId contributes 0. Five values are folded in this order: conversationId,
      // containerId, isMeetingContainerChat, isWebinarChat and actionId, each step multiplying the
      // running result by 31.
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
      result = 31 * result + (getIsMeetingContainerChat() ? 1 : 0);
      result = 31 * result + (getIsWebinarChat() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints all four arguments through the getters, so an absent containerId shows as null and
      // an absent webinar flag as false.
      return "ActionMeetingContentFragmentToMeetingMessagesFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", containerId=" + getContainerId()
          + ", isMeetingContainerChat=" + getIsMeetingContainerChat()
          + ", isWebinarChat=" + getIsWebinarChat()
          + "}";
    }
  }

  /**
   * Action to the meeting container description screen, carrying a String title and two UUID ids,
   * all required.
   */
  public static class ActionMeetingContentFragmentToMeetingContainerDescriptionFragment implements NavDirections {
    /**
     * Holds title, containerId and conversationId. All three are always present and non-null once
     * construction succeeds.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores one argument at a time. If a later argument is null, the constructor
     * throws after earlier keys were stored, but the object is never returned.
     */
    private ActionMeetingContentFragmentToMeetingContainerDescriptionFragment(@NonNull String title,
        @NonNull UUID containerId, @NonNull UUID conversationId) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (containerId == null) {
        throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("containerId", containerId);
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    /**
     * Replaces the title and returns this; a null title throws before anything changes.
     */
    public ActionMeetingContentFragmentToMeetingContainerDescriptionFragment setTitle(
        @NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    /**
     * Null check first, so a failed call leaves the earlier container id in place.
     */
    public ActionMeetingContentFragmentToMeetingContainerDescriptionFragment setContainerId(
        @NonNull UUID containerId) {
      if (containerId == null) {
        throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("containerId", containerId);
      return this;
    }

    /**
     * Same pattern for conversationId: it validates, overwrites and returns this for chaining.
     */
    public ActionMeetingContentFragmentToMeetingContainerDescriptionFragment setConversationId(
        @NonNull UUID conversationId) {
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
      // Adds the title string, then the two UUIDs, each through the type check below.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      }
      if (arguments.containsKey("containerId")) {
        UUID containerId = (UUID) arguments.get("containerId");
        // The UUID is non-null and not Parcelable, so this condition is false and containerId goes
        // into the Bundle through putSerializable.
        if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
          __outBundle.putParcelable("containerId", Parcelable.class.cast(containerId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("containerId", Serializable.class.cast(containerId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("conversationId")) {
        UUID conversationId = (UUID) arguments.get("conversationId");
        // Same decision as for containerId: conversationId is stored as a Serializable under its
        // own key.
        if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
          __outBundle.putParcelable("conversationId", Parcelable.class.cast(conversationId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("conversationId", Serializable.class.cast(conversationId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; used in equals, hashCode and toString.
      return R.id.action_meetingContentFragment_to_meetingContainerDescriptionFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getTitle() {
      // Unchecked cast of the stored title; non-null under the constructor and setter rules.
      return (String) arguments.get("title");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UUID getContainerId() {
      // Returns the same UUID instance that was stored, with no copy made here.
      return (UUID) arguments.get("containerId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UUID getConversationId() {
      return (UUID) arguments.get("conversationId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMeetingContentFragmentToMeetingContainerDescriptionFragment that = (ActionMeetingContentFragmentToMeetingContainerDescriptionFragment) object;
      // Title, containerId and conversationId are compared in that order, each by presence and
      // then by value, and the first difference ends the check.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
        return false;
      }
      if (getContainerId() != null ? !getContainerId().equals(that.getContainerId()) : that.getContainerId() != null) {
        return false;
      }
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
      // Three object hashes and the action id fold in order. Because of the repeated factor of 31,
      // swapping containerId and conversationId changes the hash.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text listing the title and both ids; UUIDs print in their standard textual form.
      return "ActionMeetingContentFragmentToMeetingContainerDescriptionFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", containerId=" + getContainerId()
          + ", conversationId=" + getConversationId()
          + "}";
    }
  }

  /**
   * Action to the meeting container participants screen, carrying two String titles and one UUID
   * container id, all required.
   */
  public static class ActionMeetingContentFragmentToMeetingContainerParticipantsFragment implements NavDirections {
    /**
     * Always holds meetingTitle, tabTitle and containerId, each non-null once constructed.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks run in parameter order, so with several nulls the exception names meetingTitle first.
     */
    private ActionMeetingContentFragmentToMeetingContainerParticipantsFragment(
        @NonNull String meetingTitle, @NonNull String tabTitle, @NonNull UUID containerId) {
      if (meetingTitle == null) {
        throw new IllegalArgumentException("Argument \"meetingTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingTitle", meetingTitle);
      if (tabTitle == null) {
        throw new IllegalArgumentException("Argument \"tabTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tabTitle", tabTitle);
      if (containerId == null) {
        throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("containerId", containerId);
    }

    /**
     * Overwrites meetingTitle after the usual null check and returns this.
     */
    public ActionMeetingContentFragmentToMeetingContainerParticipantsFragment setMeetingTitle(
        @NonNull String meetingTitle) {
      if (meetingTitle == null) {
        throw new IllegalArgumentException("Argument \"meetingTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingTitle", meetingTitle);
      return this;
    }

    /**
     * Overwrites tabTitle only. meetingTitle is kept in a separate key, so changing one title
     * never touches the other.
     */
    public ActionMeetingContentFragmentToMeetingContainerParticipantsFragment setTabTitle(
        @NonNull String tabTitle) {
      if (tabTitle == null) {
        throw new IllegalArgumentException("Argument \"tabTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tabTitle", tabTitle);
      return this;
    }

    /**
     * Replaces the container id after refusing null, keeping the non-null rule.
     */
    public ActionMeetingContentFragmentToMeetingContainerParticipantsFragment setContainerId(
        @NonNull UUID containerId) {
      if (containerId == null) {
        throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("containerId", containerId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Both titles go in as plain strings. Only containerId needs the Parcelable or Serializable
      // choice.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("meetingTitle")) {
        String meetingTitle = (String) arguments.get("meetingTitle");
        __outBundle.putString("meetingTitle", meetingTitle);
      }
      if (arguments.containsKey("tabTitle")) {
        String tabTitle = (String) arguments.get("tabTitle");
        __outBundle.putString("tabTitle", tabTitle);
      }
      if (arguments.containsKey("containerId")) {
        UUID containerId = (UUID) arguments.get("containerId");
        if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
          // For the non-null UUID the Serializable branch runs, so containerId is stored with
          // putSerializable.
          __outBundle.putParcelable("containerId", Parcelable.class.cast(containerId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("containerId", Serializable.class.cast(containerId));
        } else {
          // Not reached for UUID, which is Serializable; the message names the class for any type
          // that fits neither interface.
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; used in equals, hashCode and toString.
      return R.id.action_meetingContentFragment_to_meetingContainerParticipantsFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getMeetingTitle() {
      return (String) arguments.get("meetingTitle");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getTabTitle() {
      // Returns the tab title stored under its own key, never null.
      return (String) arguments.get("tabTitle");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UUID getContainerId() {
      return (UUID) arguments.get("containerId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMeetingContentFragmentToMeetingContainerParticipantsFragment that = (ActionMeetingContentFragmentToMeetingContainerParticipantsFragment) object;
      // Each of the three arguments is checked for presence and then for value. All three are
      // always present, so only the values can decide the result.
      if (arguments.containsKey("meetingTitle") != that.arguments.containsKey("meetingTitle")) {
        return false;
      }
      if (getMeetingTitle() != null ? !getMeetingTitle().equals(that.getMeetingTitle()) : that.getMeetingTitle() != null) {
        return false;
      }
      if (arguments.containsKey("tabTitle") != that.arguments.containsKey("tabTitle")) {
        return false;
      }
      if (getTabTitle() != null ? !getTabTitle().equals(that.getTabTitle()) : that.getTabTitle() != null) {
        return false;
      }
      if (arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
        return false;
      }
      if (getContainerId() != null ? !getContainerId().equals(that.getContainerId()) : that.getContainerId() != null) {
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
      // Hash over meetingTitle, tabTitle, containerId and actionId in that order. Two actions with
      // their titles swapped usually hash differently.
      result = 31 * result + (getMeetingTitle() != null ? getMeetingTitle().hashCode() : 0);
      result = 31 * result + (getTabTitle() != null ? getTabTitle().hashCode() : 0);
      result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists both titles and the container id for debugging.
      return "ActionMeetingContentFragmentToMeetingContainerParticipantsFragment(actionId=" + getActionId() + "){"
          + "meetingTitle=" + getMeetingTitle()
          + ", tabTitle=" + getTabTitle()
          + ", containerId=" + getContainerId()
          + "}";
    }
  }

  /**
   * Action to the forward recording container screen, carrying a single required
   * ForwardRecordingContainerItem.
   */
  public static class ActionMeetingContentFragmentToForwardRecordingContainerFragment implements NavDirections {
    /**
     * Holds only the item under forwardRecordingContainerItem, always non-null after construction.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Refuses a null item and otherwise stores the reference passed in.
     */
    private ActionMeetingContentFragmentToForwardRecordingContainerFragment(
        @NonNull ForwardRecordingContainerItem forwardRecordingContainerItem) {
      if (forwardRecordingContainerItem == null) {
        throw new IllegalArgumentException("Argument \"forwardRecordingContainerItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
    }

    /**
     * Replaces the stored item and returns this; null throws before anything changes.
     */
    public ActionMeetingContentFragmentToForwardRecordingContainerFragment setForwardRecordingContainerItem(
        @NonNull ForwardRecordingContainerItem forwardRecordingContainerItem) {
      if (forwardRecordingContainerItem == null) {
        throw new IllegalArgumentException("Argument \"forwardRecordingContainerItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The Bundle gets one entry for the item, and its put method depends on the item's class.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("forwardRecordingContainerItem")) {
        ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
        // Uses putParcelable when ForwardRecordingContainerItem implements Parcelable. Since the
        // stored item is never null, the right side of the condition is never what makes it true.
        if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || forwardRecordingContainerItem == null) {
          __outBundle.putParcelable("forwardRecordingContainerItem", Parcelable.class.cast(forwardRecordingContainerItem));
        } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
          __outBundle.putSerializable("forwardRecordingContainerItem", Serializable.class.cast(forwardRecordingContainerItem));
        } else {
          // Throws when the item class implements neither interface, so getArguments fails at
          // navigation time rather than at construction.
          throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; used in equals, hashCode and toString.
      return R.id.action_meetingContentFragment_to_forwardRecordingContainerFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
      // Returns the stored item reference itself.
      return (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMeetingContentFragmentToForwardRecordingContainerFragment that = (ActionMeetingContentFragmentToForwardRecordingContainerFragment) object;
      if (arguments.containsKey("forwardRecordingContainerItem") != that.arguments.containsKey("forwardRecordingContainerItem")) {
        return false;
      }
      // Equality delegates to the item class's own equals, so two actions match only as far as
      // that method allows.
      if (getForwardRecordingContainerItem() != null ? !getForwardRecordingContainerItem().equals(that.getForwardRecordingContainerItem()) : that.getForwardRecordingContainerItem() != null) {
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
      // Uses the item's hashCode, so an item whose hash changes after storing also changes this
      // action's hash.
      result = 31 * result + (getForwardRecordingContainerItem() != null ? getForwardRecordingContainerItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Embeds the item's own toString output between the braces.
      return "ActionMeetingContentFragmentToForwardRecordingContainerFragment(actionId=" + getActionId() + "){"
          + "forwardRecordingContainerItem=" + getForwardRecordingContainerItem()
          + "}";
    }
  }

  /**
   * Action to the meeting recording screen, carrying a String recordingId and a UUID containerId,
   * both required.
   */
  public static class ActionMeetingContentFragmentToMeetingRecordingFragment implements NavDirections {
    /**
     * Always holds recordingId and containerId, both non-null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Validates and stores recordingId before checking containerId.
     */
    private ActionMeetingContentFragmentToMeetingRecordingFragment(@NonNull String recordingId,
        @NonNull UUID containerId) {
      if (recordingId == null) {
        throw new IllegalArgumentException("Argument \"recordingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recordingId", recordingId);
      if (containerId == null) {
        throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("containerId", containerId);
    }

    /**
     * Chained setter for the recording id with the usual null refusal.
     */
    public ActionMeetingContentFragmentToMeetingRecordingFragment setRecordingId(
        @NonNull String recordingId) {
      if (recordingId == null) {
        throw new IllegalArgumentException("Argument \"recordingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recordingId", recordingId);
      return this;
    }

    /**
     * Chained setter for the container UUID; a null throws and the earlier value stays.
     */
    public ActionMeetingContentFragmentToMeetingRecordingFragment setContainerId(
        @NonNull UUID containerId) {
      if (containerId == null) {
        throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("containerId", containerId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The String id is put directly, and the UUID goes through the Serializable choice.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("recordingId")) {
        String recordingId = (String) arguments.get("recordingId");
        __outBundle.putString("recordingId", recordingId);
      }
      if (arguments.containsKey("containerId")) {
        UUID containerId = (UUID) arguments.get("containerId");
        // For a non-null UUID the Parcelable test fails, so the value is written with
        // putSerializable.
        if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
          __outBundle.putParcelable("containerId", Parcelable.class.cast(containerId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("containerId", Serializable.class.cast(containerId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; used in equals, hashCode and toString.
      return R.id.action_meetingContentFragment_to_meetingRecordingFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getRecordingId() {
      // Returns the recording id as stored; non-null by the write rules.
      return (String) arguments.get("recordingId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UUID getContainerId() {
      return (UUID) arguments.get("containerId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMeetingContentFragmentToMeetingRecordingFragment that = (ActionMeetingContentFragmentToMeetingRecordingFragment) object;
      // recordingId is compared first, then containerId, then the action id.
      if (arguments.containsKey("recordingId") != that.arguments.containsKey("recordingId")) {
        return false;
      }
      if (getRecordingId() != null ? !getRecordingId().equals(that.getRecordingId()) : that.getRecordingId() != null) {
        return false;
      }
      if (arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
        return false;
      }
      if (getContainerId() != null ? !getContainerId().equals(that.getContainerId()) : that.getContainerId() != null) {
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
      // The hash is 31*(31*(31+r)+c)+actionId, where r and c are the hashes of recordingId and
      // containerId.
      result = 31 * result + (getRecordingId() != null ? getRecordingId().hashCode() : 0);
      result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text with both ids.
      return "ActionMeetingContentFragmentToMeetingRecordingFragment(actionId=" + getActionId() + "){"
          + "recordingId=" + getRecordingId()
          + ", containerId=" + getContainerId()
          + "}";
    }
  }

  /**
   * Action to the meeting container recordings screen, carrying a String meetingTitle and two
   * UUIDs, all required.
   */
  public static class ActionMeetingContentFragmentToMeetingContainerRecordingsFragment implements NavDirections {
    /**
     * Always holds meetingTitle, containerId and conversationId, each non-null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores in parameter order, so the first null argument in that order is the one
     * named in the exception.
     */
    private ActionMeetingContentFragmentToMeetingContainerRecordingsFragment(
        @NonNull String meetingTitle, @NonNull UUID containerId, @NonNull UUID conversationId) {
      if (meetingTitle == null) {
        throw new IllegalArgumentException("Argument \"meetingTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingTitle", meetingTitle);
      if (containerId == null) {
        throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("containerId", containerId);
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    /**
     * Replaces meetingTitle and returns this for chaining.
     */
    public ActionMeetingContentFragmentToMeetingContainerRecordingsFragment setMeetingTitle(
        @NonNull String meetingTitle) {
      if (meetingTitle == null) {
        throw new IllegalArgumentException("Argument \"meetingTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingTitle", meetingTitle);
      return this;
    }

    /**
     * Replaces containerId after a null check.
     */
    public ActionMeetingContentFragmentToMeetingContainerRecordingsFragment setContainerId(
        @NonNull UUID containerId) {
      if (containerId == null) {
        throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("containerId", containerId);
      return this;
    }

    /**
     * Replaces conversationId after a null check.
     */
    public ActionMeetingContentFragmentToMeetingContainerRecordingsFragment setConversationId(
        @NonNull UUID conversationId) {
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
      // Writes the title as a string and each UUID through the same Serializable selection used
      // elsewhere in this file.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("meetingTitle")) {
        String meetingTitle = (String) arguments.get("meetingTitle");
        __outBundle.putString("meetingTitle", meetingTitle);
      }
      if (arguments.containsKey("containerId")) {
        UUID containerId = (UUID) arguments.get("containerId");
        // containerId is non-null and UUID is not Parcelable, so putSerializable is used.
        if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
          __outBundle.putParcelable("containerId", Parcelable.class.cast(containerId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("containerId", Serializable.class.cast(containerId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("conversationId")) {
        UUID conversationId = (UUID) arguments.get("conversationId");
        // conversationId follows the same path and is stored as a Serializable.
        if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
          __outBundle.putParcelable("conversationId", Parcelable.class.cast(conversationId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("conversationId", Serializable.class.cast(conversationId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; used in equals, hashCode and toString.
      return R.id.action_meetingContentFragment_to_meetingContainerRecordingsFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getMeetingTitle() {
      // Returns the title; never null after construction.
      return (String) arguments.get("meetingTitle");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UUID getContainerId() {
      return (UUID) arguments.get("containerId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UUID getConversationId() {
      return (UUID) arguments.get("conversationId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMeetingContentFragmentToMeetingContainerRecordingsFragment that = (ActionMeetingContentFragmentToMeetingContainerRecordingsFragment) object;
      // Three presence-and-value checks, then the action id. Only the values can differ, since
      // every key is always present.
      if (arguments.containsKey("meetingTitle") != that.arguments.containsKey("meetingTitle")) {
        return false;
      }
      if (getMeetingTitle() != null ? !getMeetingTitle().equals(that.getMeetingTitle()) : that.getMeetingTitle() != null) {
        return false;
      }
      if (arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
        return false;
      }
      if (getContainerId() != null ? !getContainerId().equals(that.getContainerId()) : that.getContainerId() != null) {
        return false;
      }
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
      // Folds meetingTitle, containerId, conversationId and actionId in order with the factor of
      // 31 and int wrap-around.
      result = 31 * result + (getMeetingTitle() != null ? getMeetingTitle().hashCode() : 0);
      result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug listing of the title and both ids.
      return "ActionMeetingContentFragmentToMeetingContainerRecordingsFragment(actionId=" + getActionId() + "){"
          + "meetingTitle=" + getMeetingTitle()
          + ", containerId=" + getContainerId()
          + ", conversationId=" + getConversationId()
          + "}";
    }
  }

  /**
   * Action to the meeting container information screen, carrying a String meetingTitle and two
   * UUIDs, conversationId and meetingContainerId, all required.
   */
  public static class ActionMeetingContentFragmentToMeetingContainerInformationFragment implements NavDirections {
    /**
     * Its container id is stored under meetingContainerId, not containerId as in the sibling
     * actions.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Stores meetingTitle, then conversationId, then meetingContainerId, each after its own null
     * check.
     */
    private ActionMeetingContentFragmentToMeetingContainerInformationFragment(
        @NonNull String meetingTitle, @NonNull UUID conversationId,
        @NonNull UUID meetingContainerId) {
      if (meetingTitle == null) {
        throw new IllegalArgumentException("Argument \"meetingTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingTitle", meetingTitle);
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      if (meetingContainerId == null) {
        throw new IllegalArgumentException("Argument \"meetingContainerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingContainerId", meetingContainerId);
    }

    /**
     * Replaces meetingTitle and returns this for chaining.
     */
    public ActionMeetingContentFragmentToMeetingContainerInformationFragment setMeetingTitle(
        @NonNull String meetingTitle) {
      if (meetingTitle == null) {
        throw new IllegalArgumentException("Argument \"meetingTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingTitle", meetingTitle);
      return this;
    }

    /**
     * Replaces conversationId after refusing null.
     */
    public ActionMeetingContentFragmentToMeetingContainerInformationFragment setConversationId(
        @NonNull UUID conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    /**
     * Replaces meetingContainerId after refusing null; the key name matches the one getArguments
     * writes.
     */
    public ActionMeetingContentFragmentToMeetingContainerInformationFragment setMeetingContainerId(
        @NonNull UUID meetingContainerId) {
      if (meetingContainerId == null) {
        throw new IllegalArgumentException("Argument \"meetingContainerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingContainerId", meetingContainerId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Bundle keys are meetingTitle, conversationId and meetingContainerId, the same names as the
      // map keys.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("meetingTitle")) {
        String meetingTitle = (String) arguments.get("meetingTitle");
        __outBundle.putString("meetingTitle", meetingTitle);
      }
      if (arguments.containsKey("conversationId")) {
        UUID conversationId = (UUID) arguments.get("conversationId");
        // Non-null UUID that is not Parcelable, so conversationId is stored through
        // putSerializable.
        if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
          __outBundle.putParcelable("conversationId", Parcelable.class.cast(conversationId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("conversationId", Serializable.class.cast(conversationId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("meetingContainerId")) {
        UUID meetingContainerId = (UUID) arguments.get("meetingContainerId");
        // Same choice for meetingContainerId, which also ends in putSerializable.
        if (Parcelable.class.isAssignableFrom(UUID.class) || meetingContainerId == null) {
          __outBundle.putParcelable("meetingContainerId", Parcelable.class.cast(meetingContainerId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __outBundle.putSerializable("meetingContainerId", Serializable.class.cast(meetingContainerId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; used in equals, hashCode and toString.
      return R.id.action_meetingContentFragment_to_meetingContainerInformationFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getMeetingTitle() {
      return (String) arguments.get("meetingTitle");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UUID getConversationId() {
      return (UUID) arguments.get("conversationId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UUID getMeetingContainerId() {
      // Returns the container UUID stored under meetingContainerId.
      return (UUID) arguments.get("meetingContainerId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Compares meetingTitle, conversationId and meetingContainerId in that order, then the
      // action id.
      ActionMeetingContentFragmentToMeetingContainerInformationFragment that = (ActionMeetingContentFragmentToMeetingContainerInformationFragment) object;
      if (arguments.containsKey("meetingTitle") != that.arguments.containsKey("meetingTitle")) {
        return false;
      }
      if (getMeetingTitle() != null ? !getMeetingTitle().equals(that.getMeetingTitle()) : that.getMeetingTitle() != null) {
        return false;
      }
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("meetingContainerId") != that.arguments.containsKey("meetingContainerId")) {
        return false;
      }
      if (getMeetingContainerId() != null ? !getMeetingContainerId().equals(that.getMeetingContainerId()) : that.getMeetingContainerId() != null) {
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
      // Hash order follows the constructor order: meetingTitle, conversationId,
      // meetingContainerId, then actionId.
      result = 31 * result + (getMeetingTitle() != null ? getMeetingTitle().hashCode() : 0);
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getMeetingContainerId() != null ? getMeetingContainerId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text naming meetingContainerId, so it reads differently from the containerId used in
      // sibling actions.
      return "ActionMeetingContentFragmentToMeetingContainerInformationFragment(actionId=" + getActionId() + "){"
          + "meetingTitle=" + getMeetingTitle()
          + ", conversationId=" + getConversationId()
          + ", meetingContainerId=" + getMeetingContainerId()
          + "}";
    }
  }
}
