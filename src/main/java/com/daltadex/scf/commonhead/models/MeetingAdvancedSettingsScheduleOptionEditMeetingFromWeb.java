/*
 * Holds the state of an option about a meeting on the web: a visibility flag, a create-versus-edit
 * flag, an info label, a button and a link string. It travels between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor share a fixed five-value order that must
 * stay aligned. equals and hashCode both cover all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb implements Parcelable {

    public boolean show = false;

    /**
     * true:显示为创建新Web会议；
     * false:显示为编辑Web会议
     * */
    public boolean createNewMeeting = false;

    public Label mainInfo;

    public Button editMeetingOptionButton;

    /**
     * This is already "" before any constructor body runs, so the bare constructor leaves it
     * empty, not null.
     */
    public String link = "";

    public MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb() {
        this(true);
    }

    /**
     * With initDefaults false, mainInfo and editMeetingOptionButton stay null.
     */
    public MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb(boolean initDefaults) {
        if (initDefaults) {
            mainInfo = new Label();
            // Every default-built instance holds the same reference that
            // ModelConstants.EMPTY_BUTTON holds.
            editMeetingOptionButton = ModelConstants.EMPTY_BUTTON;
            link = "";
        }
    }

    public MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb(Parcel in) {
        // Using this class's loader lets readValue resolve the nested Label and Button classes.
        ClassLoader loader = getClass().getClassLoader();
        // Both Booleans come first, in the order they were written. writeToParcel never writes
        // them as null, so unboxing works for its own output.
        show = (Boolean) in.readValue(loader);
        createNewMeeting = (Boolean) in.readValue(loader);
        mainInfo = (Label) in.readValue(loader);
        editMeetingOptionButton = (Button) in.readValue(loader);
        link = (String) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (this == obj) {
            return true;
        }
        // Exact class equality is required, so a subclass never equals this class.
        if (obj != null && (getClass() == obj.getClass())) {
            MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb other = (MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb) obj;
            if (Objects.equals(show, other.show) && Objects.equals(createNewMeeting, other.createNewMeeting) && Objects.equals(mainInfo, other.mainInfo) && Objects.equals(editMeetingOptionButton, other.editMeetingOptionButton) && Objects.equals(link, other.link)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // The seed 217 is 7*31, and each term is 31 plus the field's hash. With show false and
        // createNewMeeting true: 217+(31+1237)=1485, then 1485*31+(31+1231)=47297. Later steps may
        // overflow and wrap.
        return 31 * (31 * (31 * (31 * (217 + Objects.hash(show)) + Objects.hash(createNewMeeting)) + Objects.hash(mainInfo)) + Objects.hash(editMeetingOptionButton)) + Objects.hash(link);
    }

    @Override
    public String toString() {
        // Only the show flag is printed, so the link and labels do not appear in the text.
        return String.format("MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb{show=%s}", LogHelper.debugStringValue("show", show));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(show);
        dest.writeValue(createNewMeeting);
        dest.writeValue(mainInfo);
        dest.writeValue(editMeetingOptionButton);
        dest.writeValue(link);
    }

    /**
     * Android uses this creator to rebuild instances. newArray only allocates null slots.
     */
    public static final Parcelable.Creator<MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb> CREATOR = new Parcelable.Creator<MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb>() {

        @Override
        public MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb createFromParcel(Parcel source) {
            return new MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb(source);
        }

        @Override
        public MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb[] newArray(int size) {
            return new MeetingAdvancedSettingsScheduleOptionEditMeetingFromWeb[size];
        }
    };
}
