/*
 * Holds whether a meeting-info button is shown, together with that button's data, and moves both
 * through a Parcel in a fixed order. equals and hashCode cover both fields. A no-argument instance
 * starts with a new MeetingInfoButton.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallViewHeadInfo implements Parcelable {

    public boolean showMeetingInfoButton = false;
    /**
     * Null when built with initWithDefaults false or read from a parcel that held null;
     * Objects.equals and Objects.hash accept that.
     */
    public MeetingInfoButton meetingInfoButton;

    /**
     * Reads the flag then the nested button, matching writeToParcel; the class loader lets
     * readValue resolve the MeetingInfoButton class.
     */
    public CallViewHeadInfo(Parcel in) {
        ClassLoader cls = getClass().getClassLoader();
        // Unboxing needs a non-null Boolean, which writeToParcel supplies by boxing the primitive.
        showMeetingInfoButton = (Boolean) in.readValue(cls);
        meetingInfoButton = (MeetingInfoButton) in.readValue(cls);
    }

    public CallViewHeadInfo() {
        this(true);
    }

    /**
     * false leaves meetingInfoButton null; the flag is already false from its declaration.
     */
    public CallViewHeadInfo(boolean initWithDefaults) {
        if (initWithDefaults) {
            meetingInfoButton = new MeetingInfoButton();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        CallViewHeadInfo obj = (CallViewHeadInfo) o;
        return Objects.equals(showMeetingInfoButton, obj.showMeetingInfoButton) &&
                Objects.equals(meetingInfoButton, obj.meetingInfoButton);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Example: flag true with a null button gives 31*7 + 1262 = 1479, then 31*1479 + 31 =
        // 45880.
        result = 31 * result + Objects.hash(showMeetingInfoButton);
        result = 31 * result + Objects.hash(meetingInfoButton);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the visibility flag appears in the text; the nested button is left out.
        return String.format("CallViewHeadInfo{showMeetingInfoButton=%s}",
                LogHelper.debugStringValue("showMeetingInfoButton", showMeetingInfoButton));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(showMeetingInfoButton);
        dest.writeValue(meetingInfoButton);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<CallViewHeadInfo> CREATOR =
            new Parcelable.Creator<CallViewHeadInfo>() {
        @Override
        public CallViewHeadInfo createFromParcel(Parcel in) {
            return new CallViewHeadInfo(in);
        }

        @Override
        public CallViewHeadInfo[] newArray(int size) {
            return new CallViewHeadInfo[size];
        }
    };
}
