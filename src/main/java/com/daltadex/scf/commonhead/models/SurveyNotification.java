/*
 * Bundles a survey prompt's text (title, description and three button labels) with its
 * SurveyNotificationInfo into a Parcelable object. The nested info is parcelled whole through
 * writeValue and rebuilt through its own CREATOR on read, so both classes must keep their read and
 * write orders in step. equals and hashCode cover all six fields, comparing the nested info by its
 * own equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Model SurveyNotification.
 */
public class SurveyNotification implements Parcelable {

    /**
     * Unlike the strings it has no initializer, so it is null unless the constructor gets true or
     * it is read from a Parcel.
     */
    public SurveyNotificationInfo surveyNotificationInfo;

    public String title = "";

    public String surveyDescription = "";

    public String positiveBtnText = "";

    public String negativeBtnText = "";

    public String remindLaterBtnText = "";

    public SurveyNotification(@NonNull Parcel in) {
        // The class's own loader is passed so readValue can find the nested SurveyNotificationInfo
        // type when unparcelling it.
        ClassLoader loader = getClass().getClassLoader();
        // Reads must follow the exact order of writeToParcel; swapping two lines would put values
        // in the wrong fields or fail the casts.
        surveyNotificationInfo = (SurveyNotificationInfo) in.readValue(loader);
        title = (String) in.readValue(loader);
        surveyDescription = (String) in.readValue(loader);
        positiveBtnText = (String) in.readValue(loader);
        negativeBtnText = (String) in.readValue(loader);
        remindLaterBtnText = (String) in.readValue(loader);
    }

    /**
     * Constructor to initialize SurveyNotification.
     *
     * @param shouldIntializePropertiesWithDefaults To initialize properties with default values or not.
     */
    public SurveyNotification(boolean shouldIntializePropertiesWithDefaults)
    {
        // With false only surveyNotificationInfo differs, staying null, because the strings
        // already start empty.
        if (shouldIntializePropertiesWithDefaults)
        {
            this.surveyNotificationInfo = new SurveyNotificationInfo();
            this.title = "";
            this.surveyDescription = "";
            this.positiveBtnText = "";
            this.negativeBtnText = "";
            this.remindLaterBtnText = "";
        }
    }
    
    /**
     * Constructor to initialize SurveyNotification.
     */
    public SurveyNotification() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
        {
            return true;
        }

        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a SurveyNotification.
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }

        SurveyNotification _other = (SurveyNotification) obj;

        return (Objects.equals(this.surveyNotificationInfo, _other.surveyNotificationInfo)
        && Objects.equals(this.title, _other.title)
        && Objects.equals(this.surveyDescription, _other.surveyDescription)
        && Objects.equals(this.positiveBtnText, _other.positiveBtnText)
        && Objects.equals(this.negativeBtnText, _other.negativeBtnText)
        && Objects.equals(this.remindLaterBtnText, _other.remindLaterBtnText));
    }

    @Override
    public int hashCode() {
        int hashcode = 7;

        // Folds each field in with seed 7 and factor 31; a null info contributes
        // Objects.hash(null), which is 31, and int overflow simply wraps.
        hashcode = 31 * hashcode + (Objects.hash(this.surveyNotificationInfo));

        hashcode = 31 * hashcode + (Objects.hash(this.title));

        hashcode = 31 * hashcode + (Objects.hash(this.surveyDescription));

        hashcode = 31 * hashcode + (Objects.hash(this.positiveBtnText));

        hashcode = 31 * hashcode + (Objects.hash(this.negativeBtnText));

        hashcode = 31 * hashcode + (Objects.hash(this.remindLaterBtnText));

        return hashcode;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the nested info appears in the text, passed with its field name to
        // LogHelper.debugStringValue.
        return String.format("SurveyNotification{surveyNotificationInfo=%s}", LogHelper.debugStringValue("surveyNotificationInfo", this.surveyNotificationInfo));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(surveyNotificationInfo);
        dest.writeValue(title);
        dest.writeValue(surveyDescription);
        dest.writeValue(positiveBtnText);
        dest.writeValue(negativeBtnText);
        dest.writeValue(remindLaterBtnText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SurveyNotification> CREATOR = new Creator<SurveyNotification>() {
        @NonNull
        @Override
        public SurveyNotification createFromParcel(@NonNull Parcel in) {
            return new SurveyNotification(in);
        }

        @NonNull
        @Override
        public SurveyNotification[] newArray(int size) {
            return new SurveyNotification[size];
        }
    };
}
