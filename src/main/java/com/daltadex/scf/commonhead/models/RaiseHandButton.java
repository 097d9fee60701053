/*
 * Adds emoji code points and an optional skin-tone suffix to a Button and carries both through
 * parcels, equality and hashing. Button's own data is written and read first through the super
 * calls, followed by codePoints and then skinToneCodePoints, so both sides must keep that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

// Raise hand button with emoji code points and an optional skin tone.
public class RaiseHandButton extends Button implements Parcelable {
    /**
     * The base emoji code points; empty by default and after the boolean constructor.
     */
    public String codePoints = "";
    // Skin tone code points. If the value of the string is an empty string,
    // no skin tone code points is needed.
    public String skinToneCodePoints = "";

    public RaiseHandButton(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        codePoints = (String) in.readValue(classLoader);
        // Read last because writeToParcel writes it last, after codePoints.
        skinToneCodePoints = (String) in.readValue(classLoader);
    }

    /// Sets the fields to their default values if init is true.
    public RaiseHandButton(boolean init) {
        if (init) {
            this.codePoints = "";
            this.skinToneCodePoints = "";
        }
    }

    public RaiseHandButton() {
        this(true);
    }

    public static final Creator<RaiseHandButton> CREATOR = new Creator<RaiseHandButton>() {
        @Override
        public RaiseHandButton createFromParcel(Parcel in) {
            return new RaiseHandButton(in);
        }

        @Override
        public RaiseHandButton[] newArray(int size) {
            return new RaiseHandButton[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RaiseHandButton rhs = (RaiseHandButton) obj;
        // Requires Button's equals to hold as well, then compares both code-point strings, so the
        // same emoji with a different skin tone is unequal.
        return super.equals(rhs) &&
                Objects.equals(this.codePoints, rhs.codePoints) &&
                Objects.equals(this.skinToneCodePoints, rhs.skinToneCodePoints);
    }

    @Override
    public int hashCode() {
        // Seeds the total with Button's hash rather than a constant, then folds in the two strings
        // in field order.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(this.codePoints);
        result = 31 * result + Objects.hash(this.skinToneCodePoints);
        return result;
    }

    @Override
    public String toString() {
        // skinToneCodePoints is left out of the text.
        return String.format("RaiseHandButton{codePoints=%s}",
                LogHelper.debugStringValue("codePoints", this.codePoints));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.codePoints);
        dest.writeValue(this.skinToneCodePoints);
    }
}
