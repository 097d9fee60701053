/*
 * Carries the required string argument "callId" for the call statistics screen as a NavArgs value.
 * The Builder creates instances, and fromBundle and fromSavedStateHandle read them back. toBundle
 * and toSavedStateHandle store the same key again, so the reader and writer methods mirror each
 * other. A null or absent callId is rejected with IllegalArgumentException on every path that
 * stores it, and the constructors are private, so each instance ends up with a non-null callId.
 */
package com.daltadex.teams.ui.calls.incall.statistics;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CallStatisticsFragmentArgs implements NavArgs {
    /**
     * Holds the single "callId" entry; it is written only while the instance is being created.
     */
    private final HashMap arguments;

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the given instance's map, so the result can be edited without touching the
         * source.
         */
        public Builder( CallStatisticsFragmentArgs callstatisticsfragmentargs) {
            arguments = new HashMap();
            arguments.putAll(callstatisticsfragmentargs.arguments);
        }

        /**
         * Null throws before the map is touched, so a builder always starts with a callId.
         */
        public Builder(String s) {
            arguments = new HashMap();
            if(s == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("callId", s);
                return;
            }
        }

        public CallStatisticsFragmentArgs build() {
            // Hands the map to a constructor that copies it, so the built instance stays fixed if
            // the builder is changed afterwards.
            return new CallStatisticsFragmentArgs(arguments);
        }

        public String getCallId() {
            return (String) arguments.get("callId");
        }

        /**
         * Replaces the stored callId and returns the builder for chaining; null throws and keeps
         * the old value.
         */
        public Builder setCallId( String s) {
            if(s == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("callId", s);
                return this;
            }
        }
    }


    /**
     * Left empty for the static readers, which add callId before returning.
     */
    private CallStatisticsFragmentArgs() {
        arguments = new HashMap();
    }

    private CallStatisticsFragmentArgs(HashMap hashmap) {
        // Defensive copy: later puts on the source map do not reach this instance.
        HashMap map = new HashMap();
        arguments = map;
        map.putAll(hashmap);
    }

    public static CallStatisticsFragmentArgs fromBundle( Bundle bundle) {
        CallStatisticsFragmentArgs callstatisticsfragmentargs = new CallStatisticsFragmentArgs();
        // Sets this class's loader on the bundle before reading, so any unparcelling uses it.
        bundle.setClassLoader(CallStatisticsFragmentArgs.class.getClassLoader());
        // An absent key and a null value are both errors, but they are reported with different
        // messages.
        if(bundle.containsKey("callId")) {
            String s = bundle.getString("callId");
            if(s == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            } else {
                callstatisticsfragmentargs.arguments.put("callId", s);
                return callstatisticsfragmentargs;
            }
        } else {
            throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
        }
    }

    public static CallStatisticsFragmentArgs fromSavedStateHandle( SavedStateHandle savedstatehandle) {
        CallStatisticsFragmentArgs callstatisticsfragmentargs = new CallStatisticsFragmentArgs();
        if(savedstatehandle.contains("callId")) {
            // The cast means a stored value of another type throws ClassCastException instead of
            // IllegalArgumentException.
            String s = (String) savedstatehandle.get("callId");
            if(s == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            } else {
                callstatisticsfragmentargs.arguments.put("callId", s);
                return callstatisticsfragmentargs;
            }
        } else {
            throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
        }
    }

    public String getCallId() {
        return (String) arguments.get("callId");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Any instance built through this class has callId, so the key check always passes here.
        if(arguments.containsKey("callId")) {
            bundle.putString("callId", (String) arguments.get("callId"));
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedstatehandle = new SavedStateHandle();
        if(arguments.containsKey("callId")) {
            savedstatehandle.set("callId", (String) arguments.get("callId"));
        }
        return savedstatehandle;
    }

    @Override
    public boolean equals( Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj != null && getClass() == obj.getClass()) {
            CallStatisticsFragmentArgs callstatisticsfragmentargs = (CallStatisticsFragmentArgs)obj;
            // Instances differ if only one holds the key; otherwise the callId strings are
            // compared, null-safe.
            if(arguments.containsKey("callId") != callstatisticsfragmentargs.arguments.containsKey("callId")) {
                return false;
            }
            return getCallId() != null ? getCallId().equals(callstatisticsfragmentargs.getCallId()) : callstatisticsfragmentargs.getCallId() == null;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Example: callId "a" has hash 97, so the result is 31 + 97 = 128; a null callId gives 31.
        return 31 + (getCallId() == null ? 0 : getCallId().hashCode());
    }

    @Override
    public String toString() {
        // For callId "c1" this gives CallStatisticsFragmentArgs{callId=c1}.
        return (new StringBuilder()).append("CallStatisticsFragmentArgs{").append("callId=").append(getCallId()).append("}").toString();
    }
}
