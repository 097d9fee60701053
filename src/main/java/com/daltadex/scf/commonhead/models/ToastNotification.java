/*
 * Holds a toast setting made of a checked flag, a list of options and the selected time, and
 * passes them through a Parcel in that order. The reader and the writer must keep that order in
 * step. equals and hashCode use all three fields, while toString shows only the checked flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ToastNotification implements Parcelable {
    public boolean toastChecked = false;
    public List<ToastNotificationOption> options;
    public ToastNotificationTime selectedMinutes;

    public ToastNotification(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        toastChecked = (boolean) in.readValue(loader);
        // The cast to a generic List is unchecked, so element types are not verified here. A
        // mismatched element would fail only where it is later used as a ToastNotificationOption.
        options = (List<ToastNotificationOption>) in.readValue(loader);
        selectedMinutes = (ToastNotificationTime) in.readValue(loader);
    }

    public static final Creator<ToastNotification> CREATOR =
            new Creator<ToastNotification>() {
        @Override
        public ToastNotification createFromParcel(Parcel in) {
            return new ToastNotification(in);
        }

        @Override
        public ToastNotification[] newArray(int size) {
            return new ToastNotification[size];
        }
    };

    public ToastNotification() {
        this(true);
    }

    /**
     * With true, options becomes a new empty list and selectedMinutes becomes the first
     * ToastNotificationTime constant. With false, both stay null. toastChecked is left false
     * either way.
     */
    public ToastNotification(boolean useNativeDefaults) {
        if (useNativeDefaults) {
            this.options = new ArrayList<>(0);
            this.selectedMinutes = ToastNotificationTime.values()[0];
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;
        ToastNotification otherInstance = (ToastNotification) other;
        // List equality compares elements one by one in order, so the same options in a different
        // order make two notifications unequal.
        return
                Objects.equals(toastChecked, otherInstance.toastChecked)
                && Objects.equals(options, otherInstance.options)
                && Objects.equals(selectedMinutes, otherInstance.selectedMinutes);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(toastChecked);
        result = 31 * result + Objects.hash(options);
        result = 31 * result + Objects.hash(selectedMinutes);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "ToastNotification{" +
                    "toastChecked=%s" +
                "}",
                LogHelper.debugStringValue("toastChecked", toastChecked));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(toastChecked);
        dest.writeValue(options);
        dest.writeValue(selectedMinutes);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
