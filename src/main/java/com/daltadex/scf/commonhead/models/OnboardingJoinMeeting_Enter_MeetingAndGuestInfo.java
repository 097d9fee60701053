/*
 * Holds the content of a screen that takes meeting details together with a guest's name, email and
 * a remember-me choice, as ten nested screen models. The no-argument constructor fills every field
 * with an empty object, while the boolean constructor can leave all of them null. equals and
 * hashCode compare and mix the same ten fields. writeToParcel and the Parcel constructor move
 * those fields through a Parcel in one fixed order, and the two lists must stay aligned whenever a
 * field is added, removed or moved.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * All fields are public and mutable, and equals and hashCode read them, so changing a field while
 * the object is a key in a hash-based collection changes its hash.
 */
public class OnboardingJoinMeeting_Enter_MeetingAndGuestInfo implements Parcelable {
    public OnboardingHeader header;

    public OnboardingInputAction meetingInfoInputText;

    public OnboardingInputAction name;

    public OnboardingInputAction email;

    public OnboardingCheckBoxAction rememberMe;

    public OnboardingScreenAction next;

    public OnboardingTextLinkAction signIn;

    public OnboardingFooter footer;

    public OnboardingTextData banner;

    public OnboardingCaptchaInfo captchaInfo;

    public OnboardingJoinMeeting_Enter_MeetingAndGuestInfo() {
        this(true);
    }

    /**
     * Unlike the sibling models this class has no field initializers, so false leaves all ten
     * fields null.
     */
    public OnboardingJoinMeeting_Enter_MeetingAndGuestInfo(boolean shouldInitItems) {
        if (shouldInitItems) {
            header = new OnboardingHeader();
            meetingInfoInputText = new OnboardingInputAction();
            name = new OnboardingInputAction();
            email = new OnboardingInputAction();
            rememberMe = new OnboardingCheckBoxAction();
            next = new OnboardingScreenAction();
            signIn = new OnboardingTextLinkAction();
            footer = new OnboardingFooter();
            banner = new OnboardingTextData();
            captchaInfo = new OnboardingCaptchaInfo();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass rather than instanceof keeps a subclass instance from ever equaling this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OnboardingJoinMeeting_Enter_MeetingAndGuestInfo otherItem = (OnboardingJoinMeeting_Enter_MeetingAndGuestInfo) obj;
        // The fields are compared in declaration order, and the check stops at the first pair that
        // differs.
        return Objects.equals(header, otherItem.header) &&
                Objects.equals(meetingInfoInputText, otherItem.meetingInfoInputText) &&
                Objects.equals(name, otherItem.name) &&
                Objects.equals(email, otherItem.email) &&
                Objects.equals(rememberMe, otherItem.rememberMe) &&
                Objects.equals(next, otherItem.next) &&
                Objects.equals(signIn, otherItem.signIn) &&
                Objects.equals(footer, otherItem.footer) &&
                Objects.equals(banner, otherItem.banner) &&
                Objects.equals(captchaInfo, otherItem.captchaInfo);
    }

    @Override
    public int hashCode() {
        // Seed 7 times base 31 makes the first step 217 + Objects.hash(header), the same sequence
        // the sibling models use. Objects.hash of one value is 31 plus its hashCode, or 31 for
        // null. With all fields null, hash goes 7, 248, 7719 over the first two steps.
        int base = 31;
        int hash = 7;
        hash = base * hash + Objects.hash(header);
        hash = base * hash + Objects.hash(meetingInfoInputText);
        hash = base * hash + Objects.hash(name);
        hash = base * hash + Objects.hash(email);
        hash = base * hash + Objects.hash(rememberMe);
        hash = base * hash + Objects.hash(next);
        hash = base * hash + Objects.hash(signIn);
        hash = base * hash + Objects.hash(footer);
        hash = base * hash + Objects.hash(banner);
        hash = base * hash + Objects.hash(captchaInfo);
        // Multiplication wraps silently on int overflow, which is acceptable for a hash value.
        return hash;
    }

    @Override
    public String toString() {
        // Only header appears in the text, so the other nine fields are not shown.
        return String.format("OnboardingJoinMeeting_Enter_MeetingAndGuestInfo{header=%s}",
                LogHelper.debugStringValue("header", header));
    }


    // region implement Parcelable
    public OnboardingJoinMeeting_Enter_MeetingAndGuestInfo(Parcel in) {
        // This class's own loader is handed to readValue so that it can rebuild the nested
        // Parcelable objects.
        ClassLoader loader = getClass().getClassLoader();

        header = (OnboardingHeader) in.readValue(loader);
        meetingInfoInputText = (OnboardingInputAction) in.readValue(loader);
        name = (OnboardingInputAction) in.readValue(loader);
        email = (OnboardingInputAction) in.readValue(loader);
        rememberMe = (OnboardingCheckBoxAction) in.readValue(loader);
        next = (OnboardingScreenAction) in.readValue(loader);
        signIn = (OnboardingTextLinkAction) in.readValue(loader);
        footer = (OnboardingFooter) in.readValue(loader);
        banner = (OnboardingTextData) in.readValue(loader);
        // Ten reads here, matching the ten writes; a count or order mismatch would put values into
        // the wrong fields or fail the casts.
        captchaInfo = (OnboardingCaptchaInfo) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so null fields are sent and later read back as
        // null.
        dest.writeValue(header);
        dest.writeValue(meetingInfoInputText);
        dest.writeValue(name);
        dest.writeValue(email);
        dest.writeValue(rememberMe);
        dest.writeValue(next);
        dest.writeValue(signIn);
        dest.writeValue(footer);
        dest.writeValue(banner);
        dest.writeValue(captchaInfo);
    }

    /**
     * Android finds this static field by name when unparceling; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<OnboardingJoinMeeting_Enter_MeetingAndGuestInfo> CREATOR =
            new Parcelable.Creator<OnboardingJoinMeeting_Enter_MeetingAndGuestInfo>() {
                @Override
                public OnboardingJoinMeeting_Enter_MeetingAndGuestInfo createFromParcel(Parcel in) {
                    return new OnboardingJoinMeeting_Enter_MeetingAndGuestInfo(in);
                }

                @Override
                public OnboardingJoinMeeting_Enter_MeetingAndGuestInfo[] newArray(int size) {
                    return new OnboardingJoinMeeting_Enter_MeetingAndGuestInfo[size];
                }
            };
    // endregion
}
