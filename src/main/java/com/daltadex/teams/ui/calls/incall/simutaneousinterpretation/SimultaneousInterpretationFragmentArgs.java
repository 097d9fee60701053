/*
 * Holds the one required string argument, "callId", for the simultaneous interpretation screen,
 * under the androidx Navigation NavArgs contract. Instances come from the Builder or are read back
 * from a Bundle or SavedStateHandle. toBundle and toSavedStateHandle write the same key back out,
 * so the value survives a round trip. Every creation path rejects a null or missing callId with
 * IllegalArgumentException, and both constructors are private, so any instance holds a non-null
 * callId. Equality, hash code and text form all depend on that single entry.
 */
package com.daltadex.teams.ui.calls.incall.simutaneousinterpretation;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SimultaneousInterpretationFragmentArgs implements NavArgs {
    /**
     * Map keyed by argument name. It only ever holds "callId", and it is filled by a constructor
     * or a static reader before the instance is handed out.
     */
    private final HashMap arguments;

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts from a copy of an existing instance's map, so setters on this builder leave that
         * instance unchanged.
         */
        public Builder(SimultaneousInterpretationFragmentArgs simultaneousinterpretationfragmentargs) {
            arguments = new HashMap();
            arguments.putAll(simultaneousinterpretationfragmentargs.arguments);
        }

        /**
         * callId is mandatory, so a builder can only be created with a non-null value; null throws
         * before anything is stored.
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

        public SimultaneousInterpretationFragmentArgs build() {
            // The constructor copies the map, so later setCallId calls on this builder do not
            // change an instance that was already built.
            return new SimultaneousInterpretationFragmentArgs(arguments);
        }

        public String getCallId() {
            return (String)arguments.get("callId");
        }

        /**
         * Returns this so calls can be chained; a null value throws and leaves the previous callId
         * in place.
         */
        public Builder setCallId(String s) {
            if(s == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("callId", s);
                return this;
            }
        }
    }


    /**
     * Used only by the static readers, which store callId themselves right after creating the
     * instance.
     */
    private SimultaneousInterpretationFragmentArgs() {
        arguments = new HashMap();
    }

    private SimultaneousInterpretationFragmentArgs(HashMap hashmap) {
        // Copies the caller's map instead of keeping it, so the new instance is isolated from the
        // builder.
        HashMap map = new HashMap();
        arguments = map;
        map.putAll(hashmap);
    }

    public static SimultaneousInterpretationFragmentArgs fromBundle(Bundle bundle) {
        SimultaneousInterpretationFragmentArgs simultaneousinterpretationfragmentargs = new SimultaneousInterpretationFragmentArgs();
        // The class loader is set before any lookup, so values are unparcelled with this class's
        // loader.
        bundle.setClassLoader(SimultaneousInterpretationFragmentArgs.class.getClassLoader());
        // Two failures are reported separately: a missing key throws one message, and a key
        // present with a null value throws another.
        if(bundle.containsKey("callId")) {
            String s = bundle.getString("callId");
            if(s == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            } else {
                simultaneousinterpretationfragmentargs.arguments.put("callId", s);
                return simultaneousinterpretationfragmentargs;
            }
        } else {
            throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
        }
    }

    public static SimultaneousInterpretationFragmentArgs fromSavedStateHandle(SavedStateHandle savedstatehandle) {
        SimultaneousInterpretationFragmentArgs simultaneousinterpretationfragmentargs = new SimultaneousInterpretationFragmentArgs();
        // Same checks as fromBundle, but without a class loader; the value is cast to String, so a
        // non-String entry under the key throws ClassCastException.
        if(savedstatehandle.contains("callId")) {
            String s = (String)savedstatehandle.get("callId");
            if(s == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            } else {
                simultaneousinterpretationfragmentargs.arguments.put("callId", s);
                return simultaneousinterpretationfragmentargs;
            }
        } else {
            throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
        }
    }

    public String getCallId() {
        return (String)arguments.get("callId");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Every construction path stores callId, so in practice this branch is always taken; the
        // key is still checked before writing.
        if(arguments.containsKey("callId")) {
            bundle.putString("callId", (String)arguments.get("callId"));
        }
        return bundle;
    }

    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedstatehandle = new SavedStateHandle();
        if(arguments.containsKey("callId")) {
            savedstatehandle.set("callId", (String)arguments.get("callId"));
        }
        return savedstatehandle;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj != null && getClass() == obj.getClass()) {
            SimultaneousInterpretationFragmentArgs simultaneousinterpretationfragmentargs = (SimultaneousInterpretationFragmentArgs)obj;
            // Key presence is compared first, then the values with a null-safe check, so two
            // instances are equal only when they hold the same callId text.
            if(arguments.containsKey("callId") != simultaneousinterpretationfragmentargs.arguments.containsKey("callId")) {
                return false;
            }
            return getCallId() != null ? getCallId().equals(simultaneousinterpretationfragmentargs.getCallId()) : simultaneousinterpretationfragmentargs.getCallId() == null;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Computed as 31 times one plus the callId hash: callId "a" (hash 97) gives 128, and a
        // null callId would give 31.
        return 31 + (getCallId() == null ? 0 : getCallId().hashCode());
    }

    @Override
    public String toString() {
        // For callId "c1" this yields SimultaneousInterpretationFragmentArgs{callId=c1}.
        return (new StringBuilder()).append("SimultaneousInterpretationFragmentArgs{").append("callId=").append(getCallId()).append("}").toString();
    }
}
