/*
 * Extends Button with a LocalVideoOption choice and an accessibility description, and carries both
 * through an Android Parcel after the fields Button writes. The Parcel constructor lets super(in)
 * read Button's part first, and writeToParcel calls the parent first, so both sides keep one
 * order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoLocationRadioButton extends Button implements Parcelable {
    public LocalVideoOption option;
    public String accDescription = "";

    public VideoLocationRadioButton() {
        this(true);
    }

    /**
     * Button's no-argument constructor runs implicitly first. option becomes the first
     * LocalVideoOption constant, and with init false it stays null.
     */
    public VideoLocationRadioButton(boolean init) {
        if (init) {
            this.option = LocalVideoOption.values()[0];
            this.accDescription = "";
        }
    }

    public VideoLocationRadioButton(Parcel in) {
        super(in);
        ClassLoader cl = getClass().getClassLoader();
        this.option = (LocalVideoOption) in.readValue(cl);
        this.accDescription = (String) in.readValue(cl);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This returns false for any object whose class is not exactly VideoLocationRadioButton,
        // whatever Button.equals would say.
        if (other == null || getClass() != other.getClass()){
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        VideoLocationRadioButton that = (VideoLocationRadioButton) other;
        return Objects.equals(option, that.option) &&
                Objects.equals(accDescription, that.accDescription);
    }

    @Override
    public int hashCode() {
        // Starting from super.hashCode folds Button's part of the state in before option and
        // accDescription.
        int hash = super.hashCode();
        hash = hash * 31 + Objects.hash(option);
        hash = hash * 31 + Objects.hash(accDescription);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("VideoLocationRadioButton{option=%s}", LogHelper.debugStringValue("option", option)));
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(option);
        dest.writeValue(accDescription);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoLocationRadioButton> CREATOR = new Creator<VideoLocationRadioButton>() {
        @Override
        public VideoLocationRadioButton createFromParcel(Parcel in) {
            return new VideoLocationRadioButton(in);
        }

        @Override
        public VideoLocationRadioButton[] newArray(int size) {
            return new VideoLocationRadioButton[size];
        }
    };
}
