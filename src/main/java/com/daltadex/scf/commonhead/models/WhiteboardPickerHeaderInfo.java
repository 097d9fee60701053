/*
 * Holds a list of tabs and a sort menu for a whiteboard picker header and moves them through
 * Android Parcels in a fixed order. equals and hashCode use both fields; toString uses only the
 * tab list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WhiteboardPickerHeaderInfo implements Parcelable {
    //
    // Fields
    //
    public List<WhiteboardTab> tabButtons;
    public WhiteboardSortMenu sortMenu;

    public WhiteboardPickerHeaderInfo(Parcel inParcel) {
        ClassLoader classLoader = getClass().getClassLoader();

        // The generic cast on the list is unchecked. A null list that was written reads back as
        // null.
        this.tabButtons = (List<WhiteboardTab>) inParcel.readValue(classLoader);
        this.sortMenu = (WhiteboardSortMenu) inParcel.readValue(classLoader);
    }

    //
    // Constructors
    //
    public WhiteboardPickerHeaderInfo(boolean empty) {
        // With empty true the header gets an empty list and a default sort menu; with false both
        // fields stay null.
        if (empty) {
            this.tabButtons = new ArrayList<>(0);
            this.sortMenu = new WhiteboardSortMenu();
        }
    }

    public WhiteboardPickerHeaderInfo() {
        this(true);
    }

    //
    // Overrides / Interface method implements
    //
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        WhiteboardPickerHeaderInfo other = (WhiteboardPickerHeaderInfo) obj;
        // Lists compare by size and element order, so the same tabs in a different order are not
        // equal.
        return Objects.equals(this.tabButtons, other.tabButtons)
                && Objects.equals(this.sortMenu, other.sortMenu);
    }

    @Override
    public int hashCode() {
        int hash = 7;

        hash = 31 * hash + Objects.hash(this.tabButtons);
        hash = 31 * hash + Objects.hash(this.sortMenu);

        return hash;
    }

    @Override
    public String toString() {
        return String.format(
                "WhiteboardPickerHeaderInfo{tabButtons=%s}",
                LogHelper.debugStringValue("tabButtons", this.tabButtons)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel outParcel, int flags) {
        // The Parcel constructor reads tabButtons first and sortMenu second, so this order must
        // stay as it is.
        outParcel.writeValue(this.tabButtons);
        outParcel.writeValue(this.sortMenu);
    }

    public static final Creator<WhiteboardPickerHeaderInfo> CREATOR = new Creator<WhiteboardPickerHeaderInfo>() {
        @Override
        public WhiteboardPickerHeaderInfo createFromParcel(Parcel in) {
            return new WhiteboardPickerHeaderInfo(in);
        }

        @Override
        public WhiteboardPickerHeaderInfo[] newArray(int size) {
            return new WhiteboardPickerHeaderInfo[size];
        }
    };
}
