/*
 * A Parcelable bundle of a header string and a list of MobileTabItem values. writeToParcel hands
 * the list to Parcel.writeValue, which writes each element in turn. The Parcel constructor reads
 * the header and then the list back in that order. equals goes through List.equals, so both
 * element order and element equality matter.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.List;
import java.util.Objects;

public class DefaultTabPreferences implements Parcelable {
    @NonNull
    public String header = "";
    @NonNull
    public List<MobileTabItem> tabItems;

    /**
     * Only the true branch assigns tabItems. With false, the field stays null until the caller
     * assigns it.
     */
    public DefaultTabPreferences(boolean setDefaultValues) {
        if (setDefaultValues) {
            header = "";
            tabItems = ModelConstants.EMPTY_LIST;
        }
    }

    public DefaultTabPreferences() {
        this(true);
    }

    public DefaultTabPreferences(@NonNull Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        header = (String) in.readValue(cl);
        // This unchecked cast relies on the slot holding a list written by writeToParcel, and
        // element types are not checked here.
        tabItems = (List<MobileTabItem>) in.readValue(cl);
    }

    public static final Creator<DefaultTabPreferences> CREATOR = new Creator<DefaultTabPreferences>() {
        @NonNull
        @Override
        public DefaultTabPreferences createFromParcel(@NonNull Parcel in) {
            return new DefaultTabPreferences(in);
        }

        @NonNull
        @Override
        public DefaultTabPreferences[] newArray(int size) {
            return new DefaultTabPreferences[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeValue(header);
        // Every element must be a type that Parcel.writeValue can write, or this call throws at
        // runtime.
        out.writeValue(tabItems);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DefaultTabPreferences toCompare = (DefaultTabPreferences) o;
        return  Objects.equals(header, toCompare.header) &&
                Objects.equals(tabItems, toCompare.tabItems);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(header);
        // Objects.hash on the list folds in List.hashCode, so two lists with the same elements in
        // a different order usually hash differently.
        result = 31 * result + Objects.hash(tabItems);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the header is printed, and the tab items are left out.
        return String.format("DefaultTabPreferences{header=%s}",
                              LogHelper.debugStringValue("header", header)
        );
    }
}
