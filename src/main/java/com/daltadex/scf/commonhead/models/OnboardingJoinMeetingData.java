/*
 * Holds the state of one join-meeting attempt: the user's meeting input and password, guest and
 * login flags, captcha state, webinar data, disclaimer, join suggestion and server identifiers.
 * writeToParcel and the Parcel constructor walk the same 21 fields in the same order, using
 * readValue with this class's loader for nested models and enums. The default constructor gives
 * strings empty values, enums their first constants and nested models fresh defaults, and leaves
 * the boolean flags false. equals and hashCode run over those same 21 fields, while toString
 * passes only the meeting input to LogHelper.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*** 
 Data model class for onboarding join meeting UI.
*/
public class OnboardingJoinMeetingData implements Parcelable 
{
    /** the meeting input by user (meeting Number or meeting Link or short url)*/ 
    public String meetingInput = "";

    /** thread id for all logic requests/responses in current join meeting */ 
    public String joinTXId = "";

    /** whether is email required for guest login */
    public boolean isEmailRequiredForGuestLogin = false;

    /** whether is Joining as a guest */
    public boolean isJoiningAsGuest = false;

    /** whether is Joining from Start screen */
    public boolean isJoiningFromStartScreen = false;

    /** the meeting password user input */ 
    public String meetingPassword = "";

    /** the captcha verify code user input  */ 
    public String captchaVerifyCode = "";
     
    /** the state info for pre-joining captcha flow */
    public PreCaptchaState preCaptchaState;

    /** whether is Meeting login required */
    public boolean isMeetingLoginRequired = false;
    
    /** User join a converged event when the flag is true */
    public boolean isConvergedArchitecture = false;

    /** data of converged webinar */
    public ConvergedWebinarData webinarData;

    /** data of webinar registration */
    public OnboardingWebinarRegistration webinarRegistration;

    /** load Captcha Image status */
    public RequestCaptchaImgStatus requestCaptchaImgStatus;

    /** captcha audio data model*/
    public MeetingCaptchaAudio captchaAudio;
    
    /** join meeting url */
    public String meetingJoinUrl = "";

    /** correlation id in get current status response */
    public String correlationId = "";

    /** meeting org Id */
    public String orgId = "";

    /** disclaimer info data model */
    public DisclaimerInfo disclaimerInfo;

    /** the customized user name */
    public String customizedName = "";

    /** the meeting join suggestion */
    public MeetingJoinSuggestion meetingJoinSuggestion;

    /** error code response when joining from a login required meeting */
    public String loginRequiredErrorCode = "";
    
    /** captcha image data model*/
    public Image captchaImage;

