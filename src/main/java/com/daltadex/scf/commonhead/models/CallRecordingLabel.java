/*
 * Adds an accessibility text, a color choice and a bold flag to Label, and serves as the text of
 * recording items, titles and details. The Label part goes through the Parcel first, then the
 * three own fields. Equality needs the same runtime class, equal Label state and equal own fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallRecordingLabel extends Label implements Parcelable {
    public String a11yLabelText;
    public CallRecordingLabelTextColor color;
    public boolean isBold;

    public CallRecordingLabel() {
        this(true);
    }

    /**
     * Label's no-arg constructor runs implicitly first. isBold is false whatever the flag is; with
     * initDefaults false, a11yLabelText and color stay null.
     */
    public CallRecordingLabel(boolean initDefaults) {
        isBold = false;
        if (initDefaults) {
            a11yLabelText = "";
            // values()[0] is Normal, so reordering the enum changes the default color.
            color = CallRecordingLabelTextColor.values()[0];
        }
    }

    public CallRecordingLabel(Parcel in) {
        // super(in) comes first because writeToParcel writes the Label fields before these.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        a11yLabelText = (String) in.readValue(classLoader);
        color = (CallRecordingLabelTextColor) in.readValue(classLoader);
        isBold = (boolean) in.readValue(classLoader);
    }

    public static final Creator<CallRecordingLabel> CREATOR = new Creator<CallRecordingLabel>() {
        @Override
        public CallRecordingLabel createFromParcel(Parcel in) {
            return new CallRecordingLabel(in);
        }

        @Override
        public CallRecordingLabel[] newArray(int size) {
            return new CallRecordingLabel[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // With the getClass check, a CallRecordingLineBadge never equals a CallRecordingLabel,
        // even when every shared field matches.
        if (!super.equals(o)) return false;
        CallRecordingLabel that = (CallRecordingLabel) o;
        return Objects.equals(a11yLabelText, that.a11yLabelText) &&
                Objects.equals(color, that.color) &&
                Objects.equals(isBold, that.isBold);
    }

    @Override
    public int hashCode() {
        // Seeds from Label's hash, then folds in each own field as 31 * result + 31 + h.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(a11yLabelText);
        result = 31 * result + Objects.hash(color);
        result = 31 * result + Objects.hash(isBold);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the accessibility text is reported.
        return String.format("CallRecordingLabel{a11yLabelText=%s}", LogHelper.debugStringValue("a11yLabelText", a11yLabelText));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(a11yLabelText);
        dest.writeValue(color);
        dest.writeValue(isBold);
    }
}
