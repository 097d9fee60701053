/*
 * Holds the two required boolean arguments of a meeting landing screen, journeyLanding and
 * softLanding, and converts them to and from a Bundle, a SavedStateHandle and a builder. The
 * fromBundle and fromSavedStateHandle factories read both keys and throw IllegalArgumentException
 * if either is missing, so every instance they return holds both values. toBundle and
 * toSavedStateHandle write back whichever keys the map holds, under the same names. Builder seeds
 * or copies a map, and build hands it to the private constructor, which copies it again so later
 * builder changes do not reach the built object.
 */
package com.daltadex.teams.ui.journeys;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MeetingLandingScreenFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name, with boxed Boolean values that the getters unbox through a cast.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Creates an empty instance, used only by the two factories, which fill the map or throw
     * before returning it.
     */
    private MeetingLandingScreenFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private MeetingLandingScreenFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static MeetingLandingScreenFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MeetingLandingScreenFragmentArgs __result = new MeetingLandingScreenFragmentArgs();
        // Sets this class's loader on the bundle before any read, so that unparcelling resolves
        // classes through it. The two booleans read here need no custom class.
        bundle.setClassLoader(MeetingLandingScreenFragmentArgs.class.getClassLoader());
        // journeyLanding is checked first, so a bundle missing both keys reports journeyLanding in
        // the exception.
        if (bundle.containsKey("journeyLanding")) {
            boolean journeyLanding;
            // getBoolean returns false, rather than raising an error, if the key holds a value of
            // another type.
            journeyLanding = bundle.getBoolean("journeyLanding");
            __result.arguments.put("journeyLanding", journeyLanding);
        } else {
            throw new IllegalArgumentException("Required argument \"journeyLanding\" is missing and does not have an"
                    + " android:defaultValue");
        }
        if (bundle.containsKey("softLanding")) {
            boolean softLanding;
            softLanding = bundle.getBoolean("softLanding");
            __result.arguments.put("softLanding", softLanding);
        } else {
            throw new IllegalArgumentException("Required argument \"softLanding\" is missing and does not have an"
                    + " android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static MeetingLandingScreenFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        MeetingLandingScreenFragmentArgs __result = new MeetingLandingScreenFragmentArgs();
        if (savedStateHandle.contains("journeyLanding")) {
            boolean journeyLanding;
            // The stored object is unboxed to boolean here. A key that is present but holds null
            // throws NullPointerException instead of the missing-argument exception.
            journeyLanding = savedStateHandle.get("journeyLanding");
            __result.arguments.put("journeyLanding", journeyLanding);
        } else {
            throw new IllegalArgumentException("Required argument \"journeyLanding\" is missing and does not have an"
                    + " android:defaultValue");
        }
        if (savedStateHandle.contains("softLanding")) {
            boolean softLanding;
            softLanding = savedStateHandle.get("softLanding");
            __result.arguments.put("softLanding", softLanding);
        } else {
            throw new IllegalArgumentException("Required argument \"softLanding\" is missing and does not have an"
                    + " android:defaultValue");
        }
        return __result;
    }

    
    @SuppressWarnings("unchecked")
    public boolean getJourneyLanding() {
        // The cast unboxes the stored Boolean. Every instance from the factories or from build
        // holds this key.
        return (boolean) arguments.get("journeyLanding");
    }

    
    @SuppressWarnings("unchecked")
    public boolean getSoftLanding() {
        return (boolean) arguments.get("softLanding");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Each key is written only if present, so the Bundle mirrors the map. For instances from
        // the factories or the builder, both keys are always written.
        if (arguments.containsKey("journeyLanding")) {
            boolean journeyLanding = (boolean) arguments.get("journeyLanding");
            __result.putBoolean("journeyLanding", journeyLanding);
        }
        if (arguments.containsKey("softLanding")) {
            boolean softLanding = (boolean) arguments.get("softLanding");
            __result.putBoolean("softLanding", softLanding);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Fills a new handle with the same two keys that toBundle writes, which
        // fromSavedStateHandle can read back.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("journeyLanding")) {
            boolean journeyLanding = (boolean) arguments.get("journeyLanding");
            __result.set("journeyLanding", journeyLanding);
        }
        if (arguments.containsKey("softLanding")) {
            boolean softLanding = (boolean) arguments.get("softLanding");
            __result.set("softLanding", softLanding);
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
        MeetingLandingScreenFragmentArgs that = (MeetingLandingScreenFragmentArgs) object;
        // Checks presence and then value for each key in turn; the first mismatch returns false.
        if (arguments.containsKey("journeyLanding") != that.arguments.containsKey("journeyLanding")) {
            return false;
        }
        if (getJourneyLanding() != that.getJourneyLanding()) {
            return false;
        }
        if (arguments.containsKey("softLanding") != that.arguments.containsKey("softLanding")) {
            return false;
        }
        if (getSoftLanding() != that.getSoftLanding()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked values: (true, false) gives 31 * (31 + 1) + 0 = 992, and (false, true) gives 31 *
        // 31 + 1 = 962. Swapping the two flags therefore changes the hash.
        result = 31 * result + (getJourneyLanding() ? 1 : 0);
        result = 31 * result + (getSoftLanding() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Produces text such as "MeetingLandingScreenFragmentArgs{journeyLanding=true,
        // softLanding=false}".
        return "MeetingLandingScreenFragmentArgs{"
            + "journeyLanding=" + getJourneyLanding()
            + ", softLanding=" + getSoftLanding()
            + "}";
    }

    /**
     * Both constructors leave the map holding both keys, so build always yields an instance whose
     * getters can read both values.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the map of an existing instance so its values can be edited. A null original
         * throws NullPointerException on the field access.
         */
        public Builder(MeetingLandingScreenFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(boolean journeyLanding, boolean softLanding) {
            this.arguments.put("journeyLanding", journeyLanding);
            this.arguments.put("softLanding", softLanding);
        }

        @NonNull
        public MeetingLandingScreenFragmentArgs build() {
            MeetingLandingScreenFragmentArgs result = new MeetingLandingScreenFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setJourneyLanding(boolean journeyLanding) {
            // Overwrites the value and returns this for chaining. For example, new Builder(false,
            // false).setSoftLanding(true).build() gives journeyLanding=false and softLanding=true.
            this.arguments.put("journeyLanding", journeyLanding);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setSoftLanding(boolean softLanding) {
            this.arguments.put("softLanding", softLanding);
            return this;
        }

        @SuppressWarnings("unchecked")
        
        public boolean getJourneyLanding() {
            // Reads the builder's current value, which reflects any setter called so far.
            return (boolean) arguments.get("journeyLanding");
        }

        @SuppressWarnings("unchecked")
        
        public boolean getSoftLanding() {
            return (boolean) arguments.get("softLanding");
        }
    }
}
