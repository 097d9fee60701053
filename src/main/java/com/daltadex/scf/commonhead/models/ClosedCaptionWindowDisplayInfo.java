/*
 * Carries a background type, an integer font size and a docked flag as a Parcelable value, written
 * and read back in that order. equals and hashCode cover all three fields, and toString shows only
 * the background type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * ClosedCaptionWindowDisplayInfo Model
 */
@SuppressWarnings("UnusedReturnValue")
public class ClosedCaptionWindowDisplayInfo implements Parcelable {

    public ClosedCaptionBackgroundType backgroundType;
    public int fontSize;
    public boolean isDockedMode;

    public ClosedCaptionWindowDisplayInfo(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        backgroundType = (ClosedCaptionBackgroundType) parcel.readValue(loader);
        // fontSize and isDockedMode are cast to wrapper types and unboxed. writeToParcel writes
        // both from primitives, so neither is null in its own output.
        fontSize = (Integer) parcel.readValue(loader);
        isDockedMode = (Boolean) parcel.readValue(loader);
    }

    public static final Parcelable.Creator<ClosedCaptionWindowDisplayInfo> CREATOR = new Creator<ClosedCaptionWindowDisplayInfo>() {
        @Override
        public ClosedCaptionWindowDisplayInfo createFromParcel(Parcel in) {
            return new ClosedCaptionWindowDisplayInfo(in);
        }

        @Override
        public ClosedCaptionWindowDisplayInfo[] newArray(int size) {
            return new ClosedCaptionWindowDisplayInfo[size];
        }
    };

    public ClosedCaptionWindowDisplayInfo() {
        this(true);
    }

    /**
     * Either branch leaves fontSize at 0 and isDockedMode false. Only initDefaults true sets
     * backgroundType, to the first constant None; otherwise it stays null.
     */
    public ClosedCaptionWindowDisplayInfo(boolean initDefaults) {
        fontSize = 0;
        isDockedMode = false;
        if (initDefaults) {
            backgroundType = ClosedCaptionBackgroundType.values()[0];
            fontSize = 0;
            isDockedMode = false;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ClosedCaptionWindowDisplayInfo that = (ClosedCaptionWindowDisplayInfo) o;
        return Objects.equals(backgroundType, that.backgroundType) && Objects.equals(fontSize, that.fontSize) && Objects.equals(isDockedMode, that.isDockedMode);
    }

    @Override
    public int hashCode() {
        // With the defaults, Objects.hash(0) is 31 and Objects.hash(false) is 1268, while the enum
        // term varies between processes because enum hashCode is identity based.
        return ((217 + Objects.hash(backgroundType)) * 31 + Objects.hash(fontSize)) * 31 + Objects.hash(isDockedMode);
    }

    @Override
    public String toString() {
        return String.format("ClosedCaptionWindowDisplayInfo{backgroundType=%s}", LogHelper.debugStringValue("backgroundType", backgroundType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // The write order of backgroundType, fontSize and isDockedMode must match the Parcel
        // constructor's read order.
        out.writeValue(backgroundType);
        out.writeValue(fontSize);
        out.writeValue(isDockedMode);
    }

}
