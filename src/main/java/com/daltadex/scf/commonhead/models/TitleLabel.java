/*
 * Extends Control with a text string and an edit flag, and layers them over Control's own parcel,
 * equality and hash logic. The Parcel constructor lets Control read its part first, and
 * writeToParcel lets Control write first, so the subclass fields always follow the parent's fields
 * in the parcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class TitleLabel extends Control implements Parcelable {
    public String text = "";
    public boolean canEditInformation = false;

    public TitleLabel(Parcel in) {
        // This call must stay first, because the parent's fields come before this class's fields
        // in the parcel, matching the super call at the start of writeToParcel.
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        text = (String) in.readValue(loader);
        canEditInformation = (boolean) in.readValue(loader);
    }

    public static final Creator<TitleLabel> CREATOR =
            new Creator<TitleLabel>() {
        @Override
        public TitleLabel createFromParcel(Parcel in) {
            return new TitleLabel(in);
        }

        @Override
        public TitleLabel[] newArray(int size) {
            return new TitleLabel[size];
        }
    };

    public TitleLabel() {
        this(true);
    }

    /**
     * Control is built with its no-argument constructor here. The flag only resets text, and
     * canEditInformation stays false.
     */
    public TitleLabel(boolean useNativeDefaults) {
        if (useNativeDefaults) {
            this.text = "";
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;
        TitleLabel otherInstance = (TitleLabel) other;
        // The class check above has already passed, so super.equals receives an object of the same
        // runtime class.
        return
                super.equals(other)
                && Objects.equals(text, otherInstance.text)
                && Objects.equals(canEditInformation, otherInstance.canEditInformation);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(canEditInformation);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "TitleLabel{" +
                    "text=%s" +
                "}",
                LogHelper.debugStringValue("text", text));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(text);
        dest.writeValue(canEditInformation);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
