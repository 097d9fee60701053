/*
 * Holds the three required arguments of the reminder destination, a title string and two UUIDs,
 * and converts them to and from a Bundle or a SavedStateHandle. Values arrive through fromBundle,
 * fromSavedStateHandle or the Builder. Each of these paths throws IllegalArgumentException for a
 * missing or null entry, so a finished instance holds all three non-null. The private map is the
 * only state: the getters read it, and toBundle and toSavedStateHandle write it back under the
 * same keys the readers look up. A round trip through either form therefore produces an equal
 * object.
 */
package com.daltadex.teams.ui.messages.reminders;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class ReminderFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by the argument names; the keys must match the strings used in every reader
     * and writer below.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by fromBundle and fromSavedStateHandle, which fill the map and throw before
     * returning if anything is missing.
     */
    private ReminderFragmentArgs() {
    }

    /**
     * Copies the given map, so later Builder setters do not change an instance that has already
     * been built.
     */
    private ReminderFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("CheckResult")
    @NonNull
    public static ReminderFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ReminderFragmentArgs __result = new ReminderFragmentArgs();
        // Sets the class loader before any value is read, so the serialized UUIDs can be resolved
        // with this app's classes.
        bundle.setClassLoader(ReminderFragmentArgs.class.getClassLoader());
        // Checks run in the order title, messageId, conversationId, and the first failure throws;
        // the message therefore names only the earliest missing argument.
        if (bundle.containsKey("title")) {
            String title;
            // getString returns null when the stored value is not a String, so a wrongly typed
            // title ends up in the null check below.
            title = bundle.getString("title");
            if (title == null) {
                throw new IllegalArgumentException(
                    "Argument \"title\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("title", title);
            }
        } else {
            throw new IllegalArgumentException(
                "Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("messageId")) {
            UUID messageId;
            // UUID implements Serializable, so this condition holds and the value is read with
            // bundle.get; a non-UUID value under this key throws ClassCastException at the cast.
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                messageId = (UUID) bundle.get("messageId");
            } else {
                throw new UnsupportedOperationException(
                    UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (messageId == null) {
                throw new IllegalArgumentException(
                    "Argument \"messageId\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("messageId", messageId);
            }
        } else {
            // Having no default value, a missing messageId is treated as an error rather than
            // replaced.
            throw new IllegalArgumentException(
                "Required argument \"messageId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("conversationId")) {
            UUID conversationId;
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                conversationId = (UUID) bundle.get("conversationId");
            } else {
                throw new UnsupportedOperationException(
                    UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (conversationId == null) {
                throw new IllegalArgumentException(
                    "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("conversationId", conversationId);
            }
        } else {
            throw new IllegalArgumentException(
                "Required argument \"conversationId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("CheckResult")
    @NonNull
    public static ReminderFragmentArgs fromSavedStateHandle(
        @NonNull SavedStateHandle savedStateHandle) {
        // Same checks as fromBundle, but the handle stores objects directly, so no class loader or
        // type test is needed.
        ReminderFragmentArgs __result = new ReminderFragmentArgs();
        if (savedStateHandle.contains("title")) {
            String title;
            // The generic get is assigned to a String, which adds a cast; a value of another type
            // throws ClassCastException here instead of becoming null.
            title = savedStateHandle.get("title");
            if (title == null) {
                throw new IllegalArgumentException(
                    "Argument \"title\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("title", title);
            }
        } else {
            throw new IllegalArgumentException(
                "Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("messageId")) {
            UUID messageId;
            // As with title, a non-UUID value fails with ClassCastException on this assignment.
            messageId = savedStateHandle.get("messageId");
            if (messageId == null) {
                throw new IllegalArgumentException(
                    "Argument \"messageId\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("messageId", messageId);
            }
        } else {
            throw new IllegalArgumentException(
                "Required argument \"messageId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("conversationId")) {
            UUID conversationId;
            conversationId = savedStateHandle.get("conversationId");
            if (conversationId == null) {
                throw new IllegalArgumentException(
                    "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("conversationId", conversationId);
            }
        } else {
            throw new IllegalArgumentException(
                "Required argument \"conversationId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("CheckResult")
    @NonNull
    public String getTitle() {
        // Unchecked cast from the raw map; for any instance built by this class the value is
        // present and non-null.
        return (String) this.arguments.get("title");
    }

    @SuppressWarnings("CheckResult")
    @NonNull
    public UUID getMessageId() {
        return (UUID) this.arguments.get("messageId");
    }

    @SuppressWarnings("CheckResult")
    @NonNull
    public UUID getConversationId() {
        return (UUID) this.arguments.get("conversationId");
    }

    @SuppressWarnings("CheckResult")
    @SuppressLint("RestrictedApi")
    @NonNull
    public Bundle toBundle() {
        // Keys are written only if present in the map, which for a finished instance means all
        // three.
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("title")) {
            __result.putString("title", (String) this.arguments.get("title"));
        }
        if (this.arguments.containsKey("messageId")) {
            UUID messageId = (UUID) this.arguments.get("messageId");
            // UUID is Serializable and not Parcelable, and the stored value is non-null, so the
            // UUID is written with putSerializable; fromBundle reads it back with bundle.get.
            if (Parcelable.class.isAssignableFrom(UUID.class) || messageId == null) {
                __result.putParcelable("messageId", (Parcelable) Parcelable.class.cast(
                    messageId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.putSerializable("messageId", (Serializable) Serializable.class.cast(
                    messageId));
            } else {
                throw new UnsupportedOperationException(
                    UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // Same Parcelable-then-Serializable choice as for messageId, applied to the conversation
        // id.
        if (this.arguments.containsKey("conversationId")) {
            UUID conversationId = (UUID) this.arguments.get("conversationId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                __result.putParcelable("conversationId",
                    (Parcelable) Parcelable.class.cast(conversationId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.putSerializable("conversationId",
                    (Serializable) Serializable.class.cast(conversationId));
            } else {
                throw new UnsupportedOperationException(
                    UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("CheckResult")
    @RestrictTo({ RestrictTo.Scope.LIBRARY_GROUP })
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle, but into a SavedStateHandle, so fromSavedStateHandle can read the same
        // keys back.
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("title")) {
            String title = (String) this.arguments.get("title");
            __result.set("title", title);
        }
        if (this.arguments.containsKey("messageId")) {
            UUID messageId = (UUID) this.arguments.get("messageId");
            // Under the same type test as toBundle, the UUID is stored through the Serializable
            // branch.
            if (Parcelable.class.isAssignableFrom(UUID.class) || messageId == null) {
                __result.set("messageId", (Parcelable) Parcelable.class.cast(
                    messageId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.set("messageId", (Serializable) Serializable.class.cast(
                    messageId));
            } else {
                throw new UnsupportedOperationException(
                    UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("conversationId")) {
            UUID conversationId = (UUID) this.arguments.get("conversationId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                __result.set("conversationId",
                    (Parcelable) Parcelable.class.cast(conversationId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.set("conversationId",
                    (Serializable) Serializable.class.cast(conversationId));
            } else {
                throw new UnsupportedOperationException(
                    UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Compares key presence and then value for each of the three fields in turn; the first
     * mismatch returns false.
     */
    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && this.getClass() == object.getClass()) {
            ReminderFragmentArgs that = (ReminderFragmentArgs) object;
            if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            } else if (this.getTitle() != null ? !this.getTitle().equals(
                that.getTitle()) : that.getTitle() != null) {
                return false;
            } else if (this.arguments.containsKey("messageId") != that.arguments.containsKey(
                "messageId")) {
                return false;
            } else if (this.getMessageId() != null ? !this.getMessageId().equals(
                that.getMessageId()) : that.getMessageId() != null) {
                return false;
            } else if (this.arguments.containsKey("conversationId")
                != that.arguments.containsKey("conversationId")) {
                return false;
            } else if (this.getConversationId() != null ? !this.getConversationId().equals(
                that.getConversationId()) : that.getConversationId() != null) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // 31-multiplier hash over the three fields in declaration order; with hashes 1, 2 and 3
        // the result is 29791 + 961 + 62 + 3 = 30817, and large values wrap around in int
        // arithmetic.
        int result = 1;
        result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
        result = 31 * result + (this.getMessageId() != null ? this.getMessageId().hashCode() : 0);
        result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The UUIDs print in their standard hyphenated form, and the title prints verbatim.
        return "ReminderFragmentArgs{"
            + "title=" + this.getTitle()
            + ", messageId=" + this.getMessageId()
            + ", conversationId=" + this.getConversationId()
            + "}";
    }

    /**
     * Mutable staging area for a ReminderFragmentArgs; build copies its map, so one Builder can
     * produce several independent instances.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from an existing instance's values; the map is copied, so the setters do not
         * affect the original.
         */
        public Builder(@NonNull ReminderFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Checks the three arguments in order; if one is null the constructor throws, so a partly
         * filled Builder is never returned.
         */
        public Builder(@NonNull String title, @NonNull UUID messageId,
            @NonNull UUID conversationId) {
            if (title == null) {
                throw new IllegalArgumentException(
                    "Argument \"title\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("title", title);
            }
            if (messageId == null) {
                throw new IllegalArgumentException(
                    "Argument \"messageId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("messageId", messageId);
            }
            if (conversationId == null) {
                throw new IllegalArgumentException(
                    "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
            }
        }

        @NonNull
        public ReminderFragmentArgs build() {
            // The private constructor copies the map, so later setter calls on this Builder leave
            // the returned instance unchanged.
            ReminderFragmentArgs result = new ReminderFragmentArgs(this.arguments);
            return result;
        }

        /**
         * Overwrites the stored title and returns this for chaining; null is rejected at once,
         * keeping the invariant that build never sees a null value.
         */
        @NonNull
        public Builder setTitle(@NonNull String title) {
            if (title == null) {
                throw new IllegalArgumentException(
                    "Argument \"title\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("title", title);
                return this;
            }
        }

        @NonNull
        public Builder setMessageId(@NonNull UUID messageId) {
            // Same null rule as setTitle; the previous messageId is replaced.
            if (messageId == null) {
                throw new IllegalArgumentException(
                    "Argument \"messageId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("messageId", messageId);
                return this;
            }
        }

        @NonNull
        public Builder setConversationId(@NonNull UUID conversationId) {
            // Same null rule; the previous conversationId is replaced.
            if (conversationId == null) {
                throw new IllegalArgumentException(
                    "Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                return this;
            }
        }

        /**
         * These getters read the Builder's current values, which reflect any setter calls made
         * since construction.
         */
        @SuppressWarnings("CheckResult")
        @NonNull
        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        @SuppressWarnings("CheckResult")
        @NonNull
        public UUID getMessageId() {
            return (UUID) this.arguments.get("messageId");
        }

        @SuppressWarnings("CheckResult")
        @NonNull
        public UUID getConversationId() {
            return (UUID) this.arguments.get("conversationId");
        }
    }
}
