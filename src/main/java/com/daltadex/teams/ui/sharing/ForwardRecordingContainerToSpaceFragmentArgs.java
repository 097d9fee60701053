/*
 * Carries one required ForwardRecordingContainerItem between a navigation Bundle or
 * SavedStateHandle and typed code. The item is kept in a private map under the key
 * "forwardRecordingContainerItem". The fromBundle and fromSavedStateHandle factories throw
 * IllegalArgumentException when that key is absent or maps to null. toBundle and
 * toSavedStateHandle write the item back as a Parcelable when its type is Parcelable, and as a
 * Serializable otherwise. The nested Builder keeps its own map, seeded from an item or from an
 * existing args object, and build copies that map into a new instance.
 */
package com.daltadex.teams.ui.sharing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ForwardRecordingContainerToSpaceFragmentArgs implements NavArgs {
    /**
     * Holds at most this one key, and the factories and Builder only ever store a non-null item
     * under it.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map; the factories fill it or throw, so a caller never receives an
     * instance without the key.
     */
    private ForwardRecordingContainerToSpaceFragmentArgs() {
    }

    /**
     * Copies the entries, so later setter calls on the Builder leave an already built object
     * unchanged; the item itself is the same reference, not a copy.
     */
    private ForwardRecordingContainerToSpaceFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static ForwardRecordingContainerToSpaceFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ForwardRecordingContainerToSpaceFragmentArgs __result = new ForwardRecordingContainerToSpaceFragmentArgs();
        // The Bundle needs this class loader to rebuild an item of the app's own class when it is
        // read on the following lines.
        bundle.setClassLoader(ForwardRecordingContainerToSpaceFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("forwardRecordingContainerItem")) {
            // The test is on the declared class, not on the value, so it gives the same answer on
            // every call; if it fails, the method throws UnsupportedOperationException without
            // reading the value.
            if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
                // A key that is present but mapped to null comes back as null here, and the check
                // below rejects it.
                ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) bundle.get("forwardRecordingContainerItem");
                if (forwardRecordingContainerItem == null) {
                    throw new IllegalArgumentException("Argument \"forwardRecordingContainerItem\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
                return __result;
            }
            throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"forwardRecordingContainerItem\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public static ForwardRecordingContainerToSpaceFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        ForwardRecordingContainerToSpaceFragmentArgs __result = new ForwardRecordingContainerToSpaceFragmentArgs();
        // Unlike fromBundle, there is no class-loader step and no Parcelable or Serializable test;
        // the stored value is cast directly.
        if (savedStateHandle.contains("forwardRecordingContainerItem")) {
            ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) savedStateHandle.get("forwardRecordingContainerItem");
            if (forwardRecordingContainerItem == null) {
                throw new IllegalArgumentException("Argument \"forwardRecordingContainerItem\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
            return __result;
        }
        throw new IllegalArgumentException("Required argument \"forwardRecordingContainerItem\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
        // This is non-null for every instance made by the factories or the Builder, since each of
        // them either stores a non-null item or throws.
        return (ForwardRecordingContainerItem) this.arguments.get("forwardRecordingContainerItem");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("forwardRecordingContainerItem")) {
            ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) this.arguments.get("forwardRecordingContainerItem");
            // The Parcelable branch is tried first; the null clause sends a null value here as
            // well, and Parcelable.class.cast(null) returns null without throwing.
            if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || forwardRecordingContainerItem == null) {
                __result.putParcelable("forwardRecordingContainerItem", (Parcelable) Parcelable.class.cast(forwardRecordingContainerItem));
            } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
                // Reached only when the type is not Parcelable but is Serializable and the value
                // is non-null.
                __result.putSerializable("forwardRecordingContainerItem", (Serializable) Serializable.class.cast(forwardRecordingContainerItem));
            } else {
                throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Uses the same branching as toBundle, so a Bundle and a handle built from one instance
        // hold the item in the same form.
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("forwardRecordingContainerItem")) {
            ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) this.arguments.get("forwardRecordingContainerItem");
            if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || forwardRecordingContainerItem == null) {
                __result.set("forwardRecordingContainerItem", (Parcelable) Parcelable.class.cast(forwardRecordingContainerItem));
            } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
                __result.set("forwardRecordingContainerItem", (Serializable) Serializable.class.cast(forwardRecordingContainerItem));
            } else {
                throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        ForwardRecordingContainerToSpaceFragmentArgs that = (ForwardRecordingContainerToSpaceFragmentArgs) object;
        // With a single key, the instances are equal when that key is present on both or absent on
        // both, and the items then match under a null-safe equals.
        if (this.arguments.containsKey("forwardRecordingContainerItem") != that.arguments.containsKey("forwardRecordingContainerItem")) {
            return false;
        }
        if (getForwardRecordingContainerItem() != null) {
            if (!getForwardRecordingContainerItem().equals(that.getForwardRecordingContainerItem())) {
                return false;
            }
        } else if (that.getForwardRecordingContainerItem() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from 31 and adds the item's hash, so a null item gives 31 and an item hashing to
        // 5 gives 36, matching equals, which compares only the item.
        int result = (1 * 31) + (getForwardRecordingContainerItem() != null ? getForwardRecordingContainerItem().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ForwardRecordingContainerToSpaceFragmentArgs{forwardRecordingContainerItem=" + getForwardRecordingContainerItem() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        public Builder(@NonNull ForwardRecordingContainerItem forwardRecordingContainerItem) {
            this.arguments = new HashMap();
            if (forwardRecordingContainerItem != null) {
                this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
                return;
            }
            throw new IllegalArgumentException("Argument \"forwardRecordingContainerItem\" is marked as non-null but was passed a null value.");
        }

        /**
         * Copies the original's map, so changing the item here leaves the original args object as
         * it was.
         */
        public Builder(@NonNull ForwardRecordingContainerToSpaceFragmentArgs original) {
            this.arguments = new HashMap();
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public ForwardRecordingContainerToSpaceFragmentArgs build() {
            // Each call builds a fresh copy of the map, so repeated calls give independent
            // objects.
            return new ForwardRecordingContainerToSpaceFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setForwardRecordingContainerItem(@NonNull ForwardRecordingContainerItem forwardRecordingContainerItem) {
            if (forwardRecordingContainerItem != null) {
                this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
                return this;
            }
            throw new IllegalArgumentException("Argument \"forwardRecordingContainerItem\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
            return (ForwardRecordingContainerItem) this.arguments.get("forwardRecordingContainerItem");
        }
    }
}
