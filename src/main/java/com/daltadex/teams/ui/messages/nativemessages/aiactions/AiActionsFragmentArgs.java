/*
 * Holds the five navigation arguments of one screen in a private map and converts them between
 * that map, a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle are the read
 * path: they require conversationId and lastSeenTimestamp, throwing IllegalArgumentException if
 * either is absent. When parentMessageId or either flag is missing, they store null or false
 * instead. toBundle and toSavedStateHandle are the write path and always emit parentMessageId and
 * both flags, so reading their output back yields a map holding every key. The nested Builder
 * creates or edits its own copy of the map, and each built instance gets a further copy. equals,
 * hashCode and toString read values through the getters.
 */
package com.daltadex.teams.ui.messages.nativemessages.aiactions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class AiActionsFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name, with UUID, Long or Boolean values. Whether a key is present matters
     * apart from its value: equals compares presence, and the flag getters treat an absent key as
     * false.
     */
    private final HashMap arguments = new HashMap<>();

    /**
     * Used only by the two static readers, which fill both required keys or throw before
     * returning, so no caller receives an empty instance.
     */
    private AiActionsFragmentArgs() {}

    /**
     * Copies the given map, so the Builder can go on changing its own map after build without
     * affecting this instance.
     */
    private AiActionsFragmentArgs(HashMap hashMap) {
        arguments.putAll(hashMap);
    }
    @NonNull
    public static AiActionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AiActionsFragmentArgs aiActionsFragmentArgs = new AiActionsFragmentArgs();
        // Sets the class loader the bundle uses when it unparcels its values, so the stored UUIDs
        // come back as UUID objects.
        bundle.setClassLoader(AiActionsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("conversationId")) {
            // java.util.UUID is Serializable, so this test always passes and the
            // UnsupportedOperationException branch is not reached for this argument.
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                UUID uuid = (UUID) bundle.get("conversationId");
                // A key that is present but holds null is rejected just like a missing key,
                // because conversationId may not be null.
                if (uuid != null) {
                    aiActionsFragmentArgs.arguments.put("conversationId", uuid);
                }
                else {
                    throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
                }
            }
            else {
                throw new UnsupportedOperationException(UUID.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        else {
            // There is no default to fall back on, so reading fails rather than producing an
            // instance without a conversation id.
            throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("lastSeenTimestamp")) {
            // Only the key's presence is checked. The value is read with getLong and stored boxed
            // as a Long, which getLastSeenTimestamp later unboxes.
            long longVal = bundle.getLong("lastSeenTimestamp");
            aiActionsFragmentArgs.arguments.put("lastSeenTimestamp", longVal);
        }
        else {
            throw new IllegalArgumentException("Required argument \"lastSeenTimestamp\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("parentMessageId")) {
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                // Unlike conversationId, a present but null value is accepted here and stored as
                // null.
                aiActionsFragmentArgs.arguments.put("parentMessageId", (UUID) bundle.get("parentMessageId"));
            }
            else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        else {
            // The key is stored with a null value even when it is absent from the bundle, so
            // equals finds it present.
            aiActionsFragmentArgs.arguments.put("parentMessageId", null);
        }
        if (bundle.containsKey("shouldStartSummaryAutomatically")) {
            boolean booleanValue = bundle.getBoolean("shouldStartSummaryAutomatically");
            aiActionsFragmentArgs.arguments.put("shouldStartSummaryAutomatically", booleanValue);
        }
        else {
            // Missing flags default to false and are stored explicitly, so an instance read from a
            // bundle always has all five keys.
            aiActionsFragmentArgs.arguments.put("shouldStartSummaryAutomatically", false);
        }
        if (bundle.containsKey("isFromThread")) {
            boolean booleanValue = bundle.getBoolean("isFromThread");
            aiActionsFragmentArgs.arguments.put("isFromThread", booleanValue);
        }
        else {
            aiActionsFragmentArgs.arguments.put("isFromThread", false);
        }
        return aiActionsFragmentArgs;
    }
    @NonNull
    public static AiActionsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        AiActionsFragmentArgs aiActionsFragmentArgs = new AiActionsFragmentArgs();
        // Follows the same rules as fromBundle, but the handle returns the stored objects
        // themselves, so each must already have the expected boxed type.
        if (savedStateHandle.contains("conversationId")) {
            UUID uuid = (UUID) savedStateHandle.get("conversationId");
            if (uuid != null) {
                aiActionsFragmentArgs.arguments.put("conversationId", uuid);
            }
            else {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
        }
        else {
            throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("lastSeenTimestamp")) {
            // The cast unboxes a Long, so the value stored under this key must be a non-null Long.
            long longVal = (long) savedStateHandle.get("lastSeenTimestamp");
            aiActionsFragmentArgs.arguments.put("lastSeenTimestamp", longVal);
        }
        else {
            throw new IllegalArgumentException("Required argument \"lastSeenTimestamp\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("parentMessageId")) {
            aiActionsFragmentArgs.arguments.put("parentMessageId", (UUID) savedStateHandle.get("parentMessageId"));
        }
        else {
            aiActionsFragmentArgs.arguments.put("parentMessageId", null);
        }
        if (savedStateHandle.contains("shouldStartSummaryAutomatically")) {
            // The cast unboxes a Boolean, so the value stored under this key must be a non-null
            // Boolean.
            boolean booleanValue = (boolean) savedStateHandle.get("shouldStartSummaryAutomatically");
            aiActionsFragmentArgs.arguments.put("shouldStartSummaryAutomatically", booleanValue);
        }
        else {
            aiActionsFragmentArgs.arguments.put("shouldStartSummaryAutomatically", false);
        }
        if (savedStateHandle.contains("isFromThread")) {
            boolean booleanValue = (boolean) savedStateHandle.get("isFromThread");
            aiActionsFragmentArgs.arguments.put("isFromThread", booleanValue);
        }
        else {
            aiActionsFragmentArgs.arguments.put("isFromThread", false);
        }
        return aiActionsFragmentArgs;
    }
    @NonNull
    public UUID getConversationId() {
        // Every instance made by the shown code holds a non-null UUID here: both readers reject a
        // missing or null value, and both Builder constructors set one.
        return (UUID) arguments.get("conversationId");
    }
    public long getLastSeenTimestamp() {
        // Unboxes the stored Long. The key is always present, because both readers require it and
        // both Builder constructors set it.
        return (long) arguments.get("lastSeenTimestamp");
    }
    @Nullable
    public UUID getParentMessageId() {
        // Returns null both when the key holds null and when the key is missing, so callers cannot
        // tell those two cases apart through this getter.
        return (UUID) arguments.get("parentMessageId");
    }
    public boolean getShouldStartSummaryAutomatically() {
        // Unboxes the stored Boolean; an unset key reads as false (its default). A Builder-made
        // instance has it only after setShouldStartSummaryAutomatically.
        return arguments.containsKey("shouldStartSummaryAutomatically") && (boolean) arguments.get("shouldStartSummaryAutomatically");
    }

    public boolean getIsFromThread() {
        // Same rule as getShouldStartSummaryAutomatically (unset reads as false), set through
        // setIsFromThread.
        return arguments.containsKey("isFromThread") && (boolean) arguments.get("isFromThread");
    }

    @NonNull
    public Bundle toBundle() {
        // Writes each argument under the same key that fromBundle reads, so
        // fromBundle(args.toBundle()) restores the same values.
        Bundle bundle = new Bundle();
        if (arguments.containsKey("conversationId")) {
            UUID uuid = (UUID) arguments.get("conversationId");
            // UUID is not Parcelable, so a non-null id takes the Serializable branch. Only a null
            // value reaches putParcelable, which stores null.
            if (Parcelable.class.isAssignableFrom(UUID.class) || uuid == null) {
                bundle.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(uuid));
            }
            else if (Serializable.class.isAssignableFrom(UUID.class)) {
                bundle.putSerializable("conversationId", Serializable.class.cast(uuid));
            }
            else {
                throw new UnsupportedOperationException(UUID.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // Skipped when absent, although every instance from the readers or the Builder carries
        // this key.
        if (arguments.containsKey("lastSeenTimestamp")) {
            bundle.putLong("lastSeenTimestamp", (long) arguments.get("lastSeenTimestamp"));
        }
        if (arguments.containsKey("parentMessageId")) {
            UUID uuid = (UUID) arguments.get("parentMessageId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || uuid == null) {
                bundle.putParcelable("parentMessageId", (Parcelable) Parcelable.class.cast(uuid));
            }
            else if (Serializable.class.isAssignableFrom(UUID.class)) {
                bundle.putSerializable("parentMessageId", Serializable.class.cast(uuid));
            }
            else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        else {
            // An absent parentMessageId is still written as an explicit null entry, so a later
            // reader finds the key.
            bundle.putSerializable("parentMessageId", null);
        }
        if (arguments.containsKey("shouldStartSummaryAutomatically")) {
            bundle.putBoolean("shouldStartSummaryAutomatically", (boolean) arguments.get("shouldStartSummaryAutomatically"));
        }
        else {
            // Absent flags are written as false, which matches the defaults that fromBundle
            // applies.
            bundle.putBoolean("shouldStartSummaryAutomatically", false);
        }
        if (arguments.containsKey("isFromThread")) {
            bundle.putBoolean("isFromThread", (boolean) arguments.get("isFromThread"));
        }
        else {
            bundle.putBoolean("isFromThread", false);
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle key for key, but puts the values into a new SavedStateHandle that
        // fromSavedStateHandle can read back.
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (arguments.containsKey("conversationId")) {
            UUID uuid = (UUID) arguments.get("conversationId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || uuid == null) {
                savedStateHandle.set("conversationId", (Parcelable)Parcelable.class.cast(uuid));
            }
            else if (Serializable.class.isAssignableFrom(UUID.class)) {
                savedStateHandle.set("conversationId", (Serializable) Serializable.class.cast(uuid));
            }
            else {
                throw new UnsupportedOperationException(UUID.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("lastSeenTimestamp")) {
            savedStateHandle.set("lastSeenTimestamp", (long) arguments.get("lastSeenTimestamp"));
        }
        if (arguments.containsKey("parentMessageId")) {
            UUID uuid = (UUID) arguments.get("parentMessageId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || uuid == null) {
                savedStateHandle.set("parentMessageId", (Parcelable)Parcelable.class.cast(uuid));
            }
            else if (Serializable.class.isAssignableFrom(UUID.class)) {
                savedStateHandle.set("parentMessageId", (Serializable)Serializable.class.cast(uuid));
            }
            else {
                throw new UnsupportedOperationException(UUID.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        else {
            // As in toBundle, an absent parentMessageId becomes an explicit null entry.
            savedStateHandle.set("parentMessageId", null);
        }
        if (arguments.containsKey("shouldStartSummaryAutomatically")) {
           savedStateHandle.set("shouldStartSummaryAutomatically", (boolean) arguments.get("shouldStartSummaryAutomatically"));
        }
        else {
            savedStateHandle.set("shouldStartSummaryAutomatically", false);
        }
        if (arguments.containsKey("isFromThread")) {
            savedStateHandle.set("isFromThread", (boolean) arguments.get("isFromThread"));
        }
        else {
            savedStateHandle.set("isFromThread", false);
        }
        return savedStateHandle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Using getClass rather than instanceof means an instance of a subclass never equals an
        // instance of this class.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AiActionsFragmentArgs that = (AiActionsFragmentArgs) object;
        // Each argument is compared twice, first on whether its key exists and then on its value.
        // So Builder(id, 5L).build(), which lacks isFromThread, differs from an instance read by
        // fromBundle with isFromThread false, even though getIsFromThread returns false on both.
        if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
            return false;
        }
        // Compares the UUIDs with a null-safe equals, not by identity.
        if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
            return false;
        }
        if (arguments.containsKey("lastSeenTimestamp") != that.arguments.containsKey("lastSeenTimestamp")) {
            return false;
        }
        if (getLastSeenTimestamp() != that.getLastSeenTimestamp()) {
            return false;
        }
        if (arguments.containsKey("parentMessageId") != that.arguments.containsKey("parentMessageId")) {
            return false;
        }
        if (getParentMessageId() != null ? !getParentMessageId().equals(that.getParentMessageId()) : that.getParentMessageId() != null) {
            return false;
        }
        if (arguments.containsKey("shouldStartSummaryAutomatically") != that.arguments.containsKey("shouldStartSummaryAutomatically")) {
            return false;
        }
        if (getShouldStartSummaryAutomatically() != that.getShouldStartSummaryAutomatically()) {
            return false;
        }
        if (arguments.containsKey("isFromThread") != that.arguments.containsKey("isFromThread")) {
            return false;
        }
        if (getIsFromThread() != that.getIsFromThread()) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        int result = 1;
        // Combines only the getter values with the multiplier 31, ignoring key presence. Objects
        // equal under equals therefore share a hash, while objects that differ only in key
        // presence may collide.
        result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
        // Folds the 64-bit timestamp into 32 bits. For 0x100000002, the high word 1 is XORed into
        // the low bits, giving 0x100000003, whose int part is 3.
        result = 31 * result + (int)(getLastSeenTimestamp() ^ (getLastSeenTimestamp() >>> 32));
        result = 31 * result + (getParentMessageId() != null ? getParentMessageId().hashCode() : 0);
        result = 31 * result + (getShouldStartSummaryAutomatically() ? 1 : 0);
        result = 31 * result + (getIsFromThread() ? 1 : 0);

        return result;
    }
    @Override
    public String toString() {
        // Reads through the getters, so a missing flag prints as false and a missing
        // parentMessageId prints as null.
        return "AiActionsFragmentArgs{"
                + "conversationId=" + getConversationId()
                + ", lastSeenTimestamp=" + getLastSeenTimestamp()
                + ", parentMessageId=" + getParentMessageId()
                + ", shouldStartSummaryAutomatically=" + getShouldStartSummaryAutomatically()
                + ", isFromThread=" + getIsFromThread()
                + "}";
    }
    /**
     * Creates a new argument set or edits a copy of an existing one. Its map is separate from any
     * instance it was made from or builds.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap<>();

        /**
         * Copies the original's map, so setter calls on this Builder leave the original unchanged.
         */
        public Builder(@NonNull AiActionsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Takes the two required arguments up front. The optional ones stay unset until their
         * setters run, and until then they read back as null or false.
         */
        public Builder(@NonNull UUID conversationId, long lastSeenTimestamp) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            this.arguments.put("lastSeenTimestamp", lastSeenTimestamp);
        }

        @NonNull
        public AiActionsFragmentArgs build() {
            // build copies the map, so the same Builder can be changed and built again without
            // altering instances it already returned.
            AiActionsFragmentArgs result = new AiActionsFragmentArgs(arguments);
            return result;
        }
        @NonNull
        public Builder setConversationId(@NonNull UUID conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }
        @NonNull
        public Builder setLastSeenTimestamp(long lastSeenTimestamp) {
            this.arguments.put("lastSeenTimestamp", lastSeenTimestamp);
            return this;
        }
        @NonNull
        public Builder setParentMessageId(@Nullable UUID parentMessageId) {
            // null is accepted and stored under a present key, which equals treats differently
            // from never calling this setter.
            this.arguments.put("parentMessageId", parentMessageId);
            return this;
        }
        @NonNull
        public Builder setShouldStartSummaryAutomatically(boolean shouldStartSummaryAutomatically) {
            this.arguments.put("shouldStartSummaryAutomatically", shouldStartSummaryAutomatically);
            return this;
        }
        @NonNull
        public Builder setIsFromThread(boolean isFromThread) {
            this.arguments.put("isFromThread", isFromThread);
            return this;
        }
        @NonNull
        public UUID getConversationId() {
            return (UUID) arguments.get("conversationId");
        }
        public long getLastSeenTimestamp() {
            // Always present, since both constructors put this key.
            return (long) arguments.get("lastSeenTimestamp");
        }
        @Nullable
        public UUID getParentMessageId() {
            return (UUID) arguments.get("parentMessageId");
        }
        public boolean getShouldStartSummaryAutomatically() {
            // Follows the same default-to-false rule as the outer class's getter.
            return arguments.containsKey("shouldStartSummaryAutomatically") && (boolean) arguments.get("shouldStartSummaryAutomatically");
        }
        public boolean getIsFromThread() {
            return arguments.containsKey("isFromThread") && (boolean) arguments.get("isFromThread");
        }
    }
}
