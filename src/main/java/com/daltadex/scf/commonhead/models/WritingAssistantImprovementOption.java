/*
 * Holds one selectable option made of a display label and an improvement type, and passes it
 * between Android components as a Parcelable. The Parcel constructor must read the same two
 * values, in the same order, that writeToParcel writes. CREATOR connects the two when Parcel
 * rebuilds an instance, including instances stored inside lists.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WritingAssistantImprovementOption implements Parcelable {
    public String titleLabel = "";
    public WritingAssistantImprovementTypes improvementType;

    public WritingAssistantImprovementOption(Parcel in) {
        // The class loader goes to readValue so it can resolve the classes of stored values. Reads
        // mirror writeToParcel: the label first, then the type.
        ClassLoader loader = getClass().getClassLoader();
        titleLabel = (String) in.readValue(loader);
        improvementType = (WritingAssistantImprovementTypes) in.readValue(loader);
    }

    public WritingAssistantImprovementOption(boolean initDefaultValues) {
        // With false, titleLabel keeps its field initializer "" and improvementType stays null.
        if (initDefaultValues) {
            titleLabel = "";
            // values()[0] is Unknown, the first constant declared in
            // WritingAssistantImprovementTypes.
            improvementType = WritingAssistantImprovementTypes.values()[0];
        }
    }

    public WritingAssistantImprovementOption() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WritingAssistantImprovementOption that = (WritingAssistantImprovementOption) o;
        return Objects.equals(titleLabel, that.titleLabel) && Objects.equals(improvementType, that.improvementType);
    }

    /**
     * Objects.hash on a single value gives 31 plus that value's hash, or 31 for null. With both
     * fields null the result is 31 * (31 * 7 + 31) + 31 = 7719.
     */
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(titleLabel);
        result = 31 * result + Objects.hash(improvementType);
        return result;
    }

    /**
     * Only titleLabel appears, passed through LogHelper.debugStringValue; improvementType is left
     * out of the text.
     */
    public String toString() {
        return String.format("WritingAssistantImprovementOption{titleLabel=%s}", 
            LogHelper.debugStringValue("titleLabel", titleLabel));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(titleLabel);
        dest.writeValue(improvementType);
    }

    public static final Parcelable.Creator<WritingAssistantImprovementOption> CREATOR =
        new Parcelable.Creator<WritingAssistantImprovementOption>() {
            @Override
            public WritingAssistantImprovementOption createFromParcel(Parcel in) {
                return new WritingAssistantImprovementOption(in);
            }

            @Override
            public WritingAssistantImprovementOption[] newArray(int size) {
                return new WritingAssistantImprovementOption[size];
            }
        };
}
