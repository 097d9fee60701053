/*
 * Holds the outcome of a meeting launch, namely the status, meeting number, captcha ID and image,
 * and join ID, and passes it between components as a Parcelable. writeToParcel and the Parcel
 * constructor handle four fields in the same order, while captchaImage is neither parceled nor
 * part of equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class JoinMeetingResponse implements Parcelable {
    //The status for when a meeting is launched
    public WebexMeetingLaunchStatus status;

    //Meeting Number for when a meeting is launched
    public String meetingNumber = "";

    //CAPTCHA ID for when a meeting is launched
    public String captchaID = "";

    //Not written to or read from a Parcel
    public Image captchaImage;

    /**
     * Parceled fourth, after captchaID, and counted in equals and hashCode.
     */
    public String joinId = "";

    /**
     * Constructs a new JoinMeetingResponse object. When withInitValues is true, the status is set to its
     * first value, strings to empty strings and the captcha image to null.
     */
    public JoinMeetingResponse(boolean withInitValues) {
        // With false, status stays null; the strings keep their declared empty defaults and
        // captchaImage is null either way.
        if (withInitValues) {
            // Defaults to whichever launch status constant is declared first, so reordering that
            // enum changes it.
            this.status = WebexMeetingLaunchStatus.values()[0];
            this.meetingNumber = "";
            this.captchaID = "";
            this.captchaImage = null;
            this.joinId = "";
        }
    }

    public JoinMeetingResponse() {
        this(true);
    }

    /**
     * captchaImage is never read, so after a round trip it is null even if the sender had one; the
     * reads mirror writeToParcel's order.
     */
    public JoinMeetingResponse(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.status = (WebexMeetingLaunchStatus) in.readValue(loader);
        this.meetingNumber = (String) in.readValue(loader);
        this.captchaID = (String) in.readValue(loader);
        this.joinId = (String) in.readValue(loader);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null || getClass() != object.getClass())
            return false;
        JoinMeetingResponse requestObject = (JoinMeetingResponse) object;
        // Two responses that differ only in captchaImage compare equal.
        return Objects.equals(this.status, requestObject.status) && Objects.equals(this.meetingNumber, requestObject.meetingNumber) && Objects.equals(this.captchaID, requestObject.captchaID) && Objects.equals(this.joinId, requestObject.joinId);
    }

    @Override
    public int hashCode() {
        // Same 7-then-31 folding as the other models; a null status yields 31 * 7 + 31 = 248 after
        // the first step.
        int result = 7;
        result = 31 * result + Objects.hash(this.status);
        result = 31 * result + Objects.hash(this.meetingNumber);
        result = 31 * result + Objects.hash(this.captchaID);
        result = 31 * result + Objects.hash(this.joinId);
        return result;
    }

    @Override
    public String toString() {
        return String.format("JoinMeetingResponse{status=%s}",
                LogHelper.debugStringValue("status", status));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Four values in the constructor's read order; captchaImage is skipped.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.status);
        dest.writeValue(this.meetingNumber);
        dest.writeValue(this.captchaID);
        dest.writeValue(this.joinId);
    }

    public static final Parcelable.Creator<JoinMeetingResponse> CREATOR =
            new Parcelable.Creator<JoinMeetingResponse>()
            {
                public JoinMeetingResponse createFromParcel(Parcel src)
                {
                    return new JoinMeetingResponse(src);
                }

                public JoinMeetingResponse[] newArray(int size)
                {
                    return new JoinMeetingResponse[size];
                }
            };
}
