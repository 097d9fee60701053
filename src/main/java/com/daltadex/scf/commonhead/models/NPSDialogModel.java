/*
 * Carries the texts and choices for a rating dialog: window and question titles, texts for the two
 * ends of the scale, a list of rating options, a comment prompt and two buttons. Instances come
 * either from the boolean constructor with defaults or from a Parcel through CREATOR.
 * writeToParcel must write the nine fields in the order the Parcel constructor reads them. equals
 * and hashCode cover all nine fields, including the list, so two models with the same options in a
 * different order differ.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NPSDialogModel implements Parcelable {
    public String windowTitle = "";
    public String questionTitle = "";
    public String lowerBoundText = "";
    public String upperBoundText = "";
    /**
     * Starts as an empty list under the default constructor and stays null when defaults are
     * skipped.
     */
    public List<NPSRatingOption> ratingOptions;
    public String commentTitle = "";
    public String commentPlaceholderText = "";
    public Button nextButton;
    public Button sendButton;

    public NPSDialogModel(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        windowTitle = (String)in.readValue(cl);
        questionTitle = (String)in.readValue(cl);
        lowerBoundText = (String)in.readValue(cl);
        upperBoundText = (String)in.readValue(cl);
        // Unchecked cast. readValue returns whatever list the Parcel stored and its element types
        // are not checked here, so a wrong element type shows up only when an element is used.
        ratingOptions = (List<NPSRatingOption>)in.readValue(cl);
        commentTitle = (String)in.readValue(cl);
        commentPlaceholderText = (String)in.readValue(cl);
        nextButton = (Button)in.readValue(cl);
        sendButton = (Button)in.readValue(cl);
    };

    public NPSDialogModel() {
        this(true);
    }

    public NPSDialogModel(boolean initDefaultValues) {
        if (initDefaultValues) {
            windowTitle = "";
            questionTitle = "";
            lowerBoundText = "";
            upperBoundText = "";
            // Initial capacity 0 keeps the backing array empty until the first option is added.
            ratingOptions = new ArrayList<>(0);
            commentTitle = "";
            commentPlaceholderText = "";
            nextButton = ModelConstants.EMPTY_BUTTON;
            sendButton = ModelConstants.EMPTY_BUTTON;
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
        final NPSDialogModel other = (NPSDialogModel) obj;
        return Objects.equals(this.windowTitle, other.windowTitle) && Objects.equals(this.questionTitle, other.questionTitle) && Objects.equals(this.lowerBoundText, other.lowerBoundText) && Objects.equals(this.upperBoundText, other.upperBoundText) && Objects.equals(this.ratingOptions, other.ratingOptions) && Objects.equals(this.commentTitle, other.commentTitle) && Objects.equals(this.commentPlaceholderText, other.commentPlaceholderText) && Objects.equals(this.nextButton, other.nextButton) && Objects.equals(this.sendButton, other.sendButton);
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int result = 7;
        result = result * prime + Objects.hash(this.windowTitle);
        result = result * prime + Objects.hash(this.questionTitle);
        result = result * prime + Objects.hash(this.lowerBoundText);
        result = result * prime + Objects.hash(this.upperBoundText);
        // The list hash depends on element order and on each NPSRatingOption's own hashCode,
        // matching the order-sensitive list comparison in equals.
        result = result * prime + Objects.hash(this.ratingOptions);
        result = result * prime + Objects.hash(this.commentTitle);
        result = result * prime + Objects.hash(this.commentPlaceholderText);
        result = result * prime + Objects.hash(this.nextButton);
        result = result * prime + Objects.hash(this.sendButton);
        return result;
    }

    @Override
    public String toString() {
        return String.format("NPSDialogModel{" +
            "windowTitle=%s" +
        '}', LogHelper.debugStringValue("windowTitle", this.windowTitle)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.windowTitle);
        dest.writeValue(this.questionTitle);
        dest.writeValue(this.lowerBoundText);
        dest.writeValue(this.upperBoundText);
        // The list goes through writeValue, which writes each element with writeValue in turn, so
        // each NPSRatingOption is written by its own writeToParcel.
        dest.writeValue(this.ratingOptions);
        dest.writeValue(this.commentTitle);
        dest.writeValue(this.commentPlaceholderText);
        dest.writeValue(this.nextButton);
        dest.writeValue(this.sendButton);
    }

    public static final Creator<NPSDialogModel> CREATOR = new Creator<NPSDialogModel>() {
        @Override
        public NPSDialogModel createFromParcel(Parcel source) {
            return new NPSDialogModel(source);
        }

        @Override
        public NPSDialogModel[] newArray(int size) {
            return new NPSDialogModel[size];
        }
    };
}
