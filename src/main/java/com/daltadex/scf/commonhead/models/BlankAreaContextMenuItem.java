package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Encapsulates the context menu items that act on the blank area in a conversation list.
 */
public class BlankAreaContextMenuItem implements Parcelable
{
    /**
     * With false, itemType stays null. text keeps the empty string from its initializer.
     */
    public BlankAreaContextMenuItem(boolean withDefaults)
    {
        if (withDefaults)
        {
            // values()[0] is AddContact. Reordering BlankAreaContextMenuItemType changes this
            // default.
            itemType = BlankAreaContextMenuItemType.values()[0];
            text = "";
        }
    }

    public BlankAreaContextMenuItem()
    {
        this(true);
    }

    /**
     * The type of context menu item.
     */
    public BlankAreaContextMenuItemType itemType;

    /**
     * Text label
     */
    public String text = "";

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

        BlankAreaContextMenuItem other = (BlankAreaContextMenuItem)obj;
        // Both the type and the label must match, so two items of the same type with different
        // text differ.
        return Objects.equals(itemType, other.itemType) &&
                Objects.equals(text, other.text);
    }

    /**
     * Returns a hash code for {@code this} object based on its information. Ignores superclass information.
     *
     * @return A hash code for {@code this} object based on its information.
     */
    @Override
    public int hashCode()
    {
        // A null itemType contributes 31 here, giving 31 * 7 + 31 = 248 after the first step.
        int result = 7;
        result = 31 * result + Objects.hash(itemType);
        result = 31 * result + Objects.hash(text);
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
        // Only itemType is formatted. The text label is left out.
        return String.format("BlankAreaContextMenuItem{itemType=%s}", LogHelper.debugStringValue("itemType", itemType));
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
        // The Parcel constructor reads these two values back in this same order.
        dest.writeValue(this.itemType);
        dest.writeValue(this.text);
    }

    /**
     * Constructor
     *
     * @param in
     *      Parcel that contains {@code this} object's information.
     */
    public BlankAreaContextMenuItem(Parcel in)
    {
        // The loader lets readValue resolve the BlankAreaContextMenuItemType enum class.
        ClassLoader cl = getClass().getClassLoader();
        this.itemType = (BlankAreaContextMenuItemType)in.readValue(cl);
        this.text = (String)in.readValue(cl);
    }

    /**
     * Creator
     */
    public static final Parcelable.Creator<BlankAreaContextMenuItem> CREATOR = new Parcelable.Creator<BlankAreaContextMenuItem>()
    {
        // Parcel locates this field by the exact name CREATOR.
        @Override
        public BlankAreaContextMenuItem createFromParcel(Parcel source)
        {
            return new BlankAreaContextMenuItem(source);
        }

        @Override
        public BlankAreaContextMenuItem[] newArray(int size)
        {
            return new BlankAreaContextMenuItem[size];
        }
    };
}
