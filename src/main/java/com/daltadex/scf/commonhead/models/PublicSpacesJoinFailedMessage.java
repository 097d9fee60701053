/*
 * Holds the header and error-description text of a public-space join failure as a value object
 * that Android can pass between components in a Parcel. Equality and hashing cover both strings,
 * but toString shows only the header. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PublicSpacesJoinFailedMessage implements Parcelable {

    public String header = "";

    public String errorDescription = "";

    /**
     * The no-argument form delegates with populateDefaults true.
     */
    public PublicSpacesJoinFailedMessage() {
        this(true);
    }

    public PublicSpacesJoinFailedMessage(boolean populateDefaults) {

        if (populateDefaults) {

            header = "";

            errorDescription = "";

        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PublicSpacesJoinFailedMessage v = (PublicSpacesJoinFailedMessage) o;

        return Objects.equals(this.header, v.header)
                && Objects.equals(this.errorDescription, v.errorDescription);
    }

    /**
     * Objects.hash of one value gives 31 plus that value's hash code. With both strings empty each
     * term is 31, so the result is 31*7+31=248, then 31*248+31=7719.
     */
    @Override
    public int hashCode() {
        int result = 7;

        result = 31 * result + Objects.hash(this.header);
        result = 31 * result + Objects.hash(this.errorDescription);

        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "PublicSpacesJoinFailedMessage{" +
                "header=%s" +
            "}",
            LogHelper.debugStringValue("header", this.header));
    }

    /** Parcelable implementation **/

    public PublicSpacesJoinFailedMessage(Parcel in) {
        // Reads must follow writeToParcel's order, header then errorDescription. Swapping either
        // side would put each string into the other field.
        ClassLoader loader = getClass().getClassLoader();

        header = (String)in.readValue(loader);

        errorDescription = (String)in.readValue(loader);

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(header);
        dest.writeValue(errorDescription);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel framework uses this creator to rebuild instances through the Parcel constructor
     * and to size arrays of them.
     */
    public static final Parcelable.Creator<PublicSpacesJoinFailedMessage> CREATOR = new Parcelable.Creator<PublicSpacesJoinFailedMessage>() {
        @Override
        public PublicSpacesJoinFailedMessage createFromParcel(Parcel in) {
            return new PublicSpacesJoinFailedMessage(in);
        }

        @Override
        public PublicSpacesJoinFailedMessage[] newArray(int size) {
            return new PublicSpacesJoinFailedMessage[size];
        }
    };
}
