/*
 * Extends Button with an isMuted flag, layering it on top of Button's own equality, hashing and
 * parceling. Button's state is handled first. The Parcel constructor calls super(in) before
 * reading isMuted, and writeToParcel calls the superclass before writing it, so the flag sits
 * after Button's data in the parcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ApplyButton extends Button implements Parcelable {

    public boolean isMuted = false;

    // ===============================================================
    // Init

    public ApplyButton(boolean initDefaults) {
    }

    public ApplyButton() {
        this(true);
    }

    // ===============================================================
    // Override equals and hashCode

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Because of the getClass check, this method returns false for a plain Button, even one
        // with matching Button fields.
        ApplyButton that = (ApplyButton) o;
        return super.equals(that) &&
                Objects.equals(isMuted, that.isMuted);
    }

    @Override
    public int hashCode() {
        // Starts from Button's hash, so buttons that differ only in Button fields still tend to
        // hash differently.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(isMuted);
        return result;
    }

    // ===============================================================
    // Override toString

    @Override
    public String toString() {
        return String.format(
                "ApplyButton{isMuted=%s}",
                LogHelper.debugStringValue("isMuted", isMuted));
    }

    // ===============================================================
    // Implement Parcelable

    public ApplyButton(Parcel in) {
        super(in);

        ClassLoader classLoader = getClass().getClassLoader();

        // This read happens only after Button has consumed its part of the parcel.
        isMuted = (boolean) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeValue(isMuted);
    }

    public static final Creator<ApplyButton> CREATOR = new Creator<ApplyButton>() {
        @Override
        public ApplyButton createFromParcel(Parcel in) {
            return new ApplyButton(in);
        }

        @Override
        public ApplyButton[] newArray(int size) {
            return new ApplyButton[size];
        }
    };
}
