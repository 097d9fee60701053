/*
 * Builds the navigation actions that lead away from the meeting information screen. Two of them
 * are local actions that keep their arguments in a private map; the other two are global actions
 * obtained by delegating to NavMeetingsDirections. Each local action returns a fixed action id
 * from R and turns its map into a new Bundle whenever getArguments is called. Setters can
 * therefore change values at any time before the bundle is requested. Actions of the same class
 * compare equal when their argument values and action id match.
 */
package com.daltadex.teams.ui.meetings.information;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.NavMeetingsDirections;
import com.daltadex.teams.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class MeetingInformationFragmentDirections {
  /**
   * Private and empty, so the class is used only through its static methods.
   */
  private MeetingInformationFragmentDirections() {
  }

  /**
   * Returns a new action on each call; its constructor rejects a null conversationId.
   */
  @NonNull
  public static ActionMeetingInformationFragmentToMessageFragment actionMeetingInformationFragmentToMessageFragment(
      @NonNull String conversationId) {
    return new ActionMeetingInformationFragmentToMessageFragment(conversationId);
  }

  @NonNull
  public static ActionMeetingInformationToMeetingSchedulerFragment actionMeetingInformationToMeetingSchedulerFragment(
      @NonNull UUID meetingId, @NonNull String eventId) {
    return new ActionMeetingInformationToMeetingSchedulerFragment(meetingId, eventId);
  }

  /**
   * Pure pass-through: the returned object, its action id and its argument checks all come from
   * NavMeetingsDirections.
   */
  @NonNull
  public static NavMeetingsDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String email) {
    return NavMeetingsDirections.actionGlobalContactCardFragment(email);
  }

  /**
   * Same pass-through; both UUIDs and the flag are passed on without change.
   */
  @NonNull
  public static NavMeetingsDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
      @NonNull UUID peopleId, @NonNull UUID conversationId, boolean canEdit) {
    return NavMeetingsDirections.actionGlobalMeetingContentFragment(peopleId, conversationId, canEdit);
  }

  /**
   * Holds a single conversationId string under the key that getArguments writes into the bundle.
   */
  public static class ActionMeetingInformationFragmentToMessageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMeetingInformationFragmentToMessageFragment(@NonNull String conversationId) {
      // The check runs even with the NonNull annotation, because the annotation is not enforced at
      // runtime.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    /**
     * Replaces the value on this same action and returns it, so calls can be chained.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMeetingInformationFragmentToMessageFragment setConversationId(
        @NonNull String conversationId) {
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
      Bundle __result = new Bundle();
      // The constructor always stores conversationId and no method removes it, so this check
      // always passes and the bundle holds exactly one string entry.
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed for every instance of this class, so two equal instances always share it.
      return R.id.action_meetingInformationFragment_to_messageFragment;
    }

    @SuppressWarnings("unchecked")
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
      ActionMeetingInformationFragmentToMessageFragment that = (ActionMeetingInformationFragmentToMessageFragment) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      // Checked last, after the argument value; for two instances of this class the ids always
      // match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: conversationId "a" (hash 97) gives 31*1+97=128, then 31*128 plus the action id,
      // that is 3968 plus the id. Overflow wraps in int arithmetic.
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMeetingInformationFragmentToMessageFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + "}";
    }
  }

  /**
   * Carries a UUID meetingId and a String eventId. The UUID needs the type branch in getArguments,
   * because a Bundle has no dedicated put method for it.
   */
  public static class ActionMeetingInformationToMeetingSchedulerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMeetingInformationToMeetingSchedulerFragment(@NonNull UUID meetingId,
        @NonNull String eventId) {
      // Checked and stored in parameter order. A null eventId throws after meetingId was already
      // stored, but the constructor throwing means no partly filled instance is returned.
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingId", meetingId);
      if (eventId == null) {
        throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventId", eventId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMeetingInformationToMeetingSchedulerFragment setMeetingId(
        @NonNull UUID meetingId) {
      // Replaces the meeting id on this same action and returns it for chaining. A null is
      // rejected and the previous value is kept.
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingId", meetingId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMeetingInformationToMeetingSchedulerFragment setEventId(@NonNull String eventId) {
      if (eventId == null) {
        throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventId", eventId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("meetingId")) {
        UUID meetingId = (UUID) arguments.get("meetingId");
        // Chooses the Bundle put method from the UUID class. UUID does not implement Parcelable
        // but does implement Serializable, so a non-null id always goes through putSerializable
        // under the same key. The first branch would also catch a null value, but the constructor
        // and setter never store one.
        if (Parcelable.class.isAssignableFrom(UUID.class) || meetingId == null) {
          __result.putParcelable("meetingId", (Parcelable) Parcelable.class.cast(meetingId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __result.putSerializable("meetingId", (Serializable) Serializable.class.cast(meetingId));
        } else {
          // Reached only for a type that is neither Parcelable nor Serializable, and UUID is
          // Serializable.
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("eventId")) {
        String eventId = (String) arguments.get("eventId");
        __result.putString("eventId", eventId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed resource id for this action; equals compares it and hashCode adds it last.
      return R.id.action_meetingInformation_to_meetingSchedulerFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getMeetingId() {
      return (UUID) arguments.get("meetingId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEventId() {
      return (String) arguments.get("eventId");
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
      ActionMeetingInformationToMeetingSchedulerFragment that = (ActionMeetingInformationToMeetingSchedulerFragment) object;
      // Compares presence and then value for each key, meetingId first. UUID.equals compares the
      // id bits, so two separate UUID objects with the same value count as equal.
      if (arguments.containsKey("meetingId") != that.arguments.containsKey("meetingId")) {
        return false;
      }
      if (getMeetingId() != null ? !getMeetingId().equals(that.getMeetingId()) : that.getMeetingId() != null) {
        return false;
      }
      if (arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
        return false;
      }
      if (getEventId() != null ? !getEventId().equals(that.getEventId()) : that.getEventId() != null) {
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
      // With meetingId hash h and eventId "e" (hash 101), the result is 31+h, then 31*(31+h)+101,
      // then 31 times that plus the action id, all in wrapping int arithmetic.
      result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
      result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the numeric action id, then the UUID in its standard text form and the event id.
      return "ActionMeetingInformationToMeetingSchedulerFragment(actionId=" + getActionId() + "){"
          + "meetingId=" + getMeetingId()
          + ", eventId=" + getEventId()
          + "}";
    }
  }
}
