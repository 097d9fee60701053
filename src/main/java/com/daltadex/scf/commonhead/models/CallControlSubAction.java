/*
 * Pairs a button control type with an enabled flag as an Android Parcelable. It is rebuilt from a
 * Parcel in the same two-field order that writeToParcel uses. equals and hashCode cover both
 * fields, while toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallControlSubAction implements Parcelable {
    public ButtonControlType buttonControlType;
    public boolean isEnabled = false;

    public CallControlSubAction() {
        this(true);
    }

    /**
     * With setDefaults true, the type becomes ButtonControlType's first constant; with false it
     * stays null. Under either path isEnabled is false until set.
     */
    public CallControlSubAction(boolean setDefaults) {
        if (setDefaults) {
            this.buttonControlType = ButtonControlType.values()[0];
        }
    }

    /**
     * Reads the type and then the flag, matching writeToParcel; the flag's slot must hold a
     * non-null Boolean for the unboxing cast.
     */
    public CallControlSubAction(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.buttonControlType = (ButtonControlType) in.readValue(classLoader);
        this.isEnabled = (Boolean) in.readValue(classLoader);
    }

    public static final Creator<CallControlSubAction> CREATOR = new Creator<CallControlSubAction>() {
        @Override
        public CallControlSubAction createFromParcel(Parcel in) {
            return new CallControlSubAction(in);
        }

        @Override
        public CallControlSubAction[] newArray(int size) {
            return new CallControlSubAction[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CallControlSubAction that = (CallControlSubAction) o;
        return (Objects.equals(this.buttonControlType, that.buttonControlType) &&
                Objects.equals(this.isEnabled, that.isEnabled));
    }

    /**
     * Worked example with a null type and isEnabled false: 31*7 + 31 = 248, then 31*248 + 31 +
     * 1237 = 8956.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.buttonControlType);
        result = 31 * result + Objects.hash(this.isEnabled);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "CallControlSubAction{" +
                "buttonControlType=%s" +
            "}",
            LogHelper.debugStringValue("buttonControlType", this.buttonControlType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.buttonControlType);
        dest.writeValue(this.isEnabled);
    }
}
