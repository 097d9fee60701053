/*
 * Carries one filter entry as a Parcelable: its type, filter string, unread count and a discovery
 * label. writeToParcel and the Parcel constructor share the field order unreadCount, filterType,
 * filterString, discoveryLabel. equals and hashCode cover all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FilteredItem implements Parcelable {
    /**
     * unreadCount and filterString are set whatever the flag. Only with defaults true does
     * filterType become All, the first FilterType constant, and discoveryLabel a new Label;
     * otherwise both stay null.
     */
    public FilteredItem(boolean defaults) {
        this.unreadCount = 0;
        this.filterString = "";

        if (defaults) {
            filterType = FilterType.values()[0];
            filterString = "";
            discoveryLabel = new Label();
        }
    }

    public FilteredItem() {
        this(true);
    }

    public FilteredItem(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // writeValue boxed the long as a Long, so the cast unboxes it. This first read must match
        // the first write.
        unreadCount = (long) in.readValue(classLoader);
        filterType = (FilterType) in.readValue(classLoader);
        filterString = (String) in.readValue(classLoader);
        discoveryLabel = (Label) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FilteredItem that = (FilteredItem) o;
        return  Objects.equals(unreadCount, that.unreadCount) &&
                Objects.equals(filterType, that.filterType) &&
                Objects.equals(filterString, that.filterString) &&
                Objects.equals(discoveryLabel, that.discoveryLabel);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash on the boxed long gives 31 plus Long.hashCode, so a count of 0 adds 31
        // here.
        result = result * 31 + Objects.hash(unreadCount);
        result = result * 31 + Objects.hash(filterType);
        result = result * 31 + Objects.hash(filterString);
        result = result * 31 + Objects.hash(discoveryLabel);
        return result;
    }

    @Override
    public String toString() {
        return String.format("FilteredItem{" +
                "unreadCount=%s" +
                "}",
                LogHelper.debugStringValue("unreadCount", unreadCount));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(unreadCount);
        dest.writeValue(filterType);
        dest.writeValue(filterString);
        dest.writeValue(discoveryLabel);
    }

    /**
     * Android finds this static field to rebuild instances. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Creator<FilteredItem> CREATOR = new Creator<FilteredItem>() {
        @Override
        public FilteredItem createFromParcel(Parcel in) {
            return new FilteredItem(in);
        }

        @Override
        public FilteredItem[] newArray(int size) {
            return new FilteredItem[size];
        }
    };
    public long unreadCount = 0;
    public FilterType filterType;
    public String filterString = "";
    public Label discoveryLabel;
}
