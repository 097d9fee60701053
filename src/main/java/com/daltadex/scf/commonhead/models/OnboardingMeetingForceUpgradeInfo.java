/*
 * Holds the data for a forced-upgrade decision on joining a meeting: three display flags, seven
 * strings, an upgrade hint and a webinar flag, all public and mutable. Instances start empty
 * through the constructors or are rebuilt from a Parcel through CREATOR. Values are read back by
 * position, so writeToParcel and the Parcel constructor must keep the same field order. equals and
 * hashCode both cover all twelve fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingMeetingForceUpgradeInfo implements Parcelable {
    public boolean canUpgrade = false;
    public boolean showUpgradeButtonForMeeting = false;
    public boolean showLearnMoreButtonForMeeting = false;

    /**
     * The string fields start as empty strings, so a fresh instance holds no null strings; only
     * upgradeHint can start out null.
     */
    public String minimumClientVersion = "";


    public String webClientLaunchUrl = "";
    public String meetingQRLink = "";
    public String mustUpgradeCode = "";
    public String meetingJoinParameter = "";
    public String correlationId = "";
    public String newCorrelationId = "";
    /**
     * Has no initializer, so it stays null unless the init constructor or a Parcel sets it.
     */
    public UpgradeHint upgradeHint;
    public boolean isWebinar = false;

    public OnboardingMeetingForceUpgradeInfo() {
        this(true);
    }

    /**
     * With init true, the strings are set to "" again, matching their initializers, and
     * upgradeHint gets the first declared UpgradeHint constant. With init false, upgradeHint stays
     * null, so instances built with true and with false are not equal under equals.
     */
    public OnboardingMeetingForceUpgradeInfo(boolean init) {
        if (init) {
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

    /**
     * Reads values in exactly the order writeToParcel wrote them: three booleans, seven strings,
     * the hint, then isWebinar. Adding, removing or reordering a field in only one of the two
     * methods shifts every later value, so casts fail or fields receive each other's data. Each
     * boolean arrives as a boxed Boolean and is unboxed on assignment.
     */
    public OnboardingMeetingForceUpgradeInfo(Parcel in) {
        canUpgrade = (Boolean) in.readValue(getClass().getClassLoader());
        showUpgradeButtonForMeeting = (Boolean) in.readValue(getClass().getClassLoader());
        showLearnMoreButtonForMeeting = (Boolean) in.readValue(getClass().getClassLoader());
        minimumClientVersion = (String) in.readValue(getClass().getClassLoader());
        webClientLaunchUrl = (String) in.readValue(getClass().getClassLoader());
        meetingQRLink = (String) in.readValue(getClass().getClassLoader());
        mustUpgradeCode = (String) in.readValue(getClass().getClassLoader());
        meetingJoinParameter = (String) in.readValue(getClass().getClassLoader());
        correlationId = (String) in.readValue(getClass().getClassLoader());
        newCorrelationId = (String) in.readValue(getClass().getClassLoader());
        upgradeHint = (UpgradeHint) in.readValue(getClass().getClassLoader());
        isWebinar = (Boolean) in.readValue(getClass().getClassLoader());
    }

    /**
     * Lets Android rebuild instances from a Parcel: createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<OnboardingMeetingForceUpgradeInfo> CREATOR = new Creator<OnboardingMeetingForceUpgradeInfo>() {
        @Override
        public OnboardingMeetingForceUpgradeInfo createFromParcel(Parcel in) {
            return new OnboardingMeetingForceUpgradeInfo(in);
        }

        @Override
        public OnboardingMeetingForceUpgradeInfo[] newArray(int size) {
            return new OnboardingMeetingForceUpgradeInfo[size];
        }
    };

    @Override
    public String toString() {
        // Only canUpgrade goes into the string, passed with its name through
        // LogHelper.debugStringValue; no other field appears.
        return String.format("OnboardingMeetingForceUpgradeInfo{canUpgrade=%s}", LogHelper.debugStringValue("canUpgrade", canUpgrade)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each value so that readValue can return an object of
        // the matching class. The order of these calls is the contract the Parcel constructor
        // relies on.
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns true if this instance is equal to the other instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OnboardingMeetingForceUpgradeInfo other = (OnboardingMeetingForceUpgradeInfo) o;
        // The primitive booleans are autoboxed for Objects.equals, which also treats two null
        // strings or two null hints as equal.
        return  Objects.equals(this.canUpgrade, other.canUpgrade) &&
                Objects.equals(this.showUpgradeButtonForMeeting, other.showUpgradeButtonForMeeting) &&
                Objects.equals(this.showLearnMoreButtonForMeeting, other.showLearnMoreButtonForMeeting) &&
                Objects.equals(this.minimumClientVersion, other.minimumClientVersion) &&
                Objects.equals(this.webClientLaunchUrl, other.webClientLaunchUrl) &&
                Objects.equals(this.meetingQRLink, other.meetingQRLink) &&
                Objects.equals(this.mustUpgradeCode, other.mustUpgradeCode) &&
                Objects.equals(this.meetingJoinParameter, other.meetingJoinParameter) &&
                Objects.equals(this.correlationId, other.correlationId) &&
                Objects.equals(this.newCorrelationId, other.newCorrelationId) &&
                Objects.equals(this.upgradeHint, other.upgradeHint) &&
                Objects.equals(this.isWebinar, other.isWebinar);

    }

    /**
     * Returns a hash consistent with equality.
     */
    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds Objects.hash of one field, which is 31 plus that
        // field's hash, or 31 for null. With canUpgrade false, the first step gives 7*31 + (31 +
        // 1237) = 217 + 1268 = 1485. Int overflow in later steps simply wraps.
        int hashCode = 7;
        hashCode = hashCode * 31 + Objects.hash(canUpgrade);
        hashCode = hashCode * 31 + Objects.hash(showUpgradeButtonForMeeting);
        hashCode = hashCode * 31 + Objects.hash(showLearnMoreButtonForMeeting);
        hashCode = hashCode * 31 + Objects.hash(minimumClientVersion);
        hashCode = hashCode * 31 + Objects.hash(webClientLaunchUrl);
        hashCode = hashCode * 31 + Objects.hash(meetingQRLink);
        hashCode = hashCode * 31 + Objects.hash(mustUpgradeCode);
        hashCode = hashCode * 31 + Objects.hash(meetingJoinParameter);
        hashCode = hashCode * 31 + Objects.hash(correlationId);
        hashCode = hashCode * 31 + Objects.hash(newCorrelationId);
        hashCode = hashCode * 31 + Objects.hash(upgradeHint);
        hashCode = hashCode * 31 + Objects.hash(isWebinar);
        return hashCode;
    }
}
