/*
 * Holds one device record: an id, a display name, a selected flag, a PersonalDeviceType and a
 * button for editing a deskphone name. It follows the same pattern as the other models here, with
 * field-by-field equality and hashing, a one-field toString and a Parcel round trip over these
 * five fields in one fixed order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class PersonalDevice implements Parcelable {
    public String deviceId = "";
    public String deviceName = "";
    public boolean selected = false;
    public PersonalDeviceType type;
    public Button editDeskphoneNameButton;

    public PersonalDevice() {
        this(true);
    }

    /**
     * With initialize false, deviceId and deviceName are still empty strings from their field
     * initializers, but type and editDeskphoneNameButton stay null.
     */
    public PersonalDevice(boolean initialize) {
        if (initialize) {
            deviceId = "";
            deviceName = "";
            // values()[0] is the first declared constant, Deskphone, so reordering
            // PersonalDeviceType changes the default type of every new device.
            type = PersonalDeviceType.values()[0];
            // Shares the ModelConstants.EMPTY_BUTTON object with every other model that uses it,
            // so changing it in place shows up in all of them.
            editDeskphoneNameButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PersonalDevice that = (PersonalDevice) o;

        return (
            Objects.equals(deviceId, that.deviceId)
                && Objects.equals(deviceName, that.deviceName)
                && Objects.equals(selected, that.selected)
                && Objects.equals(type, that.type)
                && Objects.equals(editDeskphoneNameButton, that.editDeskphoneNameButton)
        );
    }

    @Override
    public int hashCode() {
        // Each field is hashed on its own and folded in with factor 31
        int result = 7;
        // An empty string hashes to 0, so Objects.hash gives 31 + 0 = 31, and a default deviceId
        // turns the seed 7 into 31 * 7 + 31 = 248.
        result = 31 * result + Objects.hash(deviceId);
        result = 31 * result + Objects.hash(deviceName);
        result = 31 * result + Objects.hash(selected);
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(editDeskphoneNameButton);
        return result;
    }

    /**
     * Shows only deviceId through LogHelper.debugStringValue; the name, selection and type are
     * left out.
     */
    @Override
    public String toString() {
        return String.format(
            "PersonalDevice{deviceId=%s}",
            LogHelper.debugStringValue("deviceId", deviceId)
        );
    }

    // Parcelling part
    public PersonalDevice(Parcel in) {
        // Reads in the order writeToParcel writes; type comes back as the enum constant that was
        // written, or null if none was set.
        ClassLoader cl = this.getClass().getClassLoader();

        deviceId = (String) in.readValue(cl);
        deviceName = (String) in.readValue(cl);
        selected = (boolean) in.readValue(cl);
        type = (PersonalDeviceType) in.readValue(cl);
        editDeskphoneNameButton = (Button) in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(deviceId);
        dest.writeValue(deviceName);
        dest.writeValue(selected);
        dest.writeValue(type);
        dest.writeValue(editDeskphoneNameButton);
    }

    public static final Parcelable.Creator<PersonalDevice> CREATOR =
        new Parcelable.Creator<PersonalDevice>() {
            @Override
            public PersonalDevice createFromParcel(Parcel in) {
                return new PersonalDevice(in);
            }

            @Override
            public PersonalDevice[] newArray(int size) {
                return new PersonalDevice[size];
            }
        };
}
