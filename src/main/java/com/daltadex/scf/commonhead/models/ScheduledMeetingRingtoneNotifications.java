/*
 * Describes a meeting ringtone notification setting: visibility, a caption label, a toggle button
 * with its accessibility text, and alert sound options with an accessibility text and description.
 * Instances travel as Parcelables. The Parcel constructor reads the seven fields in the order
 * writeToParcel writes them, and equals and hashCode compare and hash those same seven fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class ScheduledMeetingRingtoneNotifications implements Parcelable {
    public boolean isVisible = false;
    public Label caption;
    public Button toggleRingtone;
    public String toggleRingtoneAcessibilityText = "";
    public AlertSoundsOptions soundOptions;
    public String soundOptionsAcessibilityText = "";
    public String soundOptionsAcessibilityDescription = "";

    public ScheduledMeetingRingtoneNotifications() {
        this(true);
    }

    /**
     * With init true, caption and soundOptions get new default instances and toggleRingtone gets
     * ModelConstants.EMPTY_BUTTON. With init false, those three stay null while the strings keep
     * their empty initializers.
     */
    public ScheduledMeetingRingtoneNotifications(boolean init) {
        if (init) {
            caption = new Label();
            toggleRingtone = ModelConstants.EMPTY_BUTTON;
            toggleRingtoneAcessibilityText = "";
            soundOptions = new AlertSoundsOptions();
            soundOptionsAcessibilityText = "";
            soundOptionsAcessibilityDescription = "";
        }
    }

    /**
     * Order must match writeToParcel exactly. Label, Button and AlertSoundsOptions come back
     * through readValue with this class's loader. Only isVisible is unboxed, so it is the one
     * field whose cast throws on a null.
     */
    public ScheduledMeetingRingtoneNotifications(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        isVisible = (boolean) in.readValue(cl);
        caption = (Label) in.readValue(cl);
        toggleRingtone = (Button) in.readValue(cl);
        toggleRingtoneAcessibilityText = (String) in.readValue(cl);
        soundOptions = (AlertSoundsOptions) in.readValue(cl);
        soundOptionsAcessibilityText = (String) in.readValue(cl);
        soundOptionsAcessibilityDescription = (String) in.readValue(cl);
    }

    public static final Creator<ScheduledMeetingRingtoneNotifications> CREATOR = new Creator<ScheduledMeetingRingtoneNotifications>() {
        @Override
        public ScheduledMeetingRingtoneNotifications createFromParcel(Parcel in) {
            return new ScheduledMeetingRingtoneNotifications(in);
        }

        @Override
        public ScheduledMeetingRingtoneNotifications[] newArray(int size) {
            return new ScheduledMeetingRingtoneNotifications[size];
        }
    };

    @Override
    public String toString() {
        // Only isVisible is shown, via LogHelper.debugStringValue.
        return String.format("ScheduledMeetingRingtoneNotifications{isVisible=%s}", LogHelper.debugStringValue("isVisible", isVisible));
    }

    @Override
    public int hashCode() {
        // Folds the seven fields in as 31 * result + Objects.hash(field), starting at 7. With
        // isVisible false, Boolean's hash is 1237, so the first step is 31 * 7 + (31 + 1237) =
        // 1485.
        int result = 7;
        result = 31 * result + Objects.hash(isVisible);
        result = 31 * result + Objects.hash(caption);
        result = 31 * result + Objects.hash(toggleRingtone);
        result = 31 * result + Objects.hash(toggleRingtoneAcessibilityText);
        result = 31 * result + Objects.hash(soundOptions);
        result = 31 * result + Objects.hash(soundOptionsAcessibilityText);
        result = 31 * result + Objects.hash(soundOptionsAcessibilityDescription);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ScheduledMeetingRingtoneNotifications otherObj= (ScheduledMeetingRingtoneNotifications) o;
        // The nested Label, Button and AlertSoundsOptions are compared through their own equals
        // via Objects.equals, so equality here depends on how those types define it.
        if (Objects.equals(this.isVisible, otherObj.isVisible)
                && Objects.equals(this.caption, otherObj.caption)
                && Objects.equals(this.toggleRingtone, otherObj.toggleRingtone)
                && Objects.equals(this.toggleRingtoneAcessibilityText, otherObj.toggleRingtoneAcessibilityText)
                && Objects.equals(this.soundOptions, otherObj.soundOptions)
                && Objects.equals(this.soundOptionsAcessibilityText, otherObj.soundOptionsAcessibilityText)
                && Objects.equals(this.soundOptionsAcessibilityDescription, otherObj.soundOptionsAcessibilityDescription)) {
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
        // Every field goes through writeValue, so Label, Button and AlertSoundsOptions must be
        // types Parcel can marshal; otherwise writing throws at runtime.
        dest.writeValue(isVisible);
        dest.writeValue(caption);
        dest.writeValue(toggleRingtone);
        dest.writeValue(toggleRingtoneAcessibilityText);
        dest.writeValue(soundOptions);
        dest.writeValue(soundOptionsAcessibilityText);
        dest.writeValue(soundOptionsAcessibilityDescription);
    }
}
