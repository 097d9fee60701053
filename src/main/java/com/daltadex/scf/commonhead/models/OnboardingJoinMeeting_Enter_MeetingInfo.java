/*
 * Holds the content of a screen that takes meeting information, with a plain-text tip alongside
 * six nested screen models. The constructors either fill every model field with an empty object or
 * leave the model fields null while the tip stays empty. All seven fields take part in equals,
 * hashCode and the Parcel round trip. writeToParcel and the Parcel constructor must keep the same
 * field order, because values come back by position.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingJoinMeeting_Enter_MeetingInfo implements Parcelable {
    public OnboardingHeader header;

    public OnboardingInputAction meetingInfoInputText;

    /**
     * Starts empty rather than null, so even the false and Parcel constructors begin with a usable
     * tip. A Parcel read can still replace it with null if null was written.
     */
    public String joinMeetingTip = "";

    public OnboardingScreenAction next;

    public OnboardingTextLinkAction signIn;

    public OnboardingFooter footer;

    public OnboardingTextData banner;

    public OnboardingJoinMeeting_Enter_MeetingInfo() {
        this(true);
    }

    /**
     * With false, the six model fields stay null and only the tip keeps its empty default.
     */
    public OnboardingJoinMeeting_Enter_MeetingInfo(boolean shouldInit) {
        if (shouldInit) {
            header = new OnboardingHeader();
            meetingInfoInputText = new OnboardingInputAction();
            joinMeetingTip = "";
            next = new OnboardingScreenAction();
            signIn = new OnboardingTextLinkAction();
            footer = new OnboardingFooter();
            banner = new OnboardingTextData();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // getClass means a subclass instance is never equal to this class.
        if (obj == null || getClass() != obj.getClass())
            return false;
        OnboardingJoinMeeting_Enter_MeetingInfo that = (OnboardingJoinMeeting_Enter_MeetingInfo) obj;
        return Objects.equals(header, that.header) &&
                Objects.equals(meetingInfoInputText, that.meetingInfoInputText) &&
                Objects.equals(joinMeetingTip, that.joinMeetingTip) &&
                Objects.equals(next, that.next) &&
                Objects.equals(signIn, that.signIn) &&
                Objects.equals(footer, that.footer) &&
                Objects.equals(banner, that.banner);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value is 31 plus its hashCode, or 31 for null; 217 is 7 times 31.
        // With header null the running value starts at 248.
        int result = 217 + Objects.hash(header);
        result = result * 31 + Objects.hash(meetingInfoInputText);
        // An empty tip hashes to 0, so it adds Objects.hash("") = 31 at this step.
        result = result * 31 + Objects.hash(joinMeetingTip);
        result = result * 31 + Objects.hash(next);
        result = result * 31 + Objects.hash(signIn);
        result = result * 31 + Objects.hash(footer);
        return result * 31 + Objects.hash(banner);
    }

    @Override
    public String toString() {
        // Only header appears in the text.
        return String.format("OnboardingJoinMeeting_Enter_MeetingInfo{header=%s}",
                LogHelper.debugStringValue("header", header));
    }

    // region implement Parcelable
    public OnboardingJoinMeeting_Enter_MeetingInfo(Parcel in) {
        // readValue needs a class loader to rebuild the nested Parcelable values.
        ClassLoader loader = getClass().getClassLoader();

        header = (OnboardingHeader) in.readValue(loader);
        meetingInfoInputText = (OnboardingInputAction) in.readValue(loader);
        // Third read, matching the third write; shifting either side would feed the tip into the
        // wrong cast.
        joinMeetingTip = (String) in.readValue(loader);
        next = (OnboardingScreenAction) in.readValue(loader);
        signIn = (OnboardingTextLinkAction) in.readValue(loader);
        footer = (OnboardingFooter) in.readValue(loader);
        banner = (OnboardingTextData) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so nulls are sent and later read back as null.
        dest.writeValue(header);
        dest.writeValue(meetingInfoInputText);
        dest.writeValue(joinMeetingTip);
        dest.writeValue(next);
        dest.writeValue(signIn);
        dest.writeValue(footer);
        dest.writeValue(banner);
    }

    /**
     * Android looks this field up by name when unparceling; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<OnboardingJoinMeeting_Enter_MeetingInfo> CREATOR =
            new Parcelable.Creator<OnboardingJoinMeeting_Enter_MeetingInfo>() {
                @Override
                public OnboardingJoinMeeting_Enter_MeetingInfo createFromParcel(Parcel in) {
                    return new OnboardingJoinMeeting_Enter_MeetingInfo(in);
                }

                @Override
                public OnboardingJoinMeeting_Enter_MeetingInfo[] newArray(int size) {
                    return new OnboardingJoinMeeting_Enter_MeetingInfo[size];
                }
            };
    // endregion

}
