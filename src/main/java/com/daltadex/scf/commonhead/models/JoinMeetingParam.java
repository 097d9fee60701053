/*
 * Gathers the inputs for joining a meeting into one mutable set of public fields and moves them
 * between Android components as a Parcelable. writeToParcel writes all 36 fields with
 * Parcel.writeValue, and the Parcel constructor reads them back with readValue in exactly the same
 * sequence, so the two lists must always change together. CREATOR is what the platform calls to
 * rebuild an instance, and it only hands the Parcel to that constructor. equals and hashCode cover
 * the same 36 fields, while toString exposes only the site, passed through LogHelper.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Fields carry no validation and may be null, either after unparceling a written null or when
 * built with withInitValues false.
 */
public class JoinMeetingParam implements Parcelable {
    //Site
    public String site = "";

    //Site Name
    public String siteName = "";

    //Meeting Id
    public String meetingNumber = "";

    //Meeting MTID
    public String meetingMTID = "";

    //TFSID
    public String meetingTFSID = "";

    //Personal Room
    public String personalRoomAddress = "";

    //MeetingUUID
    public String meetingUUID = "";

    //User's original input
    public String originUserInput = "";

    //Orignal meeting link
    public String originalMeetingLink = "";

    //Meeting Topic
    public String meetingTopic = "";

    //Display/User Name
    public String displayName = "";

    //Email
    public String email = "";

    //UCF join id
    public String ucfJoinId = "";

    //Orignal Call Id
    public String originalCallId = "";

    //Ignore Meeting Info API
    public boolean ignoreMeetingInfoApi = false;

    //isFedRamp flag
    public boolean isFedRamp = false;

    //Browser Link
    public String browserLink = "";

    //Site Channel
    public String siteChannel = "";

    //Join suggestion
    public MeetingJoinSuggestion suggestion;

    //Meeting entry point
    public WebexMeetingEntryPoint entryPoint;

    //Correlation Id
    public String correlationId = "";

    //UCF jmt key values
    public List<KeyValues> ucfJmts;

    //Tracking Id
    public String trackingId = "";

    //Launch params
    public String launchParams = "";

    //Captcha ID
    public String captchaID = "";

    //Captcha Verify Code
    public String captchaVerifyCode = "";

    //IPC Id
    public String ipcId = "";

    //Meeting parameters
    public String meetingParams = "";

    //key-value map
    public List<KeyValues> keyValues;

    //Launch app flag
    public boolean launchApp = false;

    //meeting Type
    public int meetingType = 0;

    //Meeting Link Type
    public MeetingLinkType linkType;

    //Meeting Service Type
    public MeetingServiceType serviceType;

    //Session type
    public SessionType sessionType;

    //Site full URL
    public String siteFullUrl = "";

    //canBringPairedDevice
    public boolean canBringPairedDevice = false;

    /**
     * Constructs a new JoinMeetingParam object. When withInitValues is true, string fields are set to
     * empty strings, lists to empty lists, enums to their first value and the suggestion to a new instance.
     */
    public JoinMeetingParam(boolean withInitValues) {
        // With false, only the declared initializers apply: strings are empty, booleans false and
        // meetingType 0, but suggestion, entryPoint, both lists and the three type enums stay
        // null, so code using that path must handle those nulls.
        if (withInitValues) {
            // The booleans and meetingType are not assigned in this block, so they keep their
            // declared defaults of false and 0 in both branches.
            this.site = "";
            this.siteName = "";
            this.meetingNumber = "";
            this.meetingMTID = "";
            this.meetingTFSID = "";
            this.personalRoomAddress = "";
            this.meetingUUID = "";
            this.originUserInput = "";
            this.originalMeetingLink = "";
            this.meetingTopic = "";
            this.displayName = "";
            this.email = "";
            this.ucfJoinId = "";
            this.originalCallId = "";
            this.browserLink="";
            this.siteChannel = "";
            // A fresh suggestion per instance, so two params never share one mutable suggestion
            // object.
            this.suggestion = new MeetingJoinSuggestion();
            // values()[0] is whichever constant is declared first, so reordering that enum changes
            // the default entry point; an enum with no constants would throw
            // ArrayIndexOutOfBoundsException here.
            this.entryPoint = WebexMeetingEntryPoint.values()[0];
            this.correlationId = "";
            // Zero initial capacity: the list starts empty but stays mutable and grows on its
            // first add.
            this.ucfJmts = new ArrayList<KeyValues>(0);
            this.trackingId = "";
            this.launchParams = "";
            this.captchaID = "";
            this.captchaVerifyCode = "";
            this.ipcId = "";
            this.meetingParams = "";
            this.keyValues = new ArrayList<KeyValues>(0);
            this.siteFullUrl = "";
            // The link, service and session type defaults follow the same first-declared-constant
            // rule as entryPoint.
            this.linkType= MeetingLinkType.values()[0];
            this.serviceType=MeetingServiceType.values()[0];
            this.sessionType=SessionType.values()[0];
        }
    }

