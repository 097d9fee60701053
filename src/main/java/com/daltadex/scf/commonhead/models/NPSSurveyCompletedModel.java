/*
 * Holds what a completion screen shows after the survey: a title, a subtitle and a close button.
 * The boolean constructor fills defaults. The Parcel constructor restores titleText, subtitleText
 * and closeButton in the order writeToParcel writes them, and CREATOR connects it to Android's
 * unparceling.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class NPSSurveyCompletedModel implements Parcelable {
    public String titleText = "";
    public String subtitleText = "";
    /**
     * ModelConstants.EMPTY_BUTTON by default; null when the constructor is called with false.
     */
    public Button closeButton;

    public NPSSurveyCompletedModel(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        titleText = (String)in.readValue(cl);
        subtitleText = (String)in.readValue(cl);
        closeButton = (Button)in.readValue(cl);
    };

    public NPSSurveyCompletedModel() {
        this(true);
    }

    public NPSSurveyCompletedModel(boolean initDefaultValues) {
        if (initDefaultValues) {
            titleText = "";
            subtitleText = "";
            closeButton = ModelConstants.EMPTY_BUTTON;
        }
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final NPSSurveyCompletedModel other = (NPSSurveyCompletedModel) obj;
        // All three fields take part, and closeButton is compared with Button's own equals.
        return Objects.equals(this.titleText, other.titleText) && Objects.equals(this.subtitleText, other.subtitleText) && Objects.equals(this.closeButton, other.closeButton);
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int result = 7;
        result = result * prime + Objects.hash(this.titleText);
        result = result * prime + Objects.hash(this.subtitleText);
        // Objects.hash gives 31 for a null closeButton, so a model built with false still hashes
        // without failing.
        result = result * prime + Objects.hash(this.closeButton);
        return result;
    }

    @Override
    public String toString() {
        // Only titleText is shown; subtitleText and closeButton are left out of the text.
        return String.format("NPSSurveyCompletedModel{" +
            "titleText=%s" +
        '}', LogHelper.debugStringValue("titleText", this.titleText)
        );
    }

    @Override
    public int describeContents() {
        // Zero means the parceled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.titleText);
        dest.writeValue(this.subtitleText);
        dest.writeValue(this.closeButton);
    }

    public static final Creator<NPSSurveyCompletedModel> CREATOR = new Creator<NPSSurveyCompletedModel>() {
        @Override
        public NPSSurveyCompletedModel createFromParcel(Parcel source) {
            return new NPSSurveyCompletedModel(source);
        }

        @Override
        public NPSSurveyCompletedModel[] newArray(int size) {
            return new NPSSurveyCompletedModel[size];
        }
    };
}
