/*
 * Holds the state of a PIN prompt for one device: the device id to challenge and two flags for
 * showing the PIN dialog and the invalid-PIN message. Equality and hashing cover all three fields,
 * and the Parcel constructor reads them in exactly the order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
* Device PIN challenge details.
*/
public class DevicePinChallengeInfo implements Parcelable {

    /**
     * Device ID to challenge.
     */
    public String deviceId = "";

    /**
     * Whether the PIN dialog should show.
     */
    public boolean showPinDialog = false;

    /**
     * Whether the invalid PIN message should show.
     */
    public boolean showInvalidPin = false;

    public DevicePinChallengeInfo() {
        this(true);
    }

    /**
     * Both constructors end in the same state, because the deviceId initializer has already set
     * the empty value that the true branch assigns again.
     */
    public DevicePinChallengeInfo(boolean withDefaults) {
        if (withDefaults) {
            this.deviceId = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DevicePinChallengeInfo that = (DevicePinChallengeInfo) o;
        return Objects.equals(this.deviceId, that.deviceId) &&
            Objects.equals(this.showPinDialog, that.showPinDialog) &&
            Objects.equals(this.showInvalidPin, that.showInvalidPin);
    }

    @Override
    public int hashCode() {
        // Folds each field in as 31 plus its hash, starting from 217. With both flags false and h
        // the hash of deviceId (0 if null), the result is ((217 + 31 + h) * 31 + 1268) * 31 +
        // 1268, since Boolean false hashes to 1237.
        return ((217 + Objects.hash(deviceId)) * 31 + Objects.hash(showPinDialog)) * 31
            + Objects.hash(showInvalidPin);
    }

    @Override
    public String toString() {
        // Shows deviceId only; the two flags never appear in the text.
        return String.format("DevicePinChallengeInfo{" +
                "deviceId=%s" +
                "}",
            LogHelper.debugStringValue("deviceId", this.deviceId));
    }

    /* Parcelable data management */

    public DevicePinChallengeInfo(Parcel in) {
        // Reads follow writeToParcel's order. The flags unbox from Boolean, so a null in either
        // slot would throw NullPointerException.
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.deviceId = (String) in.readValue(classLoader);
        this.showPinDialog = (Boolean) in.readValue(classLoader);
        this.showInvalidPin = (Boolean) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.deviceId);
        dest.writeValue(this.showPinDialog);
        dest.writeValue(this.showInvalidPin);
    }

    public static final Parcelable.Creator<DevicePinChallengeInfo> CREATOR =
        new Parcelable.Creator<DevicePinChallengeInfo>() {
        @Override
        public DevicePinChallengeInfo createFromParcel(Parcel source) {
            return new DevicePinChallengeInfo(source);
        }

        @Override
        public DevicePinChallengeInfo[] newArray(int size) {
            return new DevicePinChallengeInfo[size];
        }
    };
}
