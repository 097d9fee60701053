/*
 * Bundles five strings (a title, a description and three button captions) into a Parcelable that
 * DeviceLoginNotification nests inside its own Parcel. The Parcel constructor reads the strings
 * back in the order writeToParcel writes them, and CREATOR is what the framework calls to rebuild
 * an instance from that data. equals compares all five strings and hashCode folds all five into
 * one number, so two infos with identical text behave as equal values in sets and maps.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeviceLoginNotificationInfo implements Parcelable {
    @NonNull
    public String title = "";

    @NonNull
    public String deviceLoginDescription = "";

    @NonNull
    public String positiveBtnText = "";

    @NonNull
    public String negativeBtnText = "";

    @NonNull
    public String remindLaterBtnText = "";

    public DeviceLoginNotificationInfo() {
        this(true);
    }

    /**
     * With false the assignments are skipped, but the empty-string initializers mean every field
     * is still empty afterward.
     */
    public DeviceLoginNotificationInfo(boolean assignDefaults) {
        if (assignDefaults) {
            this.title = "";
            this.deviceLoginDescription = "";
            this.positiveBtnText = "";
            this.negativeBtnText = "";
            this.remindLaterBtnText = "";
        }
    }

    /**
     * Five reads for five writes; a new field must be added at the same position in both places.
     */
    public DeviceLoginNotificationInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.title = (String)in.readValue(classLoader);
        this.deviceLoginDescription = (String)in.readValue(classLoader);
        this.positiveBtnText = (String)in.readValue(classLoader);
        this.negativeBtnText = (String)in.readValue(classLoader);
        this.remindLaterBtnText = (String)in.readValue(classLoader);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        DeviceLoginNotificationInfo theOther = (DeviceLoginNotificationInfo)o;
        return (Objects.equals(this.title, theOther.title) &&
                Objects.equals(this.deviceLoginDescription, theOther.deviceLoginDescription) &&
                Objects.equals(this.positiveBtnText, theOther.positiveBtnText) &&
                Objects.equals(this.negativeBtnText, theOther.negativeBtnText) &&
                Objects.equals(this.remindLaterBtnText, theOther.remindLaterBtnText));
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds Objects.hash(field), which is 31 plus the string's
        // hashCode; int arithmetic wraps on overflow instead of failing. With five empty strings
        // the result is 7, then 248, 7719, 239320, 7418951, 229987512.
        int result = 7;
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.deviceLoginDescription);
        result = 31 * result + Objects.hash(this.positiveBtnText);
        result = 31 * result + Objects.hash(this.negativeBtnText);
        result = 31 * result + Objects.hash(this.remindLaterBtnText);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the title is reported; the description and button captions are omitted.
        return String.format("DeviceLoginNotificationInfo{title=%s}", LogHelper.debugStringValue("title", this.title));
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are flagged in the parcelled data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.title);
        dest.writeValue(this.deviceLoginDescription);
        dest.writeValue(this.positiveBtnText);
        dest.writeValue(this.negativeBtnText);
        dest.writeValue(this.remindLaterBtnText);
    }

    public static final Creator<DeviceLoginNotificationInfo> CREATOR = new Creator<DeviceLoginNotificationInfo>() {
        @Override
        public DeviceLoginNotificationInfo createFromParcel(Parcel source) {
            return new DeviceLoginNotificationInfo(source);
        }

        @Override
        public DeviceLoginNotificationInfo[] newArray(int size) {
            return new DeviceLoginNotificationInfo[size];
        }
    };
}
