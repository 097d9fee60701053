/*
 * Extends Control with a single text string and carries it through Android Parcels after the
 * Control part. super.writeToParcel writes the Control fields first, and the Parcel constructor
 * lets super(in) read them before reading text, so both sides stay aligned. Subclasses append
 * their own fields after text in the same way.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class Label extends Control implements Parcelable {

    public String text;

    /**
     * text is an empty string for either arg, since the branch only repeats the assignment.
     */
    public Label(boolean arg) {
        this.text = "";
        if (arg) {
            this.text = "";
        }
    }

    public Label() {
        this(true);
    }

    public Label(Parcel in) {
        super(in);
        this.text = "";
        ClassLoader classLoader = getClass().getClassLoader();
        this.text = (String) in.readValue(classLoader);
    }

    public static final Creator<Label> CREATOR = new Creator<Label>() {
        @Override
        public Label createFromParcel(Parcel in) {
            return new Label(in);
        }

        @Override
        public Label[] newArray(int size) {
            return new Label[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (other == null || getClass() != other.getClass())
            return false;

        Label that = (Label) other;

        return  super.equals(that) &&
                Objects.equals(this.text, that.text);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds text on top of the Control hash, so two labels with equal text but different
        // Control fields usually hash differently.
        result = 31 * result + Objects.hash(this.text);
        return result;
    }

    @Override
    public String toString() {
        return String.format("Label{" +
                        "text=%s" +
                        "}",
                LogHelper.debugStringValue("text", this.text)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.text);
    }
}
