package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Encapsulates an image file.
 */
public class BitmojiFile implements Parcelable
{
    /**
     * With false the strings still hold the empty string from their field initializers, which run
     * before this body, so both paths end with the same values.
     */
    public BitmojiFile(boolean withDefaults)
    {
        if (withDefaults)
        {
            id = "";
            displayName = "";
            url = "";
        }
    }

    public BitmojiFile()
    {
        this(true);
    }

    /**
     * Id.
     */
    public String id = "";

    /**
     * Representative (short) text string for sticker.
     */
    public String displayName = "";

    /**
     * Url.
     */
    public String url = "";

    /**
     * Width in pixels (or 0).
     */
    public long width = 0;

    /**
     * Height in pixels (or 0).
     */
    public long height = 0;

    /**
     * Size in bytes.
     */
    public long size = 0;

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
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a BitmojiFile, and the reverse also holds.
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }

        BitmojiFile other = (BitmojiFile)obj;
        // All six fields count toward equality. Keep this list in step with hashCode and with the
        // parcel order.
        return Objects.equals(id, other.id) &&
                Objects.equals(displayName, other.displayName) &&
                Objects.equals(url, other.url) &&
                Objects.equals(width, other.width) &&
                Objects.equals(height, other.height) &&
                Objects.equals(size, other.size);
    }

    /**
     * Returns a hash code for {@code this} object based on its information. Ignores superclass information.
     *
     * @return A hash code for {@code this} object based on its information.
     */
    @Override
    public int hashCode()
    {
        // Objects.hash of one value is 31 plus that value's hash, so a null field adds 31 rather
        // than 0. For example, with id null the first step gives 31 * 7 + 31 = 248.
        int result = 7;
        result = 31 * result + Objects.hash(id);
        result = 31 * result + Objects.hash(displayName);
        result = 31 * result + Objects.hash(url);
        result = 31 * result + Objects.hash(width);
        result = 31 * result + Objects.hash(height);
        result = 31 * result + Objects.hash(size);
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
        // Only id is formatted. The other fields are left out of the string.
        return String.format("BitmojiFile{id=%s}", LogHelper.debugStringValue("id", id));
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
        // The Parcel constructor reads these values back in this exact order. Adding, removing or
        // moving a field here must be mirrored there.
        dest.writeValue(this.id);
        dest.writeValue(this.displayName);
        dest.writeValue(this.url);
        // The primitives are written boxed and are never null, so the unboxing casts on read never
        // meet null from a parcel this method wrote.
        dest.writeValue(this.width);
        dest.writeValue(this.height);
        dest.writeValue(this.size);
    }

    /**
     * Constructor
     *
     * @param in
     *      Parcel that contains {@code this} object's information.
     */
    public BitmojiFile(Parcel in)
    {
        ClassLoader cl = getClass().getClassLoader();
        this.id = (String)in.readValue(cl);
        this.displayName = (String)in.readValue(cl);
        this.url = (String)in.readValue(cl);
        // A value of another boxed type in this slot throws ClassCastException. Nothing here
        // checks the parcel's layout.
        this.width = (long)in.readValue(cl);
        this.height = (long)in.readValue(cl);
        this.size = (long)in.readValue(cl);
    }

    /**
     * Creator
     */
    public static final Parcelable.Creator<BitmojiFile> CREATOR = new Parcelable.Creator<BitmojiFile>()
    {
        // Parcel looks this field up by the exact name CREATOR, so renaming it breaks unparceling.
        @Override
        public BitmojiFile createFromParcel(Parcel source)
        {
            return new BitmojiFile(source);
        }

        @Override
        public BitmojiFile[] newArray(int size)
        {
            return new BitmojiFile[size];
        }
    };
}
