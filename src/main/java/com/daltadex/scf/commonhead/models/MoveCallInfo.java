/*
 * Bundles four strings (error, message, warning and title) with a CallControlButton and an
 * AuxiliaryDevice, and passes them through Android Parcels. The no-argument constructor builds a
 * filled default, and the Parcel constructor rebuilds an instance from writeToParcel's output by
 * reading the six values in the order they were written. equals and hashCode take in all six
 * fields, and toString reports only moveError.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class MoveCallInfo implements Parcelable {
    public String moveError = "";
    public String moveMessage = "";
    public String moveWarning = "";
    public String moveTitle = "";
    public CallControlButton moveCallButton;
    public AuxiliaryDevice auxiliaryDevice;

    /**
     * Only the true path creates fresh CallControlButton and AuxiliaryDevice objects; with false,
     * both stay null while the four strings keep their empty initializers.
     */
    public MoveCallInfo(boolean isNew) {
        if (isNew) {
            this.moveError = "";
            this.moveMessage = "";
            this.moveWarning = "";
            this.moveTitle = "";
            this.moveCallButton = new CallControlButton();
            this.auxiliaryDevice = new AuxiliaryDevice();
        }
    }

    public MoveCallInfo() {
        this(true);
    }

    /**
     * The casts to CallControlButton and AuxiliaryDevice assume readValue returns those types for
     * the values that writeValue stored in positions five and six.
     */
    public MoveCallInfo(Parcel source) {
        final ClassLoader loader = getClass().getClassLoader();
        this.moveError = (String) source.readValue(loader);
        this.moveMessage = (String) source.readValue(loader);
        this.moveWarning = (String) source.readValue(loader);
        this.moveTitle = (String) source.readValue(loader);
        this.moveCallButton = (CallControlButton) source.readValue(loader);
        this.auxiliaryDevice = (AuxiliaryDevice) source.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final MoveCallInfo that = (MoveCallInfo) o;
        // The button and the device compare through their own equals methods, so two infos match
        // only when those nested objects match by that rule.
        return java.util.Objects.equals(this.moveError, that.moveError)
                && java.util.Objects.equals(this.moveMessage, that.moveMessage)
                && java.util.Objects.equals(this.moveWarning, that.moveWarning)
                && java.util.Objects.equals(this.moveTitle, that.moveTitle)
                && java.util.Objects.equals(this.moveCallButton, that.moveCallButton)
                && java.util.Objects.equals(this.auxiliaryDevice, that.auxiliaryDevice);
    }

    @Override
    public int hashCode() {
        // For a field holding an empty string, Objects.hash gives 31 + 0 = 31, so the first step
        // turns 7 into 31 * 7 + 31 = 248.
        int result = 7;
        result = 31 * result + java.util.Objects.hash(moveError);
        result = 31 * result + java.util.Objects.hash(moveMessage);
        result = 31 * result + java.util.Objects.hash(moveWarning);
        result = 31 * result + java.util.Objects.hash(moveTitle);
        result = 31 * result + java.util.Objects.hash(moveCallButton);
        result = 31 * result + java.util.Objects.hash(auxiliaryDevice);
        return result;
    }

    @Override
    public String toString() {
        return String.format("MoveCallInfo{moveError=%s}",
                LogHelper.debugStringValue("moveError", moveError));
    }

    public static final Parcelable.Creator<MoveCallInfo> CREATOR = new Parcelable.Creator<MoveCallInfo>() {
        @Override
        public MoveCallInfo createFromParcel(Parcel source) { return new MoveCallInfo(source); }

        @Override
        public MoveCallInfo[] newArray(int size) { return new MoveCallInfo[size]; }
    };
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.moveError);
        dest.writeValue(this.moveMessage);
        dest.writeValue(this.moveWarning);
        dest.writeValue(this.moveTitle);
        dest.writeValue(this.moveCallButton);
        dest.writeValue(this.auxiliaryDevice);
    }
}
