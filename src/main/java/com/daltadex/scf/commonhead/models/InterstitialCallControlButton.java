/*
 * Extends Button with a call-control type and a hard-mute flag, and carries both through a Parcel
 * after Button's own data. Button's Parcel constructor and writeToParcel run first, so this
 * class's two values always sit after the parent's fields in the stream. equals first requires
 * Button's equality and then compares both added fields; hashCode likewise starts from Button's
 * hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class InterstitialCallControlButton extends Button implements Parcelable {

    public InterstitialCallControlOption buttonControlType;
    public boolean isHardMuted = false;

    /**
     * super(in) consumes Button's fields before buttonControlType and isHardMuted are read, which
     * mirrors the order in writeToParcel.
     */
    public InterstitialCallControlButton(Parcel in) {
        super(in);
        ClassLoader cl = getClass().getClassLoader();
        buttonControlType = (InterstitialCallControlOption) in.readValue(cl);
        isHardMuted = (boolean) in.readValue(cl);
    }

    /**
     * With true, the type is set to Unknown, the first InterstitialCallControlOption constant;
     * with false, it stays null. isHardMuted stays false either way.
     */
    public InterstitialCallControlButton(boolean initialize) {
        super();
        if (initialize) {
            buttonControlType = InterstitialCallControlOption.values()[0];
        }
    }

    public InterstitialCallControlButton() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        InterstitialCallControlButton that = (InterstitialCallControlButton) o;
        return Objects.equals(buttonControlType, that.buttonControlType) &&
                Objects.equals(isHardMuted, that.isHardMuted);
    }

    @Override
    public int hashCode() {
        // Builds on the parent hash: with parent hash h, adding the type gives 31*h + (31 + type
        // hash), and the flag step then repeats the same pattern.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(buttonControlType);
        result = 31 * result + Objects.hash(isHardMuted);
        return result;
    }

    @Override
    public String toString() {
        return String.format("InterstitialCallControlButton{buttonControlType=%s}",
                LogHelper.debugStringValue("buttonControlType", buttonControlType));
    }

    public static final Parcelable.Creator<InterstitialCallControlButton> CREATOR =
            new Parcelable.Creator<InterstitialCallControlButton>() {
                @Override
                public InterstitialCallControlButton createFromParcel(Parcel source) {
                    return new InterstitialCallControlButton(source);
                }

                @Override
                public InterstitialCallControlButton[] newArray(int size) {
                    return new InterstitialCallControlButton[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(buttonControlType);
        dest.writeValue(isHardMuted);
    }
}
