/*
 * Holds the inputs for a meeting force-upgrade check: a flag, two version strings and an
 * UpgradeHint. It passes them between Android components as a Parcelable. writeToParcel writes the
 * four fields with writeValue in a fixed order, and the Parcel constructor reads them back in that
 * same order, so the two lists must change together. The no-argument constructor delegates with
 * auto set to true, which gives every reference field a non-null default. equals and hashCode both
 * cover all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingVerifyForceUpgradeRequest implements Parcelable {
    
    
    
    /**
     * Rebuilds an instance from data written by writeToParcel, so the reads must match the write
     * order. The first value is cast to Boolean and unboxed into a primitive field, so a null in
     * that slot would throw NullPointerException.
     */
    public MeetingVerifyForceUpgradeRequest(Parcel in) {        
        ClassLoader classLoader = getClass().getClassLoader();
        
        this.showUpgradeButtonForForceUpgradeEnabled = (Boolean) in.readValue(classLoader);
        this.meetingMinimumVersion = (String) in.readValue(classLoader);
        this.upgradeHint = (UpgradeHint) in.readValue(classLoader);
        this.mustUpdateToVersion = (String) in.readValue(classLoader);
    }

    /**
     * Field initializers run before this body, so the strings are already non-null either way. The
     * auto flag only decides whether upgradeHint becomes the first declared UpgradeHint constant
     * or stays null.
     */
    public MeetingVerifyForceUpgradeRequest(boolean auto) {
        if (auto) {
            this.meetingMinimumVersion = "";
            this.upgradeHint = UpgradeHint.values()[0];
            this.mustUpdateToVersion = "";
        }
    }

    public MeetingVerifyForceUpgradeRequest() {
        this(true);
    }

    public boolean showUpgradeButtonForForceUpgradeEnabled = false;

    public String meetingMinimumVersion = "";

    public UpgradeHint upgradeHint;

    public String mustUpdateToVersion = "";

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        MeetingVerifyForceUpgradeRequest other = (MeetingVerifyForceUpgradeRequest) obj;        
        return
            Objects.equals(showUpgradeButtonForForceUpgradeEnabled, other.showUpgradeButtonForForceUpgradeEnabled) &&
            Objects.equals(meetingMinimumVersion, other.meetingMinimumVersion) &&
            Objects.equals(upgradeHint, other.upgradeHint) &&
            Objects.equals(mustUpdateToVersion, other.mustUpdateToVersion)
        ;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Each step folds in Objects.hash of one field, which is 31 plus that field's own hash, or
        // 31 for null. For example, with the flag false, Boolean hash 1237 gives 1268, so after
        // the first step result is 31*7+1268 = 1485.
        final int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(showUpgradeButtonForForceUpgradeEnabled);
        result = prime * result + Objects.hash(meetingMinimumVersion);
        result = prime * result + Objects.hash(upgradeHint);
        result = prime * result + Objects.hash(mustUpdateToVersion);
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {

        // Only the flag is formatted; the version strings and the hint do not appear in the text.
        return String.format(
            "MeetingVerifyForceUpgradeRequest{" +
                "showUpgradeButtonForForceUpgradeEnabled=%s}",			
				LogHelper.debugStringValue("showUpgradeButtonForForceUpgradeEnabled", showUpgradeButtonForForceUpgradeEnabled)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire layout that the Parcel constructor reads.
        dest.writeValue(showUpgradeButtonForForceUpgradeEnabled);
        dest.writeValue(meetingMinimumVersion);
        dest.writeValue(upgradeHint);
        dest.writeValue(mustUpdateToVersion);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild single instances
     * and typed arrays when unparcelling.
     */
    public static final Parcelable.Creator<MeetingVerifyForceUpgradeRequest> CREATOR = new Creator<MeetingVerifyForceUpgradeRequest>() {

        @Override
        public MeetingVerifyForceUpgradeRequest createFromParcel(Parcel source) {
            return new MeetingVerifyForceUpgradeRequest(source);
        }

        @Override
        public MeetingVerifyForceUpgradeRequest[] newArray(int size) {
            return new MeetingVerifyForceUpgradeRequest[size];
        }
    };
}
