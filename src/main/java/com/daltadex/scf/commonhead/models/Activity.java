/*
 * Describes one entry of type ActivityType with a title, a tooltip, four flags and nested
 * CallActivityDetails, and ships it through an Android Parcel. The Parcel constructor reads the
 * eight fields in exactly the order writeToParcel writes them, and the CREATOR field routes the
 * platform to that constructor. equals and hashCode cover all eight fields; toString reports only
 * type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class Activity implements Parcelable {


    public ActivityType type;
    public String title = "";
    public String tooltip = "";
    public boolean isEnabled;
    public boolean hasTooltip;
    public boolean showAlert;
    public boolean isOneToOne;
    public CallActivityDetails callActivityDetails;

    @SuppressWarnings("CopyConstructorMissesField")
    public Activity(Parcel in) {
        // The reads follow writeToParcel one to one: type, title, tooltip, the four flags in the
        // same sequence, then callActivityDetails. A boolean cast would throw if a value of
        // another kind arrived in its place.
        type = (ActivityType) in.readValue(getClass().getClassLoader());
        title = (String) in.readValue(getClass().getClassLoader());
        tooltip = (String) in.readValue(getClass().getClassLoader());
        isEnabled = (boolean) in.readValue(getClass().getClassLoader());
        hasTooltip = (boolean) in.readValue(getClass().getClassLoader());
        showAlert = (boolean) in.readValue(getClass().getClassLoader());
        isOneToOne = (boolean) in.readValue(getClass().getClassLoader());
        callActivityDetails = (CallActivityDetails) in.readValue(getClass().getClassLoader());
    }

    public Activity(
            boolean setDefaults) {
        if (setDefaults) {
            // values()[0] picks Message, the first declared ActivityType constant, so reordering
            // that enum changes this default. callActivityDetails gets a new instance instead of
            // null.
            this.type = ActivityType.values()[0];
            this.title = "";
            this.tooltip = "";
            this.isEnabled = false;
            this.hasTooltip = false;
            this.showAlert = false;
            this.isOneToOne = false;
            this.callActivityDetails = new CallActivityDetails();
        }
    }

    public Activity() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Activity that = (Activity) o;

        // The four boolean flags are boxed for Objects.equals, which compares them by value, so
        // the result matches ==.
        return Objects.equals(this.type, that.type) &&
                Objects.equals(this.title, that.title) &&
                Objects.equals(this.tooltip, that.tooltip) &&
                Objects.equals(this.isEnabled, that.isEnabled) &&
                Objects.equals(this.hasTooltip, that.hasTooltip) &&
                Objects.equals(this.showAlert, that.showAlert) &&
                Objects.equals(this.isOneToOne, that.isOneToOne) &&
                Objects.equals(this.callActivityDetails, that.callActivityDetails);
    }

    @Override
    public int hashCode() {
        // Each field adds in through 31 * result + Objects.hash(field). For a default object the
        // first step is 31 * 7 + (31 + Message.hashCode()). Enum hash codes are identity-based, so
        // the total can differ between runs.
        int result = 7;
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.tooltip);
        result = 31 * result + Objects.hash(this.isEnabled);
        result = 31 * result + Objects.hash(this.hasTooltip);
        result = 31 * result + Objects.hash(this.showAlert);
        result = 31 * result + Objects.hash(this.isOneToOne);
        result = 31 * result + Objects.hash(this.callActivityDetails);
        return result;
    }

    @Override
    public String toString() {
        // Only type goes into the string; title, tooltip, the flags and the details are left out.
        return String.format("Activity{" +
                        "type=%s" +
                        "}",
                LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(title);
        dest.writeValue(tooltip);
        dest.writeValue(isEnabled);
        dest.writeValue(hasTooltip);
        dest.writeValue(showAlert);
        dest.writeValue(isOneToOne);
        dest.writeValue(callActivityDetails);
    }

    public static final Creator<Activity> CREATOR = new Creator<Activity>() {
        @Override
        public Activity createFromParcel(Parcel source) {
            return new Activity(source);
        }

        @Override
        public Activity[] newArray(int size) {
            return new Activity[size];
        }
    };
}
