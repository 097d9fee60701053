/*
 * Holds the one required navigation argument of the calls preference web view screen, a
 * CallSettingsWebviewType stored under the key callSettingsWebviewType, and converts it to and
 * from a Bundle and a SavedStateHandle. Instances come only from fromBundle, fromSavedStateHandle
 * or Builder.build, and each path rejects a missing or null value, so every instance holds a
 * non-null entry under that key. The to-methods write the value back under that same key, which
 * lets the matching from-method read it again. equals, hashCode and toString all read the value
 * through getCallSettingsWebviewType.
 */
package com.daltadex.teams.ui.settings.calls;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class CallsPreferenceWebViewFragmentArgs implements NavArgs {
    /**
     * Raw map from argument key to value; putting into and copying raw maps draws unchecked
     * warnings, which the annotations on the methods suppress.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Fails fast with IllegalArgumentException when the key is absent or maps to null, and with
     * UnsupportedOperationException when CallSettingsWebviewType is neither Parcelable nor
     * Serializable; an enum passes the Serializable test because java.lang.Enum implements
     * Serializable.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static CallsPreferenceWebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CallsPreferenceWebViewFragmentArgs __result = new CallsPreferenceWebViewFragmentArgs();
        // Sets this class's loader on the Bundle before reading, so a parceled custom value can be
        // rebuilt with a loader that knows its class.
        bundle.setClassLoader(CallsPreferenceWebViewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("callSettingsWebviewType")) {
            if (Parcelable.class.isAssignableFrom(CallSettingsWebviewType.class) || Serializable.class.isAssignableFrom(CallSettingsWebviewType.class)) {
                // If the stored value is of some other type, this cast throws ClassCastException
                // instead of one of the messages below.
                CallSettingsWebviewType callSettingsWebviewType = (CallSettingsWebviewType)bundle.get("callSettingsWebviewType");
                if (callSettingsWebviewType == null) {
                    throw new IllegalArgumentException("Argument \"callSettingsWebviewType\" is marked as non-null but was passed a null value.");
                } else {
                    __result.arguments.put("callSettingsWebviewType", callSettingsWebviewType);
                }
            } else {
                throw new UnsupportedOperationException(CallSettingsWebviewType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"callSettingsWebviewType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Unlike fromBundle, sets no class loader and makes no Parcelable or Serializable check; only
     * presence and non-null are tested.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static CallsPreferenceWebViewFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        CallsPreferenceWebViewFragmentArgs __result = new CallsPreferenceWebViewFragmentArgs();
        if (savedStateHandle.contains("callSettingsWebviewType")) {
            CallSettingsWebviewType callSettingsWebviewType = (CallSettingsWebviewType)savedStateHandle.get("callSettingsWebviewType");
            if (callSettingsWebviewType == null) {
                throw new IllegalArgumentException("Argument \"callSettingsWebviewType\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("callSettingsWebviewType", callSettingsWebviewType);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"callSettingsWebviewType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Annotated non-null because every construction path stores a non-null value under this key.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public CallSettingsWebviewType getCallSettingsWebviewType() {
        return (CallSettingsWebviewType) arguments.get("callSettingsWebviewType");
    }

    /**
     * The key written here is the one fromBundle reads, so renaming it in one place breaks reading
     * the value back.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("callSettingsWebviewType")) {
            CallSettingsWebviewType callSettingsWebviewType = (CallSettingsWebviewType) arguments.get("callSettingsWebviewType");
            // Parcelable is tried first, so a type implementing both interfaces is parceled; a
            // type that is only Serializable, such as a plain enum, goes through putSerializable.
            if (Parcelable.class.isAssignableFrom(CallSettingsWebviewType.class) || callSettingsWebviewType == null) {
                __result.putParcelable("callSettingsWebviewType", (Parcelable) Parcelable.class.cast(callSettingsWebviewType));
            } else if (Serializable.class.isAssignableFrom(CallSettingsWebviewType.class)) {
                __result.putSerializable("callSettingsWebviewType", (Serializable) Serializable.class.cast(callSettingsWebviewType));
            } else {
                throw new UnsupportedOperationException(CallSettingsWebviewType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Mirrors toBundle's choice of Parcelable first, then Serializable, storing into a new
     * SavedStateHandle that fromSavedStateHandle can read back by the same key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("callSettingsWebviewType")) {
            CallSettingsWebviewType callSettingsWebviewType = (CallSettingsWebviewType) arguments.get("callSettingsWebviewType");
            if (Parcelable.class.isAssignableFrom(CallSettingsWebviewType.class) || callSettingsWebviewType == null) {
                __result.set("callSettingsWebviewType", (Parcelable) Parcelable.class.cast(callSettingsWebviewType));
            } else if (Serializable.class.isAssignableFrom(CallSettingsWebviewType.class)) {
                __result.set("callSettingsWebviewType", (Serializable) Serializable.class.cast(callSettingsWebviewType));
            } else {
                throw new UnsupportedOperationException(CallSettingsWebviewType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object){
            return true;
        }
        if (object == null || getClass() != object.getClass()){
            return false;
        }
        CallsPreferenceWebViewFragmentArgs that = (CallsPreferenceWebViewFragmentArgs) object;
        // Two args differ if only one has the key; otherwise the values are compared with their
        // own equals, and two nulls count as equal.
        if (arguments.containsKey("callSettingsWebviewType") != that.arguments.containsKey("callSettingsWebviewType")){
            return false;
        }
        if (getCallSettingsWebviewType() != null ? !getCallSettingsWebviewType().equals(that.getCallSettingsWebviewType()) : that.getCallSettingsWebviewType() != null){
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds with 1 and folds in the value's hash: a value hashing to 7 gives 31 * 1 + 7 = 38,
        // and a null value gives 31, which keeps equal objects at equal hashes.
        int result = 1;
        result = 31 * result + (getCallSettingsWebviewType() != null ? getCallSettingsWebviewType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Yields text such as CallsPreferenceWebViewFragmentArgs{callSettingsWebviewType=X}, where
        // X is the value's own toString.
        return "CallsPreferenceWebViewFragmentArgs{"
                + "callSettingsWebviewType=" + getCallSettingsWebviewType()
                + "}";
    }

    /**
     * Collects the argument in its own map so an args object can be made or changed step by step;
     * build copies that map, so later setter calls do not alter an object already built.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull CallsPreferenceWebViewFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull CallSettingsWebviewType callSettingsWebviewType) {
            // The non-null annotation is not enforced at runtime, so this explicit check is what
            // keeps null out of the map.
            if (callSettingsWebviewType == null) {
                throw new IllegalArgumentException("Argument \"callSettingsWebviewType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callSettingsWebviewType", callSettingsWebviewType);
        }

        @NonNull
        public CallsPreferenceWebViewFragmentArgs build() {
            CallsPreferenceWebViewFragmentArgs result = new CallsPreferenceWebViewFragmentArgs(arguments);
            return result;
        }

        /**
         * Replaces the stored value and returns this builder so calls can be chained; null is
         * rejected as in the constructor.
         */
        @NonNull
        public Builder setCallSettingsWebviewType(@NonNull CallSettingsWebviewType callSettingsWebviewType) {
            if (callSettingsWebviewType == null) {
                throw new IllegalArgumentException("Argument \"callSettingsWebviewType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callSettingsWebviewType", callSettingsWebviewType);
            return this;
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public CallSettingsWebviewType getCallSettingsWebviewType() {
            return (CallSettingsWebviewType) arguments.get("callSettingsWebviewType");
        }
    }

    private CallsPreferenceWebViewFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private CallsPreferenceWebViewFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }
}
