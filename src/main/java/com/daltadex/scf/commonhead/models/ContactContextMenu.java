package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The ContactContextMenu class represents all contact context menu items.
 */
public class ContactContextMenu implements Parcelable {

    /**
     * The array of ContactContextMenuItem objects.
     */
    public List<ContactContextMenuItem> items;

    /**
     * Overrides Parcelable.describeContents method.
     *
     * @return 0 by default.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Implement equals method.
     *
     * @param obj The object to compare.
     *
     * @return true if all members of two ContactContextMenu objects are
     * equal, false otherwise.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ContactContextMenu that = (ContactContextMenu) obj;
        return Objects.equals(items, that.items);
    }

    /**
     * Implement hashCode method.
     *
     * @return The hash code value.
     */
    @Override
    public int hashCode() {
        int hashCode = 7;
        // With the default empty list: 31*7 = 217, the empty list hashes to 1 and Objects.hash
        // adds 31 to give 32, for a total of 249. A null list gives 248.
        hashCode = 31 * hashCode + Objects.hash(items);

        return hashCode;
    }

    @Override
    public String toString() {
        return String.format("ContactContextMenu{items=%s}",
                LogHelper.debugStringValue("items", items));
    }

    /**
     * Implement Parcelable.writeToParcel.
     *
     * @param dest A Parcel object.
     * @param flags Flags of parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written element by element, so each item must be a value Parcel can write.
        // The constructor reads it back as a list in the same order.
        dest.writeValue(items);
    }

    /**
     * Implement Parcelable.Creator.
     */
    public static final Parcelable.Creator<ContactContextMenu> CREATOR = new Parcelable.Creator<ContactContextMenu>() {
        @Override
        public ContactContextMenu createFromParcel(Parcel in) {
            return new ContactContextMenu(in);
        }

        @Override
        public ContactContextMenu[] newArray(int size) {
            return new ContactContextMenu[size];
        }
    };

    public ContactContextMenu(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Unchecked cast: the element types of the list are not checked here.
        items = (List<ContactContextMenuItem>) in.readValue(classLoader);
    }

    public ContactContextMenu() {
        this(true);
    }

    /**
     * With needInit false, items stays null, and equals, hashCode and the Parcel all carry that
     * null along.
     */
    public ContactContextMenu(boolean needInit) {
        if (needInit) {

            // Starts empty rather than null, with zero initial capacity.
            items = new ArrayList<ContactContextMenuItem>(0);
        }
    }
}
