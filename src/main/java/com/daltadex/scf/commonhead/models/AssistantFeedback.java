/*
 * Carries a list of AssistantFeedbackType values, a free-text string and a regenerate flag as a
 * Parcelable value. writeToParcel and the Parcel constructor move the three fields in one fixed
 * order, CREATOR hands the Parcel constructor to the framework, and equals and hashCode cover the
 * same three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AssistantFeedback implements Parcelable {

    public List<AssistantFeedbackType> feedbackTypes;
    public String freeText = "";

    public boolean isRegenerate = false;

    /**
     * Passing false skips the list allocation, so feedbackTypes stays null while freeText keeps
     * its "" field initializer; true gives an empty list.
     */
    public AssistantFeedback(boolean initializeValues) {
        if (initializeValues == true) {
        feedbackTypes = new ArrayList<AssistantFeedbackType>(0);
        freeText = "";
        }
    }

    public AssistantFeedback() {
        this(true);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every value; the boolean cast unboxes the Boolean that writeValue boxed from
     * isRegenerate.
     */
    public AssistantFeedback(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        feedbackTypes = (List<AssistantFeedbackType>)in.readValue(cl);
        freeText = (String)in.readValue(cl);
        isRegenerate = (boolean)in.readValue(cl);
    }
    
    public static final Creator<AssistantFeedback> CREATOR = new Creator<AssistantFeedback>() {
        @Override
        public AssistantFeedback createFromParcel(Parcel in) {
            return new AssistantFeedback(in);
        }

        @Override
        public AssistantFeedback[] newArray(int size) {
            return new AssistantFeedback[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AssistantFeedback assistantFeedback = (AssistantFeedback) o;
        return Objects.equals(feedbackTypes, assistantFeedback.feedbackTypes) &&
            Objects.equals(freeText, assistantFeedback.freeText) &&
            Objects.equals(isRegenerate, assistantFeedback.isRegenerate);
    }

    /**
     * Each step folds in Objects.hash of one field, which is 31 plus that field's hash. For an
     * empty list, "" and false: 7 → 31*7+32 = 249 → 31*249+31 = 7750 → 31*7750+1268 = 241518.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(feedbackTypes);
        result = 31 * result + Objects.hash(freeText);
        result = 31 * result + Objects.hash(isRegenerate);
        return result;
    }

    @Override
    public String toString() {
        return String.format("AssistantFeedback{feedbackTypes=%s}", LogHelper.debugStringValue("feedbackTypes", feedbackTypes));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(feedbackTypes);
        dest.writeValue(freeText);
        dest.writeValue(isRegenerate);
    }
}
