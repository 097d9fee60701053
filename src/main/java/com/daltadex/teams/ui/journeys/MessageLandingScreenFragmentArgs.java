/*
 * Holds the two required boolean arguments journeyLanding and softLanding, and converts them
 * between a Bundle, a SavedStateHandle and a Builder. fromBundle and fromSavedStateHandle fill a
 * fresh instance and throw IllegalArgumentException when either key is absent. toBundle and
 * toSavedStateHandle write the values back under the same keys. Every path that creates an
 * instance stores both keys, so the getters, equals, hashCode and toString always find a value to
 * unbox.
 */
package com.daltadex.teams.ui.journeys;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class MessageLandingScreenFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to a boxed Boolean; each read unboxes the value again.
     */
    private final HashMap arguments = new HashMap();

    private MessageLandingScreenFragmentArgs() {
    }

    /**
     * Copies the given map into this instance's own map, so a Builder that keeps changing after
     * build() does not alter the returned instance.
     */
    private MessageLandingScreenFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Keys are checked in order, so when both are missing the exception names journeyLanding. A
     * key holding a non-boolean value reads as false, because Bundle.getBoolean falls back to its
     * default.
     */
    @NonNull
    public static MessageLandingScreenFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MessageLandingScreenFragmentArgs __result = new MessageLandingScreenFragmentArgs();
        // The class loader is set before any read, so the Bundle's contents are unparceled with
        // this class's loader.
        bundle.setClassLoader(MessageLandingScreenFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("journeyLanding")) {
            boolean journeyLanding;
            journeyLanding = bundle.getBoolean("journeyLanding");
            __result.arguments.put("journeyLanding", journeyLanding);
        } else {
            throw new IllegalArgumentException("Required argument \"journeyLanding\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("softLanding")) {
            boolean softLanding;
            softLanding = bundle.getBoolean("softLanding");
            __result.arguments.put("softLanding", softLanding);
        } else {
            throw new IllegalArgumentException("Required argument \"softLanding\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Makes the same presence checks as fromBundle, but unboxes the stored Object into a boolean.
     * A key that is present but holds null therefore throws NullPointerException, and one holding
     * another type throws ClassCastException, rather than IllegalArgumentException.
     */
    @NonNull
    public static MessageLandingScreenFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        MessageLandingScreenFragmentArgs __result = new MessageLandingScreenFragmentArgs();
        if (savedStateHandle.contains("journeyLanding")) {
            boolean journeyLanding;
            journeyLanding = savedStateHandle.get("journeyLanding");
            __result.arguments.put("journeyLanding", journeyLanding);
        } else {
            throw new IllegalArgumentException("Required argument \"journeyLanding\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("softLanding")) {
            boolean softLanding;
            softLanding = savedStateHandle.get("softLanding");
            __result.arguments.put("softLanding", softLanding);
        } else {
            throw new IllegalArgumentException("Required argument \"softLanding\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getJourneyLanding() {
        return (boolean) arguments.get("journeyLanding");
    }

    @SuppressWarnings("unchecked")
    public boolean getSoftLanding() {
        return (boolean) arguments.get("softLanding");
    }

    /**
     * The containsKey checks pass for every instance created here, so both booleans are always
     * written, and the result reads back cleanly through fromBundle.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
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

    /**
     * Writes the same two keys into a new SavedStateHandle, which fromSavedStateHandle can read
     * back.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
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

    /**
     * Instances are equal when both flags match. The presence checks pass for every instance built
     * by this class.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MessageLandingScreenFragmentArgs that = (MessageLandingScreenFragmentArgs) object;
        if (this.arguments.containsKey("journeyLanding") != that.arguments.containsKey("journeyLanding")) {
            return false;
        }
        if (getJourneyLanding() != that.getJourneyLanding()) {
            return false;
        }
        if (this.arguments.containsKey("softLanding") != that.arguments.containsKey("softLanding")) {
            return false;
        }
        if (getSoftLanding() != that.getSoftLanding()) {
            return false;
        }
        return true;
    }

    /**
     * Example: journeyLanding true and softLanding false give 31*1+1 = 32, then 32*31+0 = 992.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getJourneyLanding() ? 1 : 0);
        result = 31 * result + (getSoftLanding() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MessageLandingScreenFragmentArgs{"
                + "journeyLanding=" + getJourneyLanding()
                + ", softLanding=" + getSoftLanding()
                + "}";
    }

    /**
     * Mutable staging map. build() copies it into a new instance.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Both values are required up front, which is what keeps every built instance holding both
         * keys.
         */
        public Builder(boolean journeyLanding, boolean softLanding) {
            this.arguments.put("journeyLanding", journeyLanding);
            this.arguments.put("softLanding", softLanding);
        }

        /**
         * Copies the original's map, so setters on this Builder leave the original unchanged.
         */
        public Builder(@NonNull MessageLandingScreenFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public MessageLandingScreenFragmentArgs build() {
            MessageLandingScreenFragmentArgs result = new MessageLandingScreenFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setJourneyLanding(boolean journeyLanding) {
            this.arguments.put("journeyLanding", journeyLanding);
            return this;
        }

        @NonNull
        public Builder setSoftLanding(boolean softLanding) {
            this.arguments.put("softLanding", softLanding);
            return this;
        }

        /**
         * Reads the staged value, including any setter called since the Builder was constructed.
         */
        @SuppressWarnings("unchecked")
        public boolean getJourneyLanding() {
            return (boolean) arguments.get("journeyLanding");
        }

        @SuppressWarnings("unchecked")
        public boolean getSoftLanding() {
            return (boolean) arguments.get("softLanding");
        }
    }
}
