/*
 * Adds a CallPullAction choice on top of AccessibleButton's data and carries both through a
 * Parcel. The parent's state is handled first: the Parcel constructor and writeToParcel call super
 * before touching action, and equals and hashCode likewise build on the parent's result.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ActiveCallPullRadioButton extends AccessibleButton implements Parcelable {

    public CallPullAction action;

    @SuppressWarnings("CopyConstructorMissesField")
    public ActiveCallPullRadioButton(Parcel in) {
        // super(in) consumes the parent's values from the Parcel, so action must be read only
        // after it, mirroring writeToParcel.
        super(in);
        action = (CallPullAction) in.readValue(getClass().getClassLoader());
    }

    public ActiveCallPullRadioButton(
            boolean setDefaults) {
        if (setDefaults) {
            // The parent's no-argument constructor runs implicitly first. With true, action
            // becomes CallPullAction's first declared constant; with false, it stays null.
            this.action = CallPullAction.values()[0];
        }
    }

    public ActiveCallPullRadioButton() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ActiveCallPullRadioButton that = (ActiveCallPullRadioButton) o;

        // Buttons that differ only in inherited fields are unequal here through super.equals, and
        // they hash differently through super.hashCode.
        return super.equals(that) &&
                Objects.equals(this.action, that.action);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(this.action);
        return result;
    }

    @Override
    public String toString() {
        return String.format("ActiveCallPullRadioButton{" +
                        "action=%s" +
                        "}",
                LogHelper.debugStringValue("action", this.action));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(action);
    }

    public static final Creator<ActiveCallPullRadioButton> CREATOR = new Creator<ActiveCallPullRadioButton>() {
        @Override
        public ActiveCallPullRadioButton createFromParcel(Parcel source) {
            return new ActiveCallPullRadioButton(source);
        }

        @Override
        public ActiveCallPullRadioButton[] newArray(int size) {
            return new ActiveCallPullRadioButton[size];
        }
    };
}
