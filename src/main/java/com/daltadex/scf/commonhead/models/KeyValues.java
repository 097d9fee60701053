/*
 * Holds one key string and one value string and lets the pair travel through an Android Parcel.
 * Parcel reading and writing both handle key before value; equals and hashCode compare both
 * fields, while toString shows only the key.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class KeyValues implements Parcelable {
    
    public String key = "";
    public String value = "";

    public KeyValues() {
        
        this(true);
    }
    
    public KeyValues(boolean initializeWithDefaults) {
        
        // Both fields already default to empty strings, so returning early gives the same state as
        // the assignments below.
        if (!initializeWithDefaults) return;
        
        key = "";
        value = "";
    }
    
    /**
     * The Parcelable framework looks up this static CREATOR to rebuild instances; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<KeyValues> CREATOR = new Creator<KeyValues>() {
        @Override
        public KeyValues createFromParcel(Parcel in) {
            return new KeyValues(in);
        }

        @Override
        public KeyValues[] newArray(int size) {
            return new KeyValues[size];
        }
    };

    public KeyValues(Parcel in) {
        
        ClassLoader classLoader = getClass().getClassLoader();

        // readValue returns null when null was written, so after a round trip either field can be
        // null despite the empty defaults.
        key = (String)in.readValue(classLoader);
        value = (String)in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        KeyValues keyValues = (KeyValues) o;
        return Objects.equals(key, keyValues.key) &&
                Objects.equals(value, keyValues.value);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value is 31 plus its hash, or 31 for null; with both fields empty:
        // 31*(217+31)+31 = 7719.
        return 31 * (217 + Objects.hash(key)) + Objects.hash(value);
    }

    @Override
    public String toString() {
        return String.format("KeyValues{key=%s}", LogHelper.debugStringValue("key", key));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        
        dest.writeValue(key);
        dest.writeValue(value);
    }
}
