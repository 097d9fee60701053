/*
 * Holds what a device overlay shows about an auxiliary device: its name, auto-connect text and
 * button, a search button, a flag for showing device lists, the device type and a hint string.
 * This state travels through a Parcel as seven values in a fixed order. equals and hashCode cover
 * the same seven fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class DeviceOverlayInfo implements Parcelable {
    public DeviceOverlayInfo() {
        this(true);
    }

    /**
     * The three strings and showDeviceLists have initializers, so with withDefaults false they
     * stay "" and false. The two buttons and deviceType stay null in that case. True fills the
     * buttons with ModelConstants.EMPTY_BUTTON and deviceType with the first declared
     * AuxiliaryDeviceType.
     */
    public DeviceOverlayInfo(boolean withDefaults) {
        if (withDefaults) {
            deviceName = "";
            autoConnectText = "";
            autoConnectButton = ModelConstants.EMPTY_BUTTON;
            searchDeviceButton = ModelConstants.EMPTY_BUTTON;
            deviceType = AuxiliaryDeviceType.values()[0];
            noDeviceListHint = "";
        }
    }

    public String deviceName = "";
    public String autoConnectText = "";
    public Button autoConnectButton;
    public boolean showDeviceLists = false;
    public Button searchDeviceButton;
    public AuxiliaryDeviceType deviceType;
    public String noDeviceListHint = "";

    public DeviceOverlayInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        deviceName = (String) in.readValue(cl);
        autoConnectText = (String) in.readValue(cl);
        autoConnectButton = (Button) in.readValue(cl);
        // writeToParcel writes the primitive as a Boolean, and this cast unboxes it back. This
        // read is fourth, matching the fourth write.
        showDeviceLists = (Boolean) in.readValue(cl);
        searchDeviceButton = (Button) in.readValue(cl);
        deviceType = (AuxiliaryDeviceType) in.readValue(cl);
        noDeviceListHint = (String) in.readValue(cl);
    }

    public static final Creator<DeviceOverlayInfo> CREATOR = new Creator<DeviceOverlayInfo>() {
        @Override
        public DeviceOverlayInfo createFromParcel(Parcel in) {
            return new DeviceOverlayInfo(in);
        }

        @Override
        public DeviceOverlayInfo[] newArray(int size) {
            return new DeviceOverlayInfo[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        DeviceOverlayInfo that = (DeviceOverlayInfo) obj;
        return Objects.equals(deviceName, that.deviceName)
                && Objects.equals(autoConnectText, that.autoConnectText)
                && Objects.equals(autoConnectButton, that.autoConnectButton)
                && Objects.equals(showDeviceLists, that.showDeviceLists)
                && Objects.equals(searchDeviceButton, that.searchDeviceButton)
                && Objects.equals(deviceType, that.deviceType)
                && Objects.equals(noDeviceListHint, that.noDeviceListHint);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(deviceName);
        result = 31 * result + Objects.hash(autoConnectText);
        result = 31 * result + Objects.hash(autoConnectButton);
        // Boxed as a Boolean, so Objects.hash(true) is 31 + 1231 = 1262 and Objects.hash(false) is
        // 31 + 1237 = 1268.
        result = 31 * result + Objects.hash(showDeviceLists);
        result = 31 * result + Objects.hash(searchDeviceButton);
        result = 31 * result + Objects.hash(deviceType);
        result = 31 * result + Objects.hash(noDeviceListHint);
        return result;
    }

    @Override
    public String toString() {
        // Only deviceName is shown; the other six fields are left out.
        return String.format("DeviceOverlayInfo{deviceName=%s}", LogHelper.debugStringValue("deviceName", deviceName));
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(deviceName);
        dest.writeValue(autoConnectText);
        dest.writeValue(autoConnectButton);
        dest.writeValue(showDeviceLists);
        dest.writeValue(searchDeviceButton);
        dest.writeValue(deviceType);
        dest.writeValue(noDeviceListHint);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
