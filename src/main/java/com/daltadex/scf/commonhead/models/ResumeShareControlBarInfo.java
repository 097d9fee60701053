/*
 * Holds what a resume-share control bar needs and passes it across Android components as a
 * Parcelable: whether to show it, a plain and a stressed message, an OK and a resume Button, and a
 * call ID. The default constructor sets both buttons to ModelConstants.EMPTY_BUTTON and leaves
 * show at false. The Parcel constructor and writeToParcel move the six fields in one fixed order.
 * equals and hashCode compare all six fields, while toString shows only show.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * The information of Resume Share ControlBar Info.
 */
public class ResumeShareControlBarInfo implements Parcelable {
    /**
     * Whether the resume share box should be displayed.
     */
    public boolean show = false;

    /// <summary>
    /// The tooltip message.
    /// </summary>
    public String message = "";

    /// <summary>
    /// The stressed tooltip message.
    /// </summary>
    public String stressedMessage = "";

    /// <summary>
    /// The Ok button.
    /// </summary>
    public Button okButton;

    /// <summary>
    /// The resume button.
    /// </summary>
    public Button resumeButton;

    /// <summary>
    /// The callId.
    /// </summary>
    public String callId = "";

    /**
     * show is not assigned here because its initializer already makes it false. With isDefault
     * false, both buttons stay null.
     */
    public ResumeShareControlBarInfo(boolean isDefault) {
        if (isDefault) {
            this.message = "";
            this.stressedMessage = "";
            this.okButton = ModelConstants.EMPTY_BUTTON;
            this.resumeButton = ModelConstants.EMPTY_BUTTON;
            this.callId = "";
        }
    }

    public ResumeShareControlBarInfo() {
        this(true);
    }

    /**
     * Reads the six values in writeToParcel's order, starting with show. The two Buttons come back
     * through readValue using this class's loader.
     */
    public ResumeShareControlBarInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        show = (boolean) in.readValue(cl);
        message = (String) in.readValue(cl);
        stressedMessage = (String) in.readValue(cl);
        okButton = (Button) in.readValue(cl);
        resumeButton = (Button) in.readValue(cl);
        callId = (String) in.readValue(cl);
    }

    public static final Creator<ResumeShareControlBarInfo> CREATOR = new Creator<ResumeShareControlBarInfo>() {
        @Override
        public ResumeShareControlBarInfo createFromParcel(Parcel in) {
            return new ResumeShareControlBarInfo(in);
        }

        @Override
        public ResumeShareControlBarInfo[] newArray(int size) {
            return new ResumeShareControlBarInfo[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        ResumeShareControlBarInfo that = (ResumeShareControlBarInfo) other;
        // Default objects hold the same EMPTY_BUTTON reference in both button fields, so those
        // comparisons pass by identity without calling Button.equals.
        return Objects.equals(show, that.show) &&
                Objects.equals(message, that.message) &&
                Objects.equals(stressedMessage, that.stressedMessage) &&
                Objects.equals(okButton, that.okButton) &&
                Objects.equals(resumeButton, that.resumeButton) &&
                Objects.equals(callId, that.callId);
    }

    @Override
    public int hashCode() {
        // With show false, the first step gives 31*7 + (31+1237) = 1485, and the remaining five
        // fields fold in the same way.
        int hashcode = 7;
        hashcode = 31 * hashcode + Objects.hash(show);
        hashcode = 31 * hashcode + Objects.hash(message);
        hashcode = 31 * hashcode + Objects.hash(stressedMessage);
        hashcode = 31 * hashcode + Objects.hash(okButton);
        hashcode = 31 * hashcode + Objects.hash(resumeButton);
        hashcode = 31 * hashcode + Objects.hash(callId);
        return hashcode;
    }

    /**
     * This function override toString function
     * @return a short description of this struct for logging
     */
    @Override
    public String toString() {
        // Only show appears in the log string.
        return String.format("ResumeShareControlBarInfo{show=%s}",
                LogHelper.debugStringValue("show", this.show));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must stay in step with the Parcel constructor: show, message,
        // stressedMessage, okButton, resumeButton, callId.
        dest.writeValue(show);
        dest.writeValue(message);
        dest.writeValue(stressedMessage);
        dest.writeValue(okButton);
        dest.writeValue(resumeButton);
        dest.writeValue(callId);
    }
}
