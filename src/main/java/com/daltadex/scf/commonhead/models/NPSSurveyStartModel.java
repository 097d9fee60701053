/*
 * Models the prompt that starts the survey: a title plus start and cancel buttons. Instances are
 * made in one of two ways. The boolean constructor sets both buttons to
 * ModelConstants.EMPTY_BUTTON. The Parcel constructor, reached through CREATOR, reads titleText,
 * startButton and cancelButton in the order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class NPSSurveyStartModel implements Parcelable {
    public String titleText = "";
    public Button startButton;
    public Button cancelButton;

    public NPSSurveyStartModel(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // Changing this read order without changing writeToParcel would put a Button where a
        // String is expected and make a cast fail.
        titleText = (String)in.readValue(cl);
        startButton = (Button)in.readValue(cl);
        cancelButton = (Button)in.readValue(cl);
    };

    public NPSSurveyStartModel() {
        this(true);
    }

    public NPSSurveyStartModel(boolean initDefaultValues) {
        if (initDefaultValues) {
            titleText = "";
            startButton = ModelConstants.EMPTY_BUTTON;
            cancelButton = ModelConstants.EMPTY_BUTTON;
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
        final NPSSurveyStartModel other = (NPSSurveyStartModel) obj;
        // Two models are equal only when the title and both buttons match; the identity check
        // above skips these comparisons for the same object.
        return Objects.equals(this.titleText, other.titleText) && Objects.equals(this.startButton, other.startButton) && Objects.equals(this.cancelButton, other.cancelButton);
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int result = 7;
        // If titleText's own hash is h, this step gives 7 * 31 + 31 + h = 248 + h.
        result = result * prime + Objects.hash(this.titleText);
        result = result * prime + Objects.hash(this.startButton);
        result = result * prime + Objects.hash(this.cancelButton);
        return result;
    }

    @Override
    public String toString() {
        return String.format("NPSSurveyStartModel{" +
            "titleText=%s" +
        '}', LogHelper.debugStringValue("titleText", this.titleText)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.titleText);
        dest.writeValue(this.startButton);
        dest.writeValue(this.cancelButton);
    }

    public static final Creator<NPSSurveyStartModel> CREATOR = new Creator<NPSSurveyStartModel>() {
        @Override
        public NPSSurveyStartModel createFromParcel(Parcel source) {
            return new NPSSurveyStartModel(source);
        }

        @Override
        public NPSSurveyStartModel[] newArray(int size) {
            // Android uses this to size arrays when it unparcels several models at once.
            return new NPSSurveyStartModel[size];
        }
    };
}
