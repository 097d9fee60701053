/*
 * Carries the two navigation arguments of the meeting recording screen in a string-keyed map: an
 * optional recordingId string and a required containerId UUID. The static factories fill that map
 * from a Bundle or a SavedStateHandle and reject a missing or null containerId. toBundle and
 * toSavedStateHandle write the values back out under the same keys. Builder is the other way in:
 * it starts from a containerId or from existing arguments, lets either value be replaced, and
 * build copies its map into a new instance. equals, hashCode and toString all read the values
 * through the getters.
 */
package com.daltadex.teams.ui.recording;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class MeetingRecordingFragmentArgs implements NavArgs {
    /**
     * Keys are "recordingId" and "containerId". Every way of building an instance stores a
     * non-null containerId, while recordingId may be absent or present as null.
     */
    private final HashMap arguments;

    private MeetingRecordingFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the Builder's map, so later calls on that Builder don't change an instance already
     * built.
     */
    @SuppressLint("null")
    private MeetingRecordingFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    @NonNull
    public static MeetingRecordingFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MeetingRecordingFragmentArgs meetingRecordingFragmentArgs = new MeetingRecordingFragmentArgs();
        // Sets the class loader before reading values, so the bundle unparcels its contents with
        // this class's loader.
        bundle.setClassLoader(MeetingRecordingFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("recordingId")) {
            String string = bundle.getString("recordingId");
            meetingRecordingFragmentArgs.arguments.put("recordingId", string);
        } else {
            // A missing recordingId is stored as an explicit null, so the key is always present
            // after this factory; equals tells that apart from a Builder that never set it.
            meetingRecordingFragmentArgs.arguments.put("recordingId", null);
        }
        // containerId is mandatory: an absent key and a null value both end in
        // IllegalArgumentException, so callers never get an instance without it.
        if (bundle.containsKey("containerId")) {
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                UUID uuid2 = (UUID) bundle.get("containerId");
                if (uuid2 != null) {
                    meetingRecordingFragmentArgs.arguments.put("containerId", uuid2);
                } else {
                    throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"containerId\" is missing and does not have an android:defaultValue");
        }
        return meetingRecordingFragmentArgs;
    }

    @NonNull
    public static MeetingRecordingFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        MeetingRecordingFragmentArgs meetingRecordingFragmentArgs = new MeetingRecordingFragmentArgs();
        // Same rules as fromBundle, read straight from the handle with no class-loader step.
        if (savedStateHandle.contains("recordingId")) {
            String str = (String) savedStateHandle.get("recordingId");
            meetingRecordingFragmentArgs.arguments.put("recordingId", str);
        } else {
            meetingRecordingFragmentArgs.arguments.put("recordingId", null);
        }
        if (savedStateHandle.contains("containerId")) {
            UUID uuid2 = (UUID) savedStateHandle.get("containerId");
            if (uuid2 != null) {
                meetingRecordingFragmentArgs.arguments.put("containerId", uuid2);
            } else {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"containerId\" is missing and does not have an android:defaultValue");
        }
        return meetingRecordingFragmentArgs;
    }

    @SuppressLint("null")
    @Nullable
    public String getRecordingId() {
        return (String) this.arguments.get("recordingId");
    }

    /**
     * Never null for instances made by this class, since every path stores a checked containerId.
     */
    @SuppressLint("null")
    @NonNull
    public UUID getContainerId() {
        return (UUID) this.arguments.get("containerId");
    }

    @SuppressLint("null")
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // recordingId is always written, as null when unset, so reading the bundle back with
        // fromBundle finds the key present.
        if (this.arguments.containsKey("recordingId")) {
            bundle.putString("recordingId", (String) this.arguments.get("recordingId"));
        } else {
            bundle.putString("recordingId", null);
        }
        if (this.arguments.containsKey("containerId")) {
            Object obj = this.arguments.get("containerId");
            // java.util.UUID is Serializable and not Parcelable, so a stored UUID goes through
            // putSerializable; the Parcelable branch is reached only for a null value.
            if (Parcelable.class.isAssignableFrom(UUID.class) || obj == null) {
                bundle.putParcelable("containerId", (Parcelable) Parcelable.class.cast(obj));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                bundle.putSerializable("containerId", (Serializable) Serializable.class.cast(obj));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @SuppressLint("null")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        // Mirrors toBundle, writing into a fresh SavedStateHandle under the same keys and with the
        // same type choice.
        if (this.arguments.containsKey("recordingId")) {
            savedStateHandle.set("recordingId", (String) this.arguments.get("recordingId"));
        } else {
            savedStateHandle.set("recordingId", null);
        }
        if (this.arguments.containsKey("containerId")) {
            Object obj = this.arguments.get("containerId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || obj == null) {
                savedStateHandle.set("containerId", (Parcelable) Parcelable.class.cast(obj));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                savedStateHandle.set("containerId", (Serializable) Serializable.class.cast(obj));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return savedStateHandle;
    }

    @Override
    @SuppressLint("null")
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        MeetingRecordingFragmentArgs meetingRecordingFragmentArgs = (MeetingRecordingFragmentArgs) obj;
        // Key presence counts as well as value: args built by a Builder without setRecordingId
        // differ from args read from a Bundle that lacked recordingId, though both return null.
        if (this.arguments.containsKey("recordingId") != meetingRecordingFragmentArgs.arguments.containsKey("recordingId")) {
            return false;
        }
        if (getRecordingId() != null) {
            if (!getRecordingId().equals(meetingRecordingFragmentArgs.getRecordingId())) {
                return false;
            }
        } else if (meetingRecordingFragmentArgs.getRecordingId() != null) {
            return false;
        }
        if (this.arguments.containsKey("containerId") != meetingRecordingFragmentArgs.arguments.containsKey("containerId")) {
            return false;
        }
        // With both containerIds present, the result is their UUID equality; the null checks below
        // matter only if one is missing.
        if (getContainerId() != null) {
            return getContainerId().equals(meetingRecordingFragmentArgs.getContainerId());
        }
        if (meetingRecordingFragmentArgs.getContainerId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the values as ((r + 31) * 31) + c, using 0 for null. For example, a null
        // recordingId and a UUID hashing to 7 give 31 * 31 + 7 = 968. Key presence is ignored,
        // which stays consistent with equals because unequal objects may share a hash.
        return (((getRecordingId() != null ? getRecordingId().hashCode() : 0) + 31) * 31) + (getContainerId() != null ? getContainerId().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MeetingRecordingFragmentArgs{recordingId=" + getRecordingId() + ", containerId=" + getContainerId() + "}";
    }

    /**
     * Mutable map-backed builder; the containerId constructor enforces the required argument up
     * front, so build never needs to check it.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the source's map, so setters here leave the source instance unchanged.
         */
        @SuppressLint("null")
        public Builder(@NonNull MeetingRecordingFragmentArgs meetingRecordingFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(meetingRecordingFragmentArgs.arguments);
        }

        @SuppressLint("null")
        public Builder(@NonNull UUID uuid) {
            this.arguments = new HashMap();
            if (uuid != null) {
                this.arguments.put("containerId", uuid);
                return;
            }
            throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public MeetingRecordingFragmentArgs build() {
            return new MeetingRecordingFragmentArgs(this.arguments);
        }

        /**
         * Passing null stores a present key holding null, which equals treats differently from
         * never calling this method.
         */
        @NonNull
        public Builder setRecordingId(@Nullable String str) {
            this.arguments.put("recordingId", str);
            return this;
        }

        /**
         * Rejects null with the same message as the factories, so the non-null rule still holds
         * after build.
         */
        @SuppressLint("null")
        @NonNull
        public Builder setContainerId(@NonNull UUID uuid) {
            if (uuid != null) {
                this.arguments.put("containerId", uuid);
                return this;
            }
            throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
        }

        @Nullable
        public String getRecordingId() {
            return (String) this.arguments.get("recordingId");
        }

        @SuppressLint("null")
        @NonNull
        public UUID getContainerId() {
            return (UUID) this.arguments.get("containerId");
        }
    }
}
