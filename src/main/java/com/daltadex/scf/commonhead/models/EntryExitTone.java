/*
 * Pairs a tone kind with a display name as a Parcelable value. Equality and hashing cover both
 * fields, and the parcel layout is toneType followed by displayName.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

@SuppressWarnings("unused")
@Getter
@Setter
public class EntryExitTone implements Parcelable
{
    @NonNull public EntryExitToneType toneType;
    @NonNull public String displayName = "";

    // region Constructors
    @SuppressWarnings({"EmptyMethod"})
    public EntryExitTone()
    {
        this(true);
    }

    /**
     * With false, toneType has no initializer and stays null, while displayName is already empty
     * from its initializer.
     */
    public EntryExitTone(boolean setDefaults)
    {
        if (setDefaults)
        {
            // values()[0] is Unknow, the first constant of EntryExitToneType.
            this.toneType = EntryExitToneType.values()[0];
            this.displayName = "";
        }
    }
    // endregion

    // region Equality Method
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (null == o || getClass() != o.getClass())
        {
            return false;
        }
        EntryExitTone other = (EntryExitTone)o;
        return Objects.equals(this.toneType, other.toneType)
            && Objects.equals(this.displayName, other.displayName);
    }
    @Override
    public int hashCode()
    {
        int hash = 7;
        // With toneType hash t and an empty displayName, the result is 31 * (248 + t) + 31, since
        // 31 * 7 + (31 + t) = 248 + t and Objects.hash("") is 31.
        hash = 31 * hash + Objects.hash(this.toneType);
        hash = 31 * hash + Objects.hash(this.displayName);
        return hash;
    }
    @Override
    @NonNull
    public String toString()
    {
        // Only toneType is shown, so tones that differ only in displayName print the same.
        return String.format("EntryExitTone{toneType=%s}", LogHelper.debugStringValue("toneType", this.toneType));
    }
    // endregion

    // region Parcelable
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        // The Parcel constructor reads these two values back in this same order.
        out.writeValue(this.toneType);
        out.writeValue(this.displayName);
    }

    public EntryExitTone(Parcel in)
    {
        final ClassLoader classLoader = this.getClass().getClassLoader();
        this.toneType = (EntryExitToneType)in.readValue(classLoader);
        this.displayName = (String)in.readValue(classLoader);
    }

    public static final Parcelable.Creator<EntryExitTone> CREATOR = new Parcelable.Creator<EntryExitTone>()
    {
        @Override
        public EntryExitTone createFromParcel(Parcel in)
        {
            return new EntryExitTone(in);
        }

        @Override
        public EntryExitTone[] newArray(int size)
        {
            return new EntryExitTone[size];
        }
    };
    // endregion
}