    /**
     * Delegates with true, so an instance built this way has no null object fields until a caller
     * assigns one.
     */
    public JoinMeetingParam() {
        this(true);
    }

    /**
     * readValue returns Object, and the casts to List<KeyValues> cannot check element types at run
     * time; the warning is suppressed, so a list with other element types fails only when an
     * element is later used as KeyValues.
     */
    @SuppressWarnings("unchecked")
    public JoinMeetingParam(Parcel in) {
        // This model's own class loader is passed to every readValue so the app's classes stored
        // in the parcel (the nested suggestion, the enums and the list entries) can be resolved,
        // not only framework classes.
        ClassLoader loader = getClass().getClassLoader();
        // Each readValue consumes the next tagged value, so reads must follow writeToParcel one
        // for one; a swapped or missing line shifts every later field and typically ends in a
        // ClassCastException. The field initializers have already run, but each is overwritten, so
        // a written null comes back as null rather than empty.
        this.site = (String) in.readValue(loader);
        this.siteName = (String) in.readValue(loader);
        this.meetingNumber = (String) in.readValue(loader);
        this.meetingMTID = (String) in.readValue(loader);
        this.meetingTFSID = (String) in.readValue(loader);
        this.personalRoomAddress = (String) in.readValue(loader);
        this.meetingUUID = (String) in.readValue(loader);
        this.originUserInput = (String) in.readValue(loader);
        this.originalMeetingLink = (String) in.readValue(loader);
        this.meetingTopic = (String) in.readValue(loader);
        this.displayName = (String) in.readValue(loader);
        this.email = (String) in.readValue(loader);
        this.ucfJoinId = (String) in.readValue(loader);
        this.originalCallId = (String) in.readValue(loader);
        // Booleans were written boxed; the cast back to Boolean is unboxed into the primitive
        // field.
        this.ignoreMeetingInfoApi = (Boolean) in.readValue(loader);
        this.isFedRamp = (Boolean) in.readValue(loader);
        this.browserLink = (String) in.readValue(loader);
        this.siteChannel = (String) in.readValue(loader);
        this.suggestion = (MeetingJoinSuggestion) in.readValue(loader);
        this.entryPoint = (WebexMeetingEntryPoint) in.readValue(loader);
        this.correlationId = (String) in.readValue(loader);
        // The list is rebuilt from its parceled elements, so the receiver gets its own list object
        // rather than the sender's.
        this.ucfJmts = (List<KeyValues>) in.readValue(loader);
        this.trackingId = (String) in.readValue(loader);
        this.launchParams = (String) in.readValue(loader);
        this.captchaID = (String) in.readValue(loader);
        this.captchaVerifyCode = (String) in.readValue(loader);
        this.ipcId = (String) in.readValue(loader);
        this.meetingParams = (String) in.readValue(loader);
        this.keyValues = (List<KeyValues>) in.readValue(loader);
        this.siteFullUrl = (String) in.readValue(loader);
        this.launchApp = (Boolean) in.readValue(loader);
        // meetingType was autoboxed to Integer by writeValue and is unboxed here.
        this.meetingType = (Integer) in.readValue(loader);
        this.linkType = (MeetingLinkType) in.readValue(loader);
        this.serviceType=(MeetingServiceType) in.readValue(loader);
        this.sessionType=(SessionType) in.readValue(loader);
        // Read last because it is the last value written.
        this.canBringPairedDevice = (Boolean) in.readValue(loader);
    }

