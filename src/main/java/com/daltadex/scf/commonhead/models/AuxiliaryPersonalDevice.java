/*
 * Describes a personal auxiliary device by id strings, name, image details, a free-text type, a
 * DeviceStatus and a deskphone flag, and moves it across Android Parcels. writeToParcel writes the
 * nine fields in declaration order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that order, so both must be edited together. equals and hashCode use all nine
 * fields, so equal devices hash alike, and toString exposes only deviceId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AuxiliaryPersonalDevice implements Parcelable {
    public String deviceId = "";
    public String cisId = "";
    public String deviceName = "";
    public DeviceImageType deviceImageType;
    public String deviceImageName = "";
    /**
     * Here deviceType is a plain String, unlike the enum-typed deviceType of the other device
     * models, so equality compares its text.
     */
    public String deviceType = "";
    public String deviceCloudImagePath = "";
    public DeviceStatus deviceStatus;
    /**
     * The defaulting constructor leaves this flag alone; it stays false until it is set or read
     * from a Parcel.
     */
    public boolean isDeskphone = false;

    public AuxiliaryPersonalDevice(Parcel in) {
        // Reads follow writeToParcel's order. isDeskphone is unboxed from Boolean, so a null in
        // that last slot throws NullPointerException, while deviceImageType and deviceStatus may
        // come back null.
        ClassLoader loader = getClass().getClassLoader();
                                this.deviceId = String.class.cast(in.readValue(loader));
                                this.cisId = String.class.cast(in.readValue(loader));
                                this.deviceName = String.class.cast(in.readValue(loader));
                                this.deviceImageType = DeviceImageType.class.cast(in.readValue(loader));
                                this.deviceImageName = String.class.cast(in.readValue(loader));
                                this.deviceType = String.class.cast(in.readValue(loader));
                                this.deviceCloudImagePath = String.class.cast(in.readValue(loader));
                                this.deviceStatus = DeviceStatus.class.cast(in.readValue(loader));
                                this.isDeskphone = Boolean.class.cast(in.readValue(loader));
            }

    public AuxiliaryPersonalDevice() {
        this(true);
            }

    /**
     * With false, deviceImageType and deviceStatus stay null. With true they take their enums'
     * first constants, and the six strings are set to the empty values they already hold.
     */
    public AuxiliaryPersonalDevice(boolean loadDefaults) {
        if (loadDefaults) {
            this.deviceId = "";
                                            this.cisId = "";
                                            this.deviceName = "";
                                            this.deviceImageType = DeviceImageType.values()[0];
                                                    this.deviceImageName = "";
                                                    this.deviceType = "";
                                                    this.deviceCloudImagePath = "";
                                            this.deviceStatus = DeviceStatus.values()[0];
                            }
    }

    @Override
    public boolean equals(Object rhs) {
        if (this == rhs) {
            return true;
        }
        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // an AuxiliaryPersonalDevice.
        if (rhs == null || getClass() != rhs.getClass()) {
            return false;
        }

        AuxiliaryPersonalDevice rhsEntity = AuxiliaryPersonalDevice.class.cast(rhs);
        // Objects.equals accepts null on either side and boxes isDeskphone; the trailing true only
        // ends the chain.
        return  Objects.equals(this.deviceId, rhsEntity.deviceId) &&
                                    Objects.equals(this.cisId, rhsEntity.cisId) &&
                                    Objects.equals(this.deviceName, rhsEntity.deviceName) &&
                                    Objects.equals(this.deviceImageType, rhsEntity.deviceImageType) &&
                                    Objects.equals(this.deviceImageName, rhsEntity.deviceImageName) &&
                                    Objects.equals(this.deviceType, rhsEntity.deviceType) &&
                                    Objects.equals(this.deviceCloudImagePath, rhsEntity.deviceCloudImagePath) &&
                                    Objects.equals(this.deviceStatus, rhsEntity.deviceStatus) &&
                                    Objects.equals(this.isDeskphone, rhsEntity.isDeskphone) &&
                        true;
            }

    @Override
    public int hashCode() {
        int result = 7;
    
                                // Each field adds 31 plus its hashCode after the running value is
                                // multiplied by 31. An empty deviceId gives 31*7+31 = 248, and an
                                // empty cisId then gives 31*248+31 = 7719. The two enum fields
                                // hash by identity, so the final value varies between processes.
                                result = 31 * result + Objects.hash(this.deviceId);
                                result = 31 * result + Objects.hash(this.cisId);
                                result = 31 * result + Objects.hash(this.deviceName);
                                result = 31 * result + Objects.hash(this.deviceImageType);
                                result = 31 * result + Objects.hash(this.deviceImageName);
                                result = 31 * result + Objects.hash(this.deviceType);
                                result = 31 * result + Objects.hash(this.deviceCloudImagePath);
                                result = 31 * result + Objects.hash(this.deviceStatus);
                                result = 31 * result + Objects.hash(this.isDeskphone);
                        return result;
            }

    @Override
    public String toString() {
        // Only deviceId is shown, as rendered by LogHelper.debugStringValue.
        return String.format(
                "AuxiliaryPersonalDevice{" +
                    "deviceId=%s" +
                    "}",
                        LogHelper.debugStringValue("deviceId", this.deviceId));
            }

    @Override
    public void writeToParcel(Parcel out, int flags) {
                // This write order is the layout the Parcel constructor reads back; flags is not
                // used.
                out.writeValue(this.deviceId);
                out.writeValue(this.cisId);
                out.writeValue(this.deviceName);
                out.writeValue(this.deviceImageType);
                out.writeValue(this.deviceImageName);
                out.writeValue(this.deviceType);
                out.writeValue(this.deviceCloudImagePath);
                out.writeValue(this.deviceStatus);
                out.writeValue(this.isDeskphone);
            }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the written values.
        return 0;
    }

    /**
     * Android finds this public static field by name; createFromParcel calls the reading
     * constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<AuxiliaryPersonalDevice> CREATOR = new Parcelable.Creator<AuxiliaryPersonalDevice>() {
        @Override
        public AuxiliaryPersonalDevice createFromParcel(Parcel in) {
            return new AuxiliaryPersonalDevice(in);
        }

        @Override
        public AuxiliaryPersonalDevice[] newArray(int size) {
            return new AuxiliaryPersonalDevice[size];
        }
    };
}
