/*
 * Carries an error notification's type with its title, text and settings button label. It passes
 * the four through Android Parcels in a fixed order that the Parcel constructor repeats. equals
 * and hashCode use all four; toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoErrorNotificationModel implements Parcelable {

    public VideoErrorNotificationType errorType;

    public String title = "";

    public String text = "";

    public String settingButtonName = "";

    /**
     * Reads in writeToParcel's order: type, title, text, button name.
     */
    public VideoErrorNotificationModel(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        errorType = (VideoErrorNotificationType) in.readValue(loader);
        title = (String) in.readValue(loader);
        text = (String) in.readValue(loader);
        settingButtonName = (String) in.readValue(loader);
    }

    /**
     * With true, errorType becomes NoError, the first VideoErrorNotificationType. With false it
     * stays null and the strings keep their empty initializers.
     */
    public VideoErrorNotificationModel(boolean isDefault) {
        if (isDefault) {
            errorType = VideoErrorNotificationType.values()[0];
            title = "";
            text = "";
            settingButtonName = "";
        }
    }

    /**
     * Android finds this static field to unparcel single models and arrays of them.
     */
    public static final Creator<VideoErrorNotificationModel> CREATOR = new Creator<VideoErrorNotificationModel>() {
        @Override
        public VideoErrorNotificationModel createFromParcel(Parcel in) {
            return new VideoErrorNotificationModel(in);
        }

        @Override
        public VideoErrorNotificationModel[] newArray(int size) {
            return new VideoErrorNotificationModel[size];
        }
    };

    public VideoErrorNotificationModel() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires a getClass match, so subclasses never compare equal to this class.
        if (o == null || getClass() != o.getClass()) return false;
        VideoErrorNotificationModel model = (VideoErrorNotificationModel) o;
        return Objects.equals(errorType, model.errorType) &&
                Objects.equals(title, model.title) &&
                Objects.equals(text, model.text) &&
                Objects.equals(settingButtonName, model.settingButtonName);
    }

    @Override
    public int hashCode() {
        // Each step is hash = 31*hash + 31 + field hash; an empty title adds 31, since
        // "".hashCode() is 0.
        int hash = 7;
        hash = 31 * hash + Objects.hash(errorType);
        hash = 31 * hash + Objects.hash(title);
        hash = 31 * hash + Objects.hash(text);
        hash = 31 * hash + Objects.hash(settingButtonName);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("VideoErrorNotificationModel{errorType=%s}",
                LogHelper.debugStringValue("errorType", errorType));
    }

    @Override
    public int describeContents() {
        // Zero, as no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(errorType);
        dest.writeValue(title);
        dest.writeValue(text);
        dest.writeValue(settingButtonName);
    }
}
