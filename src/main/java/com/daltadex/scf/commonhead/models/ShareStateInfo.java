/*
 * Wraps one boolean, isSelfSharing, in a Parcelable value that writeToParcel writes and the Parcel
 * constructor reads back through CREATOR.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ShareStateInfo implements Parcelable {
    public boolean isSelfSharing;
    
    public ShareStateInfo(Parcel in) {
        // This unboxing cast needs the parcel's next value to be a non-null Boolean, which is what
        // writeToParcel writes.
        this.isSelfSharing = (boolean)in.readValue(getClass().getClassLoader());
    }

    /**
     * The argument is ignored; both constructors yield isSelfSharing false.
     */
    public ShareStateInfo(@SuppressWarnings("unused") boolean setDefaultValue) {
        this.isSelfSharing = false;
    }

    public ShareStateInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ShareStateInfo dataObject = (ShareStateInfo) obj;
        return Objects.equals(isSelfSharing, dataObject.isSelfSharing);
    }

    @Override
    public int hashCode() {
        // Worked value: false gives Objects.hash = 31 + 1237 = 1268, so result = 31 * 7 + 1268 =
        // 1485. True gives 31 + 1231 = 1262, so 1479.
        int result = 7;
        result = 31 * result + Objects.hash(isSelfSharing);
        return result;
    }

    @Override
    public String toString() {
        return String.format("ShareStateInfo{isSelfSharing=%s}",
                LogHelper.debugStringValue("isSelfSharing", isSelfSharing));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isSelfSharing);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel delegates to the Parcel constructor; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<ShareStateInfo> CREATOR = new Parcelable.Creator<ShareStateInfo>() {
        @Override
        public ShareStateInfo createFromParcel(Parcel in) {
            return new ShareStateInfo(in);
        }

        @Override
        public ShareStateInfo[] newArray(int size) {
            return new ShareStateInfo[size];
        }
    };
}
