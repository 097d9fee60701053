/*
 * Holds a notification option enum plus two strings and carries them through an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the same three fields in the same order
 * (type, then title, then descriptionText), because readValue returns values by position. CREATOR
 * is what the framework calls to rebuild an instance. equals and hashCode use the same three
 * fields, so equal items also hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AwayNotificationItem implements Parcelable {
    public AwayNotificationOption type;
    public String title = "";
    public String descriptionText = "";
    
    public AwayNotificationItem() {
        this(true);
    }

    /**
     * With justAllocate false only the field initializers run, so type stays null while both
     * strings are empty. With true, type becomes the first declared constant, None.
     */
    public AwayNotificationItem(boolean justAllocate) {
        super();
        if (justAllocate) {
            this.type = AwayNotificationOption.values()[0];
            this.title = "";
            this.descriptionText = "";
        }
    }

    /**
     * Reads the three values in write order. A null written for any field comes back as null, and
     * the enum constant comes back as that same constant.
     */
    public AwayNotificationItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.type = (AwayNotificationOption) in.readValue(loader);
        this.title = (String) in.readValue(loader);
        this.descriptionText = (String) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AwayNotificationItem that = (AwayNotificationItem) obj;
        return Objects.equals(this.type, that.type) && Objects.equals(this.title, that.title) && Objects.equals(this.descriptionText, that.descriptionText);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.descriptionText);
        return result;
    }
    
    @Override
    public String toString() {
        // Only type goes into the string; title and descriptionText are left out.
        return String.format("AwayNotificationItem{type=%s}", LogHelper.debugStringValue("type", this.type));        
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.title);
        dest.writeValue(this.descriptionText);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AwayNotificationItem> CREATOR = new Creator<AwayNotificationItem>() {
        public AwayNotificationItem createFromParcel(Parcel in) {
            return new AwayNotificationItem(in);
        }

        public AwayNotificationItem[] newArray(int size) {
            return new AwayNotificationItem[size];
        }
    };
}