    /**
     * Android rebuilds instances through this; createFromParcel hands off to the Parcel
     * constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<OnboardingJoinMeetingData> CREATOR = new Parcelable.Creator<OnboardingJoinMeetingData>()
    {
        public OnboardingJoinMeetingData createFromParcel(Parcel parcel)
        {
            return new OnboardingJoinMeetingData(parcel);
        }

        public OnboardingJoinMeetingData[] newArray(int size)
        {
            return new OnboardingJoinMeetingData[size];
        }
    };

    public OnboardingJoinMeetingData(Parcel parcel)
    {
        // readValue needs this loader to find the enum and nested model classes named in the
        // parcel.
        ClassLoader cl = getClass().getClassLoader();
        
        // Each read must sit at the same position as its write in writeToParcel. Parcel keeps no
        // field names, so a shift shows up as a ClassCastException or as values landing in the
        // wrong fields.
        this.meetingInput = (String) parcel.readValue(cl);
        this.joinTXId = (String) parcel.readValue(cl);
        // The Boolean cast unboxes into a primitive. writeToParcel writes these flags from
        // primitives, so they come back non-null when the order matches.
        this.isEmailRequiredForGuestLogin = (Boolean) parcel.readValue(cl);
        this.isJoiningAsGuest = (Boolean) parcel.readValue(cl);
        this.isJoiningFromStartScreen = (Boolean) parcel.readValue(cl);
        this.meetingPassword = (String) parcel.readValue(cl);
        this.captchaVerifyCode = (String) parcel.readValue(cl);
        // Enum values are read back here, so the enum class must be resolvable through the loader
        // above.
        this.preCaptchaState = (PreCaptchaState) parcel.readValue(cl);
        this.isMeetingLoginRequired = (Boolean) parcel.readValue(cl);
        this.isConvergedArchitecture = (Boolean) parcel.readValue(cl);
        // Nested models are rebuilt by readValue from whatever writeToParcel stored for them. A
        // null written there comes back as null.
        this.webinarData = (ConvergedWebinarData) parcel.readValue(cl);
        this.webinarRegistration = (OnboardingWebinarRegistration) parcel.readValue(cl);
        this.requestCaptchaImgStatus = (RequestCaptchaImgStatus) parcel.readValue(cl);
        this.captchaAudio = (MeetingCaptchaAudio) parcel.readValue(cl);
        this.meetingJoinUrl = (String) parcel.readValue(cl);
        this.correlationId = (String) parcel.readValue(cl);
        this.orgId = (String) parcel.readValue(cl);
        this.disclaimerInfo = (DisclaimerInfo) parcel.readValue(cl);
        this.customizedName = (String) parcel.readValue(cl);
        this.meetingJoinSuggestion = (MeetingJoinSuggestion) parcel.readValue(cl);
        this.loginRequiredErrorCode = (String) parcel.readValue(cl);
        
    }
    
    public OnboardingJoinMeetingData() {
        this(true /* populateDefaults */);
    }

    /**
     * With false, the strings keep their empty initializers and the flags stay false. The enum and
     * nested-model fields stay null, so callers must check them before use.
     */
    public OnboardingJoinMeetingData(boolean populateDefaults) {
        if (populateDefaults) {
            this.meetingInput = "";
            this.joinTXId = "";
            this.meetingPassword = "";
            this.captchaVerifyCode = "";
            // This is the first declared constant, so reordering PreCaptchaState, or
            // RequestCaptchaImgStatus below, changes the default state.
            this.preCaptchaState = PreCaptchaState.values()[0];
            // Each instance gets its own new nested models, so a change to one default object's
            // webinar data does not reach another's.
            this.webinarData = new ConvergedWebinarData();
            this.webinarRegistration = new OnboardingWebinarRegistration();
            // The captcha image stays null even with defaults, unlike the other nested models,
            // which are built fresh.
            this.captchaImage = null;
            this.requestCaptchaImgStatus = RequestCaptchaImgStatus.values()[0];
            this.captchaAudio = new MeetingCaptchaAudio();
            this.meetingJoinUrl = "";
            this.correlationId = "";
            this.orgId = "";
            this.disclaimerInfo = new DisclaimerInfo();
            this.customizedName = "";
            this.meetingJoinSuggestion = new MeetingJoinSuggestion();
            this.loginRequiredErrorCode = "";
        }
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        
        OnboardingJoinMeetingData that = (OnboardingJoinMeetingData) o;
        // Boolean flags are boxed and compared by value, and nested models are compared through
        // their own equals, so two instances match only if every nested model reports equality.
        return Objects.equals(meetingInput, that.meetingInput) &&
            Objects.equals(joinTXId, that.joinTXId) &&
            Objects.equals(isEmailRequiredForGuestLogin, that.isEmailRequiredForGuestLogin) &&
            Objects.equals(isJoiningAsGuest, that.isJoiningAsGuest) &&
            Objects.equals(isJoiningFromStartScreen, that.isJoiningFromStartScreen) &&
            Objects.equals(meetingPassword, that.meetingPassword) &&
            Objects.equals(captchaVerifyCode, that.captchaVerifyCode) &&
            Objects.equals(preCaptchaState, that.preCaptchaState) &&
            Objects.equals(isMeetingLoginRequired, that.isMeetingLoginRequired) &&
            Objects.equals(isConvergedArchitecture, that.isConvergedArchitecture) &&
            Objects.equals(webinarData, that.webinarData) &&
            Objects.equals(webinarRegistration, that.webinarRegistration) &&
            Objects.equals(requestCaptchaImgStatus, that.requestCaptchaImgStatus) &&
            Objects.equals(captchaAudio, that.captchaAudio) &&
            Objects.equals(meetingJoinUrl, that.meetingJoinUrl) &&
            Objects.equals(correlationId, that.correlationId) &&
            Objects.equals(orgId, that.orgId) &&
            Objects.equals(disclaimerInfo, that.disclaimerInfo) &&
            Objects.equals(customizedName, that.customizedName) &&
            Objects.equals(meetingJoinSuggestion, that.meetingJoinSuggestion) &&
            Objects.equals(loginRequiredErrorCode, that.loginRequiredErrorCode);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // With an empty meetingInput, Objects.hash("") is 31, so the first step gives 31*7 + 31 =
        // 248. Each later field is folded in after another multiply by 31.
        result = 31 * result + Objects.hash(meetingInput);
        result = 31 * result + Objects.hash(joinTXId);
        result = 31 * result + Objects.hash(isEmailRequiredForGuestLogin);
        result = 31 * result + Objects.hash(isJoiningAsGuest);
        result = 31 * result + Objects.hash(isJoiningFromStartScreen);
        result = 31 * result + Objects.hash(meetingPassword);
        result = 31 * result + Objects.hash(captchaVerifyCode);
        result = 31 * result + Objects.hash(preCaptchaState);
        result = 31 * result + Objects.hash(isMeetingLoginRequired);
        result = 31 * result + Objects.hash(isConvergedArchitecture);
        result = 31 * result + Objects.hash(webinarData);
        result = 31 * result + Objects.hash(webinarRegistration);
        result = 31 * result + Objects.hash(requestCaptchaImgStatus);
        result = 31 * result + Objects.hash(captchaAudio);
        result = 31 * result + Objects.hash(meetingJoinUrl);
        result = 31 * result + Objects.hash(correlationId);
        result = 31 * result + Objects.hash(orgId);
        result = 31 * result + Objects.hash(disclaimerInfo);
        result = 31 * result + Objects.hash(customizedName);
        result = 31 * result + Objects.hash(meetingJoinSuggestion);
        result = 31 * result + Objects.hash(loginRequiredErrorCode);
        return result;
    }
    
    @Override
    public String toString() {
        // Only the meeting input reaches the output, through LogHelper.debugStringValue; the
        // password, captcha code and other fields are not printed here.
        return String.format("OnboardingJoinMeetingData{" + 
            "meetingInput=%s" +
        "}",
        LogHelper.debugStringValue("meetingInput", this.meetingInput)); 
    
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A new field needs a write here and a read at the same position in the Parcel
        // constructor; otherwise every later field is read from the wrong slot.
        out.writeValue(this.meetingInput);
        out.writeValue(this.joinTXId);
        out.writeValue(this.isEmailRequiredForGuestLogin);
        out.writeValue(this.isJoiningAsGuest);
        out.writeValue(this.isJoiningFromStartScreen);
        out.writeValue(this.meetingPassword);
        out.writeValue(this.captchaVerifyCode);
        out.writeValue(this.preCaptchaState);
        out.writeValue(this.isMeetingLoginRequired);
        out.writeValue(this.isConvergedArchitecture);
        out.writeValue(this.webinarData);
        out.writeValue(this.webinarRegistration);
        out.writeValue(this.requestCaptchaImgStatus);
        out.writeValue(this.captchaAudio);
        out.writeValue(this.meetingJoinUrl);
        out.writeValue(this.correlationId);
        out.writeValue(this.orgId);
        out.writeValue(this.disclaimerInfo);
        out.writeValue(this.customizedName);
        out.writeValue(this.meetingJoinSuggestion);
        out.writeValue(this.loginRequiredErrorCode);
    }

    
}
