/*
 * Holds a time zone settings section: a title, a subheader, a ButtonWithCaption for the checkbox,
 * a LocalTimeZoneSettingItem with the choices, and a hidden flag. It is parcelled by writing the
 * five fields in order and reading them back in that same order in the Parcel constructor. equals
 * and hashCode use all five fields, while toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LocalTimeZoneSetting implements Parcelable {
    public String title = "";
    public String subheader = "";
    public ButtonWithCaption setTimeLocallyCheckbox;
    public LocalTimeZoneSettingItem timeZoneSettingItem;
    /**
     * Defaults to true on the non-Parcel paths; the Parcel constructor replaces it with the stored
     * value.
     */
    public boolean isHidden = true;

    public LocalTimeZoneSetting() {
        this(true);
    }

    /**
     * With t true, the strings are set to empty and both nested objects are built with their
     * default constructors; with t false those two stay null, and isHidden is true either way.
     */
    public LocalTimeZoneSetting(boolean t) {
        if (t) {
            title = "";
            subheader = "";
            setTimeLocallyCheckbox = new ButtonWithCaption();
            timeZoneSettingItem = new LocalTimeZoneSettingItem();
        }
    }

    public LocalTimeZoneSetting(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        title = (String) in.readValue(cl);
        subheader = (String) in.readValue(cl);
        setTimeLocallyCheckbox = (ButtonWithCaption) in.readValue(cl);
        // The class loader given to readValue lets it find the nested model types from this
        // package.
        timeZoneSettingItem = (LocalTimeZoneSettingItem) in.readValue(cl);
        // The flag was written boxed, so this cast unboxes it; it is the last slot, matching
        // writeToParcel.
        isHidden = (boolean) in.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        LocalTimeZoneSetting that = (LocalTimeZoneSetting) o;
        return Objects.equals(title, that.title)
                && Objects.equals(subheader, that.subheader)
                && Objects.equals(setTimeLocallyCheckbox, that.setTimeLocallyCheckbox)
                && Objects.equals(timeZoneSettingItem, that.timeZoneSettingItem)
                && Objects.equals(isHidden, that.isHidden) ? true : false;
    }

    @Override
    public int hashCode() {
        // Seeds with 7, then applies 31 * result + Objects.hash(field) per field; an empty title
        // gives 31 * 7 + 31 = 248 after the first step.
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(subheader);
        result = 31 * result + Objects.hash(setTimeLocallyCheckbox);
        result = 31 * result + Objects.hash(timeZoneSettingItem);
        result = 31 * result + Objects.hash(isHidden);
        return result;
    }

    @Override
    public String toString() {
        return String.format("LocalTimeZoneSetting{title=%s}", LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same slot order the Parcel constructor reads: title, subheader, checkbox, item, flag.
        dest.writeValue(title);
        dest.writeValue(subheader);
        dest.writeValue(setTimeLocallyCheckbox);
        dest.writeValue(timeZoneSettingItem);
        dest.writeValue(isHidden);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<LocalTimeZoneSetting> CREATOR = new Parcelable.Creator<LocalTimeZoneSetting>() {
        @Override
        public LocalTimeZoneSetting createFromParcel(Parcel in) {
            return new LocalTimeZoneSetting(in);
        }

        @Override
        public LocalTimeZoneSetting[] newArray(int size) {
            return new LocalTimeZoneSetting[size];
        }
    };
}
