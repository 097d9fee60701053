/*
 * Holds a transfer option enum, a display text and a number string, and carries them through an
 * Android Parcel in the fixed order type, text, number. equals and hashCode use the same three
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AwayTransferItem implements Parcelable {
    public AwayTransferOption type;
    public String text = "";
    public String number = "";

    public AwayTransferItem() {
        this(true);
    }

    /**
     * True sets type to the first declared AwayTransferOption constant and both strings to empty.
     * False leaves type null, with the strings empty from their initializers.
     */
    public AwayTransferItem(boolean justAllocate) {
        super();
        if (justAllocate) {
            this.type = AwayTransferOption.values()[0];
            this.text = "";
            this.number = "";
        }
    }

    /**
     * Reads in the same order writeToParcel writes. A null written for any field is read back as
     * null.
     */
    public AwayTransferItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.type = (AwayTransferOption) in.readValue(loader);
        this.text = (String) in.readValue(loader);
        this.number = (String) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AwayTransferItem that = (AwayTransferItem) obj;
        return Objects.equals(this.type, that.type) && 
                Objects.equals(this.text, that.text) &&
                Objects.equals(this.number, that.number);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.text);
        result = 31 * result + Objects.hash(this.number);
        return result;
    }
    
    /**
     * Leaves text and number out of the string; only type is passed to LogHelper.
     */
    @Override
    public String toString() {
        return String.format("AwayTransferItem{type=%s}", LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.text);
        dest.writeValue(this.number);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets the framework, and readValue calls in AwayStatusSelectedOptions, rebuild an item
     * through the Parcel constructor.
     */
    public static final Creator<AwayTransferItem> CREATOR = new Creator<AwayTransferItem>() {
        public AwayTransferItem createFromParcel(Parcel in) {
            return new AwayTransferItem(in);
        }

        public AwayTransferItem[] newArray(int size) {
            return new AwayTransferItem[size];
        }
    };
}
