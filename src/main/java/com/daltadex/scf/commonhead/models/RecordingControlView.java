/*
 * Groups nine strings with a RecordingStatusView and a RecordingOptionDropdownList into one
 * Parcelable value object. All eleven fields pass through a Parcel in a single fixed order that
 * the Parcel constructor reads back field for field. The default constructor creates fresh nested
 * objects, while the constructor with false leaves statusView and options null and the strings at
 * their initializer values. equals and hashCode fold in every field, relying on the nested
 * classes' own equals and hashCode, while toString shows only meetingTitle.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RecordingControlView
    implements Parcelable {

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecordingControlView that = (RecordingControlView)o;
        // statusView and options compare through their own equals, so equality is only as deep as
        // those classes define it.
        return  Objects.equals(this.meetingTitle, that.meetingTitle) && 
            Objects.equals(this.controlViewAccName, that.controlViewAccName) && 
            Objects.equals(this.statusView, that.statusView) && 
            Objects.equals(this.options, that.options) && 
            Objects.equals(this.meetingSummaryInRecordingAlert, that.meetingSummaryInRecordingAlert) && 
            Objects.equals(this.meetingSummaryInRecordingAlertDismissAccName, that.meetingSummaryInRecordingAlertDismissAccName) && 
            Objects.equals(this.meetingAutoAiAssistantOnRecordingStartAlert, that.meetingAutoAiAssistantOnRecordingStartAlert) && 
            Objects.equals(this.meetingAutoAiAssistantOnRecordingStartAccName, that.meetingAutoAiAssistantOnRecordingStartAccName) && 
            Objects.equals(this.meetingLocalRecordingFileLocationInfo, that.meetingLocalRecordingFileLocationInfo) && 
            Objects.equals(this.meetingLocalRecordingFileLocationAccName, that.meetingLocalRecordingFileLocationAccName) && 
            Objects.equals(this.meetingAnonymizedRecordingAlert, that.meetingAnonymizedRecordingAlert);
    }

    @Override
    public int hashCode() {
        int hashCode = 7;
        // Eleven chained steps each multiply the running value by 31 and add Objects.hash of one
        // field, wrapping on int overflow; reordering the steps usually changes the result, though
        // equal objects still hash equally.
        hashCode = 31 * hashCode + Objects.hash(meetingTitle);
        hashCode = 31 * hashCode + Objects.hash(controlViewAccName);
        hashCode = 31 * hashCode + Objects.hash(statusView);
        hashCode = 31 * hashCode + Objects.hash(options);
        hashCode = 31 * hashCode + Objects.hash(meetingSummaryInRecordingAlert);
        hashCode = 31 * hashCode + Objects.hash(meetingSummaryInRecordingAlertDismissAccName);
        hashCode = 31 * hashCode + Objects.hash(meetingAutoAiAssistantOnRecordingStartAlert);
        hashCode = 31 * hashCode + Objects.hash(meetingAutoAiAssistantOnRecordingStartAccName);
        hashCode = 31 * hashCode + Objects.hash(meetingLocalRecordingFileLocationInfo);
        hashCode = 31 * hashCode + Objects.hash(meetingLocalRecordingFileLocationAccName);
        hashCode = 31 * hashCode + Objects.hash(meetingAnonymizedRecordingAlert);
        return hashCode;
    }

    @Override
    public String toString() {
        // Only meetingTitle reaches the text; the nested objects and the other strings are
        // omitted.
        return String.format("RecordingControlView{" +
            "meetingTitle=%s" +
            "}",
            LogHelper.debugStringValue("meetingTitle", meetingTitle));
    }

    public RecordingControlView(Parcel in) {

        // The class loader goes to every readValue, which uses it to resolve the classes of
        // objects it rebuilds, such as the nested statusView and options.
        ClassLoader loader = getClass().getClassLoader();
        meetingTitle = (String)in.readValue(loader);
        controlViewAccName = (String)in.readValue(loader);
        // The nested objects sit third and fourth in the stream, as in writeToParcel; moving one
        // write without its read shifts every later string into the wrong field.
        statusView = (RecordingStatusView)in.readValue(loader);
        options = (RecordingOptionDropdownList)in.readValue(loader);
        meetingSummaryInRecordingAlert = (String)in.readValue(loader);
        meetingSummaryInRecordingAlertDismissAccName = (String)in.readValue(loader);
        meetingAutoAiAssistantOnRecordingStartAlert = (String)in.readValue(loader);
        meetingAutoAiAssistantOnRecordingStartAccName = (String)in.readValue(loader);
        meetingLocalRecordingFileLocationInfo = (String)in.readValue(loader);
        meetingLocalRecordingFileLocationAccName = (String)in.readValue(loader);
        meetingAnonymizedRecordingAlert = (String)in.readValue(loader);
    }

    public RecordingControlView(boolean withDefaults) {
        // With false, statusView and options stay null, so readers must handle null, while the
        // nine strings still start from their initializers.
        if(withDefaults) {
            this.meetingTitle = "";
            this.controlViewAccName = "";
            // Each default instance gets its own nested objects, so changing one view's status or
            // options never touches another default view.
            this.statusView = new RecordingStatusView();
            this.options = new RecordingOptionDropdownList();
            this.meetingSummaryInRecordingAlert = "";
            this.meetingSummaryInRecordingAlertDismissAccName = "";
            this.meetingAutoAiAssistantOnRecordingStartAlert = "";
            this.meetingAutoAiAssistantOnRecordingStartAccName = "";
            this.meetingLocalRecordingFileLocationInfo = "";
            this.meetingLocalRecordingFileLocationAccName = "";
            this.meetingAnonymizedRecordingAlert = "";
        }
    }
    public RecordingControlView() {
        // Delegating with true guarantees that the no-argument path creates both nested objects.
        this(true);
    }

    public static final Creator<RecordingControlView> CREATOR = new Creator<RecordingControlView>() {
        @Override
        public RecordingControlView createFromParcel(Parcel in) {
            return new RecordingControlView(in);
        }

        @Override
        public RecordingControlView[] newArray(int size) {
            return new RecordingControlView[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This write order defines the Parcel layout; keep it identical to the read order in the
        // Parcel constructor.
        dest.writeValue(meetingTitle);
        dest.writeValue(controlViewAccName);
        dest.writeValue(statusView);
        dest.writeValue(options);
        dest.writeValue(meetingSummaryInRecordingAlert);
        dest.writeValue(meetingSummaryInRecordingAlertDismissAccName);
        dest.writeValue(meetingAutoAiAssistantOnRecordingStartAlert);
        dest.writeValue(meetingAutoAiAssistantOnRecordingStartAccName);
        dest.writeValue(meetingLocalRecordingFileLocationInfo);
        dest.writeValue(meetingLocalRecordingFileLocationAccName);
        dest.writeValue(meetingAnonymizedRecordingAlert);
    }

    public String meetingTitle = "";
    public String controlViewAccName = "";
    /**
     * Neither nested field has an initializer; only the Parcel constructor or the true-flag path
     * assigns them.
     */
    public RecordingStatusView statusView;
    public RecordingOptionDropdownList options;
    public String meetingSummaryInRecordingAlert = "";
    public String meetingSummaryInRecordingAlertDismissAccName = "";
    public String meetingAutoAiAssistantOnRecordingStartAlert = "";
    public String meetingAutoAiAssistantOnRecordingStartAccName = "";
    public String meetingLocalRecordingFileLocationInfo = "";
    public String meetingLocalRecordingFileLocationAccName = "";
    public String meetingAnonymizedRecordingAlert = "";

}
