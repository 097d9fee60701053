/*
 * Carries the arguments of an add-invitees screen in a map keyed by argument name, and converts
 * them to and from a Bundle and a SavedStateHandle. The two factory methods read every key: the
 * three optional ids become null when absent, and a missing invitee array, start time, end time or
 * time zone throws IllegalArgumentException. toBundle and toSavedStateHandle write the same keys
 * back, so a round trip gives an equal object. The nested Builder fills its own map, and build
 * copies that map into a new instance.
 */
package com.daltadex.teams.ui.meetings.scheduling;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.MeetingInvitee;
import com.daltadex.scf.commonhead.models.TimezoneItem;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

public class AddInviteesFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value. Whether a key is present is tracked apart from its
     * value: equals treats a missing key and a key holding null as different, though the getters
     * return null for both.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the two factory methods, which fill the map themselves before returning.
     */
    private AddInviteesFragmentArgs() {
    }

    /**
     * Used by Builder.build. Copying the entries means that later Builder calls do not change an
     * instance already built.
     */
    private AddInviteesFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static AddInviteesFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AddInviteesFragmentArgs __result = new AddInviteesFragmentArgs();
        // Bundle needs a class loader that can see the app's Parcelable classes, such as
        // MeetingInvitee and TimezoneItem, before it can unmarshal them. Without it, the reads
        // below could fail with a class-not-found error.
        bundle.setClassLoader(AddInviteesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("conversationId")) {
            // java.util.UUID implements Serializable, so this check passes and the
            // UnsupportedOperationException branch is not reached for this key.
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                // A value of another type under this key throws ClassCastException here. A stored
                // null passes through as null.
                __result.arguments.put("conversationId", (UUID) bundle.get("conversationId"));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent optional id is stored as an explicit null, so this key is present in the
            // map. That matters to equals, which compares key presence.
            __result.arguments.put("conversationId", null);
        }
        if (bundle.containsKey("meetingId")) {
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                __result.arguments.put("meetingId", (UUID) bundle.get("meetingId"));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("meetingId", null);
        }
        if (bundle.containsKey("eventId")) {
            // If the key holds something that is not a String, Bundle.getString returns null
            // rather than throwing.
            String eventId = bundle.getString("eventId");
            __result.arguments.put("eventId", eventId);
        } else {
            __result.arguments.put("eventId", null);
        }
        if (bundle.containsKey("inviteesSelected")) {
            // An unparcelled array comes back as Parcelable[], which cannot be cast straight to
            // MeetingInvitee[]. Arrays.copyOf therefore copies it into an array of the right type.
            // An element that is not a MeetingInvitee throws ArrayStoreException, and a null array
            // is stored as null.
            Object[] parcelableArray = (Object[]) bundle.getParcelableArray("inviteesSelected");
            __result.arguments.put("inviteesSelected", parcelableArray != null ? (MeetingInvitee[]) Arrays.copyOf(parcelableArray, parcelableArray.length, MeetingInvitee[].class) : null);
        } else {
            // The required keys are checked in this order and the first missing one throws. For
            // example, a bundle lacking both startTime and timeZone reports only startTime.
            throw new IllegalArgumentException("Required argument \"inviteesSelected\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("startTime")) {
            // The key is known to be present, so the 0 that getLong returns for a missing key
            // cannot appear by that route.
            long startTime = bundle.getLong("startTime");
            __result.arguments.put("startTime", Long.valueOf(startTime));
        } else {
            throw new IllegalArgumentException("Required argument \"startTime\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("endTime")) {
            long endTime = bundle.getLong("endTime");
            __result.arguments.put("endTime", Long.valueOf(endTime));
        } else {
            throw new IllegalArgumentException("Required argument \"endTime\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("timeZone")) {
            if (Parcelable.class.isAssignableFrom(TimezoneItem.class) || Serializable.class.isAssignableFrom(TimezoneItem.class)) {
                // A present key holding null is rejected by its own message, apart from the
                // missing-key case below.
                TimezoneItem timeZone = (TimezoneItem) bundle.get("timeZone");
                if (timeZone != null) {
                    __result.arguments.put("timeZone", timeZone);
                } else {
                    throw new IllegalArgumentException("Argument \"timeZone\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(TimezoneItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"timeZone\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static AddInviteesFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        // SavedStateHandle keeps values as plain objects, so no class loader is set and no array
        // copy is made. Each value is cast directly.
        AddInviteesFragmentArgs __result = new AddInviteesFragmentArgs();
        if (savedStateHandle.contains("conversationId")) {
            __result.arguments.put("conversationId", (UUID) savedStateHandle.get("conversationId"));
        } else {
            __result.arguments.put("conversationId", null);
        }
        if (savedStateHandle.contains("meetingId")) {
            __result.arguments.put("meetingId", (UUID) savedStateHandle.get("meetingId"));
        } else {
            __result.arguments.put("meetingId", null);
        }
        if (savedStateHandle.contains("eventId")) {
            String eventId = (String) savedStateHandle.get("eventId");
            __result.arguments.put("eventId", eventId);
        } else {
            __result.arguments.put("eventId", null);
        }
        if (savedStateHandle.contains("inviteesSelected")) {
            // The stored object must already be a MeetingInvitee[]; an array of any other type
            // throws ClassCastException.
            __result.arguments.put("inviteesSelected", (MeetingInvitee[]) savedStateHandle.get("inviteesSelected"));
        } else {
            throw new IllegalArgumentException("Required argument \"inviteesSelected\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("startTime")) {
            // Unboxing throws NullPointerException if the key is present but holds null, and
            // ClassCastException if it holds a non-Long.
            long startTime = (Long) savedStateHandle.get("startTime");
            __result.arguments.put("startTime", Long.valueOf(startTime));
        } else {
            throw new IllegalArgumentException("Required argument \"startTime\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("endTime")) {
            long endTime = (Long) savedStateHandle.get("endTime");
            __result.arguments.put("endTime", Long.valueOf(endTime));
        } else {
            throw new IllegalArgumentException("Required argument \"endTime\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("timeZone")) {
            TimezoneItem timeZone = (TimezoneItem) savedStateHandle.get("timeZone");
            if (timeZone != null) {
                __result.arguments.put("timeZone", timeZone);
            } else {
                throw new IllegalArgumentException("Argument \"timeZone\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"timeZone\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Returns null both when no id was given and when the key is absent.
     */
    @Nullable
    public UUID getConversationId() {
        return (UUID) this.arguments.get("conversationId");
    }

    @Nullable
    public UUID getMeetingId() {
        return (UUID) this.arguments.get("meetingId");
    }

    @Nullable
    public String getEventId() {
        return (String) this.arguments.get("eventId");
    }

    /**
     * May hold null if a null array was present in the source Bundle or handle, or was passed to
     * the Builder.
     */
    @NonNull
    public MeetingInvitee[] getInviteesSelected() {
        return (MeetingInvitee[]) this.arguments.get("inviteesSelected");
    }

    public long getStartTime() {
        // Unboxes the stored Long. Every construction path stores this key, or else throws before
        // an instance exists.
        return ((Long) this.arguments.get("startTime")).longValue();
    }

    public long getEndTime() {
        return ((Long) this.arguments.get("endTime")).longValue();
    }

    @NonNull
    public TimezoneItem getTimeZone() {
        return (TimezoneItem) this.arguments.get("timeZone");
    }

    /**
     * Writes every key held, plus explicit nulls for the optional ids, so fromBundle can read the
     * result back.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("conversationId")) {
            UUID conversationId = (UUID) this.arguments.get("conversationId");
            // UUID is not Parcelable, so a non-null id goes to putSerializable. A null id takes
            // this branch instead, because Parcelable.class.cast(null) returns null and
            // putParcelable then stores a null value.
            if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                __result.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key is written as null, so reading the bundle back yields a present key
            // holding null.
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
        // The required values have no else branch: a missing key is left out, and fromBundle on
        // the result would throw for it.
        if (this.arguments.containsKey("inviteesSelected")) {
            __result.putParcelableArray("inviteesSelected", (MeetingInvitee[]) this.arguments.get("inviteesSelected"));
        }
        if (this.arguments.containsKey("startTime")) {
            __result.putLong("startTime", ((Long) this.arguments.get("startTime")).longValue());
        }
        if (this.arguments.containsKey("endTime")) {
            __result.putLong("endTime", ((Long) this.arguments.get("endTime")).longValue());
        }
        if (this.arguments.containsKey("timeZone")) {
            TimezoneItem timeZone = (TimezoneItem) this.arguments.get("timeZone");
            // Which branch runs depends on whether TimezoneItem implements Parcelable or
            // Serializable. A null value would go through putParcelable as null.
            if (Parcelable.class.isAssignableFrom(TimezoneItem.class) || timeZone == null) {
                __result.putParcelable("timeZone", (Parcelable) Parcelable.class.cast(timeZone));
            } else if (Serializable.class.isAssignableFrom(TimezoneItem.class)) {
                __result.putSerializable("timeZone", (Serializable) Serializable.class.cast(timeZone));
            } else {
                throw new UnsupportedOperationException(TimezoneItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Mirrors toBundle key for key. Every value goes through set, and the Parcelable or
     * Serializable casts only pick the overload.
     */
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("conversationId")) {
            UUID conversationId = (UUID) this.arguments.get("conversationId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                __result.set("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.set("conversationId", (Serializable) Serializable.class.cast(conversationId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("conversationId", null);
        }
        if (this.arguments.containsKey("meetingId")) {
            UUID meetingId = (UUID) this.arguments.get("meetingId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || meetingId == null) {
                __result.set("meetingId", (Parcelable) Parcelable.class.cast(meetingId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.set("meetingId", (Serializable) Serializable.class.cast(meetingId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("meetingId", null);
        }
        if (this.arguments.containsKey("eventId")) {
            __result.set("eventId", (String) this.arguments.get("eventId"));
        } else {
            __result.set("eventId", null);
        }
        if (this.arguments.containsKey("inviteesSelected")) {
            __result.set("inviteesSelected", (MeetingInvitee[]) this.arguments.get("inviteesSelected"));
        }
        if (this.arguments.containsKey("startTime")) {
            // The long is boxed into a Long by set, which is what fromSavedStateHandle casts back.
            __result.set("startTime", ((Long) this.arguments.get("startTime")).longValue());
        }
        if (this.arguments.containsKey("endTime")) {
            __result.set("endTime", ((Long) this.arguments.get("endTime")).longValue());
        }
        if (this.arguments.containsKey("timeZone")) {
            TimezoneItem timeZone = (TimezoneItem) this.arguments.get("timeZone");
            if (Parcelable.class.isAssignableFrom(TimezoneItem.class) || timeZone == null) {
                __result.set("timeZone", (Parcelable) Parcelable.class.cast(timeZone));
            } else if (Serializable.class.isAssignableFrom(TimezoneItem.class)) {
                __result.set("timeZone", (Serializable) Serializable.class.cast(timeZone));
            } else {
                throw new UnsupportedOperationException(TimezoneItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * For each argument, both objects must agree on whether the key is present and then on its
     * value. For example, an instance built without setConversationId is not equal to one read
     * from a bundle that lacks conversationId, because the second holds the key with a null value.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AddInviteesFragmentArgs that = (AddInviteesFragmentArgs) object;
        if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
            return false;
        }
        if (getConversationId() != null) {
            if (!getConversationId().equals(that.getConversationId())) {
                return false;
            }
        } else if (that.getConversationId() != null) {
            return false;
        }
        if (this.arguments.containsKey("meetingId") != that.arguments.containsKey("meetingId")) {
            return false;
        }
        if (getMeetingId() != null) {
            if (!getMeetingId().equals(that.getMeetingId())) {
                return false;
            }
        } else if (that.getMeetingId() != null) {
            return false;
        }
        if (this.arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
            return false;
        }
        if (getEventId() != null) {
            if (!getEventId().equals(that.getEventId())) {
                return false;
            }
        } else if (that.getEventId() != null) {
            return false;
        }
        if (this.arguments.containsKey("inviteesSelected") != that.arguments.containsKey("inviteesSelected")) {
            return false;
        }
        if (getInviteesSelected() != null) {
            // Arrays do not override equals, so this compares array identity. A separate array
            // with the same invitees makes the two objects unequal, even though hashCode hashes
            // contents.
            if (!getInviteesSelected().equals(that.getInviteesSelected())) {
                return false;
            }
        } else if (that.getInviteesSelected() != null) {
            return false;
        }
        if (this.arguments.containsKey("startTime") != that.arguments.containsKey("startTime")) {
            return false;
        }
        // Compared as primitives after unboxing, so equal values in distinct Long objects match.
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
        } else if (that.getTimeZone() != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds each value into the result as result times 31 plus the value's hash. Null values add
     * 0, and key presence is not hashed.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
        result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
        result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
        // Arrays.hashCode hashes the elements and returns 0 for a null array.
        result = 31 * result + Arrays.hashCode(getInviteesSelected());
        // Folds the 64-bit value into an int by XOR of its high and low halves. For example,
        // 0x100000001 gives high 1 and low 1, so it contributes 0.
        result = 31 * result + (int) (getStartTime() ^ (getStartTime() >>> 32));
        result = 31 * result + (int) (getEndTime() ^ (getEndTime() >>> 32));
        result = 31 * result + (getTimeZone() != null ? getTimeZone().hashCode() : 0);
        return result;
    }

    public String toString() {
        // The invitee array prints as a type and identity hash, not as its elements.
        return "AddInviteesFragmentArgs{conversationId=" + getConversationId() + ", meetingId=" + getMeetingId() + ", eventId=" + getEventId() + ", inviteesSelected=" + getInviteesSelected() + ", startTime=" + getStartTime() + ", endTime=" + getEndTime() + ", timeZone=" + getTimeZone() + "}";
    }

    /**
     * Collects argument values before build. It starts either from the four required values or
     * from a copy of an existing instance.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies every entry, including keys that hold explicit nulls. A build with no changes
         * therefore equals the original, since the same array reference is kept.
         */
        public Builder(@NonNull AddInviteesFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * The invitee array is stored without a null check. A null timeZone throws after the other
         * three are stored, so no Builder is returned.
         */
        public Builder(@NonNull MeetingInvitee[] inviteesSelected, long startTime, long endTime, @NonNull TimezoneItem timeZone) {
            this.arguments.put("inviteesSelected", inviteesSelected);
            this.arguments.put("startTime", Long.valueOf(startTime));
            this.arguments.put("endTime", Long.valueOf(endTime));
            if (timeZone != null) {
                this.arguments.put("timeZone", timeZone);
                return;
            }
            throw new IllegalArgumentException("Argument \"timeZone\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public AddInviteesFragmentArgs build() {
            return new AddInviteesFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setConversationId(@Nullable UUID conversationId) {
            // Passing null stores the key with a null value, which equals treats differently from
            // never calling this setter.
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @NonNull
        public Builder setMeetingId(@Nullable UUID meetingId) {
            this.arguments.put("meetingId", meetingId);
            return this;
        }

        @NonNull
        public Builder setEventId(@Nullable String eventId) {
            this.arguments.put("eventId", eventId);
            return this;
        }

        @NonNull
        public Builder setInviteesSelected(@NonNull MeetingInvitee[] inviteesSelected) {
            this.arguments.put("inviteesSelected", inviteesSelected);
            return this;
        }

        @NonNull
        public Builder setStartTime(long startTime) {
            this.arguments.put("startTime", Long.valueOf(startTime));
            return this;
        }

        @NonNull
        public Builder setEndTime(long endTime) {
            this.arguments.put("endTime", Long.valueOf(endTime));
            return this;
        }

        @NonNull
        public Builder setTimeZone(@NonNull TimezoneItem timeZone) {
            // Rejects null here, so a built instance always holds a non-null time zone under this
            // key.
            if (timeZone != null) {
                this.arguments.put("timeZone", timeZone);
                return this;
            }
            throw new IllegalArgumentException("Argument \"timeZone\" is marked as non-null but was passed a null value.");
        }

        /**
         * The Builder getters read the pending values in the Builder's own map, not those of any
         * instance already built.
         */
        @Nullable
        public UUID getConversationId() {
            return (UUID) this.arguments.get("conversationId");
        }

        @Nullable
        public UUID getMeetingId() {
            return (UUID) this.arguments.get("meetingId");
        }

        @Nullable
        public String getEventId() {
            return (String) this.arguments.get("eventId");
        }

        @NonNull
        public MeetingInvitee[] getInviteesSelected() {
            return (MeetingInvitee[]) this.arguments.get("inviteesSelected");
        }

        public long getStartTime() {
            // Unboxes the stored Long; both constructors store this key, so a fresh Builder can
            // always answer.
            return ((Long) this.arguments.get("startTime")).longValue();
        }

        public long getEndTime() {
            return ((Long) this.arguments.get("endTime")).longValue();
        }

        @NonNull
        public TimezoneItem getTimeZone() {
            return (TimezoneItem) this.arguments.get("timeZone");
        }
    }
}
