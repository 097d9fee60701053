/*
 * Gathers a meeting-move setting: visibility, a title and caption, a list of MoveMeetingOption
 * choices and the selected MoveMeetingOptionType. It travels across Android Parcels as five values
 * in one fixed order, with the option list written through writeValue, which parcels each element
 * in turn. Nothing in this class keeps selected in step with the options' own isSelected flags.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;

public class MoveMeetingSetting implements Parcelable {
    public boolean isVisible = false;
    public String title = "";
    public String caption = "";
    public List<MoveMeetingOption> options;
    public MoveMeetingOptionType selected;

    public MoveMeetingSetting(boolean isNew) {
        if (isNew) {
            this.title = "";
            this.caption = "";
            // A list with capacity zero gives new settings a non-null, mutable options list; with
            // isNew false, options and selected stay null.
            this.options = new ArrayList<MoveMeetingOption>(0);
            this.selected = MoveMeetingOptionType.values()[0];
        }
    }

    public MoveMeetingSetting() {
        this(true);
    }

    public MoveMeetingSetting(Parcel source) {
        final ClassLoader loader = getClass().getClassLoader();
        this.isVisible = (Boolean) source.readValue(loader);
        this.title = (String) source.readValue(loader);
        this.caption = (String) source.readValue(loader);
        // readValue returns a new ArrayList whose elements are built through
        // MoveMeetingOption.CREATOR; the cast to List<MoveMeetingOption> is unchecked.
        this.options = (List<MoveMeetingOption>) source.readValue(loader);
        this.selected = (MoveMeetingOptionType) source.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final MoveMeetingSetting that = (MoveMeetingSetting) o;
        // List equality is element-wise and order-sensitive, so the same options in a different
        // order make two settings unequal.
        return java.util.Objects.equals(this.isVisible, that.isVisible)
                && java.util.Objects.equals(this.title, that.title)
                && java.util.Objects.equals(this.caption, that.caption)
                && java.util.Objects.equals(this.options, that.options)
                && java.util.Objects.equals(this.selected, that.selected);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + java.util.Objects.hash(isVisible);
        result = 31 * result + java.util.Objects.hash(title);
        result = 31 * result + java.util.Objects.hash(caption);
        // Objects.hash on the list folds in List.hashCode, which depends on each option's hashCode
        // and on their order.
        result = 31 * result + java.util.Objects.hash(options);
        result = 31 * result + java.util.Objects.hash(selected);
        return result;
    }

    @Override
    public String toString() {
        return String.format("MoveMeetingSetting{isVisible=%s}",
                LogHelper.debugStringValue("isVisible", isVisible));
    }

    public static final Parcelable.Creator<MoveMeetingSetting> CREATOR = new Parcelable.Creator<MoveMeetingSetting>() {
        @Override
        public MoveMeetingSetting createFromParcel(Parcel source) { return new MoveMeetingSetting(source); }

        @Override
        public MoveMeetingSetting[] newArray(int size) { return new MoveMeetingSetting[size]; }
    };
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isVisible);
        dest.writeValue(this.title);
        dest.writeValue(this.caption);
        dest.writeValue(this.options);
        dest.writeValue(this.selected);
    }
}
