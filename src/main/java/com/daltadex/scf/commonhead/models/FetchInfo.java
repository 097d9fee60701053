/*
 * Carries a fetch error between Android components as a Parcelable: an error type plus a title and
 * a description. The Parcel constructor reads the three values in exactly the order writeToParcel
 * writes them, so the two methods must change together. equals and hashCode cover all three
 * fields, while toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FetchInfo implements Parcelable {
    /**
     * The defaulting constructor sets this to the first FetchErrorType constant; it stays null
     * when defaults are skipped.
     */
    public FetchErrorType errorType;
    @NonNull public String errorTitle = "";
    @NonNull public String errorDescription = "";

    public static final Creator<FetchInfo> CREATOR = new Creator<FetchInfo>() {
        @Override
        public FetchInfo createFromParcel(Parcel in) {
            return new FetchInfo(in);
        }

        @Override
        public FetchInfo[] newArray(int size) {
            return new FetchInfo[size];
        }
    };

    /**
     * Reads errorType, errorTitle and errorDescription in write order, passing this class's loader
     * so readValue can rebuild the typed values that writeValue stored.
     */
    public FetchInfo(Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();
        errorType = (FetchErrorType)in.readValue(classLoader);
        errorTitle = (String)in.readValue(classLoader);
        errorDescription = (String)in.readValue(classLoader);
    }

    public FetchInfo() {this(true);}

    /**
     * With false, only the field initializers apply: both strings stay empty and errorType is
     * null.
     */
    public FetchInfo(boolean _useDefaults) {
        if (_useDefaults) {
            errorType = FetchErrorType.values()[0];
            errorTitle = "";
            errorDescription = "";
        }
    }

    @Override
    public boolean equals(@Nullable Object _obj) {
        if (this == _obj) return true;
        if (_obj == null || getClass() != _obj.getClass()) return false;

        FetchInfo other = (FetchInfo)_obj;

        return Objects.equals(errorType, other.errorType) &&
               Objects.equals(errorTitle, other.errorTitle) &&
               Objects.equals(errorDescription, other.errorDescription);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash of one value is 31 plus that value's hash, so an empty title adds 31, and
        // so does a null field.
        result = 31 * result + Objects.hash(errorType);
        result = 31 * result + Objects.hash(errorTitle);
        result = 31 * result + Objects.hash(errorDescription);
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        return String.format("FetchInfo{errorType=%s}",
                LogHelper.debugStringValue("errorType", errorType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the Parcel layout that the Parcel constructor reads back.
        dest.writeValue(errorType);
        dest.writeValue(errorTitle);
        dest.writeValue(errorDescription);
    }
}
