/*
 * Describes a video-background warning as an error type plus two messages, one plain and one that
 * includes a meeting title, packaged as a Parcelable value object. Equality and hashing use all
 * three fields. writeToParcel and the Parcel constructor handle them in the same order: type,
 * message, titled message.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoBackgroudWarningNotificationModel implements Parcelable {

    /**
     * Both strings keep their empty-string initializers even when setDefaults is false; only
     * errorType is then left null. With true it takes the first declared
     * VideoBackgroundWarningType constant.
     */
    public VideoBackgroudWarningNotificationModel(boolean setDefaults) {
        if (setDefaults) {
            this.errorType = VideoBackgroundWarningType.values()[0];
            this.message = "";
            this.messageWithMeetingTitle = "";
        }
    }

    public VideoBackgroudWarningNotificationModel() {
        this(true);
    }

    public VideoBackgroundWarningType errorType;
    public String message = "";
    public String messageWithMeetingTitle = "";


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        VideoBackgroudWarningNotificationModel that = (VideoBackgroudWarningNotificationModel) obj;
        return Objects.equals(this.errorType, that.errorType)
            && Objects.equals(this.message, that.message)
            && Objects.equals(this.messageWithMeetingTitle, that.messageWithMeetingTitle);
    }

    @Override
    public int hashCode() {
        // When errorType is null and both messages are empty, each Objects.hash term is 31, giving
        // ((7*31 + 31)*31 + 31)*31 + 31 = 239320.
        return ((7 * 31 +
            Objects.hash(this.errorType)) * 31 +
            Objects.hash(this.message)) * 31 +
            Objects.hash(this.messageWithMeetingTitle);
    }

    @Override
    public String toString() {
        // Only errorType is formatted; neither message string is included.
        return String.format("VideoBackgroudWarningNotificationModel{" +
                "errorType=%s" +
                "}",
            LogHelper.debugStringValue("errorType", this.errorType) 
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum is written as a Serializable value, so the cast in the Parcel constructor gets
        // back a matching constant.
        dest.writeValue(this.errorType);
        dest.writeValue(this.message);
        dest.writeValue(this.messageWithMeetingTitle);
    }

    public VideoBackgroudWarningNotificationModel(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.errorType = (VideoBackgroundWarningType) in.readValue(loader);
        this.message = (String) in.readValue(loader);
        this.messageWithMeetingTitle = (String) in.readValue(loader);
    }

    public static final Parcelable.Creator<VideoBackgroudWarningNotificationModel> CREATOR = new Parcelable.Creator<VideoBackgroudWarningNotificationModel>() {
        @Override
        public VideoBackgroudWarningNotificationModel createFromParcel(Parcel source) {
            return new VideoBackgroudWarningNotificationModel(source);
        }

        @Override
        public VideoBackgroudWarningNotificationModel[] newArray(int size) {
            return new VideoBackgroudWarningNotificationModel[size];
        }
    };

}
