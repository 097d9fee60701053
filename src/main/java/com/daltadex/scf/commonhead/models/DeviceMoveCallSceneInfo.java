/*
 * Carries the content of the device move-call scene and passes it through a Parcel: a name label,
 * an image name and type, a description label and four buttons. Eight values are written and read
 * in one fixed order. equals and hashCode cover the same eight fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class DeviceMoveCallSceneInfo implements Parcelable {
    public DeviceMoveCallSceneInfo() {
        this(true);
    }

    /**
     * Field initializers run before this body, so deviceImageName is already "". With withDefaults
     * false it stays "", while the labels, buttons and deviceImageType stay null.
     */
    public DeviceMoveCallSceneInfo(boolean withDefaults) {
        if (withDefaults) {
            deviceNameLabel = new Label();
            deviceImageName = "";
            // Takes the first constant declared in DeviceImageType, so reordering that enum
            // changes this default.
            deviceImageType = DeviceImageType.values()[0];
            desciptionLabel = new Label();
            moveButton = ModelConstants.EMPTY_BUTTON;
            cancelButton = ModelConstants.EMPTY_BUTTON;
            dropDownButton = ModelConstants.EMPTY_BUTTON;
            disconnectButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * Device name label
     */
    public Label deviceNameLabel;


    /**
     * Device icon
     */
    public String deviceImageName = "";
    public DeviceImageType deviceImageType;

    /**
     * description text
     */
    public Label desciptionLabel;

    public Button moveButton;
    public Button cancelButton;
    public Button dropDownButton;
    public Button disconnectButton;

    /**
     * Field initializers run first. Then every field, deviceImageName included, is overwritten
     * from the Parcel in writeToParcel's order. A value written as null is read back as null.
     */
    public DeviceMoveCallSceneInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        deviceNameLabel = (Label) in.readValue(cl);
        deviceImageName = (String) in.readValue(cl);
        deviceImageType = (DeviceImageType) in.readValue(cl);
        desciptionLabel = (Label) in.readValue(cl);
        moveButton = (Button) in.readValue(cl);
        cancelButton = (Button) in.readValue(cl);
        dropDownButton = (Button) in.readValue(cl);
        disconnectButton = (Button) in.readValue(cl);
    }

    public static final Creator<DeviceMoveCallSceneInfo> CREATOR = new Creator<DeviceMoveCallSceneInfo>() {
        @Override
        public DeviceMoveCallSceneInfo createFromParcel(Parcel in) {
            return new DeviceMoveCallSceneInfo(in);
        }

        @Override
        public DeviceMoveCallSceneInfo[] newArray(int size) {
            return new DeviceMoveCallSceneInfo[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing getClass means an instance never equals a subclass instance, even when all
        // fields match.
        if (obj == null || getClass() != obj.getClass()) return false;
        DeviceMoveCallSceneInfo that = (DeviceMoveCallSceneInfo) obj;
        return Objects.equals(deviceNameLabel, that.deviceNameLabel)
                && Objects.equals(deviceImageName, that.deviceImageName)
                && Objects.equals(deviceImageType, that.deviceImageType)
                && Objects.equals(desciptionLabel, that.desciptionLabel)
                && Objects.equals(moveButton, that.moveButton)
                && Objects.equals(cancelButton, that.cancelButton)
                && Objects.equals(dropDownButton, that.dropDownButton)
                && Objects.equals(disconnectButton, that.disconnectButton);
    }

    @Override
    public int hashCode() {
        // Same 7 and 31 folding as the field list, taken in declaration order. Swapping two lines
        // changes the hash values but keeps them consistent with equals.
        int result = 7;
        result = 31 * result + Objects.hash(deviceNameLabel);
        result = 31 * result + Objects.hash(deviceImageName);
        result = 31 * result + Objects.hash(deviceImageType);
        result = 31 * result + Objects.hash(desciptionLabel);
        result = 31 * result + Objects.hash(moveButton);
        result = 31 * result + Objects.hash(cancelButton);
        result = 31 * result + Objects.hash(dropDownButton);
        result = 31 * result + Objects.hash(disconnectButton);
        return result;
    }

    @Override
    public String toString() {
        // Shows only deviceNameLabel; the other seven fields do not appear.
        return String.format("DeviceMoveCallSceneInfo{deviceNameLabel=%s}",
                LogHelper.debugStringValue("deviceNameLabel", deviceNameLabel));
    }


    /**
     * Must match the Parcel constructor one for one: eight writeValue calls here, eight readValue
     * calls there, in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(deviceNameLabel);
        dest.writeValue(deviceImageName);
        dest.writeValue(deviceImageType);
        dest.writeValue(desciptionLabel);
        dest.writeValue(moveButton);
        dest.writeValue(cancelButton);
        dest.writeValue(dropDownButton);
        dest.writeValue(disconnectButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
