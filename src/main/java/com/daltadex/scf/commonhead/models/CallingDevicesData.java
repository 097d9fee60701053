/*
 * Bundles a list of auxiliary devices, the selected device, a device-selection button and a PSTN
 * audio flag as a Parcelable value. Construction fills defaults, equals and hashCode cover all
 * four fields, and writeToParcel and the Parcel constructor carry them in one fixed order that
 * both sides must share.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CallingDevicesData implements Parcelable {
    public List<AuxiliaryDevice> auxiliaryDevices;
    public AuxiliaryDevice selectedDevice;
    public Button deviceSeletionButton;
    public boolean canUsePstnForAudio = false;

    //#region Lifecycle

    /**
     * Creates an instance.
     *
     * @param isInitialized Whether the model should be initialized with default values or not.
    */
    public CallingDevicesData(boolean isInitialized) {
        if (isInitialized) {
            // With isInitialized false these three references stay null and canUsePstnForAudio
            // stays false, so callers of the boolean constructor must handle nulls.
            auxiliaryDevices = new ArrayList<>(0);
            selectedDevice = new AuxiliaryDevice();
            // Assigns the constant's reference rather than a new Button, so every instance built
            // this way holds the same object.
            deviceSeletionButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * Creates an instance.
    */
    public CallingDevicesData() {
        this(true);
    }

    //#endregion Lifecycle

    //#region Equals

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CallingDevicesData that = (CallingDevicesData)o;
        // List equality is element by element in order, so the same devices in a different order
        // make two instances unequal.
        if (!Objects.equals(auxiliaryDevices, that.auxiliaryDevices)) return false;
        if (!Objects.equals(selectedDevice, that.selectedDevice)) return false;
        if (!Objects.equals(deviceSeletionButton, that.deviceSeletionButton)) return false;
        if (!Objects.equals(canUsePstnForAudio, that.canUsePstnForAudio)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(auxiliaryDevices);
        result = 31 * result + Objects.hash(selectedDevice);
        result = 31 * result + Objects.hash(deviceSeletionButton);
        // Objects.hash of a single Boolean is 31 plus Boolean.hashCode, so false contributes 31 +
        // 1237 = 1268 and true 31 + 1231 = 1262.
        result = 31 * result + Objects.hash(canUsePstnForAudio);
        return result;
    }

    //#endregion Equals

    //#region ToString

    /**
     * Returns a string representation of this object.
     *
     * @return A string representation of this object.
    */
    @Override
    public String toString() {
        // Only auxiliaryDevices is logged; the other three fields never appear in this string.
        return String.format(
            "CallingDevicesData{" +
            "auxiliaryDevices=%s" +
            "}",
            LogHelper.debugStringValue("auxiliaryDevices", auxiliaryDevices));
    }

    //#endregion ToString

    //#region Parcelable

    public CallingDevicesData(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The cast is unchecked: element types are not verified here, so a wrong element surfaces
        // only when that element is used.
        auxiliaryDevices = (List<AuxiliaryDevice>)in.readValue(loader);
        selectedDevice = (AuxiliaryDevice)in.readValue(loader);
        deviceSeletionButton = (Button)in.readValue(loader);
        canUsePstnForAudio = (boolean)in.readValue(loader);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(auxiliaryDevices);
        dest.writeValue(selectedDevice);
        dest.writeValue(deviceSeletionButton);
        dest.writeValue(canUsePstnForAudio);
    }

    public static final Creator<CallingDevicesData> CREATOR = new Creator<CallingDevicesData>() {
        @Override
        public CallingDevicesData createFromParcel(Parcel in) {
            return new CallingDevicesData(in);
        }

        @Override
        public CallingDevicesData[] newArray(int size) {
            return new CallingDevicesData[size];
        }
    };

    //#endregion Parcelable
}
