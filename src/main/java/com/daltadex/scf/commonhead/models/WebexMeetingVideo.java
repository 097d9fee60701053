/*
 * Carries a meeting's video dial-in details as seven public strings and parcels them with
 * writeValue in a fixed order that the Parcel constructor reads back identically. Both
 * constructors leave the same state, since every field already defaults to an empty string. equals
 * and hashCode cover all seven strings, and WebexMeetingDetail calls them when comparing or
 * hashing its video field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 *
 * Webex Meeting's video info
 */
public class WebexMeetingVideo implements Parcelable {
    /**
     * Video address label
     */
    public String videoAddressLabel = "";

    /**
     * Video address
     */
    public String videoAddress = "";

    /**
     * Dial-in localized message
     */
    public String dialInLocalizedMessage = "";

    /**
     * Dial-in IP address
     */
    public String dialingIPAddress = "";

    /**
     * Pilot number to dial in
     */
    public String pilotNumber = "";

    /**
     * Video password label
     */
    public String videoPasswordLabel = "";

    /**
     * Video password
     */
    public String videoPassword = "";

    /**
     * Reads the seven strings in writeToParcel's order. A field comes back null if null was
     * written, replacing its empty-string default.
     */
    public WebexMeetingVideo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        videoAddressLabel = (String) in.readValue(cl);
        videoAddress = (String) in.readValue(cl);
        dialInLocalizedMessage = (String) in.readValue(cl);
        dialingIPAddress = (String) in.readValue(cl);
        pilotNumber = (String) in.readValue(cl);
        videoPasswordLabel = (String) in.readValue(cl);
        videoPassword = (String) in.readValue(cl);
    }


    public WebexMeetingVideo() {
        this(true);
    }

    /**
     * Assigns the same empty strings the field initializers already give, so isInitialized has no
     * effect on the result.
     */
    public WebexMeetingVideo(boolean isInitialized) {
        if (isInitialized) {
            this.videoAddressLabel = "";
            this.videoAddress = "";
            this.dialInLocalizedMessage = "";
            this.dialingIPAddress = "";
            this.pilotNumber = "";
            this.videoPasswordLabel = "";
            this.videoPassword = "";
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(videoAddressLabel);
        dest.writeValue(videoAddress);
        dest.writeValue(dialInLocalizedMessage);
        dest.writeValue(dialingIPAddress);
        dest.writeValue(pilotNumber);
        dest.writeValue(videoPasswordLabel);
        dest.writeValue(videoPassword);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WebexMeetingVideo video = (WebexMeetingVideo) o;
        // Compares all seven strings, password included, so two videos differing only in
        // videoPassword are not equal.
        return Objects.equals(this.videoAddressLabel, video.videoAddressLabel)
                && Objects.equals(this.videoAddress, video.videoAddress)
                && Objects.equals(this.dialInLocalizedMessage, video.dialInLocalizedMessage)
                && Objects.equals(this.dialingIPAddress, video.dialingIPAddress)
                && Objects.equals(this.pilotNumber, video.pilotNumber)
                && Objects.equals(this.videoPasswordLabel, video.videoPasswordLabel)
                && Objects.equals(this.videoPassword, video.videoPassword);
    }

    @Override
    public int hashCode() {
        // Follows the same 31-fold as the other models, where each empty string adds 31. A default
        // instance passes 7, 248, 7719 and 239320 after its first three fields.
        int result = 7;
        result = 31 * result + Objects.hash(videoAddressLabel);
        result = 31 * result + Objects.hash(videoAddress);
        result = 31 * result + Objects.hash(dialInLocalizedMessage);
        result = 31 * result + Objects.hash(dialingIPAddress);
        result = 31 * result + Objects.hash(pilotNumber);
        result = 31 * result + Objects.hash(videoPasswordLabel);
        result = 31 * result + Objects.hash(videoPassword);
        return result;
    }

    @Override
    public String toString() {
        // Only videoAddressLabel appears, via LogHelper.debugStringValue; addresses and the
        // password are left out.
        return String.format("WebexMeetingVideo{videoAddressLabel=%s}", LogHelper.debugStringValue("videoAddressLabel", videoAddressLabel));
    }


    /**
     * Required Parcelable CREATOR; newArray returns an array of nulls of the requested size.
     */
    public static final Creator<WebexMeetingVideo> CREATOR = new Creator<WebexMeetingVideo>() {
        @Override
        public WebexMeetingVideo createFromParcel(Parcel in) {
            return new WebexMeetingVideo(in);
        }

        @Override
        public WebexMeetingVideo[] newArray(int size) {
            return new WebexMeetingVideo[size];
        }
    };

}
