/*
 * Holds the three arguments of the linked-folder confirmation screen, which are a conversation id,
 * folder metadata and a rackSpaceEnabled flag, in one private map. The class also converts them to
 * and from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle require all three
 * keys and reject a null id or null metadata, throwing IllegalArgumentException at the first
 * missing or null value. The Builder either copies an existing instance or takes all three values
 * at once, and build passes its map to a constructor that copies the entries. toBundle and
 * toSavedStateHandle write back only the keys that are present, while equals, hashCode and
 * toString read through the getters.
 */
package com.daltadex.teams.ui.ecm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.ECMFileMetaData;

import java.io.Serializable;
import java.util.HashMap;

public class LinkedFolderConfirmationFragmentArgs implements NavArgs {
    /**
     * Every instance made by the readers or by the three-value Builder constructor holds all three
     * keys, because each of those paths throws before returning with a key missing.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the two readers, which fill the map or throw.
     */
    private LinkedFolderConfirmationFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private LinkedFolderConfirmationFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static LinkedFolderConfirmationFragmentArgs fromBundle(Bundle bundle) {
        LinkedFolderConfirmationFragmentArgs __result = new LinkedFolderConfirmationFragmentArgs();
        // Sets this class's loader on the Bundle so that a parcelled ECMFileMetaData can be
        // rebuilt when it is read back.
        bundle.setClassLoader(LinkedFolderConfirmationFragmentArgs.class.getClassLoader());
        // Reads in a fixed order, conversationId, then folderMetadata, then rackSpaceEnabled, and
        // the first missing key or null value ends the method with an exception.
        if (bundle.containsKey("conversationId")) {
            String conversationId = bundle.getString("conversationId");
            if (conversationId != null) {
                __result.arguments.put("conversationId", conversationId);
                if (!bundle.containsKey("folderMetadata")) {
                    throw new IllegalArgumentException("Required argument \"folderMetadata\" is missing and does not have an android:defaultValue");
                } else if (Parcelable.class.isAssignableFrom(ECMFileMetaData.class) || Serializable.class.isAssignableFrom(ECMFileMetaData.class)) {
                    ECMFileMetaData folderMetadata = (ECMFileMetaData) bundle.get("folderMetadata");
                    if (folderMetadata != null) {
                        __result.arguments.put("folderMetadata", folderMetadata);
                        // rackSpaceEnabled has no default, so a missing key throws, even though
                        // getBoolean alone would have returned false.
                        if (bundle.containsKey("rackSpaceEnabled")) {
                            __result.arguments.put("rackSpaceEnabled", Boolean.valueOf(bundle.getBoolean("rackSpaceEnabled")));
                            return __result;
                        }
                        throw new IllegalArgumentException("Required argument \"rackSpaceEnabled\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"folderMetadata\" is marked as non-null but was passed a null value.");
                } else {
                    throw new UnsupportedOperationException(ECMFileMetaData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
        }
    }

    public static LinkedFolderConfirmationFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        LinkedFolderConfirmationFragmentArgs __result = new LinkedFolderConfirmationFragmentArgs();
        // Follows the same order and the same exceptions as fromBundle, but it reads typed values
        // straight from the handle and has no Parcelable or Serializable check.
        if (savedStateHandle.contains("conversationId")) {
            String conversationId = (String) savedStateHandle.get("conversationId");
            if (conversationId != null) {
                __result.arguments.put("conversationId", conversationId);
                if (!savedStateHandle.contains("folderMetadata")) {
                    throw new IllegalArgumentException("Required argument \"folderMetadata\" is missing and does not have an android:defaultValue");
                }
                ECMFileMetaData folderMetadata = (ECMFileMetaData) savedStateHandle.get("folderMetadata");
                if (folderMetadata != null) {
                    __result.arguments.put("folderMetadata", folderMetadata);
                    if (savedStateHandle.contains("rackSpaceEnabled")) {
                        // Unboxes the stored value, so the key must map to a non-null Boolean for
                        // this line to succeed.
                        __result.arguments.put("rackSpaceEnabled", Boolean.valueOf(((Boolean) savedStateHandle.get("rackSpaceEnabled")).booleanValue()));
                        return __result;
                    }
                    throw new IllegalArgumentException("Required argument \"rackSpaceEnabled\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"folderMetadata\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }

    public String getConversationId() {
        return (String) this.arguments.get("conversationId");
    }

    public ECMFileMetaData getFolderMetadata() {
        return (ECMFileMetaData) this.arguments.get("folderMetadata");
    }

    public boolean getRackSpaceEnabled() {
        // Unboxes the value without a presence check; this works because every instance from the
        // readers or the three-value Builder constructor holds the key.
        return ((Boolean) this.arguments.get("rackSpaceEnabled")).booleanValue();
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes only keys that are present. This adds no defaults, since the required keys are
        // present in every instance built by the readers or the three-value Builder constructor.
        if (this.arguments.containsKey("conversationId")) {
            __result.putString("conversationId", (String) this.arguments.get("conversationId"));
        }
        if (this.arguments.containsKey("folderMetadata")) {
            ECMFileMetaData folderMetadata = (ECMFileMetaData) this.arguments.get("folderMetadata");
            // Chooses putParcelable or putSerializable by the declared type, as the Directions
            // class does, and a null value takes the Parcelable branch.
            if (Parcelable.class.isAssignableFrom(ECMFileMetaData.class) || folderMetadata == null) {
                __result.putParcelable("folderMetadata", (Parcelable) Parcelable.class.cast(folderMetadata));
            } else if (Serializable.class.isAssignableFrom(ECMFileMetaData.class)) {
                __result.putSerializable("folderMetadata", (Serializable) Serializable.class.cast(folderMetadata));
            } else {
                throw new UnsupportedOperationException(ECMFileMetaData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("rackSpaceEnabled")) {
            __result.putBoolean("rackSpaceEnabled", ((Boolean) this.arguments.get("rackSpaceEnabled")).booleanValue());
        }
        return __result;
    }

    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle but stores into a new SavedStateHandle, which fromSavedStateHandle can
        // read back.
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("conversationId")) {
            __result.set("conversationId", (String) this.arguments.get("conversationId"));
        }
        if (this.arguments.containsKey("folderMetadata")) {
            ECMFileMetaData folderMetadata = (ECMFileMetaData) this.arguments.get("folderMetadata");
            if (Parcelable.class.isAssignableFrom(ECMFileMetaData.class) || folderMetadata == null) {
                __result.set("folderMetadata", (Parcelable) Parcelable.class.cast(folderMetadata));
            } else if (Serializable.class.isAssignableFrom(ECMFileMetaData.class)) {
                __result.set("folderMetadata", (Serializable) Serializable.class.cast(folderMetadata));
            } else {
                throw new UnsupportedOperationException(ECMFileMetaData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("rackSpaceEnabled")) {
            __result.set("rackSpaceEnabled", Boolean.valueOf(((Boolean) this.arguments.get("rackSpaceEnabled")).booleanValue()));
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LinkedFolderConfirmationFragmentArgs that = (LinkedFolderConfirmationFragmentArgs) object;
        // Checks each key's presence and then its value. String and metadata equality use equals,
        // with null counting as equal to null.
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
        if (this.arguments.containsKey("folderMetadata") != that.arguments.containsKey("folderMetadata")) {
            return false;
        }
        if (getFolderMetadata() != null) {
            if (!getFolderMetadata().equals(that.getFolderMetadata())) {
                return false;
            }
        } else if (that.getFolderMetadata() != null) {
            return false;
        }
        // The flag is compared by presence and then by its unboxed value.
        if (this.arguments.containsKey("rackSpaceEnabled") != that.arguments.containsKey("rackSpaceEnabled") || getRackSpaceEnabled() != that.getRackSpaceEnabled()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes ((31 + hash(conversationId)) * 31 + hash(folderMetadata)) * 31 + flag, where a
        // null value gives 0 and a true flag gives 1. For example, two argument sets that differ
        // only in the flag produce hashes that differ by exactly 1.
        return (((((getConversationId() != null ? getConversationId().hashCode() : 0) + 31) * 31) + (getFolderMetadata() != null ? getFolderMetadata().hashCode() : 0)) * 31) + (getRackSpaceEnabled() ? 1 : 0);
    }

    @Override
    public String toString() {
        return "LinkedFolderConfirmationFragmentArgs{conversationId=" + getConversationId() + ", folderMetadata=" + getFolderMetadata() + ", rackSpaceEnabled=" + getRackSpaceEnabled() + "}";
    }

    /**
     * Builds or edits an argument set without touching an existing instance, because each Builder
     * owns its own map.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the entries of the original, so setter calls here leave the original unchanged.
         */
        public Builder(LinkedFolderConfirmationFragmentArgs original) {
            this.arguments = new HashMap();
            this.arguments.putAll(original.arguments);
        }

        /**
         * Validates conversationId before folderMetadata, and stores the flag only after both
         * checks pass, so a failed call leaves no usable Builder behind.
         */
        public Builder(String conversationId, ECMFileMetaData folderMetadata, boolean rackSpaceEnabled) {
            this.arguments = new HashMap();
            if (conversationId != null) {
                this.arguments.put("conversationId", conversationId);
                if (folderMetadata != null) {
                    this.arguments.put("folderMetadata", folderMetadata);
                    this.arguments.put("rackSpaceEnabled", Boolean.valueOf(rackSpaceEnabled));
                    return;
                }
                throw new IllegalArgumentException("Argument \"folderMetadata\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Each call returns a new instance with its own copy of the current entries.
         */
        public LinkedFolderConfirmationFragmentArgs build() {
            return new LinkedFolderConfirmationFragmentArgs(this.arguments);
        }

        public Builder setConversationId(String conversationId) {
            if (conversationId != null) {
                this.arguments.put("conversationId", conversationId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Refuses null, so the required key can be replaced but not cleared.
         */
        public Builder setFolderMetadata(ECMFileMetaData folderMetadata) {
            if (folderMetadata != null) {
                this.arguments.put("folderMetadata", folderMetadata);
                return this;
            }
            throw new IllegalArgumentException("Argument \"folderMetadata\" is marked as non-null but was passed a null value.");
        }

        /**
         * Accepts either value, and a later call replaces the earlier one.
         */
        public Builder setRackSpaceEnabled(boolean rackSpaceEnabled) {
            this.arguments.put("rackSpaceEnabled", Boolean.valueOf(rackSpaceEnabled));
            return this;
        }

        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        public ECMFileMetaData getFolderMetadata() {
            return (ECMFileMetaData) this.arguments.get("folderMetadata");
        }

        public boolean getRackSpaceEnabled() {
            // Unboxes without a presence check, like the getter on the built instance; both
            // constructors copy or store this key whenever they return normally.
            return ((Boolean) this.arguments.get("rackSpaceEnabled")).booleanValue();
        }
    }
}
