/*
 * Holds a URI string and an Image for a whiteboard picture. Only the URI takes part in parcelling,
 * equality, hashing and toString.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardPictureItem implements Parcelable {
    //
    // Fields
    //
    public String uri = "";
    /**
     * Not written to the Parcel, so an instance rebuilt from one has image null. equals and
     * hashCode ignore it, so two items with the same uri are equal whatever their images.
     */
    public Image image;

    public WhiteboardPictureItem(Parcel inParcel) {
        ClassLoader classLoader = getClass().getClassLoader();

        // Reads only the uri, matching the single value writeToParcel writes.
        this.uri = (String) inParcel.readValue(classLoader);
    }

    //
    // Constructors
    //
    public WhiteboardPictureItem(boolean empty) {
        if (empty) {
            this.uri = "";
            this.image = null;
        }
    }

    public WhiteboardPictureItem() {
        this(true);
    }

    //
    // Overrides / Interface method implements
    //
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        WhiteboardPictureItem other = (WhiteboardPictureItem) obj;
        return Objects.equals(this.uri, other.uri);
    }

    @Override
    public int hashCode() {
        int hash = 7;

        // For uri "" this is 31 * 7 + (31 + 0) = 248.
        hash = 31 * hash + Objects.hash(this.uri);

        return hash;
    }

    @Override
    public String toString() {
        return String.format(
                "WhiteboardPictureItem{uri=%s}",
                LogHelper.debugStringValue("uri", this.uri)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel outParcel, int flags) {
        outParcel.writeValue(this.uri);
    }

    public static final Creator<WhiteboardPictureItem> CREATOR = new Creator<WhiteboardPictureItem>() {
        @Override
        public WhiteboardPictureItem createFromParcel(Parcel in) {
            return new WhiteboardPictureItem(in);
        }

        @Override
        public WhiteboardPictureItem[] newArray(int size) {
            return new WhiteboardPictureItem[size];
        }
    };
}
