/*
 * Wraps the required "callId" string for the webcast settings screen behind the NavArgs interface.
 * Values enter through the Builder, fromBundle or fromSavedStateHandle and leave through toBundle
 * or toSavedStateHandle, all under the same key. Each entry path throws IllegalArgumentException
 * when callId is null or missing, and the constructors are private, so any instance carries a
 * non-null callId. equals, hashCode and toString all read only that one value.
 */
package com.daltadex.teams.ui.calls.incall.webcast;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WebcastSettingsFragmentArgs implements NavArgs {
    /**
     * Argument map whose only key is "callId", set during creation and not changed after.
     */
    private final HashMap arguments;

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Seeds the builder with a copy of an existing instance's arguments, so that instance is
         * never altered by it.
         */
        public Builder(WebcastSettingsFragmentArgs webcastsettingsfragmentargs) {
            arguments = new HashMap();
            arguments.putAll(webcastsettingsfragmentargs.arguments);
        }

        /**
         * Requires a non-null callId up front; null throws and no builder is returned.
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

        public WebcastSettingsFragmentArgs build() {
            // The constructor takes its own copy, so one builder can produce several independent
            // instances.
            return new WebcastSettingsFragmentArgs(arguments);
        }

        public String getCallId() {
            return (String)arguments.get("callId");
        }

        /**
         * Chaining setter; on null it throws and the previously stored callId remains.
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
     * Only the static readers call this, and they put callId immediately afterwards.
     */
    private WebcastSettingsFragmentArgs() {
        arguments = new HashMap();
    }

    private WebcastSettingsFragmentArgs(HashMap hashmap) {
        // Copying keeps this instance's map separate from the map it was given.
        HashMap map = new HashMap();
        arguments = map;
        map.putAll(hashmap);
    }

    public static WebcastSettingsFragmentArgs fromBundle( Bundle bundle) {
        WebcastSettingsFragmentArgs webcastsettingsfragmentargs = new WebcastSettingsFragmentArgs();
        // The class loader is set first so the bundle unparcels its contents with this class's
        // loader.
        bundle.setClassLoader(WebcastSettingsFragmentArgs.class.getClassLoader());
        // Separate errors for a missing key and for a key mapped to null.
        if(bundle.containsKey("callId")) {
            String s = bundle.getString("callId");
            if(s == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            } else {
                webcastsettingsfragmentargs.arguments.put("callId", s);
                return webcastsettingsfragmentargs;
            }
        } else {
            throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
        }
    }

    public static WebcastSettingsFragmentArgs fromSavedStateHandle( SavedStateHandle savedstatehandle) {
        WebcastSettingsFragmentArgs webcastsettingsfragmentargs = new WebcastSettingsFragmentArgs();
        if(savedstatehandle.contains("callId")) {
            // The String cast throws ClassCastException if the handle holds another type under
            // "callId".
            String s = (String)savedstatehandle.get("callId");
            if(s == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            } else {
                webcastsettingsfragmentargs.arguments.put("callId", s);
                return webcastsettingsfragmentargs;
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
        // Since each instance is created with callId, this check succeeds for all instances of
        // this class.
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
    public boolean equals( Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj != null && getClass() == obj.getClass()) {
            WebcastSettingsFragmentArgs webcastsettingsfragmentargs = (WebcastSettingsFragmentArgs) obj;
            // A mismatch in key presence returns false; otherwise the callId strings are compared
            // with null handled on both sides.
            if(arguments.containsKey("callId") != webcastsettingsfragmentargs.arguments.containsKey("callId")) {
                return false;
            }
            return getCallId() != null ? getCallId().equals(webcastsettingsfragmentargs.getCallId()) : webcastsettingsfragmentargs.getCallId() == null;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // With callId "a" (hash 97) this returns 128; with a null callId it would return 31.
        return 31 + (getCallId() != null ? getCallId().hashCode() : 0);
    }

    @Override
    public String toString() {
        // For callId "c1" this produces WebcastSettingsFragmentArgs{callId=c1}.
        return (new StringBuilder()).append("WebcastSettingsFragmentArgs{").append("callId=").append(getCallId()).append("}").toString();
    }
}
