/*
 * Holds four integer settings, one each for spaces, people, devices and local contacts, all 1 by
 * default. Passes them between Android components as a Parcelable in the fixed order spaces,
 * people, devices, localContacts.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SearchOverrideConfig implements Parcelable {

    public int spaces;
    public int people;
    public int devices;
    public int localContacts;

    /**
     * Unboxes four Integers in the order writeToParcel writes them. A shorter parcel throws rather
     * than keeping defaults.
     */
    public SearchOverrideConfig(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.spaces = (Integer) in.readValue(cl);
        this.people = (Integer) in.readValue(cl);
        this.devices = (Integer) in.readValue(cl);
        this.localContacts = (Integer) in.readValue(cl);
    }
    
    /**
     * The flag is not read, so every field becomes 1 either way.
     */
    public SearchOverrideConfig(boolean setDefaultValues) {
        this.spaces = 1;
        this.people = 1;
        this.devices = 1;
        this.localContacts = 1;
    }
    
    public SearchOverrideConfig() {
        this(true);
    }

    public static final Parcelable.Creator<SearchOverrideConfig> CREATOR = new Parcelable.Creator<SearchOverrideConfig>() {
        @Override
        public SearchOverrideConfig createFromParcel(Parcel in) {
            return new SearchOverrideConfig(in);
        }

        @Override
        public SearchOverrideConfig[] newArray(int size) {
            return new SearchOverrideConfig[size];
        }
    };
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchOverrideConfig e = (SearchOverrideConfig) o;
        return Objects.equals(this.spaces, e.spaces) &&
               Objects.equals(this.people, e.people) &&
               Objects.equals(this.devices, e.devices) &&
               Objects.equals(this.localContacts, e.localContacts);
    }

    /**
     * With every field at 1, each step multiplies by 31 and adds Objects.hash(1) = 32, so 7
     * becomes 249, then 7751, then 240313, and finally 7449735.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(spaces);
        hash = 31 * hash + Objects.hash(people);
        hash = 31 * hash + Objects.hash(devices);
        hash = 31 * hash + Objects.hash(localContacts);
        return hash;
    }

    /**
     * Prints only spaces, through LogHelper.debugStringValue.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SearchOverrideConfig{spaces=");
        sb.append(LogHelper.debugStringValue("spaces", spaces));
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.spaces);
        dest.writeValue(this.people);
        dest.writeValue(this.devices);
        dest.writeValue(this.localContacts);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
