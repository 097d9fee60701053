/*
 * Adds a title, a value, an item type and a selection flag to the fields inherited from Control,
 * and parcels them. Each constructor, writeToParcel, equals and hashCode first calls its Control
 * counterpart and then handles the four local fields. As a result the parcel holds Control's data
 * followed by these four values, and reading must consume them in that same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MenuItem extends Control implements Parcelable {

    public String title;

    public String value;

    public MenuItemType menuType;

    public boolean isSelected;

    public MenuItem() {
        this(true);
    }

    public MenuItem(boolean collectionItemsRequired) {
        super();
        title = "";
        value = "";
        if (collectionItemsRequired) {
            // values()[0] is Normal. With the flag false, menuType stays null.
            menuType = MenuItemType.values()[0];
        }
        isSelected = false;
    }

    public MenuItem(Parcel in) {
        // This must run before the reads below, because Control's values come first in the parcel.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        title = (String) in.readValue(classLoader);
        value = (String) in.readValue(classLoader);
        menuType = (MenuItemType) in.readValue(classLoader);
        isSelected = (Boolean) in.readValue(classLoader);
    }

    public static final Creator<MenuItem> CREATOR = new Creator<MenuItem>() {

        @Override
        public MenuItem createFromParcel(Parcel in) {
            return new MenuItem(in);
        }

        @Override
        public MenuItem[] newArray(int size) {
            return new MenuItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the superclass first matches the order in which the Parcel constructor reads the
        // values back.
        super.writeToParcel(dest, flags);
        dest.writeValue(title);
        dest.writeValue(value);
        dest.writeValue(menuType);
        dest.writeValue(isSelected);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MenuItem that = (MenuItem) obj;
        // Leaves the inherited fields to Control.equals, then compares the four local ones.
        return super.equals(obj) && Objects.equals(title, that.title) && Objects.equals(value, that.value) && Objects.equals(menuType, that.menuType) && Objects.equals(isSelected, that.isSelected);
    }

    @Override
    public int hashCode() {
        // Starts from Control's hash so the inherited fields also affect the result. For example,
        // isSelected true contributes Objects.hash(true) = 31 + 1231 = 1262 in its step.
        int res = super.hashCode();
        res = 31 * res + Objects.hash(title);
        res = 31 * res + Objects.hash(value);
        res = 31 * res + Objects.hash(menuType);
        res = 31 * res + Objects.hash(isSelected);
        return res;
    }

    @Override
    public String toString() {
        return String.format("MenuItem{title=%s}", LogHelper.debugStringValue("title", title));
    }

}
