package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Information of the current state of the voicemail, i.e. the status of the connection, for the particular voicemail account.
 *
 */
public class UCAccountVoicemailHealthInfo implements Parcelable {

    // The state of the connection, used by view to decide color of health indicator.
    public UCAccountVoicemailHealthState state;
    // The status of the voicemail, ex. "Connected".
    public String statusLabel = "";
    // Indicates the error event. Empty String if there is no such event.
    public String errorString = "";
    // In case of error, this should be true. If false, ignore errorString.
    public boolean showErrorString;
    // What kind of recovery actions associate to this setting. Note the other health info fields affect details.
    public List<UCConnectionRecoveryActionInfo> actions;

    /**
     * Set all properties to default values.
     *
     * @param allFields if true, all fields will be set to default value. If false, must be set by caller to prevent default values from overriding safe values.
     */
    public UCAccountVoicemailHealthInfo(boolean allFields) {
        // With allFields false, state and actions are left null and showErrorString false. The
        // caller must set them before use.
        if (allFields) {
            statusLabel = "";
            errorString = "";
            // Gives the default model an empty but non-null list of recovery actions.
            actions = new ArrayList<>(0);
            // values()[0] is the first declared constant, Disconnected. Inserting a constant ahead
            // of it changes this default.
            state = UCAccountVoicemailHealthState.values()[0];
        }
    }

    /**
     * Set all properties to default values
     */
    public UCAccountVoicemailHealthInfo() {
        this(true);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UCAccountVoicemailHealthInfo> CREATOR = new Creator<UCAccountVoicemailHealthInfo>() {
        @Override
        public UCAccountVoicemailHealthInfo createFromParcel(Parcel in) {
            return new UCAccountVoicemailHealthInfo(in);
        }

        @Override
        public UCAccountVoicemailHealthInfo[] newArray(int size) {
            return new UCAccountVoicemailHealthInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UCAccountVoicemailHealthInfo that = (UCAccountVoicemailHealthInfo) o;
        // Actions are compared element by element and in order, so reordering the same actions
        // makes the models unequal.
        return Objects.equals(statusLabel, that.statusLabel) && Objects.equals(errorString, that.errorString) && Objects.equals(showErrorString, that.showErrorString) && Objects.equals(actions, that.actions) && Objects.equals(state, that.state);
    }

    @Override
    public int hashCode() {
        // Starting from 7, each field adds 31 * result + Objects.hash(field), where
        // Objects.hash(v) is 31 plus v's hash. For example, showErrorString true contributes 31 +
        // 1231 = 1262.
        int result = 7;
        result = 31 * result + Objects.hash(statusLabel);
        result = 31 * result + Objects.hash(errorString);
        result = 31 * result + Objects.hash(showErrorString);
        result = 31 * result + Objects.hash(actions);
        result = 31 * result + Objects.hash(state);
        return result;
    }

    @Override
    public String toString() {
        return String.format("UCAccountVoicemailHealthInfo{statusLabel=%s}", LogHelper.debugStringValue("statusLabel", statusLabel));
    }

    /**
     * The cast is unchecked: readValue yields a raw list, and its elements are not verified here.
     */
    @SuppressWarnings("unchecked")
    public UCAccountVoicemailHealthInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        // Same order as writeToParcel, with state last. Adding a field to only one side breaks
        // every later cast.
        this.statusLabel = (String)in.readValue(loader);
        this.errorString = (String)in.readValue(loader);
        this.showErrorString = (Boolean)in.readValue(loader);
        this.actions = (List<UCConnectionRecoveryActionInfo>) in.readValue(loader);
        this.state = (UCAccountVoicemailHealthState) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel writingDestination, int flags) {
        // This order is the format the Parcel constructor relies on.
        writingDestination.writeValue(statusLabel);
        writingDestination.writeValue(errorString);
        writingDestination.writeValue(showErrorString);
        writingDestination.writeValue(actions);
        writingDestination.writeValue(state);
    }
}
