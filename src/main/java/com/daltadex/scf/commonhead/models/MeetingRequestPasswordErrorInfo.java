/*
 * Holds the title, context and tips text of a password-related meeting request error and moves
 * them through a Parcel. The three strings are written and read back in the same order. equality
 * and hashing use exactly these three, so any added field has to join all four places.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingRequestPasswordErrorInfo implements Parcelable {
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

    /** @hide  */
    public MeetingRequestPasswordErrorInfo(boolean isNeedInitdefaultValue) {
        // Both branches end with the same "" values, because the field initializers have already
        // run before this body.
        if(isNeedInitdefaultValue) {
            this.title = "";
            this.context = "";
            this.tips = "";
        }
    }

    /** @hide  */
    public MeetingRequestPasswordErrorInfo() {
        this(true);
    }

    /** @hide  */
    public MeetingRequestPasswordErrorInfo(Parcel in) {
        // Reads title, context and tips in write order. A string written as null is restored as
        // null rather than "".
        ClassLoader classLoader = getClass().getClassLoader();
        this.title = (String)in.readValue(classLoader);
        this.context = (String)in.readValue(classLoader);
        this.tips = (String)in.readValue(classLoader);
    }

    /** @hide  */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if ((object == null) || (getClass()) != object.getClass()) return false;
        MeetingRequestPasswordErrorInfo that = (MeetingRequestPasswordErrorInfo)object;
        // Objects.equals lets a null string equal only another null, so a round-tripped null stays
        // consistent with its source.
        return Objects.equals(title, that.title) && Objects.equals(context, that.context) && Objects.equals(tips, that.tips);
    }

    /** @hide  */
    @Override
    public int hashCode() {
        // In a default instance each Objects.hash("") is 31. code then goes 7, 31*7+31 = 248,
        // 31*248+31 = 7719, and 31*7719+31 = 239320.
        int code = 7;
        code = 31 * code + Objects.hash(title);
        code = 31 * code + Objects.hash(context);
        code = 31 * code + Objects.hash(tips);
        return code;
    }

    /** @hide  */
    @Override
    public String toString() {
        // Only title is formatted, through LogHelper.debugStringValue, so context and tips never
        // show in the output.
        return String.format("MeetingRequestPasswordErrorInfo{title=%s}", LogHelper.debugStringValue("title", title));
    }

    /** @hide  */
    @Override
    public int describeContents() {
        return 0;
    }

    /** @hide  */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.title);
        out.writeValue(this.context);
        out.writeValue(this.tips);
    }

    public static final Parcelable.Creator<MeetingRequestPasswordErrorInfo> CREATOR = new Parcelable.Creator<MeetingRequestPasswordErrorInfo>() {
        @Override
        public MeetingRequestPasswordErrorInfo createFromParcel(Parcel in) {
            return new MeetingRequestPasswordErrorInfo(in);
        }

        @Override
        public MeetingRequestPasswordErrorInfo[] newArray(int size) {
            return new MeetingRequestPasswordErrorInfo[size];
        }
    };
}
