package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The ContextMenu class represents all menu items in a context menu.
 */
public class ContextMenu implements Parcelable {

    /**
     * The array of ContextMenuItem objects.
     */
    public List<ContextMenuItem> items;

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
     * @return true if all members of two ContextMenu objects are equal,
     * false otherwise.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        // The getClass comparison means a subclass instance never equals a ContextMenu.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ContextMenu that = (ContextMenu) obj;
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
        // With the default empty list: 217 + (31 + 1) = 249. A null list gives 248.
        hashCode = 31 * hashCode + Objects.hash(items);

        return hashCode;
    }

    @Override
    public String toString() {
        return String.format("ContextMenu{items=%s}",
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
        // The list is written element by element, so each ContextMenuItem is written through its
        // own writeToParcel, sub-items included. The constructor reads the list back in the same
        // order.
        dest.writeValue(items);
    }

    /**
     * Implement Parcelable.Creator.
     */
    public static final Parcelable.Creator<ContextMenu> CREATOR = new Parcelable.Creator<ContextMenu>() {
        @Override
        public ContextMenu createFromParcel(Parcel in) {
            return new ContextMenu(in);
        }

        @Override
        public ContextMenu[] newArray(int size) {
            return new ContextMenu[size];
        }
    };

    public ContextMenu(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Unchecked cast: the element types of the list are not checked here.
        items = (List<ContextMenuItem>) in.readValue(classLoader);
    }

    public ContextMenu() {
        this(true);
    }

    /**
     * With needInit false, items stays null.
     */
    public ContextMenu(boolean needInit) {
        if (needInit) {

            items = new ArrayList<ContextMenuItem>(0);
        }
    }
}
