package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Describes ecm information for the file
 */
public class MessageSharedECMFileInfo implements Parcelable {

    /**
     * Describes ECM label.
     */
    public String ecmLabel = "";

    /**
     * Such as file's link to a webUi where it can be opened by user.
     */
    public String fileUrl = "";

    /**
     * Describes whether ecm file is authenticated or not.
     */
    public boolean isAuthenticated = false;

    /**
     * Describes whether ecm file is easy sharing file or not.
     */
    public boolean isEasySharingFile = false;

    /**
     * Constructor to create model from a parcel.
     */
    public MessageSharedECMFileInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        // Read order matches writeToParcel exactly. A String slot written as null comes back null
        // despite the "" initializer.
        ecmLabel = (String) in.readValue(cl);
        fileUrl = (String) in.readValue(cl);
        // Unboxing into the primitive field throws NullPointerException if this slot held null.
        // writeToParcel always writes a boxed boolean here.
        isAuthenticated = (Boolean) in.readValue(cl);
        isEasySharingFile = (Boolean) in.readValue(cl);
    }

    /**
     * Constructor for initialization
     *
     * @param initDefaults whether we should init default values.
     */
    public MessageSharedECMFileInfo(boolean initDefaults) {
        if (initDefaults) {
            // Field initializers have already set both strings to "" before this body runs, so
            // initDefaults true or false yields the same values.
            ecmLabel = "";
            fileUrl = "";
        }
    }

    /**
     * Default Constructor.
     */
    public MessageSharedECMFileInfo() {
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
        MessageSharedECMFileInfo other = (MessageSharedECMFileInfo) obj;

        // Strings compare by content, and null is not equal to "", so an instance holding a null
        // string differs from a default one.
        return Objects.equals(this.ecmLabel, other.ecmLabel) &&
                Objects.equals(this.fileUrl, other.fileUrl) &&
                Objects.equals(this.isAuthenticated, other.isAuthenticated) &&
                Objects.equals(this.isEasySharingFile, other.isEasySharingFile);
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
        hashCode = (31 * hashCode) + Objects.hash(this.ecmLabel);
        hashCode = (31 * hashCode) + Objects.hash(this.fileUrl);
        hashCode = (31 * hashCode) + Objects.hash(this.isAuthenticated);
        hashCode = (31 * hashCode) + Objects.hash(this.isEasySharingFile);

        return hashCode;
    }

    /**
     * @return human readable string representation of this object.
     */
    @Override
    public String toString() {
        // Only ecmLabel is printed; fileUrl and the flags stay out of the log string.
        return String.format("MessageSharedECMFileInfo{" +
                "ecmLabel=%s}", LogHelper.debugStringValue("ecmLabel", this.ecmLabel));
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
        // Four values are written in a fixed order. A new field must be appended here and at the
        // same position in the Parcel constructor.
        dest.writeValue(this.ecmLabel);
        dest.writeValue(this.fileUrl);
        dest.writeValue(this.isAuthenticated);
        dest.writeValue(this.isEasySharingFile);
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
     * Creator for MessageSharedECMFileInfo.
     */
    public static final Creator<MessageSharedECMFileInfo> CREATOR = new Creator<MessageSharedECMFileInfo>() {
        /**
         * @param in parcel to read.
         * @return MessageSharedECMFileInfo created from parcel.
         */
        @Override
        public MessageSharedECMFileInfo createFromParcel(Parcel in) {
            return new MessageSharedECMFileInfo(in);
        }
        /**
         * @param size size of the array.
         * @return array of MessageSharedECMFileInfo.
         */
        @Override
        public MessageSharedECMFileInfo[] newArray(int size) {
            return new MessageSharedECMFileInfo[size];
        }
    };
}
