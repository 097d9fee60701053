/*
 * Carries the required "callId" string into the breakout broadcast screen. It reads the id from a
 * navigation Bundle or a SavedStateHandle and can write it back to either. Both readers throw
 * IllegalArgumentException when the key is absent or maps to null, so a screen that reads its
 * arguments this way fails at once instead of running without a call. The assignment dialog's
 * broadcast action writes its bundle under the same key. The nested Builder makes new instances
 * from a raw id or by copying an existing one.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BreakoutBroadcastFragmentArgs implements NavArgs {
    /**
     * Map keyed by "callId". Every path in this class that fills it refuses null, so getCallId
     * returns an id for instances built here.
     */
    private final HashMap arguments = new HashMap();

    private BreakoutBroadcastFragmentArgs() {
    }

    /**
     * Copies the builder's map, so later builder changes do not reach the built instance.
     */
    private BreakoutBroadcastFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static BreakoutBroadcastFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BreakoutBroadcastFragmentArgs breakoutBroadcastFragmentArgs = new BreakoutBroadcastFragmentArgs();
        // Sets this class's loader on the bundle before reading, so its contents can be
        // unparcelled with application classes.
        bundle.setClassLoader(BreakoutBroadcastFragmentArgs.class.getClassLoader());
        // An absent key takes the outer throw and a null value takes the inner one, so the two
        // faults produce different messages.
        if (bundle.containsKey("callId")) {
            String string = bundle.getString("callId");
            if (string != null) {
                breakoutBroadcastFragmentArgs.arguments.put("callId", string);
                return breakoutBroadcastFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public static BreakoutBroadcastFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        BreakoutBroadcastFragmentArgs breakoutBroadcastFragmentArgs = new BreakoutBroadcastFragmentArgs();
        // Runs the same two checks as fromBundle against the saved state.
        if (savedStateHandle.contains("callId")) {
            String str = (String) savedStateHandle.get("callId");
            if (str != null) {
                breakoutBroadcastFragmentArgs.arguments.put("callId", str);
                return breakoutBroadcastFragmentArgs;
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
        // Writes the id only when the key exists, so an empty map gives an empty bundle rather
        // than a null entry.
        if (this.arguments.containsKey("callId")) {
            bundle.putString("callId", (String) this.arguments.get("callId"));
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        // Mirrors toBundle so the id survives a round trip through saved state.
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
        BreakoutBroadcastFragmentArgs breakoutBroadcastFragmentArgs = (BreakoutBroadcastFragmentArgs) obj;
        // Instances differ if only one holds the key, even when both ids read as null. Otherwise
        // the ids are compared with null handled on both sides.
        if (this.arguments.containsKey("callId") != breakoutBroadcastFragmentArgs.arguments.containsKey("callId")) {
            return false;
        }
        if (getCallId() != null) {
            if (!getCallId().equals(breakoutBroadcastFragmentArgs.getCallId())) {
                return false;
            }
            return true;
        } else if (breakoutBroadcastFragmentArgs.getCallId() != null) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Depends only on the id, in line with equals. A null id gives 31.
        return 31 + (getCallId() != null ? getCallId().hashCode() : 0);
    }

    public String toString() {
        return "BreakoutBroadcastFragmentArgs{callId=" + getCallId() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the source's map, so edits through this builder never change the source instance.
         */
        public Builder(@NonNull BreakoutBroadcastFragmentArgs breakoutBroadcastFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(breakoutBroadcastFragmentArgs.arguments);
        }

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
        public BreakoutBroadcastFragmentArgs build() {
            return new BreakoutBroadcastFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setCallId(@NonNull String str) {
            // Replaces the id and returns the builder for chaining. A null id throws and keeps the
            // previous id.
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
