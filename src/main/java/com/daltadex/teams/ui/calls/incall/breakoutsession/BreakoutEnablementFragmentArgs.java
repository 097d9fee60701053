/*
 * Validates and carries one required, non-null String argument under the key "callId". It converts
 * that argument between a Bundle, a SavedStateHandle and this object. fromBundle and
 * fromSavedStateHandle reject a missing key and a null value, while toBundle and
 * toSavedStateHandle write the value back under the same key. The Builder copies an existing
 * instance or starts from a callId, and build snapshots its map into a new instance. equals and
 * hashCode look only at callId.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BreakoutEnablementFragmentArgs implements NavArgs {
    /**
     * Holds only "callId". Each way of creating an instance shown here stores a non-null String
     * under it.
     */
    private final HashMap arguments;

    /**
     * Starts empty; fromBundle and fromSavedStateHandle fill it or throw, so no empty instance
     * escapes.
     */
    private BreakoutEnablementFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the map rather than sharing it, so later Builder edits do not reach a built instance.
     */
    private BreakoutEnablementFragmentArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    public static BreakoutEnablementFragmentArgs fromBundle(Bundle bundle) {
        BreakoutEnablementFragmentArgs result = new BreakoutEnablementFragmentArgs();
        // Changes the caller's Bundle by setting its class loader before the lookup.
        bundle.setClassLoader(BreakoutEnablementFragmentArgs.class.getClassLoader());
        // A missing key fails here. A key whose value is null fails in the next check, as does a
        // non-String value, because Bundle.getString returns null for it.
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

    public static BreakoutEnablementFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        BreakoutEnablementFragmentArgs result = new BreakoutEnablementFragmentArgs();
        // Same two checks as fromBundle, but reading a SavedStateHandle. A stored non-String makes
        // the cast throw ClassCastException instead of IllegalArgumentException.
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
     * Null only when the key is absent, a state the factories and Builder never produce.
     */
    public String getCallId() {
        return (String)this.arguments.get("callId");
    }

    /**
     * Creates a new Bundle per call. Writes the key only if present, so the result round-trips
     * through fromBundle.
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
     * A fresh handle each call, matching what fromSavedStateHandle expects.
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
            BreakoutEnablementFragmentArgs that = (BreakoutEnablementFragmentArgs)object;
            // Differing key presence decides inequality before any value comparison.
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
        // For callId "a" (hashCode 97): 31 * 1 + 97 = 128. A null callId would give 31.
        result = 31 * result + (this.getCallId() != null ? this.getCallId().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "BreakoutEnablementFragmentArgs{callId=" + this.getCallId() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * The copy keeps the source instance unaffected by this Builder's setCallId.
         */
        public Builder(BreakoutEnablementFragmentArgs original) {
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
         * Snapshots the current map, so calling build twice with a setCallId in between yields two
         * independent instances.
         */
        public BreakoutEnablementFragmentArgs build() {
            BreakoutEnablementFragmentArgs result = new BreakoutEnablementFragmentArgs(this.arguments);
            return result;
        }

        /**
         * Keeps the non-null rule of the constructors and returns this for chaining.
         */
        public BreakoutEnablementFragmentArgs.Builder setCallId(String callId) {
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
