/*
 * Holds the content of a meeting-schedule dialog as a Parcelable value: title, subtitle,
 * copied-text label, two copy buttons and a MeetingJoinInformationModel. Instances come from the
 * no-arg constructor, which fills every field with empty defaults, from the boolean constructor,
 * or from a Parcel via CREATOR. writeToParcel and the Parcel constructor must keep the same
 * six-field order. equals and hashCode cover the same six fields, so equal objects hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MeetingScheduleDialogNotification implements Parcelable {

    // --- FIELDS ---
    public Label dialogTitle;
    public Label dialogSubtitle;
    public Button copyAttendees;
    public Button copyInvitation;
    public Label copiedText;
    public MeetingJoinInformationModel meetingModel;

    // --- INIT ---
    public MeetingScheduleDialogNotification() {
        this(true);
    }

    /**
     * With derived false no field is set, so all six stay null until assigned; equals and hashCode
     * tolerate that through Objects.equals and Objects.hash.
     */
    public MeetingScheduleDialogNotification(boolean derived) {
        if (derived) {
            dialogTitle = new Label();
            dialogSubtitle = new Label();
            // Both copy buttons start out pointing at the same ModelConstants.EMPTY_BUTTON object,
            // not at separate instances.
            copyAttendees = ModelConstants.EMPTY_BUTTON;
            copyInvitation = ModelConstants.EMPTY_BUTTON;
            copiedText = new Label();
            meetingModel = new MeetingJoinInformationModel();
        }
    }

    // --- PARCELABLE ---
    public MeetingScheduleDialogNotification(Parcel in) {
        // Resolves classes through this class's loader so readValue can rebuild the nested Label,
        // Button and model objects.
        ClassLoader classLoader = getClass().getClassLoader();
        // Reads must follow writeToParcel's order exactly; swapping two reads would hand values to
        // the wrong fields or fail the cast.
        dialogTitle = (Label) in.readValue(classLoader);
        dialogSubtitle = (Label) in.readValue(classLoader);
        copyAttendees = (Button) in.readValue(classLoader);
        copyInvitation = (Button) in.readValue(classLoader);
        copiedText = (Label) in.readValue(classLoader);
        meetingModel = (MeetingJoinInformationModel) in.readValue(classLoader);
    }

    /**
     * Android calls this to rebuild instances when unparcelling; newArray only allocates an array
     * of nulls.
     */
    public static final Creator<MeetingScheduleDialogNotification> CREATOR =
            new Creator<MeetingScheduleDialogNotification>() {

                public MeetingScheduleDialogNotification createFromParcel(Parcel in) {
                    return new MeetingScheduleDialogNotification(in);
                }

                public MeetingScheduleDialogNotification[] newArray(int size) {
                    return new MeetingScheduleDialogNotification[size];
                }
            };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the wire format that the Parcel constructor reads back.
        dest.writeValue(dialogTitle);
        dest.writeValue(dialogSubtitle);
        dest.writeValue(copyAttendees);
        dest.writeValue(copyInvitation);
        dest.writeValue(copiedText);
        dest.writeValue(meetingModel);
    }

    // --- EQUALITY ---
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Requires an exact class match rather than instanceof, so a subclass instance never
        // equals a base instance.
        if (obj == null || getClass() != obj.getClass()) return false;
        MeetingScheduleDialogNotification that = (MeetingScheduleDialogNotification) obj;
        return Objects.equals(dialogTitle, that.dialogTitle)
                && Objects.equals(dialogSubtitle, that.dialogSubtitle)
                && Objects.equals(copyAttendees, that.copyAttendees)
                && Objects.equals(copyInvitation, that.copyInvitation)
                && Objects.equals(copiedText, that.copiedText)
                && Objects.equals(meetingModel, that.meetingModel);
    }

    @Override
    public int hashCode() {
        // Objects.hash on one value returns 31 plus that value's hash, or 31 for null, so each
        // step folds in one per-field term.
        int result = 7;
        result = 31 * result + Objects.hash(dialogTitle);
        result = 31 * result + Objects.hash(dialogSubtitle);
        result = 31 * result + Objects.hash(copyAttendees);
        result = 31 * result + Objects.hash(copyInvitation);
        result = 31 * result + Objects.hash(copiedText);
        result = 31 * result + Objects.hash(meetingModel);
        return result;
    }

    @Override
    public String toString() {
        // Only dialogTitle is included, passed with its name to LogHelper.debugStringValue.
        return String.format("MeetingScheduleDialogNotification{dialogTitle=%s}", LogHelper.debugStringValue("dialogTitle", dialogTitle));
    }
}
