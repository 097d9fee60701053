/*
 * Carries the seven text fields of a meeting's video-join details (address, password, dial-in data
 * and pilot number) as an Android Parcelable. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order, so the
 * two lists must change together. equals and hashCode cover all seven fields, while toString shows
 * only videoAddress.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingContainerVideoDetails implements Parcelable {
    /**
     * Android looks up this public static field by reflection when it unparcels the class, and
     * newArray lets the framework build typed arrays.
     */
    public static final Creator<MeetingContainerVideoDetails> CREATOR = new Creator<MeetingContainerVideoDetails>() {
        @Override
        public MeetingContainerVideoDetails createFromParcel(Parcel in) {
            return new MeetingContainerVideoDetails(in);
        }
        @Override
        public MeetingContainerVideoDetails[] newArray(int size) {
            return new MeetingContainerVideoDetails[size];
        }
    };

    public MeetingContainerVideoDetails(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Field initializers have already run, so each read overwrites an empty string. Every
        // field is a String, so a read order that drifted from the write order would put values
        // into the wrong fields without any cast failing.
        videoAddress = (String) in.readValue(classLoader);
        videoAddressLabel = (String) in.readValue(classLoader);
        videoSystemPassword = (String) in.readValue(classLoader);
        videoSystemPasswordLabel = (String) in.readValue(classLoader);
        dialInIpAddress = (String) in.readValue(classLoader);
        dialInLocalizedMessage = (String) in.readValue(classLoader);
        pilotNumber = (String) in.readValue(classLoader);
    }

    /**
     * Passing false skips the body, but the field initializers still leave every field an empty
     * string, so both branches give the same result here.
     */
    public MeetingContainerVideoDetails(boolean ignored) {
        // Memberwise initialization, or not, for primitives
        if (ignored) {
            videoAddress = "";
            videoAddressLabel = "";
            videoSystemPassword = "";
            videoSystemPasswordLabel = "";
            dialInIpAddress = "";
            dialInLocalizedMessage = "";
            pilotNumber = "";
        }
    }

    public MeetingContainerVideoDetails() {
        this(true);
    }

    public String videoAddress = "";
    public String videoAddressLabel = "";
    public String videoSystemPassword = "";
    public String videoSystemPasswordLabel = "";
    public String dialInIpAddress = "";
    public String dialInLocalizedMessage = "";
    public String pilotNumber = "";

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Comparing getClass() rather than using instanceof means an instance of a subclass never
        // equals an instance of this class, even when the fields match.
        if (other == null || getClass() != other.getClass()) return false;

        MeetingContainerVideoDetails that = (MeetingContainerVideoDetails) other;
        return Objects.equals(videoAddress, that.videoAddress)
                && Objects.equals(videoAddressLabel, that.videoAddressLabel)
                && Objects.equals(videoSystemPassword, that.videoSystemPassword)
                && Objects.equals(videoSystemPasswordLabel, that.videoSystemPasswordLabel)
                && Objects.equals(dialInIpAddress, that.dialInIpAddress)
                && Objects.equals(dialInLocalizedMessage, that.dialInLocalizedMessage)
                && Objects.equals(pilotNumber, that.pilotNumber);
    }

    @Override
    public int hashCode() {
        // With one argument, Objects.hash returns 31 plus that value's hash, or 31 for null, so
        // each step computes 31 * hash + 31 + the field's hash. For example, a null pilotNumber
        // adds just 31 at the last step. Overflow wraps silently in int arithmetic.
        int hash = 7;
        hash = 31 * hash + Objects.hash(videoAddress);
        hash = 31 * hash + Objects.hash(videoAddressLabel);
        hash = 31 * hash + Objects.hash(videoSystemPassword);
        hash = 31 * hash + Objects.hash(videoSystemPasswordLabel);
        hash = 31 * hash + Objects.hash(dialInIpAddress);
        hash = 31 * hash + Objects.hash(dialInLocalizedMessage);
        hash = 31 * hash + Objects.hash(pilotNumber);
        return hash;
    }

    @Override
    public String toString() {
        // Only videoAddress appears, routed through LogHelper.debugStringValue, and the other six
        // fields, including the password, are left out of the text.
        return String.format("MeetingContainerVideoDetails{videoAddress=%s}", LogHelper.debugStringValue("videoAddress", this.videoAddress));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format that the Parcel constructor reads back.
        dest.writeValue(videoAddress);
        dest.writeValue(videoAddressLabel);
        dest.writeValue(videoSystemPassword);
        dest.writeValue(videoSystemPasswordLabel);
        dest.writeValue(dialInIpAddress);
        dest.writeValue(dialInLocalizedMessage);
        dest.writeValue(pilotNumber);
    }

    @Override
    public int describeContents() {
        // Zero reports that the flattened data holds no special contents such as file descriptors.
        return 0;
    }
}
