/*
 * Holds four strings for an alert, a title, a message and two button labels, and moves them
 * between processes as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order. equals and hashCode compare all four strings, while toString shows
 * only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AudioDeviceErrorAlertInfo implements Parcelable
{
    public String alertTitle = "";
    public String alertMessage = "";
    public String okButtonTitle = "";
    public String cancelButtonTitle = "";

    public AudioDeviceErrorAlertInfo(Parcel in) {
        // readValue returns Object, so each line casts; these four reads must follow the order
        // writeToParcel writes in, or the strings land in the wrong fields.
        alertTitle = (String) in.readValue(getClass().getClassLoader());
        alertMessage = (String) in.readValue(getClass().getClassLoader());
        okButtonTitle = (String) in.readValue(getClass().getClassLoader());
        cancelButtonTitle = (String) in.readValue(getClass().getClassLoader());
    }

    public static final Creator<AudioDeviceErrorAlertInfo> CREATOR = new Creator<AudioDeviceErrorAlertInfo>() {
        @Override
        public AudioDeviceErrorAlertInfo createFromParcel(Parcel in) {
            return new AudioDeviceErrorAlertInfo(in);
        }

        @Override
        public AudioDeviceErrorAlertInfo[] newArray(int size) {
            return new AudioDeviceErrorAlertInfo[size];
        }
    };

    public AudioDeviceErrorAlertInfo()
    {
        // Delegates with true, so all four strings are reset to empty; passing false gives the
        // same result, because the field initializers already set them to empty.
        this(true);
    }

    public AudioDeviceErrorAlertInfo(boolean initialize)
    {
        if(initialize)
        {
            alertTitle = "";
            alertMessage = "";
            okButtonTitle = "";
            cancelButtonTitle = "";
        }
    }

    @Override
    public boolean equals(Object object)
    {
        if (this == object) return true;
        // The exact getClass test means an instance of a subclass never equals a plain
        // AudioDeviceErrorAlertInfo.
        if (object == null || getClass() != object.getClass()) return false;
        AudioDeviceErrorAlertInfo that = (AudioDeviceErrorAlertInfo) object;
        return Objects.equals(alertTitle, that.alertTitle)
                && Objects.equals(alertMessage, that.alertMessage)
                && Objects.equals(okButtonTitle, that.okButtonTitle)
                && Objects.equals(cancelButtonTitle, that.cancelButtonTitle);
    }

    @Override
    public int hashCode()
    {
        int result = 7;
        // Objects.hash of one value is 31 plus that value's hashCode, or 31 for null; with all
        // four strings empty, result goes from 7 to 248, 7719, 239320 and finally 7418951.
        result = 31 * result + Objects.hash(alertTitle);
        result = 31 * result + Objects.hash(alertMessage);
        result = 31 * result + Objects.hash(okButtonTitle);
        result = 31 * result + Objects.hash(cancelButtonTitle);
        return result;
    }

    @Override
    public String toString() {
        return String.format("AudioDeviceErrorAlertInfo{alertTitle=%s}",
                LogHelper.debugStringValue("alertTitle" , alertTitle));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(alertTitle);
        dest.writeValue(alertMessage);
        dest.writeValue(okButtonTitle);
        dest.writeValue(cancelButtonTitle);
    }
}
