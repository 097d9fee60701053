/*
 * A Parcelable pair of a contact id and a display name, both non-null strings that default to
 * empty. The Parcel constructor, reached through CREATOR, reads the two values back in the order
 * writeToParcel writes them. Reordering only one side would swap the fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ActiveSpeaker implements Parcelable {
    @NonNull
    public String contactId = "";
    @NonNull
    public String displayName = "";

    public ActiveSpeaker(boolean setDefaultValues) {
        if (setDefaultValues) {
            contactId = "";
            displayName = "";
        }
    }

    public ActiveSpeaker() {
        this(true);
    }

    /**
     * Both fields are strings, so a swapped read order would still cast cleanly and the mistake
     * would go unnoticed.
     */
    public ActiveSpeaker(@NonNull Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        contactId = (String) in.readValue(cl);
        displayName = (String) in.readValue(cl);
    }

    /**
     * Required for Android to recreate instances from a Parcel. newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<ActiveSpeaker> CREATOR = new Creator<ActiveSpeaker>() {
        @NonNull
        @Override
        public ActiveSpeaker createFromParcel(@NonNull Parcel in) {
            return new ActiveSpeaker(in);
        }

        @NonNull
        @Override
        public ActiveSpeaker[] newArray(int size) {
            return new ActiveSpeaker[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeValue(contactId);
        out.writeValue(displayName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes exactly, rather than using instanceof, keeps equals symmetric if a
        // subclass appears.
        if (o == null || getClass() != o.getClass()) return false;
        ActiveSpeaker toCompare = (ActiveSpeaker) o;
        return  Objects.equals(contactId, toCompare.contactId) &&
                Objects.equals(displayName, toCompare.displayName);
    }

    @Override
    public int hashCode() {
        // With both fields empty, the first step gives 31*7+31 = 248 and the second gives
        // 31*248+31 = 7719.
        int result = 7;
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(displayName);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only contactId appears, and displayName is omitted.
        return String.format("ActiveSpeaker{contactId=%s}",
                              LogHelper.debugStringValue("contactId", contactId)
        );
    }
}
