/*
 * Describes the recording-ready notification option: whether it is visible, its title and label,
 * and whether its checkbox is checked. The four values pass between processes as a Parcelable and
 * are written and read back in one fixed order. equals and hashCode both use all four, so equal
 * instances hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingRecordingNotifications implements Parcelable {

    /**
     *Whether the recording notification checkbox is visible or not.
     */
    public boolean isVisible = false;
    /**
     *The title of the recording notification.
     */
    public String title = "";
    /**
     *The label of the recording notification.
     */
    public String label = "";
    /**
     *Flag for the value of the show recording notifications checkbox.
     */
    public boolean showRecordingReadyNotificationsChecked = false;

    /** @hide  */
    public MeetingRecordingNotifications(boolean isNeedInitdefaultValue) {
        // Only the two strings are touched. Both booleans stay false from their initializers
        // whichever flag is passed.
        if(isNeedInitdefaultValue) {
            this.title = "";
            this.label = "";
        }
    }

    /** @hide  */
    public MeetingRecordingNotifications() {
        this(true);
    }

    /** @hide  */
    public MeetingRecordingNotifications(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The (boolean) cast unboxes the Boolean stored by writeToParcel. Reads follow the write
        // order: isVisible, title, label, then the checkbox flag.
        this.isVisible = (boolean)in.readValue(classLoader);
        this.title = (String)in.readValue(classLoader);
        this.label = (String)in.readValue(classLoader);
        this.showRecordingReadyNotificationsChecked = (boolean)in.readValue(classLoader);
    }

    /** @hide  */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if ((object == null) || (getClass()) != object.getClass()) return false;
        MeetingRecordingNotifications that = (MeetingRecordingNotifications)object;
        return Objects.equals(isVisible, that.isVisible) && Objects.equals(title, that.title) && Objects.equals(label, that.label) && Objects.equals(showRecordingReadyNotificationsChecked, that.showRecordingReadyNotificationsChecked);
    }

    /** @hide  */
    @Override
    public int hashCode() {
        int code = 7;
        // Objects.hash of one Boolean is 31 plus 1231 for true or 1237 for false. A default
        // instance therefore goes from 7 to 31*7+1268 = 1485 at this step.
        code = 31 * code + Objects.hash(isVisible);
        code = 31 * code + Objects.hash(title);
        code = 31 * code + Objects.hash(label);
        code = 31 * code + Objects.hash(showRecordingReadyNotificationsChecked);
        return code;
    }

    /** @hide  */
    @Override
    public String toString() {
        // Only isVisible is rendered, through LogHelper.debugStringValue, and title, label and the
        // checkbox flag are not included.
        return String.format("MeetingRecordingNotifications{isVisible=%s}", LogHelper.debugStringValue("isVisible", isVisible));
    }

    /** @hide  */
    @Override
    public int describeContents() {
        return 0;
    }

    /** @hide  */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order must match the Parcel constructor. Inserting a field in only one place would
        // feed a String into a boolean cast or the reverse.
        out.writeValue(this.isVisible);
        out.writeValue(this.title);
        out.writeValue(this.label);
        out.writeValue(this.showRecordingReadyNotificationsChecked);
    }

    /**
     * Parcelable requires this field, and it only routes to the Parcel constructor and to plain
     * array allocation.
     */
    public static final Parcelable.Creator<MeetingRecordingNotifications> CREATOR = new Parcelable.Creator<MeetingRecordingNotifications>() {
        @Override
        public MeetingRecordingNotifications createFromParcel(Parcel in) {
            return new MeetingRecordingNotifications(in);
        }

        @Override
        public MeetingRecordingNotifications[] newArray(int size) {
            return new MeetingRecordingNotifications[size];
        }
    };
}
