/*
 * Records whether one media layout feature is enabled by pairing a feature type with a flag, and
 * carries the pair through Android's Parcel. New instances start disabled with type None, and the
 * Parcel constructor restores both fields in write order. Equality and hashing use both fields,
 * while toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MediaLayoutFeatureCapability implements Parcelable {
    public MediaLayoutFeatureType type;
    /**
     * This initializer supplies false in every non-Parcel constructor, including the one passed
     * false.
     */
    public boolean enabled =false;

    public MediaLayoutFeatureCapability(Parcel in) {
        ClassLoader ldr = getClass().getClassLoader();
        this.type = (MediaLayoutFeatureType)in.readValue(ldr);
        // writeToParcel always writes a boxed Boolean, so unboxing succeeds for parcels it
        // produced.
        this.enabled = (Boolean)in.readValue(ldr);

    }

    public MediaLayoutFeatureCapability(boolean initialize) {
        if (initialize) {
            this.type = MediaLayoutFeatureType.values()[0];
        }
    }

    public MediaLayoutFeatureCapability() {
        this(true);
    }

    public static final Creator<MediaLayoutFeatureCapability> CREATOR = new Creator<MediaLayoutFeatureCapability>() {
        @Override
        public MediaLayoutFeatureCapability createFromParcel(Parcel in) {
            return new MediaLayoutFeatureCapability(in);
        }

        @Override
        public MediaLayoutFeatureCapability[] newArray(int size) {
            return new MediaLayoutFeatureCapability[size];
        }
    };

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null || getClass() != object.getClass()) {
            return false;
        } else {
            MediaLayoutFeatureCapability classInst = (MediaLayoutFeatureCapability) object;
            return  Objects.equals(this.type, classInst.type) &&
                Objects.equals(Boolean.valueOf(this.enabled), Boolean.valueOf(classInst.enabled));
        }
    }

    @Override
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(this.type);
        // Objects.hash boxes the boolean. Boolean.hashCode is 1231 for true and 1237 for false, so
        // enabling a feature changes the hash.
        hashCode = 31 * hashCode + Objects.hash(this.enabled);
        return hashCode;
    }

    @Override
    public String toString(){
        return String.format("MediaLayoutFeatureCapability{type=%s}", LogHelper.debugStringValue("type", this.type));

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(Boolean.valueOf(this.enabled));
    }
}