    @Override
    public boolean equals(Object object) {
        // Identity short-circuit skips comparing all 36 fields when both references are the same
        // object.
        if (this == object)
            return true;
        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // a plain JoinMeetingParam, which keeps equals symmetric.
        if (object == null || getClass() != object.getClass())
            return false;
        JoinMeetingParam joinMeetingParamObj = (JoinMeetingParam) object;
        // Objects.equals treats two nulls as equal, so a null field matches only null and not an
        // empty string. Primitive booleans and meetingType are boxed for the call and compared by
        // value, lists compare element by element in order, and nested values rely on their own
        // equals.
        return Objects.equals(this.site, joinMeetingParamObj.site) &&
                Objects.equals(this.siteName, joinMeetingParamObj.siteName) &&
                Objects.equals(this.meetingNumber, joinMeetingParamObj.meetingNumber) &&
                Objects.equals(this.meetingMTID, joinMeetingParamObj.meetingMTID) &&
                Objects.equals(this.meetingTFSID, joinMeetingParamObj.meetingTFSID) &&
                Objects.equals(this.personalRoomAddress, joinMeetingParamObj.personalRoomAddress) &&
                Objects.equals(this.meetingUUID, joinMeetingParamObj.meetingUUID) &&
                Objects.equals(this.originUserInput, joinMeetingParamObj.originUserInput) &&
                Objects.equals(this.originalMeetingLink, joinMeetingParamObj.originalMeetingLink) &&
                Objects.equals(this.meetingTopic, joinMeetingParamObj.meetingTopic) &&
                Objects.equals(this.displayName, joinMeetingParamObj.displayName) &&
                Objects.equals(this.email, joinMeetingParamObj.email) &&
                Objects.equals(this.ucfJoinId, joinMeetingParamObj.ucfJoinId) &&
                Objects.equals(this.originalCallId, joinMeetingParamObj.originalCallId) &&
                Objects.equals(this.ignoreMeetingInfoApi, joinMeetingParamObj.ignoreMeetingInfoApi) &&
                Objects.equals(this.isFedRamp, joinMeetingParamObj.isFedRamp) &&
                Objects.equals(this.browserLink, joinMeetingParamObj.browserLink) &&
                Objects.equals(this.siteChannel, joinMeetingParamObj.siteChannel) &&
                Objects.equals(this.suggestion, joinMeetingParamObj.suggestion) &&
                Objects.equals(this.entryPoint, joinMeetingParamObj.entryPoint) &&
                Objects.equals(this.correlationId, joinMeetingParamObj.correlationId) &&
                Objects.equals(this.ucfJmts, joinMeetingParamObj.ucfJmts) &&
                Objects.equals(this.trackingId, joinMeetingParamObj.trackingId) &&
                Objects.equals(this.launchParams, joinMeetingParamObj.launchParams) &&
                Objects.equals(this.captchaID, joinMeetingParamObj.captchaID) &&
                Objects.equals(this.captchaVerifyCode, joinMeetingParamObj.captchaVerifyCode) &&
                Objects.equals(this.ipcId, joinMeetingParamObj.ipcId) &&
                Objects.equals(this.meetingParams, joinMeetingParamObj.meetingParams) &&
                Objects.equals(this.keyValues, joinMeetingParamObj.keyValues) &&
                Objects.equals(this.siteFullUrl, joinMeetingParamObj.siteFullUrl) &&
                Objects.equals(this.launchApp, joinMeetingParamObj.launchApp) &&
                Objects.equals(this.meetingType, joinMeetingParamObj.meetingType) &&
                Objects.equals(this.linkType, joinMeetingParamObj.linkType) &&
                Objects.equals(this.serviceType, joinMeetingParamObj.serviceType) &&
                Objects.equals(this.sessionType, joinMeetingParamObj.sessionType) &&
                Objects.equals(this.canBringPairedDevice, joinMeetingParamObj.canBringPairedDevice);
    }

