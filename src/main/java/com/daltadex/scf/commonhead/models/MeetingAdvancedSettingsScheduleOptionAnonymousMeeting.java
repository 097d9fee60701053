/*
 * Holds the state of one schedule option, made of a visibility flag, a title label, an info button
 * and a keep-name-private button, and carries it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the same four fields in the same order, so an
 * added field must go into both at the same position. It must also go into equals and hashCode,
 * which compare and mix exactly those four fields. Instances are built with defaults by the
 * no-argument constructor, left bare by the boolean one, or rebuilt from a Parcel through CREATOR.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MeetingAdvancedSettingsScheduleOptionAnonymousMeeting implements Parcelable {

    public boolean showAnonymousMeeting = false;

    public Label mainTitle;

    public ButtonWithIcon anonymousMeetingInfoButton;

    public Button keepNamePrivateButton;

    public MeetingAdvancedSettingsScheduleOptionAnonymousMeeting() {
        this(true);
    }

    /**
     * With initDefaults false, the three object fields stay null and the flag keeps its false
     * initializer, so the caller must set them before any code dereferences them.
     */
    public MeetingAdvancedSettingsScheduleOptionAnonymousMeeting(boolean initDefaults) {
        if (initDefaults) {
            mainTitle = new Label();
            anonymousMeetingInfoButton = new ButtonWithIcon();
            // This assigns the object that ModelConstants.EMPTY_BUTTON refers to rather than a new
            // Button, so every default-built instance holds that same reference.
            keepNamePrivateButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public MeetingAdvancedSettingsScheduleOptionAnonymousMeeting(Parcel in) {
        // This class's loader lets readValue resolve the classes of the nested Label and Button
        // objects that writeValue recorded.
        ClassLoader loader = getClass().getClassLoader();
        // Reads must follow the write order of writeToParcel. The Boolean written there is never
        // null, so unboxing succeeds for parcels this class produced.
        showAnonymousMeeting = (Boolean) in.readValue(loader);
        mainTitle = (Label) in.readValue(loader);
        anonymousMeetingInfoButton = (ButtonWithIcon) in.readValue(loader);
        keepNamePrivateButton = (Button) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (this == obj) {
            return true;
        }
        // Comparing getClass, not using instanceof, means a subclass instance never equals an
        // instance of this class.
        if (obj != null && (getClass() == obj.getClass())) {
            MeetingAdvancedSettingsScheduleOptionAnonymousMeeting other = (MeetingAdvancedSettingsScheduleOptionAnonymousMeeting) obj;
            if(Objects.equals(showAnonymousMeeting, other.showAnonymousMeeting) && Objects.equals(mainTitle, other.mainTitle) && Objects.equals(anonymousMeetingInfoButton, other.anonymousMeetingInfoButton) && Objects.equals(keepNamePrivateButton, other.keepNamePrivateButton)){
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Objects.hash with one argument gives 31 plus the value's hash, or 31 for null, and 217
        // is 7 times 31. With the flag false (Boolean hash 1237) and all objects null:
        // 217+1268=1485, 1485*31+31=46066, 46066*31+31=1428077, 1428077*31+31=44270418. Larger
        // values wrap in int arithmetic.
        return 31 * (31 * (31 * (217 + Objects.hash(showAnonymousMeeting)) + Objects.hash(mainTitle)) + Objects.hash(anonymousMeetingInfoButton)) + Objects.hash(keepNamePrivateButton);
    }

    @Override
    public String toString() {
        // Only the flag is formatted, through LogHelper.debugStringValue, and the label and
        // buttons are left out.
        return String.format("MeetingAdvancedSettingsScheduleOptionAnonymousMeeting{showAnonymousMeeting=%s}", LogHelper.debugStringValue("showAnonymousMeeting", showAnonymousMeeting));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(showAnonymousMeeting);
        dest.writeValue(mainTitle);
        dest.writeValue(anonymousMeetingInfoButton);
        dest.writeValue(keepNamePrivateButton);
    }

    /**
     * Android finds this static field by name to rebuild instances. newArray returns a null-filled
     * array.
     */
    public static final Parcelable.Creator<MeetingAdvancedSettingsScheduleOptionAnonymousMeeting> CREATOR = new Parcelable.Creator<MeetingAdvancedSettingsScheduleOptionAnonymousMeeting>() {

        @Override
        public MeetingAdvancedSettingsScheduleOptionAnonymousMeeting createFromParcel(Parcel source) {
            return new MeetingAdvancedSettingsScheduleOptionAnonymousMeeting(source);
        }

        @Override
        public MeetingAdvancedSettingsScheduleOptionAnonymousMeeting[] newArray(int size) {
            return new MeetingAdvancedSettingsScheduleOptionAnonymousMeeting[size];
        }
    };
}
