/*
 * Holds in-meeting notification settings (a list of condition options, the selected condition, a
 * sound file name, a message label and an enabled flag) and carries them between processes as an
 * Android Parcelable. writeToParcel and the Parcel constructor write and read the five fields in
 * one fixed order, so a field that is added or moved must change in both places together. equals
 * and hashCode use all five fields, while toString shows only the condition options.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InMeetingNotification implements Parcelable {

    public List<InMeetingConditionOption> conditionOptions;

    public InMeetingConditionType selectedInMeetingCondition;

    public String soundFileName;

    public String recieveMessageLabel;

    public boolean inMeetingEnabled;

    /**
     * With initializeValues false, conditionOptions and selectedInMeetingCondition stay null; the
     * two strings and the enabled flag get their defaults either way.
     */
    public InMeetingNotification(boolean initializeValues) {

        // Defaults applied regardless of initializeValues.
        this.soundFileName = "";

        this.recieveMessageLabel = "";

        this.inMeetingEnabled = false;

        if (initializeValues) {

            this.conditionOptions = new ArrayList<InMeetingConditionOption>(0);

            // Takes the first declared constant of the enum as the default condition.
            this.selectedInMeetingCondition = InMeetingConditionType.values()[0];

            this.soundFileName = "";

            this.recieveMessageLabel = "";

        }

    }

    /**
     * The no-argument form always takes the initializing path, so no field is left null.
     */
    public InMeetingNotification() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        // Because this compares getClass() rather than using instanceof, a subclass instance never
        // equals an instance of this class.
        if (other == null || getClass() != other.getClass()) return false;

        InMeetingNotification that = (InMeetingNotification)other;

        // List equality checks elements in order, so the same options in a different order compare
        // unequal.
        return Objects.equals(this.conditionOptions, that.conditionOptions) && Objects.equals(this.selectedInMeetingCondition, that.selectedInMeetingCondition) && Objects.equals(this.soundFileName, that.soundFileName) && Objects.equals(this.recieveMessageLabel, that.recieveMessageLabel) && Objects.equals(this.inMeetingEnabled, that.inMeetingEnabled);
    }

    @Override
    public int hashCode() {
        int result = 7;

        {
            // Objects.hash with one argument returns 31 plus that value's hash (31 for null), so
            // each block folds one field in as 31 * result + 31 + h.
            int value = 31 * result + Objects.hash(this.conditionOptions);result = value;
        }
        {
            int value = 31 * result + Objects.hash(this.selectedInMeetingCondition);result = value;
        }
        {
            int value = 31 * result + Objects.hash(this.soundFileName);result = value;
        }
        {
            int value = 31 * result + Objects.hash(this.recieveMessageLabel);result = value;
        }
        {
            int value = 31 * result + Objects.hash(this.inMeetingEnabled);result = value;
        }
        return result;
    }

    @Override
    public String toString() {
        // Only conditionOptions goes into the text; the other four fields are left out.
        return String.format("InMeetingNotification{conditionOptions=%s}", new StringBuilder()

            .append(LogHelper.debugStringValue("conditionOptions", this.conditionOptions))

            .toString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    public InMeetingNotification(Parcel in) {
        // The class loader lets readValue resolve the classes of the list elements and the enum
        // value.
        ClassLoader classLoader = this.getClass().getClassLoader();

        // readValue has no field names to go by, so fields must be read in exactly the order
        // writeToParcel wrote them.
        this.conditionOptions = (List<InMeetingConditionOption>)in.readValue(classLoader);

        this.selectedInMeetingCondition = (InMeetingConditionType)in.readValue(classLoader);

        this.soundFileName = (String)in.readValue(classLoader);

        this.recieveMessageLabel = (String)in.readValue(classLoader);

        // The flag comes back as a boxed Boolean and is unboxed into the primitive field.
        this.inMeetingEnabled = (Boolean)in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.conditionOptions);

        dest.writeValue(this.selectedInMeetingCondition);

        dest.writeValue(this.soundFileName);

        dest.writeValue(this.recieveMessageLabel);

        dest.writeValue(this.inMeetingEnabled);
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel.
     */
    public static final Creator<InMeetingNotification> CREATOR = new Creator<InMeetingNotification>() {
        @Override
        public InMeetingNotification createFromParcel(Parcel source) {
            return new InMeetingNotification(source);
        }

        @Override
        public InMeetingNotification[] newArray(int size) {
            // The returned array has every slot set to null.
            return new InMeetingNotification[size];
        }
    };
}
