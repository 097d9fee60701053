/*
 * Records four timestamps taken along the join-meeting and guest-info screens, and moves them
 * across Android Parcels. All four are primitive longs that start at 0, so the populateDefaults
 * flag has no effect and both non-Parcel constructors yield all zeros. writeToParcel boxes each
 * value to Long, and the Parcel constructor unboxes them in the same order. equals and hashCode
 * compare all four values, while toString shows only the join-screen entry time.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** 
 
 Data model class for Join Meeting UI to save current checkpoint of the join view

 */
public class OnboardingJoinMeetingCheckpoint implements Parcelable 
{
    /** the time stamp of JoinMeeting screen entered */
    public long enterJoinMeetingScreenTime = 0L;

    /** the time stamp of User click 'next' button on JoinMeeting screen*/
    public long joinMeetingScreenNextClickTime = 0L;

    /** the time stamp of entering guest info(guest name and email) screen */
    public long enterGuestInfoScreenTime = 0L;

    /** the time stamp of User click 'next' button on GuestInfo screen*/
    public long guestInfoScreenNextClickTime = 0L;

    public static final Parcelable.Creator<OnboardingJoinMeetingCheckpoint> CREATOR = new Parcelable.Creator<OnboardingJoinMeetingCheckpoint>()
    {
        public OnboardingJoinMeetingCheckpoint createFromParcel(Parcel parcel)
        {
            return new OnboardingJoinMeetingCheckpoint(parcel);
        }

        public OnboardingJoinMeetingCheckpoint[] newArray(int size)
        {
            return new OnboardingJoinMeetingCheckpoint[size];
        }
    };

    public OnboardingJoinMeetingCheckpoint(Parcel parcel)
    {
        // Long values need no custom loader; the call follows the same pattern as the other
        // models.
        ClassLoader cl = getClass().getClassLoader();
        
        // The cast unboxes a Long. writeToParcel always writes a boxed long at each position, so
        // with the order matched, every read is non-null.
        this.enterJoinMeetingScreenTime = (Long) parcel.readValue(cl);
        this.joinMeetingScreenNextClickTime = (Long) parcel.readValue(cl);
        this.enterGuestInfoScreenTime = (Long) parcel.readValue(cl);
        this.guestInfoScreenNextClickTime = (Long) parcel.readValue(cl);
        
    }
    
    public OnboardingJoinMeetingCheckpoint() {
        this(true /* populateDefaults */);
    }

    /**
     * The body is empty because the field initializers already set every timestamp to 0, whichever
     * flag is passed.
     */
    public OnboardingJoinMeetingCheckpoint(boolean populateDefaults) {
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        
        OnboardingJoinMeetingCheckpoint that = (OnboardingJoinMeetingCheckpoint) o;
        // Objects.equals boxes both longs and compares them by value, so two separate all-zero
        // checkpoints are equal.
        return Objects.equals(enterJoinMeetingScreenTime, that.enterJoinMeetingScreenTime) &&
            Objects.equals(joinMeetingScreenNextClickTime, that.joinMeetingScreenNextClickTime) &&
            Objects.equals(enterGuestInfoScreenTime, that.enterGuestInfoScreenTime) &&
            Objects.equals(guestInfoScreenNextClickTime, that.guestInfoScreenNextClickTime);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // As a worked example with all fields 0: Objects.hash(0L) is 31, so result runs 7 → 248 →
        // 7719 → 239320 → 7418951.
        result = 31 * result + Objects.hash(enterJoinMeetingScreenTime);
        result = 31 * result + Objects.hash(joinMeetingScreenNextClickTime);
        result = 31 * result + Objects.hash(enterGuestInfoScreenTime);
        result = 31 * result + Objects.hash(guestInfoScreenNextClickTime);
        return result;
    }
    
    @Override
    public String toString() {
        return String.format("OnboardingJoinMeetingCheckpoint{" + 
            "enterJoinMeetingScreenTime=%s" +
        "}",
        LogHelper.debugStringValue("enterJoinMeetingScreenTime", this.enterJoinMeetingScreenTime)); 
    
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each write boxes the long. This sequence is the contract the Parcel constructor reads
        // against.
        out.writeValue(this.enterJoinMeetingScreenTime);
        out.writeValue(this.joinMeetingScreenNextClickTime);
        out.writeValue(this.enterGuestInfoScreenTime);
        out.writeValue(this.guestInfoScreenNextClickTime);
    }

    
}
