/*
 * Describes an auxiliary device the user has used: its id, image name, name, display name and an
 * always-ultrasound-pair flag. It is a Parcelable value object. The Parcel constructor reads the
 * five fields in the order writeToParcel writes them. equals and hashCode cover all five, and
 * toString shows only the id.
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

public class UsedAuxiliaryDevicesInfo implements Parcelable {
    public UUID deviceId;
    public String deviceImageName = "";
    public String deviceName = "";
    public String deviceDisplayName = "";
    public boolean alwaysUltrasoundPair = false;

//region Constructors

    public UsedAuxiliaryDevicesInfo(@NonNull Parcel parcel) {
        // The loader lets readValue resolve the UUID value. Fields come back in write order, so
        // adding a field means changing both methods at the same position.
        ClassLoader cl = getClass().getClassLoader();
        this.deviceId = (UUID) parcel.readValue(cl);
        this.deviceImageName = (String) parcel.readValue(cl);
        this.deviceName = (String) parcel.readValue(cl);
        this.deviceDisplayName = (String) parcel.readValue(cl);
        // The flag comes back as a boxed Boolean and is unboxed into the primitive field.
        this.alwaysUltrasoundPair = (Boolean) parcel.readValue(cl);
    }

    public UsedAuxiliaryDevicesInfo() {
        this(true);
    }

    /**
     * With true, deviceId becomes ModelConstants.EMPTY_UUID and the three strings are set to "".
     * alwaysUltrasoundPair stays false from its initializer in both cases. With false, deviceId is
     * null.
     */
    public UsedAuxiliaryDevicesInfo(boolean generateDefaults) {
        if (generateDefaults) {
            this.deviceId = ModelConstants.EMPTY_UUID;
            this.deviceImageName = "";
            this.deviceName = "";
            this.deviceDisplayName = "";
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
        UsedAuxiliaryDevicesInfo that = (UsedAuxiliaryDevicesInfo) o;
        return Objects.equals(this.deviceId, that.deviceId) &&
                Objects.equals(this.deviceImageName, that.deviceImageName) &&
                Objects.equals(this.deviceName, that.deviceName) &&
                Objects.equals(this.deviceDisplayName, that.deviceDisplayName) &&
                Objects.equals(this.alwaysUltrasoundPair, that.alwaysUltrasoundPair);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds Objects.hash of one field. For example,
        // deviceImageName "" contributes 31 and alwaysUltrasoundPair false contributes 31+1237 =
        // 1268. Changing field order changes the hash.
        int result = 7;
        result = (31 * result) + Objects.hash(this.deviceId);
        result = (31 * result) + Objects.hash(this.deviceImageName);
        result = (31 * result) + Objects.hash(this.deviceName);
        result = (31 * result) + Objects.hash(this.deviceDisplayName);
        result = (31 * result) + Objects.hash(this.alwaysUltrasoundPair);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only deviceId is printed, so devices with the same id but other differences print alike.
        return String.format(
                "UsedAuxiliaryDevicesInfo{deviceId=%s}",
                LogHelper.debugStringValue("deviceId", this.deviceId));
    }
//endregion

//region Parcelable

    @NonNull
    public static final Creator<UsedAuxiliaryDevicesInfo> CREATOR = new Creator<UsedAuxiliaryDevicesInfo>() {
        @NonNull
        @Override
        public UsedAuxiliaryDevicesInfo createFromParcel(@NonNull Parcel in) {
            return new UsedAuxiliaryDevicesInfo(in);
        }

        @NonNull
        @Override
        public UsedAuxiliaryDevicesInfo[] newArray(int size) {
            return new UsedAuxiliaryDevicesInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // The write order is id, image name, name, display name, flag, and it must match the
        // Parcel constructor.
        out.writeValue(this.deviceId);
        out.writeValue(this.deviceImageName);
        out.writeValue(this.deviceName);
        out.writeValue(this.deviceDisplayName);
        out.writeValue(this.alwaysUltrasoundPair);
    }
//endregion
}
