/*
 * Carries three navigation arguments (a meeting title and two UUIDs, containerId and
 * conversationId) in one map and converts them to and from a Bundle or a SavedStateHandle. The two
 * static factories read every key, throw IllegalArgumentException on a missing or null value, and
 * fill a fresh instance. toBundle and toSavedStateHandle write the same keys back. Builder
 * validates values as they arrive, and build copies its map into a new instance. Accessors,
 * equals, hashCode and toString all look values up by key.
 */
package com.daltadex.teams.ui.meetingcontent;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class MeetingContainerRecordingsFragmentArgs implements NavArgs {
    /**
     * Holds the values under "meetingTitle", "containerId" and "conversationId". These literal
     * keys must match across every reader and writer here for a round trip to return the same
     * values.
     */
    @SuppressWarnings("WeakerAccess")
    private final HashMap arguments = new HashMap();

    /**
     * Called only from fromBundle and fromSavedStateHandle, which then put each key themselves.
     */
    @SuppressWarnings("unchecked")
    private MeetingContainerRecordingsFragmentArgs() {
    }

    /**
     * Makes this instance's map a copy of the builder's, so later setter calls on that builder
     * leave this instance unchanged.
     */
    @SuppressWarnings("unchecked")
    private MeetingContainerRecordingsFragmentArgs(HashMap varargs) {
        this.arguments.putAll(varargs);
    }

    /**
     * Validates meetingTitle, then containerId, then conversationId, and stops at the first
     * failure. For example, a bundle holding only meetingTitle and containerId passes two checks
     * and throws at the third. A returned instance has all three keys with non-null values.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static MeetingContainerRecordingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MeetingContainerRecordingsFragmentArgs __result = new MeetingContainerRecordingsFragmentArgs();
        // Set before any read so that Serializable values, such as both UUIDs here, resolve their
        // classes through this class's loader when the bundle unparcels.
        bundle.setClassLoader(MeetingContainerRecordingsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("meetingTitle")) {
            String meetingTitle;
            // getString yields null for a stored null and also for a stored non-String, so both
            // end in the exception below.
            meetingTitle = bundle.getString("meetingTitle");
            if (meetingTitle == null) {
                throw new IllegalArgumentException("Argument \"meetingTitle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("meetingTitle", meetingTitle);
        } else {
            throw new IllegalArgumentException("Required argument \"meetingTitle\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("containerId")) {
            UUID containerId;
            // UUID is Serializable, so this condition holds and the value is fetched and cast. A
            // stored object of another type raises ClassCastException at the cast.
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                containerId = (UUID) bundle.get("containerId");
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("containerId", containerId);
        } else {
            throw new IllegalArgumentException("Required argument \"containerId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("conversationId")) {
            UUID conversationId;
            // Same handling as containerId. The two UUIDs are read independently, so nothing
            // checks whether they differ.
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                conversationId = (UUID) bundle.get("conversationId");
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("conversationId", conversationId);
        } else {
            throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Applies the same required-key and non-null checks, in the same order, to a SavedStateHandle.
     * No class loader or Parcelable/Serializable test is involved here.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static MeetingContainerRecordingsFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        MeetingContainerRecordingsFragmentArgs __result = new MeetingContainerRecordingsFragmentArgs();
        if (savedStateHandle.contains("meetingTitle")) {
            String meetingTitle;
            meetingTitle = savedStateHandle.get("meetingTitle");
            if (meetingTitle == null) {
                throw new IllegalArgumentException("Argument \"meetingTitle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("meetingTitle", meetingTitle);
        } else {
            throw new IllegalArgumentException("Required argument \"meetingTitle\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("containerId")) {
            UUID containerId;
            // The generic get is cast at this assignment, so a non-UUID value fails here with
            // ClassCastException rather than at the null check.
            containerId = savedStateHandle.get("containerId");
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("containerId", containerId);
        } else {
            throw new IllegalArgumentException("Required argument \"containerId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("conversationId")) {
            UUID conversationId;
            conversationId = savedStateHandle.get("conversationId");
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("conversationId", conversationId);
        } else {
            throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Returns the mapped value directly. It is non-null for instances built by the factories or by
     * the three-value Builder.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getMeetingTitle() {
        return (String) arguments.get("meetingTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getContainerId() {
        return (UUID) arguments.get("containerId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getConversationId() {
        return (UUID) arguments.get("conversationId");
    }

    /**
     * Emits only keys present in the map, so an instance from either factory or the three-value
     * Builder produces a bundle that fromBundle accepts and turns back into an equal instance.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("meetingTitle")) {
            String meetingTitle = (String) arguments.get("meetingTitle");
            __result.putString("meetingTitle", meetingTitle);
        }
        if (arguments.containsKey("containerId")) {
            UUID containerId = (UUID) arguments.get("containerId");
            // With a non-null UUID this condition is false, because UUID is not Parcelable, so the
            // value goes through putSerializable. Only a null value takes the Parcelable branch,
            // since casting null always succeeds.
            if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
                __result.putParcelable("containerId", (Parcelable) Parcelable.class.cast(containerId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.putSerializable("containerId", (Serializable) Serializable.class.cast(containerId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("conversationId")) {
            UUID conversationId = (UUID) arguments.get("conversationId");
            // conversationId takes the same route as containerId, ending in putSerializable for
            // any non-null value.
            if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                __result.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Same key-by-key logic as toBundle, but into a new SavedStateHandle. Each UUID is set as a
     * Serializable when non-null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("meetingTitle")) {
            String meetingTitle = (String) arguments.get("meetingTitle");
            __result.set("meetingTitle", meetingTitle);
        }
        if (arguments.containsKey("containerId")) {
            UUID containerId = (UUID) arguments.get("containerId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
                __result.set("containerId", (Parcelable) Parcelable.class.cast(containerId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.set("containerId", (Serializable) Serializable.class.cast(containerId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("conversationId")) {
            UUID conversationId = (UUID) arguments.get("conversationId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                __result.set("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.set("conversationId", (Serializable) Serializable.class.cast(conversationId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Compares key presence first and then values for each key in turn. A key stored with null
     * does not equal an absent key, although both read as null through the getters.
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
        MeetingContainerRecordingsFragmentArgs that = (MeetingContainerRecordingsFragmentArgs) object;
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
        return true;
    }

    /**
     * Works out to 29791 + 961·m + 31·c + v, with int wraparound, where m, c and v are the hashes
     * of meetingTitle, containerId and conversationId, each 0 when null. Swapping the two UUIDs
     * therefore changes the result unless their hashes are equal.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getMeetingTitle() != null ? getMeetingTitle().hashCode() : 0);
        result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
        result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
        return result;
    }

    /**
     * Null values print as "null". The UUIDs use their own toString form.
     */
    @Override
    public String toString() {
        return "MeetingContainerRecordingsFragmentArgs{"
                + "meetingTitle=" + getMeetingTitle()
                + ", containerId=" + getContainerId()
                + ", conversationId=" + getConversationId()
                + "}";
    }

    /**
     * Starts from three required values or from a copy of an existing instance. Each setter swaps
     * one value and returns this builder for chaining.
     */
    public static final class Builder {
        @SuppressWarnings("WeakerAccess")
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's entries into a separate map, so edits here never reach original. A
         * null original throws NullPointerException when its map is read.
         */
        @SuppressWarnings("unchecked")
        public Builder(MeetingContainerRecordingsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Stores meetingTitle, containerId and conversationId in that order, throwing at the first
         * null. A builder whose constructor throws is never returned to the caller.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull String meetingTitle, @NonNull UUID containerId,
                @NonNull UUID conversationId) {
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
         * Each call wraps a fresh copy of the current map, so instances built before a later
         * setter call keep their old values.
         */
        @NonNull
        public MeetingContainerRecordingsFragmentArgs build() {
            MeetingContainerRecordingsFragmentArgs result = new MeetingContainerRecordingsFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setMeetingTitle(@NonNull String meetingTitle) {
            if (meetingTitle == null) {
                throw new IllegalArgumentException("Argument \"meetingTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("meetingTitle", meetingTitle);
            return this;
        }

        /**
         * Replaces the stored containerId. Null is refused, so this path cannot make a built
         * instance hold a null id.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setContainerId(@NonNull UUID containerId) {
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("containerId", containerId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setConversationId(@NonNull UUID conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        /**
         * Reads the builder's live map, reflecting the latest setter calls before build.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getMeetingTitle() {
            return (String) arguments.get("meetingTitle");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public UUID getContainerId() {
            return (UUID) arguments.get("containerId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public UUID getConversationId() {
            return (UUID) arguments.get("conversationId");
        }
    }
}
