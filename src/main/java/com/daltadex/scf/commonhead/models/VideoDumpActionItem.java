/*
 * Extends Button with a dump action type and keeps that field alongside Button's own in Parcels,
 * equality and the hash. Parcel writing, Parcel reading, equals and hashCode each defer to Button
 * first, then handle the extra field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoDumpActionItem extends Button implements Parcelable {

    /**
     * Button's constructor consumes its own fields first, so the type must be the last value read,
     * just as writeToParcel writes it last.
     */
    public VideoDumpActionItem(Parcel in) {
        super(in);
        videoDumpActionItemType = (VideoDumpActionItemType) in.readValue(getClass().getClassLoader());
    }

    /**
     * Button's no-argument constructor runs implicitly; with true the type becomes None, and with
     * false it stays null.
     */
    public VideoDumpActionItem(boolean isDefault) {
        if (isDefault) {
            videoDumpActionItemType = VideoDumpActionItemType.values()[0];
        }
    }

    public VideoDumpActionItemType videoDumpActionItemType;

    public static final Creator<VideoDumpActionItem> CREATOR = new Creator<VideoDumpActionItem>() {
        @Override
        public VideoDumpActionItem createFromParcel(Parcel in) {
            return new VideoDumpActionItem(in);
        }

        @Override
        public VideoDumpActionItem[] newArray(int size) {
            return new VideoDumpActionItem[size];
        }
    };

    public VideoDumpActionItem() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoDumpActionItem item = (VideoDumpActionItem) o;
        // The getClass check has already run, so Button's equals sees an object of this exact
        // class.
        return super.equals(o) && Objects.equals(videoDumpActionItemType, item.videoDumpActionItemType);
    }

    @Override
    public int hashCode() {
        // Starts from Button's hash so Button's fields count toward the result; the type is then
        // folded in with the usual 31 step.
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(videoDumpActionItemType);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("VideoDumpActionItem{videoDumpActionItemType=%s}",
                LogHelper.debugStringValue("videoDumpActionItemType", videoDumpActionItemType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(videoDumpActionItemType);
    }
}
