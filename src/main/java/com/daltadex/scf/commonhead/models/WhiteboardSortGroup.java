/*
 * A mutable value holder pairing a header string with an ordered list of WhiteboardSortItem
 * entries, comparable by value and passable through Android Parcels. The list is written and read
 * as one value, so each entry travels as a nested Parcelable.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WhiteboardSortGroup implements Parcelable {
    // header
    public String header = "";
    // items
    public List<WhiteboardSortItem> items;

    // MARK: - Initializers
    public WhiteboardSortGroup() {
        this(true);
    }

    /**
     * With initialize false, items stays null while header keeps "".
     */
    public WhiteboardSortGroup(boolean initialize) {
        if (initialize) {
            header = "";
            // Starts with capacity zero, and the list grows on the first add.
            items = new ArrayList<>(0);
        }
    }

    // MARK: - Equatable
    public boolean equals(Object that) {
        if (this == that) return true;
        if (that == null || getClass() != that.getClass()) return false;
        WhiteboardSortGroup it = (WhiteboardSortGroup) that;
        // List.equals compares element by element in order, so the same items in a different order
        // are unequal, and the hash differs too.
        return
                Objects.equals(header, it.header)
                        && Objects.equals(items, it.items);
    }

    // MARK: - Hashable
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(header);
        hashCode = 31 * hashCode + Objects.hash(items);
        return hashCode;
    }

    // MARK: - CustomStringConvertible
    public String toString() {
        return String.format("WhiteboardSortGroup{header=%s}", LogHelper.debugStringValue("header", header));
    }

    // MARK: - Parcelable
    public WhiteboardSortGroup(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        header = (String) in.readValue(cl);
        // readValue rebuilds a new ArrayList and restores each element through
        // WhiteboardSortItem.CREATOR. The cast is unchecked, and a null list round-trips as null.
        items = (List<WhiteboardSortItem>) in.readValue(cl);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(header);
        // writeValue writes the list's size and then each element as a tagged value, so every
        // entry must be a type Parcel can write.
        dest.writeValue(items);
    }

    public static final Creator<WhiteboardSortGroup> CREATOR = new Creator<WhiteboardSortGroup>() {
        public WhiteboardSortGroup createFromParcel(Parcel in) {
            return new WhiteboardSortGroup(in);
        }

        public WhiteboardSortGroup[] newArray(int size) {
            return new WhiteboardSortGroup[size];
        }
    };
}
