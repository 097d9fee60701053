/*
 * Carries an update for one item in a media group: an integer index and the MediaStreamItemInfo at
 * that position, passed through Android's Parcel. Both non-Parcel constructors start index at 1,
 * and only the flag constructor with true creates a new item. Equality and hashing use both
 * fields, and toString shows only the index.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MediaGroupItemUpdate implements Parcelable {
    /**
     * The initializer runs before every constructor body, so the index is 1 unless the Parcel
     * constructor overwrites it.
     */
    public int index =1;
    public MediaStreamItemInfo item;


    public MediaGroupItemUpdate(Parcel in) {
        ClassLoader ldr = getClass().getClassLoader();
        // writeToParcel always stores a boxed Integer, so unboxing here gets a value when the
        // parcel came from writeToParcel.
        this.index = (Integer)in.readValue(ldr);
        this.item = (MediaStreamItemInfo)in.readValue(ldr);

    }

    public MediaGroupItemUpdate() {
        this(true);
    }

    public MediaGroupItemUpdate(boolean initialize) {
        if (initialize) {
            this.item = new MediaStreamItemInfo();
        }
    }

    public static final Creator<MediaGroupItemUpdate> CREATOR = new Creator<MediaGroupItemUpdate>() {
        @Override
        public MediaGroupItemUpdate createFromParcel(Parcel in) {
            return new MediaGroupItemUpdate(in);
        }

        @Override
        public MediaGroupItemUpdate[] newArray(int size) {
            return new MediaGroupItemUpdate[size];
        }
    };

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null || getClass() != object.getClass()) {
            return false;
        } else {
            MediaGroupItemUpdate classInst = (MediaGroupItemUpdate) object;
            // Boxing both ints and comparing them with Objects.equals gives the same result as ==.
            return  Objects.equals(Integer.valueOf(this.index), Integer.valueOf(classInst.index)) &&
                Objects.equals(this.item, classInst.item);
        }
    }

    @Override
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(this.index);
        hashCode = 31 * hashCode + Objects.hash(this.item);
        return hashCode;
    }

    @Override
    public String toString(){
        return String.format("MediaGroupItemUpdate{index=%s}", LogHelper.debugStringValue("index", Integer.valueOf(this.index)));

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Integer.valueOf(this.index));
        dest.writeValue(this.item);
    }
}
