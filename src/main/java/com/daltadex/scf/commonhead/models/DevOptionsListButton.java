/*
 * Extends Button with a checked flag and a DevOptionsType, passing equality, hashing and parcel
 * layout to Button before its own two fields. Its layout matches DemoOptionListButton, except that
 * the type field is a DevOptionsType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@SuppressWarnings("javadoc")
public class DevOptionsListButton extends Button implements Parcelable {
    public boolean isChecked = false;
    public DevOptionsType devOptionsType;

    public DevOptionsListButton(boolean init) {
        super();
        if(init) {
            // The first constant is Unknown, so a default instance starts with no specific option;
            // with init false the field stays null.
            devOptionsType = DevOptionsType.values()[0];
        }
    }

    public DevOptionsListButton() {
        this(true);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final var other = (DevOptionsListButton)obj;

        // super.equals runs first, so any differing Button field fails the comparison before the
        // two local fields are checked.
        return super.equals(other) &&
                Objects.equals(isChecked, other.isChecked) &&
                Objects.equals(devOptionsType, other.devOptionsType);
    }
    
    @Override
    public int hashCode() {
        return (super.hashCode() * 31
                + Objects.hash(isChecked)) * 31
                + Objects.hash(devOptionsType);
    }
    
    public String toString() {
        // Shows only isChecked.
        return String.format("DevOptionsListButton{" +
            "isChecked=%s" +
            "}",
            LogHelper.debugStringValue("isChecked", isChecked)
        );
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Button's fields are written first, which is why the Parcel constructor must call
        // super(in) before reading isChecked and the type.
        super.writeToParcel(dest, flags);
        dest.writeValue(isChecked);
        dest.writeValue(devOptionsType);
    }

    public DevOptionsListButton(Parcel in) {
        super(in);
        var loader = getClass().getClassLoader();
        isChecked = (boolean)in.readValue(loader);
        devOptionsType = (DevOptionsType)in.readValue(loader);
    }

    /**
     * The required static field through which Android rebuilds this class from a Parcel.
     */
    public static final Parcelable.Creator<DevOptionsListButton> CREATOR = new Parcelable.Creator<DevOptionsListButton>() {
        public DevOptionsListButton createFromParcel(Parcel in) { return new DevOptionsListButton(in); }
        public DevOptionsListButton[] newArray(int size) { return new DevOptionsListButton[size]; }
    };
}
