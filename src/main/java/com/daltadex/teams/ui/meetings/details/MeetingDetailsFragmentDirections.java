/*
 * Creates the NavDirections objects that carry arguments from the meeting details screen to the
 * scheduler and to room selection. Each action keeps its arguments in a map until the navigation
 * component calls getArguments, which writes them into a fresh Bundle under fixed keys, while
 * getActionId picks the move in the graph. The scheduler action needs a non-null meeting id and
 * event id and rejects nulls in its constructor and setters. The room action takes two invitee
 * arrays and leaves the rest optional, writing null or 0L into the bundle for ids, times and
 * timezone that were never set.
 */
package com.daltadex.teams.ui.meetings.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.MeetingInvitee;
import com.daltadex.scf.commonhead.models.TimezoneItem;
import com.daltadex.teams.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

/**
 * Static factories for the navigation actions that start from the meeting details screen: editing
 * the meeting in the scheduler and changing its room.
 */
public class MeetingDetailsFragmentDirections {
  /**
   * The private constructor means the class only groups the static factories and the nested action
   * types.
   */
  private MeetingDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionToMeetingSchedulerFragment actionToMeetingSchedulerFragment(
      @NonNull UUID meetingId, @NonNull String eventId) {
    // The null checks are left to the action's constructor, which throws IllegalArgumentException
    // for a null meetingId or eventId.
    return new ActionToMeetingSchedulerFragment(meetingId, eventId);
  }

  @NonNull
  public static ActionToAddRoomFragment actionToAddRoomFragment(
      @NonNull MeetingInvitee[] roomSelected, @NonNull MeetingInvitee[] inviteesSelected) {
    // Both arrays are stored as given, not copied, so later changes to their elements show up in
    // this action.
    return new ActionToAddRoomFragment(roomSelected, inviteesSelected);
  }

  public static class ActionToMeetingSchedulerFragment implements NavDirections {
    /**
     * Maps argument name to value. The constructor fills both keys, and only the null-checked
     * setters replace them.
     */
    private final HashMap arguments = new HashMap();

