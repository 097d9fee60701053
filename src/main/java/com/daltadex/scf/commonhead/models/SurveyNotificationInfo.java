/*
 * Holds a survey's type, ids, flags and star rating as a Parcelable value that SurveyNotification
 * nests inside itself. Strings, booleans and the int all go through writeValue, the primitives
 * boxed, and are read back with matching casts in the same order. equals and hashCode cover all
 * seven fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Model SurveyNotificationInfo.
 */
public class SurveyNotificationInfo implements Parcelable {

    public String type = "";

    public String id = "";

    public String objectType = "";

    public boolean sendLogs = false;

    public boolean submitted = false;

    /**
     * Defaults to true while the other flags default to false; neither constructor path changes
     * these initial values.
     */
    public boolean isConverged = true;

    public int starRating = 0;

    public SurveyNotificationInfo(@NonNull Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        type = (String) in.readValue(loader);
        id = (String) in.readValue(loader);
        objectType = (String) in.readValue(loader);
        // The casts unbox what writeToParcel boxed; the primitive fields are never null when
        // written, so these reads get values rather than null.
        sendLogs = (Boolean) in.readValue(loader);
        submitted = (Boolean) in.readValue(loader);
        isConverged = (Boolean) in.readValue(loader);
        starRating = (Integer) in.readValue(loader);
    }

    /**
     * Constructor to initialize SurveyNotificationInfo.
     *
     * @param shouldIntializePropertiesWithDefaults To initialize properties with default values or not.
     */
    public SurveyNotificationInfo(boolean shouldIntializePropertiesWithDefaults)
    {
        // Only the three strings are reset, to the same empty values their initializers already
        // give; the flags and starRating keep their initializer values either way.
        if (shouldIntializePropertiesWithDefaults)
        {
            this.type = "";
            this.id = "";
            this.objectType = "";
        }
    }
    
    /**
     * Constructor to initialize SurveyNotificationInfo.
     */
    public SurveyNotificationInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
        {
            return true;
        }

        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }

        SurveyNotificationInfo _other = (SurveyNotificationInfo) obj;

        // Objects.equals boxes the primitive fields, so the booleans and the rating compare by
        // value.
        return (Objects.equals(this.type, _other.type)
        && Objects.equals(this.id, _other.id)
        && Objects.equals(this.objectType, _other.objectType)
        && Objects.equals(this.sendLogs, _other.sendLogs)
        && Objects.equals(this.submitted, _other.submitted)
        && Objects.equals(this.isConverged, _other.isConverged)
        && Objects.equals(this.starRating, _other.starRating));
    }

    @Override
    public int hashCode() {
        int hashcode = 7;

        hashcode = 31 * hashcode + (Objects.hash(this.type));

        hashcode = 31 * hashcode + (Objects.hash(this.id));

        hashcode = 31 * hashcode + (Objects.hash(this.objectType));

        hashcode = 31 * hashcode + (Objects.hash(this.sendLogs));

        hashcode = 31 * hashcode + (Objects.hash(this.submitted));

        hashcode = 31 * hashcode + (Objects.hash(this.isConverged));

        // starRating is boxed to Integer, whose hash is the int itself; a rating of 5 adds 31+5=36
        // after the running value is multiplied by 31.
        hashcode = 31 * hashcode + (Objects.hash(this.starRating));

        return hashcode;
    }

    @NonNull
    @Override
    public String toString() {
        // Only type appears in the text, passed with its name to LogHelper.debugStringValue.
        return String.format("SurveyNotificationInfo{type=%s}", LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(id);
        dest.writeValue(objectType);
        dest.writeValue(sendLogs);
        dest.writeValue(submitted);
        dest.writeValue(isConverged);
        // Written last, so the Parcel constructor must read it last, as an Integer.
        dest.writeValue(starRating);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SurveyNotificationInfo> CREATOR = new Creator<SurveyNotificationInfo>() {
        @NonNull
        @Override
        public SurveyNotificationInfo createFromParcel(@NonNull Parcel in) {
            return new SurveyNotificationInfo(in);
        }

        @NonNull
        @Override
        public SurveyNotificationInfo[] newArray(int size) {
            return new SurveyNotificationInfo[size];
        }
    };
}
