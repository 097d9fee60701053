/*
 * Holds one key/value string pair, compares and hashes it by both strings, and carries the pair
 * through Android Parcels, writing the key before the value and reading them back in that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * An attribute key-value pair.
 */
public class MarkerAttribute implements Parcelable {
    /** The attribute name */
    public String key = "";
    /** The attribute value */
    public String value = "";

    /**
     * Constructor for MarkerAttribute class
     * @param initializeProperties Flag to decide initializing properties
     */
    public MarkerAttribute(boolean initializeProperties) {
        // Either way, both strings start as "", because the field initializers run before this
        // body.
        if (initializeProperties) {
            key = "";
            value = "";
        }
    }

    public MarkerAttribute() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        MarkerAttribute obj = (MarkerAttribute) other;
        // Objects.equals accepts null on either side, so a pair whose key was set to null equals
        // another pair with a null key and a matching value.
        return Objects.equals(key, obj.key) &&
               Objects.equals(value, obj.value);
    }

    @Override
    public int hashCode() {

        int result = 7;
        // Starting from 7, an empty key gives 31 * 7 + 31 = 248, and then an empty value gives 31
        // * 248 + 31 = 7719.
        result = 31 * result + Objects.hash(key);
        result = 31 * result + Objects.hash(value);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the key is included; the value is left out.
        return String.format("MarkerAttribute{key=%s}",
                LogHelper.debugStringValue("key", key));
    }

    /** Constructor for CREATOR */
    public MarkerAttribute(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // The strings come back as they were written, including null.
        key = (String) in.readValue(cl);
        value = (String) in.readValue(cl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(key);
        dest.writeValue(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /** Creator for parcelable class MarkerAttribute */
    public static final Parcelable.Creator<MarkerAttribute> CREATOR = new Parcelable.Creator<MarkerAttribute>() {

        @Override
        public MarkerAttribute createFromParcel(Parcel in) {
            return new MarkerAttribute(in);
        }

        @Override
        public MarkerAttribute[] newArray(int size) {
            return new MarkerAttribute[size];
        }
    };

}
