package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The ContainerAlertInfo class encapsulates information needed to notify user of container-related alert.
 */
public class ContainerAlertInfo implements Parcelable {

    /**
     * The alert title.
     */
    public String title = "";

    /**
     * The alert message.
     */
    public String message = "";

    /**
     * Overrides Parcelable.describeContents method.
     *
     * @return 0 by default.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Implement equals method.
     *
     * @param obj The object to compare.
     *
     * @return true if all members of two ContainerAlertInfo objects are equal,
     * false otherwise.
     */
    @Override
    public boolean equals(Object obj) {

        // The identity check returns before any field comparison.
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ContainerAlertInfo that = (ContainerAlertInfo) obj;
        return Objects.equals(title, that.title) &&
                Objects.equals(message, that.message);
    }

    /**
     * Implement hashCode method.
     *
     * @return The hash code value.
     */
    @Override
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(title);
        // Example with both fields "": "".hashCode() is 0, so the first step gives 31*7 + 31 = 248
        // and the second gives 31*248 + 31 = 7719.
        hashCode = 31 * hashCode + Objects.hash(message);

        return hashCode;
    }

    @Override
    public String toString() {
        // Only the title goes through LogHelper; the message is not in the string.
        return String.format("ContainerAlertInfo{title=%s}",
                LogHelper.debugStringValue("title", title));
    }

    /**
     * Implement Parcelable.writeToParcel.
     *
     * @param dest A Parcel object.
     * @param flags Flags of parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Title first, then message. The Parcel constructor reads them by position, and both are
        // Strings, so a swap would not fail; it would only exchange the two texts.
        dest.writeValue(title);
        dest.writeValue(message);
    }

    /**
     * Implement Parcelable.Creator.
     */
    public static final Parcelable.Creator<ContainerAlertInfo> CREATOR = new Parcelable.Creator<ContainerAlertInfo>() {
        @Override
        public ContainerAlertInfo createFromParcel(Parcel in) {
            return new ContainerAlertInfo(in);
        }

        @Override
        public ContainerAlertInfo[] newArray(int size) {
            return new ContainerAlertInfo[size];
        }
    };

    public ContainerAlertInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        title = (String) in.readValue(classLoader);
        message = (String) in.readValue(classLoader);
    }

    public ContainerAlertInfo() {
        this(true);
    }

    /**
     * Both fields already start as "" from their initializers, so needInit false gives the same
     * object.
     */
    public ContainerAlertInfo(boolean needInit) {
        if (needInit) {

            title = "";
            message = "";
        }
    }
}
