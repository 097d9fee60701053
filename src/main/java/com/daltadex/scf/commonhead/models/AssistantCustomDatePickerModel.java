/*
 * Describes a custom date-range picker for the assistant. It holds a title, labels for the from
 * and to date-time rows, four date and time labels, save and cancel buttons, and the earliest and
 * latest allowed date-times as longs. It is passed as a Parcel: the eleven fields are written in
 * declaration order, and the Parcel constructor reads them back in that order. CREATOR wraps that
 * constructor. equals and hashCode use all eleven fields, so any changed label makes two pickers
 * unequal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class AssistantCustomDatePickerModel implements Parcelable {

    // Custom date picker title.
    public String titleLabel;

    // Title label of "From" date/time.
    public String fromDateTimeLabel;

    // Title label of "To" date/time.
    public String toDateTimeLabel;

    // The label of "From" date.
    public String fromDate;

    // The label of "To" date.
    public String toDate;

    // The label of "From" time.
    public String fromTime;

    // The label of "To" time.
    public String toTime;

    // Save button.
    public Button saveButton;

    // Cancel button.
    public Button cancelButton;

    /**
     * Stored as a long with a default of 0L; this class never checks it against
     * latestPossibleDateTime.
     */
    public long earliestPossibleDateTime;

    /**
     * Also defaults to 0L, so a freshly built picker has equal earliest and latest values.
     */
    public long latestPossibleDateTime;

    /**
    * Constructor of object
    */
    public AssistantCustomDatePickerModel() {
        this(true);
    }

    /**
     * The strings and both longs are set in every case. Only shouldInitFields true assigns the
     * buttons, which otherwise stay null.
     */
    public AssistantCustomDatePickerModel(boolean shouldInitFields) {
        this.titleLabel = "";
        this.fromDateTimeLabel = "";
        this.toDateTimeLabel = "";
        this.fromDate = "";
        this.toDate = "";
        this.fromTime = "";
        this.toTime = "";
        this.earliestPossibleDateTime = 0L;
        this.latestPossibleDateTime = 0L;

        if (shouldInitFields) {
            this.titleLabel = "";
            this.fromDateTimeLabel = "";
            this.toDateTimeLabel = "";
            this.fromDate = "";
            this.toDate = "";
            this.fromTime = "";
            this.toTime = "";
            // saveButton and cancelButton both point at the one ModelConstants.EMPTY_BUTTON
            // object.
            this.saveButton = ModelConstants.EMPTY_BUTTON;
            this.cancelButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
    * Create modal from parcel.
    */
    public AssistantCustomDatePickerModel(final Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();

        // Read order must match writeToParcel: seven strings, two buttons, then the two longs. A
        // field inserted in only one method shifts every later value.
        this.titleLabel = (String)in.readValue(loader);
        this.fromDateTimeLabel = (String)in.readValue(loader);
        this.toDateTimeLabel = (String)in.readValue(loader);
        this.fromDate = (String)in.readValue(loader);
        this.toDate = (String)in.readValue(loader);
        this.fromTime = (String)in.readValue(loader);
        this.toTime = (String)in.readValue(loader);
        this.saveButton = (Button)in.readValue(loader);
        this.cancelButton = (Button)in.readValue(loader);
        // The longs are the tenth and eleventh values in the parcel, and each is unboxed from a
        // Long.
        this.earliestPossibleDateTime = (Long)in.readValue(loader);
        this.latestPossibleDateTime = (Long)in.readValue(loader);
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final AssistantCustomDatePickerModel other = (AssistantCustomDatePickerModel)object;

        // Every label, both buttons and both bounds must match. The long bounds are autoboxed and
        // compared by value.
        return Objects.equals(this.titleLabel, other.titleLabel) &&
            Objects.equals(this.fromDateTimeLabel, other.fromDateTimeLabel) &&
            Objects.equals(this.toDateTimeLabel, other.toDateTimeLabel) &&
            Objects.equals(this.fromDate, other.fromDate) &&
            Objects.equals(this.toDate, other.toDate) &&
            Objects.equals(this.fromTime, other.fromTime) &&
            Objects.equals(this.toTime, other.toTime) &&
            Objects.equals(this.saveButton, other.saveButton) &&
            Objects.equals(this.cancelButton, other.cancelButton) &&
            Objects.equals(this.earliestPossibleDateTime, other.earliestPossibleDateTime) &&
            Objects.equals(this.latestPossibleDateTime, other.latestPossibleDateTime);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;

        // Seed 7, then 31*result + Objects.hash(field) for each field in declaration order. A null
        // titleLabel gives 217 + 31 = 248 after the first step, and each 0L bound adds
        // Objects.hash(0L) = 31.
        result = prime * result + Objects.hash(this.titleLabel);
        result = prime * result + Objects.hash(this.fromDateTimeLabel);
        result = prime * result + Objects.hash(this.toDateTimeLabel);
        result = prime * result + Objects.hash(this.fromDate);
        result = prime * result + Objects.hash(this.toDate);
        result = prime * result + Objects.hash(this.fromTime);
        result = prime * result + Objects.hash(this.toTime);
        result = prime * result + Objects.hash(this.saveButton);
        result = prime * result + Objects.hash(this.cancelButton);
        result = prime * result + Objects.hash(this.earliestPossibleDateTime);
        result = prime * result + Objects.hash(this.latestPossibleDateTime);

        return result;
    }

    @Override
    public String toString() {
        // Only titleLabel appears in the text.
        return String.format("AssistantCustomDatePickerModel{titleLabel=%s}",
                LogHelper.debugStringValue("titleLabel", titleLabel));
    }

    /**
    * Store AssistantCustomDatePickerModel values in a parcel.
    */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeValue(this.titleLabel);
        out.writeValue(this.fromDateTimeLabel);
        out.writeValue(this.toDateTimeLabel);
        out.writeValue(this.fromDate);
        out.writeValue(this.toDate);
        out.writeValue(this.fromTime);
        out.writeValue(this.toTime);
        // The buttons go after the seven strings and before the two longs, matching the order of
        // the constructor's reads.
        out.writeValue(this.saveButton);
        out.writeValue(this.cancelButton);
        out.writeValue(this.earliestPossibleDateTime);
        out.writeValue(this.latestPossibleDateTime);
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<AssistantCustomDatePickerModel> CREATOR =
        new Parcelable.Creator<AssistantCustomDatePickerModel>() {
        @Override
        public AssistantCustomDatePickerModel createFromParcel(Parcel in) {
            return new AssistantCustomDatePickerModel(in);
        }

        @Override
        public AssistantCustomDatePickerModel[] newArray(int size) {
            return new AssistantCustomDatePickerModel[size];
        }
    };
}
