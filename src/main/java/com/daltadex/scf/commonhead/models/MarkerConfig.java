/*
 * Holds six settings for marker search matching: whether search runs immediately, minimum lengths
 * for capitalized and lowercased prefixes, and flags for lowercased prefixes, email-address
 * matches and empty results. Outside the Parcel constructor, the defaults come only from the field
 * initializers, because the constructors without a Parcel leave the fields untouched. Equality,
 * hashing and parcelling cover all six fields, and the write and read orders are kept identical.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Configuration of marker search matching.
 */
public class MarkerConfig implements Parcelable {
    /** When true, searching is performed immediately. */
    public boolean immediateSearch = false;
    /** Minimum length of a capitalized prefix. */
    public int minimumCapitializedPrefix = 3;
    /** Whether lowercased prefixes are searched. */
    public boolean searchLowercasedPrefix = false;
    /** Minimum length of a lowercased prefix, see `searchLowercasedPrefix`. */
    public int minimumLowercasedPrefix = 4;
    /** Whether email address matches are ignored. */
    public boolean ignoreEmailAddressMatches = false;
    /** Whether empty results are returned. */
    public boolean returnEmptyResults = false;

    /**
     * Constructor for MarkerConfig class
     * @param initializeProperties Flag to decide initializing properties
     */
    public MarkerConfig(boolean initializeProperties) {
    }

    /**
     * Both this and the boolean constructor keep the initializer defaults: the four booleans
     * false, minimumCapitializedPrefix 3 and minimumLowercasedPrefix 4.
     */
    public MarkerConfig() {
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

        MarkerConfig obj = (MarkerConfig) other;
        // The int and boolean fields are boxed for Objects.equals and compared by value, so two
        // default configs are equal.
        return Objects.equals(immediateSearch, obj.immediateSearch) &&
               Objects.equals(minimumCapitializedPrefix, obj.minimumCapitializedPrefix) &&
               Objects.equals(searchLowercasedPrefix, obj.searchLowercasedPrefix) &&
               Objects.equals(minimumLowercasedPrefix, obj.minimumLowercasedPrefix) &&
               Objects.equals(ignoreEmailAddressMatches, obj.ignoreEmailAddressMatches) &&
               Objects.equals(returnEmptyResults, obj.returnEmptyResults);
    }

    @Override
    public int hashCode() {

        // For a default config the first step is 31 * 7 + (31 + 1237) = 1485, since
        // immediateSearch is false. The prefix length 3 then adds Objects.hash(3) = 34, giving 31
        // * 1485 + 34 = 46069.
        int result = 7;
        result = 31 * result + Objects.hash(immediateSearch);
        result = 31 * result + Objects.hash(minimumCapitializedPrefix);
        result = 31 * result + Objects.hash(searchLowercasedPrefix);
        result = 31 * result + Objects.hash(minimumLowercasedPrefix);
        result = 31 * result + Objects.hash(ignoreEmailAddressMatches);
        result = 31 * result + Objects.hash(returnEmptyResults);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only immediateSearch is shown.
        return String.format("MarkerConfig{immediateSearch=%s}",
                LogHelper.debugStringValue("immediateSearch", immediateSearch));
    }

    /** Constructor for CREATOR */
    public MarkerConfig(Parcel in) {
        // The Integer casts unbox into the int prefix lengths. Each slot must hold the type that
        // writeToParcel put there, or the cast fails.
        ClassLoader cl = getClass().getClassLoader();
        immediateSearch = (Boolean) in.readValue(cl);
        minimumCapitializedPrefix = (Integer) in.readValue(cl);
        searchLowercasedPrefix = (Boolean) in.readValue(cl);
        minimumLowercasedPrefix = (Integer) in.readValue(cl);
        ignoreEmailAddressMatches = (Boolean) in.readValue(cl);
        returnEmptyResults = (Boolean) in.readValue(cl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes the ints and booleans and tags each one with its type, and this order
        // fixes the read order.
        dest.writeValue(immediateSearch);
        dest.writeValue(minimumCapitializedPrefix);
        dest.writeValue(searchLowercasedPrefix);
        dest.writeValue(minimumLowercasedPrefix);
        dest.writeValue(ignoreEmailAddressMatches);
        dest.writeValue(returnEmptyResults);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /** Creator for parcelable class MarkerConfig */
    public static final Parcelable.Creator<MarkerConfig> CREATOR = new Parcelable.Creator<MarkerConfig>() {

        @Override
        public MarkerConfig createFromParcel(Parcel in) {
            return new MarkerConfig(in);
        }

        @Override
        public MarkerConfig[] newArray(int size) {
            return new MarkerConfig[size];
        }
    };

}
