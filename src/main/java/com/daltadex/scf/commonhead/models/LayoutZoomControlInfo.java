/*
 * Extends Control with zoom state for a layout: zoom-in and zoom-out buttons, the current and
 * maximum zoom steps, and a stayMax flag. Parcelling writes the Control part through super, then
 * the two buttons, the two steps and stayMax, and the Parcel constructor reads them back in that
 * same order. Equality and hashing likewise start from Control and then cover all five added
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/*
 * Layout Zoom control extra information.
 *
 */
public class LayoutZoomControlInfo extends Control implements Parcelable {

    /* Whether sub-layout has reached maximum zoom level, the value is TRUE if maximum reached. Default is FALSE */
    public boolean stayMax = false;

    /* Zoom-in button */
    public LayoutZoomButton zoomInButton;

    /* Zoom-out button */
    public LayoutZoomButton zoomOutButton;

    /* Current zoom step information supported for current layout */
    public LayoutZoomStep currentStep;

    /* Max zoom step information supported for current layout */
    public LayoutZoomStep maxStep;

    /**
     * stayMax is not touched here; its initializer already makes it false on both paths, while the
     * buttons and steps are created only when initFields is true.
     */
    public LayoutZoomControlInfo(boolean initFields) {
        super();
        if (initFields) {
            zoomInButton = new LayoutZoomButton();
            zoomOutButton = new LayoutZoomButton();
            currentStep = new LayoutZoomStep();
            maxStep = new LayoutZoomStep();
        }
    }

    public LayoutZoomControlInfo() {
        this(true);
    }

    public LayoutZoomControlInfo(Parcel in) {
        // super(in) must run first so the Control fields are consumed before the zoom fields.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        zoomInButton = (LayoutZoomButton) in.readValue(classLoader);
        zoomOutButton = (LayoutZoomButton) in.readValue(classLoader);
        currentStep = (LayoutZoomStep) in.readValue(classLoader);
        maxStep = (LayoutZoomStep) in.readValue(classLoader);
        // stayMax is read last because writeToParcel writes it last; the cast unboxes the stored
        // Boolean.
        stayMax = (boolean) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        // Because other classes are rejected before super.equals is called, an object of another
        // Control subclass never equals this one through this method.
        if (!super.equals(other)) return false;

        LayoutZoomControlInfo item = (LayoutZoomControlInfo) other;
        return Objects.equals(zoomInButton, item.zoomInButton)
                && Objects.equals(zoomOutButton, item.zoomOutButton)
                && Objects.equals(currentStep, item.currentStep)
                && Objects.equals(maxStep, item.maxStep)
                && Objects.equals(stayMax, item.stayMax);
    }

    @Override
    public int hashCode() {
        // Starts from the Control hash instead of 7, then folds in each added field as 31*result +
        // Objects.hash(field).
        int result = super.hashCode();
        result = 31 * result + Objects.hash(zoomInButton);
        result = 31 * result + Objects.hash(zoomOutButton);
        result = 31 * result + Objects.hash(currentStep);
        result = 31 * result + Objects.hash(maxStep);
        result = 31 * result + Objects.hash(stayMax);
        return result;
    }

    @Override
    public String toString() {
        // Only zoomInButton is formatted; the other fields and the Control part are left out of
        // the text.
        return String.format("LayoutZoomControlInfo{" + "zoomInButton=%s" + "}", LogHelper.debugStringValue("zoomInButton", zoomInButton));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);
        dest.writeValue(zoomInButton);
        dest.writeValue(zoomOutButton);
        dest.writeValue(currentStep);
        dest.writeValue(maxStep);
        dest.writeValue(stayMax);
    }

    public static final Creator<LayoutZoomControlInfo> CREATOR = new Creator<LayoutZoomControlInfo>() {
        public LayoutZoomControlInfo createFromParcel(Parcel in) {
            return new LayoutZoomControlInfo(in);
        }

        public LayoutZoomControlInfo[] newArray(int size) {
            return new LayoutZoomControlInfo[size];
        }
    };
}
