/*
 * Describes a media group collection by its type and the list of areas it supports, and carries
 * that pair across Android's Parcel. The default constructor sets type to None and an empty list,
 * while passing false leaves both null. Equality and hashing use both fields, while toString shows
 * only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MediaGroupCollectionParamter implements Parcelable {
    public MediaGroupCollectionType type;
    public List<MediaGroupArea> supportAreas;


    public MediaGroupCollectionParamter() {
        this(true);
    }

    public MediaGroupCollectionParamter(boolean initialize) {
        if (initialize) {
            this.type = MediaGroupCollectionType.values()[0];
            this.supportAreas = new ArrayList<>(0);
        }
    }
    public MediaGroupCollectionParamter(Parcel in) {
        ClassLoader ldr = getClass().getClassLoader();
        this.type = (MediaGroupCollectionType)in.readValue(ldr);
        // readValue returns the list as an ArrayList without checking element types, so the cast
        // to List<MediaGroupArea> is unchecked.
        this.supportAreas = (List<MediaGroupArea>) in.readValue(ldr);

    }

    public static final Creator<MediaGroupCollectionParamter> CREATOR = new Creator<MediaGroupCollectionParamter>() {
        @Override
        public MediaGroupCollectionParamter createFromParcel(Parcel in) {
            return new MediaGroupCollectionParamter(in);
        }

        @Override
        public MediaGroupCollectionParamter[] newArray(int size) {
            return new MediaGroupCollectionParamter[size];
        }
    };

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null || getClass() != object.getClass()) {
            return false;
        } else {
            MediaGroupCollectionParamter classInst = (MediaGroupCollectionParamter) object;
            // Two instances are equal only when their types match and their lists hold equal areas
            // in the same order, as List.equals requires.
            return  Objects.equals(this.type, classInst.type) &&
                Objects.equals(this.supportAreas, classInst.supportAreas);
        }
    }

    @Override
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(this.type);
        hashCode = 31 * hashCode + Objects.hash(this.supportAreas);
        return hashCode;
    }

    @Override
    public String toString(){
        return String.format("MediaGroupCollectionParamter{type=%s}", LogHelper.debugStringValue("type", this.type));

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor: type first, then supportAreas.
        dest.writeValue(this.type);
        dest.writeValue(this.supportAreas);
    }
}
