/*
 * Pairs a device id with an always-ultrasound-pair flag as a small Parcelable value. The Parcel
 * constructor reads the two fields in the order writeToParcel writes them. equals and hashCode use
 * both fields, and toString shows only the id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class UsedAuxiliaryDevicesSaveState implements Parcelable {
    public UUID deviceId;
    public boolean alwaysUltrasoundPair = false;

//region Constructors

    public UsedAuxiliaryDevicesSaveState(@NonNull Parcel parcel) {
        // The loader lets readValue resolve the UUID, and the flag is unboxed from a Boolean. The
        // read order must match writeToParcel.
        ClassLoader cl = getClass().getClassLoader();
        this.deviceId = (UUID) parcel.readValue(cl);
        this.alwaysUltrasoundPair = (Boolean) parcel.readValue(cl);
    }

    public UsedAuxiliaryDevicesSaveState() {
        this(true);
    }

    /**
     * With true, deviceId is ModelConstants.EMPTY_UUID, and with false it stays null. The flag
     * keeps its false initializer either way.
     */
    public UsedAuxiliaryDevicesSaveState(boolean generateDefaults) {
        if (generateDefaults) {
            this.deviceId = ModelConstants.EMPTY_UUID;
        }
    }
//endregion

//region Public methods

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison means a subclass instance is never equal to this one.
        if ((o == null) || (getClass() != o.getClass())) return false;
        UsedAuxiliaryDevicesSaveState that = (UsedAuxiliaryDevicesSaveState) o;
        return Objects.equals(this.deviceId, that.deviceId) &&
                Objects.equals(this.alwaysUltrasoundPair, that.alwaysUltrasoundPair);
    }

    @Override
    public int hashCode() {
        // As a worked example with deviceId null and the flag false, 7 becomes 31*7+31 = 248. Then
        // 31*248+(31+1237) = 7688+1268 = 8956.
        int result = 7;
        result = (31 * result) + Objects.hash(this.deviceId);
        result = (31 * result) + Objects.hash(this.alwaysUltrasoundPair);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only deviceId is printed, so states that differ only in the flag print alike.
        return String.format(
                "UsedAuxiliaryDevicesSaveState{deviceId=%s}",
                LogHelper.debugStringValue("deviceId", this.deviceId));
    }
//endregion

//region Parcelable

    @NonNull
    public static final Creator<UsedAuxiliaryDevicesSaveState> CREATOR = new Creator<UsedAuxiliaryDevicesSaveState>() {
        @NonNull
        @Override
        public UsedAuxiliaryDevicesSaveState createFromParcel(@NonNull Parcel in) {
            return new UsedAuxiliaryDevicesSaveState(in);
        }

        @NonNull
        @Override
        public UsedAuxiliaryDevicesSaveState[] newArray(int size) {
            return new UsedAuxiliaryDevicesSaveState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // The id is written first and the flag second, matching the Parcel constructor.
        out.writeValue(this.deviceId);
        out.writeValue(this.alwaysUltrasoundPair);
    }
//endregion
}
