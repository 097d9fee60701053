/*
 * Carries a recording's id, two text sections, a duration in seconds and a publish time as a
 * Parcelable value object. writeValue boxes the two long fields to Long, and casts in the Parcel
 * constructor unbox them, reading in the same order they were written. equals and hashCode cover
 * all five fields, while toString shows only the id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class Recording
    implements Parcelable {

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Recording that = (Recording)o;
        return  Objects.equals(this.recordingId, that.recordingId) && 
            Objects.equals(this.titleSection, that.titleSection) && 
            Objects.equals(this.dateTimePartSection, that.dateTimePartSection) && 
            Objects.equals(this.durationSeconds, that.durationSeconds) && 
            Objects.equals(this.publishTime, that.publishTime);
    }

    @Override
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(recordingId);
        hashCode = 31 * hashCode + Objects.hash(titleSection);
        hashCode = 31 * hashCode + Objects.hash(dateTimePartSection);
        hashCode = 31 * hashCode + Objects.hash(durationSeconds);
        // For publishTime 0, Objects.hash(0L) adds 31 + 0 = 31 to 31 times the running value.
        hashCode = 31 * hashCode + Objects.hash(publishTime);
        return hashCode;
    }

    @Override
    public String toString() {
        return String.format("Recording{" +
            "recordingId=%s" +
            "}",
            LogHelper.debugStringValue("recordingId", recordingId));
    }

    public Recording(Parcel in) {

        ClassLoader loader = getClass().getClassLoader();
        // Reads follow writeToParcel exactly: three strings, then the two longs; any reordering
        // misassigns a field or breaks a cast.
        recordingId = (String)in.readValue(loader);
        titleSection = (String)in.readValue(loader);
        dateTimePartSection = (String)in.readValue(loader);
        // The cast to long unboxes the stored Long, and a null entry would throw
        // NullPointerException.
        durationSeconds = (long)in.readValue(loader);
        publishTime = (long)in.readValue(loader);
    }

    public Recording(boolean withDefaults) {
        // The field initializers already set the same empty and zero values, so for this class
        // false and true give the same starting state.
        if(withDefaults) {
            this.recordingId = "";
            this.titleSection = "";
            this.dateTimePartSection = "";
            this.durationSeconds = 0;
            this.publishTime = 0;
        }
    }
    public Recording() {
        this(true);
    }

    public static final Creator<Recording> CREATOR = new Creator<Recording>() {
        @Override
        public Recording createFromParcel(Parcel in) {
            return new Recording(in);
        }

        @Override
        public Recording[] newArray(int size) {
            return new Recording[size];
        }
    };

    /**
     * Zero means the contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(recordingId);
        dest.writeValue(titleSection);
        dest.writeValue(dateTimePartSection);
        dest.writeValue(durationSeconds);
        dest.writeValue(publishTime);
    }

    public String recordingId = "";
    public String titleSection = "";
    public String dateTimePartSection = "";
    public long durationSeconds = 0L;
    public long publishTime = 0L;

}
