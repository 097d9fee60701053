/*
 * Pairs a display label with a style type to make one selectable styling option, parcelled as two
 * values in a fixed order. The Parcel constructor reads back what writeToParcel wrote. CREATOR
 * lets Parcel rebuild instances, such as those in WritingAssistantModel's styleOptions list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WritingAssistantStyleOption implements Parcelable {
    public String titleLabel = "";
    public WritingAssistantStyleTypes styleType;

    public WritingAssistantStyleOption(Parcel in) {
        // Reads follow writeToParcel's order: titleLabel, then styleType.
        ClassLoader loader = getClass().getClassLoader();
        titleLabel = (String) in.readValue(loader);
        styleType = (WritingAssistantStyleTypes) in.readValue(loader);
    }

    public WritingAssistantStyleOption(boolean initDefaultValues) {
        // With false, titleLabel keeps "" and styleType stays null.
        if (initDefaultValues) {
            titleLabel = "";
            // values()[0] is Unknown, the first constant in WritingAssistantStyleTypes.
            styleType = WritingAssistantStyleTypes.values()[0];
        }
    }

    public WritingAssistantStyleOption() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WritingAssistantStyleOption that = (WritingAssistantStyleOption) o;
        // Both the label and the type must match, so two options with the same label but different
        // types are unequal.
        return Objects.equals(titleLabel, that.titleLabel) && Objects.equals(styleType, that.styleType);
    }

    /**
     * Hashes exactly the two fields equals compares, using the same 7 and 31 folding as the other
     * models. Two null fields give 7719.
     */
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(titleLabel);
        result = 31 * result + Objects.hash(styleType);
        return result;
    }

    public String toString() {
        // Only the label is shown; styleType is left out.
        return String.format("WritingAssistantStyleOption{titleLabel=%s}", 
            LogHelper.debugStringValue("titleLabel", titleLabel));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(titleLabel);
        dest.writeValue(styleType);
    }

    public static final Parcelable.Creator<WritingAssistantStyleOption> CREATOR =
        new Parcelable.Creator<WritingAssistantStyleOption>() {
            @Override
            public WritingAssistantStyleOption createFromParcel(Parcel in) {
                return new WritingAssistantStyleOption(in);
            }

            @Override
            public WritingAssistantStyleOption[] newArray(int size) {
                return new WritingAssistantStyleOption[size];
            }
        };
}
