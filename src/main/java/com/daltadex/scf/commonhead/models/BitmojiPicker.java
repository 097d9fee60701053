package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Contains information for the Bitmoji Picker.
 */
public class BitmojiPicker implements Parcelable
{
    /**
     * With false both lists stay null. equals, hashCode and writeToParcel all accept a null list.
     */
    public BitmojiPicker(boolean withDefaults)
    {
        if (withDefaults)
        {
            stickers = new ArrayList<>(0);
            availablePacks = new ArrayList<>(0);
        }
    }

    public BitmojiPicker()
    {
        this(true);
    }

    /**
     * Sticker files.
     */
    public List<BitmojiFile> stickers;

    /**
     * Available Packs.
     */
    public List<String> availablePacks;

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

        BitmojiPicker other = (BitmojiPicker)obj;
        // List equality compares elements pairwise in order, so the same stickers in a different
        // order are not equal.
        return Objects.equals(stickers, other.stickers) &&
                Objects.equals(availablePacks, other.availablePacks);
    }

    /**
     * Returns a hash code for {@code this} object based on its information. Ignores superclass information.
     *
     * @return A hash code for {@code this} object based on its information.
     */
    @Override
    public int hashCode()
    {
        // An empty list hashes to 1, so Objects.hash of it is 32. Two empty lists give 7, then 31
        // * 7 + 32 = 249, then 31 * 249 + 32 = 7751.
        int result = 7;
        result = 31 * result + Objects.hash(stickers);
        result = 31 * result + Objects.hash(availablePacks);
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
        // Only stickers is formatted. availablePacks is left out.
        return String.format("BitmojiPicker{stickers=%s}", LogHelper.debugStringValue("stickers", stickers));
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
        // Each list is written with its elements passed through writeValue. The order must match
        // the Parcel constructor.
        dest.writeValue(this.stickers);
        dest.writeValue(this.availablePacks);
    }

    /**
     * Constructor
     *
     * @param in
     *      Parcel that contains {@code this} object's information.
     */
    public BitmojiPicker(Parcel in)
    {
        // The class loader lets readValue find BitmojiFile.CREATOR for each sticker element.
        ClassLoader cl = getClass().getClassLoader();
        // This cast is unchecked and element types are not verified. A list written as null reads
        // back as null.
        this.stickers = (List<BitmojiFile>)in.readValue(cl);
        this.availablePacks = (List<String>)in.readValue(cl);
    }

    /**
     * Creator
     */
    public static final Parcelable.Creator<BitmojiPicker> CREATOR = new Parcelable.Creator<BitmojiPicker>()
    {
        @Override
        public BitmojiPicker createFromParcel(Parcel source)
        {
            return new BitmojiPicker(source);
        }

        @Override
        public BitmojiPicker[] newArray(int size)
        {
            return new BitmojiPicker[size];
        }
    };
}
