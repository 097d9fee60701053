/*
 * Carries one required navigation argument, a non-null String stored under the key "callId", and
 * moves it between a Bundle, a SavedStateHandle and this object. The static readers fromBundle and
 * fromSavedStateHandle check the key and its value before they return an instance. toBundle and
 * toSavedStateHandle write the value back under the same key, so either reader can restore it. The
 * nested Builder copies an existing instance or starts from a callId, can replace it, and build
 * hands out a snapshot of its map. Equality and hashing depend only on callId.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BreakoutEditNotAssignedUserDialogFragmentArgs implements NavArgs {
    /**
     * Keyed by the literal "callId". Every instance produced by the readers or the Builder holds a
     * non-null String here.
     */
    private final HashMap arguments;

    /**
     * Leaves the map empty; only the two static readers use this, and they fill the key or throw
     * before returning.
     */
    private BreakoutEditNotAssignedUserDialogFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies into a fresh map, so a Builder that keeps calling setCallId after build() cannot
     * change this instance.
     */
    private BreakoutEditNotAssignedUserDialogFragmentArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    public static BreakoutEditNotAssignedUserDialogFragmentArgs fromBundle(Bundle bundle) {
        BreakoutEditNotAssignedUserDialogFragmentArgs result = new BreakoutEditNotAssignedUserDialogFragmentArgs();
        // Sets the class loader on the caller's own Bundle, so the Bundle passed in is changed
        // before anything is read.
        bundle.setClassLoader(BreakoutEditNotAssignedUserDialogFragmentArgs.class.getClassLoader());
        // Two distinct failures: an absent key throws here, and a present key whose value reads as
        // null throws below. Bundle.getString also gives null when the stored value is not a
        // String, so that case fails the second check.
        if (!bundle.containsKey("callId")) {
            throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
        } else {
            String callId = bundle.getString("callId");
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            } else {
                result.arguments.put("callId", callId);
                return result;
            }
        }
    }

    public static BreakoutEditNotAssignedUserDialogFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        BreakoutEditNotAssignedUserDialogFragmentArgs result = new BreakoutEditNotAssignedUserDialogFragmentArgs();
        // Mirrors fromBundle without the class loader step. The String cast throws
        // ClassCastException if another type is stored under "callId".
        if (!savedStateHandle.contains("callId")) {
            throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
        } else {
            String callId = (String)savedStateHandle.get("callId");
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            } else {
                result.arguments.put("callId", callId);
                return result;
            }
        }
    }

    /**
     * Gives null only when the key is absent, which no instance built by the code here can reach.
     */
    public String getCallId() {
        return (String)this.arguments.get("callId");
    }

    /**
     * Builds a new Bundle on each call. For an instance lacking the key it stays empty, and
     * fromBundle would reject it.
     */
    public Bundle toBundle() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("callId")) {
            String callId = (String)this.arguments.get("callId");
            result.putString("callId", callId);
        }

        return result;
    }

    /**
     * Returns a new handle on each call, in the form fromSavedStateHandle reads back.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle result = new SavedStateHandle();
        if (this.arguments.containsKey("callId")) {
            String callId = (String)this.arguments.get("callId");
            result.set("callId", callId);
        }

        return result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            BreakoutEditNotAssignedUserDialogFragmentArgs that = (BreakoutEditNotAssignedUserDialogFragmentArgs)object;
            // Key presence is compared before the values, so an absent key never matches a key
            // that holds null.
            if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                return false;
            } else {
                return this.getCallId() != null ? this.getCallId().equals(that.getCallId()) : that.getCallId() == null;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        // For callId "a" (hashCode 97), the result is 31 * 1 + 97 = 128. A null callId gives 31.
        result = 31 * result + (this.getCallId() != null ? this.getCallId().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "BreakoutEditNotAssignedUserDialogFragmentArgs{callId=" + this.getCallId() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the original's map, so later setCallId calls on this Builder leave the original
         * instance untouched.
         */
        public Builder(BreakoutEditNotAssignedUserDialogFragmentArgs original) {
            this.arguments = new HashMap();
            this.arguments.putAll(original.arguments);
        }

        public Builder(String callId) {
            this.arguments = new HashMap();
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("callId", callId);
            }
        }

        /**
         * Each call yields a separate instance holding a copy of the current map, so one Builder
         * can produce several Args in turn.
         */
        public BreakoutEditNotAssignedUserDialogFragmentArgs build() {
            BreakoutEditNotAssignedUserDialogFragmentArgs result = new BreakoutEditNotAssignedUserDialogFragmentArgs(this.arguments);
            return result;
        }

        /**
         * Rejects null just as the constructor does, keeping the non-null rule. Returns this so
         * calls can be chained before build().
         */
        public BreakoutEditNotAssignedUserDialogFragmentArgs.Builder setCallId(String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("callId", callId);
                return this;
            }
        }

        public String getCallId() {
            return (String)this.arguments.get("callId");
        }
    }
}
