/*
 * Holds a provider's name, a label string and a spinning flag, and moves them through a Parcel in
 * the order name, accLabel, isSpinning. The reader and the writer must keep that order. equals and
 * hashCode compare all three fields, while toString logs only the name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ThirdPartyProvider implements Parcelable {
    public String name = "";
    public String accLabel = "";
    public boolean isSpinning = false;

    public ThirdPartyProvider(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        name = (String) in.readValue(loader);
        accLabel = (String) in.readValue(loader);
        // The cast unboxes a Boolean, so this slot must not be null in the parcel.
        isSpinning = (boolean) in.readValue(loader);
    }

    public static final Creator<ThirdPartyProvider> CREATOR =
            new Creator<ThirdPartyProvider>() {
        @Override
        public ThirdPartyProvider createFromParcel(Parcel in) {
            return new ThirdPartyProvider(in);
        }

        @Override
        public ThirdPartyProvider[] newArray(int size) {
            return new ThirdPartyProvider[size];
        }
    };

    public ThirdPartyProvider() {
        this(true);
    }

    /**
     * Both branches end with the same empty strings from the field initializers, and isSpinning
     * stays false, so the flag makes no difference to the result.
     */
    public ThirdPartyProvider(boolean useNativeDefaults) {
        if (useNativeDefaults) {
            this.name = "";
            this.accLabel = "";
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;
        ThirdPartyProvider otherInstance = (ThirdPartyProvider) other;
        // Objects.equals boxes both booleans, which for this field gives the same result as
        // comparing them with ==.
        return
                Objects.equals(name, otherInstance.name)
                && Objects.equals(accLabel, otherInstance.accLabel)
                && Objects.equals(isSpinning, otherInstance.isSpinning);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(name);
        result = 31 * result + Objects.hash(accLabel);
        result = 31 * result + Objects.hash(isSpinning);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "ThirdPartyProvider{" +
                    "name=%s" +
                "}",
                LogHelper.debugStringValue("name", name));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(accLabel);
        dest.writeValue(isSpinning);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
