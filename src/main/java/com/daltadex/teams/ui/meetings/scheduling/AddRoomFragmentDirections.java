/*
 * Defines the navigation actions reachable from the add-room screen. Two global actions are passed
 * straight through to NavMeetingsDirections. One local action carries scheduling data to the
 * availability-check destination. That action keeps every argument in a private map: the factory
 * supplies the required times, time zone and invitees, and chained setters add the optional IDs.
 * When the Navigation component navigates, getArguments turns the map into a Bundle. Unset
 * optional IDs are written as explicit nulls. equals, hashCode and toString read the same map
 * through the getters.
 */
package com.daltadex.teams.ui.meetings.scheduling;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.MeetingInvitee;
import com.daltadex.scf.commonhead.models.TimezoneItem;
import com.daltadex.teams.NavMeetingsDirections;
import com.daltadex.teams.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

public class AddRoomFragmentDirections {
    /**
     * The private constructor means the class is never instantiated; callers use only its static
     * factory methods.
     */
    private AddRoomFragmentDirections() {
    }

    /**
     * Passes the person ID through unchanged, so callers on this screen can reach the global
     * contact-card action without referring to NavMeetingsDirections.
     */
    public static NavMeetingsDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(String personId) {
        return NavMeetingsDirections.actionGlobalContactCardFragment(personId);
    }

    /**
     * Passes both IDs and the canJoin flag through unchanged to the global meeting-content action.
     */
    public static NavMeetingsDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(UUID conversationId, UUID meetingId, boolean canJoin) {
        return NavMeetingsDirections.actionGlobalMeetingContentFragment(conversationId, meetingId, canJoin);
    }

    /**
     * The four required values go straight to the constructor, which throws
     * IllegalArgumentException when timeZone or inviteesSelected is null. Conversation, meeting
     * and event IDs stay unset, so getArguments writes null for them.
     */
    public static ActionToMeetingCheckAvailabilityFragment actionToMeetingCheckAvailabilityFragment(long startTime, long endTime, TimezoneItem timeZone, MeetingInvitee[] inviteesSelected) {
        return new ActionToMeetingCheckAvailabilityFragment(startTime, endTime, timeZone, inviteesSelected);
    }

    public static class ActionToMeetingCheckAvailabilityFragment implements NavDirections {
        /**
         * The map is keyed by argument name and holds boxed values, so every getter casts on read.
         * getArguments and equals use containsKey to tell an absent key from a key holding null.
         */
        private final HashMap arguments = new HashMap();

