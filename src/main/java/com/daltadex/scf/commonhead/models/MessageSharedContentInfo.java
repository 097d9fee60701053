package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represents the content information of a message.
 */
public class MessageSharedContentInfo implements Parcelable {
    /**
     * Indicates whether the width/height provided by the server was invalid
     */
    public boolean isInvalidWidthAndHeight = false;

    /**
     * Indicates the width of the content image.
     */
    public int width = 0;

    /**
     * Indicates the height of the content image.
     */
    public int height = 0;

    /**
     * Indicates the content type for the object.
     */
    public MessageSharedContentType sharedContentType;

    /**
     * Link preview information
     */
    public MessageLinkPreviewInfo linkPreviewInfo;

    /**
     * File preview information if the SharedContentType is file
     */
    public MessageSharedFileInfo sharedFileInfo;

    /**
     * Describes the error type if any related to the current shared content.
     */
    public MessageSharedContentInfoErrorType errorType;


    /**
     * Constructor to create model from a parcel.
     */
    public MessageSharedContentInfo(Parcel in) {
        // readValue needs this loader to rebuild nested app-defined values such as linkPreviewInfo
        // and sharedFileInfo.
        ClassLoader cl = getClass().getClassLoader();

        // The cast unboxes into a primitive field, so this slot must never hold null.
        // writeToParcel always writes a boxed primitive here, which keeps that true.
        isInvalidWidthAndHeight = (Boolean) in.readValue(cl);
        width = (Integer) in.readValue(cl);
        height = (Integer) in.readValue(cl);
        sharedContentType = (MessageSharedContentType) in.readValue(cl);
        linkPreviewInfo = (MessageLinkPreviewInfo) in.readValue(cl);
        sharedFileInfo = (MessageSharedFileInfo) in.readValue(cl);
        errorType = (MessageSharedContentInfoErrorType) in.readValue(cl);
    }

    /**
     * Constructor for initialization
     *
     * @param initDefaults whether we should init default values.
     */
    public MessageSharedContentInfo(boolean initDefaults) {
        if (initDefaults) {
            // values()[0] gives File for the content type and None for the error type. Reordering
            // either enum changes these defaults.
            sharedContentType = MessageSharedContentType.values()[0];
            // The nested default constructors take their own initDefaults path, so a default
            // instance gets non-null nested objects.
            linkPreviewInfo = new MessageLinkPreviewInfo();
            sharedFileInfo = new MessageSharedFileInfo();
            errorType = MessageSharedContentInfoErrorType.values()[0];
        }
    }

    /**
     * Default Constructor.
     */
    public MessageSharedContentInfo() {
        this(true);
    }

    /**
     * YOU MUST BE REALLY SURE & KNOW THE FAMOUS EQUALS CONTRACT BEFORE YOU DO ANYTHING IN THIS CLASS!!!
     *
     * @param obj object to compare
     * @return true if value of obj is equivalent to this object.
     */
    @Override
    public boolean equals(Object obj) {
        // Check if the other object is same as this object.
        if (this == obj) {
            return true;
        }

        // Check if the other object is null or belongs to some other type.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        // The other object and this object is same runtime type. Cast and do comparison on the field values.
        MessageSharedContentInfo other = (MessageSharedContentInfo) obj;

        // Primitives are autoboxed for Objects.equals, which compares them by value. The field
        // list must stay the same as in hashCode.
        return Objects.equals(this.isInvalidWidthAndHeight, other.isInvalidWidthAndHeight) &&
                Objects.equals(this.width, other.width) &&
                Objects.equals(this.height, other.height) &&
                Objects.equals(this.sharedContentType, other.sharedContentType) &&
                Objects.equals(this.linkPreviewInfo, other.linkPreviewInfo) &&
                Objects.equals(this.sharedFileInfo, other.sharedFileInfo) &&
                Objects.equals(this.errorType, other.errorType);
    }

    /**
     * YOU MUST BE REALLY SURE & KNOW THE FAMOUS OVERRIDE HASHCODE IMPLEMENTATION STRATEGY BEFORE YOU DO ANYTHING IN THIS CLASS!!!
     *
     * @return hash value of this object.
     */
    @Override
    public int hashCode() {
        int hashCode = 7;

        // Multiplying the result of the fields with non-zero constant and adding them to get the hash code, which has low probability of collision.
        hashCode = (31 * hashCode) + Objects.hash(this.isInvalidWidthAndHeight);
        hashCode = (31 * hashCode) + Objects.hash(this.width);
        hashCode = (31 * hashCode) + Objects.hash(this.height);
        hashCode = (31 * hashCode) + Objects.hash(this.sharedContentType);
        hashCode = (31 * hashCode) + Objects.hash(this.linkPreviewInfo);
        hashCode = (31 * hashCode) + Objects.hash(this.sharedFileInfo);
        hashCode = (31 * hashCode) + Objects.hash(this.errorType);

        return hashCode;
    }

    /**
     * @return human readable string representation of this object.
     */
    @Override
    public String toString() {
        // Only isInvalidWidthAndHeight is printed; size, type and the nested infos are left out.
        return String.format("MessageSharedContentInfo{" +
                "isInvalidWidthAndHeight=%s}", LogHelper.debugStringValue("isInvalidWidthAndHeight", this.isInvalidWidthAndHeight));
    }

    /**
     * Flatten this object to a parcel.
     *
     * @param dest  The parcel to write to
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seven values are written in a fixed order, and the Parcel constructor reads them back
        // positionally, so any change has to be made in both places.
        dest.writeValue(this.isInvalidWidthAndHeight);
        dest.writeValue(this.width);
        dest.writeValue(this.height);
        dest.writeValue(this.sharedContentType);
        dest.writeValue(this.linkPreviewInfo);
        dest.writeValue(this.sharedFileInfo);
        dest.writeValue(this.errorType);
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable's marshaled representation.
     *
     * @return Value independent to the context and it is always zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creator for MessageSharedContentInfo.
     */
    public static final Creator<MessageSharedContentInfo> CREATOR = new Creator<MessageSharedContentInfo>() {
        /**
         * @param in parcel to read.
         * @return MessageSharedContentInfo created from parcel.
         */
        @Override
        public MessageSharedContentInfo createFromParcel(Parcel in) {
            return new MessageSharedContentInfo(in);
        }
        /**
         * @param size size of the array.
         * @return array of MessageSharedContentInfo.
         */
        @Override
        public MessageSharedContentInfo[] newArray(int size) {
            return new MessageSharedContentInfo[size];
        }
    };

}
