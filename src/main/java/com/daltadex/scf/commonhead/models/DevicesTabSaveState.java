/*
 * Bundles two toggle values and four config values as a Parcelable object that travels through a
 * parcel in one fixed field order shared by the parcel constructor and writeToParcel. equals and
 * hashCode cover all six fields; toString prints only autoConnectToNearestDevice.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DevicesTabSaveState implements Parcelable {
    public SavedToggleValue autoConnectToNearestDevice;
    public SavedToggleValue useWiFi;
    public SavedConfigValue selectedPersonalDevice;
    public SavedConfigValue useMicWhenSearchDevice;
    public SavedConfigValue alwaysListen;
    public SavedConfigValue donotUseMicrophone;

    public DevicesTabSaveState() {
        this(true);
    }

    /**
     * There are no defaults outside the branch: with nativeCreated false all six fields stay null,
     * and equals, hashCode and writeToParcel accept that, since Objects.equals, Objects.hash and
     * writeValue all take null.
     */
    public DevicesTabSaveState(boolean nativeCreated) {
        if (nativeCreated) {
            this.autoConnectToNearestDevice = new SavedToggleValue();
            this.useWiFi = new SavedToggleValue();
            this.selectedPersonalDevice = new SavedConfigValue();
            this.useMicWhenSearchDevice = new SavedConfigValue();
            this.alwaysListen = new SavedConfigValue();
            this.donotUseMicrophone = new SavedConfigValue();
        }
    }

    /**
     * Reads the two SavedToggleValue fields before the four SavedConfigValue fields, mirroring
     * writeToParcel. Swapping two reads of different types would fail the cast with
     * ClassCastException, while swapping two of the same type would silently exchange their
     * values.
     */
    public DevicesTabSaveState(final Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();
        this.autoConnectToNearestDevice = (SavedToggleValue) in.readValue(classLoader);
        this.useWiFi = (SavedToggleValue) in.readValue(classLoader);
        this.selectedPersonalDevice = (SavedConfigValue) in.readValue(classLoader);
        this.useMicWhenSearchDevice = (SavedConfigValue) in.readValue(classLoader);
        this.alwaysListen = (SavedConfigValue) in.readValue(classLoader);
        this.donotUseMicrophone = (SavedConfigValue) in.readValue(classLoader);
    }

    /**
     * Routes parcel reads to the Parcel constructor and allocates arrays for typed parcel reads.
     */
    public static final Creator<DevicesTabSaveState> CREATOR = new Creator<DevicesTabSaveState>() {
        @Override
        public DevicesTabSaveState createFromParcel(final Parcel in) {
            return new DevicesTabSaveState(in);
        }

        @Override
        public DevicesTabSaveState[] newArray(final int size) {
            return new DevicesTabSaveState[size];
        }
    };

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final DevicesTabSaveState that = (DevicesTabSaveState) obj;
        return Objects.equals(this.autoConnectToNearestDevice, that.autoConnectToNearestDevice)
                && Objects.equals(this.useWiFi, that.useWiFi)
                && Objects.equals(this.selectedPersonalDevice, that.selectedPersonalDevice)
                && Objects.equals(this.useMicWhenSearchDevice, that.useMicWhenSearchDevice)
                && Objects.equals(this.alwaysListen, that.alwaysListen)
                && Objects.equals(this.donotUseMicrophone, that.donotUseMicrophone);
    }

    @Override
    public int hashCode() {
        // For an all-null instance each field adds 31: 217+31=248, then 7719, 239320, 7418951,
        // 229987512, and finally 229987512*31+31, which wraps past the int range to -1460321689.
        int hashCode = 217 + Objects.hash(autoConnectToNearestDevice);
        hashCode = hashCode * 31 + Objects.hash(useWiFi);
        hashCode = hashCode * 31 + Objects.hash(selectedPersonalDevice);
        hashCode = hashCode * 31 + Objects.hash(useMicWhenSearchDevice);
        hashCode = hashCode * 31 + Objects.hash(alwaysListen);
        hashCode = hashCode * 31 + Objects.hash(donotUseMicrophone);
        return hashCode;
    }

    @Override
    public String toString() {
        // Only the first toggle is formatted, so the other five fields never appear in log output.
        final String toStringFmtStr =
                "DevicesTabSaveState{"
                        + "autoConnectToNearestDevice=%s}"; //NOSONAR;
        return String.format(
                toStringFmtStr,
                LogHelper.debugStringValue("autoConnectToNearestDevice", this.autoConnectToNearestDevice));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order defines the parcel format that the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(this.autoConnectToNearestDevice);
        dest.writeValue(this.useWiFi);
        dest.writeValue(this.selectedPersonalDevice);
        dest.writeValue(this.useMicWhenSearchDevice);
        dest.writeValue(this.alwaysListen);
        dest.writeValue(this.donotUseMicrophone);
    }
}
