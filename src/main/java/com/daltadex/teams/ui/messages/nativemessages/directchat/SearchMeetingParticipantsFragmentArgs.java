/*
 * Carries the five navigation arguments of SearchMeetingParticipantsFragment in one string-keyed
 * map and converts them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle require callId, containerId and currentConversationId and reject nulls.
 * When the optional keys are absent, they fill participantType with "ATTENDEE" and
 * isRestrictedParticipant with false. toBundle and toSavedStateHandle write the same keys back, so
 * values survive a round trip through either form. The nested Builder is the other way to create
 * instances: it starts from three ids or a copy of existing args, and build copies its map into a
 * new instance. Getters, equals, hashCode and toString all read this one map, so the key strings
 * must match in every method.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Args Class for {@link SearchMeetingParticipantsFragment}
 */
public class SearchMeetingParticipantsFragmentArgs implements NavArgs {
    /**
     * Holds each argument under its key as an Object, and the getters cast values back. The type
     * stored under a key must therefore match its getter's cast: UUID, String, or a boxed Boolean.
     */
    @SuppressWarnings("rawtypes")
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the two factory methods, which then fill the map key by key.
     */
    private SearchMeetingParticipantsFragmentArgs() {
    }

    /**
     * Used by Builder.build; putAll copies the builder's entries, so setters called on the builder
     * afterwards do not change this instance.
     */
    private SearchMeetingParticipantsFragmentArgs(@SuppressWarnings("rawtypes") HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Throws IllegalArgumentException on the first required key that is missing or null, checked
     * in the order callId, containerId, participantType, currentConversationId. For example, a
     * bundle holding only callId fails on containerId. Optional keys get defaults: participantType
     * "ATTENDEE", isRestrictedParticipant false.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static SearchMeetingParticipantsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SearchMeetingParticipantsFragmentArgs __result = new SearchMeetingParticipantsFragmentArgs();
        // Sets the loader the bundle uses to rebuild stored Serializable or Parcelable values, so
        // the UUIDs are read back with the app's own classes.
        bundle.setClassLoader(SearchMeetingParticipantsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("callId")) {
            UUID callId;
            // UUID implements Serializable, so this check passes and the value is read with the
            // untyped get and cast. A value of another type under this key fails the cast with
            // ClassCastException.
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class
                    .isAssignableFrom(UUID.class)) {
                callId = (UUID) bundle.get("callId");
            } else {
                throw new UnsupportedOperationException(
                        UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is treated as an error, separately from a
            // missing key.
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("callId", callId);
        } else {
            throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("containerId")) {
            UUID containerId;
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class
                    .isAssignableFrom(UUID.class)) {
                containerId = (UUID) bundle.get("containerId");
            } else {
                throw new UnsupportedOperationException(
                        UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("containerId", containerId);
        } else {
            throw new IllegalArgumentException("Required argument \"containerId\" is missing and does not have an android:defaultValue");
        }
        // Unlike the UUID keys, a missing participantType is not an error: the else branch stores
        // the default "ATTENDEE".
        if (bundle.containsKey("participantType")) {
            String participantType;
            participantType = bundle.getString("participantType");
            if (participantType == null) {
                throw new IllegalArgumentException("Argument \"participantType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("participantType", participantType);
        } else {
            __result.arguments.put("participantType", "ATTENDEE");
        }
        if (bundle.containsKey("currentConversationId")) {
            UUID currentConversationId;
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class
                    .isAssignableFrom(UUID.class)) {
                currentConversationId = (UUID) bundle.get("currentConversationId");
            } else {
                throw new UnsupportedOperationException(
                        UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (currentConversationId == null) {
                throw new IllegalArgumentException("Argument \"currentConversationId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("currentConversationId", currentConversationId);
        } else {
            throw new IllegalArgumentException("Required argument \"currentConversationId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isRestrictedParticipant")) {
            // Bundle.getBoolean returns false when the stored value is not a boolean, so a wrongly
            // typed entry reads as false rather than throwing.
            boolean isRestrictedParticipant = bundle.getBoolean("isRestrictedParticipant");
            __result.arguments.put("isRestrictedParticipant", isRestrictedParticipant);
        } else {
            // Storing the default explicitly makes the key present, which matters to equals
            // because it compares key presence as well as values.
            __result.arguments.put("isRestrictedParticipant", false);
        }
        return __result;
    }

    /**
     * Applies the same required keys, null checks and defaults as fromBundle. Values come from the
     * handle's generic get, and assignment to each local's declared type picks the result type.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static SearchMeetingParticipantsFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        SearchMeetingParticipantsFragmentArgs __result = new SearchMeetingParticipantsFragmentArgs();
        if (savedStateHandle.contains("callId")) {
            UUID callId;
            callId = savedStateHandle.get("callId");
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("callId", callId);
        } else {
            throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("containerId")) {
            UUID containerId;
            containerId = savedStateHandle.get("containerId");
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("containerId", containerId);
        } else {
            throw new IllegalArgumentException("Required argument \"containerId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("participantType")) {
            String participantType;
            // Read as a String; a stored null is rejected just as in fromBundle.
            participantType = savedStateHandle.get("participantType");
            if (participantType == null) {
                throw new IllegalArgumentException("Argument \"participantType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("participantType", participantType);
        } else {
            __result.arguments.put("participantType", "ATTENDEE");
        }
        if (savedStateHandle.contains("currentConversationId")) {
            UUID currentConversationId;
            currentConversationId = savedStateHandle.get("currentConversationId");
            if (currentConversationId == null) {
                throw new IllegalArgumentException("Argument \"currentConversationId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("currentConversationId", currentConversationId);
        } else {
            throw new IllegalArgumentException("Required argument \"currentConversationId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("isRestrictedParticipant")) {
            boolean isRestrictedParticipant;
            // The value from get is unboxed into the primitive, so the map ends up holding a
            // Boolean, as in fromBundle.
            isRestrictedParticipant = savedStateHandle.get("isRestrictedParticipant");
            __result.arguments.put("isRestrictedParticipant", isRestrictedParticipant);
        } else {
            __result.arguments.put("isRestrictedParticipant", false);
        }
        return __result;
    }

    /**
     * Returns the stored id as is; every factory and the Builder constructor put a non-null value
     * here, and the setters refuse null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getCallId() {
        return (UUID) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getContainerId() {
        return (UUID) arguments.get("containerId");
    }

    /**
     * Reads the map directly with no default. On args built from a Builder that never called
     * setParticipantType this returns null, while toBundle and toSavedStateHandle still write
     * "ATTENDEE".
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getParticipantType() {
        return (String) arguments.get("participantType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getCurrentConversationId() {
        return (UUID) arguments.get("currentConversationId");
    }

    /**
     * Returns false when the key is absent, for example on args from the three-id Builder without
     * setIsRestrictedParticipant. The containsKey test keeps the cast from unboxing a missing
     * value.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsRestrictedParticipant() {
        return arguments.containsKey("isRestrictedParticipant") && (boolean) arguments.get("isRestrictedParticipant");
    }

    /**
     * Writes each present argument under the same keys fromBundle reads, and writes the defaults
     * when an optional key is absent. fromBundle(toBundle()) therefore yields equal args whenever
     * both optional keys were set.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("callId")) {
            UUID callId = (UUID) arguments.get("callId");
            // UUID is not Parcelable, so a non-null id skips this branch and goes to
            // putSerializable below; only a null value would be written as a null parcelable here.
            if (Parcelable.class.isAssignableFrom(UUID.class) || callId == null) {
                __result.putParcelable("callId", (Parcelable) Parcelable.class.cast(callId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.putSerializable("callId", (Serializable) Serializable.class.cast(callId));
            } else {
                throw new UnsupportedOperationException(
                        UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("containerId")) {
            UUID containerId = (UUID) arguments.get("containerId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
                __result.putParcelable("containerId", (Parcelable) Parcelable.class.cast(containerId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.putSerializable("containerId", (Serializable) Serializable.class.cast(containerId));
            } else {
                throw new UnsupportedOperationException(
                        UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // A missing participantType is written as "ATTENDEE", the same default the factory methods
        // apply.
        if (arguments.containsKey("participantType")) {
            String participantType = (String) arguments.get("participantType");
            __result.putString("participantType", participantType);
        } else {
            __result.putString("participantType", "ATTENDEE");
        }
        if (arguments.containsKey("currentConversationId")) {
            UUID currentConversationId = (UUID) arguments.get("currentConversationId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || currentConversationId == null) {
                __result.putParcelable("currentConversationId", (Parcelable) Parcelable.class.cast(
                        currentConversationId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.putSerializable("currentConversationId", (Serializable) Serializable.class.cast(
                        currentConversationId));
            } else {
                throw new UnsupportedOperationException(
                        UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // The flag is always written, as false when absent, so a reader of the Bundle never has to
        // supply its own default.
        if (arguments.containsKey("isRestrictedParticipant")) {
            boolean isRestrictedParticipant = (boolean) arguments.get("isRestrictedParticipant");
            __result.putBoolean("isRestrictedParticipant", isRestrictedParticipant);
        } else {
            __result.putBoolean("isRestrictedParticipant", false);
        }
        return __result;
    }

    /**
     * Mirrors toBundle but stores each value with set on a new SavedStateHandle. The same type
     * checks choose between Parcelable and Serializable, and for a non-null UUID they choose
     * Serializable.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("callId")) {
            UUID callId = (UUID) arguments.get("callId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || callId == null) {
                __result.set("callId", (Parcelable) Parcelable.class.cast(callId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.set("callId", (Serializable) Serializable.class.cast(callId));
            } else {
                throw new UnsupportedOperationException(
                        UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("containerId")) {
            UUID containerId = (UUID) arguments.get("containerId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
                __result.set("containerId", (Parcelable) Parcelable.class.cast(containerId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.set("containerId", (Serializable) Serializable.class.cast(containerId));
            } else {
                throw new UnsupportedOperationException(
                        UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("participantType")) {
            String participantType = (String) arguments.get("participantType");
            __result.set("participantType", participantType);
        } else {
            __result.set("participantType", "ATTENDEE");
        }
        if (arguments.containsKey("currentConversationId")) {
            UUID currentConversationId = (UUID) arguments.get("currentConversationId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || currentConversationId == null) {
                __result.set("currentConversationId", (Parcelable) Parcelable.class.cast(
                        currentConversationId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.set("currentConversationId", (Serializable) Serializable.class.cast(
                        currentConversationId));
            } else {
                throw new UnsupportedOperationException(
                        UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("isRestrictedParticipant")) {
            boolean isRestrictedParticipant = (boolean) arguments.get("isRestrictedParticipant");
            __result.set("isRestrictedParticipant", isRestrictedParticipant);
        } else {
            __result.set("isRestrictedParticipant", false);
        }
        return __result;
    }

    /**
     * Two args are equal only if, for each of the five keys, both contain it or both lack it and
     * the stored values match. Because presence is compared, args lacking participantType differ
     * from args holding "ATTENDEE", even though both produce the same Bundle.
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
        SearchMeetingParticipantsFragmentArgs that = (SearchMeetingParticipantsFragmentArgs) object;
        if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
            return false;
        }
        // Null-safe comparison: two nulls match, while one null and one value do not.
        if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
            return false;
        }
        if (arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
            return false;
        }
        if (getContainerId() != null ? !getContainerId().equals(that.getContainerId()) : that.getContainerId() != null) {
            return false;
        }
        if (arguments.containsKey("participantType") != that.arguments.containsKey("participantType")) {
            return false;
        }
        if (getParticipantType() != null ? !getParticipantType().equals(that.getParticipantType()) : that.getParticipantType() != null) {
            return false;
        }
        if (arguments.containsKey("currentConversationId") != that.arguments.containsKey(
                "currentConversationId")) {
            return false;
        }
        if (getCurrentConversationId() != null ? !getCurrentConversationId().equals(that.getCurrentConversationId()) : that.getCurrentConversationId() != null) {
            return false;
        }
        if (arguments.containsKey("isRestrictedParticipant") != that.arguments.containsKey("isRestrictedParticipant")) {
            return false;
        }
        // The flag is compared through the getter, which maps an absent key to false; presence was
        // checked just above.
        return getIsRestrictedParticipant() == that.getIsRestrictedParticipant();
    }

    /**
     * Combines the five getter values in a fixed order by the multiply-by-31 scheme, counting null
     * as 0 and the flag as 1 or 0; int overflow simply wraps. Args that differ only in
     * isRestrictedParticipant differ by exactly 1 in hash, since the flag is added last.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
        result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
        result = 31 * result + (getParticipantType() != null ? getParticipantType().hashCode() : 0);
        result = 31 * result + (getCurrentConversationId() != null ? getCurrentConversationId().hashCode() :
                0);
        result = 31 * result + (getIsRestrictedParticipant() ? 1 : 0);
        return result;
    }

    /**
     * Reads through the getters, so an absent participantType shows as null and an absent flag as
     * false.
     */
    @Override
    public String toString() {
        return "SearchMeetingParticipantsFragmentArgs{" + "callId=" + getCallId() + ", containerId=" + getContainerId() + ", participantType=" + getParticipantType() + ", currentConversationId=" + getCurrentConversationId() + ", isRestrictedParticipant=" + getIsRestrictedParticipant() + "}";
    }

    /**
     * Mutable builder for the args. Its public constructors take either the three required ids or
     * existing args, and its map is copied on the way in and again on the way out in build.
     */
    public static final class Builder {
        @SuppressWarnings("rawtypes")
        private final HashMap arguments = new HashMap();

        /**
         * Copies the entries of original so changes made here leave original untouched. UUID and
         * String values are immutable, so the shared references cannot change under either side.
         */
        public Builder(@NonNull SearchMeetingParticipantsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Stores only the three required ids. participantType and isRestrictedParticipant stay
         * absent until their setters run, and the getters, toBundle and equals treat absent keys
         * as described on the outer class.
         */
        public Builder(@NonNull UUID callId, @NonNull UUID containerId,
                       @NonNull UUID currentConversationId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("containerId", containerId);
            if (currentConversationId == null) {
                throw new IllegalArgumentException("Argument \"currentConversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("currentConversationId", currentConversationId);
        }

        /**
         * Each call makes a fresh instance from the current map, so one builder can produce
         * several args that differ by setters called in between.
         */
        @NonNull
        public SearchMeetingParticipantsFragmentArgs build() {
            SearchMeetingParticipantsFragmentArgs result = new SearchMeetingParticipantsFragmentArgs(arguments);
            return result;
        }

        /**
         * Each setter replaces any earlier value for its key and returns this builder for
         * chaining; passing null throws IllegalArgumentException instead of storing it.
         */
        @NonNull
        public Builder setCallId(@NonNull UUID callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        @NonNull
        public Builder setContainerId(@NonNull UUID containerId) {
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("containerId", containerId);
            return this;
        }

        @NonNull
        public Builder setParticipantType(@NonNull String participantType) {
            if (participantType == null) {
                throw new IllegalArgumentException("Argument \"participantType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("participantType", participantType);
            return this;
        }

        @NonNull
        public Builder setCurrentConversationId(@NonNull UUID currentConversationId) {
            if (currentConversationId == null) {
                throw new IllegalArgumentException("Argument \"currentConversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("currentConversationId", currentConversationId);
            return this;
        }

        /**
         * No null check is needed because the parameter is a primitive; it is boxed to a Boolean
         * in the map.
         */
        @NonNull
        public Builder setIsRestrictedParticipant(boolean isRestrictedParticipant) {
            this.arguments.put("isRestrictedParticipant", isRestrictedParticipant);
            return this;
        }

        /**
         * Builder getters read the builder's own map, so they show the values set so far; before
         * setParticipantType is called, getParticipantType returns null.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public UUID getCallId() {
            return (UUID) arguments.get("callId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public UUID getContainerId() {
            return (UUID) arguments.get("containerId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getParticipantType() {
            return (String) arguments.get("participantType");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public UUID getCurrentConversationId() {
            return (UUID) arguments.get("currentConversationId");
        }

        /**
         * False when the flag was never set on this builder or on the args it was copied from.
         */
        @SuppressWarnings("unchecked")
        public boolean getIsRestrictedParticipant() {
            return arguments.containsKey("isRestrictedParticipant") && (boolean) arguments.get("isRestrictedParticipant");
        }
    }
}
