/*
 * Extends AccessibleButton with a SubPromptType and a PromptUserData, and chains every Parcelable
 * and equality step to the superclass first. writeToParcel lets the superclass write before type
 * and userData, and the Parcel constructor calls super(in) before reading them, so both sides stay
 * aligned. equals and hashCode fold in the superclass result before the two own fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SubPromptButton extends AccessibleButton implements Parcelable {
    public SubPromptType type;
    public PromptUserData userData;

    /**
     * Runs the superclass no-arg constructor implicitly; only the two own fields depend on
     * isAlloc, and with false both stay null.
     */
    public SubPromptButton(boolean isAlloc) {
        if (isAlloc) {
            // SubPromptType declares None first, so this defaults to None.
            type = SubPromptType.values()[0];
            userData = new PromptUserData();
        }
    }

    public SubPromptButton() {
        this(true);
    }

    public SubPromptButton(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        type = (SubPromptType) in.readValue(classLoader);
        userData = (PromptUserData) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        SubPromptButton that = (SubPromptButton)obj;
        return super.equals(that)
                && Objects.equals(this.type, that.type)
                && Objects.equals(this.userData, that.userData);
    }

    @Override
    public int hashCode() {
        // Starts from super.hashCode() rather than 217, so superclass state shapes the result.
        return (super.hashCode() * 31
                + Objects.hash(type)) * 31
                + Objects.hash(userData);
    }

    @Override
    public String toString() {
        return String.format("SubPromptButton{type=%s}", LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(type);
        dest.writeValue(userData);
    }

    public static final Creator<SubPromptButton> CREATOR = new Creator<SubPromptButton>() {
        @Override
        public SubPromptButton createFromParcel(Parcel in) {
            return new SubPromptButton(in);
        }

        @Override
        public SubPromptButton[] newArray(int size) {
            return new SubPromptButton[size];
        }
    };
}