    /**
     * meetingId is checked and stored before eventId is checked, so a null eventId throws after
     * meetingId has been validated.
     */
    @SuppressWarnings("unchecked")
    private ActionToMeetingSchedulerFragment(@NonNull UUID meetingId,
        @NonNull String eventId) {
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
    public ActionToMeetingSchedulerFragment setMeetingId(
        @NonNull UUID meetingId) {
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      // Replacing a value keeps the same set of keys, so equals for this action in effect compares
      // just the two values and the action id.
      this.arguments.put("meetingId", meetingId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToMeetingSchedulerFragment setEventId(@NonNull String eventId) {
      // This is the same check as in the constructor, so eventId stays non-null after every
      // change.
      if (eventId == null) {
        throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventId", eventId);
      return this;
    }

    /**
     * Builds a new Bundle on each call. meetingId goes in through the Parcelable or Serializable
     * path and eventId as a plain string.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("meetingId")) {
        UUID meetingId = (UUID) arguments.get("meetingId");
        // UUID implements Serializable but not Parcelable, so a non-null meetingId skips this
        // branch. The receiving side has to read it back as a Serializable.
        if (Parcelable.class.isAssignableFrom(UUID.class) || meetingId == null) {
          __result.putParcelable("meetingId", (Parcelable) Parcelable.class.cast(meetingId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __result.putSerializable("meetingId", (Serializable) Serializable.class.cast(meetingId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("eventId")) {
        String eventId = (String) arguments.get("eventId");
        // eventId is non-null here because of the checks in the constructor and the setter.
        __result.putString("eventId", eventId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The graph names no action id for this move; the destination id navigates the same way.
      return R.id.meetingSchedulerFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getMeetingId() {
      // The cast reads back from the untyped map. The constructor makes sure the key exists.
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
      ActionToMeetingSchedulerFragment that = (ActionToMeetingSchedulerFragment) object;
      if (arguments.containsKey("meetingId") != that.arguments.containsKey("meetingId")) {
        return false;
      }
      // After construction both values are non-null, so these checks come down to UUID.equals and
      // String.equals.
      if (getMeetingId() != null ? !getMeetingId().equals(that.getMeetingId()) : that.getMeetingId() != null) {
        return false;
      }
      if (arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
        return false;
      }
      if (getEventId() != null ? !getEventId().equals(that.getEventId()) : that.getEventId() != null) {
        return false;
      }
      // getActionId returns a constant, so two instances of the same class always match here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * For meetingId hash m and eventId hash e this gives 29791 + 961m + 31e + actionId, with int
     * overflow wrapping.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
      result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id is printed as a number, and the two values through their own toString.
      return "ActionToMeetingSchedulerFragment(actionId=" + getActionId() + "){"
          + "meetingId=" + getMeetingId()
          + ", eventId=" + getEventId()
          + "}";
    }
  }

  public static class ActionToAddRoomFragment implements NavDirections {
    /**
     * For the room action, a missing key rather than a null value is what marks an optional
     * argument as unset.
     */
    private final HashMap arguments = new HashMap();

    private ActionToAddRoomFragment(MeetingInvitee[] roomSelected,
        MeetingInvitee[] inviteesSelected) {
      // Neither array is null-checked, so either may be null. A null array is written to the
      // bundle as a null entry.
      this.arguments.put("roomSelected", roomSelected);
      this.arguments.put("inviteesSelected", inviteesSelected);
    }

    /**
     * Replaces the stored array reference. Like the constructor, it accepts null.
     */
    public ActionToAddRoomFragment setRoomSelected(MeetingInvitee[] roomSelected) {
      this.arguments.put("roomSelected", roomSelected);
      return this;
    }

    public ActionToAddRoomFragment setInviteesSelected(
        MeetingInvitee[] inviteesSelected) {
      this.arguments.put("inviteesSelected", inviteesSelected);
      return this;
    }

    /**
     * Accepts null, with the same explicit-null versus unset distinction as the other id setters.
     */
    public ActionToAddRoomFragment setConversationId(UUID conversationId) {
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    /**
     * A null id is still stored, which makes the key present. getArguments then writes null under
     * it, the same as when it is unset, but equals still tells the two cases apart.
     */
    public ActionToAddRoomFragment setMeetingId(UUID meetingId) {
      this.arguments.put("meetingId", meetingId);
      return this;
    }

    /**
     * A null eventId is stored as a present key. getArguments writes null for it whether it was
     * set to null or never set.
     */
    public ActionToAddRoomFragment setEventId(String eventId) {
      this.arguments.put("eventId", eventId);
      return this;
    }

    /**
     * The long is boxed into the map and unboxed again in getArguments and getStartTime.
     */
    public ActionToAddRoomFragment setStartTime(long startTime) {
      this.arguments.put("startTime", startTime);
      return this;
    }

    public ActionToAddRoomFragment setEndTime(long endTime) {
      this.arguments.put("endTime", endTime);
      return this;
    }

    /**
     * Unlike the other actions, this one accepts a null timeZone and stores it as an explicit
     * entry.
     */
    public ActionToAddRoomFragment setTimeZone(TimezoneItem timeZone) {
      this.arguments.put("timeZone", timeZone);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // roomSelected and inviteesSelected are always present, because the constructor puts both
      // even when they are null.
      if (arguments.containsKey("roomSelected")) {
        MeetingInvitee[] roomSelected = (MeetingInvitee[]) arguments.get("roomSelected");
        // The array is written as a Parcelable array, so the receiver reads it with
        // getParcelableArray, which returns Parcelable[] rather than MeetingInvitee[].
        bundle.putParcelableArray("roomSelected", roomSelected);
      }
      if (arguments.containsKey("inviteesSelected")) {
        MeetingInvitee[] inviteesSelected = (MeetingInvitee[]) arguments.get("inviteesSelected");
        bundle.putParcelableArray("inviteesSelected", inviteesSelected);
      }
      if (arguments.containsKey("conversationId")) {
        UUID conversationId = (UUID) arguments.get("conversationId");
        // Same branch choice as for meetingId: a non-null UUID is written as a Serializable, and a
        // stored null takes the putParcelable branch and writes null.
        if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
          bundle.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          bundle.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset keys still get an entry, so the bundle always holds conversationId, meetingId,
        // eventId, startTime, endTime and timeZone.
        bundle.putSerializable("conversationId", null);
      }
      if (arguments.containsKey("meetingId")) {
        UUID meetingId = (UUID) arguments.get("meetingId");
        if (Parcelable.class.isAssignableFrom(UUID.class) || meetingId == null) {
          bundle.putParcelable("meetingId", (Parcelable) Parcelable.class.cast(meetingId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          bundle.putSerializable("meetingId", (Serializable) Serializable.class.cast(meetingId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        bundle.putSerializable("meetingId", null);
      }
      if (arguments.containsKey("eventId")) {
        String eventId = (String) arguments.get("eventId");
        bundle.putString("eventId", eventId);
      } else {
        bundle.putString("eventId", null);
      }
      if (arguments.containsKey("startTime")) {
        // setStartTime takes only a primitive long, so the stored value cannot be null when it is
        // unboxed here.
        long startTime = (long) arguments.get("startTime");
        bundle.putLong("startTime", startTime);
      } else {
        // This action's constructor does not take startTime, endTime or timeZone. When they are
        // unset, the bundle carries 0L, 0L and null for them. The other two actions require these
        // values in their constructors.
        bundle.putLong("startTime", 0L);
      }
      if (arguments.containsKey("endTime")) {
        // As with startTime, the stored value came from a primitive and unboxes without a null.
        long endTime = (long) arguments.get("endTime");
        bundle.putLong("endTime", endTime);
      } else {
        bundle.putLong("endTime", 0L);
      }
      if (arguments.containsKey("timeZone")) {
        TimezoneItem timeZone = (TimezoneItem) arguments.get("timeZone");
        // The branch depends on which interface TimezoneItem implements: Parcelable puts it as a
        // Parcelable, otherwise Serializable, and a null value goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(TimezoneItem.class) || timeZone == null) {
          bundle.putParcelable("timeZone", (Parcelable) Parcelable.class.cast(timeZone));
        } else if (Serializable.class.isAssignableFrom(TimezoneItem.class)) {
          bundle.putSerializable("timeZone", (Serializable) Serializable.class.cast(timeZone));
        } else {
          throw new UnsupportedOperationException(TimezoneItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        bundle.putSerializable("timeZone", null);
      }
      return bundle;
    }

    @Override
    public int getActionId() {
      // The action id also takes part in equals and hashCode below.
      return R.id.action_to_addRoomFragment;
    }

    /**
     * Returns the stored array itself, so changes made through it alter the bundle produced later.
     */
    public MeetingInvitee[] getRoomSelected() {
      return (MeetingInvitee[]) arguments.get("roomSelected");
    }

    public MeetingInvitee[] getInviteesSelected() {
      // Also returns the stored array itself, not a copy.
      return (MeetingInvitee[]) arguments.get("inviteesSelected");
    }

    public UUID getConversationId() {
      // Returns null both when conversationId was never set and when it was set to null.
      return (UUID) arguments.get("conversationId");
    }

    public UUID getMeetingId() {
      return (UUID) arguments.get("meetingId");
    }

    public String getEventId() {
      return (String) arguments.get("eventId");
    }

    public long getStartTime() {
      // Without setStartTime, returns 0L, the same default that getArguments puts in the
      // bundle.
      return arguments.containsKey("startTime") ? (long) arguments.get("startTime") : 0L;
    }

    public long getEndTime() {
      // Without setEndTime, returns 0L, the same as getStartTime.
      return arguments.containsKey("endTime") ? (long) arguments.get("endTime") : 0L;
    }

    public TimezoneItem getTimeZone() {
      // Null when never set or set to null. getArguments writes null in both cases.
      return (TimezoneItem) arguments.get("timeZone");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          // Instances of different action classes are never equal, even when their arguments
          // match.
          return false;
      }
      // The cast is safe because getClass was checked to match just above.
      ActionToAddRoomFragment that = (ActionToAddRoomFragment) object;
      if (arguments.containsKey("roomSelected") != that.arguments.containsKey("roomSelected")) {
        return false;
      }
      // Arrays compare by reference through Object.equals, so two actions that hold separate
      // arrays with the same invitees are not equal.
      if (getRoomSelected() != null ? !getRoomSelected().equals(that.getRoomSelected()) : that.getRoomSelected() != null) {
        return false;
      }
      if (arguments.containsKey("inviteesSelected") != that.arguments.containsKey("inviteesSelected")) {
        return false;
      }
      if (getInviteesSelected() != null ? !getInviteesSelected().equals(that.getInviteesSelected()) : that.getInviteesSelected() != null) {
        return false;
      }
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      // Once key presence matches, this compares the UUIDs by value, with two nulls counting as
      // equal.
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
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
      if (arguments.containsKey("startTime") != that.arguments.containsKey("startTime")) {
        return false;
      }
      // getStartTime returns 0L when unset, so only the key check above separates an unset time
      // from an explicit setStartTime(0L).
      if (getStartTime() != that.getStartTime()) {
        return false;
      }
      if (arguments.containsKey("endTime") != that.arguments.containsKey("endTime")) {
        return false;
      }
      // The same rule applies to endTime: an explicit 0L and an unset value differ only by key
      // presence.
      if (getEndTime() != that.getEndTime()) {
        return false;
      }
      if (arguments.containsKey("timeZone") != that.arguments.containsKey("timeZone")) {
        return false;
      }
      // TimezoneItem's own equals decides this comparison.
      if (getTimeZone() != null ? !getTimeZone().equals(that.getTimeZone()) : that.getTimeZone() != null) {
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
      // Arrays.hashCode folds in the array elements in order, and a null array contributes 0.
      result = 31 * result + Arrays.hashCode(getRoomSelected());
      result = 31 * result + Arrays.hashCode(getInviteesSelected());
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
      result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
      // Folds the 64-bit time into an int by XORing its high and low halves. For example,
      // 0x1_00000002L gives 1 ^ 2 = 3.
      result = 31 * result + (int) (getStartTime() ^ (getStartTime() >>> 32));
      result = 31 * result + (int) (getEndTime() ^ (getEndTime() >>> 32));
      result = 31 * result + (getTimeZone() != null ? getTimeZone().hashCode() : 0);
      // The action id is a constant added last, so every hash of this class is shifted by the same
      // amount.
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * The arrays print with the default Object.toString, a type-and-hash string, not their
     * invitees.
     */
    @Override
    public String toString() {
      // The argument order here matches getArguments and hashCode.
      return "ActionToAddRoomFragment(actionId=" + getActionId() + "){"
          + "roomSelected=" + getRoomSelected()
          + ", inviteesSelected=" + getInviteesSelected()
          + ", conversationId=" + getConversationId()
          + ", meetingId=" + getMeetingId()
          + ", eventId=" + getEventId()
          + ", startTime=" + getStartTime()
          + ", endTime=" + getEndTime()
          + ", timeZone=" + getTimeZone()
          + "}";
    }
  }
}
