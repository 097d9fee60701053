/*
 * Holds display settings for a call history label on top of Label: accessibility text, a text
 * color and a bold flag. Instances are flattened into an Android Parcel. writeToParcel writes the
 * parent's fields first, then a11yLabelText, color and isBold. The Parcel constructor reads them
 * back in that same order, so the two must change together. equals and hashCode both fold in the
 * parent's result, so two labels match only if Label also finds them equal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallHistoryLabel extends Label implements Parcelable {

    public LabelTextColor color;

    public String a11yLabelText = "";

    public boolean isBold = false;

    public CallHistoryLabel() {
        this(true);
    }

    /**
     * @param initDefaults whether or not to initialize default values
     */
    public CallHistoryLabel(boolean initDefaults) {
        // With the flag false, color stays null and a11yLabelText keeps its empty-string
        // initializer, so callers must fill color themselves.
        if (initDefaults) {
            a11yLabelText = "";
            // Defaults to the first declared LabelTextColor constant.
            color = LabelTextColor.values()[0];
        }
    }

    public CallHistoryLabel(Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        a11yLabelText = (String) in.readValue(loader);
        color = (LabelTextColor) in.readValue(loader);
        // The cast unboxes a Boolean, so the parcel must hold a non-null Boolean in this slot, or
        // a NullPointerException is thrown.
        isBold = (boolean) in.readValue(loader);
    }

    public static final Creator<CallHistoryLabel> CREATOR = new Creator<CallHistoryLabel>() {
        @Override
        public CallHistoryLabel createFromParcel(Parcel in) {
            return new CallHistoryLabel(in);
        }

        @Override
        public CallHistoryLabel[] newArray(int size) {
            return new CallHistoryLabel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CallHistoryLabel that = (CallHistoryLabel) o;
        return super.equals(that) &&
                Objects.equals(a11yLabelText, that.a11yLabelText) &&
                Objects.equals(color, that.color) &&
                Objects.equals(isBold, that.isBold);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(a11yLabelText);
        result = 31 * result + Objects.hash(color);
        // Objects.hash of one value is 31 plus that value's hash; for isBold false the added term
        // is 31 + 1237 = 1268.
        result = 31 * result + Objects.hash(isBold);
        return result;
    }

    @Override
    public String toString() {
        return String.format("CallHistoryLabel{a11yLabelText=%s}", LogHelper.debugStringValue("a11yLabelText", a11yLabelText));
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(a11yLabelText);
        parcel.writeValue(color);
        parcel.writeValue(isBold);
    }
}
