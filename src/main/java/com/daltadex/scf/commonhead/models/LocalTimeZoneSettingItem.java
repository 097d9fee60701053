/*
 * Holds a display name, the selected TimezoneItem and the list of TimezoneItem choices, and moves
 * between components as a Parcelable. writeToParcel writes the three fields and the Parcel
 * constructor reads them back in the same order. equals and hashCode cover all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LocalTimeZoneSettingItem implements Parcelable {
    public String displayName = "";
    public TimezoneItem selectedTimeZone;
    public List<TimezoneItem> timeZoneItems;

    public LocalTimeZoneSettingItem() {
        this(true);
    }

    /**
     * True gives an empty name, a new TimezoneItem as the selection and an empty list; false
     * leaves the selection and the list null, and the selection is held apart from the list rather
     * than taken from it.
     */
    public LocalTimeZoneSettingItem(boolean t) {
        if (t) {
            displayName = "";
            selectedTimeZone = new TimezoneItem();
            timeZoneItems = new ArrayList<TimezoneItem>(0);
        }
    }

    public LocalTimeZoneSettingItem(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        displayName = (String) in.readValue(cl);
        selectedTimeZone = (TimezoneItem) in.readValue(cl);
        // The unchecked cast trusts that the list slot holds TimezoneItem elements, which
        // readValue rebuilds with this class's loader.
        timeZoneItems = (List<TimezoneItem>) in.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        LocalTimeZoneSettingItem that = (LocalTimeZoneSettingItem) o;
        // The lists compare element by element in order, so the same zones in another order make
        // two objects unequal.
        return Objects.equals(displayName, that.displayName)
                && Objects.equals(selectedTimeZone, that.selectedTimeZone)
                && Objects.equals(timeZoneItems, that.timeZoneItems) ? true : false;
    }

    @Override
    public int hashCode() {
        int result = 7;
        // With an empty name, Objects.hash gives 31, so result becomes 31 * 7 + 31 = 248 after
        // this step.
        result = 31 * result + Objects.hash(displayName);
        result = 31 * result + Objects.hash(selectedTimeZone);
        result = 31 * result + Objects.hash(timeZoneItems);
        return result;
    }

    @Override
    public String toString() {
        return String.format("LocalTimeZoneSettingItem{displayName=%s}", LogHelper.debugStringValue("displayName", displayName));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(displayName);
        dest.writeValue(selectedTimeZone);
        dest.writeValue(timeZoneItems);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<LocalTimeZoneSettingItem> CREATOR = new Parcelable.Creator<LocalTimeZoneSettingItem>() {
        @Override
        public LocalTimeZoneSettingItem createFromParcel(Parcel in) {
            return new LocalTimeZoneSettingItem(in);
        }

        @Override
        public LocalTimeZoneSettingItem[] newArray(int size) {
            return new LocalTimeZoneSettingItem[size];
        }
    };
}
