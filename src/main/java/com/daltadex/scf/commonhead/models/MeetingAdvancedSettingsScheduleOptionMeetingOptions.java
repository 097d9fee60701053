/*
 * Holds a meeting-options schedule entry: a visibility flag, a title label, an info button, an
 * edit button and a nested details object of the sibling details type. The whole tree moves
 * between Android components as a Parcelable. The details object is written and read as one nested
 * value. writeToParcel and the Parcel constructor must keep their five-value order identical.
 * equals and hashCode reach into the details object through its own equals and hashCode, so two
 * entries match only when their details match field by field too.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MeetingAdvancedSettingsScheduleOptionMeetingOptions implements Parcelable {

    public boolean showMeetingOptions = false;

    public Label mainTitle;

    public ButtonWithIcon meetingOptionsInfoButton;

    public Button editMeetingOptionButton;

    /**
     * This nested object is compared, hashed and parcelled as a unit, so any change to its fields
     * changes this object's equality and hash.
     */
    public MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails meetingOptionsDetails;

    public MeetingAdvancedSettingsScheduleOptionMeetingOptions() {
        this(true);
    }

    /**
     * Passing false leaves every object field null, including meetingOptionsDetails. Only
     * showMeetingOptions keeps its false initializer.
     */
    public MeetingAdvancedSettingsScheduleOptionMeetingOptions(boolean initDefaults) {
        if (initDefaults) {
            mainTitle = new Label();
            meetingOptionsInfoButton = new ButtonWithIcon();
            // The edit button shares the object ModelConstants.EMPTY_BUTTON refers to, not a fresh
            // copy.
            editMeetingOptionButton = ModelConstants.EMPTY_BUTTON;
            // The details object's no-argument constructor fills its own defaults, so a
            // default-built entry is complete two levels deep.
            meetingOptionsDetails = new MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails();
        }
    }

    public MeetingAdvancedSettingsScheduleOptionMeetingOptions(Parcel in) {
        // The nested Label, ButtonWithIcon, Button and details classes are resolved with this
        // class's loader when readValue rebuilds them.
        ClassLoader loader = getClass().getClassLoader();
        // Values are read in the order writeToParcel wrote them. The flag is always written as a
        // non-null Boolean, so the unboxing cast succeeds.
        showMeetingOptions = (Boolean) in.readValue(loader);
        mainTitle = (Label) in.readValue(loader);
        meetingOptionsInfoButton = (ButtonWithIcon) in.readValue(loader);
        editMeetingOptionButton = (Button) in.readValue(loader);
        meetingOptionsDetails = (MeetingAdvancedSettingsScheduleOptionMeetingOptionsDetails) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (this == obj) {
            return true;
        }
        // getClass equality means instances of subclasses are never equal to this class.
        if (obj != null && (getClass() == obj.getClass())) {
            MeetingAdvancedSettingsScheduleOptionMeetingOptions other = (MeetingAdvancedSettingsScheduleOptionMeetingOptions) obj;
            if (Objects.equals(showMeetingOptions, other.showMeetingOptions) && Objects.equals(mainTitle, other.mainTitle) && Objects.equals(meetingOptionsInfoButton, other.meetingOptionsInfoButton) && Objects.equals(editMeetingOptionButton, other.editMeetingOptionButton) && Objects.equals(meetingOptionsDetails, other.meetingOptionsDetails)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Each field contributes 31 plus its hash through Objects.hash, seeded with 217. With the
        // flag false and all objects null: 1485, 46066, 1428077, 44270418, then 44270418*31+31
        // wraps past the int range.
        return 31 * (31 * (31 * (31 * (217 + Objects.hash(showMeetingOptions)) + Objects.hash(mainTitle)) + Objects.hash(meetingOptionsInfoButton)) + Objects.hash(editMeetingOptionButton)) + Objects.hash(meetingOptionsDetails);
    }

    @Override
    public String toString() {
        // Only the visibility flag appears. The nested details and buttons are not shown.
        return String.format("MeetingAdvancedSettingsScheduleOptionMeetingOptions{showMeetingOptions=%s}", LogHelper.debugStringValue("showMeetingOptions", showMeetingOptions));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(showMeetingOptions);
        dest.writeValue(mainTitle);
        dest.writeValue(meetingOptionsInfoButton);
        dest.writeValue(editMeetingOptionButton);
        // A null details field is written as null and read back as null, not as a default object.
        dest.writeValue(meetingOptionsDetails);
    }

    /**
     * This is the static creator Android calls to rebuild instances. newArray returns an array
     * whose slots are null.
     */
    public static final Parcelable.Creator<MeetingAdvancedSettingsScheduleOptionMeetingOptions> CREATOR = new Parcelable.Creator<MeetingAdvancedSettingsScheduleOptionMeetingOptions>() {

        @Override
        public MeetingAdvancedSettingsScheduleOptionMeetingOptions createFromParcel(Parcel source) {
            return new MeetingAdvancedSettingsScheduleOptionMeetingOptions(source);
        }

        @Override
        public MeetingAdvancedSettingsScheduleOptionMeetingOptions[] newArray(int size) {
            return new MeetingAdvancedSettingsScheduleOptionMeetingOptions[size];
        }
    };
}
