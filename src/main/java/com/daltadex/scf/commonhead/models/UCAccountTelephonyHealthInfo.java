package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The status of the telephony connection.
 *
 */
public class UCAccountTelephonyHealthInfo implements Parcelable {

    // The state of the connection, used by view to decide color of health indicator.
    public UCAccountTelephonyHealthState state;
    // The status of the telephony, ex. "Connected" or "Connected in SRST mode".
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
    public UCAccountTelephonyHealthInfo(boolean allFields) {
        // With allFields false, state and actions have no initialiser and stay null.
        // showErrorString stays false.
        if (allFields) {
            statusLabel = "";
            errorString = "";
            // The default model has no recovery actions but still a non-null list that callers can
            // iterate.
            actions = new ArrayList<>(0);
            // values()[0] is the first declared constant, Disconnected. Reordering the enum
            // changes this default.
            state = UCAccountTelephonyHealthState.values()[0];
        }
    }

    /**
     * Set all properties to default values
     */
    public UCAccountTelephonyHealthInfo() {
        this(true);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UCAccountTelephonyHealthInfo> CREATOR = new Creator<UCAccountTelephonyHealthInfo>() {
        @Override
        public UCAccountTelephonyHealthInfo createFromParcel(Parcel in) {
            return new UCAccountTelephonyHealthInfo(in);
        }

        @Override
        public UCAccountTelephonyHealthInfo[] newArray(int size) {
            return new UCAccountTelephonyHealthInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UCAccountTelephonyHealthInfo that = (UCAccountTelephonyHealthInfo) o;
        // List equality is element by element and order-sensitive, so the same actions in another
        // order make the models unequal.
        return Objects.equals(statusLabel, that.statusLabel) && Objects.equals(errorString, that.errorString) && Objects.equals(showErrorString, that.showErrorString) && Objects.equals(actions, that.actions) && Objects.equals(state, that.state);
    }

    @Override
    public int hashCode() {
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
        return String.format("UCAccountTelephonyHealthInfo{statusLabel=%s}", LogHelper.debugStringValue("statusLabel", statusLabel));
    }

    /**
     * readValue returns a list whose element type is not checked. A wrong element type only shows
     * when an element is used, not at this cast.
     */
    @SuppressWarnings("unchecked")
    public UCAccountTelephonyHealthInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        // Reads in the order writeToParcel writes, with state last. A one-sided change misaligns
        // every later value.
        this.statusLabel = (String)in.readValue(loader);
        this.errorString = (String)in.readValue(loader);
        this.showErrorString = (Boolean)in.readValue(loader);
        // The loader lets readValue rebuild the UCConnectionRecoveryActionInfo elements.
        this.actions = (List<UCConnectionRecoveryActionInfo>) in.readValue(loader);
        this.state = (UCAccountTelephonyHealthState) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel writingDestination, int flags) {
        writingDestination.writeValue(statusLabel);
        writingDestination.writeValue(errorString);
        writingDestination.writeValue(showErrorString);
        writingDestination.writeValue(actions);
        writingDestination.writeValue(state);
    }
}
