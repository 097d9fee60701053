/*
 * Carries an error kind and a text detail as a Parcelable value. Equality and hashing cover both
 * fields, and the parcel layout is errorType followed by errorInfo.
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
public class ErrorInfo implements Parcelable
{
    @NonNull public ErrorType errorType;
    @NonNull public String errorInfo = "";

    // region Constructors
    @SuppressWarnings({"EmptyMethod"})
    public ErrorInfo()
    {
        this(true);
    }

    /**
     * With false, errorType has no initializer and stays null, while errorInfo is already empty.
     */
    public ErrorInfo(boolean setDefaults)
    {
        if (setDefaults)
        {
            // Takes the first declared ErrorType constant.
            this.errorType = ErrorType.values()[0];
            this.errorInfo = "";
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
        ErrorInfo other = (ErrorInfo)o;
        return Objects.equals(this.errorType, other.errorType)
            && Objects.equals(this.errorInfo, other.errorInfo);
    }
    @Override
    public int hashCode()
    {
        int hash = 7;
        // For a given errorType hash e and an empty errorInfo, the result is 31 * (248 + e) + 31.
        hash = 31 * hash + Objects.hash(this.errorType);
        hash = 31 * hash + Objects.hash(this.errorInfo);
        return hash;
    }
    @Override
    @NonNull
    public String toString()
    {
        // Only errorType is shown, so infos that differ only in their text print the same.
        return String.format("ErrorInfo{errorType=%s}", LogHelper.debugStringValue("errorType", this.errorType));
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
        // The Parcel constructor reads these back in this same order, type first.
        out.writeValue(this.errorType);
        out.writeValue(this.errorInfo);
    }

    public ErrorInfo(Parcel in)
    {
        final ClassLoader classLoader = this.getClass().getClassLoader();
        this.errorType = (ErrorType)in.readValue(classLoader);
        this.errorInfo = (String)in.readValue(classLoader);
    }

    public static final Parcelable.Creator<ErrorInfo> CREATOR = new Parcelable.Creator<ErrorInfo>()
    {
        @Override
        public ErrorInfo createFromParcel(Parcel in)
        {
            return new ErrorInfo(in);
        }

        @Override
        public ErrorInfo[] newArray(int size)
        {
            return new ErrorInfo[size];
        }
    };
    // endregion
}
