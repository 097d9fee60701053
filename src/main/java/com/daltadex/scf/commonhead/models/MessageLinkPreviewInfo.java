package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Parcelable model for a message's link preview. Fields are public and mutable, so equals and
 * hashCode reflect whatever they hold at the moment of the call.
 */
public class MessageLinkPreviewInfo implements Parcelable {
    public String siteTitle = "";
    public String siteDescription = "";
    public String siteName = "";
    public String siteUrl = "";
    public int contentIndex = 0;
    public boolean hasImage = false;

    /**
     * Creates a MessageLinkPreviewInfo with empty values.
     */
    public MessageLinkPreviewInfo() {
        this(true);
    }

    /**
     * Creates a MessageLinkPreviewInfo with optional initialization.
     * @param init If true, sets default empty values for strings; primitives keep their defaults.
     */
    public MessageLinkPreviewInfo(boolean init) {
        // The field initializers already assign these same values, so passing false yields an
        // object equal to passing true.
        if (init) {
            this.siteTitle = "";
            this.siteDescription = "";
            this.siteName = "";
            this.siteUrl = "";
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering only one side shifts
     * every later value into the wrong field, and the casts below then throw ClassCastException.
     */
    public MessageLinkPreviewInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        this.siteTitle = (String) in.readValue(loader);
        this.siteDescription = (String) in.readValue(loader);
        this.siteName = (String) in.readValue(loader);
        this.siteUrl = (String) in.readValue(loader);
        // writeToParcel always writes these primitives boxed and non-null, so unboxing does not
        // throw for parcels it produced.
        this.contentIndex = (Integer) in.readValue(loader);
        this.hasImage = (Boolean) in.readValue(loader);
    }

    public static final Creator<MessageLinkPreviewInfo> CREATOR = new Creator<MessageLinkPreviewInfo>() {
        @Override
        public MessageLinkPreviewInfo createFromParcel(Parcel in) {
            return new MessageLinkPreviewInfo(in);
        }

        @Override
        public MessageLinkPreviewInfo[] newArray(int size) {
            return new MessageLinkPreviewInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.siteTitle);
        dest.writeValue(this.siteDescription);
        dest.writeValue(this.siteName);
        dest.writeValue(this.siteUrl);
        dest.writeValue(this.contentIndex);
        dest.writeValue(this.hasImage);
    }

    /**
     * Determines whether this object is equal to another object.
     *
     * @param o The object to compare with this object.
     * @return True if the objects are equal; false otherwise.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MessageLinkPreviewInfo messagePreviewInfo = (MessageLinkPreviewInfo) o;
        // Objects.equals also accepts null strings, which this constructor yields when null was
        // written.
        return Objects.equals(siteTitle, messagePreviewInfo.siteTitle) &&
                Objects.equals(siteDescription, messagePreviewInfo.siteDescription) &&
                Objects.equals(siteName, messagePreviewInfo.siteName) &&
                Objects.equals(siteUrl, messagePreviewInfo.siteUrl) &&
                Objects.equals(contentIndex, messagePreviewInfo.contentIndex) &&
                Objects.equals(hasImage, messagePreviewInfo.hasImage);
    }

    /**
     * Generates a hash code for this object based on its property values.
     *
     * @return The hash code for this object.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        // Objects.hash of one value is 31 plus its hashCode, or 31 for null.
        hash = 31 * hash + Objects.hash(siteTitle);
        hash = 31 * hash + Objects.hash(siteDescription);
        hash = 31 * hash + Objects.hash(siteName);
        hash = 31 * hash + Objects.hash(siteUrl);
        hash = 31 * hash + Objects.hash(contentIndex);
        hash = 31 * hash + Objects.hash(hasImage);
        return hash;
    }

    /**
     * Returns a string representation of this object, including key properties.
     *
     * @return A string representation of this object.
     */
    @Override
    public String toString() {
        // Only siteTitle goes into the string, passed through LogHelper.debugStringValue.
        return String.format("MessageLinkPreviewInfo{siteTitle=%s}",
                LogHelper.debugStringValue("siteTitle", siteTitle));
    }
}
