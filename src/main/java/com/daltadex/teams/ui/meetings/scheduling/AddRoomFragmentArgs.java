/*
 * Holds the navigation arguments for the add-room screen in one string-keyed map and converts them
 * to and from a Bundle and a SavedStateHandle. Two room and invitee arrays are required;
 * conversation and meeting UUIDs, an event id string, start and end times as longs, and a
 * TimezoneItem are optional. The two factory methods check the required keys first and fill each
 * missing optional key with null or 0, so getters on a parsed instance find every key present. The
 * nested Builder gathers values in its own map, which build copies into a new instance; toBundle
 * and toSavedStateHandle write the map back out under the same key strings the factories read.
 */
package com.daltadex.teams.ui.meetings.scheduling;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.MeetingInvitee;
import com.daltadex.scf.commonhead.models.TimezoneItem;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

/**
 * Value holder whose equals, hashCode and toString are all derived from the eight argument keys,
 * so two instances with the same entries compare and hash alike.
 */
public class AddRoomFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to boxed value; every accessor casts on read, so a value stored
     * under the wrong type fails only when its getter is called.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Empty instance that the two factory methods fill key by key before returning it.
     */
    private AddRoomFragmentArgs() {
    }

    /**
     * Used by Builder.build; putAll copies the builder's entries, so later builder setters do not
     * reach an instance already built, though arrays are shared by reference.
     */
    private AddRoomFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads each argument from a navigation Bundle. The required keys are checked in nesting
     * order: roomSelected first, then inviteesSelected, and only when both exist are the six
     * optional keys read, each defaulting to null or 0 when absent. A key that is present but
     * holds null is kept as null, not rejected.
     */
    public static AddRoomFragmentArgs fromBundle(Bundle bundle) {
        AddRoomFragmentArgs addRoomFragmentArgs = new AddRoomFragmentArgs();
        // Sets the class loader before any read so the Bundle can rebuild the MeetingInvitee
        // parcelables stored in it.
        bundle.setClassLoader(AddRoomFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("roomSelected")) {
            MeetingInvitee[] roomSelected;
            // getParcelableArray returns a Parcelable[] that cannot be cast to MeetingInvitee[],
            // so the elements are copied into a new typed array; arraycopy throws
            // ArrayStoreException if an element is some other Parcelable type.
            Parcelable[] parcelableArray = bundle.getParcelableArray("roomSelected");
            if (parcelableArray != null) {
                roomSelected = new MeetingInvitee[parcelableArray.length];
                System.arraycopy(parcelableArray, 0, roomSelected, 0, parcelableArray.length);
            } else {
                roomSelected = null;
            }
            addRoomFragmentArgs.arguments.put("roomSelected", roomSelected);
            // Reached only after roomSelected was found; if it is missing the method throws the
            // inviteesSelected error below instead of continuing.
            if (bundle.containsKey("inviteesSelected")) {
                Parcelable[] inviteesParcelableArray = bundle.getParcelableArray("inviteesSelected");
                MeetingInvitee[] inviteesSelected = null;
                if (inviteesParcelableArray != null) {
                    inviteesSelected = new MeetingInvitee[inviteesParcelableArray.length];
                    System.arraycopy(inviteesParcelableArray, 0, inviteesSelected, 0, inviteesParcelableArray.length);
                }
                addRoomFragmentArgs.arguments.put("inviteesSelected", inviteesSelected);
                if (bundle.containsKey("conversationId")) {
                    // UUID implements Serializable, so this check passes and the value is cast
                    // straight from the untyped Bundle get.
                    if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                        addRoomFragmentArgs.arguments.put("conversationId", (UUID) bundle.get("conversationId"));
                    } else {
                        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    // An absent optional id is stored as an explicit null so the key exists for
                    // equals and toBundle.
                    addRoomFragmentArgs.arguments.put("conversationId", null);
                }
                if (bundle.containsKey("meetingId")) {
                    if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                        addRoomFragmentArgs.arguments.put("meetingId", (UUID) bundle.get("meetingId"));
                    } else {
                        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    addRoomFragmentArgs.arguments.put("meetingId", null);
                }
                if (bundle.containsKey("eventId")) {
                    addRoomFragmentArgs.arguments.put("eventId", bundle.getString("eventId"));
                } else {
                    addRoomFragmentArgs.arguments.put("eventId", null);
                }
                if (bundle.containsKey("startTime")) {
                    // getLong is boxed because the map holds objects; getStartTime unboxes it
                    // again.
                    addRoomFragmentArgs.arguments.put("startTime", Long.valueOf(bundle.getLong("startTime")));
                } else {
                    // A missing startTime means 0, the same default endTime gets below and
                    // toBundle writes for an absent key.
                    addRoomFragmentArgs.arguments.put("startTime", Long.valueOf(0));
                }
                if (bundle.containsKey("endTime")) {
                    addRoomFragmentArgs.arguments.put("endTime", Long.valueOf(bundle.getLong("endTime")));
                } else {
                    addRoomFragmentArgs.arguments.put("endTime", Long.valueOf(0));
                }
                if (bundle.containsKey("timeZone")) {
                    // Same type check as for the UUIDs, applied to TimezoneItem before casting the
                    // untyped value.
                    if (Parcelable.class.isAssignableFrom(TimezoneItem.class) || Serializable.class.isAssignableFrom(TimezoneItem.class)) {
                        addRoomFragmentArgs.arguments.put("timeZone", (TimezoneItem) bundle.get("timeZone"));
                    } else {
                        throw new UnsupportedOperationException(TimezoneItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    addRoomFragmentArgs.arguments.put("timeZone", null);
                }
                return addRoomFragmentArgs;
            }
            // Message names the key and notes that no default value is declared for it.
            throw new IllegalArgumentException("Required argument \"inviteesSelected\" is missing and does not have an android:defaultValue");
        }
        // Thrown before anything else is read when the first required array is absent.
        throw new IllegalArgumentException("Required argument \"roomSelected\" is missing and does not have an android:defaultValue");
    }

    /**
     * Same required and optional rules as fromBundle, but values are cast straight from the handle
     * with no array copy, so a stored value of another type throws ClassCastException.
     */
    public static AddRoomFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        AddRoomFragmentArgs addRoomFragmentArgs = new AddRoomFragmentArgs();
        if (savedStateHandle.contains("roomSelected")) {
            // Handle values keep their Java type, so the typed array can be cast directly.
            addRoomFragmentArgs.arguments.put("roomSelected", (MeetingInvitee[]) savedStateHandle.get("roomSelected"));
            if (savedStateHandle.contains("inviteesSelected")) {
                addRoomFragmentArgs.arguments.put("inviteesSelected", (MeetingInvitee[]) savedStateHandle.get("inviteesSelected"));
                if (savedStateHandle.contains("conversationId")) {
                    addRoomFragmentArgs.arguments.put("conversationId", (UUID) savedStateHandle.get("conversationId"));
                } else {
                    addRoomFragmentArgs.arguments.put("conversationId", null);
                }
                if (savedStateHandle.contains("meetingId")) {
                    addRoomFragmentArgs.arguments.put("meetingId", (UUID) savedStateHandle.get("meetingId"));
                } else {
                    addRoomFragmentArgs.arguments.put("meetingId", null);
                }
                if (savedStateHandle.contains("eventId")) {
                    addRoomFragmentArgs.arguments.put("eventId", (String) savedStateHandle.get("eventId"));
                } else {
                    addRoomFragmentArgs.arguments.put("eventId", null);
                }
                if (savedStateHandle.contains("startTime")) {
                    // The stored Long is unboxed and then autoboxed back into the map; a null
                    // stored under this key would throw NullPointerException here.
                    addRoomFragmentArgs.arguments.put("startTime", ((Long) savedStateHandle.get("startTime")).longValue());
                } else {
                    addRoomFragmentArgs.arguments.put("startTime", Long.valueOf(0));
                }
                if (savedStateHandle.contains("endTime")) {
                    addRoomFragmentArgs.arguments.put("endTime", ((Long) savedStateHandle.get("endTime")).longValue());
                } else {
                    addRoomFragmentArgs.arguments.put("endTime", Long.valueOf(0));
                }
                if (savedStateHandle.contains("timeZone")) {
                    addRoomFragmentArgs.arguments.put("timeZone", (TimezoneItem) savedStateHandle.get("timeZone"));
                } else {
                    addRoomFragmentArgs.arguments.put("timeZone", null);
                }
                return addRoomFragmentArgs;
            }
            throw new IllegalArgumentException("Required argument \"inviteesSelected\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"roomSelected\" is missing and does not have an android:defaultValue");
    }

    /**
     * Returns whatever array was stored, possibly null; the array is not copied.
     */
    public MeetingInvitee[] getRoomSelected() {
        return (MeetingInvitee[]) this.arguments.get("roomSelected");
    }

    public MeetingInvitee[] getInviteesSelected() {
        return (MeetingInvitee[]) this.arguments.get("inviteesSelected");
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
     * Unboxes the stored Long; every instance from either factory holds this key, defaulting to 0.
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
     * Writes the map into a new Bundle under the keys fromBundle reads, so passing the result back
     * to fromBundle rebuilds the same entries. The two required arrays are written only when their
     * keys exist; each optional key is always written, as null or 0 when absent.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Typed arrays are stored as Parcelable arrays, which fromBundle copies back into
        // MeetingInvitee[].
        if (this.arguments.containsKey("roomSelected")) {
            bundle.putParcelableArray("roomSelected", (MeetingInvitee[]) this.arguments.get("roomSelected"));
        }
        if (this.arguments.containsKey("inviteesSelected")) {
            bundle.putParcelableArray("inviteesSelected", (MeetingInvitee[]) this.arguments.get("inviteesSelected"));
        }
        if (this.arguments.containsKey("conversationId")) {
            UUID conversationId = (UUID) this.arguments.get("conversationId");
            // A null value takes the Parcelable branch, since casting null is allowed; a non-null
            // UUID is not Parcelable and goes to the Serializable branch.
            if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                bundle.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                bundle.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Writing an explicit null keeps the key in the Bundle so containsKey succeeds on the
            // reading side.
            bundle.putSerializable("conversationId", null);
        }
        if (this.arguments.containsKey("meetingId")) {
            UUID meetingId = (UUID) this.arguments.get("meetingId");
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
        if (this.arguments.containsKey("eventId")) {
            bundle.putString("eventId", (String) this.arguments.get("eventId"));
        } else {
            bundle.putString("eventId", null);
        }
        if (this.arguments.containsKey("startTime")) {
            // Unboxes the stored Long; an absent key falls back to 0 below.
            bundle.putLong("startTime", ((Long) this.arguments.get("startTime")).longValue());
        } else {
            bundle.putLong("startTime", 0);
        }
        if (this.arguments.containsKey("endTime")) {
            bundle.putLong("endTime", ((Long) this.arguments.get("endTime")).longValue());
        } else {
            bundle.putLong("endTime", 0);
        }
        if (this.arguments.containsKey("timeZone")) {
            TimezoneItem timezoneItem = (TimezoneItem) this.arguments.get("timeZone");
            if (Parcelable.class.isAssignableFrom(TimezoneItem.class) || timezoneItem == null) {
                bundle.putParcelable("timeZone", (Parcelable) Parcelable.class.cast(timezoneItem));
            } else if (Serializable.class.isAssignableFrom(TimezoneItem.class)) {
                bundle.putSerializable("timeZone", (Serializable) Serializable.class.cast(timezoneItem));
            } else {
                throw new UnsupportedOperationException(TimezoneItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("timeZone", null);
        }
        return bundle;
    }

    /**
     * Mirrors toBundle for a SavedStateHandle: same keys, same presence rules for the required
     * arrays, same null and 0 defaults for absent optional keys, so fromSavedStateHandle can read
     * the result back.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("roomSelected")) {
            savedStateHandle.set("roomSelected", (MeetingInvitee[]) this.arguments.get("roomSelected"));
        }
        if (this.arguments.containsKey("inviteesSelected")) {
            savedStateHandle.set("inviteesSelected", (MeetingInvitee[]) this.arguments.get("inviteesSelected"));
        }
        if (this.arguments.containsKey("conversationId")) {
            UUID conversationId = (UUID) this.arguments.get("conversationId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                // Passing null through the Parcelable cast is allowed, so a missing id is stored
                // as null.
                savedStateHandle.set("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                savedStateHandle.set("conversationId", (Serializable) Serializable.class.cast(conversationId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedStateHandle.set("conversationId", null);
        }
        if (this.arguments.containsKey("meetingId")) {
            UUID meetingId = (UUID) this.arguments.get("meetingId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || meetingId == null) {
                savedStateHandle.set("meetingId", (Parcelable) Parcelable.class.cast(meetingId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                savedStateHandle.set("meetingId", (Serializable) Serializable.class.cast(meetingId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedStateHandle.set("meetingId", null);
        }
        if (this.arguments.containsKey("eventId")) {
            savedStateHandle.set("eventId", (String) this.arguments.get("eventId"));
        } else {
            savedStateHandle.set("eventId", null);
        }
        if (this.arguments.containsKey("startTime")) {
            // The unboxed long is autoboxed again by set, so the handle holds a Long that
            // fromSavedStateHandle casts back.
            savedStateHandle.set("startTime", ((Long) this.arguments.get("startTime")).longValue());
        } else {
            savedStateHandle.set("startTime", 0L);
        }
        if (this.arguments.containsKey("endTime")) {
            savedStateHandle.set("endTime", ((Long) this.arguments.get("endTime")).longValue());
        } else {
            savedStateHandle.set("endTime", 0L);
        }
        if (this.arguments.containsKey("timeZone")) {
            TimezoneItem timezoneItem = (TimezoneItem) this.arguments.get("timeZone");
            if (Parcelable.class.isAssignableFrom(TimezoneItem.class) || timezoneItem == null) {
                savedStateHandle.set("timeZone", (Parcelable) Parcelable.class.cast(timezoneItem));
            } else if (Serializable.class.isAssignableFrom(TimezoneItem.class)) {
                savedStateHandle.set("timeZone", (Serializable) Serializable.class.cast(timezoneItem));
            } else {
                throw new UnsupportedOperationException(TimezoneItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedStateHandle.set("timeZone", null);
        }
        return savedStateHandle;
    }

    /**
     * Compares key presence first and then value for each argument, in a fixed order, returning
     * false at the first difference; null values match only null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AddRoomFragmentArgs addRoomFragmentArgs = (AddRoomFragmentArgs) obj;
        // Presence matters apart from value, so an instance lacking a key differs from one holding
        // null under it.
        if (this.arguments.containsKey("roomSelected") != addRoomFragmentArgs.arguments.containsKey("roomSelected")) {
            return false;
        }
        // The arrays are compared with their own equals method, not element by element.
        if (getRoomSelected() != null) {
            if (!getRoomSelected().equals(addRoomFragmentArgs.getRoomSelected())) {
                return false;
            }
        } else if (addRoomFragmentArgs.getRoomSelected() != null) {
            return false;
        }
        if (this.arguments.containsKey("inviteesSelected") != addRoomFragmentArgs.arguments.containsKey("inviteesSelected")) {
            return false;
        }
        if (getInviteesSelected() != null) {
            if (!getInviteesSelected().equals(addRoomFragmentArgs.getInviteesSelected())) {
                return false;
            }
        } else if (addRoomFragmentArgs.getInviteesSelected() != null) {
            return false;
        }
        if (this.arguments.containsKey("conversationId") != addRoomFragmentArgs.arguments.containsKey("conversationId")) {
            return false;
        }
        if (getConversationId() != null) {
            if (!getConversationId().equals(addRoomFragmentArgs.getConversationId())) {
                return false;
            }
        } else if (addRoomFragmentArgs.getConversationId() != null) {
            return false;
        }
        if (this.arguments.containsKey("meetingId") != addRoomFragmentArgs.arguments.containsKey("meetingId")) {
            return false;
        }
        if (getMeetingId() != null) {
            if (!getMeetingId().equals(addRoomFragmentArgs.getMeetingId())) {
                return false;
            }
        } else if (addRoomFragmentArgs.getMeetingId() != null) {
            return false;
        }
        if (this.arguments.containsKey("eventId") != addRoomFragmentArgs.arguments.containsKey("eventId")) {
            return false;
        }
        if (getEventId() != null) {
            if (!getEventId().equals(addRoomFragmentArgs.getEventId())) {
                return false;
            }
        } else if (addRoomFragmentArgs.getEventId() != null) {
            return false;
        }
        // The two long times are compared by value after the presence checks; this also checks
        // timeZone presence before its value below.
        if (this.arguments.containsKey("startTime") != addRoomFragmentArgs.arguments.containsKey("startTime") || getStartTime() != addRoomFragmentArgs.getStartTime() || this.arguments.containsKey("endTime") != addRoomFragmentArgs.arguments.containsKey("endTime") || getEndTime() != addRoomFragmentArgs.getEndTime() || this.arguments.containsKey("timeZone") != addRoomFragmentArgs.arguments.containsKey("timeZone")) {
            return false;
        }
        // The last argument's comparison gives the result directly once all earlier checks have
        // passed.
        if (getTimeZone() != null) {
            return getTimeZone().equals(addRoomFragmentArgs.getTimeZone());
        }
        if (addRoomFragmentArgs.getTimeZone() != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds the eight argument values into one int with the usual multiply-by-31 scheme, treating
     * null as 0.
     */
    public int hashCode() {
        int timeZoneHash = 0;
        // Arrays are hashed by content with Arrays.hashCode, which returns 0 for null. Each long
        // is folded as its high 32 bits XOR its low 32 bits: startTime 4294967301, that is 2^32 +
        // 5, gives 1 XOR 5 = 4. With both arrays null, the first two steps give 31 and then 31 ×
        // 31 = 961.
        int result = (((((((Arrays.hashCode(getRoomSelected()) + 31) * 31 + Arrays.hashCode(getInviteesSelected())) * 31 + (getConversationId() != null ? getConversationId().hashCode() : 0)) * 31 + (getMeetingId() != null ? getMeetingId().hashCode() : 0)) * 31 + (getEventId() != null ? getEventId().hashCode() : 0)) * 31 + ((int) (getStartTime() ^ (getStartTime() >>> 32)))) * 31 + ((int) (getEndTime() ^ (getEndTime() >>> 32)))) * 31;
        if (getTimeZone() != null) {
            timeZoneHash = getTimeZone().hashCode();
        }
        // timeZone is added last without a further multiply, since result already ends with × 31.
        return result + timeZoneHash;
    }

    /**
     * Arrays are joined with plain string concatenation, so they print as an array type and
     * identity hash, not as their elements.
     */
    public String toString() {
        return "AddRoomFragmentArgs{roomSelected=" + getRoomSelected() + ", inviteesSelected=" + getInviteesSelected() + ", conversationId=" + getConversationId() + ", meetingId=" + getMeetingId() + ", eventId=" + getEventId() + ", startTime=" + getStartTime() + ", endTime=" + getEndTime() + ", timeZone=" + getTimeZone() + "}";
    }

    /**
     * Gathers arguments in its own map before build creates an instance; setters return the
     * builder so calls can be chained.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts from a copy of an existing instance's map, so setters here leave the original
         * unchanged.
         */
        public Builder(AddRoomFragmentArgs original) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(original.arguments);
        }

        /**
         * Holds only the two required arrays; the optional keys stay absent until set, and
         * toBundle then writes them as null or 0.
         */
        public Builder(MeetingInvitee[] roomSelected, MeetingInvitee[] inviteesSelected) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("roomSelected", roomSelected);
            this.arguments.put("inviteesSelected", inviteesSelected);
        }

        /**
         * Each call makes a new instance holding a copy of the current entries.
         */
        public AddRoomFragmentArgs build() {
            return new AddRoomFragmentArgs(this.arguments);
        }

        /**
         * Replaces the stored array; null is accepted and stored as is.
         */
        public Builder setRoomSelected(MeetingInvitee[] roomSelected) {
            this.arguments.put("roomSelected", roomSelected);
            return this;
        }

        public Builder setInviteesSelected(MeetingInvitee[] inviteesSelected) {
            this.arguments.put("inviteesSelected", inviteesSelected);
            return this;
        }

        public Builder setConversationId(UUID uuid) {
            this.arguments.put("conversationId", uuid);
            return this;
        }

        public Builder setMeetingId(UUID uuid) {
            this.arguments.put("meetingId", uuid);
            return this;
        }

        public Builder setEventId(String eventId) {
            this.arguments.put("eventId", eventId);
            return this;
        }

        /**
         * Boxes the value for the map; the instance getter unboxes it again.
         */
        public Builder setStartTime(long startTime) {
            this.arguments.put("startTime", Long.valueOf(startTime));
            return this;
        }

        public Builder setEndTime(long endTime) {
            this.arguments.put("endTime", Long.valueOf(endTime));
            return this;
        }

        public Builder setTimeZone(TimezoneItem timezoneItem) {
            this.arguments.put("timeZone", timezoneItem);
            return this;
        }

        /**
         * Reads back from the builder's map, not from any instance already built.
         */
        public MeetingInvitee[] getRoomSelected() {
            return (MeetingInvitee[]) this.arguments.get("roomSelected");
        }

        public MeetingInvitee[] getInviteesSelected() {
            return (MeetingInvitee[]) this.arguments.get("inviteesSelected");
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
         * Unboxes the stored Long, so it needs startTime to have been set or copied from an
         * instance that holds it.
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
    }
}
