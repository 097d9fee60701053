/*
 * Stores a rectangle as minimum and maximum x and y integer bounds. It carries them through
 * Android's Parcel as four boxed Integers in the order mMinX, mMaxX, mMinY, mMaxY. Every
 * non-Parcel instance starts with all four bounds at 0, and equality and hashing compare all four
 * values, while toString shows only mMinX.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MediaLayoutFrame implements Parcelable {
    /**
     * The fields are public and unchecked, so a minimum stays at or below its maximum only if
     * callers keep it that way.
     */
    public int mMinX =0;
    public int mMaxX =0;
    public int mMinY =0;
    public int mMaxY =0;


    public MediaLayoutFrame(Parcel in) {
        ClassLoader ldr = getClass().getClassLoader();
        this.mMinX = (Integer)in.readValue(ldr);
        this.mMaxX = (Integer)in.readValue(ldr);
        this.mMinY = (Integer)in.readValue(ldr);
        this.mMaxY = (Integer)in.readValue(ldr);

    }

    /**
     * The flag is ignored because the zero initializers already give every field its value.
     */
    public MediaLayoutFrame(boolean initialize) {
    }

    public MediaLayoutFrame() {
        this(true);
    }

    public static final Creator<MediaLayoutFrame> CREATOR = new Creator<MediaLayoutFrame>() {
        @Override
        public MediaLayoutFrame createFromParcel(Parcel in) {
            return new MediaLayoutFrame(in);
        }

        @Override
        public MediaLayoutFrame[] newArray(int size) {
            return new MediaLayoutFrame[size];
        }
    };

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null || getClass() != object.getClass()) {
            return false;
        } else {
            MediaLayoutFrame classInst = (MediaLayoutFrame) object;
            return  Objects.equals(Integer.valueOf(this.mMinX), Integer.valueOf(classInst.mMinX)) &&
                Objects.equals(Integer.valueOf(this.mMaxX), Integer.valueOf(classInst.mMaxX)) &&
                Objects.equals(Integer.valueOf(this.mMinY), Integer.valueOf(classInst.mMinY)) &&
                Objects.equals(Integer.valueOf(this.mMaxY), Integer.valueOf(classInst.mMaxY));
        }
    }

    @Override
    public int hashCode() {
        int hashCode = 7;
        // Integer hashes to its own value, so this result is the same in every run. Example: an
        // all-zero frame folds 7 into 248, 7719, 239320 and finally 7418951.
        hashCode = 31 * hashCode + Objects.hash(this.mMinX);
        hashCode = 31 * hashCode + Objects.hash(this.mMaxX);
        hashCode = 31 * hashCode + Objects.hash(this.mMinY);
        hashCode = 31 * hashCode + Objects.hash(this.mMaxY);
        return hashCode;
    }

    @Override
    public String toString(){
        return String.format("MediaLayoutFrame{mMinX=%s}", LogHelper.debugStringValue("mMinX", Integer.valueOf(this.mMinX)));

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor's reads. Swapping two lines would swap
        // those bounds without any error, since all four values are Integers.
        dest.writeValue(Integer.valueOf(this.mMinX));
        dest.writeValue(Integer.valueOf(this.mMaxX));
        dest.writeValue(Integer.valueOf(this.mMinY));
        dest.writeValue(Integer.valueOf(this.mMaxY));
    }
}
