/*
 * Builds the navigation requests that lead away from the meeting scheduler screen, one static
 * factory per destination. Four of the five factories return a NavDirections class of their own.
 * Each of these four keeps its values in a private untyped map: the constructor stores the
 * required ones and chained setters store the optional ones. getArguments turns that map into the
 * Bundle the destination reads, while getActionId names the navigation action. The time-zone
 * destination takes no arguments, so it uses the library's ActionOnlyNavDirections instead.
 */
package com.daltadex.teams.ui.meetings.scheduling;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.MeetingInvitee;
import com.daltadex.scf.commonhead.models.TimezoneItem;
import com.daltadex.teams.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

public class MeetingSchedulerFragmentDirections {
  /**
   * Private, so the class is used only through its static factory methods and never instantiated.
   */
  private MeetingSchedulerFragmentDirections() {}

  /**
   * Returns an action with neither argument stored; getArguments still writes pmrLink as an empty
   * string and pmrSelected as false, so the destination always finds both keys.
   */
  public static ActionToMeetingScheduleLinkFragment actionToMeetingScheduleLinkFragment() {
    return new ActionToMeetingScheduleLinkFragment();
  }

  /**
   * No arguments are carried, so the ActionOnlyNavDirections holds just the action id and hands
   * back an empty bundle.
   */
  public static NavDirections actionToMeetingSchedulerTimeZoneFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_meetingSchedulerTimeZoneFragment);
  }

  /**
   * Required values go through the constructor, which throws IllegalArgumentException for a null
   * timeZone but stores a null inviteesSelected as is; the three optional identifiers are added
   * afterwards with the chained setters.
   */
  public static ActionToAddInviteesFragment actionToAddInviteesFragment(
      MeetingInvitee[] inviteesSelected, long startTime, long endTime,
      TimezoneItem timeZone) {
    return new ActionToAddInviteesFragment(inviteesSelected, startTime, endTime, timeZone);
  }

  /**
   * The constructor rejects a null timeZone or a null inviteesSelected with
   * IllegalArgumentException, so no action exists unless both are present; note the parameter
   * order puts the times first, unlike the add-invitees factory.
   */
  public static ActionToMeetingCheckAvailabilityFragment
      actionToMeetingCheckAvailabilityFragment(long startTime, long endTime,
          TimezoneItem timeZone, MeetingInvitee[] inviteesSelected) {
    return new ActionToMeetingCheckAvailabilityFragment(startTime, endTime, timeZone,
        inviteesSelected);
  }

  /**
   * Neither array is null-checked; a null is stored under its key and later written to the bundle
   * as a null parcelable array.
   */
  public static ActionToAddRoomFragment actionToAddRoomFragment(
      MeetingInvitee[] roomSelected, MeetingInvitee[] inviteesSelected) {
    return new ActionToAddRoomFragment(roomSelected, inviteesSelected);
  }

  public static class ActionToMeetingScheduleLinkFragment implements NavDirections {
    /**
     * Keys match the bundle keys; a key exists only after its setter has run, and getArguments,
     * getPmrSelected and equals all test that with containsKey.
     */
    private final HashMap arguments = new HashMap();

    private ActionToMeetingScheduleLinkFragment() {}

    /**
     * Once set, the key always holds a non-null string, because null is rejected with
     * IllegalArgumentException.
     */
    public ActionToMeetingScheduleLinkFragment setPmrLink(String pmrLink) {
      if (pmrLink == null) {
        throw new IllegalArgumentException("Argument \"pmrLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pmrLink", pmrLink);
      return this;
    }

    public ActionToMeetingScheduleLinkFragment setPmrSelected(boolean pmrSelected) {
      // Stored boxed; the (boolean) casts in getArguments and getPmrSelected unbox it.
      this.arguments.put("pmrSelected", Boolean.valueOf(pmrSelected));
      return this;
    }

    @Override
    public Bundle getArguments() {
      // Absent keys get defaults, an empty string and false, so even an action built with no
      // setter calls yields a bundle holding both keys.
      Bundle bundle = new Bundle();
      if (arguments.containsKey("pmrLink")) {
        String pmrLink = (String) arguments.get("pmrLink");
        bundle.putString("pmrLink", pmrLink);
      } else {
        bundle.putString("pmrLink", "");
      }
      if (arguments.containsKey("pmrSelected")) {
        boolean pmrSelected = (boolean) arguments.get("pmrSelected");
        bundle.putBoolean("pmrSelected", pmrSelected);
      } else {
        bundle.putBoolean("pmrSelected", false);
      }
      return bundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_meetingScheduleLinkFragment;
    }

    /**
     * Returns null when setPmrLink was never called, whereas getArguments writes an empty string
     * in that case.
     */
    public String getPmrLink() {
      return (String) arguments.get("pmrLink");
    }

    public boolean getPmrSelected() {
      // Checked first because unboxing the null that the map returns for a missing key would throw
      // NullPointerException.
      if (!arguments.containsKey("pmrSelected")) {
        return false;
      }
      return (boolean) arguments.get("pmrSelected");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToMeetingScheduleLinkFragment that = (ActionToMeetingScheduleLinkFragment) object;
      // Presence is compared before value, so an action whose pmrSelected was set to false is
      // unequal to one where it was never set, even though getPmrSelected reports false for both.
      if (arguments.containsKey("pmrLink") != that.arguments.containsKey("pmrLink")) {
        return false;
      }
      if (getPmrLink() != null ? !getPmrLink().equals(that.getPmrLink()) : that.getPmrLink() != null) {
        return false;
      }
      if (arguments.containsKey("pmrSelected") != that.arguments.containsKey("pmrSelected")) {
        return false;
      }
      if (getPmrSelected() != that.getPmrSelected()) {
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
      // Key presence is not hashed, so the two actions from the equals example share a hash while
      // comparing unequal, which the equals and hashCode contract permits.
      result = 31 * result + (getPmrLink() != null ? getPmrLink().hashCode() : 0);
      result = 31 * result + (getPmrSelected() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints getter values, so an unset link shows as null rather than the empty string the
      // bundle would carry.
      return "ActionToMeetingScheduleLinkFragment(actionId=" + getActionId() + "){"
          + "pmrLink=" + getPmrLink()
          + ", pmrSelected=" + getPmrSelected()
          + "}";
    }
  }

  public static class ActionToMeetingCheckAvailabilityFragment implements NavDirections {
    /**
     * The constructor always stores startTime, endTime, timeZone and inviteesSelected;
     * conversationId, meetingId and eventId appear only after their setters run.
     */
    private final HashMap arguments = new HashMap();

    private ActionToMeetingCheckAvailabilityFragment(long startTime, long endTime,
        TimezoneItem timeZone, MeetingInvitee[] inviteesSelected) {
      // The times are stored before the null checks, but a throw abandons the half-built object,
      // so no caller can reach it.
      this.arguments.put("startTime", startTime);
      this.arguments.put("endTime", endTime);
      if (timeZone == null) {
        throw new IllegalArgumentException("Argument \"timeZone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("timeZone", timeZone);
      if (inviteesSelected == null) {
        throw new IllegalArgumentException("Argument \"inviteesSelected\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inviteesSelected", inviteesSelected);
    }

    public ActionToMeetingCheckAvailabilityFragment setConversationId(
        UUID conversationId) {
      // No null check: passing null still creates the key, which getArguments then writes as a
      // null entry and equals counts as present.
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    public ActionToMeetingCheckAvailabilityFragment setMeetingId(UUID meetingId) {
      this.arguments.put("meetingId", meetingId);
      return this;
    }

    /**
     * A null eventId is accepted and stored; it reaches the bundle through putString as a null
     * value.
     */
    public ActionToMeetingCheckAvailabilityFragment setEventId(String eventId) {
      this.arguments.put("eventId", eventId);
      return this;
    }

    public ActionToMeetingCheckAvailabilityFragment setStartTime(long startTime) {
      this.arguments.put("startTime", startTime);
      return this;
    }

    public ActionToMeetingCheckAvailabilityFragment setEndTime(long endTime) {
      this.arguments.put("endTime", endTime);
      return this;
    }

    public ActionToMeetingCheckAvailabilityFragment setTimeZone(
        TimezoneItem timeZone) {
      // Repeats the constructor's non-null rule, so a later setter call cannot leave timeZone
      // empty.
      if (timeZone == null) {
        throw new IllegalArgumentException("Argument \"timeZone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("timeZone", timeZone);
      return this;
    }

    public ActionToMeetingCheckAvailabilityFragment setInviteesSelected(
        MeetingInvitee[] inviteesSelected) {
      // Keeps inviteesSelected non-null after construction, matching the constructor check.
      if (inviteesSelected == null) {
        throw new IllegalArgumentException("Argument \"inviteesSelected\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("inviteesSelected", inviteesSelected);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // The three optional identifiers are always written, as null when unset, so the destination
      // finds their keys either way; the times, timeZone and inviteesSelected are written only
      // when present, and the constructor has already stored each of them.
      Bundle bundle = new Bundle();
      if (arguments.containsKey("conversationId")) {
        UUID conversationId = (UUID) arguments.get("conversationId");
        // UUID implements Serializable but not Parcelable, so a non-null id takes the
        // putSerializable branch; a null id short-circuits into putParcelable, where casting null
        // succeeds and a null entry is stored.
        if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
          bundle.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          bundle.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset id becomes an explicit null entry rather than a missing key.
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
        long startTime = (long) arguments.get("startTime");
        bundle.putLong("startTime", startTime);
      }
      if (arguments.containsKey("endTime")) {
        long endTime = (long) arguments.get("endTime");
        bundle.putLong("endTime", endTime);
      }
      if (arguments.containsKey("timeZone")) {
        TimezoneItem timeZone = (TimezoneItem) arguments.get("timeZone");
        // The storage method for TimezoneItem is chosen at run time from the interface the type
        // implements; the constructor and setter keep the value non-null here.
        if (Parcelable.class.isAssignableFrom(TimezoneItem.class) || timeZone == null) {
          bundle.putParcelable("timeZone", (Parcelable) Parcelable.class.cast(timeZone));
        } else if (Serializable.class.isAssignableFrom(TimezoneItem.class)) {
          bundle.putSerializable("timeZone", (Serializable) Serializable.class.cast(timeZone));
        } else {
          throw new UnsupportedOperationException(TimezoneItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("inviteesSelected")) {
        MeetingInvitee[] inviteesSelected = (MeetingInvitee[]) arguments.get("inviteesSelected");
        // Passing MeetingInvitee[] to putParcelableArray compiles only because the element type is
        // a Parcelable subtype, so no copy or cast is needed.
        bundle.putParcelableArray("inviteesSelected", inviteesSelected);
      }
      return bundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_meetingCheckAvailabilityFragment;
    }

    public UUID getConversationId() {
      return (UUID) arguments.get("conversationId");
    }

    public UUID getMeetingId() {
      return (UUID) arguments.get("meetingId");
    }

    public String getEventId() {
      return (String) arguments.get("eventId");
    }

    public long getStartTime() {
      // Unboxes without a presence check; the constructor always stores this key, so the value is
      // never missing.
      return (long) arguments.get("startTime");
    }

    public long getEndTime() {
      return (long) arguments.get("endTime");
    }

    public TimezoneItem getTimeZone() {
      return (TimezoneItem) arguments.get("timeZone");
    }

    public MeetingInvitee[] getInviteesSelected() {
      return (MeetingInvitee[]) arguments.get("inviteesSelected");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToMeetingCheckAvailabilityFragment that = (ActionToMeetingCheckAvailabilityFragment) object;
      // Each field is compared in two steps, presence first and then value, so an id set to null
      // is unequal to an id never set, although both getters return null.
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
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
      if (getStartTime() != that.getStartTime()) {
        return false;
      }
      if (arguments.containsKey("endTime") != that.arguments.containsKey("endTime")) {
        return false;
      }
      if (getEndTime() != that.getEndTime()) {
        return false;
      }
      if (arguments.containsKey("timeZone") != that.arguments.containsKey("timeZone")) {
        return false;
      }
      if (getTimeZone() != null ? !getTimeZone().equals(that.getTimeZone()) : that.getTimeZone() != null) {
        return false;
      }
      if (arguments.containsKey("inviteesSelected") != that.arguments.containsKey("inviteesSelected")) {
        return false;
      }
      if (getInviteesSelected() != null ? !getInviteesSelected().equals(that.getInviteesSelected()) : that.getInviteesSelected() != null) {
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
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
      result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
      // Folds the long into an int by XORing its high and low halves; for startTime 4294967296 (1L
      // << 32) the shift gives 1, the XOR gives 4294967297 and the cast keeps 1.
      result = 31 * result + (int) (getStartTime() ^ (getStartTime() >>> 32));
      result = 31 * result + (int) (getEndTime() ^ (getEndTime() >>> 32));
      result = 31 * result + (getTimeZone() != null ? getTimeZone().hashCode() : 0);
      // Hashes the array by its elements and gives 0 for a null array.
      result = 31 * result + Arrays.hashCode(getInviteesSelected());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Arrays are concatenated directly, so inviteesSelected prints as the array's default
      // type-and-hash string, not its elements.
      return "ActionToMeetingCheckAvailabilityFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", meetingId=" + getMeetingId()
          + ", eventId=" + getEventId()
          + ", startTime=" + getStartTime()
          + ", endTime=" + getEndTime()
          + ", timeZone=" + getTimeZone()
          + ", inviteesSelected=" + getInviteesSelected()
          + "}";
    }
  }

  public static class ActionToAddRoomFragment implements NavDirections {
    /**
     * No value in this action is null-checked, and every key that can be absent gets a default
     * when the bundle is built.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Both arrays are stored even when null, so their keys are always present and always reach the
     * bundle.
     */
    private ActionToAddRoomFragment(MeetingInvitee[] roomSelected,
        MeetingInvitee[] inviteesSelected) {
      this.arguments.put("roomSelected", roomSelected);
      this.arguments.put("inviteesSelected", inviteesSelected);
    }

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
     * Null is accepted, leaving a present key with a null value that getArguments writes as a null
     * entry.
     */
    public ActionToAddRoomFragment setConversationId(UUID conversationId) {
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    public ActionToAddRoomFragment setMeetingId(UUID meetingId) {
      this.arguments.put("meetingId", meetingId);
      return this;
    }

    public ActionToAddRoomFragment setEventId(String eventId) {
      this.arguments.put("eventId", eventId);
      return this;
    }

    public ActionToAddRoomFragment setStartTime(long startTime) {
      // Autoboxed to Long in the map; the getter and getArguments unbox it with a (long) cast.
      this.arguments.put("startTime", startTime);
      return this;
    }

    public ActionToAddRoomFragment setEndTime(long endTime) {
      this.arguments.put("endTime", endTime);
      return this;
    }

    public ActionToAddRoomFragment setTimeZone(TimezoneItem timeZone) {
      // Unlike the check-availability and add-invitees actions, a null timeZone is accepted here.
      this.arguments.put("timeZone", timeZone);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // All eight keys are written: the two arrays from the constructor, the times defaulting to
      // 0L, and the ids, eventId and timeZone defaulting to null, so the destination never finds a
      // key missing.
      Bundle bundle = new Bundle();
      if (arguments.containsKey("roomSelected")) {
        MeetingInvitee[] roomSelected = (MeetingInvitee[]) arguments.get("roomSelected");
        bundle.putParcelableArray("roomSelected", roomSelected);
      }
      if (arguments.containsKey("inviteesSelected")) {
        MeetingInvitee[] inviteesSelected = (MeetingInvitee[]) arguments.get("inviteesSelected");
        bundle.putParcelableArray("inviteesSelected", inviteesSelected);
      }
      if (arguments.containsKey("conversationId")) {
        UUID conversationId = (UUID) arguments.get("conversationId");
        // Same choice as in the check-availability action: a non-null UUID is stored with
        // putSerializable, while a null one goes through putParcelable as a null entry.
        if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
          bundle.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          bundle.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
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
        long startTime = (long) arguments.get("startTime");
        bundle.putLong("startTime", startTime);
      } else {
        // This default agrees with getStartTime, which also yields 0L when the key is absent.
        bundle.putLong("startTime", 0L);
      }
      if (arguments.containsKey("endTime")) {
        long endTime = (long) arguments.get("endTime");
        bundle.putLong("endTime", endTime);
      } else {
        bundle.putLong("endTime", 0L);
      }
      if (arguments.containsKey("timeZone")) {
        TimezoneItem timeZone = (TimezoneItem) arguments.get("timeZone");
        if (Parcelable.class.isAssignableFrom(TimezoneItem.class) || timeZone == null) {
          bundle.putParcelable("timeZone", (Parcelable) Parcelable.class.cast(timeZone));
        } else if (Serializable.class.isAssignableFrom(TimezoneItem.class)) {
          bundle.putSerializable("timeZone", (Serializable) Serializable.class.cast(timeZone));
        } else {
          throw new UnsupportedOperationException(TimezoneItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset timeZone is written with putSerializable(null), the same kind of null entry the
        // unset ids get.
        bundle.putSerializable("timeZone", null);
      }
      return bundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_addRoomFragment;
    }

    public MeetingInvitee[] getRoomSelected() {
      return (MeetingInvitee[]) arguments.get("roomSelected");
    }

    public MeetingInvitee[] getInviteesSelected() {
      return (MeetingInvitee[]) arguments.get("inviteesSelected");
    }

    public UUID getConversationId() {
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
      return (TimezoneItem) arguments.get("timeZone");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToAddRoomFragment that = (ActionToAddRoomFragment) object;
      // Presence comparison makes a start time set explicitly to 0 unequal to an unset one, even
      // though getStartTime and getArguments give 0L for both.
      if (arguments.containsKey("roomSelected") != that.arguments.containsKey("roomSelected")) {
        return false;
      }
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
      if (getStartTime() != that.getStartTime()) {
        return false;
      }
      if (arguments.containsKey("endTime") != that.arguments.containsKey("endTime")) {
        return false;
      }
      if (getEndTime() != that.getEndTime()) {
        return false;
      }
      if (arguments.containsKey("timeZone") != that.arguments.containsKey("timeZone")) {
        return false;
      }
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
      // Arrays.hashCode gives 0 for a null array and 1 for an empty one, so these two cases hash
      // apart.
      result = 31 * result + Arrays.hashCode(getRoomSelected());
      result = 31 * result + Arrays.hashCode(getInviteesSelected());
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
      result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
      // Unset times contribute 0 because the getters fall back to 0L instead of unboxing a missing
      // value.
      result = 31 * result + (int) (getStartTime() ^ (getStartTime() >>> 32));
      result = 31 * result + (int) (getEndTime() ^ (getEndTime() >>> 32));
      result = 31 * result + (getTimeZone() != null ? getTimeZone().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Like the other actions, prints getter values, so unset times appear as 0 and arrays as
      // their default type-and-hash strings.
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

  public static class ActionToAddInviteesFragment implements NavDirections {
    /**
     * The constructor always stores inviteesSelected, startTime, endTime and timeZone; only
     * timeZone is required to be non-null.
     */
    private final HashMap arguments = new HashMap();

    private ActionToAddInviteesFragment(MeetingInvitee[] inviteesSelected, long startTime,
        long endTime, TimezoneItem timeZone) {
      // A null array is stored as is, so the key is present even when no invitees were chosen.
      this.arguments.put("inviteesSelected", inviteesSelected);
      this.arguments.put("startTime", startTime);
      this.arguments.put("endTime", endTime);
      // The check runs after the other three values are stored; on failure the object is
      // abandoned, so nothing observes the partial state.
      if (timeZone == null) {
        throw new IllegalArgumentException("Argument \"timeZone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("timeZone", timeZone);
    }

    public ActionToAddInviteesFragment setConversationId(UUID conversationId) {
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    public ActionToAddInviteesFragment setMeetingId(UUID meetingId) {
      this.arguments.put("meetingId", meetingId);
      return this;
    }

    public ActionToAddInviteesFragment setEventId(String eventId) {
      this.arguments.put("eventId", eventId);
      return this;
    }

    public ActionToAddInviteesFragment setInviteesSelected(
        MeetingInvitee[] inviteesSelected) {
      // Null is accepted here, unlike the setter of the same name in the check-availability
      // action.
      this.arguments.put("inviteesSelected", inviteesSelected);
      return this;
    }

    public ActionToAddInviteesFragment setStartTime(long startTime) {
      this.arguments.put("startTime", startTime);
      return this;
    }

    public ActionToAddInviteesFragment setEndTime(long endTime) {
      this.arguments.put("endTime", endTime);
      return this;
    }

    public ActionToAddInviteesFragment setTimeZone(TimezoneItem timeZone) {
      // Keeps the constructor's non-null rule for timeZone after construction.
      if (timeZone == null) {
        throw new IllegalArgumentException("Argument \"timeZone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("timeZone", timeZone);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // The three optional identifiers are written as null when unset; the remaining four keys
      // come from the constructor, so they are always written, inviteesSelected possibly as a null
      // array.
      Bundle bundle = new Bundle();
      if (arguments.containsKey("conversationId")) {
        UUID conversationId = (UUID) arguments.get("conversationId");
        if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
          bundle.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          bundle.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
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
      if (arguments.containsKey("inviteesSelected")) {
        MeetingInvitee[] inviteesSelected = (MeetingInvitee[]) arguments.get("inviteesSelected");
        bundle.putParcelableArray("inviteesSelected", inviteesSelected);
      }
      if (arguments.containsKey("startTime")) {
        long startTime = (long) arguments.get("startTime");
        bundle.putLong("startTime", startTime);
      }
      if (arguments.containsKey("endTime")) {
        long endTime = (long) arguments.get("endTime");
        bundle.putLong("endTime", endTime);
      }
      if (arguments.containsKey("timeZone")) {
        TimezoneItem timeZone = (TimezoneItem) arguments.get("timeZone");
        // Same run-time choice as in the other actions; timeZone cannot be null here because the
        // constructor and setter both reject it.
        if (Parcelable.class.isAssignableFrom(TimezoneItem.class) || timeZone == null) {
          bundle.putParcelable("timeZone", (Parcelable) Parcelable.class.cast(timeZone));
        } else if (Serializable.class.isAssignableFrom(TimezoneItem.class)) {
          bundle.putSerializable("timeZone", (Serializable) Serializable.class.cast(timeZone));
        } else {
          throw new UnsupportedOperationException(TimezoneItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return bundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_addInviteesFragment;
    }

    public UUID getConversationId() {
      return (UUID) arguments.get("conversationId");
    }

    public UUID getMeetingId() {
      return (UUID) arguments.get("meetingId");
    }

    public String getEventId() {
      return (String) arguments.get("eventId");
    }

    public MeetingInvitee[] getInviteesSelected() {
      return (MeetingInvitee[]) arguments.get("inviteesSelected");
    }

    public long getStartTime() {
      // Unboxes without a presence check; the constructor always stores startTime, and the setter
      // only replaces it.
      return (long) arguments.get("startTime");
    }

    public long getEndTime() {
      return (long) arguments.get("endTime");
    }

    public TimezoneItem getTimeZone() {
      return (TimezoneItem) arguments.get("timeZone");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToAddInviteesFragment that = (ActionToAddInviteesFragment) object;
      // Follows the same presence-then-value pattern as the other actions, so an id set to null is
      // unequal to an id never set.
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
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
      if (arguments.containsKey("inviteesSelected") != that.arguments.containsKey("inviteesSelected")) {
        return false;
      }
      if (getInviteesSelected() != null ? !getInviteesSelected().equals(that.getInviteesSelected()) : that.getInviteesSelected() != null) {
        return false;
      }
      if (arguments.containsKey("startTime") != that.arguments.containsKey("startTime")) {
        return false;
      }
      if (getStartTime() != that.getStartTime()) {
        return false;
      }
      if (arguments.containsKey("endTime") != that.arguments.containsKey("endTime")) {
        return false;
      }
      if (getEndTime() != that.getEndTime()) {
        return false;
      }
      if (arguments.containsKey("timeZone") != that.arguments.containsKey("timeZone")) {
        return false;
      }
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
      // Fields are hashed in declaration order with the 31-multiplier scheme, starting from 1, and
      // each null reference contributes 0.
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
      result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getInviteesSelected());
      result = 31 * result + (int) (getStartTime() ^ (getStartTime() >>> 32));
      result = 31 * result + (int) (getEndTime() ^ (getEndTime() >>> 32));
      result = 31 * result + (getTimeZone() != null ? getTimeZone().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints every field through its getter, so unset identifiers show as null and the array
      // shows its default type-and-hash string.
      return "ActionToAddInviteesFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", meetingId=" + getMeetingId()
          + ", eventId=" + getEventId()
          + ", inviteesSelected=" + getInviteesSelected()
          + ", startTime=" + getStartTime()
          + ", endTime=" + getEndTime()
          + ", timeZone=" + getTimeZone()
          + "}";
    }
  }
}
