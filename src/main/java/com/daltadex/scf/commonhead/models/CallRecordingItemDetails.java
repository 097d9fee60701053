/*
 * Holds the detail block for one recording: labels for direction, duration and recording time, a
 * nullable direction icon string and the call notes. It nests CallRecordingCallNotes, so
 * parcelling, equality and hashing reach into the notes and their banner. Fields travel through
 * the Parcel in declaration order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallRecordingItemDetails implements Parcelable {
    public CallRecordingLabel callDirectionLabel;
    public CallRecordingLabel durationLabel;
    public CallRecordingLabel recordingTimeLabel;
    /**
     * Although marked nullable, the constructor sets this to "" whatever the flag is. It becomes
     * null only when a Parcel carried null.
     */
    @Nullable
    public String callDirectionIcon;
    public CallRecordingCallNotes callNotes;


    public CallRecordingItemDetails() {
        this(true);
    }

    /**
     * With initDefaults false the three labels and callNotes stay null, while the icon is still
     * "".
     */
    public CallRecordingItemDetails(boolean initDefaults) {
        callDirectionIcon = "";
        if (initDefaults) {
            callDirectionLabel = new CallRecordingLabel();
            durationLabel = new CallRecordingLabel();
            recordingTimeLabel = new CallRecordingLabel();
            // CallRecordingCallNotes() also creates a banner, so a default details object holds a
            // non-null banner two levels down.
            callNotes = new CallRecordingCallNotes();
        }
    }

    public CallRecordingItemDetails(Parcel in) {
        // The read order is the three labels, the icon, then the notes, which matches
        // writeToParcel.
        ClassLoader classLoader = getClass().getClassLoader();
        callDirectionLabel = (CallRecordingLabel) in.readValue(classLoader);
        durationLabel = (CallRecordingLabel) in.readValue(classLoader);
        recordingTimeLabel = (CallRecordingLabel) in.readValue(classLoader);
        callDirectionIcon = (String) in.readValue(classLoader);
        callNotes = (CallRecordingCallNotes) in.readValue(classLoader);
    }

    public static final Creator<CallRecordingItemDetails> CREATOR = new Creator<CallRecordingItemDetails>() {
        @Override
        public CallRecordingItemDetails createFromParcel(Parcel in) {
            return new CallRecordingItemDetails(in);
        }

        @Override
        public CallRecordingItemDetails[] newArray(int size) {
            return new CallRecordingItemDetails[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CallRecordingItemDetails that = (CallRecordingItemDetails) o;
        // callNotes equality includes its banner, so details with different banners are unequal.
        return Objects.equals(callDirectionLabel, that.callDirectionLabel) &&
                Objects.equals(durationLabel, that.durationLabel) &&
                Objects.equals(recordingTimeLabel, that.recordingTimeLabel) &&
                Objects.equals(callDirectionIcon, that.callDirectionIcon) &&
                Objects.equals(callNotes, that.callNotes);
    }

    @Override
    public int hashCode() {
        // Each step adds 31 * result + 31 + h for a field hash h, starting from 7. A null icon
        // adds 31 + 0.
        int result = 7;
        result = 31 * result + Objects.hash(callDirectionLabel);
        result = 31 * result + Objects.hash(durationLabel);
        result = 31 * result + Objects.hash(recordingTimeLabel);
        result = 31 * result + Objects.hash(callDirectionIcon);
        result = 31 * result + Objects.hash(callNotes);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the direction label is reported.
        return String.format("CallRecordingItemDetails{callDirectionLabel=%s}", LogHelper.debugStringValue("callDirectionLabel", callDirectionLabel));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(callDirectionLabel);
        dest.writeValue(durationLabel);
        dest.writeValue(recordingTimeLabel);
        dest.writeValue(callDirectionIcon);
        dest.writeValue(callNotes);
    }
}
