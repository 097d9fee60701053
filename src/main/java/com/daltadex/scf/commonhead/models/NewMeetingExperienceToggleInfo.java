/*
 * Carries a new-meeting-experience toggle (whether it is supported, whether it is enabled, its
 * display text and its tooltip) as a Parcelable value. The two booleans and two strings go into
 * the Parcel in one order and come back in the same order through the Parcel constructor, which
 * CREATOR calls. equals and hashCode cover all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
* The switch to change the new meeting experience.
*/
public class NewMeetingExperienceToggleInfo implements Parcelable {

    /**
    * If support new meeting experience toggle.
    */
    public boolean supportNewMeetingExperienceToggle = false;
    /**
    * If enable new meeting experience toggle.
    */
    public boolean enableNewMeetingExperienceToggle = false;
    public String displayContent = "";
    public String tooltip = "";

    /**
     * Both branches give the same result: the booleans stay false and the strings are empty from
     * their field initializers.
     */
    public NewMeetingExperienceToggleInfo(boolean _setDefault) {
        if (_setDefault) {
            this.displayContent = "";
            this.tooltip = "";
        }
    }

    public NewMeetingExperienceToggleInfo() {
        this(true);
    }

    /**
     * readValue returns a boxed Boolean for each flag, which the cast unboxes. The four reads
     * mirror the order in writeToParcel.
     */
    public NewMeetingExperienceToggleInfo(Parcel in) {
        ClassLoader currentClassLd = getClass().getClassLoader();
        this.supportNewMeetingExperienceToggle = (boolean) in.readValue(currentClassLd);
        this.enableNewMeetingExperienceToggle = (boolean) in.readValue(currentClassLd);
        this.displayContent = (String) in.readValue(currentClassLd);
        this.tooltip = (String) in.readValue(currentClassLd);
    }

    @Override
    public String toString() {
        // Only the support flag is shown; the enable flag, display content and tooltip are
        // omitted.
        return String.format("NewMeetingExperienceToggleInfo{supportNewMeetingExperienceToggle=%s}",
                LogHelper.debugStringValue("supportNewMeetingExperienceToggle", this.supportNewMeetingExperienceToggle));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.supportNewMeetingExperienceToggle);
        dest.writeValue(this.enableNewMeetingExperienceToggle);
        dest.writeValue(this.displayContent);
        dest.writeValue(this.tooltip);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewMeetingExperienceToggleInfo> CREATOR = new Creator<NewMeetingExperienceToggleInfo>() {

        @Override
        public NewMeetingExperienceToggleInfo createFromParcel(Parcel in) {
            return new NewMeetingExperienceToggleInfo(in);
        }

        @Override
        public NewMeetingExperienceToggleInfo[] newArray(int size) {
            return new NewMeetingExperienceToggleInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NewMeetingExperienceToggleInfo that = (NewMeetingExperienceToggleInfo) o;
        return Objects.equals(supportNewMeetingExperienceToggle, that.supportNewMeetingExperienceToggle)
                && Objects.equals(enableNewMeetingExperienceToggle, that.enableNewMeetingExperienceToggle)
                && Objects.equals(displayContent, that.displayContent)
                && Objects.equals(tooltip, that.tooltip);
    }

    /**
     * For a default instance, each false flag adds Objects.hash(false) = 31 + 1237 = 1268 and each
     * empty string adds 31. The result runs 7 → 1485 → 47303 → 1466424 → 45459175, and larger
     * values wrap silently in int arithmetic.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(supportNewMeetingExperienceToggle);
        result = prime * result + Objects.hash(enableNewMeetingExperienceToggle);
        result = prime * result + Objects.hash(displayContent);
        result = prime * result + Objects.hash(tooltip);
        return result;
    }
}
