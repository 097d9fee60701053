/*
 * Holds one toggleable option in a filter list, made of an option type, a title and an on/off
 * flag, and carries it across Parcel boundaries. The default constructor uses the first option
 * type and an empty title. isOn starts false in every constructor except the Parcel one, which
 * reads it back.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FilterListOptionItem implements Parcelable {

    public FilterOptionType type;

    public String title = "";

    public boolean isOn = false;

    public FilterListOptionItem(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        type = (FilterOptionType) in.readValue(cl);
        title = (String) in.readValue(cl);
        // isOn was boxed by writeValue, so the cast unboxes a non-null Boolean; reading out of
        // order would throw ClassCastException.
        isOn = (Boolean) in.readValue(cl);
    }

    public FilterListOptionItem(final boolean initialized) {
        if( initialized ) {
            // values()[0] is ShowSections, so reordering FilterOptionType changes the default
            // option.
            type = FilterOptionType.values()[0];
            title = "";
        }
    }

    public FilterListOptionItem() {
        this(true);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        final FilterListOptionItem that = (FilterListOptionItem) o;
        return Objects.equals(type, that.type) &&
                Objects.equals(title, that.title) &&
                Objects.equals(isOn, that.isOn);
    }

    @Override
    public int hashCode() {
        // With type and title null and isOn false, the fold runs 7, then 248, then 7719, then 31 *
        // 7719 + Objects.hash(false) = 239289 + 1268 = 240557.
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(isOn);
        return result;
    }

    @Override
    public String toString() {
        return String.format("FilterListOptionItem{type=%s}", LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(title);
        dest.writeValue(isOn);
    }

    public static final Creator<FilterListOptionItem> CREATOR = new Creator<FilterListOptionItem>() {
        @Override
        public FilterListOptionItem createFromParcel(Parcel in) {
            return new FilterListOptionItem(in);
        }

        @Override
        public FilterListOptionItem[] newArray(int size) {
            return new FilterListOptionItem[size];
        }
    };
}
