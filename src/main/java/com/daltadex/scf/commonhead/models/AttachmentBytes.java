/*
 * Wraps a single value so it can cross an Android Parcel and be compared by content. The
 * no-argument constructor gives it a new, empty value, and the Parcel constructor rebuilds it from
 * what writeToParcel wrote.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AttachmentBytes implements Parcelable {
    
    /**
     * Android uses this to rebuild instances from a Parcel; it only hands the Parcel to the Parcel
     * constructor.
     */
    public static final Creator<AttachmentBytes> CREATOR = new Creator<AttachmentBytes>() {
        @Override
        public AttachmentBytes createFromParcel(Parcel in) {
            return new AttachmentBytes(in);
        }

        @Override
        public AttachmentBytes[] newArray(int size) {
            return new AttachmentBytes[size];
        }
    };
    public BytesVector value;

    public AttachmentBytes() {
        this(true);
    }

    /**
     * Passing false leaves value null, and equals, hashCode and writeToParcel all accept a null
     * value.
     */
    public AttachmentBytes(boolean initialize) {
        if (initialize) {
            this.value = new BytesVector();
        }
    }
    
    public AttachmentBytes(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.value = (BytesVector) in.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AttachmentBytes that = (AttachmentBytes) o;
        return Objects.equals(this.value, that.value);
    }

    @Override
    public int hashCode() {
        // With value null, Objects.hash gives 31, so the result is 31 * 7 + 31 = 248.
        int result = 7;
        result = 31 * result + Objects.hash(value);
        return result;
    }

    @Override
    public String toString() {
        return String.format("AttachmentBytes{value=%s}", LogHelper.debugStringValue("value", value));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.value);
    }
}
