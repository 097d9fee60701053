/*
 * Describes a text input (its display type, current text, hint and visibility) as a Parcelable
 * value. The parcel order is text, hintText, type, itemVisibility, which differs from the field
 * declaration order; writeToParcel and the Parcel constructor behind CREATOR must both keep it.
 * equals and hashCode use all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackInputAction implements Parcelable {
    /**
     * input action type
     */
    public FeedbackDisplayTypeField type;
    /**
     * input text
     */
    public String text = "";
    /**
     * input hint text
     */
    public String hintText = "";
    /**
     * item visibility
     */
    public FeedbackItemVisibility itemVisibility;
    
    /**
     * The reads follow the parcel order, not the declaration order, so type is read third, after
     * the two strings.
     */
    public FeedbackInputAction(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        
        this.text = (String) in.readValue(loader);
        this.hintText = (String) in.readValue(loader);
        this.type = (FeedbackDisplayTypeField) in.readValue(loader);
        this.itemVisibility = (FeedbackItemVisibility) in.readValue(loader);
    }

    /**
     * With true, both strings are empty, type gets the first FeedbackDisplayTypeField constant and
     * itemVisibility gets NA. With false, type and itemVisibility stay null while the strings keep
     * their "" initialisers.
     */
    public FeedbackInputAction(boolean initDefaultValue) {
        if (initDefaultValue) {
            this.text = "";
            this.hintText = "";
            this.type = FeedbackDisplayTypeField.values()[0];
            this.itemVisibility = FeedbackItemVisibility.values()[0];
        }
    }

    public FeedbackInputAction() {
        this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FeedbackInputAction that = (FeedbackInputAction) o;
        // Through Objects.equals, strings compare by content and a null field matches only null.
        return Objects.equals(text, that.text) &&
                Objects.equals(hintText, that.hintText) &&
                Objects.equals(type, that.type) &&
                Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(hintText);
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(itemVisibility);
        return result;
    }

    @Override
    public String toString() {
        // Only text appears in the result, passed through LogHelper.debugStringValue.
        return String.format("FeedbackInputAction{" +
                "text=%s}",
                LogHelper.debugStringValue("text", text));
    }
    
    /**
     * Adding a field means writing it here and reading it in the Parcel constructor at the same
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.text);
        dest.writeValue(this.hintText);
        dest.writeValue(this.type);
        dest.writeValue(this.itemVisibility);
    }

    public static final Creator<FeedbackInputAction> CREATOR = new Creator<FeedbackInputAction>() {
        @Override
        public FeedbackInputAction createFromParcel(Parcel in) {
            return new FeedbackInputAction(in);
        }

        @Override
        public FeedbackInputAction[] newArray(int size) {
            return new FeedbackInputAction[size];
        }
    };
}
