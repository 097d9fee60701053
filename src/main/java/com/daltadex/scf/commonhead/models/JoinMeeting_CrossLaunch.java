/*
 * Models the URLs and participant identity used to cross-launch a meeting, as four strings carried
 * through a Parcel. writeToParcel and the Parcel constructor move the four fields in the same
 * order, equals and hashCode cover all four, and toString shows only the meeting URL through
 * LogHelper.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Describes the cross launch information of a meeting.
 */
public class JoinMeeting_CrossLaunch implements Parcelable {
    /**
     * The meeting URL of the cross launch of a meeting
     */
    public String meetingUrl = "";

    /**
     * Participant's Display Name
     */
    public String displayName = "";

    /**
     * Participant's Email Address
     */
    public String email = "";

    /**
     * Mobile cross launch application URL for this meeting
     */
    public String mobileCrossLaunchUrl = "";

    /**
     * Constructs a new JoinMeeting_CrossLaunch object. When withInitValues is true, all fields are set
     * to empty strings.
     */
    public JoinMeeting_CrossLaunch(boolean withInitValues) {
        // With false nothing changes: the declared initializers already set all four strings to
        // empty, so both constructor paths give the same values.
        if (withInitValues) {
            this.meetingUrl = "";
            this.displayName = "";
            this.email = "";
            this.mobileCrossLaunchUrl = "";
        }
    }

    public JoinMeeting_CrossLaunch() {
        this(true);
    }

    /**
     * Reads mirror writeToParcel's order; a string written as null is read back as null, replacing
     * the empty default.
     */
    public JoinMeeting_CrossLaunch(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.meetingUrl = (String) in.readValue(loader);
        this.displayName = (String) in.readValue(loader);
        this.email = (String) in.readValue(loader);
        this.mobileCrossLaunchUrl = (String) in.readValue(loader);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null || getClass() != object.getClass())
            return false;
        JoinMeeting_CrossLaunch requestObject = (JoinMeeting_CrossLaunch) object;
        // null equals only null here, so a null email read from a parcel does not equal an empty
        // one.
        return Objects.equals(this.meetingUrl, requestObject.meetingUrl) && Objects.equals(this.displayName, requestObject.displayName) && Objects.equals(this.email, requestObject.email) && Objects.equals(this.mobileCrossLaunchUrl, requestObject.mobileCrossLaunchUrl);
    }

    @Override
    public int hashCode() {
        // With all four fields null the steps run 248, 7719, 239320 and end at 7418951, since each
        // null adds 31 after multiplying by 31.
        int result = 7;
        result = 31 * result + Objects.hash(this.meetingUrl);
        result = 31 * result + Objects.hash(this.displayName);
        result = 31 * result + Objects.hash(this.email);
        result = 31 * result + Objects.hash(this.mobileCrossLaunchUrl);
        return result;
    }

    @Override
    public String toString() {
        // Only meetingUrl goes into the text, via LogHelper.debugStringValue.
        return String.format("JoinMeeting_CrossLaunch{meetingUrl=%s}",
                LogHelper.debugStringValue("meetingUrl", meetingUrl));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Same four fields in the same order the Parcel constructor reads them.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.meetingUrl);
        dest.writeValue(this.displayName);
        dest.writeValue(this.email);
        dest.writeValue(this.mobileCrossLaunchUrl);
    }

    public static final Parcelable.Creator<JoinMeeting_CrossLaunch> CREATOR =
            new Parcelable.Creator<JoinMeeting_CrossLaunch>()
            {
                public JoinMeeting_CrossLaunch createFromParcel(Parcel src)
                {
                    return new JoinMeeting_CrossLaunch(src);
                }

                public JoinMeeting_CrossLaunch[] newArray(int size)
                {
                    return new JoinMeeting_CrossLaunch[size];
                }
            };
}
