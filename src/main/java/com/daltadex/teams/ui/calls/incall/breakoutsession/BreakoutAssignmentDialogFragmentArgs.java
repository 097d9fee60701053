/*
 * Holds the one required string argument "callId" for the breakout assignment dialog and converts
 * it between a navigation Bundle, a SavedStateHandle and a plain object. A screen reads it with
 * fromBundle or fromSavedStateHandle, and both reject a missing or null value. The screen can pass
 * it on again with toBundle or toSavedStateHandle. The nested Builder makes a fresh instance from
 * a raw call id or from an existing instance, and it copies the map each time so neither side sees
 * the other's later changes.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BreakoutAssignmentDialogFragmentArgs implements NavArgs {
    /**
     * Backing store keyed by the argument name "callId". Every path in this class that fills it
     * refuses null, so getCallId returns a non-null id for instances built here.
     */
    private final HashMap arguments = new HashMap();

    private BreakoutAssignmentDialogFragmentArgs() {
    }

    /**
     * Copies the given map instead of keeping it, so a Builder that keeps calling setCallId after
     * build does not change the instance it already built.
     */
    private BreakoutAssignmentDialogFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static BreakoutAssignmentDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BreakoutAssignmentDialogFragmentArgs breakoutAssignmentDialogFragmentArgs = new BreakoutAssignmentDialogFragmentArgs();
        // Gives the bundle this class's loader before anything is read, so unparcelling its
        // contents can resolve application classes.
        bundle.setClassLoader(BreakoutAssignmentDialogFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null throw with different messages. The outer branch
        // handles absence and the inner branch handles a null value.
        if (bundle.containsKey("callId")) {
            String string = bundle.getString("callId");
            if (string != null) {
                breakoutAssignmentDialogFragmentArgs.arguments.put("callId", string);
                return breakoutAssignmentDialogFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public static BreakoutAssignmentDialogFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        BreakoutAssignmentDialogFragmentArgs breakoutAssignmentDialogFragmentArgs = new BreakoutAssignmentDialogFragmentArgs();
        // Runs the same two checks as fromBundle, in the same order, against the saved state
        // instead of a bundle.
        if (savedStateHandle.contains("callId")) {
            String str = (String) savedStateHandle.get("callId");
            if (str != null) {
                breakoutAssignmentDialogFragmentArgs.arguments.put("callId", str);
                return breakoutAssignmentDialogFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public String getCallId() {
        return (String) this.arguments.get("callId");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The key check leaves the bundle empty rather than storing a null string when the map
        // lacks the key. For instances built in this class the key is present.
        if (this.arguments.containsKey("callId")) {
            bundle.putString("callId", (String) this.arguments.get("callId"));
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("callId")) {
            savedStateHandle.set("callId", (String) this.arguments.get("callId"));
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
        BreakoutAssignmentDialogFragmentArgs breakoutAssignmentDialogFragmentArgs = (BreakoutAssignmentDialogFragmentArgs) obj;
        // Key presence is compared first. An instance with "callId" mapped to null therefore
        // differs from one without the key, even though getCallId returns null for both.
        if (this.arguments.containsKey("callId") != breakoutAssignmentDialogFragmentArgs.arguments.containsKey("callId")) {
            return false;
        }
        if (getCallId() != null) {
            if (!getCallId().equals(breakoutAssignmentDialogFragmentArgs.getCallId())) {
                return false;
            }
            return true;
        } else if (breakoutAssignmentDialogFragmentArgs.getCallId() != null) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Hashes only the call id, which matches equals. A null id gives 31, and the id "a" gives
        // 31 + 97 = 128.
        return 31 + (getCallId() != null ? getCallId().hashCode() : 0);
    }

    public String toString() {
        return "BreakoutAssignmentDialogFragmentArgs{callId=" + getCallId() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the source map, so later setCallId calls on this builder leave the source
         * instance unchanged.
         */
        public Builder(@NonNull BreakoutAssignmentDialogFragmentArgs breakoutAssignmentDialogFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(breakoutAssignmentDialogFragmentArgs.arguments);
        }

        /**
         * Starts from a raw id. A null id throws before build can ever be reached.
         */
        public Builder(@NonNull String str) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (str != null) {
                hashMap.put("callId", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public BreakoutAssignmentDialogFragmentArgs build() {
            return new BreakoutAssignmentDialogFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setCallId(@NonNull String str) {
            // Replaces any earlier id and returns the same builder for chaining. A null id throws
            // and keeps the previous value.
            if (str != null) {
                this.arguments.put("callId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public String getCallId() {
            return (String) this.arguments.get("callId");
        }
    }
}
