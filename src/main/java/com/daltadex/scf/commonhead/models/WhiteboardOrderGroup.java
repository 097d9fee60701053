/*
 * Pairs a header string with a list of WhiteboardOrderItem entries and passes both through Android
 * Parcels, header first. Equality compares the header and then the list, element by element and in
 * order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WhiteboardOrderGroup implements Parcelable
{
    public String header;
    public List<WhiteboardOrderItem> items;

    public WhiteboardOrderGroup(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();

        this.header = (String)parcel.readValue(classLoader);
        // The cast is unchecked. The class loader lets the Parcel resolve WhiteboardOrderItem when
        // it rebuilds the list elements, and a null list comes back null.
        this.items = (List<WhiteboardOrderItem>)parcel.readValue(classLoader);
    }

    /**
     * header always starts empty. items becomes an empty ArrayList only when setDefaults is true;
     * otherwise it stays null.
     */
    public WhiteboardOrderGroup(boolean setDefaults) {
        this.header = "";

        if (setDefaults) {
            header = "";
            items = new ArrayList<>(0);
        }
    }

    public WhiteboardOrderGroup() {
        this(true);
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WhiteboardOrderGroup other = (WhiteboardOrderGroup)o;
        // Lists are equal only with the same size and pairwise-equal items in the same order, so
        // reordering items makes two groups unequal.
        return Objects.equals(header, other.header)
            && Objects.equals(items, other.items);
    }

    @Override
    public int hashCode() {
        int result = 7;

        result = 31 * result + Objects.hash(header);
        // The list hash combines every item's hashCode, so changing an item changes this group's
        // hash.
        result = 31 * result + Objects.hash(items);

        return result;
    }

    @Override
    public String toString() {
        return String.format("WhiteboardOrderGroup{header=%s}", LogHelper.debugStringValue("header", header));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(header);
        out.writeValue(items);
    }

    public static final Parcelable.Creator<WhiteboardOrderGroup> CREATOR = new Parcelable.Creator<WhiteboardOrderGroup>() {        
        @Override
        public WhiteboardOrderGroup createFromParcel(Parcel in) {
            return new WhiteboardOrderGroup(in);
        }

        @Override
        public WhiteboardOrderGroup[] newArray(int size) {
            return new WhiteboardOrderGroup[size];
        }        
    };
}
