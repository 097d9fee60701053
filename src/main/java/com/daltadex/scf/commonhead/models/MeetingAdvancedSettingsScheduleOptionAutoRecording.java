/*
 * Holds the state of an auto-recording schedule option: a visibility flag, a title label, one
 * button and a sub-button text. It is passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same four-value order. equals and
 * hashCode cover the same four fields, so equal objects hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MeetingAdvancedSettingsScheduleOptionAutoRecording implements Parcelable {

    public boolean showAutoRecording = false;

    public Label mainTitle;

    public Button autoStartRecordButton;

    /**
     * The field initializer runs before every constructor body, so this string is "" even when
     * initDefaults is false. After unparcelling it is whatever was written, including null.
     */
    public String subButtonText = "";

    public MeetingAdvancedSettingsScheduleOptionAutoRecording() {
        this(true);
    }

    /**
     * Without defaults, mainTitle and autoStartRecordButton stay null while the flag and string
     * keep their initializers.
     */
    public MeetingAdvancedSettingsScheduleOptionAutoRecording(boolean initDefaults) {
        if (initDefaults) {
            mainTitle = new Label();
            // Default-built instances share whatever object ModelConstants.EMPTY_BUTTON refers to.
            autoStartRecordButton = ModelConstants.EMPTY_BUTTON;
            subButtonText = "";
        }
    }

    public MeetingAdvancedSettingsScheduleOptionAutoRecording(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The order matches writeToParcel. The first value is always a non-null Boolean from that
        // method, so unboxing into the primitive works.
        showAutoRecording = (Boolean) in.readValue(loader);
        mainTitle = (Label) in.readValue(loader);
        autoStartRecordButton = (Button) in.readValue(loader);
        subButtonText = (String) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (this == obj) {
            return true;
        }
        // The exact class must match, so subclasses never compare equal.
        if (obj != null && (getClass() == obj.getClass())) {
            MeetingAdvancedSettingsScheduleOptionAutoRecording other = (MeetingAdvancedSettingsScheduleOptionAutoRecording) obj;
            if (Objects.equals(showAutoRecording, other.showAutoRecording) && Objects.equals(mainTitle, other.mainTitle) && Objects.equals(autoStartRecordButton, other.autoStartRecordButton) && Objects.equals(subButtonText, other.subButtonText)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Each Objects.hash(x) is 31 plus x's hash. With the flag true (Boolean hash 1231), the
        // first step is 217+1262=1479, which is then multiplied by 31 before the label's term is
        // added.
        return 31 * (31 * (31 * (217 + Objects.hash(showAutoRecording)) + Objects.hash(mainTitle)) + Objects.hash(autoStartRecordButton)) + Objects.hash(subButtonText);
    }

    @Override
    public String toString() {
        // Only showAutoRecording reaches the text. The label, button and sub-button text do not.
        return String.format("MeetingAdvancedSettingsScheduleOptionAutoRecording{showAutoRecording=%s}", LogHelper.debugStringValue("showAutoRecording", showAutoRecording));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(showAutoRecording);
        dest.writeValue(mainTitle);
        dest.writeValue(autoStartRecordButton);
        dest.writeValue(subButtonText);
    }

    /**
     * This is the creator Android needs to rebuild this type from a Parcel.
     */
    public static final Parcelable.Creator<MeetingAdvancedSettingsScheduleOptionAutoRecording> CREATOR = new Parcelable.Creator<MeetingAdvancedSettingsScheduleOptionAutoRecording>() {

        @Override
        public MeetingAdvancedSettingsScheduleOptionAutoRecording createFromParcel(Parcel source) {
            return new MeetingAdvancedSettingsScheduleOptionAutoRecording(source);
        }

        @Override
        public MeetingAdvancedSettingsScheduleOptionAutoRecording[] newArray(int size) {
            return new MeetingAdvancedSettingsScheduleOptionAutoRecording[size];
        }
    };
}
