package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Encapsulates the context menu that acts on the blank area in a conversation list.
 */
public class BlankAreaContextMenu implements Parcelable
{
    /**
     * With false, items stays null. equals, hashCode and writeToParcel accept that.
     */
    public BlankAreaContextMenu(boolean withDefaults)
    {
        if (withDefaults)
        {
            items = new ArrayList<>(0);
        }
    }

    public BlankAreaContextMenu()
    {
        this(true);
    }

    /**
     * Items displayed in the context menu.
     */
    public List<BlankAreaContextMenuItem> items;

    /**
     * Compares {@code this} object to the specified object for equality. Returns {@code true} if and only if
     * the argument is not {@code null} and information about the specified object equals information about
     * {@code this} object. Ignores superclass information.
     *
     * @param obj The reference object with which to compare.
     *
     * @return {@code true} if {@code this} object has the same information as the specified object, otherwise {@code false}.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }

        BlankAreaContextMenu other = (BlankAreaContextMenu)obj;
        // List equality is element by element in order, so reordered items are not equal.
        return Objects.equals(items, other.items);
    }

    /**
     * Returns a hash code for {@code this} object based on its information. Ignores superclass information.
     *
     * @return A hash code for {@code this} object based on its information.
     */
    @Override
    public int hashCode()
    {
        // An empty list gives 31 * 7 + (31 + 1) = 249. A null list gives 31 * 7 + 31 = 248.
        int result = 7;
        result = 31 * result + Objects.hash(items);
        return result;
    }

    /**
     * Returns a {@code String} representation of {@code this} object.
     *
     * @return A {@code String} representation of {@code this} object.
     */
    @Override
    public String toString()
    {
        return String.format("BlankAreaContextMenu{items=%s}", LogHelper.debugStringValue("items", items));
    }

    /**
     * Describes the kinds of special objects contained in {@code this} Parcelable instance's marshaled representation.
     *
     * @return Bitwise, OR-ed integers that describe the special object types contained within {@code this} object's Parcelable representation.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Flattens {@code this} object in to a Parcel.
     *
     * @param dest
     *      Parcel in which {@code this} object is written.
     * @param flags
     *      Additional flags about how the object should be written. May be 0 or {@code Parcelable.PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The list is written with each element passed through writeValue, so every
        // BlankAreaContextMenuItem is parcelled by its own writeToParcel.
        dest.writeValue(this.items);
    }

    /**
     * Constructor
     *
     * @param in
     *      Parcel that contains {@code this} object's information.
     */
    public BlankAreaContextMenu(Parcel in)
    {
        // The loader is needed to find BlankAreaContextMenuItem.CREATOR for the elements. The cast
        // is unchecked, and a null list reads back as null.
        this.items = (List<BlankAreaContextMenuItem>)in.readValue(getClass().getClassLoader());
    }

    /**
     * Creator
     */
    public static final Parcelable.Creator<BlankAreaContextMenu> CREATOR = new Parcelable.Creator<BlankAreaContextMenu>()
    {
        // Parcel locates this field by the exact name CREATOR.
        @Override
        public BlankAreaContextMenu createFromParcel(Parcel source)
        {
            return new BlankAreaContextMenu(source);
        }

        @Override
        public BlankAreaContextMenu[] newArray(int size)
        {
            return new BlankAreaContextMenu[size];
        }
    };

}
