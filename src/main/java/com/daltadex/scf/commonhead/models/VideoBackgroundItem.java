/*
 * Holds one video background entry as public fields and moves it across Android Parcels.
 * writeToParcel and the Parcel constructor handle the same ten fields in the same order, so the
 * two must change together. image and thumbnail are left out of the Parcel, equality and the hash,
 * so a rebuilt copy has both null. The no-argument constructor delegates to the boolean one with
 * true, which picks the first constant of each enum.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoBackgroundItem implements Parcelable {

    public VideoBackgroundType type;

    public VideoBackgroundFileFormat fileFormat;

    public Image image;

    public Image thumbnail;

    public String imageName = "";

    public String imageLabel = "";

    public String tooltip = "";

    public String announcement = "";

    public String uri = "";

    public boolean isSelected = false;

    public boolean isEnabled = true;

    public boolean isDiscoveryEnabled = false;

    /**
     * Reads values back in exactly the order writeToParcel wrote them; a mismatch shifts every
     * later field and fails a cast. The three booleans were written boxed from primitives, so the
     * casts unbox non-null values.
     */
    public VideoBackgroundItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        type = (VideoBackgroundType) in.readValue(loader);
        fileFormat = (VideoBackgroundFileFormat) in.readValue(loader);
        imageName = (String) in.readValue(loader);
        imageLabel = (String) in.readValue(loader);
        tooltip = (String) in.readValue(loader);
        announcement = (String) in.readValue(loader);
        uri = (String) in.readValue(loader);
        isSelected = (boolean) in.readValue(loader);
        isEnabled = (boolean) in.readValue(loader);
        isDiscoveryEnabled = (boolean) in.readValue(loader);
    }

    /**
     * With true, type becomes None, the first VideoBackgroundType, and fileFormat the first
     * VideoBackgroundFileFormat. With false both stay null while the strings keep their empty
     * initializers.
     */
    public VideoBackgroundItem(boolean isDefault) {
        if (isDefault) {
            type = VideoBackgroundType.values()[0];
            fileFormat = VideoBackgroundFileFormat.values()[0];
            imageName = "";
            imageLabel = "";
            tooltip = "";
            announcement = "";
            uri = "";
            image = null;
            thumbnail = null;
        }
    }

    /**
     * Android looks up this static field to rebuild items, and arrays of them, from a Parcel.
     */
    public static final Creator<VideoBackgroundItem> CREATOR = new Creator<VideoBackgroundItem>() {
        @Override
        public VideoBackgroundItem createFromParcel(Parcel in) {
            return new VideoBackgroundItem(in);
        }

        @Override
        public VideoBackgroundItem[] newArray(int size) {
            return new VideoBackgroundItem[size];
        }
    };

    public VideoBackgroundItem() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain item.
        if (o == null || getClass() != o.getClass()) return false;
        VideoBackgroundItem item = (VideoBackgroundItem) o;
        return Objects.equals(type, item.type) &&
                Objects.equals(fileFormat, item.fileFormat) &&
                Objects.equals(imageName, item.imageName) &&
                Objects.equals(imageLabel, item.imageLabel) &&
                Objects.equals(tooltip, item.tooltip) &&
                Objects.equals(announcement, item.announcement) &&
                Objects.equals(uri, item.uri) &&
                Objects.equals(isSelected, item.isSelected) &&
                Objects.equals(isEnabled, item.isEnabled) &&
                Objects.equals(isDiscoveryEnabled, item.isDiscoveryEnabled);
    }

    @Override
    public int hashCode() {
        // Each step adds Objects.hash(field) to 31 times the running total; Objects.hash(field) is
        // 31 plus the field's hash, or 31 for null. For example, a null type gives 31*7+31 = 248.
        // The int wraps on overflow, and the fields match those in equals.
        int hash = 7;
        hash = 31 * hash + Objects.hash(type);
        hash = 31 * hash + Objects.hash(fileFormat);
        hash = 31 * hash + Objects.hash(imageName);
        hash = 31 * hash + Objects.hash(imageLabel);
        hash = 31 * hash + Objects.hash(tooltip);
        hash = 31 * hash + Objects.hash(announcement);
        hash = 31 * hash + Objects.hash(uri);
        hash = 31 * hash + Objects.hash(isSelected);
        hash = 31 * hash + Objects.hash(isEnabled);
        hash = 31 * hash + Objects.hash(isDiscoveryEnabled);
        return hash;
    }

    @Override
    public String toString() {
        // Only the type reaches the text, through LogHelper.debugStringValue.
        return String.format("VideoBackgroundItem{type=%s}",
                LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(fileFormat);
        dest.writeValue(imageName);
        dest.writeValue(imageLabel);
        dest.writeValue(tooltip);
        dest.writeValue(announcement);
        dest.writeValue(uri);
        dest.writeValue(isSelected);
        dest.writeValue(isEnabled);
        dest.writeValue(isDiscoveryEnabled);
    }
}
