/*
 * Carries a scheduled-message banner's header and link text, an expand button, a failure flag, a
 * send time and a scheduled message count as a Parcelable. The Parcel constructor reads the six
 * fields in the order writeToParcel writes them. equals and hashCode use the same six fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class ScheduleMessageBannerDetails implements Parcelable {
    public String headerText = "";
    public String linkText = "";
    public Button expandButton;
    public boolean hasFailure = false;
    public long sendTime = 0;
    public int scheduledMessageCount = 0;

    public ScheduleMessageBannerDetails() {
        this(true);
    }

    /**
     * With init false, expandButton stays null. With init true, it is set to
     * ModelConstants.EMPTY_BUTTON, and the two strings already start empty from their
     * initializers.
     */
    public ScheduleMessageBannerDetails(boolean init) {
        if (init) {
            headerText = "";
            linkText = "";
            expandButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * Field order must mirror writeToParcel. The boolean, long and int casts unbox, so a null
     * where a primitive is expected throws NullPointerException.
     */
    public ScheduleMessageBannerDetails(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        headerText = (String) in.readValue(cl);
        linkText = (String) in.readValue(cl);
        // Button must be a type Parcel.writeValue and readValue can carry; otherwise writing this
        // object throws at runtime.
        expandButton = (Button) in.readValue(cl);
        hasFailure = (boolean) in.readValue(cl);
        sendTime = (long) in.readValue(cl);
        scheduledMessageCount = (int) in.readValue(cl);
    }

    public static final Creator<ScheduleMessageBannerDetails> CREATOR = new Creator<ScheduleMessageBannerDetails>() {
        @Override
        public ScheduleMessageBannerDetails createFromParcel(Parcel in) {
            return new ScheduleMessageBannerDetails(in);
        }

        @Override
        public ScheduleMessageBannerDetails[] newArray(int size) {
            return new ScheduleMessageBannerDetails[size];
        }
    };

    @Override
    public String toString() {
        // Only headerText is shown, through LogHelper.debugStringValue; the other fields are not
        // printed.
        return String.format("ScheduleMessageBannerDetails{headerText=%s}", LogHelper.debugStringValue("headerText", headerText));
    }

    @Override
    public int hashCode() {
        // Same scheme as the other models: start at 7 and fold in each field as 31 * result +
        // Objects.hash(field). With headerText empty, the first step yields 31 * 7 + (31 + 0) =
        // 248, and a zero sendTime contributes Objects.hash(0L) = 31.
        int result = 7;
        result = 31 * result + Objects.hash(headerText);
        result = 31 * result + Objects.hash(linkText);
        result = 31 * result + Objects.hash(expandButton);
        result = 31 * result + Objects.hash(hasFailure);
        result = 31 * result + Objects.hash(sendTime);
        result = 31 * result + Objects.hash(scheduledMessageCount);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so subclasses never compare equal to this type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ScheduleMessageBannerDetails otherObj= (ScheduleMessageBannerDetails) o;
        if (Objects.equals(this.headerText, otherObj.headerText)
                && Objects.equals(this.linkText, otherObj.linkText)
                && Objects.equals(this.expandButton, otherObj.expandButton)
                && Objects.equals(this.hasFailure, otherObj.hasFailure)
                && Objects.equals(this.sendTime, otherObj.sendTime)
                && Objects.equals(this.scheduledMessageCount, otherObj.scheduledMessageCount)) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(headerText);
        dest.writeValue(linkText);
        dest.writeValue(expandButton);
        dest.writeValue(hasFailure);
        dest.writeValue(sendTime);
        dest.writeValue(scheduledMessageCount);
    }
}
