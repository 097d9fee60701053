/*
 * Extends AccessibleButton with a control type, an auxiliary volume percentage, volume-up and
 * volume-down sub-actions, and two code point strings, all sent through a Parcel. Every parcel
 * path handles the superclass first: the Parcel constructor calls super(in) before reading its own
 * six values, and writeToParcel calls super.writeToParcel before writing them. equals and hashCode
 * build on the superclass results in the same way.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallControlButton extends AccessibleButton implements Parcelable {

    public ButtonControlType buttonControlType;
    public long auxDeviceVolumePercentage = 0L;
    public CallControlSubAction volumeUp;
    public CallControlSubAction volumeDown;
    public String codePoints = "";
    public String skinToneCodePoints = "";

    /**
     * super(in) must consume the superclass portion of the parcel before these reads. Otherwise
     * each value would be read from the wrong position.
     */
    public CallControlButton(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        buttonControlType = (ButtonControlType)in.readValue(classLoader);
        // The percentage is written as a Long and unboxed here, so it must be non-null in the
        // parcel.
        auxDeviceVolumePercentage = (Long)in.readValue(classLoader);
        volumeUp = (CallControlSubAction)in.readValue(classLoader);
        volumeDown = (CallControlSubAction)in.readValue(classLoader);
        codePoints = (String)in.readValue(classLoader);
        skinToneCodePoints = (String)in.readValue(classLoader);
    }

    /**
     * The superclass part comes from its no-argument constructor, which Java calls implicitly
     * here. With autoInit true the control type becomes the first declared ButtonControlType
     * constant, and each volume action is a separate new instance. With autoInit false those three
     * fields stay null.
     */
    public CallControlButton(boolean autoInit) {
        if (autoInit) {
            buttonControlType = ButtonControlType.values()[0];
            volumeUp = new CallControlSubAction();
            volumeDown = new CallControlSubAction();
            codePoints = "";
            skinToneCodePoints = "";
        }
    }

    public CallControlButton() {
        this(true);
    }

    @Override
    public boolean equals(Object value) {
        if (this == value) {
            return true;
        }
        if (value == null || getClass() != value.getClass()) {
            return false;
        }
        // Runs after the getClass check, so super.equals is only asked about an object of exactly
        // this class.
        if (!super.equals(value)) {
            return false;
        }
        CallControlButton _value = (CallControlButton)value;
        return Objects.equals(buttonControlType, _value.buttonControlType) &&
               Objects.equals(auxDeviceVolumePercentage, _value.auxDeviceVolumePercentage) &&
               Objects.equals(volumeUp, _value.volumeUp) &&
               Objects.equals(volumeDown, _value.volumeDown) &&
               Objects.equals(codePoints, _value.codePoints) &&
               Objects.equals(skinToneCodePoints, _value.skinToneCodePoints);
    }

    @Override
    public int hashCode() {
        int nullSafety = 31;
        // Seeding with super.hashCode keeps the inherited fields in the result. For example,
        // auxDeviceVolumePercentage 0 then adds Objects.hash(0L) = 31 after the multiply.
        int hash = super.hashCode();
        hash = hash * nullSafety + Objects.hash(buttonControlType);
        hash = hash * nullSafety + Objects.hash(auxDeviceVolumePercentage);
        hash = hash * nullSafety + Objects.hash(volumeUp);
        hash = hash * nullSafety + Objects.hash(volumeDown);
        hash = hash * nullSafety + Objects.hash(codePoints);
        hash = hash * nullSafety + Objects.hash(skinToneCodePoints);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("CallControlButton");
        // Only buttonControlType is passed to LogHelper.debugStringValue. The inherited fields and
        // the other five are left out.
        stringBuilder.append("{")
                     .append("buttonControlType=").append(LogHelper.debugStringValue("buttonControlType", buttonControlType))
                     .append("}");
        return stringBuilder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // This writes first so the parcel layout matches the Parcel constructor, which reads the
        // superclass part first.
        super.writeToParcel(out, i);
        out.writeValue(buttonControlType);
        out.writeValue(auxDeviceVolumePercentage);
        out.writeValue(volumeUp);
        out.writeValue(volumeDown);
        out.writeValue(codePoints);
        out.writeValue(skinToneCodePoints);
    }

    public static final Creator<CallControlButton> CREATOR = new Creator<CallControlButton>() {
        @Override
        public CallControlButton createFromParcel(Parcel in) {
            return new CallControlButton(in);
        }

        @Override
        public CallControlButton[] newArray(int size) {
            return new CallControlButton[size];
        }
    };
}
