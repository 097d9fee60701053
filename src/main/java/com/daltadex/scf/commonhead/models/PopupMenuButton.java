package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A button with a popup menu.
 */
public class PopupMenuButton extends Button implements Parcelable {

    /**
     * The list of menu items
     */
    public List<MenuItem> menuItems;
    /**
     * The selected item
     */
    public MenuItem selectedItem;

    /**
     * The constructor with default values
     */
    public PopupMenuButton() {
        // Delegates with defaults on, so both fields start non-null: an empty list and a fresh
        // MenuItem.
        this(true);
    }

    /**
     * The constructor with an option to use default values
     */
    public PopupMenuButton(boolean useDefaultValues) {
        // With false, menuItems and selectedItem stay null; equals and hashCode accept null, and
        // writeToParcel passes the nulls through.
        if (useDefaultValues) {
            menuItems = new ArrayList<>(0);
            selectedItem = new MenuItem();
        }
    }

    /**
     * The constructor to populate the object from a parcel
     */
    public PopupMenuButton(Parcel in) {
        // Superclass fields are read first because writeToParcel writes them first; the two reads
        // below must keep the write order.
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        // The class loader lets readValue rebuild the MenuItem elements; the list comes back as a
        // raw, unchecked List.
        menuItems = (List) in.readValue(loader);
        selectedItem = (MenuItem) in.readValue(loader);
    }

    /**
     * Checks if the specified object is "equal to" this one
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PopupMenuButton that = (PopupMenuButton) o;
        return super.equals(that)
                && Objects.equals(menuItems, that.menuItems)
                && Objects.equals(selectedItem, that.selectedItem);
    }

    /**
     * Generates hash code
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Objects.hash of one value is 31 plus that value's hash, so a null field adds 31 here,
        // not 0.
        result = 31 * result + Objects.hash(menuItems);
        result = 31 * result + Objects.hash(selectedItem);
        return result;
    }

    /**
     * Generates a string representation
     */
    @Override
    public String toString() {
        // Only menuItems is printed; selectedItem and the Button fields are left out.
        return String.format("PopupMenuButton{" +
                "menuItems=%s" +
                "}", LogHelper.debugStringValue("menuItems", menuItems));
    }

    /** Parcelable interface */
    @Override
    public int describeContents() {
        return 0;
    }

    /** Parcelable interface */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeValue(menuItems);
        parcel.writeValue(selectedItem);
    }

    public static final Parcelable.Creator<PopupMenuButton> CREATOR = new Parcelable.Creator<PopupMenuButton>() {
        @Override
        public PopupMenuButton createFromParcel(Parcel in) {
            return new PopupMenuButton(in);
        }

        @Override
        public PopupMenuButton[] newArray(int size) {
            return new PopupMenuButton[size];
        }
    };
}
