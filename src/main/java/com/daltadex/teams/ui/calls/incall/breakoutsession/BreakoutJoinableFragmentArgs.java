/*
 * Keeps one required, non-null String argument under "callId" and converts it to and from a Bundle
 * or a SavedStateHandle. fromBundle and fromSavedStateHandle validate the key and value and throw
 * IllegalArgumentException on failure. toBundle and toSavedStateHandle emit the value under the
 * same key for a later read. The Builder starts from an instance or a callId, can swap the value,
 * and build returns an instance holding a copy of its map. Equality and hashing use callId only.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BreakoutJoinableFragmentArgs implements NavArgs {
    /**
     * The single key is "callId", always mapped to a non-null String for instances made by the
     * code here.
     */
    private final HashMap arguments;

    /**
     * Filled by fromBundle or fromSavedStateHandle before it leaves them; otherwise they throw.
     */
    private BreakoutJoinableFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the Builder's map so that later changes to the Builder are not seen here.
     */
    private BreakoutJoinableFragmentArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    public static BreakoutJoinableFragmentArgs fromBundle(Bundle bundle) {
        BreakoutJoinableFragmentArgs result = new BreakoutJoinableFragmentArgs();
        // Sets the class loader on the Bundle the caller passed, so that Bundle itself is
        // modified.
        bundle.setClassLoader(BreakoutJoinableFragmentArgs.class.getClassLoader());
        // A missing key throws here, and a null value throws just below. A non-String value also
        // becomes null through Bundle.getString, so it fails there too.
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

    public static BreakoutJoinableFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        BreakoutJoinableFragmentArgs result = new BreakoutJoinableFragmentArgs();
        // No class loader is needed for a handle. A stored non-String makes the cast throw
        // ClassCastException rather than IllegalArgumentException.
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
     * Returns null only for an absent key, which the factories and Builder never leave.
     */
    public String getCallId() {
        return (String)this.arguments.get("callId");
    }

    /**
     * Each call allocates a new Bundle, and the value round-trips through fromBundle.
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
     * Each call returns a separate handle, suitable for fromSavedStateHandle.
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
            BreakoutJoinableFragmentArgs that = (BreakoutJoinableFragmentArgs)object;
            // Differing key presence makes the objects unequal before any value is compared.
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
        // For callId "a" (hashCode 97): 31 * 1 + 97 = 128. A null callId gives 31.
        result = 31 * result + (this.getCallId() != null ? this.getCallId().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "BreakoutJoinableFragmentArgs{callId=" + this.getCallId() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copying means setCallId here never alters the source instance.
         */
        public Builder(BreakoutJoinableFragmentArgs original) {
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
         * Every call copies the current map, so instances already built keep their values.
         */
        public BreakoutJoinableFragmentArgs build() {
            BreakoutJoinableFragmentArgs result = new BreakoutJoinableFragmentArgs(this.arguments);
            return result;
        }

        /**
         * Enforces the same non-null rule as the String constructor and returns this for chaining.
         */
        public BreakoutJoinableFragmentArgs.Builder setCallId(String callId) {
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
