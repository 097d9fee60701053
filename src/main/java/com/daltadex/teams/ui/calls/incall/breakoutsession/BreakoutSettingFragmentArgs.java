/*
 * Holds the breakout settings screen's single required argument, callId, and converts it between a
 * Bundle, a SavedStateHandle and this typed object. fromBundle and fromSavedStateHandle read the
 * value and check it, throwing IllegalArgumentException both when the key is missing and when its
 * value is null. toBundle and toSavedStateHandle write it back under the same key. Builder starts
 * from an existing instance or a callId, and build copies the builder's entries into a new
 * instance, so later builder edits leave built objects unchanged.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BreakoutSettingFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * The factory methods start from this empty instance and fill the map only after each value
     * passes its check.
     */
    private BreakoutSettingFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private BreakoutSettingFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static BreakoutSettingFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BreakoutSettingFragmentArgs __result = new BreakoutSettingFragmentArgs();
        // The bundle uses this class's loader when it unparcels values, before any key is read.
        bundle.setClassLoader(BreakoutSettingFragmentArgs.class.getClassLoader());
        // A missing key and a null value fail with different messages: the first reports a
        // required argument with no default, the second a non-null violation.
        if (bundle.containsKey("callId")) {
            String callId;
            callId = bundle.getString("callId");
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("callId", callId);
        } else {
            throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static BreakoutSettingFragmentArgs fromSavedStateHandle(
        @NonNull SavedStateHandle savedStateHandle) {
        BreakoutSettingFragmentArgs __result = new BreakoutSettingFragmentArgs();
        if (savedStateHandle.contains("callId")) {
            String callId;
            // SavedStateHandle.get returns an untyped value. A stored value that is not a String
            // would throw ClassCastException at this cast.
            callId = (String) savedStateHandle.get("callId");
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("callId", callId);
        } else {
            throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
        return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The key is written only if present, and instances from the factories and the Builder
        // always hold it.
        if (arguments.containsKey("callId")) {
            String callId = (String) arguments.get("callId");
            __result.putString("callId", callId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("callId")) {
            String callId = (String) arguments.get("callId");
            __result.set("callId", callId);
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
        BreakoutSettingFragmentArgs that = (BreakoutSettingFragmentArgs) object;
        // Key presence is compared first and then the value, so equality here comes down to equal
        // callId strings.
        if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
            return false;
        }
        if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For example, the result is 31 * 1 + callId.hashCode(), which is 31 + h.
        result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BreakoutSettingFragmentArgs{"
                +"callId="
                + getCallId()
                +"}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's entries, so setting values on the builder does not change the
         * original.
         */
        public Builder(@NonNull BreakoutSettingFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        @NonNull
        public BreakoutSettingFragmentArgs build() {
            BreakoutSettingFragmentArgs result = new BreakoutSettingFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setCallId(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }
    }
}
