/*
 * Carries the result of a meeting force-upgrade check: whether an upgrade is required, whether it
 * can be done, and an UpgradeHint. It moves across process boundaries as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same three-field order. The default
 * constructor fills upgradeHint with the first declared constant, and equals and hashCode compare
 * all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingVerifyForceUpgradeResponse implements Parcelable {
    
    
    
    /**
     * Reads the fields in the order writeToParcel wrote them. Both Boolean reads are unboxed into
     * primitives, so a null in either slot would throw NullPointerException.
     */
    public MeetingVerifyForceUpgradeResponse(Parcel in) {        
        ClassLoader classLoader = getClass().getClassLoader();
        
        this.isForceUpgradeRequired = (Boolean) in.readValue(classLoader);
        this.canUpgrade = (Boolean) in.readValue(classLoader);
        this.upgradeHint = (UpgradeHint) in.readValue(classLoader);
    }

    /**
     * With auto false, upgradeHint stays null; both booleans keep their false initializers in
     * either case.
     */
    public MeetingVerifyForceUpgradeResponse(boolean auto) {
        if (auto) {
            this.upgradeHint = UpgradeHint.values()[0];
        }
    }

    public MeetingVerifyForceUpgradeResponse() {
        this(true);
    }

    public boolean isForceUpgradeRequired = false;

    public boolean canUpgrade = false;

    public UpgradeHint upgradeHint;

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        MeetingVerifyForceUpgradeResponse other = (MeetingVerifyForceUpgradeResponse) obj;        
        return
            Objects.equals(isForceUpgradeRequired, other.isForceUpgradeRequired) &&
            Objects.equals(canUpgrade, other.canUpgrade) &&
            Objects.equals(upgradeHint, other.upgradeHint)
        ;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // Worked value with both flags false: Objects.hash(false) is 31+1237 = 1268, so result
        // becomes 217+1268 = 1485 here and 31*1485+1268 = 47303 after canUpgrade. An upgradeHint
        // of null then adds 31.
        result = prime * result + Objects.hash(isForceUpgradeRequired);
        result = prime * result + Objects.hash(canUpgrade);
        result = prime * result + Objects.hash(upgradeHint);
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {

        // Only isForceUpgradeRequired is formatted; canUpgrade and upgradeHint are left out.
        return String.format(
            "MeetingVerifyForceUpgradeResponse{" +
                "isForceUpgradeRequired=%s}",			
				LogHelper.debugStringValue("isForceUpgradeRequired", isForceUpgradeRequired)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in the Parcel constructor.
        dest.writeValue(isForceUpgradeRequired);
        dest.writeValue(canUpgrade);
        dest.writeValue(upgradeHint);
    }

    /**
     * Android resolves this field by the name CREATOR when unparcelling.
     */
    public static final Parcelable.Creator<MeetingVerifyForceUpgradeResponse> CREATOR = new Creator<MeetingVerifyForceUpgradeResponse>() {

        @Override
        public MeetingVerifyForceUpgradeResponse createFromParcel(Parcel source) {
            return new MeetingVerifyForceUpgradeResponse(source);
        }

        @Override
        public MeetingVerifyForceUpgradeResponse[] newArray(int size) {
            return new MeetingVerifyForceUpgradeResponse[size];
        }
    };
}
