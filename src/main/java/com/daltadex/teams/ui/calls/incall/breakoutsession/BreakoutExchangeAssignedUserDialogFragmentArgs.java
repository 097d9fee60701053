/*
 * Wraps a single required String argument, callId, which must be present and non-null. It reads
 * that argument from a Bundle or a SavedStateHandle and writes it back in either form under the
 * same key. The static readers throw IllegalArgumentException before returning when the key is
 * missing or the value is null. The Builder seeds its own map from an instance or a callId and
 * copies that map into each instance it builds. Equality and hash code depend on callId alone.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BreakoutExchangeAssignedUserDialogFragmentArgs implements NavArgs {
    /**
     * One entry at most, "callId". The readers, the Builder constructor and setCallId all keep it
     * non-null.
     */
    private final HashMap arguments;

    /**
     * Used only by the static readers, which either fill the entry or throw.
     */
    private BreakoutExchangeAssignedUserDialogFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Takes a copy, so the built instance does not share its map with the Builder that made it.
     */
    private BreakoutExchangeAssignedUserDialogFragmentArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    public static BreakoutExchangeAssignedUserDialogFragmentArgs fromBundle(Bundle bundle) {
        BreakoutExchangeAssignedUserDialogFragmentArgs result = new BreakoutExchangeAssignedUserDialogFragmentArgs();
        // The caller's Bundle gets this class's loader set on it before the read, a visible side
        // effect on the argument.
        bundle.setClassLoader(BreakoutExchangeAssignedUserDialogFragmentArgs.class.getClassLoader());
        // Absence is reported separately from a null value. A non-String value also reads as null
        // through Bundle.getString and so hits the null check.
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

    public static BreakoutExchangeAssignedUserDialogFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        BreakoutExchangeAssignedUserDialogFragmentArgs result = new BreakoutExchangeAssignedUserDialogFragmentArgs();
        // The handle path has no class loader step. A stored value of another type fails the
        // String cast with ClassCastException.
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
     * HashMap.get gives null for a missing key, which instances from the shown factories do not
     * have.
     */
    public String getCallId() {
        return (String)this.arguments.get("callId");
    }

    /**
     * New Bundle each call; the guard writes "callId" only when present, so output feeds back into
     * fromBundle.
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
     * New handle each call, keyed the same way fromSavedStateHandle reads.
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
            BreakoutExchangeAssignedUserDialogFragmentArgs that = (BreakoutExchangeAssignedUserDialogFragmentArgs)object;
            // Checks key presence first, so a missing key and a null-valued key never compare
            // equal.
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
        // For callId "a" (hashCode 97): 31 * 1 + 97 = 128. For null the result is 31.
        result = 31 * result + (this.getCallId() != null ? this.getCallId().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "BreakoutExchangeAssignedUserDialogFragmentArgs{callId=" + this.getCallId() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copying leaves the original instance unaffected by later edits through this Builder.
         */
        public Builder(BreakoutExchangeAssignedUserDialogFragmentArgs original) {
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
         * The map is copied on each call, so instances built earlier keep their callId after a
         * later setCallId.
         */
        public BreakoutExchangeAssignedUserDialogFragmentArgs build() {
            BreakoutExchangeAssignedUserDialogFragmentArgs result = new BreakoutExchangeAssignedUserDialogFragmentArgs(this.arguments);
            return result;
        }

        /**
         * Same null rule as the constructor; returning this lets setCallId and build be chained.
         */
        public BreakoutExchangeAssignedUserDialogFragmentArgs.Builder setCallId(String callId) {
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
