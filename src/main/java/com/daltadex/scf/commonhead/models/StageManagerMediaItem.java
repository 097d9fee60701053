/*
 * Holds a content type and a MediaImage for one media entry, and carries them across Android
 * Parcels. The Parcel constructor and writeToParcel must keep the same field order, type then
 * image, because readValue returns values in the order writeValue stored them. equals and hashCode
 * cover both fields, while toString logs only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class StageManagerMediaItem implements Parcelable {
    public StageManagerItemContentType type;

    public MediaImage image;

    public StageManagerMediaItem() {
        this(true);
    }

    /**
     * When setDefaults is false both fields stay null; otherwise type takes the first declared
     * StageManagerItemContentType constant and image gets a new MediaImage.
     */
    public StageManagerMediaItem(boolean setDefaults) {
        if (setDefaults) {
            type = StageManagerItemContentType.values()[0];
            image = new MediaImage();
        }
    }

    public StageManagerMediaItem(Parcel in) {
        final ClassLoader creatorClassLoader = getClass().getClassLoader();

        type = (StageManagerItemContentType) in.readValue(creatorClassLoader);

        image = (MediaImage) in.readValue(creatorClassLoader);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final StageManagerMediaItem that = (StageManagerMediaItem) o;
        return Objects.equals(type, that.type) &&
                Objects.equals(image, that.image);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value is 31 plus that value's hash, or 31 for null, so an item with
        // both fields null hashes to (217 + 31) * 31 + 31 = 7719.
        return (217 + Objects.hash(type)) * 31 + Objects.hash(image);
    }

    @Override
    public String toString() {
        Object[] fields = {
                LogHelper.debugStringValue("type", type)
        };

        return String.format("StageManagerMediaItem{type=%s}", fields);
    }

    //
    // 创建 Parcelable 对象相关.
    //

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(image);
    }

    public static final Creator<StageManagerMediaItem> CREATOR = new Creator<StageManagerMediaItem>() {
        @Override
        public StageManagerMediaItem createFromParcel(Parcel source) {
            return new StageManagerMediaItem(source);
        }

        @Override
        public StageManagerMediaItem[] newArray(int size) {
            return new StageManagerMediaItem[size];
        }
    };

}
