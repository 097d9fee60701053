/*
 * Holds the data for an open-on-device scene and moves it through Android Parcels. That data is
 * title and description labels, a device id, a name label and image name, path and type, a ready
 * flag, and two buttons. The Parcel constructor reads the ten fields in the order writeToParcel
 * writes them, and equals and hashCode cover the same ten. The no-argument constructor fills every
 * field with an empty default. Passing false leaves the labels, id, image type and buttons null
 * but still sets both image strings to empty.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class WhiteboardOpenOnDeviceSceneInfo implements Parcelable
{
    public Label titleLabel;
    public UUID deviceId;
    public Label deviceNameLabel;
    public String deviceImageName;
    public String deviceImagePath;
    public DeviceImageType deviceImageType;
    public Label descriptionLabel;
    public boolean isOpenOnDeviceReady;
    public Button openOnDeviceButton;
    public Button changeDeviceButton;

    /**
     * Parcel values are positional, so this order must match writeToParcel exactly. A type
     * mismatch makes a cast throw ClassCastException. Swapping two same-typed fields, such as the
     * two image strings, silently exchanges them.
     */
    public WhiteboardOpenOnDeviceSceneInfo(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();

        this.titleLabel = (Label)parcel.readValue(classLoader);
        this.deviceId = (UUID)parcel.readValue(classLoader);
        this.deviceNameLabel = (Label)parcel.readValue(classLoader);
        this.deviceImageName = (String)parcel.readValue(classLoader);
        this.deviceImagePath = (String)parcel.readValue(classLoader);
        this.deviceImageType = (DeviceImageType)parcel.readValue(classLoader);
        this.descriptionLabel = (Label)parcel.readValue(classLoader);
        // Unboxing needs a non-null Boolean here, which writeToParcel provides by writing the
        // primitive flag.
        this.isOpenOnDeviceReady = (Boolean)parcel.readValue(classLoader);
        this.openOnDeviceButton = (Button)parcel.readValue(classLoader);
        this.changeDeviceButton = (Button)parcel.readValue(classLoader);
    }

    /**
     * These three are set before the branch, so they are empty or false whatever setDefaults is.
     */
    public WhiteboardOpenOnDeviceSceneInfo(boolean setDefaults) {
        this.deviceImageName = "";
        this.deviceImagePath = "";
        this.isOpenOnDeviceReady = false;

        if (setDefaults) {
            titleLabel = new Label();
            deviceId = ModelConstants.EMPTY_UUID;
            deviceNameLabel = new Label();
            deviceImageName = "";
            deviceImagePath = "";
            // This is the first declared DeviceImageType constant, so reordering that enum changes
            // the default.
            deviceImageType = DeviceImageType.values()[0];
            descriptionLabel = new Label();
            // Both buttons receive the same ModelConstants.EMPTY_BUTTON reference.
            openOnDeviceButton = ModelConstants.EMPTY_BUTTON;
            changeDeviceButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public WhiteboardOpenOnDeviceSceneInfo() {
        this(true);
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof keeps subclasses from ever being
        // equal.
        if (o == null || getClass() != o.getClass()) return false;

        WhiteboardOpenOnDeviceSceneInfo other = (WhiteboardOpenOnDeviceSceneInfo)o;
        return Objects.equals(titleLabel, other.titleLabel)
            && Objects.equals(deviceId, other.deviceId)
            && Objects.equals(deviceNameLabel, other.deviceNameLabel)
            && Objects.equals(deviceImageName, other.deviceImageName)
            && Objects.equals(deviceImagePath, other.deviceImagePath)
            && Objects.equals(deviceImageType, other.deviceImageType)
            && Objects.equals(descriptionLabel, other.descriptionLabel)
            && Objects.equals(isOpenOnDeviceReady, other.isOpenOnDeviceReady)
            && Objects.equals(openOnDeviceButton, other.openOnDeviceButton)
            && Objects.equals(changeDeviceButton, other.changeDeviceButton);

    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold over the ten fields that equals compares. For example,
        // isOpenOnDeviceReady false adds Objects.hash(false) = 31 + 1237 = 1268 at its step.
        int result = 7;

        result = 31 * result + Objects.hash(titleLabel);
        result = 31 * result + Objects.hash(deviceId);
        result = 31 * result + Objects.hash(deviceNameLabel);
        result = 31 * result + Objects.hash(deviceImageName);
        result = 31 * result + Objects.hash(deviceImagePath);
        result = 31 * result + Objects.hash(deviceImageType);
        result = 31 * result + Objects.hash(descriptionLabel);
        result = 31 * result + Objects.hash(isOpenOnDeviceReady);
        result = 31 * result + Objects.hash(openOnDeviceButton);
        result = 31 * result + Objects.hash(changeDeviceButton);

        return result;
    }

    @Override
    public String toString() {
        // Only titleLabel is rendered, through LogHelper.debugStringValue together with its field
        // name.
        return String.format("WhiteboardOpenOnDeviceSceneInfo{titleLabel=%s}", LogHelper.debugStringValue("titleLabel", titleLabel));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Ten values are written in a fixed order. A new field has to go at the same position here
        // and in the Parcel constructor.
        out.writeValue(titleLabel);
        out.writeValue(deviceId);
        out.writeValue(deviceNameLabel);
        out.writeValue(deviceImageName);
        out.writeValue(deviceImagePath);
        out.writeValue(deviceImageType);
        out.writeValue(descriptionLabel);
        out.writeValue(isOpenOnDeviceReady);
        out.writeValue(openOnDeviceButton);
        out.writeValue(changeDeviceButton);
    }

    /**
     * The static CREATOR lets Android rebuild instances and create typed arrays of them.
     */
    public static final Parcelable.Creator<WhiteboardOpenOnDeviceSceneInfo> CREATOR = new Parcelable.Creator<WhiteboardOpenOnDeviceSceneInfo>() {        
        @Override
        public WhiteboardOpenOnDeviceSceneInfo createFromParcel(Parcel in) {
            return new WhiteboardOpenOnDeviceSceneInfo(in);
        }

        @Override
        public WhiteboardOpenOnDeviceSceneInfo[] newArray(int size) {
            return new WhiteboardOpenOnDeviceSceneInfo[size];
        }        
    };
}
