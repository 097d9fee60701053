/*
 * Wraps the list of items that may appear in a call control menu. The list can be empty, null, or
 * rebuilt from a Parcel. Equality, hashing and parceling each work only on that one list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * List of the items that are potentially visible within call control's menu.
 */
public class CallControlMenu implements Parcelable {

    /**
     * List of the CallControlMenuItems
     */
    public List<CallControlMenuItem> items;

    public CallControlMenu() {
        this(true);
    }

    /**
     * Passing false leaves items null, and a null list is written, compared and hashed as null.
     */
    public CallControlMenu(boolean initialize) {
        if (initialize) {
            items = new ArrayList<>(0);
        }
    }

    /**
     * Reads the one value that writeToParcel writes, using this class's loader so that the menu
     * items inside can be rebuilt.
     */
    public CallControlMenu(Parcel in) {
        items = (List<CallControlMenuItem>)in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CallControlMenu other = (CallControlMenu)o;
        boolean isEqual = Objects.equals(items, other.items);

        return isEqual;
    }

    @Override
    public int hashCode() {
        // An empty list has hash 1, so Objects.hash gives 32 and the result is 31 × 7 + 32 = 249;
        // a null list gives 31 × 7 + 31 = 248.
        int hash = 7;
        hash = 31 * hash + Objects.hash(items);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("CallControlMenu{items=%s}", LogHelper.debugStringValue("items", items));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written as one value, so its length and every element go into the parcel
        // together.
        dest.writeValue(items);
    }

    public static final Creator<CallControlMenu> CREATOR = new Creator<CallControlMenu>() {
        @Override
        public CallControlMenu createFromParcel(Parcel in) {
            return new CallControlMenu(in);
        }

        @Override
        public CallControlMenu[] newArray(int size) {
            return new CallControlMenu[size];
        }
    };
}
