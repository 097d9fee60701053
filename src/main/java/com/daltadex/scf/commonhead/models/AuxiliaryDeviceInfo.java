/*
 * Carries a summary of an auxiliary device, with its id, names, image details, an
 * AuxiliaryDeviceType, a PairedDeviceStatus and a bind flag, and moves it across Android Parcels.
 * writeToParcel writes the nine fields in declaration order, and the Parcel constructor, invoked
 * through CREATOR, reads them back in that same order, so both lists must change together. equals
 * and hashCode cover all nine fields, while toString shows only deviceId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AuxiliaryDeviceInfo implements Parcelable {
    public String deviceId = "";
    public AuxiliaryDeviceType deviceType;
    public DeviceImageType deviceImageType;
    public PairedDeviceStatus status;
    public boolean canBindToConversation = false;
    public String deviceName = "";
    public String deviceDisplayName = "";
    public String deviceImageName = "";
    public String deviceImageCloudPath = "";

    public AuxiliaryDeviceInfo(Parcel in) {
        // Each readValue takes the next slot. canBindToConversation is unboxed from Boolean, so a
        // null in that slot throws NullPointerException, while the three enum fields accept null.
        ClassLoader loader = getClass().getClassLoader();
                                this.deviceId = String.class.cast(in.readValue(loader));
                                this.deviceType = AuxiliaryDeviceType.class.cast(in.readValue(loader));
                                this.deviceImageType = DeviceImageType.class.cast(in.readValue(loader));
                                this.status = PairedDeviceStatus.class.cast(in.readValue(loader));
                                this.canBindToConversation = Boolean.class.cast(in.readValue(loader));
                                this.deviceName = String.class.cast(in.readValue(loader));
                                this.deviceDisplayName = String.class.cast(in.readValue(loader));
                                this.deviceImageName = String.class.cast(in.readValue(loader));
                                this.deviceImageCloudPath = String.class.cast(in.readValue(loader));
            }

    public AuxiliaryDeviceInfo() {
        this(true);
            }

    /**
     * With false the three enum fields stay null. With true each takes its enum's first constant,
     * Unknown for deviceType, and the strings are set to the empty values they already hold.
     */
    public AuxiliaryDeviceInfo(boolean loadDefaults) {
        if (loadDefaults) {
            this.deviceId = "";
                                            this.deviceType = AuxiliaryDeviceType.values()[0];
                                            this.deviceImageType = DeviceImageType.values()[0];
                                            this.status = PairedDeviceStatus.values()[0];
                                                    this.deviceName = "";
                                                    this.deviceDisplayName = "";
                                                    this.deviceImageName = "";
                                                    this.deviceImageCloudPath = "";
                            }
    }

    @Override
    public boolean equals(Object rhs) {
        if (this == rhs) {
            return true;
        }
        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // this class.
        if (rhs == null || getClass() != rhs.getClass()) {
            return false;
        }

        AuxiliaryDeviceInfo rhsEntity = AuxiliaryDeviceInfo.class.cast(rhs);
        // Objects.equals handles null enums and strings and boxes the boolean; the trailing true
        // only closes the chain.
        return  Objects.equals(this.deviceId, rhsEntity.deviceId) &&
                                    Objects.equals(this.deviceType, rhsEntity.deviceType) &&
                                    Objects.equals(this.deviceImageType, rhsEntity.deviceImageType) &&
                                    Objects.equals(this.status, rhsEntity.status) &&
                                    Objects.equals(this.canBindToConversation, rhsEntity.canBindToConversation) &&
                                    Objects.equals(this.deviceName, rhsEntity.deviceName) &&
                                    Objects.equals(this.deviceDisplayName, rhsEntity.deviceDisplayName) &&
                                    Objects.equals(this.deviceImageName, rhsEntity.deviceImageName) &&
                                    Objects.equals(this.deviceImageCloudPath, rhsEntity.deviceImageCloudPath) &&
                        true;
            }

    @Override
    public int hashCode() {
        int result = 7;
    
                                // Starting from 7, an empty deviceId gives 31*7+(31+0) = 248. Each
                                // later field multiplies by 31 and adds 31 plus its hashCode. The
                                // enum fields hash by identity, so the final number is not stable
                                // across processes, though equal objects still hash alike within
                                // one.
                                result = 31 * result + Objects.hash(this.deviceId);
                                result = 31 * result + Objects.hash(this.deviceType);
                                result = 31 * result + Objects.hash(this.deviceImageType);
                                result = 31 * result + Objects.hash(this.status);
                                result = 31 * result + Objects.hash(this.canBindToConversation);
                                result = 31 * result + Objects.hash(this.deviceName);
                                result = 31 * result + Objects.hash(this.deviceDisplayName);
                                result = 31 * result + Objects.hash(this.deviceImageName);
                                result = 31 * result + Objects.hash(this.deviceImageCloudPath);
                        return result;
            }

    @Override
    public String toString() {
        // Only deviceId is formatted, through LogHelper.debugStringValue.
        return String.format(
                "AuxiliaryDeviceInfo{" +
                    "deviceId=%s" +
                    "}",
                        LogHelper.debugStringValue("deviceId", this.deviceId));
            }

    @Override
    public void writeToParcel(Parcel out, int flags) {
                // This sequence must mirror the reads in the Parcel constructor; flags is ignored.
                out.writeValue(this.deviceId);
                out.writeValue(this.deviceType);
                out.writeValue(this.deviceImageType);
                out.writeValue(this.status);
                out.writeValue(this.canBindToConversation);
                out.writeValue(this.deviceName);
                out.writeValue(this.deviceDisplayName);
                out.writeValue(this.deviceImageName);
                out.writeValue(this.deviceImageCloudPath);
            }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the written values.
        return 0;
    }

    /**
     * Android finds this public static field by name; createFromParcel delegates to the reading
     * constructor, and newArray returns a null-filled array.
     */
    public static final Parcelable.Creator<AuxiliaryDeviceInfo> CREATOR = new Parcelable.Creator<AuxiliaryDeviceInfo>() {
        @Override
        public AuxiliaryDeviceInfo createFromParcel(Parcel in) {
            return new AuxiliaryDeviceInfo(in);
        }

        @Override
        public AuxiliaryDeviceInfo[] newArray(int size) {
            return new AuxiliaryDeviceInfo[size];
        }
    };
}
