/*
 * Holds a duration preset choice together with its text, and carries the pair through Android
 * Parcels. One constructor fills defaults and the other leaves a bare shell. equals and hashCode
 * compare both fields. writeToParcel and the Parcel constructor must keep the same field order,
 * option then text, because readValue hands back values in the order they were written.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CustomStatusDurationPresetItem implements Parcelable {

    public CustomStatusDurationPreset option;

    public String text = "";

    public CustomStatusDurationPresetItem() {
        this(true);
    }

    /**
     * With defaults false, option stays null while text keeps its "" initializer. With true,
     * option gets the first declared CustomStatusDurationPreset constant.
     */
    public CustomStatusDurationPresetItem(boolean defaults) {
        if (defaults) {
            this.option = CustomStatusDurationPreset.values()[0];
            this.text = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CustomStatusDurationPresetItem obj = (CustomStatusDurationPresetItem) o;
        return Objects.equals(this.option, obj.option) &&
                Objects.equals(this.text, obj.text);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash with one argument gives 31 plus the value's hash, or 31 alone for null. For
        // example, option null and text "" give 31*7+31=248, then 31*248+31=7719.
        result = 31 * result + Objects.hash(option);
        result = 31 * result + Objects.hash(text);
        return result;
    }

    @Override
    public String toString() {
        return String.format("CustomStatusDurationPresetItem{option=%s}",
                LogHelper.debugStringValue("option", this.option));
    }

    public CustomStatusDurationPresetItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // A cast throws ClassCastException if the parcel's values come in any order other than the
        // one writeToParcel used.
        this.option = (CustomStatusDurationPreset) in.readValue(loader);
        this.text = (String) in.readValue(loader);
    }

    public static final Creator<CustomStatusDurationPresetItem> CREATOR = new Creator<CustomStatusDurationPresetItem>() {
        @Override
        public CustomStatusDurationPresetItem createFromParcel(Parcel source) {
            return new CustomStatusDurationPresetItem(source);
        }

        @Override
        public CustomStatusDurationPresetItem[] newArray(int size) {
            return new CustomStatusDurationPresetItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.option);
        dest.writeValue(this.text);
    }
}
