/*
 * Carries two navigation arguments in one string-keyed HashMap: a conversation UUID that must be
 * non-null, and a groupId UUID whose key must be present but whose value may be null. fromBundle
 * and fromSavedStateHandle reject input that lacks either key, checking conversationId first.
 * toBundle and toSavedStateHandle write back whichever keys are present. Builder must be given
 * both values up front or copied from an instance, and build copies its map into a new instance.
 */
package com.daltadex.teams.ui.groups;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Every path that creates an instance puts both keys. The factories return only after storing
 * both, and each Builder constructor starts with both.
 */
public class SelectGroupFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private SelectGroupFragmentArgs() {
    }

    private SelectGroupFragmentArgs(HashMap hashMap) {
        // Copies the entries, so later Builder changes do not reach this instance.
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static SelectGroupFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SelectGroupFragmentArgs selectGroupFragmentArgs = new SelectGroupFragmentArgs();
        // Sets the class loader before any get, so the Bundle can unmarshal the stored values.
        bundle.setClassLoader(SelectGroupFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("conversationId")) {
            // java.util.UUID is Serializable, so this test passes and the value is read back by
            // casting the result of bundle.get.
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                UUID uuid = (UUID) bundle.get("conversationId");
                // The checks run in order: conversationId presence, then conversationId non-null,
                // then groupId presence, and the first failure decides the exception. groupId may
                // be null but its key must exist. A bundle without groupId throws, while one
                // mapping groupId to null succeeds.
                if (uuid != null) {
                    selectGroupFragmentArgs.arguments.put("conversationId", uuid);
                    if (bundle.containsKey("groupId")) {
                        if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                            selectGroupFragmentArgs.arguments.put("groupId", (UUID) bundle.get("groupId"));
                            return selectGroupFragmentArgs;
                        }
                        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    throw new IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public static SelectGroupFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        SelectGroupFragmentArgs selectGroupFragmentArgs = new SelectGroupFragmentArgs();
        if (savedStateHandle.contains("conversationId")) {
            // Applies the same order and rules as fromBundle, without the type test. A stored
            // value of another type fails with ClassCastException at the cast.
            UUID uuid = (UUID) savedStateHandle.get("conversationId");
            if (uuid != null) {
                selectGroupFragmentArgs.arguments.put("conversationId", uuid);
                if (savedStateHandle.contains("groupId")) {
                    selectGroupFragmentArgs.arguments.put("groupId", (UUID) savedStateHandle.get("groupId"));
                    return selectGroupFragmentArgs;
                }
                throw new IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public UUID getConversationId() {
        return (UUID) this.arguments.get("conversationId");
    }

    @Nullable
    public UUID getGroupId() {
        return (UUID) this.arguments.get("groupId");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // No defaults are written here. An absent key is simply left out of the bundle, and
        // fromBundle would then reject that bundle.
        if (this.arguments.containsKey("conversationId")) {
            UUID uuid = (UUID) this.arguments.get("conversationId");
            // UUID does not implement Parcelable, so a non-null value goes through
            // putSerializable. A null value goes through putParcelable, because
            // Parcelable.class.cast(null) returns null.
            if (Parcelable.class.isAssignableFrom(UUID.class) || uuid == null) {
                bundle.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(uuid));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                bundle.putSerializable("conversationId", (Serializable) Serializable.class.cast(uuid));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("groupId")) {
            UUID uuid2 = (UUID) this.arguments.get("groupId");
            // For example, with conversationId set and groupId null, the bundle gets a
            // serializable conversationId and a groupId key holding null. fromBundle accepts that
            // bundle because it only checks that the groupId key exists.
            if (Parcelable.class.isAssignableFrom(UUID.class) || uuid2 == null) {
                bundle.putParcelable("groupId", (Parcelable) Parcelable.class.cast(uuid2));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                bundle.putSerializable("groupId", (Serializable) Serializable.class.cast(uuid2));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("conversationId")) {
            UUID uuid = (UUID) this.arguments.get("conversationId");
            // Uses the same dispatch as toBundle, setting each present key into a new handle.
            if (Parcelable.class.isAssignableFrom(UUID.class) || uuid == null) {
                savedStateHandle.set("conversationId", (Parcelable) Parcelable.class.cast(uuid));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                savedStateHandle.set("conversationId", (Serializable) Serializable.class.cast(uuid));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("groupId")) {
            UUID uuid2 = (UUID) this.arguments.get("groupId");
            if (Parcelable.class.isAssignableFrom(UUID.class) || uuid2 == null) {
                savedStateHandle.set("groupId", (Parcelable) Parcelable.class.cast(uuid2));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                savedStateHandle.set("groupId", (Serializable) Serializable.class.cast(uuid2));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return savedStateHandle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SelectGroupFragmentArgs selectGroupFragmentArgs = (SelectGroupFragmentArgs) obj;
        // For each key, compares presence first and then value, so a null value equals only
        // another null value under a present key.
        if (this.arguments.containsKey("conversationId") != selectGroupFragmentArgs.arguments.containsKey("conversationId")) {
            return false;
        }
        if (getConversationId() == null ? selectGroupFragmentArgs.getConversationId() != null : !getConversationId().equals(selectGroupFragmentArgs.getConversationId())) {
            return false;
        }
        if (this.arguments.containsKey("groupId") != selectGroupFragmentArgs.arguments.containsKey("groupId")) {
            return false;
        }
        if (getGroupId() == null ? selectGroupFragmentArgs.getGroupId() == null : getGroupId().equals(selectGroupFragmentArgs.getGroupId())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Computes (a + 31) * 31 + b, with null counted as 0. For a conversationId hash of 5 and a
        // null groupId, this gives (5 + 31) * 31 = 1116.
        return (((getConversationId() != null ? getConversationId().hashCode() : 0) + 31) * 31) + (getGroupId() != null ? getGroupId().hashCode() : 0);
    }

    public String toString() {
        return "SelectGroupFragmentArgs{conversationId=" + getConversationId() + ", groupId=" + getGroupId() + "}";
    }

    /**
     * There is no empty constructor, so every Builder starts with both keys, either copied from an
     * instance or supplied to the two-argument constructor.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull SelectGroupFragmentArgs selectGroupFragmentArgs) {
            this.arguments.putAll(selectGroupFragmentArgs.arguments);
        }

        public Builder(@NonNull UUID uuid, @Nullable UUID uuid2) {
            // Rejects a null conversationId at run time. groupId is stored even when null so that
            // its key exists, which fromBundle and fromSavedStateHandle require.
            if (uuid != null) {
                this.arguments.put("conversationId", uuid);
                this.arguments.put("groupId", uuid2);
                return;
            }
            throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public SelectGroupFragmentArgs build() {
            return new SelectGroupFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setConversationId(@NonNull UUID uuid) {
            if (uuid != null) {
                this.arguments.put("conversationId", uuid);
                return this;
            }
            throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setGroupId(@Nullable UUID uuid) {
            // A null value replaces the old value but keeps the key present.
            this.arguments.put("groupId", uuid);
            return this;
        }

        @NonNull
        public UUID getConversationId() {
            return (UUID) this.arguments.get("conversationId");
        }

        @Nullable
        public UUID getGroupId() {
            return (UUID) this.arguments.get("groupId");
        }
    }
}
