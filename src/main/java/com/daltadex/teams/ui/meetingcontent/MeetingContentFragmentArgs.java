/*
 * Holds the arguments of the meeting content destination in a HashMap and converts them between
 * that map, a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle are the entry
 * points on the receiving side. Both require conversationId, containerId and isImcClosed, and both
 * fill in shouldHaveBackNavigation as false and callId as null when those are absent. toBundle and
 * toSavedStateHandle write the map back out with the same defaults. The nested Builder assembles
 * or copies an instance, and its map is copied again on build; instances expose only getters, so
 * their argument set does not change after creation.
 */
package com.daltadex.teams.ui.meetingcontent;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class MeetingContentFragmentArgs implements NavArgs {
    /**
     * Maps argument name to value. It is filled only by the static factories or by build(), and
     * nothing changes it afterwards.
     */
    private final HashMap arguments;

    /**
     * Used only by fromBundle and fromSavedStateHandle, which fill the empty map themselves.
     */
    private MeetingContentFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the given map so later changes to the Builder that produced it do not reach this
     * instance; the UUID values themselves are shared, and UUID is immutable.
     */
    private MeetingContentFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static MeetingContentFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MeetingContentFragmentArgs __result = new MeetingContentFragmentArgs();
        // The class loader is set before any value is read, so serialized values in the bundle are
        // restored with this app's class loader.
        bundle.setClassLoader(MeetingContentFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("conversationId")) {
            // For UUID this test never passes, because UUID implements Serializable, so the
            // exception cannot occur for this type.
            if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // The generic get returns the stored object, here a UUID written with putSerializable;
            // a value of any other type fails the cast with ClassCastException.
            UUID conversationId = (UUID) bundle.get("conversationId");
            // A key present with a null value is rejected just like a missing key, but with a
            // different message.
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("conversationId", conversationId);
        } else {
            throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("containerId")) {
            if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            UUID containerId = (UUID) bundle.get("containerId");
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("containerId", containerId);
        } else {
            throw new IllegalArgumentException("Required argument \"containerId\" is missing and does not have an android:defaultValue");
        }

        // The key check is what makes this argument required, because getBoolean alone would
        // return false for a missing key.
        if (bundle.containsKey("isImcClosed")) {
            boolean isImcClosed = bundle.getBoolean("isImcClosed");
            __result.arguments.put("isImcClosed", isImcClosed);
        } else {
            throw new IllegalArgumentException("Required argument \"isImcClosed\" is missing and does not have an android:defaultValue");
        }

        // Optional: a missing key yields false, the same default toBundle writes.
        if (bundle.containsKey("shouldHaveBackNavigation")) {
            boolean shouldHaveBackNavigation = bundle.getBoolean("shouldHaveBackNavigation");
            __result.arguments.put("shouldHaveBackNavigation", shouldHaveBackNavigation);
        } else {
            __result.arguments.put("shouldHaveBackNavigation", false);
        }

        // callId may be present with a null value; that case and a missing key both end with a
        // null entry stored.
        if (bundle.containsKey("callId")) {
            if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            UUID callId = (UUID) bundle.get("callId");
            __result.arguments.put("callId", callId);
        } else {
            // Storing an explicit null keeps the callId key present in every instance this factory
            // returns, and equals takes key presence into account.
            __result.arguments.put("callId", null);
        }

        return __result;
    }

    @NonNull
    public static MeetingContentFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        // Mirrors fromBundle key by key, with the same required and optional arguments, but reads
        // from a SavedStateHandle and sets no class loader.
        MeetingContentFragmentArgs __result = new MeetingContentFragmentArgs();
        if (savedStateHandle.contains("conversationId")) {
            UUID conversationId = (UUID) savedStateHandle.get("conversationId");
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("conversationId", conversationId);
        } else {
            throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
        }

        if (savedStateHandle.contains("containerId")) {
            UUID containerId = (UUID) savedStateHandle.get("containerId");
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("containerId", containerId);
        } else {
            throw new IllegalArgumentException("Required argument \"containerId\" is missing and does not have an android:defaultValue");
        }

        if (savedStateHandle.contains("isImcClosed")) {
            boolean isImcClosed = (Boolean) savedStateHandle.get("isImcClosed");
            __result.arguments.put("isImcClosed", isImcClosed);
        } else {
            throw new IllegalArgumentException("Required argument \"isImcClosed\" is missing and does not have an android:defaultValue");
        }

        if (savedStateHandle.contains("shouldHaveBackNavigation")) {
            boolean shouldHaveBackNavigation = (Boolean) savedStateHandle.get("shouldHaveBackNavigation");
            __result.arguments.put("shouldHaveBackNavigation", shouldHaveBackNavigation);
        } else {
            __result.arguments.put("shouldHaveBackNavigation", false);
        }

        if (savedStateHandle.contains("callId")) {
            UUID callId = (UUID) savedStateHandle.get("callId");
            __result.arguments.put("callId", callId);
        } else {
            __result.arguments.put("callId", null);
        }

        return __result;
    }

    @NonNull
    public UUID getConversationId() {
        return (UUID) this.arguments.get("conversationId");
    }

    @NonNull
    public UUID getContainerId() {
        return (UUID) this.arguments.get("containerId");
    }

    /**
     * Every instance created by the shown factories and Builder constructors holds isImcClosed, so
     * this unboxing finds a value.
     */
    public boolean getIsImcClosed() {
        return (Boolean) this.arguments.get("isImcClosed");
    }

    /**
     * Guarded with containsKey because the three-argument Builder constructor does not set this
     * key; an absent key means false.
     */
    public boolean getShouldHaveBackNavigation() {
        return this.arguments.containsKey("shouldHaveBackNavigation") && (Boolean) this.arguments.get("shouldHaveBackNavigation");
    }

    @Nullable
    public UUID getCallId() {
        // Null when callId was absent or explicitly null; this getter cannot tell the two apart.
        return (UUID) this.arguments.get("callId");
    }

    /**
     * Inverse of fromBundle. For example, an instance from the three-argument Builder with
     * isImcClosed true and no further setters gives a bundle holding both UUIDs, isImcClosed true,
     * shouldHaveBackNavigation false and callId null.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("conversationId")) {
            UUID conversationId = (UUID) this.arguments.get("conversationId");
            // UUID is not Parcelable, so this branch runs only for null; a non-null UUID is
            // written with putSerializable.
            if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                __result.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
            } else {
                if (!Serializable.class.isAssignableFrom(UUID.class)) {
                    throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __result.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
            }
        }

        if (this.arguments.containsKey("containerId")) {
            UUID containerId = (UUID) this.arguments.get("containerId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
                __result.putParcelable("containerId", (Parcelable) Parcelable.class.cast(containerId));
            } else {
                if (!Serializable.class.isAssignableFrom(UUID.class)) {
                    throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __result.putSerializable("containerId", (Serializable) Serializable.class.cast(containerId));
            }
        }

        // Unlike the optional flag below, this one gets no default; the shown factories always
        // store isImcClosed, so it is always written.
        if (this.arguments.containsKey("isImcClosed")) {
            __result.putBoolean("isImcClosed", (Boolean) this.arguments.get("isImcClosed"));
        }

        if (this.arguments.containsKey("shouldHaveBackNavigation")) {
            __result.putBoolean("shouldHaveBackNavigation", (Boolean) this.arguments.get("shouldHaveBackNavigation"));
        } else {
            __result.putBoolean("shouldHaveBackNavigation", false);
        }

        if (this.arguments.containsKey("callId")) {
            UUID callId = (UUID) this.arguments.get("callId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || callId == null) {
                __result.putParcelable("callId", (Parcelable) Parcelable.class.cast(callId));
            } else {
                if (!Serializable.class.isAssignableFrom(UUID.class)) {
                    throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __result.putSerializable("callId", (Serializable) Serializable.class.cast(callId));
            }
        } else {
            // putSerializable with null still creates the key, so fromBundle on this bundle takes
            // its present-key path and stores null.
            __result.putSerializable("callId", null);
        }

        return __result;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Uses the same keys and defaults as toBundle, written into a new SavedStateHandle that
        // fromSavedStateHandle can read back.
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("conversationId")) {
            UUID conversationId = (UUID) this.arguments.get("conversationId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                __result.set("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
            } else {
                if (!Serializable.class.isAssignableFrom(UUID.class)) {
                    throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __result.set("conversationId", (Serializable) Serializable.class.cast(conversationId));
            }
        }

        if (this.arguments.containsKey("containerId")) {
            UUID containerId = (UUID) this.arguments.get("containerId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
                __result.set("containerId", (Parcelable) Parcelable.class.cast(containerId));
            } else {
                if (!Serializable.class.isAssignableFrom(UUID.class)) {
                    throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __result.set("containerId", (Serializable) Serializable.class.cast(containerId));
            }
        }

        if (this.arguments.containsKey("isImcClosed")) {
            __result.set("isImcClosed", (Boolean) this.arguments.get("isImcClosed"));
        }

        if (this.arguments.containsKey("shouldHaveBackNavigation")) {
            __result.set("shouldHaveBackNavigation", (Boolean) this.arguments.get("shouldHaveBackNavigation"));
        } else {
            __result.set("shouldHaveBackNavigation", false);
        }

        if (this.arguments.containsKey("callId")) {
            UUID callId = (UUID) this.arguments.get("callId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || callId == null) {
                __result.set("callId", (Parcelable) Parcelable.class.cast(callId));
            } else {
                if (!Serializable.class.isAssignableFrom(UUID.class)) {
                    throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __result.set("callId", (Serializable) Serializable.class.cast(callId));
            }
        } else {
            __result.set("callId", null);
        }

        return __result;
    }

    /**
     * No action id takes part here: two instances are equal when they hold the same keys with
     * equal values. Because key presence counts, an instance from the three-argument Builder with
     * no other setters does not equal the one read back from its own bundle. fromBundle always
     * stores shouldHaveBackNavigation and callId entries, and that instance has neither.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            MeetingContentFragmentArgs that = (MeetingContentFragmentArgs) object;
            if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                return false;
            } else if (this.getConversationId() != null) {
                if (!this.getConversationId().equals(that.getConversationId())) {
                    return false;
                }
            } else if (that.getConversationId() != null) {
                return false;
            }

            if (this.arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
                return false;
            } else if (this.getContainerId() != null) {
                if (!this.getContainerId().equals(that.getContainerId())) {
                    return false;
                }
            } else if (that.getContainerId() != null) {
                return false;
            }

            if (this.arguments.containsKey("isImcClosed") != that.arguments.containsKey("isImcClosed")) {
                return false;
            } else if (this.getIsImcClosed() != that.getIsImcClosed()) {
                return false;
            } else if (this.arguments.containsKey("shouldHaveBackNavigation") != that.arguments.containsKey("shouldHaveBackNavigation")) {
                return false;
            } else if (this.getShouldHaveBackNavigation() != that.getShouldHaveBackNavigation()) {
                return false;
            } else if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                return false;
            } else if (this.getCallId() != null) {
                // The last field's result is returned directly rather than falling through like
                // the earlier fields.
                return this.getCallId().equals(that.getCallId());
            } else {
                return that.getCallId() == null;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Same 31-based hash as the action class, but without the action id. Key presence is
        // ignored, so the two unequal instances described for equals still share a hash code.
        int __result = 1;
        __result = 31 * __result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
        __result = 31 * __result + (this.getContainerId() != null ? this.getContainerId().hashCode() : 0);
        __result = 31 * __result + (this.getIsImcClosed() ? 1 : 0);
        __result = 31 * __result + (this.getShouldHaveBackNavigation() ? 1 : 0);
        __result = 31 * __result + (this.getCallId() != null ? this.getCallId().hashCode() : 0);
        return __result;
    }

    @NonNull
    public String toString() {
        // Prints values through the getters, so absent optional arguments show as false and null.
        return "MeetingContentFragmentArgs{conversationId=" + this.getConversationId() + ", containerId=" + this.getContainerId() + ", isImcClosed=" + this.getIsImcClosed() + ", shouldHaveBackNavigation=" + this.getShouldHaveBackNavigation() + ", callId=" + this.getCallId() + "}";
    }

    /**
     * Mutable counterpart used to create or modify an instance; each setter writes into the
     * builder's own map and returns the builder for chaining.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts from a copy of another instance's map, so setters here never change the original.
         */
        public Builder(@NonNull MeetingContentFragmentArgs original) {
            this.arguments = new HashMap();
            this.arguments.putAll(original.arguments);
        }

        /**
         * Throws if either UUID is null; shouldHaveBackNavigation and callId stay out of the map
         * until their setters are called.
         */
        public Builder(@NonNull UUID conversationId, @NonNull UUID containerId, boolean isImcClosed) {
            this.arguments = new HashMap();
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                if (containerId == null) {
                    throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("containerId", containerId);
                    this.arguments.put("isImcClosed", isImcClosed);
                }
            }
        }

        @NonNull
        public MeetingContentFragmentArgs build() {
            // The private constructor copies the map, so the builder can keep being changed and
            // reused without affecting instances already returned.
            return new MeetingContentFragmentArgs(this.arguments);
        }

        @NonNull
        public MeetingContentFragmentArgs.Builder setConversationId(@NonNull UUID conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                return this;
            }
        }

        @NonNull
        public MeetingContentFragmentArgs.Builder setContainerId(@NonNull UUID containerId) {
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("containerId", containerId);
                return this;
            }
        }

        @NonNull
        public MeetingContentFragmentArgs.Builder setIsImcClosed(boolean isImcClosed) {
            this.arguments.put("isImcClosed", isImcClosed);
            return this;
        }

        @NonNull
        public MeetingContentFragmentArgs.Builder setShouldHaveBackNavigation(boolean shouldHaveBackNavigation) {
            this.arguments.put("shouldHaveBackNavigation", shouldHaveBackNavigation);
            return this;
        }

        @NonNull
        public MeetingContentFragmentArgs.Builder setCallId(@Nullable UUID callId) {
            // Null is stored as an entry, so the built instance holds the callId key even when its
            // value is null.
            this.arguments.put("callId", callId);
            return this;
        }

        @NonNull
        public UUID getConversationId() {
            return (UUID) this.arguments.get("conversationId");
        }

        @NonNull
        public UUID getContainerId() {
            return (UUID) this.arguments.get("containerId");
        }

        public boolean getIsImcClosed() {
            // Both Builder constructors leave isImcClosed in the map, so this unboxing finds a
            // value.
            return (Boolean) this.arguments.get("isImcClosed");
        }

        public boolean getShouldHaveBackNavigation() {
            // As in the outer class, a missing key means false.
            return this.arguments.containsKey("shouldHaveBackNavigation") && (Boolean) this.arguments.get("shouldHaveBackNavigation");
        }

        @Nullable
        public UUID getCallId() {
            return (UUID) this.arguments.get("callId");
        }
    }
}
