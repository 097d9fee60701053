/*
 * Carries the text and button flags of a meeting request error as a Parcelable. These are the
 * title, context and tips, plus whether to offer a send-log button and a retry button. The Parcel
 * constructor reads the five values in the order writeToParcel writes them. equals and hashCode
 * both cover all five, so equal objects stay hash-consistent.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingRequestErrorInfo implements Parcelable {

    /**
     *The title of the Error details.
     */
    public String title = "";
    /**
     *The context for error details.
     */
    public String context = "";
    /**
     *The tips for error details.
     */
    public String tips = "";
    /**
     *The send log button visible.
     */
    public boolean shoudShowSendLogButton = false;
    /**
     *The retry button visible.
     */
    public boolean showRetryButton = false;

    /** @hide  */
    public MeetingRequestErrorInfo(boolean isNeedInitdefaultValue) {
        // Reassigns the three strings to the "" that their initializers already give.
        // shoudShowSendLogButton and showRetryButton stay false regardless of the argument.
        if(isNeedInitdefaultValue) {
            this.title = "";
            this.context = "";
            this.tips = "";
        }
    }

    /** @hide  */
    public MeetingRequestErrorInfo() {
        this(true);
    }

    /** @hide  */
    public MeetingRequestErrorInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Strings come first, then the two flags. A string written as null comes back as null, but
        // a null in a flag slot would fail the boolean unboxing.
        this.title = (String)in.readValue(classLoader);
        this.context = (String)in.readValue(classLoader);
        this.tips = (String)in.readValue(classLoader);
        this.shoudShowSendLogButton = (boolean)in.readValue(classLoader);
        this.showRetryButton = (boolean)in.readValue(classLoader);
    }

    /** @hide  */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if ((object == null) || (getClass()) != object.getClass()) return false;
        MeetingRequestErrorInfo that = (MeetingRequestErrorInfo)object;
        // The flags compare as boxed Booleans, so two instances with identical text still differ
        // if only showRetryButton differs.
        return Objects.equals(title, that.title) && Objects.equals(context, that.context) && Objects.equals(tips, that.tips) && Objects.equals(shoudShowSendLogButton, that.shoudShowSendLogButton) && Objects.equals(showRetryButton, that.showRetryButton);
    }

    /** @hide  */
    @Override
    public int hashCode() {
        // The hash is seeded with 7. Each field then multiplies by 31 and adds Objects.hash of
        // that field, which is 31 + "".hashCode() = 31 for an empty string and 31 + 1237 = 1268
        // for false.
        int code = 7;
        code = 31 * code + Objects.hash(title);
        code = 31 * code + Objects.hash(context);
        code = 31 * code + Objects.hash(tips);
        code = 31 * code + Objects.hash(shoudShowSendLogButton);
        code = 31 * code + Objects.hash(showRetryButton);
        return code;
    }

    /** @hide  */
    @Override
    public String toString() {
        // Only title reaches the string, through LogHelper.debugStringValue. context, tips and
        // both flags are omitted.
        return String.format("MeetingRequestErrorInfo{title=%s}", LogHelper.debugStringValue("title", title));
    }

    /** @hide  */
    @Override
    public int describeContents() {
        return 0;
    }

    /** @hide  */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Written in the same order the Parcel constructor reads.
        out.writeValue(this.title);
        out.writeValue(this.context);
        out.writeValue(this.tips);
        out.writeValue(this.shoudShowSendLogButton);
        out.writeValue(this.showRetryButton);
    }

    public static final Parcelable.Creator<MeetingRequestErrorInfo> CREATOR = new Parcelable.Creator<MeetingRequestErrorInfo>() {
        @Override
        public MeetingRequestErrorInfo createFromParcel(Parcel in) {
            return new MeetingRequestErrorInfo(in);
        }

        @Override
        public MeetingRequestErrorInfo[] newArray(int size) {
            return new MeetingRequestErrorInfo[size];
        }
    };
}
