/*
 * Holds the strings for a recording-ready card in a chat and moves them through Android Parcels:
 * display text, title, start time, duration, a player link, a password and two preformatted
 * date/time/duration titles. The Parcel constructor reads all eight back in the order
 * writeToParcel writes them. equals and hashCode cover all eight, while toString shows only the
 * ready text.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represents the model where a recording link is exchanged.
 * Metadata that represents a recording ready card.
 */
public class MessageRecordingInfo implements Parcelable {
    public MessageRecordingInfo() {
        this(true);
    }

    /**
     * Reads by position, so its sequence must match writeToParcel line for line. Swapping two
     * writes would silently swap two strings rather than fail, since every value has the same
     * type.
     */
    public MessageRecordingInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.recordingReadyText = (String) in.readValue(loader);
        this.startTime = (String) in.readValue(loader);
        this.password = (String) in.readValue(loader);
        this.recordingTitle = (String) in.readValue(loader);
        this.duration = (String) in.readValue(loader);
        this.recordingPlayerLink = (String) in.readValue(loader);
        this.longDateTimeDurationTitle = (String) in.readValue(loader);
        this.shortDateTimeDurationTitle = (String) in.readValue(loader);
    }

    /**
     * Every field already starts as an empty string from its initializer, so both true and false
     * leave all eight fields empty. A null appears only if a caller assigns one or a parcel
     * carries one.
     */
    public MessageRecordingInfo(boolean populateDefaults) {
        if (populateDefaults) {
            this.recordingReadyText = "";
            this.startTime = "";
            this.password = "";
            this.recordingTitle = "";
            this.duration = "";
            this.recordingPlayerLink = "";
            this.longDateTimeDurationTitle = "";
            this.shortDateTimeDurationTitle = "";
        }
    }

    /**
     * 1st line in the UI, such as "Recording Ready"
     */
    public String recordingReadyText = "";

    /**
     * Start time of the recording.
     */
    public String startTime = "";

    /**
     * Recording password needed for viewing this recording
     */
    public String password = "";

    /**
     * Title of the recording
     */
    public String recordingTitle = "";

    /**
     * The duration of the recording - i.e. length of the recording clip
     */
    public String duration = "";

    /**
     * The recordings URL
     */
    public String recordingPlayerLink = "";

    /**
     * Composite display field with long date, time and duration
     */
    public String longDateTimeDurationTitle = "";

    /**
     * Composite display field with short date, time and duration
     */
    public String shortDateTimeDurationTitle = "";
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means a subclass instance never compares equal to this type.
        if (o == null || getClass() != o.getClass()) return false;
        MessageRecordingInfo that = (MessageRecordingInfo) o;
        // Strings compare by content through Objects.equals, which also treats two nulls as equal,
        // so a copy restored from a parcel equals its source.
        return
                Objects.equals(this.recordingReadyText, that.recordingReadyText)
                        &&
                        Objects.equals(this.startTime, that.startTime)
                        &&
                        Objects.equals(this.password, that.password)
                        &&
                        Objects.equals(this.recordingTitle, that.recordingTitle)
                        &&
                        Objects.equals(this.duration, that.duration)
                        &&
                        Objects.equals(this.recordingPlayerLink, that.recordingPlayerLink)
                        &&
                        Objects.equals(this.longDateTimeDurationTitle, that.longDateTimeDurationTitle)
                        &&
                        Objects.equals(this.shortDateTimeDurationTitle, that.shortDateTimeDurationTitle);
    }

    @Override
    public int hashCode() {
        // Starts at 7 and multiplies by 31 before adding each field's Objects.hash. For example,
        // if recordingReadyText is "a" (hash 97), Objects.hash gives 31 + 97 = 128, so the first
        // step yields 31 * 7 + 128 = 345.
        int result = 7;
        result = 31 * result + Objects.hash(this.recordingReadyText);
        result = 31 * result + Objects.hash(this.startTime);
        result = 31 * result + Objects.hash(this.password);
        result = 31 * result + Objects.hash(this.recordingTitle);
        result = 31 * result + Objects.hash(this.duration);
        result = 31 * result + Objects.hash(this.recordingPlayerLink);
        result = 31 * result + Objects.hash(this.longDateTimeDurationTitle);
        result = 31 * result + Objects.hash(this.shortDateTimeDurationTitle);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only recordingReadyText is passed to the log helper, so the link, password and other
        // fields do not appear in this output.
        return String.format(
                "MessageRecordingInfo{" +
                        "recordingReadyText=%s" +
                        "}",
                LogHelper.debugStringValue("recordingReadyText", this.recordingReadyText)
                );
    }

    /**
     * Each string goes through writeValue, which tags its type and writes null as a null marker,
     * so null fields survive the round trip.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(this.recordingReadyText);
        dest.writeValue(this.startTime);
        dest.writeValue(this.password);
        dest.writeValue(this.recordingTitle);
        dest.writeValue(this.duration);
        dest.writeValue(this.recordingPlayerLink);
        dest.writeValue(this.longDateTimeDurationTitle);
        dest.writeValue(this.shortDateTimeDurationTitle);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Android requires this public static field to recreate instances. createFromParcel hands the
     * parcel to the reading constructor.
     */
    public static final Creator<MessageRecordingInfo> CREATOR = new Creator<MessageRecordingInfo>() {
        @NonNull
        @Override
        public MessageRecordingInfo createFromParcel(Parcel in) {
            return new MessageRecordingInfo(in);
        }

        @NonNull
        @Override
        public MessageRecordingInfo[] newArray(int size) {
            return new MessageRecordingInfo[size];
        }
    };
}
