/*
 * States whether a paste is allowed and carries the MessageAlert for a failed paste. The Parcel
 * constructor reads the flag and then the alert, the same order writeToParcel writes them.
 * Equality and hashing use both fields; the log text shows only the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FilePaste implements Parcelable {
    /**
     * Only the Parcel constructor assigns this, so any FilePaste built with the other constructors
     * starts with pasting disallowed.
     */
    public boolean isAllowed = false;
    public MessageAlert failureAlert;

    public static final Creator<FilePaste> CREATOR = new Creator<FilePaste>() {
        @Override
        public FilePaste createFromParcel(Parcel in) {
            return new FilePaste(in);
        }

        @Override
        public FilePaste[] newArray(int size) {
            return new FilePaste[size];
        }
    };

    public FilePaste(Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();
        isAllowed = (Boolean)in.readValue(classLoader);
        failureAlert = (MessageAlert)in.readValue(classLoader);
    }

    public FilePaste() {this(true);}

    /**
     * Only failureAlert gets a default; with false it stays null.
     */
    public FilePaste(boolean _useDefaults) {
        if (_useDefaults) {
            failureAlert = new MessageAlert();
        }
    }

    @Override
    public boolean equals(@Nullable Object _obj) {
        if (this == _obj) return true;
        if (_obj == null || getClass() != _obj.getClass()) return false;

        FilePaste other = (FilePaste)_obj;

        // The alert compares through MessageAlert.equals.
        return Objects.equals(isAllowed, other.isAllowed) &&
               Objects.equals(failureAlert, other.failureAlert);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(isAllowed);
        result = 31 * result + Objects.hash(failureAlert);
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        // Only the flag appears in the log text, not the alert.
        return String.format("FilePaste{isAllowed=%s}",
                LogHelper.debugStringValue("isAllowed", isAllowed));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isAllowed);
        dest.writeValue(failureAlert);
    }
}