        private ActionToMeetingCheckAvailabilityFragment(long startTime, long endTime, TimezoneItem timeZone, MeetingInvitee[] inviteesSelected) {
            // Both times are stored boxed as Long. getStartTime and getEndTime unbox them without
            // a null check, so these keys must always be present.
            this.arguments.put("startTime", Long.valueOf(startTime));
            this.arguments.put("endTime", Long.valueOf(endTime));
            // The null checks throw from inside the constructor, so a partly filled action is
            // never returned to the caller.
            if (timeZone == null) {
                throw new IllegalArgumentException("Argument \"timeZone\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("timeZone", timeZone);
            if (inviteesSelected == null) {
                throw new IllegalArgumentException("Argument \"inviteesSelected\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("inviteesSelected", inviteesSelected);
        }

        /**
         * Null is accepted here. A key holding null is written to the Bundle as null, the same as
         * a key that was never set.
         */
        public ActionToMeetingCheckAvailabilityFragment setConversationId(UUID conversationId) {
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        public ActionToMeetingCheckAvailabilityFragment setMeetingId(UUID meetingId) {
            this.arguments.put("meetingId", meetingId);
            return this;
        }

        public ActionToMeetingCheckAvailabilityFragment setEventId(String eventId) {
            this.arguments.put("eventId", eventId);
            return this;
        }

        public ActionToMeetingCheckAvailabilityFragment setStartTime(long startTime) {
            this.arguments.put("startTime", Long.valueOf(startTime));
            return this;
        }

        public ActionToMeetingCheckAvailabilityFragment setEndTime(long endTime) {
            this.arguments.put("endTime", Long.valueOf(endTime));
            return this;
        }

        /**
         * Unlike the ID setters, this one rejects null, so the time zone stays non-null for the
         * whole life of the action.
         */
        public ActionToMeetingCheckAvailabilityFragment setTimeZone(TimezoneItem timeZone) {
            if (timeZone == null) {
                throw new IllegalArgumentException("Argument \"timeZone\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("timeZone", timeZone);
            return this;
        }

        public ActionToMeetingCheckAvailabilityFragment setInviteesSelected(MeetingInvitee[] inviteesSelected) {
            if (inviteesSelected == null) {
                throw new IllegalArgumentException("Argument \"inviteesSelected\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("inviteesSelected", inviteesSelected);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
                UUID conversationId = (UUID) this.arguments.get("conversationId");
                // java.util.UUID is Serializable but not Parcelable. The Parcelable branch
                // therefore runs only when the value is null, and it stores the key with a null
                // value. A real UUID always takes putSerializable.
                if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                    __result.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
                } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                    __result.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
                } else {
                    throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Even when the ID was never set, the key is written with null, so the destination
                // always finds the key.
                __result.putSerializable("conversationId", null);
            }
            if (this.arguments.containsKey("meetingId")) {
                UUID meetingId = (UUID) this.arguments.get("meetingId");
                if (Parcelable.class.isAssignableFrom(UUID.class) || meetingId == null) {
                    __result.putParcelable("meetingId", (Parcelable) Parcelable.class.cast(meetingId));
                } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                    __result.putSerializable("meetingId", (Serializable) Serializable.class.cast(meetingId));
                } else {
                    throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("meetingId", null);
            }
            if (this.arguments.containsKey("eventId")) {
                __result.putString("eventId", (String) this.arguments.get("eventId"));
            } else {
                __result.putString("eventId", null);
            }
            // The constructor always sets both times, so in practice these guards always pass.
            // Unlike the optional IDs, no null fallback is written for them.
            if (this.arguments.containsKey("startTime")) {
                __result.putLong("startTime", ((Long) this.arguments.get("startTime")).longValue());
            }
            if (this.arguments.containsKey("endTime")) {
                __result.putLong("endTime", ((Long) this.arguments.get("endTime")).longValue());
            }
            if (this.arguments.containsKey("timeZone")) {
                TimezoneItem timeZone = (TimezoneItem) this.arguments.get("timeZone");
                // Null cannot reach this point, because both the constructor and setTimeZone
                // reject it. Which put method runs depends only on the interfaces TimezoneItem
                // declares.
                if (Parcelable.class.isAssignableFrom(TimezoneItem.class) || timeZone == null) {
                    __result.putParcelable("timeZone", (Parcelable) Parcelable.class.cast(timeZone));
                } else if (Serializable.class.isAssignableFrom(TimezoneItem.class)) {
                    __result.putSerializable("timeZone", (Serializable) Serializable.class.cast(timeZone));
                } else {
                    throw new UnsupportedOperationException(TimezoneItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("inviteesSelected")) {
                // Passing MeetingInvitee[] where a Parcelable[] is expected only compiles because
                // MeetingInvitee implements Parcelable. The array held in the map is handed over
                // as-is.
                __result.putParcelableArray("inviteesSelected", (MeetingInvitee[]) this.arguments.get("inviteesSelected"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // This resource ID is what ties the action to its entry in the navigation graph.
            return R.id.action_to_meetingCheckAvailabilityFragment;
        }

        public UUID getConversationId() {
            return (UUID) this.arguments.get("conversationId");
        }

        public UUID getMeetingId() {
            return (UUID) this.arguments.get("meetingId");
        }

        public String getEventId() {
            return (String) this.arguments.get("eventId");
        }

        /**
         * Unboxing throws NullPointerException if the key holds no value; the constructor's put
         * prevents that.
         */
        public long getStartTime() {
            return ((Long) this.arguments.get("startTime")).longValue();
        }

        public long getEndTime() {
            return ((Long) this.arguments.get("endTime")).longValue();
        }

        public TimezoneItem getTimeZone() {
            return (TimezoneItem) this.arguments.get("timeZone");
        }

        /**
         * The map holds the caller's array reference, so this returns that same array object.
         * Changing its elements changes what a later getArguments writes.
         */
        public MeetingInvitee[] getInviteesSelected() {
            return (MeetingInvitee[]) this.arguments.get("inviteesSelected");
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
            // A key set to null on one side and missing on the other counts as unequal, even
            // though both getters would return null.
            if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null) {
                if (!getConversationId().equals(that.getConversationId())) {
                    return false;
                }
            } else {
                if (that.getConversationId() != null) {
                    return false;
                }
            }
            if (this.arguments.containsKey("meetingId") != that.arguments.containsKey("meetingId")) {
                return false;
            }
            if (getMeetingId() != null) {
                if (!getMeetingId().equals(that.getMeetingId())) {
                    return false;
                }
            } else {
                if (that.getMeetingId() != null) {
                    return false;
                }
            }
            if (this.arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
                return false;
            }
            if (getEventId() != null) {
                if (!getEventId().equals(that.getEventId())) {
                    return false;
                }
            } else {
                if (that.getEventId() != null) {
                    return false;
                }
            }
            if (this.arguments.containsKey("startTime") != that.arguments.containsKey("startTime")) {
                return false;
            }
            // The times are compared as primitives after the presence check.
            if (getStartTime() != that.getStartTime()) {
                return false;
            }
            if (this.arguments.containsKey("endTime") != that.arguments.containsKey("endTime")) {
                return false;
            }
            if (getEndTime() != that.getEndTime()) {
                return false;
            }
            if (this.arguments.containsKey("timeZone") != that.arguments.containsKey("timeZone")) {
                return false;
            }
            if (getTimeZone() != null) {
                if (!getTimeZone().equals(that.getTimeZone())) {
                    return false;
                }
            } else {
                if (that.getTimeZone() != null) {
                    return false;
                }
            }
            if (this.arguments.containsKey("inviteesSelected") != that.arguments.containsKey("inviteesSelected")) {
                return false;
            }
            // The invitee arrays are compared with Object.equals, which for arrays means identity.
            // The action IDs are compared only after every argument has matched.
            if (getInviteesSelected() != null) {
                if (getInviteesSelected().equals(that.getInviteesSelected())) {
                    return getActionId() == that.getActionId();
                }
                return false;
            } else if (that.getInviteesSelected() != null) {
                return false;
            } else {
                return getActionId() == that.getActionId();
            }
        }

        @Override
        public int hashCode() {
            // The fold follows the 31-multiplier pattern with a starting value of 1, which is why
            // the first term is hash plus 31. Each long is folded by XORing its high and low
            // halves; for example, 0x100000001 gives 1 ^ 1 = 0. A null object counts as 0.
            return (((((((((((((((getConversationId() != null ? getConversationId().hashCode() : 0) + 31) * 31) + (getMeetingId() != null ? getMeetingId().hashCode() : 0)) * 31) + (getEventId() != null ? getEventId().hashCode() : 0)) * 31) + ((int) (getStartTime() ^ (getStartTime() >>> 32)))) * 31) + ((int) (getEndTime() ^ (getEndTime() >>> 32)))) * 31) + (getTimeZone() != null ? getTimeZone().hashCode() : 0)) * 31) + Arrays.hashCode(getInviteesSelected())) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // The invitee array is concatenated directly, so it prints as its type and identity
            // hash rather than its elements.
            return "ActionToMeetingCheckAvailabilityFragment(actionId=" + getActionId() + "){conversationId=" + getConversationId() + ", meetingId=" + getMeetingId() + ", eventId=" + getEventId() + ", startTime=" + getStartTime() + ", endTime=" + getEndTime() + ", timeZone=" + getTimeZone() + ", inviteesSelected=" + getInviteesSelected() + "}";
        }
    }
}
