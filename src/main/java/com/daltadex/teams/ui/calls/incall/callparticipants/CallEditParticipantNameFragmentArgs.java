/*
 * Carries the two arguments of the screen that edits a call participant's name, callId and
 * contactId. Both are required non-null strings with no default. fromBundle and
 * fromSavedStateHandle check callId before contactId, throwing IllegalArgumentException on the
 * first key that is missing or null. toBundle and toSavedStateHandle copy whichever keys the map
 * holds. Builder needs both values up front, or an existing instance to copy, and build copies its
 * entries into a new instance.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CallEditParticipantNameFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * The factory methods start from this empty instance and add each value only after it passes
     * its check.
     */
    private CallEditParticipantNameFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private CallEditParticipantNameFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CallEditParticipantNameFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CallEditParticipantNameFragmentArgs __result = new CallEditParticipantNameFragmentArgs();
        // Sets this class's loader on the bundle before it unparcels any value.
        bundle.setClassLoader(CallEditParticipantNameFragmentArgs.class.getClassLoader());
        // callId is checked first. When both keys are missing, the exception names callId and
        // contactId is never read.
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
        // contactId follows the same rules as callId: it must be present and non-null, with no
        // default.
        if (bundle.containsKey("contactId")) {
            String contactId;
            contactId = bundle.getString("contactId");
            if (contactId == null) {
                throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("contactId", contactId);
        } else {
            throw new IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CallEditParticipantNameFragmentArgs fromSavedStateHandle(
        @NonNull SavedStateHandle savedStateHandle) {
        CallEditParticipantNameFragmentArgs __result = new CallEditParticipantNameFragmentArgs();
        // Same order and rules as fromBundle. No class loader step is needed for a
        // SavedStateHandle.
        if (savedStateHandle.contains("callId")) {
            String callId;
            callId = (String) savedStateHandle.get("callId");
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("callId", callId);
        } else {
            throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
        }
        // A stored value that is not a String would throw ClassCastException at this cast, before
        // the null check is reached.
        if (savedStateHandle.contains("contactId")) {
            String contactId;
            contactId = (String) savedStateHandle.get("contactId");
            if (contactId == null) {
                throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("contactId", contactId);
        } else {
            throw new IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue");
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
    public String getContactId() {
        return (String) arguments.get("contactId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Instances from the factories or either Builder constructor hold both keys, so both
        // entries are written.
        if (arguments.containsKey("callId")) {
            String callId = (String) arguments.get("callId");
            __result.putString("callId", callId);
        }
        if (arguments.containsKey("contactId")) {
            String contactId = (String) arguments.get("contactId");
            __result.putString("contactId", contactId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // Mirrors toBundle: each key present in the map is set on the new handle under the same
        // name.
        if (arguments.containsKey("callId")) {
            String callId = (String) arguments.get("callId");
            __result.set("callId", callId);
        }
        if (arguments.containsKey("contactId")) {
            String contactId = (String) arguments.get("contactId");
            __result.set("contactId", contactId);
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
        CallEditParticipantNameFragmentArgs that = (CallEditParticipantNameFragmentArgs) object;
        // Both keys are compared, each by presence and then by value, callId first. Any difference
        // returns false.
        if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
            return false;
        }
        if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
            return false;
        }
        if (arguments.containsKey("contactId") != that.arguments.containsKey("contactId")) {
            return false;
        }
        if (getContactId() != null ? !getContactId().equals(that.getContactId()) : that.getContactId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked example: with callId hash h and contactId hash c, the result is 31 * (31 * 1 + h)
        // + c, which is 961 + 31h + c. Swapping the two strings changes the hash.
        result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
        result = 31 * result + (getContactId() != null ? getContactId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CallEditParticipantNameFragmentArgs{"
                +"callId="
                + getCallId()
                +", contactId="
                + getContactId()
                +"}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's entries, so changes made through the builder leave the original
         * unchanged.
         */
        public Builder(@NonNull CallEditParticipantNameFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * callId is stored before contactId is checked. If contactId is null, the constructor
         * throws and the half-filled builder is never returned to the caller.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull String callId, @NonNull String contactId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            if (contactId == null) {
                throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("contactId", contactId);
        }

        @NonNull
        public CallEditParticipantNameFragmentArgs build() {
            CallEditParticipantNameFragmentArgs result = new CallEditParticipantNameFragmentArgs(arguments);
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

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setContactId(@NonNull String contactId) {
            if (contactId == null) {
                throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("contactId", contactId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getContactId() {
            return (String) arguments.get("contactId");
        }
    }
}