    /**
     * Every field is public and mutable, so changing one after the object is stored in a
     * hash-based collection changes its hash and can make it unfindable there.
     */
    @Override
    public int hashCode() {
        // Starts at 7 and folds in each field as 31 * result + Objects.hash(field), over the same
        // 36 fields as equals so equal objects hash alike. Objects.hash of one value is 31 plus
        // that value's hashCode, or 31 for null; a null site gives 31 * 7 + 31 = 248 after the
        // first step. Overflow just wraps around.
        int result = 7;
        result = 31 * result + Objects.hash(site);
        result = 31 * result + Objects.hash(siteName);
        result = 31 * result + Objects.hash(meetingNumber);
        result = 31 * result + Objects.hash(meetingMTID);
        result = 31 * result + Objects.hash(meetingTFSID);
        result = 31 * result + Objects.hash(personalRoomAddress);
        result = 31 * result + Objects.hash(meetingUUID);
        result = 31 * result + Objects.hash(originUserInput);
        result = 31 * result + Objects.hash(originalMeetingLink);
        result = 31 * result + Objects.hash(meetingTopic);
        result = 31 * result + Objects.hash(displayName);
        result = 31 * result + Objects.hash(email);
        result = 31 * result + Objects.hash(ucfJoinId);
        result = 31 * result + Objects.hash(originalCallId);
        result = 31 * result + Objects.hash(ignoreMeetingInfoApi);
        result = 31 * result + Objects.hash(isFedRamp);
        result = 31 * result + Objects.hash(browserLink);
        result = 31 * result + Objects.hash(siteChannel);
        result = 31 * result + Objects.hash(suggestion);
        result = 31 * result + Objects.hash(entryPoint);
        result = 31 * result + Objects.hash(correlationId);
        result = 31 * result + Objects.hash(ucfJmts);
        result = 31 * result + Objects.hash(trackingId);
        result = 31 * result + Objects.hash(launchParams);
        result = 31 * result + Objects.hash(captchaID);
        result = 31 * result + Objects.hash(captchaVerifyCode);
        result = 31 * result + Objects.hash(ipcId);
        result = 31 * result + Objects.hash(meetingParams);
        result = 31 * result + Objects.hash(keyValues);
        result = 31 * result + Objects.hash(siteFullUrl);
        result = 31 * result + Objects.hash(launchApp);
        result = 31 * result + Objects.hash(meetingType);
        result = 31 * result + Objects.hash(linkType);
        result = 31 * result + Objects.hash(serviceType);
        result = 31 * result + Objects.hash(sessionType);
        result = 31 * result + Objects.hash(canBringPairedDevice);
        return result;
    }

    @Override
    public String toString() {
        // Only the site appears, routed through LogHelper.debugStringValue; every other field,
        // including names and emails, is left out of the text.
        return String.format("JoinMeetingParam{site=%s}",
                LogHelper.debugStringValue("site", site));
    }

    public int describeContents() {
        // Zero means no file descriptors are flagged in the written contents.
        return 0;
    }

    /**
     * flags is ignored. writeValue prefixes each value with a type tag, so strings, nulls, boxed
     * primitives, enums, lists and nested objects all go through the same call; this sequence
     * defines the layout the Parcel constructor reads back.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(site);
        dest.writeValue(siteName);
        dest.writeValue(meetingNumber);
        dest.writeValue(meetingMTID);
        dest.writeValue(meetingTFSID);
        dest.writeValue(personalRoomAddress);
        dest.writeValue(meetingUUID);
        dest.writeValue(originUserInput);
        dest.writeValue(originalMeetingLink);
        dest.writeValue(meetingTopic);
        dest.writeValue(displayName);
        dest.writeValue(email);
        dest.writeValue(ucfJoinId);
        dest.writeValue(originalCallId);
        dest.writeValue(ignoreMeetingInfoApi);
        dest.writeValue(isFedRamp);
        dest.writeValue(browserLink);
        dest.writeValue(siteChannel);
        dest.writeValue(suggestion);
        dest.writeValue(entryPoint);
        dest.writeValue(correlationId);
        dest.writeValue(ucfJmts);
        dest.writeValue(trackingId);
        dest.writeValue(launchParams);
        dest.writeValue(captchaID);
        dest.writeValue(captchaVerifyCode);
        dest.writeValue(ipcId);
        dest.writeValue(meetingParams);
        dest.writeValue(keyValues);
        dest.writeValue(siteFullUrl);
        dest.writeValue(launchApp);
        dest.writeValue(meetingType);
        dest.writeValue(linkType);
        dest.writeValue(serviceType);
        dest.writeValue(sessionType);
        dest.writeValue(canBringPairedDevice);
    }

    /**
     * The platform finds this public static field by the name CREATOR when unparceling; renaming
     * or removing it stops JoinMeetingParam from being read out of a Parcel or Bundle.
     */
    public static final Parcelable.Creator<JoinMeetingParam> CREATOR =
            new Parcelable.Creator<JoinMeetingParam>()
            {
                public JoinMeetingParam createFromParcel(Parcel src)
                {
                    // All read logic lives in the Parcel constructor; this only delegates.
                    return new JoinMeetingParam(src);
                }

                public JoinMeetingParam[] newArray(int size)
                {
                    // Returns an array of the requested size whose slots all start null.
                    return new JoinMeetingParam[size];
                }
            };
}
