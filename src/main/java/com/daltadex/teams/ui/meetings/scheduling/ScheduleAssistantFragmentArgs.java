/*
 * Carries the seven navigation arguments of a meeting-scheduling screen in one string-keyed map
 * and moves them between that map, an Android Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read each key in turn. They store null for conversationId, meetingId and
 * eventId when absent, and throw IllegalArgumentException when startTime, endTime, timeZone or
 * inviteesSelected is missing, or when either of the last two is null. toBundle and
 * toSavedStateHandle write the map back under the same keys, so the readers accept what the
 * writers produce. The nested Builder fills its own map, and build copies that map into a new
 * instance that callers read through the typed getters.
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

/**
 * Instances come only from the two static readers and from Builder.build, and each of those paths
 * leaves startTime, endTime, timeZone and inviteesSelected in the map, so the getters that unbox
 * the two longs never meet a missing key.
 */
public class ScheduleAssistantFragmentArgs implements NavArgs {
    @SuppressWarnings("CanBeFinal")
    private final HashMap arguments = new HashMap();

    private ScheduleAssistantFragmentArgs() {
    }

    @SuppressWarnings("CanBeFinal")
    private ScheduleAssistantFragmentArgs(HashMap argumentsMap) {
        // Copies the entries instead of keeping the caller's map, so calling a Builder's setters
        // after build does not change the instance already built; the value objects themselves are
        // shared.
        arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ScheduleAssistantFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ScheduleAssistantFragmentArgs __result = new ScheduleAssistantFragmentArgs();
        // Bundle values are unparceled lazily, so the class loader must be set before the first
        // get for TimezoneItem and MeetingInvitee values to resolve to the app's classes.
        bundle.setClassLoader(ScheduleAssistantFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("conversationId")) {
            // java.util.UUID implements Serializable, so this test passes and the value is read
            // with the untyped get and cast; a value of another type under this key fails the cast
            // with ClassCastException.
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                @SuppressWarnings("ConstantConditions") UUID conversationId = (UUID) bundle.get("conversationId");
                __result.arguments.put("conversationId", conversationId);
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent optional key is stored as null rather than skipped, so toBundle later
            // writes it as a null mapping and equals sees it as present.
            __result.arguments.put("conversationId", null);
        }
        if (bundle.containsKey("meetingId")) {
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                @SuppressWarnings("ConstantConditions") UUID meetingId = (UUID) bundle.get("meetingId");
                __result.arguments.put("meetingId", meetingId);
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("meetingId", null);
        }
        if (bundle.containsKey("eventId")) {
            // Bundle.getString yields null when the stored value is not a String, so a mistyped
            // value becomes a null eventId rather than an exception.
            String eventId = bundle.getString("eventId");
            __result.arguments.put("eventId", eventId);
        } else {
            __result.arguments.put("eventId", null);
        }
        if (bundle.containsKey("startTime")) {
            // containsKey is checked first because getLong returns 0 for an absent key, which
            // could not be told apart from a real start time of 0.
            long startTime = bundle.getLong("startTime");
            __result.arguments.put("startTime", startTime);
        } else {
            throw new IllegalArgumentException("Required argument \"startTime\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("endTime")) {
            long endTime = bundle.getLong("endTime");
            __result.arguments.put("endTime", endTime);
        } else {
            throw new IllegalArgumentException("Required argument \"endTime\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("timeZone")) {
            if (Parcelable.class.isAssignableFrom(TimezoneItem.class) || Serializable.class.isAssignableFrom(TimezoneItem.class)) {
                TimezoneItem timeZone = (TimezoneItem) bundle.get("timeZone");
                // A present key is not enough: a stored null is rejected too, which keeps
                // getTimeZone's non-null promise.
                if (timeZone == null) {
                    throw new IllegalArgumentException("Argument \"timeZone\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("timeZone", timeZone);
            } else {
                throw new UnsupportedOperationException(TimezoneItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"timeZone\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("inviteesSelected")) {
            MeetingInvitee[] inviteesSelected = null;
            // The array comes back typed as Parcelable[], which cannot be cast to MeetingInvitee[]
            // directly.
            Parcelable[] parcelableArray = bundle.getParcelableArray("inviteesSelected");
            if (parcelableArray != null) {
                inviteesSelected = new MeetingInvitee[parcelableArray.length];
                // arraycopy checks each element as it stores it, so an element that is not a
                // MeetingInvitee raises ArrayStoreException; three parcelables give a new array of
                // length 3.
                System.arraycopy(parcelableArray, 0, inviteesSelected, 0, parcelableArray.length);
            }
            // Reached both when the key maps to null and when getParcelableArray could not return
            // the value as an array.
            if (inviteesSelected == null) {
                throw new IllegalArgumentException("Argument \"inviteesSelected\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("inviteesSelected", inviteesSelected);
        } else {
            throw new IllegalArgumentException("Required argument \"inviteesSelected\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ScheduleAssistantFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        // Unlike fromBundle, no class loader is set and each value is cast straight from the
        // handle; the required-key and null rules are the same.
        ScheduleAssistantFragmentArgs __result = new ScheduleAssistantFragmentArgs();
        if (savedStateHandle.contains("conversationId")) {
            UUID conversationId;
            conversationId = (UUID) savedStateHandle.get("conversationId");
            __result.arguments.put("conversationId", conversationId);
        } else {
            __result.arguments.put("conversationId", null);
        }
        if (savedStateHandle.contains("meetingId")) {
            UUID meetingId;
            meetingId = (UUID) savedStateHandle.get("meetingId");
            __result.arguments.put("meetingId", meetingId);
        } else {
            __result.arguments.put("meetingId", null);
        }
        if (savedStateHandle.contains("eventId")) {
            String eventId;
            eventId = (String) savedStateHandle.get("eventId");
            __result.arguments.put("eventId", eventId);
        } else {
            __result.arguments.put("eventId", null);
        }
        if (savedStateHandle.contains("startTime")) {
            long startTime;
            // If the key maps to null, the cast to Long and its unboxing throw
            // NullPointerException here, not the IllegalArgumentException used for a missing key.
            startTime = (Long) savedStateHandle.get("startTime");
            __result.arguments.put("startTime", startTime);
        } else {
            throw new IllegalArgumentException("Required argument \"startTime\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("endTime")) {
            long endTime;
            endTime = (Long) savedStateHandle.get("endTime");
            __result.arguments.put("endTime", endTime);
        } else {
            throw new IllegalArgumentException("Required argument \"endTime\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("timeZone")) {
            TimezoneItem timeZone;
            timeZone = (TimezoneItem) savedStateHandle.get("timeZone");
            if (timeZone == null) {
                throw new IllegalArgumentException("Argument \"timeZone\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("timeZone", timeZone);
        } else {
            throw new IllegalArgumentException("Required argument \"timeZone\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("inviteesSelected")) {
            MeetingInvitee[] inviteesSelected;
            // The stored value must already be a MeetingInvitee[]; any other array type fails this
            // cast with ClassCastException.
            inviteesSelected = (MeetingInvitee[]) savedStateHandle.get("inviteesSelected");
            if (inviteesSelected == null) {
                throw new IllegalArgumentException("Argument \"inviteesSelected\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("inviteesSelected", inviteesSelected);
        } else {
            throw new IllegalArgumentException("Required argument \"inviteesSelected\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public UUID getConversationId() {
        // Returns null both when the key maps to null and when it was never set through the
        // Builder.
        return (UUID) arguments.get("conversationId");
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public UUID getMeetingId() {
        return (UUID) arguments.get("meetingId");
    }

    @SuppressWarnings("unchecked")
    public String getEventId() {
        return (String) arguments.get("eventId");
    }

    @SuppressWarnings("unchecked")
    public long getStartTime() {
        // Unboxes the stored Long; this cannot fail because every construction path stores this
        // key.
        return (long) arguments.get("startTime");
    }

    @SuppressWarnings("unchecked")
    public long getEndTime() {
        return (long) arguments.get("endTime");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TimezoneItem getTimeZone() {
        // Every construction path rejects a null time zone before storing it, so the non-null
        // annotation holds.
        return (TimezoneItem) arguments.get("timeZone");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MeetingInvitee[] getInviteesSelected() {
        // Returns the stored array itself, not a copy, so changes to its elements are seen by this
        // instance and by any Builder copied from it.
        return (MeetingInvitee[]) arguments.get("inviteesSelected");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("conversationId")) {
            UUID conversationId = (UUID) arguments.get("conversationId");
            // The null test sends a null id to putParcelable, which stores a null mapping; a
            // non-null UUID is Serializable and not Parcelable, so it goes to putSerializable.
            if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                __result.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Even an unset optional key is written as a null mapping, so fromBundle on this
            // Bundle finds the key and stores null.
            __result.putSerializable("conversationId", null);
        }
        if (arguments.containsKey("meetingId")) {
            UUID meetingId = (UUID) arguments.get("meetingId");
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
        if (arguments.containsKey("eventId")) {
            String eventId = (String) arguments.get("eventId");
            __result.putString("eventId", eventId);
        } else {
            __result.putString("eventId", null);
        }
        if (arguments.containsKey("startTime")) {
            // No else branch is needed: every instance holds startTime, so this key is always
            // written.
            long startTime = (long) arguments.get("startTime");
            __result.putLong("startTime", startTime);
        }
        if (arguments.containsKey("endTime")) {
            long endTime = (long) arguments.get("endTime");
            __result.putLong("endTime", endTime);
        }
        if (arguments.containsKey("timeZone")) {
            TimezoneItem timeZone = (TimezoneItem) arguments.get("timeZone");
            // Parcelable.class.cast accepts null, so a null time zone could take this branch; a
            // non-null one takes it only if TimezoneItem is Parcelable, otherwise the Serializable
            // branch below.
            if (Parcelable.class.isAssignableFrom(TimezoneItem.class) || timeZone == null) {
                __result.putParcelable("timeZone", (Parcelable) Parcelable.class.cast(timeZone));
            } else if (Serializable.class.isAssignableFrom(TimezoneItem.class)) {
                __result.putSerializable("timeZone", (Serializable) Serializable.class.cast(timeZone));
            } else {
                throw new UnsupportedOperationException(TimezoneItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("inviteesSelected")) {
            MeetingInvitee[] inviteesSelected = (MeetingInvitee[]) arguments.get("inviteesSelected");
            // The typed array goes in as a Parcelable[]; fromBundle later copies it back into a
            // MeetingInvitee[].
            __result.putParcelableArray("inviteesSelected", inviteesSelected);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle, writing the same keys and the same null mappings for unset optional
        // keys into a new handle.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("conversationId")) {
            UUID conversationId = (UUID) arguments.get("conversationId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                // A non-null UUID is not Parcelable, so this branch only carries a null id;
                // non-null ids take the Serializable branch.
                __result.set("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.set("conversationId", (Serializable) Serializable.class.cast(conversationId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("conversationId", null);
        }
        if (arguments.containsKey("meetingId")) {
            UUID meetingId = (UUID) arguments.get("meetingId");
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
        if (arguments.containsKey("eventId")) {
            String eventId = (String) arguments.get("eventId");
            __result.set("eventId", eventId);
        } else {
            __result.set("eventId", null);
        }
        if (arguments.containsKey("startTime")) {
            long startTime = (long) arguments.get("startTime");
            __result.set("startTime", startTime);
        }
        if (arguments.containsKey("endTime")) {
            long endTime = (long) arguments.get("endTime");
            __result.set("endTime", endTime);
        }
        if (arguments.containsKey("timeZone")) {
            TimezoneItem timeZone = (TimezoneItem) arguments.get("timeZone");
            if (Parcelable.class.isAssignableFrom(TimezoneItem.class) || timeZone == null) {
                __result.set("timeZone", (Parcelable) Parcelable.class.cast(timeZone));
            } else if (Serializable.class.isAssignableFrom(TimezoneItem.class)) {
                __result.set("timeZone", (Serializable) Serializable.class.cast(timeZone));
            } else {
                throw new UnsupportedOperationException(TimezoneItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("inviteesSelected")) {
            MeetingInvitee[] inviteesSelected = (MeetingInvitee[]) arguments.get("inviteesSelected");
            // The array reference itself is stored, so the handle and this instance share one
            // array.
            __result.set("inviteesSelected", inviteesSelected);
        }
        return __result;
    }

    /**
     * Compares same-class instances key by key in declaration order and returns false at the first
     * difference.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ScheduleAssistantFragmentArgs that = (ScheduleAssistantFragmentArgs) object;
        // Presence is compared before value, so an instance whose optional key was never set
        // differs from one holding that key mapped to null, even though both getters return null.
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
        // Plain primitive comparison; both instances always hold start and end times, so the
        // unboxing in the getters cannot fail.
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
        return true;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result = 31 * result + fieldHash; with all three optional values
        // null the result after eventId is 1 → 31 → 961 → 29791.
        int result = 1;
        result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
        result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
        result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
        // Folds the 64-bit time into 32 bits by xor-ing its high half into its low half, as
        // Long.hashCode does; startTime 1 adds 1, startTime 2^32 also adds 1.
        result = 31 * result + (int) (getStartTime() ^ (getStartTime() >>> 32));
        result = 31 * result + (int) (getEndTime() ^ (getEndTime() >>> 32));
        result = 31 * result + (getTimeZone() != null ? getTimeZone().hashCode() : 0);
        result = 31 * result + Arrays.hashCode(getInviteesSelected());
        return result;
    }

    @Override
    public String toString() {
        return "ScheduleAssistantFragmentArgs{"
                + "conversationId=" + getConversationId()
                + ", meetingId=" + getMeetingId()
                + ", eventId=" + getEventId()
                + ", startTime=" + getStartTime()
                + ", endTime=" + getEndTime()
                + ", timeZone=" + getTimeZone()
                + ", inviteesSelected=" + getInviteesSelected()
                + "}";
    }

    /**
     * Collects values in its own map, and build copies that map into a new instance, so one
     * builder can produce several independent argument sets.
     */
    @SuppressWarnings({"CanBeFinal", "GrazieInspection"})
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        // Takes the four arguments that have no defaults, so every built instance has them; the
        // three optional keys stay absent until their setters are called.
        public Builder(long startTime, long endTime, @NonNull TimezoneItem timeZone, @NonNull MeetingInvitee[] inviteesSelected) {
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

        public Builder(@NonNull ScheduleAssistantFragmentArgs original) {
            // Copies every key of the given instance, including optional keys mapped to null, and
            // shares the same value objects, including the invitee array.
            this.arguments.putAll(original.arguments);
        }

        // Each call returns a fresh instance whose map is a copy of the builder's, so setter calls
        // made afterwards do not reach it.
        @NonNull
        public ScheduleAssistantFragmentArgs build() {
            ScheduleAssistantFragmentArgs result = new ScheduleAssistantFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings({"UnusedReturnValue", "WeakerAccess"})
        @NonNull
        public Builder setConversationId(@Nullable UUID conversationId) {
            // Storing null here still makes the key present, which equals treats differently from
            // never calling this setter.
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @SuppressWarnings("WeakerAccess")
        @NonNull
        public Builder setMeetingId(@Nullable UUID meetingId) {
            this.arguments.put("meetingId", meetingId);
            return this;
        }

        @SuppressWarnings("UnusedReturnValue")
        @NonNull
        public Builder setEventId(@Nullable String eventId) {
            this.arguments.put("eventId", eventId);
            return this;
        }

        @SuppressWarnings("UnusedReturnValue")
        @NonNull
        public Builder setStartTime(long startTime) {
            this.arguments.put("startTime", startTime);
            return this;
        }

        @SuppressWarnings({"WeakerAccess", "UnusedReturnValue"})
        @NonNull
        public Builder setEndTime(long endTime) {
            this.arguments.put("endTime", endTime);
            return this;
        }

        @SuppressWarnings("UnusedReturnValue")
        @NonNull
        public Builder setTimeZone(@NonNull TimezoneItem timeZone) {
            // Rejects null at run time as well, since the annotation alone does not stop a caller
            // from passing it.
            if (timeZone == null) {
                throw new IllegalArgumentException("Argument \"timeZone\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("timeZone", timeZone);
            return this;
        }

        @SuppressWarnings("UnusedReturnValue")
        @NonNull
        public Builder setInviteesSelected(@NonNull MeetingInvitee[] inviteesSelected) {
            if (inviteesSelected == null) {
                throw new IllegalArgumentException("Argument \"inviteesSelected\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("inviteesSelected", inviteesSelected);
            return this;
        }

        @SuppressWarnings({"unchecked", "WeakerAccess"})
        @Nullable
        public UUID getConversationId() {
            // Returns null if setConversationId was never called, since the four-argument
            // constructor leaves this key out.
            return (UUID) arguments.get("conversationId");
        }

        @SuppressWarnings({"unchecked", "UnusedReturnValue"})
        @Nullable
        public UUID getMeetingId() {
            return (UUID) arguments.get("meetingId");
        }

        @SuppressWarnings({"unchecked", "WeakerAccess"})
        @Nullable
        public String getEventId() {
            return (String) arguments.get("eventId");
        }

        @SuppressWarnings({"unchecked", "UnusedReturnValue"})
        public long getStartTime() {
            // Unboxing is safe: both constructors leave this key in the map.
            return (long) arguments.get("startTime");
        }

        @SuppressWarnings({"unchecked", "RedundantSuppression"})
        public long getEndTime() {
            return (long) arguments.get("endTime");
        }

        @SuppressWarnings({"unchecked", "UnusedReturnValue"})
        @NonNull
        public TimezoneItem getTimeZone() {
            return (TimezoneItem) arguments.get("timeZone");
        }

        @SuppressWarnings({"unchecked", "WeakerAccess"})
        @NonNull
        public MeetingInvitee[] getInviteesSelected() {
            return (MeetingInvitee[]) arguments.get("inviteesSelected");
        }
    }
}
