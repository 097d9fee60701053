/*
 * Pairs a ring count with a display text and carries both through an Android Parcel, writing and
 * reading numberOfRings and then text in that fixed order. equals and hashCode cover both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AwayNumberOfRingsItem implements Parcelable {
    public int numberOfRings = 0;
    public String text = "";

    public AwayNumberOfRingsItem() {
        this(true);
    }
    
    /**
     * The flag changes nothing visible here: numberOfRings is 0 and text is empty either way.
     */
    public AwayNumberOfRingsItem(boolean justAllocate) {
        super();
        if (justAllocate) {
            this.text = "";
        }
    }

    public AwayNumberOfRingsItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // numberOfRings was written as a boxed Integer, so the cast unboxes it; the slot must not
        // hold null.
        this.numberOfRings = (int) in.readValue(loader);
        this.text = (String) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AwayNumberOfRingsItem that = (AwayNumberOfRingsItem) obj;
        return Objects.equals(this.numberOfRings, that.numberOfRings) &&
                Objects.equals(this.text, that.text);
    }

    @Override
    public int hashCode() {
        // Objects.hash with one argument gives 31 plus that argument's hash. Default fields
        // therefore give 31*7+31+0 = 248, then 31*248+31+0 = 7719.
        int result = 7;
        result = 31 * result + Objects.hash(this.numberOfRings);
        result = 31 * result + Objects.hash(this.text);
        return result;
    }
    
    @Override
    public String toString() {
        return String.format("AwayNumberOfRingsItem{numberOfRings=%s}", LogHelper.debugStringValue("numberOfRings", this.numberOfRings));        
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.numberOfRings);
        dest.writeValue(this.text);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AwayNumberOfRingsItem> CREATOR = new Creator<AwayNumberOfRingsItem>() {
        public AwayNumberOfRingsItem createFromParcel(Parcel in) {
            return new AwayNumberOfRingsItem(in);
        }

        public AwayNumberOfRingsItem[] newArray(int size) {
            return new AwayNumberOfRingsItem[size];
        }
    };
}
