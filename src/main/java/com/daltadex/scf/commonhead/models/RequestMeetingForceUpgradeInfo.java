/*
 * Holds a server answer about whether a meeting request can go ahead or needs a client upgrade,
 * and passes it across Android components as a Parcelable. It carries flags for which buttons to
 * show, links, codes, correlation IDs and an UpgradeHint. The default constructor fills the string
 * fields and sets upgradeHint to UpgradeHint's first constant, leaving all four booleans at their
 * false initializers. The Parcel constructor and writeToParcel move all twelve fields in one fixed
 * order, and equals and hashCode cover the same twelve.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The information about whether the meeting request can be handled directly or err with upgrade hints.
 */
public class RequestMeetingForceUpgradeInfo implements Parcelable {
    /**
     * Whether an upgrade on the desktop/mobile client is necessary.
     */
    public boolean canUpgrade = false;

    /**
     * The required upgradation button visibility.
     */
    public boolean showUpgradeButtonForMeeting = false;

    /**
     * The required learn more button visibility
     */
    public boolean showLearnMoreButtonForMeeting = false;

    /**
     * The minimum client version required by the server to connect.
     */
    public String minimumClientVersion = "";

    /**
     * The WebClient launch URL for the specified platform.
     */
    public String webClientLaunchUrl = "";

    /**
     * The meeting QR link.
     */
    public String meetingQRLink = "";

    /**
     * Must upgrade code
     */
    public String mustUpgradeCode = "";

    /**
     * The meeting join parameter.
     */
    public String meetingJoinParameter = "";

    /**
     * The previous call correlation id.
     */
    public String correlationId = "";

    /**
     * The new call correlation id
     */
    public String newCorrelationId = "";

    /**
     * The upgrade hint.
     */
    public UpgradeHint upgradeHint;

    /**
     * Return whether the meeting is a webinar
     */
    public boolean isWebinar = false;

    /**
     * The booleans are not touched here because their initializers already set them false. Only
     * upgradeHint differs from what the field initializers give, becoming values()[0] instead of
     * null. With isDefault false, upgradeHint stays null.
     */
    public RequestMeetingForceUpgradeInfo(boolean isDefault) {
        if (isDefault) {
            this.minimumClientVersion = "";
            this.webClientLaunchUrl = "";
            this.meetingQRLink = "";
            this.mustUpgradeCode = "";
            this.meetingJoinParameter = "";
            this.correlationId = "";
            this.newCorrelationId = "";
            this.upgradeHint = UpgradeHint.values()[0];
        }
    }

    public RequestMeetingForceUpgradeInfo() {
        this(true);
    }

    /**
     * Reads the twelve slots in writeToParcel's order, with the three button flags first and
     * isWebinar last. Each boolean was written boxed and is unboxed by its cast.
     */
    public RequestMeetingForceUpgradeInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        canUpgrade = (boolean) in.readValue(cl);
        showUpgradeButtonForMeeting = (boolean) in.readValue(cl);
        showLearnMoreButtonForMeeting = (boolean) in.readValue(cl);
        minimumClientVersion = (String) in.readValue(cl);
        webClientLaunchUrl = (String) in.readValue(cl);
        meetingQRLink = (String) in.readValue(cl);
        mustUpgradeCode = (String) in.readValue(cl);
        meetingJoinParameter = (String) in.readValue(cl);
        correlationId = (String) in.readValue(cl);
        newCorrelationId = (String) in.readValue(cl);
        upgradeHint = (UpgradeHint) in.readValue(cl);
        isWebinar = (boolean) in.readValue(cl);
    }

    public static final Creator<RequestMeetingForceUpgradeInfo> CREATOR = new Creator<RequestMeetingForceUpgradeInfo>() {
        @Override
        public RequestMeetingForceUpgradeInfo createFromParcel(Parcel in) {
            return new RequestMeetingForceUpgradeInfo(in);
        }

        @Override
        public RequestMeetingForceUpgradeInfo[] newArray(int size) {
            return new RequestMeetingForceUpgradeInfo[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        RequestMeetingForceUpgradeInfo that = (RequestMeetingForceUpgradeInfo) other;
        // Objects.equals boxes the boolean fields, so they compare as Boolean values.
        return Objects.equals(canUpgrade, that.canUpgrade) &&
                Objects.equals(showUpgradeButtonForMeeting, that.showUpgradeButtonForMeeting) &&
                Objects.equals(showLearnMoreButtonForMeeting, that.showLearnMoreButtonForMeeting) &&
                Objects.equals(minimumClientVersion, that.minimumClientVersion) &&
                Objects.equals(webClientLaunchUrl, that.webClientLaunchUrl) &&
                Objects.equals(meetingQRLink, that.meetingQRLink) &&
                Objects.equals(mustUpgradeCode, that.mustUpgradeCode) &&
                Objects.equals(meetingJoinParameter, that.meetingJoinParameter) &&
                Objects.equals(correlationId, that.correlationId) &&
                Objects.equals(newCorrelationId, that.newCorrelationId) &&
                Objects.equals(upgradeHint, that.upgradeHint) &&
                Objects.equals(isWebinar, that.isWebinar);
    }

    @Override
    public int hashCode() {
        // For a default object the first step is worked like this: false hashes to 1237, so
        // Objects.hash(false) is 31+1237 = 1268, and hashcode becomes 31*7+1268 = 1485. Later
        // fields fold in the same way, and int overflow just wraps.
        int hashcode = 7;
        hashcode = 31 * hashcode + Objects.hash(canUpgrade);
        hashcode = 31 * hashcode + Objects.hash(showUpgradeButtonForMeeting);
        hashcode = 31 * hashcode + Objects.hash(showLearnMoreButtonForMeeting);
        hashcode = 31 * hashcode + Objects.hash(minimumClientVersion);
        hashcode = 31 * hashcode + Objects.hash(webClientLaunchUrl);
        hashcode = 31 * hashcode + Objects.hash(meetingQRLink);
        hashcode = 31 * hashcode + Objects.hash(mustUpgradeCode);
        hashcode = 31 * hashcode + Objects.hash(meetingJoinParameter);
        hashcode = 31 * hashcode + Objects.hash(correlationId);
        hashcode = 31 * hashcode + Objects.hash(newCorrelationId);
        hashcode = 31 * hashcode + Objects.hash(upgradeHint);
        hashcode = 31 * hashcode + Objects.hash(isWebinar);
        return hashcode;
    }

    /**
     * This function override toString function
     * @return a short description of this struct for logging
     */
    @Override
    public String toString() {
        // Only canUpgrade appears in the log string.
        return String.format("RequestMeetingForceUpgradeInfo{canUpgrade=%s}",
                LogHelper.debugStringValue("canUpgrade", this.canUpgrade));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the Parcel constructor, with isWebinar last, after
        // upgradeHint.
        dest.writeValue(canUpgrade);
        dest.writeValue(showUpgradeButtonForMeeting);
        dest.writeValue(showLearnMoreButtonForMeeting);
        dest.writeValue(minimumClientVersion);
        dest.writeValue(webClientLaunchUrl);
        dest.writeValue(meetingQRLink);
        dest.writeValue(mustUpgradeCode);
        dest.writeValue(meetingJoinParameter);
        dest.writeValue(correlationId);
        dest.writeValue(newCorrelationId);
        dest.writeValue(upgradeHint);
        dest.writeValue(isWebinar);
    }
}
