/*
 * Carries the title, body text and settings-button label for a microphone permission reminder as a
 * Parcelable value object. Default construction fills all three with empty strings. writeToParcel
 * and the Parcel constructor exchange them in the same fixed order, and CREATOR rebuilds instances
 * from a parcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** MicrophonePermissionReminderModel  */
public class MicrophonePermissionReminderModel implements Parcelable {

    public String title;

    public String text;

    public String settingButtonName;

    public MicrophonePermissionReminderModel() {
        this(true);
    }

    /**
     * The flag is not consulted: all three strings become empty whichever value is passed, so no
     * field starts null here.
     */
    public MicrophonePermissionReminderModel(boolean initialize) {
        this.title = "";

        this.text = "";

        this.settingButtonName = "";
    }

    public MicrophonePermissionReminderModel(Parcel in) {
        // Reads must follow the write order title, text, settingButtonName; since all three are
        // strings, a mismatch would swap values without any error.
        ClassLoader loader = getClass().getClassLoader();

        this.title = (String)in.readValue(loader);

        this.text = (String)in.readValue(loader);

        this.settingButtonName = (String)in.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        MicrophonePermissionReminderModel otherObj = (MicrophonePermissionReminderModel)other;

        return Objects.equals(this.title, otherObj.title) && Objects.equals(this.text, otherObj.text) && Objects.equals(this.settingButtonName, otherObj.settingButtonName);
    }

    @Override
    public int hashCode() {
        // Mixes each field as 31 * result + Objects.hash(field); a null field contributes 31, the
        // same as a field whose own hash is zero, so equals still has to tell those apart.
        int result = 7;
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.text);
        result = 31 * result + Objects.hash(this.settingButtonName);
        return result;
    }

    @Override
    public String toString() {
        // Only title is shown, via LogHelper.debugStringValue; the text and button label are
        // omitted.
        return String.format("MicrophonePermissionReminderModel{" + 
                "title=%s" +
                "}", LogHelper.debugStringValue("title", this.title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)  {
        out.writeValue( this.title );
        out.writeValue( this.text );
        out.writeValue( this.settingButtonName );
    }

    public static final Parcelable.Creator<MicrophonePermissionReminderModel> CREATOR = new Parcelable.Creator<MicrophonePermissionReminderModel>() {
        @Override
        public MicrophonePermissionReminderModel createFromParcel(Parcel in) {
            return new MicrophonePermissionReminderModel(in);
        }

        @Override
        public MicrophonePermissionReminderModel[] newArray(int size) {
            return new MicrophonePermissionReminderModel[size];
        }
    };

}
