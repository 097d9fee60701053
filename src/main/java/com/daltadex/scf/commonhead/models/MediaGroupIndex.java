/*
 * Identifies one media group by pairing a collection type with an area, and is parceled field by
 * field in a fixed order. Defaults are the first constant of each enum, or null when the flag
 * constructor gets false. Equality and hashing use both fields, so it can serve as a map key
 * within one process.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MediaGroupIndex implements Parcelable {
    public MediaGroupCollectionType type;
    public MediaGroupArea area;


    public MediaGroupIndex() {
        this(true);
    }

    public MediaGroupIndex(boolean initialize) {
        if (initialize) {
            this.type = MediaGroupCollectionType.values()[0];
            // Takes the first declared MediaGroupArea constant, so reordering that enum changes
            // the default area.
            this.area = MediaGroupArea.values()[0];
        }
    }
    public MediaGroupIndex(Parcel in) {
        ClassLoader ldr = getClass().getClassLoader();
        this.type = (MediaGroupCollectionType)in.readValue(ldr);
        this.area = (MediaGroupArea)in.readValue(ldr);

    }

    public static final Creator<MediaGroupIndex> CREATOR = new Creator<MediaGroupIndex>() {
        @Override
        public MediaGroupIndex createFromParcel(Parcel in) {
            return new MediaGroupIndex(in);
        }

        @Override
        public MediaGroupIndex[] newArray(int size) {
            return new MediaGroupIndex[size];
        }
    };

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null || getClass() != object.getClass()) {
            return false;
        } else {
            MediaGroupIndex classInst = (MediaGroupIndex) object;
            return  Objects.equals(this.type, classInst.type) &&
                Objects.equals(this.area, classInst.area);
        }
    }

    @Override
    public int hashCode() {
        int hashCode = 7;
        // Example: type None with a null area gives 31*(31*7 + 31 + h) + 31 = 7719 + 31*h. Here h
        // is None's identity hash, which varies between runs.
        hashCode = 31 * hashCode + Objects.hash(this.type);
        hashCode = 31 * hashCode + Objects.hash(this.area);
        return hashCode;
    }

    @Override
    public String toString(){
        return String.format("MediaGroupIndex{type=%s}", LogHelper.debugStringValue("type", this.type));

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.area);
    }
}
