/*
 * Holds a visibility flag plus label and button text as a Parcelable. The three fields travel
 * through the parcel in the order isVisible, labelText, buttonText. equals and hashCode use all
 * three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FindMoreInAccessibilityModel implements Parcelable {
    /**
     * isVisible is cleared whatever the flag. The texts are set only with defaults, though their
     * initializers already make them "" either way.
     */
    public FindMoreInAccessibilityModel(boolean defaults) {
        isVisible = false;

        if (defaults) {
            labelText = "";
            buttonText = "";
        }
    }

    public FindMoreInAccessibilityModel() {
        this(true);
    }

    public FindMoreInAccessibilityModel(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The cast unboxes the Boolean; it must be the first value read, matching writeToParcel.
        isVisible = (boolean) in.readValue(classLoader);
        labelText = (String) in.readValue(classLoader);
        buttonText = (String) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FindMoreInAccessibilityModel other = (FindMoreInAccessibilityModel) o;
        return Objects.equals(isVisible, other.isVisible) &&
                Objects.equals(labelText, other.labelText) &&
                Objects.equals(buttonText, other.buttonText);
    }

    @Override
    public int hashCode() {
        // For a default instance: 217 + Objects.hash(false) 1268 = 1485. Then 1485*31 + 31 =
        // 46066, and 46066*31 + 31 = 1428077, since an empty string hashes to 0.
        int result = 7;
        result = result * 31 + Objects.hash(isVisible);
        result = result * 31 + Objects.hash(labelText);
        result = result * 31 + Objects.hash(buttonText);
        return result;
    }

    @Override
    public String toString() {
        // Only isVisible reaches the output; the two texts are omitted.
        return String.format("FindMoreInAccessibilityModel{" +
                    "isVisible=%s" +
                "}",
                LogHelper.debugStringValue("isVisible", isVisible));
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are flagged among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isVisible);
        dest.writeValue(labelText);
        dest.writeValue(buttonText);
    }

    public static final Creator<FindMoreInAccessibilityModel> CREATOR = new Creator<FindMoreInAccessibilityModel>() {
        @Override
        public FindMoreInAccessibilityModel createFromParcel(Parcel in) {
            return new FindMoreInAccessibilityModel(in);
        }

        @Override
        public FindMoreInAccessibilityModel[] newArray(int size) {
            return new FindMoreInAccessibilityModel[size];
        }
    };

    public boolean isVisible = false;
    public String labelText = "";
    public String buttonText = "";
}
