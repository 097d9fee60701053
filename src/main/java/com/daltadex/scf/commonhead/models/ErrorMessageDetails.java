/*
 * Holds an error message type with its message text, header text and an isAudio flag as a
 * Parcelable value. The four fields are compared, hashed and parceled in the order type, message,
 * header, isAudio. The Parcel constructor reads them back in that same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

@SuppressWarnings({"EmptyMethod", "unused"})
@Getter
@Setter
public class ErrorMessageDetails implements Parcelable
{
    @NonNull public ErrorMessageType errorMessageType;
    @NonNull public String message = "";
    @NonNull public String header = "";
    // Starts true from its initializer, and neither boolean constructor changes it, so a freshly
    // built instance reports true.
    public boolean isAudio = true;

    // region Constructors
    public ErrorMessageDetails()
    {
        this(true);
    }

    // With false, errorMessageType has no initializer and stays null, while the strings are
    // already empty.
    public ErrorMessageDetails(boolean setDefaults)
    {
        if (setDefaults)
        {
            // values()[0] is Unknown, the first constant of ErrorMessageType.
            this.errorMessageType = ErrorMessageType.values()[0];
            this.message = "";
            this.header = "";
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
        ErrorMessageDetails other = (ErrorMessageDetails)o;
        return Objects.equals(this.errorMessageType, other.errorMessageType)
            && Objects.equals(this.message, other.message)
            && Objects.equals(this.header, other.header)
            && Objects.equals(this.isAudio, other.isAudio);
    }
    @Override
    public int hashCode()
    {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.errorMessageType);
        hash = 31 * hash + Objects.hash(this.message);
        hash = 31 * hash + Objects.hash(this.header);
        // The boolean is boxed, and Boolean.hashCode gives 1231 for true, so for the default true
        // this step adds Objects.hash(true) = 31 + 1231 = 1262.
        hash = 31 * hash + Objects.hash(this.isAudio);
        return hash;
    }
    @Override
    @NonNull
    public String toString()
    {
        return String.format("ErrorMessageDetails{errorMessageType=%s}", LogHelper.debugStringValue("errorMessageType", this.errorMessageType));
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
        out.writeValue(this.errorMessageType);
        out.writeValue(this.message);
        out.writeValue(this.header);
        // Written as a boxed Boolean, which the Parcel constructor casts back and unboxes.
        out.writeValue(this.isAudio);
    }

    public ErrorMessageDetails(Parcel in)
    {
        final ClassLoader classLoader = this.getClass().getClassLoader();
        this.errorMessageType = (ErrorMessageType)in.readValue(classLoader);
        this.message = (String)in.readValue(classLoader);
        this.header = (String)in.readValue(classLoader);
        // The slot must hold a non-null Boolean for the unboxing to succeed, as writeToParcel
        // produces from the primitive.
        this.isAudio = (Boolean)in.readValue(classLoader);
    }

    public static final Parcelable.Creator<ErrorMessageDetails> CREATOR = new Parcelable.Creator<ErrorMessageDetails>()
    {
        @Override
        public ErrorMessageDetails createFromParcel(Parcel in)
        {
            return new ErrorMessageDetails(in);
        }

        @Override
        public ErrorMessageDetails[] newArray(int size)
        {
            return new ErrorMessageDetails[size];
        }
    };
    // endregion
}
