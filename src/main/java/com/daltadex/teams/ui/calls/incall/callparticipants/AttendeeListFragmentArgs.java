/*
 * Carries the attendee list screen's arguments: a required callId and an optional searchText whose
 * default is the empty string. The read paths, fromBundle and fromSavedStateHandle, reject a
 * missing or null callId. They store "" when the searchText key is absent but throw when that key
 * is present with a null value. The write paths, toBundle and toSavedStateHandle, always emit a
 * searchText entry, using "" if the map lacks one. Builder needs callId up front and takes
 * searchText through its setter. build copies the entries into a new instance.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AttendeeListFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private AttendeeListFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private AttendeeListFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static AttendeeListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AttendeeListFragmentArgs __result = new AttendeeListFragmentArgs();
        // Sets this class's loader on the bundle before any value is unparcelled from it.
        bundle.setClassLoader(AttendeeListFragmentArgs.class.getClassLoader());
        // callId has no default, so a missing key fails here before searchText is looked at.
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
        // An absent key falls back to the default. A present key holding null is treated as an
        // error and does not fall back.
        if (bundle.containsKey("searchText")) {
            String searchText;
            searchText = bundle.getString("searchText");
            if (searchText == null) {
                throw new IllegalArgumentException("Argument \"searchText\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("searchText", searchText);
        } else {
            // The default is stored explicitly, so for this instance getSearchText returns ""
            // rather than null.
            __result.arguments.put("searchText", "");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static AttendeeListFragmentArgs fromSavedStateHandle(
        @NonNull SavedStateHandle savedStateHandle) {
        AttendeeListFragmentArgs __result = new AttendeeListFragmentArgs();
        // Follows the same rules as fromBundle, in the same order. A SavedStateHandle needs no
        // class loader step.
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
        // As in fromBundle, an absent searchText becomes "" and a stored null throws.
        if (savedStateHandle.contains("searchText")) {
            String searchText;
            searchText = (String) savedStateHandle.get("searchText");
            if (searchText == null) {
                throw new IllegalArgumentException("Argument \"searchText\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("searchText", searchText);
        } else {
            __result.arguments.put("searchText", "");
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
    public String getSearchText() {
        return (String) arguments.get("searchText");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("callId")) {
            String callId = (String) arguments.get("callId");
            __result.putString("callId", callId);
        }
        // If the map holds no searchText, the bundle still gets "", so the receiving side reads
        // the default value.
        if (arguments.containsKey("searchText")) {
            String searchText = (String) arguments.get("searchText");
            __result.putString("searchText", searchText);
        } else {
            __result.putString("searchText", "");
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
        // Mirrors toBundle: searchText is always set on the handle, with "" when the map lacks it.
        if (arguments.containsKey("searchText")) {
            String searchText = (String) arguments.get("searchText");
            __result.set("searchText", searchText);
        } else {
            __result.set("searchText", "");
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
        AttendeeListFragmentArgs that = (AttendeeListFragmentArgs) object;
        // Each key is checked in turn, first whether it is present and then its value, callId
        // before searchText.
        if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
            return false;
        }
        if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
            return false;
        }
        if (arguments.containsKey("searchText") != that.arguments.containsKey("searchText")) {
            return false;
        }
        if (getSearchText() != null ? !getSearchText().equals(that.getSearchText()) : that.getSearchText() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
        // Worked example: with callId hash h and searchText "", the result is 31 * (31 + h) + 0,
        // because "".hashCode() is 0. A null searchText adds the same 0.
        result = 31 * result + (getSearchText() != null ? getSearchText().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AttendeeListFragmentArgs{"
                +"callId="
                + getCallId()
                +", searchText="
                + getSearchText()
                +"}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull AttendeeListFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Only callId is required. searchText stays unset in the builder until setSearchText is
         * called.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        @NonNull
        public AttendeeListFragmentArgs build() {
            AttendeeListFragmentArgs result = new AttendeeListFragmentArgs(arguments);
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

        /**
         * Null is rejected. Pass "" to ask for the default explicitly.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setSearchText(@NonNull String searchText) {
            if (searchText == null) {
                throw new IllegalArgumentException("Argument \"searchText\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("searchText", searchText);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCallId() {
            return (String) arguments.get("callId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSearchText() {
            return (String) arguments.get("searchText");
        }
    }
}
