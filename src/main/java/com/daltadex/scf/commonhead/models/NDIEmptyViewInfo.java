/*
 * Holds the state of an empty-content view: whether it is hidden, whether a spinner shows, and
 * three texts. The Parcel constructor and writeToParcel must handle the five fields in the same
 * order, and CREATOR joins them so Android can rebuild an instance from a Parcel. equals and
 * hashCode use all five fields, while toString reports only isHidden.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NDIEmptyViewInfo implements Parcelable {
    public boolean isHidden = true;
    public boolean showSpinner = false;
    public String title = "";
    public String message = "";
    public String announcement = "";

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The two Boolean casts
     * unbox, so the Parcel must hold non-null Boolean values at those two positions.
     */
    public NDIEmptyViewInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        isHidden = (Boolean)in.readValue(cl);
        showSpinner = (Boolean)in.readValue(cl);
        title = (String)in.readValue(cl);
        message = (String)in.readValue(cl);
        announcement = (String)in.readValue(cl);
    };

    public NDIEmptyViewInfo() {
        this(true);
    }

    /**
     * With either flag the strings end up as the field initializers already set them, and isHidden
     * stays true.
     */
    public NDIEmptyViewInfo(boolean initDefaultValues) {
        if (initDefaultValues) {
            title = "";
            message = "";
            announcement = "";
        }
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final NDIEmptyViewInfo other = (NDIEmptyViewInfo) obj;
        return Objects.equals(this.isHidden, other.isHidden) && Objects.equals(this.showSpinner, other.showSpinner) && Objects.equals(this.title, other.title) && Objects.equals(this.message, other.message) && Objects.equals(this.announcement, other.announcement);
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int result = 7;
        // Objects.hash on one value gives 31 plus that value's hash, or 31 for null. For isHidden
        // true that is 31 + 1231 = 1262, so result becomes 7 * 31 + 1262 = 1479.
        result = result * prime + Objects.hash(this.isHidden);
        result = result * prime + Objects.hash(this.showSpinner);
        result = result * prime + Objects.hash(this.title);
        result = result * prime + Objects.hash(this.message);
        result = result * prime + Objects.hash(this.announcement);
        return result;
    }

    @Override
    public String toString() {
        return String.format("NDIEmptyViewInfo{" +
            "isHidden=%s" +
        '}', LogHelper.debugStringValue("isHidden", this.isHidden)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isHidden);
        dest.writeValue(this.showSpinner);
        dest.writeValue(this.title);
        dest.writeValue(this.message);
        dest.writeValue(this.announcement);
    }

    public static final Creator<NDIEmptyViewInfo> CREATOR = new Creator<NDIEmptyViewInfo>() {
        @Override
        public NDIEmptyViewInfo createFromParcel(Parcel source) {
            return new NDIEmptyViewInfo(source);
        }

        @Override
        public NDIEmptyViewInfo[] newArray(int size) {
            return new NDIEmptyViewInfo[size];
        }
    };
}
