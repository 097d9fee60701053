/*
 * Holds the content of a pop-over: title, body, header icon, accessibility text and two Button
 * fields for closing and a checkbox, parcelable for Android. Its no-arg constructor gives every
 * field a non-null empty value. The Parcel constructor reads the six values in writeToParcel's
 * order, and equality and hashing use all six fields while toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Details about Pop over
 */
public class PopOverDetails implements Parcelable {

    public String title = "";
    public String body = "";
    public String headerIcon = "";
    public Button closeButton;
    public String accessibilityText = "";
    public Button checkBox;

    public PopOverDetails() {
        this(true);
    }

    /**
     * With false, the four string fields keep their "" initializers but closeButton and checkBox
     * stay null; true assigns the shared empty button to both.
     */
    public PopOverDetails(boolean allocVararrays) {
        if (allocVararrays) {
            this.title = "";
            this.body = "";
            this.headerIcon = "";
            this.closeButton = ModelConstants.EMPTY_BUTTON;
            this.accessibilityText = "";
            this.checkBox = ModelConstants.EMPTY_BUTTON;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Requires the exact same class, so a subclass instance never compares equal.
        if (other == null || getClass() != other.getClass()) return false;
        PopOverDetails that = (PopOverDetails) other;
        return Objects.equals(title, that.title)
                && Objects.equals(body, that.body)
                && Objects.equals(headerIcon, that.headerIcon)
                && Objects.equals(closeButton, that.closeButton)
                && Objects.equals(accessibilityText, that.accessibilityText)
                && Objects.equals(checkBox, that.checkBox);
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 and adds Objects.hash(field) for each of the six fields, starting at 7;
        // a null Button adds 31 and an empty string adds 31 + 0.
        final int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(title);
        result = prime * result + Objects.hash(body);
        result = prime * result + Objects.hash(headerIcon);
        result = prime * result + Objects.hash(closeButton);
        result = prime * result + Objects.hash(accessibilityText);
        result = prime * result + Objects.hash(checkBox);
        return result;
    }

    @Override
    public String toString() {
        return String.format("PopOverDetails{" +
                "title=%s" +
                "}", LogHelper.debugStringValue("title", title));
    }

    /**
     * Reads strings and Buttons interleaved exactly as writeToParcel writes them; a mismatch makes
     * the casts fail on the wrong type.
     */
    public PopOverDetails(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        title = (String) in.readValue(classLoader);
        body = (String) in.readValue(classLoader);
        headerIcon = (String) in.readValue(classLoader);
        closeButton = (Button) in.readValue(classLoader);
        accessibilityText = (String) in.readValue(classLoader);
        checkBox = (Button) in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(body);
        dest.writeValue(headerIcon);
        dest.writeValue(closeButton);
        dest.writeValue(accessibilityText);
        dest.writeValue(checkBox);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android resolves this public static field by name to rebuild PopOverDetails objects and
     * arrays from a Parcel.
     */
    public static final Creator<PopOverDetails> CREATOR = new Creator<PopOverDetails>() {
        @Override
        public PopOverDetails createFromParcel(Parcel in) {
            return new PopOverDetails(in);
        }

        @Override
        public PopOverDetails[] newArray(int size) {
            return new PopOverDetails[size];
        }
    };
}
