/*
 * Carries the single required disclaimerInfo argument for the meeting disclaimer screen, keeping
 * it in a private map under the key "disclaimerInfo". The static factories read it from a Bundle
 * or a SavedStateHandle and reject a missing or null value. toBundle and toSavedStateHandle write
 * it back, choosing Parcelable or Serializable storage from the value's declared type. The Builder
 * fills its own map and hands it to the private constructor, and equality and hash code depend
 * only on the stored value.
 */
package com.daltadex.teams.ui.calls.interstitial;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.MeetingDisclaimerInfo;

import java.io.Serializable;
import java.util.HashMap;

public class MeetingDisclaimerFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name, and the only key used is "disclaimerInfo". Every path that
     * fills it rejects null, so a present entry is never null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private MeetingDisclaimerFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private MeetingDisclaimerFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later changes to the builder's map do not reach this instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static MeetingDisclaimerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MeetingDisclaimerFragmentArgs __result = new MeetingDisclaimerFragmentArgs();
        // Sets the class loader before any read, so the Bundle can unmarshal the app's own
        // MeetingDisclaimerInfo class rather than failing to find it.
        bundle.setClassLoader(MeetingDisclaimerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("disclaimerInfo")) {
            MeetingDisclaimerInfo disclaimerInfo;
            // The check is on the declared class, not on the stored value, so it gives the same
            // answer on every call. When neither interface applies, this throws before the value
            // is read.
            if (Parcelable.class.isAssignableFrom(MeetingDisclaimerInfo.class) || Serializable.class.isAssignableFrom(MeetingDisclaimerInfo.class)) {
                disclaimerInfo = (MeetingDisclaimerInfo) bundle.get("disclaimerInfo");
            } else {
                throw new UnsupportedOperationException(MeetingDisclaimerInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key present with a null value is rejected just like a missing key, which upholds
            // the non-null contract of getDisclaimerInfo.
            if (disclaimerInfo == null) {
                throw new IllegalArgumentException("Argument \"disclaimerInfo\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("disclaimerInfo", disclaimerInfo);
        } else {
            throw new IllegalArgumentException("Required argument \"disclaimerInfo\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static MeetingDisclaimerFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        MeetingDisclaimerFragmentArgs __result = new MeetingDisclaimerFragmentArgs();
        // Unlike fromBundle, there is no class-loader or interface check here. The value is cast
        // straight from the handle, so a value of another type fails with ClassCastException.
        if (savedStateHandle.contains("disclaimerInfo")) {
            MeetingDisclaimerInfo disclaimerInfo;
            disclaimerInfo = (MeetingDisclaimerInfo) savedStateHandle.get("disclaimerInfo");
            if (disclaimerInfo == null) {
                throw new IllegalArgumentException("Argument \"disclaimerInfo\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("disclaimerInfo", disclaimerInfo);
        } else {
            throw new IllegalArgumentException("Required argument \"disclaimerInfo\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MeetingDisclaimerInfo getDisclaimerInfo() {
        // Would return null only if no entry existed, and the factories and Builder never build
        // such an instance.
        return (MeetingDisclaimerInfo) arguments.get("disclaimerInfo");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        MeetingDisclaimerInfo disclaimerInfo;
        // An instance without the key yields an empty Bundle rather than throwing.
        if (arguments.containsKey("disclaimerInfo")) {
            disclaimerInfo = (MeetingDisclaimerInfo) arguments.get("disclaimerInfo");
            // Parcelable storage is tried first, and Serializable storage is used only when the
            // declared class is not Parcelable.
            if (Parcelable.class.isAssignableFrom(MeetingDisclaimerInfo.class) || disclaimerInfo == null) {
                __result.putParcelable("disclaimerInfo", (Parcelable) Parcelable.class.cast(disclaimerInfo));
            } else if (Serializable.class.isAssignableFrom(MeetingDisclaimerInfo.class)) {
                __result.putSerializable("disclaimerInfo", (Serializable) Serializable.class.cast(disclaimerInfo));
            } else {
                throw new UnsupportedOperationException(MeetingDisclaimerInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        MeetingDisclaimerInfo disclaimerInfo;
        if (arguments.containsKey("disclaimerInfo")) {
            disclaimerInfo = (MeetingDisclaimerInfo) arguments.get("disclaimerInfo");
            // Mirrors toBundle, so fromSavedStateHandle can read back what is written here under
            // the same key.
            if (Parcelable.class.isAssignableFrom(MeetingDisclaimerInfo.class) || disclaimerInfo == null) {
                __result.set("disclaimerInfo", (Parcelable) Parcelable.class.cast(disclaimerInfo));
            } else if (Serializable.class.isAssignableFrom(MeetingDisclaimerInfo.class)) {
                __result.set("disclaimerInfo", (Serializable) Serializable.class.cast(disclaimerInfo));
            } else {
                throw new UnsupportedOperationException(MeetingDisclaimerInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        MeetingDisclaimerFragmentArgs that = (MeetingDisclaimerFragmentArgs) object;
        // Key presence is compared first, so an instance holding the key and one without it differ
        // before any values are compared.
        if (arguments.containsKey("disclaimerInfo") != that.arguments.containsKey("disclaimerInfo")) {
            return false;
        }
        if (getDisclaimerInfo() != null ? !getDisclaimerInfo().equals(that.getDisclaimerInfo()) : that.getDisclaimerInfo() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the usual 31-multiplier pattern from a seed of 1. With no value the result is
        // 31*1+0 = 31, and otherwise it is 31 plus the value's hash.
        result = 31 * result + (getDisclaimerInfo() != null ? getDisclaimerInfo().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MeetingDisclaimerFragmentArgs{"
                + "disclaimerInfo=" + getDisclaimerInfo()
                + "}";
    }

    /**
     * Assembles arguments before navigation. build can be called repeatedly, and each call copies
     * the current map into a new instance.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(MeetingDisclaimerFragmentArgs original) {
            // Copies the original's entries, so later calls to setDisclaimerInfo leave the
            // original unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull MeetingDisclaimerInfo disclaimerInfo) {
            // An explicit check is needed because the NonNull annotation alone does not stop a
            // null at runtime.
            if (disclaimerInfo == null) {
                throw new IllegalArgumentException("Argument \"disclaimerInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("disclaimerInfo", disclaimerInfo);
        }

        @NonNull
        public MeetingDisclaimerFragmentArgs build() {
            MeetingDisclaimerFragmentArgs result = new MeetingDisclaimerFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setDisclaimerInfo(@NonNull MeetingDisclaimerInfo disclaimerInfo) {
            if (disclaimerInfo == null) {
                throw new IllegalArgumentException("Argument \"disclaimerInfo\" is marked as non-null but was passed a null value.");
            }
            // Replaces any earlier value and returns this same builder, so calls can be chained.
            this.arguments.put("disclaimerInfo", disclaimerInfo);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public MeetingDisclaimerInfo getDisclaimerInfo() {
            return (MeetingDisclaimerInfo) arguments.get("disclaimerInfo");
        }
    }
}
