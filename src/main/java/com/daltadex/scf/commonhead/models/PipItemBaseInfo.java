/*
 * Holds an id, a cache key and a PipItemType, and parcels them for Android. The Parcel constructor
 * reads the three values in writeToParcel's order. Equality and hashing use all three fields;
 * toString shows only the id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Base info details
 */
public class PipItemBaseInfo implements Parcelable {

    public String id = "";
    public String cacheKey = "";
    public PipItemType type;

    public PipItemBaseInfo() {
        this(true);
    }

    /**
     * With false, id and cacheKey keep their "" initializers but type stays null; true sets it to
     * values()[0], which is None.
     */
    public PipItemBaseInfo(boolean allocVararrays) {
        if (allocVararrays) {
            this.id = "";
            this.cacheKey = "";
            this.type = PipItemType.values()[0];
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Exact class matching means subclasses never equal a PipItemBaseInfo.
        if (other == null || getClass() != other.getClass()) return false;
        PipItemBaseInfo that = (PipItemBaseInfo) other;
        return Objects.equals(id, that.id)
                && Objects.equals(cacheKey, that.cacheKey)
                && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        // Each field adds Objects.hash(field), that is 31 plus its hash, after multiplying the
        // total by 31; starting from 7, three steps give 7 * 29791 plus the weighted field terms.
        final int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(id);
        result = prime * result + Objects.hash(cacheKey);
        result = prime * result + Objects.hash(type);
        return result;
    }

    @Override
    public String toString() {
        return String.format("PipItemBaseInfo{" +
                "id=%s" +
                "}", LogHelper.debugStringValue("id", id));
    }

    /**
     * The enum is read last because writeToParcel writes it last; order must stay in step.
     */
    public PipItemBaseInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        id = (String) in.readValue(classLoader);
        cacheKey = (String) in.readValue(classLoader);
        type = (PipItemType) in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(cacheKey);
        dest.writeValue(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PipItemBaseInfo> CREATOR = new Creator<PipItemBaseInfo>() {
        @Override
        public PipItemBaseInfo createFromParcel(Parcel in) {
            return new PipItemBaseInfo(in);
        }

        @Override
        public PipItemBaseInfo[] newArray(int size) {
            return new PipItemBaseInfo[size];
        }
    };
}
