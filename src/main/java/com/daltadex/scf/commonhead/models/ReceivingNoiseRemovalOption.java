/*
 * Describes one selectable receiving noise-removal option by its type, title, hint and selected
 * flag, and carries it across Android Parcels. The four values travel as boxed values in a single
 * fixed order that the Parcel constructor and writeToParcel share. equals and hashCode cover all
 * four fields, while toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ReceivingNoiseRemovalOption implements Parcelable {
    public ReceivingNoiseRemovalType type;
    public String title = "";
    public String hint = "";

    /**
     * Whether this option is selected
     */
    public boolean isSelected = false;

    /**
     * Construct an uninitialized ReceivingNoiseRemovalOption object
     */
    public ReceivingNoiseRemovalOption() {
        this(true);
    }

    public ReceivingNoiseRemovalOption(boolean ignored) {

        if (ignored) {
            // With true, type becomes Optimize, the first ReceivingNoiseRemovalType constant; with
            // false, type stays null and the strings stay at "".
            type = ReceivingNoiseRemovalType.values()[0];
            title = "";
            hint = "";
        }
    }

    public ReceivingNoiseRemovalOption(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        type = (ReceivingNoiseRemovalType) in.readValue(classLoader);
        title = (String) in.readValue(classLoader);
        hint = (String) in.readValue(classLoader);
        // isSelected always goes out as a boxed primitive, so the unboxing here does not meet
        // null.
        isSelected = (Boolean) in.readValue(classLoader);
    }

    public static final Creator<ReceivingNoiseRemovalOption> CREATOR
            = new Creator<ReceivingNoiseRemovalOption>() {
        public ReceivingNoiseRemovalOption createFromParcel(Parcel in) {
            return new ReceivingNoiseRemovalOption(in);
        }

        public ReceivingNoiseRemovalOption[] newArray(int size) {
            return new ReceivingNoiseRemovalOption[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay type, title, hint, isSelected to match the reads in the Parcel
        // constructor.
        dest.writeValue(type);
        dest.writeValue(title);
        dest.writeValue(hint);
        dest.writeValue(isSelected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass check, an instance of a subclass never compares equal to an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        ReceivingNoiseRemovalOption that = (ReceivingNoiseRemovalOption) o;
        return Objects.equals(type, that.type)
                && Objects.equals(title, that.title)
                && Objects.equals(hint, that.hint)
                && Objects.equals(isSelected, that.isSelected);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // A null type hashes as 0, so Objects.hash gives 31; starting from 7, this step yields
        // 31*7 + 31 = 248.
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(hint);
        result = 31 * result + Objects.hash(isSelected);
        return result;
    }

    @Override
    public String toString() {
        return String.format("ReceivingNoiseRemovalOption{" +
                "type=%s" + "}", LogHelper.debugStringValue("type", type));
    }
}
