/*
 * Holds the one required navigation argument, ssoUrl, for the SSO sign-in screen in an untyped
 * map, and converts it to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle reject a missing or null URL with IllegalArgumentException, so instances
 * they return carry a non-null string. Builder is the other way to create an instance: it starts
 * from a URL or from a copy of an existing instance's map, and build() snapshots that map.
 * toBundle and toSavedStateHandle write the key back only when it is present, and equality and
 * hashing depend on the URL alone.
 */
package com.daltadex.teams.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UCSSOSignInFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name, and the only key used is ssoUrl; the unchecked-warning
     * suppressions throughout this class come from this untyped map.
     */
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the static factories, which fill the map after construction.
     */
    private UCSSOSignInFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private UCSSOSignInFragmentArgs(@NonNull HashMap argumentsMap) {
        // Copies the entries, so setters called on the Builder after build() do not change the
        // instance it returned.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static UCSSOSignInFragmentArgs fromBundle(@NonNull Bundle bundle) {
        UCSSOSignInFragmentArgs __result = new UCSSOSignInFragmentArgs();
        // Set before any read so that values unparcelled from the bundle resolve against this
        // app's classes.
        bundle.setClassLoader(UCSSOSignInFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null are both rejected, but with different messages,
        // so the exception text tells which case happened.
        if (bundle.containsKey("ssoUrl")) {
            String ssoUrl;
            ssoUrl = bundle.getString("ssoUrl");
            if (ssoUrl == null) {
                throw new IllegalArgumentException("Argument \"ssoUrl\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("ssoUrl", ssoUrl);
        } else {
            throw new IllegalArgumentException("Required argument \"ssoUrl\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static UCSSOSignInFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        UCSSOSignInFragmentArgs __result = new UCSSOSignInFragmentArgs();
        if (savedStateHandle.contains("ssoUrl")) {
            String ssoUrl;
            // The generic get is assigned to String, so a stored value of another type fails here
            // with ClassCastException rather than at a later read.
            ssoUrl = savedStateHandle.get("ssoUrl");
            if (ssoUrl == null) {
                throw new IllegalArgumentException("Argument \"ssoUrl\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("ssoUrl", ssoUrl);
        } else {
            throw new IllegalArgumentException("Required argument \"ssoUrl\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getSsoUrl() {
        // Cast from the raw map; this returns null only if the key was never stored.
        return (String) arguments.get("ssoUrl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Without the key the result is an empty bundle rather than one holding a null entry.
        if (arguments.containsKey("ssoUrl")) {
            String ssoUrl = (String) arguments.get("ssoUrl");
            __result.putString("ssoUrl", ssoUrl);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("ssoUrl")) {
            String ssoUrl = (String) arguments.get("ssoUrl");
            __result.set("ssoUrl", ssoUrl);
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
        UCSSOSignInFragmentArgs that = (UCSSOSignInFragmentArgs) object;
        // Key presence is compared before the values, so two instances are equal only when both
        // lack the URL or both hold equal strings.
        if (arguments.containsKey("ssoUrl") != that.arguments.containsKey("ssoUrl")) {
            return false;
        }
        if (getSsoUrl() != null ? !getSsoUrl().equals(that.getSsoUrl()) : that.getSsoUrl() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Seeded with 1 and multiplied by 31, so an absent URL hashes to 31 and a present one to
        // 31 plus the string's hash.
        result = 31 * result + (getSsoUrl() != null ? getSsoUrl().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UCSSOSignInFragmentArgs{"
                + "ssoUrl=" + getSsoUrl()
                + "}";
    }

    /**
     * Mutable staging map; each build() call creates an independent instance from the map's
     * current contents.
     */
    public static final class Builder {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        /**
         * Takes every entry of the given instance without checking it, so a null original throws
         * NullPointerException.
         */
        public Builder(UCSSOSignInFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String ssoUrl) {
            if (ssoUrl == null) {
                throw new IllegalArgumentException("Argument \"ssoUrl\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ssoUrl", ssoUrl);
        }

        @NonNull
        public UCSSOSignInFragmentArgs build() {
            UCSSOSignInFragmentArgs result = new UCSSOSignInFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setSsoUrl(@NonNull String ssoUrl) {
            if (ssoUrl == null) {
                throw new IllegalArgumentException("Argument \"ssoUrl\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ssoUrl", ssoUrl);
            return this;
        }

        @NonNull
        public String getSsoUrl() {
            return (String) arguments.get("ssoUrl");
        }
    }
}
