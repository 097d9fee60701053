/*
 * Holds the text, visibility flags and two enum choices for a meeting information header, and
 * moves them across an Android Parcel. writeToParcel and the Parcel constructor write and read all
 * eighteen fields with writeValue and readValue in one fixed order. A field that is added or moved
 * must therefore change in both places at the same position. equals and hashCode cover every
 * field, while toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingInfoHeader implements Parcelable {
    public MeetingInfoHeader(boolean init)
    {
        // The string assignments repeat the field initializers. What init really controls is the
        // two enum fields, which have no initializer: true sets copyButtonType to its first
        // constant, MeetingInfo, and securityType to the first SecurityType constant, while false
        // leaves both null.
        if (init)
        {
            meetingTitle = "";
            hostId = "";
            hostText = "";
            hostName = "";
            copyButtonText = "";
            copyButtonType = MeetingInfoCopyType.values()[0];
            copyButtonTooltipText = "";
            generalTabText = "";
            securityTabText = "";
            servicesTabText = "";
            securityType = SecurityType.values()[0];
            meetingPlatformBadgeLabel = "";
        }
    }
    
    /**
     * Because it passes true, an object built with no arguments starts with both enum fields set
     * and every string empty.
     */
    public MeetingInfoHeader()
    {
        this(true);
    }
    
    public String meetingTitle = "";
    public boolean showHost = false;
    public String hostId = "";
    public String hostText = "";
    public String hostName = "";
    public boolean showCopyButton = false;
    public String copyButtonText = "";
    /**
     * Null unless the init constructor ran with true, a value was assigned, or a non-null value
     * was read from a Parcel.
     */
    public MeetingInfoCopyType copyButtonType;
    public String copyButtonTooltipText = "";
    public String generalTabText = "";
    public String securityTabText = "";
    public String servicesTabText = "";
    public boolean showGeneralTab = false;
    public boolean showSecurityTab = false;
    public boolean showServicesTab = false;
    public boolean isE2EEMeeting = false;
    public SecurityType securityType;
    public String meetingPlatformBadgeLabel = "";


    /**
     * readValue returns boxed values, so each boolean cast unboxes and would throw on a null.
     * writeToParcel writes these booleans as primitives, so a matching writer never produces that
     * null. The two enum casts accept null, so a header built with init false round-trips with
     * null enums.
     */
    public MeetingInfoHeader(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        meetingTitle = (String)in.readValue(loader); 
        showHost = (boolean)in.readValue(loader); 
        hostId = (String)in.readValue(loader); 
        hostText = (String)in.readValue(loader); 
        hostName = (String)in.readValue(loader); 
        showCopyButton = (boolean)in.readValue(loader); 
        copyButtonText = (String)in.readValue(loader); 
        // This read sits between copyButtonText and copyButtonTooltipText, matching the write
        // order. Moving either side alone would hand a String to this enum cast and throw.
        copyButtonType = (MeetingInfoCopyType)in.readValue(loader); 
        copyButtonTooltipText = (String)in.readValue(loader); 
        generalTabText = (String)in.readValue(loader); 
        securityTabText = (String)in.readValue(loader); 
        servicesTabText = (String)in.readValue(loader); 
        showGeneralTab = (boolean)in.readValue(loader); 
        showSecurityTab = (boolean)in.readValue(loader); 
        showServicesTab = (boolean)in.readValue(loader); 
        isE2EEMeeting = (boolean)in.readValue(loader); 
        securityType = (SecurityType)in.readValue(loader); 
        meetingPlatformBadgeLabel = (String)in.readValue(loader); 
    }

	@Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        
        dest.writeValue(meetingTitle); 
        dest.writeValue(showHost); 
        dest.writeValue(hostId); 
        dest.writeValue(hostText); 
        dest.writeValue(hostName); 
        dest.writeValue(showCopyButton); 
        dest.writeValue(copyButtonText); 
        dest.writeValue(copyButtonType); 
        dest.writeValue(copyButtonTooltipText); 
        dest.writeValue(generalTabText); 
        dest.writeValue(securityTabText); 
        dest.writeValue(servicesTabText); 
        dest.writeValue(showGeneralTab); 
        dest.writeValue(showSecurityTab); 
        dest.writeValue(showServicesTab); 
        dest.writeValue(isE2EEMeeting); 
        dest.writeValue(securityType); 
        dest.writeValue(meetingPlatformBadgeLabel); 
    }

    public static final Parcelable.Creator<MeetingInfoHeader> CREATOR = new Parcelable.Creator<MeetingInfoHeader>() {
        @Override
        public MeetingInfoHeader createFromParcel(Parcel in) {
            return new MeetingInfoHeader(in);
        }

        @Override
        public MeetingInfoHeader[] newArray(int size) {
            return new MeetingInfoHeader[size];
        }
    };
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The exact class match means an instance of a subclass never equals a plain header, even
        // with the same fields.
        if (obj == null || getClass() != obj.getClass()) return false;
        MeetingInfoHeader other = (MeetingInfoHeader)obj;
        // Objects.equals boxes the boolean fields and compares the strings by content, so two
        // separately built headers with the same text are equal.
        return 
            Objects.equals(meetingTitle, other.meetingTitle) &&
            Objects.equals(showHost, other.showHost) &&
            Objects.equals(hostId, other.hostId) &&
            Objects.equals(hostText, other.hostText) &&
            Objects.equals(hostName, other.hostName) &&
            Objects.equals(showCopyButton, other.showCopyButton) &&
            Objects.equals(copyButtonText, other.copyButtonText) &&
            Objects.equals(copyButtonType, other.copyButtonType) &&
            Objects.equals(copyButtonTooltipText, other.copyButtonTooltipText) &&
            Objects.equals(generalTabText, other.generalTabText) &&
            Objects.equals(securityTabText, other.securityTabText) &&
            Objects.equals(servicesTabText, other.servicesTabText) &&
            Objects.equals(showGeneralTab, other.showGeneralTab) &&
            Objects.equals(showSecurityTab, other.showSecurityTab) &&
            Objects.equals(showServicesTab, other.showServicesTab) &&
            Objects.equals(isE2EEMeeting, other.isE2EEMeeting) &&
            Objects.equals(securityType, other.securityType) &&
            Objects.equals(meetingPlatformBadgeLabel, other.meetingPlatformBadgeLabel);
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result*31 plus Objects.hash of that field, which is 31 plus
        // the field's own hash, or 31 for null. Example: 7 with an empty title gives 248, then
        // showHost false adds 31+1237, giving 248*31+1268 = 8956. Later steps overflow int and
        // wrap silently.
        int result = 7;
        result = result * 31 + Objects.hash(meetingTitle);
        result = result * 31 + Objects.hash(showHost);
        result = result * 31 + Objects.hash(hostId);
        result = result * 31 + Objects.hash(hostText);
        result = result * 31 + Objects.hash(hostName);
        result = result * 31 + Objects.hash(showCopyButton);
        result = result * 31 + Objects.hash(copyButtonText);
        result = result * 31 + Objects.hash(copyButtonType);
        result = result * 31 + Objects.hash(copyButtonTooltipText);
        result = result * 31 + Objects.hash(generalTabText);
        result = result * 31 + Objects.hash(securityTabText);
        result = result * 31 + Objects.hash(servicesTabText);
        result = result * 31 + Objects.hash(showGeneralTab);
        result = result * 31 + Objects.hash(showSecurityTab);
        result = result * 31 + Objects.hash(showServicesTab);
        result = result * 31 + Objects.hash(isE2EEMeeting);
        result = result * 31 + Objects.hash(securityType);
        result = result * 31 + Objects.hash(meetingPlatformBadgeLabel);
        return result;
    }
    
    @Override
    public String toString() {
        // Only the title is shown, so headers that differ in any other field print the same.
        return String.format("MeetingInfoHeader{meetingTitle=%s}", 
            LogHelper.debugStringValue("meetingTitle", meetingTitle));
    }
}
