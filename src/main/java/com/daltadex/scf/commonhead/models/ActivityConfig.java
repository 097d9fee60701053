/*
 * Gathers a list of supported ActivityType values, contact and call-back strings with their enum
 * kinds, a list of filter numbers, an int lineId and two flags into one object that can cross an
 * Android Parcel. writeToParcel and the Parcel constructor move all ten fields and must keep the
 * same order. The two lists travel whole through writeValue and readValue, and equals compares
 * them element by element in order. toString reports only the supported activities.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ActivityConfig implements Parcelable {
    public List<ActivityType> supportedActivities;
    public String contactId = "";
    public String callOrigin = "";
    public CallHistoryMode callMode;
    public String callBackNumber = "";
    public PhoneNumberType callBackNumberType;
    public List<String> filterNumbers;
    public int lineId;
    public boolean supportAudioOnlyCall;
    public boolean isDeviceContact;

    @SuppressWarnings("CopyConstructorMissesField")
    public ActivityConfig(Parcel in) {
        // Both list reads are unchecked casts: readValue rebuilds a list, and its element types
        // are checked only when elements are used. supportedActivities comes first and
        // filterNumbers seventh, matching writeToParcel.
        supportedActivities = (List<ActivityType>) in.readValue(getClass().getClassLoader());
        contactId = (String) in.readValue(getClass().getClassLoader());
        callOrigin = (String) in.readValue(getClass().getClassLoader());
        callMode = (CallHistoryMode) in.readValue(getClass().getClassLoader());
        callBackNumber = (String) in.readValue(getClass().getClassLoader());
        callBackNumberType = (PhoneNumberType) in.readValue(getClass().getClassLoader());
        filterNumbers = (List<String>) in.readValue(getClass().getClassLoader());
        // lineId and the two flags unbox from the Integer and Booleans that writeToParcel
        // autoboxed. A read out of order would fail these casts with a ClassCastException.
        lineId = (int) in.readValue(getClass().getClassLoader());
        supportAudioOnlyCall = (boolean) in.readValue(getClass().getClassLoader());
        isDeviceContact = (boolean) in.readValue(getClass().getClassLoader());
    }

    public ActivityConfig(
            boolean setDefaults) {
        if (setDefaults) {
            this.supportedActivities = new ArrayList<>(0);
            this.contactId = "";
            this.callOrigin = "";
            // callMode and callBackNumberType take the first declared constant of their enums, so
            // reordering either enum changes these defaults. With false, these two and both lists
            // stay null, while the strings keep "" and lineId stays 0.
            this.callMode = CallHistoryMode.values()[0];
            this.callBackNumber = "";
            this.callBackNumberType = PhoneNumberType.values()[0];
            this.filterNumbers = new ArrayList<>(0);
            this.lineId = 0;
            this.supportAudioOnlyCall = false;
            this.isDeviceContact = false;
        }
    }

    public ActivityConfig() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ActivityConfig that = (ActivityConfig) o;

        // Lists are equal only when they hold the same elements in the same order, so [AudioCall,
        // Message] and [Message, AudioCall] make two configs unequal.
        return Objects.equals(this.supportedActivities, that.supportedActivities) &&
                Objects.equals(this.contactId, that.contactId) &&
                Objects.equals(this.callOrigin, that.callOrigin) &&
                Objects.equals(this.callMode, that.callMode) &&
                Objects.equals(this.callBackNumber, that.callBackNumber) &&
                Objects.equals(this.callBackNumberType, that.callBackNumberType) &&
                Objects.equals(this.filterNumbers, that.filterNumbers) &&
                Objects.equals(this.lineId, that.lineId) &&
                Objects.equals(this.supportAudioOnlyCall, that.supportAudioOnlyCall) &&
                Objects.equals(this.isDeviceContact, that.isDeviceContact);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.supportedActivities);
        result = 31 * result + Objects.hash(this.contactId);
        result = 31 * result + Objects.hash(this.callOrigin);
        result = 31 * result + Objects.hash(this.callMode);
        result = 31 * result + Objects.hash(this.callBackNumber);
        result = 31 * result + Objects.hash(this.callBackNumberType);
        result = 31 * result + Objects.hash(this.filterNumbers);
        // Objects.hash(lineId) boxes the int and gives 31 + lineId. For example, lineId 5
        // contributes 36, which is added to 31 times the running result.
        result = 31 * result + Objects.hash(this.lineId);
        result = 31 * result + Objects.hash(this.supportAudioOnlyCall);
        result = 31 * result + Objects.hash(this.isDeviceContact);
        return result;
    }

    @Override
    public String toString() {
        return String.format("ActivityConfig{" +
                        "supportedActivities=%s" +
                        "}",
                LogHelper.debugStringValue("supportedActivities", this.supportedActivities));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(supportedActivities);
        dest.writeValue(contactId);
        dest.writeValue(callOrigin);
        dest.writeValue(callMode);
        dest.writeValue(callBackNumber);
        dest.writeValue(callBackNumberType);
        dest.writeValue(filterNumbers);
        dest.writeValue(lineId);
        dest.writeValue(supportAudioOnlyCall);
        dest.writeValue(isDeviceContact);
    }

    public static final Creator<ActivityConfig> CREATOR = new Creator<ActivityConfig>() {
        @Override
        public ActivityConfig createFromParcel(Parcel source) {
            return new ActivityConfig(source);
        }

        @Override
        public ActivityConfig[] newArray(int size) {
            return new ActivityConfig[size];
        }
    };
}
