/*
 * Describes an action item on a feedback screen by its text, a display type and a visibility
 * value, and round-trips them through a Parcel in that order. Default construction sets empty text
 * and the first declared constant of each enum.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackScreenAction implements Parcelable {
    public String text = "";
    public FeedbackDisplayTypeField type;
    public FeedbackItemVisibility itemVisibility;

    public final static Creator<FeedbackScreenAction> CREATOR = new Creator<FeedbackScreenAction>() {
        @Override
        public FeedbackScreenAction createFromParcel(Parcel in) {
            return new FeedbackScreenAction(in);
        }

        @Override
        public FeedbackScreenAction[] newArray(int size) {
            return new  FeedbackScreenAction[size];
        }
    };

    public FeedbackScreenAction() {
        this(true);
    }

    public FeedbackScreenAction(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        text  = (String)in.readValue(cl);
        type  = (FeedbackDisplayTypeField)in.readValue(cl);
        itemVisibility  = (FeedbackItemVisibility)in.readValue(cl);
    }

    public FeedbackScreenAction(boolean createWithDefaultValues) {
        if(createWithDefaultValues) {
            text = "";
            // values()[0] depends on declaration order in FeedbackDisplayTypeField; reordering
            // that enum changes the default type.
            type = FeedbackDisplayTypeField.values()[0];
            itemVisibility = FeedbackItemVisibility.values()[0];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FeedbackScreenAction that = (FeedbackScreenAction) o;
        // All three fields must match; null enums compare equal to each other through
        // Objects.equals.
        return Objects.equals(text, that.text) && Objects.equals(type, that.type) && Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(itemVisibility);
        return result;
    }

    @Override
    public String toString() {
        // Only the text goes into the string.
        return String.format("FeedbackScreenAction{text=%s}", LogHelper.debugStringValue("text", text));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(text);
        dest.writeValue(type);
        dest.writeValue(itemVisibility);
    }
}
