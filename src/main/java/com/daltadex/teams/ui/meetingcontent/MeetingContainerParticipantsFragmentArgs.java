/*
 * Carries three navigation arguments (a meeting title, a tab title and a container UUID) in one
 * map and converts them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read all three keys, reject a missing or null value with
 * IllegalArgumentException, and fill a fresh instance. toBundle and toSavedStateHandle write the
 * same keys back out. Builder collects values in its own map and checks each for null as it is
 * set; build copies that map into a new instance. Getters, equals, hashCode and toString all read
 * through the map by key.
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

public class MeetingContainerParticipantsFragmentArgs implements NavArgs {
    /**
     * Keyed by the literal strings "meetingTitle", "tabTitle" and "containerId". Every reader and
     * writer below uses those same strings, so renaming a key in one place breaks the round trip
     * through Bundle or SavedStateHandle.
     */
    @SuppressWarnings("WeakerAccess")
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the two static factories, which then fill the map themselves key by key.
     */
    @SuppressWarnings("unchecked")
    private MeetingContainerParticipantsFragmentArgs() {
    }

    /**
     * Copies the given entries into this instance's own map, so a Builder that later calls a
     * setter does not alter an instance it already built.
     */
    @SuppressWarnings("unchecked")
    private MeetingContainerParticipantsFragmentArgs(HashMap varargs) {
        this.arguments.putAll(varargs);
    }

    /**
     * Reads the keys in a fixed order (meetingTitle, tabTitle, containerId) and throws on the
     * first one that is absent or null. A bundle lacking both titles therefore reports only
     * meetingTitle. On success, every key is present with a non-null value.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static MeetingContainerParticipantsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MeetingContainerParticipantsFragmentArgs __result = new MeetingContainerParticipantsFragmentArgs();
        // Gives the bundle this class's loader before any value is read, so a Serializable value
        // such as the UUID can be rebuilt from parceled data.
        bundle.setClassLoader(MeetingContainerParticipantsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("meetingTitle")) {
            String meetingTitle;
            // getString returns null both for a stored null and for a value of another type, and
            // either case then fails the null check below.
            meetingTitle = bundle.getString("meetingTitle");
            if (meetingTitle == null) {
                throw new IllegalArgumentException("Argument \"meetingTitle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("meetingTitle", meetingTitle);
        } else {
            throw new IllegalArgumentException("Required argument \"meetingTitle\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("tabTitle")) {
            String tabTitle;
            tabTitle = bundle.getString("tabTitle");
            if (tabTitle == null) {
                throw new IllegalArgumentException("Argument \"tabTitle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("tabTitle", tabTitle);
        } else {
            throw new IllegalArgumentException("Required argument \"tabTitle\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("containerId")) {
            UUID containerId;
            // UUID implements Serializable, so this test passes and the value is read by key and
            // cast. A value of another type fails the cast with ClassCastException instead of
            // reaching the null check.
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
        return __result;
    }

    /**
     * Same checks and order as fromBundle, but reading from a SavedStateHandle. No class loader is
     * set and no Parcelable or Serializable test is made, since values come from a generic get.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static MeetingContainerParticipantsFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        MeetingContainerParticipantsFragmentArgs __result = new MeetingContainerParticipantsFragmentArgs();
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
        if (savedStateHandle.contains("tabTitle")) {
            String tabTitle;
            tabTitle = savedStateHandle.get("tabTitle");
            if (tabTitle == null) {
                throw new IllegalArgumentException("Argument \"tabTitle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("tabTitle", tabTitle);
        } else {
            throw new IllegalArgumentException("Required argument \"tabTitle\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("containerId")) {
            UUID containerId;
            // The generic get is cast to UUID at this assignment, so a stored value of another
            // type throws ClassCastException here.
            containerId = savedStateHandle.get("containerId");
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("containerId", containerId);
        } else {
            throw new IllegalArgumentException("Required argument \"containerId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Returns whatever the map holds. This is non-null for instances from the factories or from a
     * Builder made with the three-value constructor.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getMeetingTitle() {
        return (String) arguments.get("meetingTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTabTitle() {
        return (String) arguments.get("tabTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getContainerId() {
        return (UUID) arguments.get("containerId");
    }

    /**
     * Writes only the keys present in the map. An instance from either factory or the three-value
     * Builder has all three, and passing the result to fromBundle gives back an equal instance.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("meetingTitle")) {
            String meetingTitle = (String) arguments.get("meetingTitle");
            __result.putString("meetingTitle", meetingTitle);
        }
        if (arguments.containsKey("tabTitle")) {
            String tabTitle = (String) arguments.get("tabTitle");
            __result.putString("tabTitle", tabTitle);
        }
        if (arguments.containsKey("containerId")) {
            UUID containerId = (UUID) arguments.get("containerId");
            // UUID is not Parcelable, so a non-null id falls through to putSerializable. The
            // Parcelable branch is taken only for a null value, where casting null succeeds.
            if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
                __result.putParcelable("containerId", (Parcelable) Parcelable.class.cast(containerId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.putSerializable("containerId", (Serializable) Serializable.class.cast(containerId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Mirrors toBundle but stores into a new SavedStateHandle, picking the same Parcelable or
     * Serializable form for the UUID.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("meetingTitle")) {
            String meetingTitle = (String) arguments.get("meetingTitle");
            __result.set("meetingTitle", meetingTitle);
        }
        if (arguments.containsKey("tabTitle")) {
            String tabTitle = (String) arguments.get("tabTitle");
            __result.set("tabTitle", tabTitle);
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
        return __result;
    }

    /**
     * Equal only when each key is present in both or absent in both, and the values match, with
     * null matching null. A key stored with null therefore differs from an absent key, even though
     * the getters return null for both.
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
        MeetingContainerParticipantsFragmentArgs that = (MeetingContainerParticipantsFragmentArgs) object;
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
        return true;
    }

    /**
     * Folds the values in the order meetingTitle, tabTitle, containerId as result = 31 * result +
     * hash, using 0 for null. With all three null: 1 → 31 → 961 → 29791. Key presence is not mixed
     * in, which stays consistent with equals because equal instances hold equal values.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getMeetingTitle() != null ? getMeetingTitle().hashCode() : 0);
        result = 31 * result + (getTabTitle() != null ? getTabTitle().hashCode() : 0);
        result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MeetingContainerParticipantsFragmentArgs{"
                + "meetingTitle=" + getMeetingTitle()
                + ", tabTitle=" + getTabTitle()
                + ", containerId=" + getContainerId()
                + "}";
    }

    /**
     * Starts either from three checked values or from a copy of an existing instance. Setters
     * replace one value and return the builder for chaining.
     */
    public static final class Builder {
        @SuppressWarnings("WeakerAccess")
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's entries, so changes made through this builder never reach
         * original. A null original throws NullPointerException at the field access.
         */
        @SuppressWarnings("unchecked")
        public Builder(MeetingContainerParticipantsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Checks and stores in parameter order. A null tabTitle throws after meetingTitle is
         * stored, but the half-filled builder is never handed out because construction fails.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull String meetingTitle, @NonNull String tabTitle,
                @NonNull UUID containerId) {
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
         * Each call makes a new instance holding a copy of the current map, so one builder can
         * yield several independent instances.
         */
        @NonNull
        public MeetingContainerParticipantsFragmentArgs build() {
            MeetingContainerParticipantsFragmentArgs result = new MeetingContainerParticipantsFragmentArgs(arguments);
            return result;
        }

        /**
         * Overwrites any earlier title. Null is rejected here, so this path never puts a null into
         * a built instance.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setMeetingTitle(@NonNull String meetingTitle) {
            if (meetingTitle == null) {
                throw new IllegalArgumentException("Argument \"meetingTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("meetingTitle", meetingTitle);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setTabTitle(@NonNull String tabTitle) {
            if (tabTitle == null) {
                throw new IllegalArgumentException("Argument \"tabTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tabTitle", tabTitle);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setContainerId(@NonNull UUID containerId) {
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("containerId", containerId);
            return this;
        }

        /**
         * Reads the builder's current map, so it shows values set so far, before build is called.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public String getMeetingTitle() {
            return (String) arguments.get("meetingTitle");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTabTitle() {
            return (String) arguments.get("tabTitle");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public UUID getContainerId() {
            return (UUID) arguments.get("containerId");
        }
    }
}
