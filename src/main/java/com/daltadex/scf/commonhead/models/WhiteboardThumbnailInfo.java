/*
 * Holds a whiteboard thumbnail's text and image and carries it across Android Parcels. The Parcel
 * constructor reads back exactly what writeToParcel writes, which is only text. Image is left out
 * of the parcel, equality and hash, so an instance rebuilt from a Parcel has a null image.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardThumbnailInfo implements Parcelable {

    public String text = "";
    public Image image;

    /**
     * With initData false, text keeps its declared empty string and image stays null, so both
     * paths give the same starting values here.
     */
    public WhiteboardThumbnailInfo(boolean initData) {
        if (initData) {
            text = "";
            image = null;
        }
    }

    public WhiteboardThumbnailInfo() {
        this(true);
    }

    /**
     * Reads with this class's loader and must match the single value that writeToParcel writes.
     */
    public WhiteboardThumbnailInfo(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        text = (String)in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WhiteboardThumbnailInfo target = (WhiteboardThumbnailInfo)o;
        return Objects.equals(text, target.text);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // Objects.hash wraps the field in a one-element array, giving 31 plus its hash (0 for
        // null), so an empty or null text both yield 31*7+31 = 248.
        result = prime * result + Objects.hash(text);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "WhiteboardThumbnailInfo{"
                + "text=%s"
                + "}",
            LogHelper.debugStringValue("text", text));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WhiteboardThumbnailInfo> CREATOR = new Creator<WhiteboardThumbnailInfo>() {
        @Override
        public WhiteboardThumbnailInfo createFromParcel(Parcel in) {
            return new WhiteboardThumbnailInfo(in);
        }

        @Override
        public WhiteboardThumbnailInfo[] newArray(int size) {
            return new WhiteboardThumbnailInfo[size];
        }
    };
}
