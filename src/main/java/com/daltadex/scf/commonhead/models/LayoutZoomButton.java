/*
 * Extends Button with the zoom step the button leads to, and parcels it as the Button state
 * followed by that step. The Parcel constructor, writeToParcel, equals and hashCode each handle
 * the Button part through super first, then the added targetStep.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
 * Button extra info.
 *
 */
public class LayoutZoomButton extends Button implements Parcelable {

    /* The target step associated with button. */
    public LayoutZoomStep targetStep;

    public LayoutZoomButton(boolean initFields) {
        super();
        if (initFields) {
            targetStep = new LayoutZoomStep();
        }
    }

    public LayoutZoomButton() {
        this(true);
    }

    public LayoutZoomButton(Parcel in) {
        // super(in) consumes whatever Button.writeToParcel wrote, which leaves the Parcel
        // positioned at targetStep.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        targetStep = (LayoutZoomStep) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        // The class check comes before super.equals, so this method returns false for any object
        // of another class, including a plain Button.
        if (!super.equals(other)) return false;

        LayoutZoomButton item = (LayoutZoomButton) other;
        return Objects.equals(targetStep, item.targetStep);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(targetStep);
        return result;
    }

    @Override
    public String toString() {
        // Only targetStep appears in the text; the Button fields are not shown.
        return String.format("LayoutZoomButton{" + "targetStep=%s" + "}", LogHelper.debugStringValue("targetStep", targetStep));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The Button part must go first to match the order the Parcel constructor reads.
        super.writeToParcel(dest, flags);
        dest.writeValue(targetStep);
    }

    public static final Creator<LayoutZoomButton> CREATOR = new Creator<LayoutZoomButton>() {
        public LayoutZoomButton createFromParcel(Parcel in) {
            return new LayoutZoomButton(in);
        }

        public LayoutZoomButton[] newArray(int size) {
            return new LayoutZoomButton[size];
        }
    };
}
