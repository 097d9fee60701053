/*
 * Holds three boolean notification switches and carries them across processes as a Parcelable. All
 * three start false. The boolean constructor has an empty body and ignores its flag, so both it
 * and the no-argument constructor leave the switches at that default. The Parcel constructor reads
 * the switches back in the order writeToParcel wrote them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NotificationsConfig implements Parcelable {
    public boolean optimizingForAndroid = false;
    public boolean shouldNotifyIMShare = false;
    public boolean supportsNotificationUpdates = false;

    public NotificationsConfig(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // Each value is cast to a primitive boolean, so the parcel must hold a non-null Boolean at
        // each of the three positions. writeToParcel boxes the primitive fields, which provides
        // them.
        optimizingForAndroid = (boolean) in.readValue(loader);
        shouldNotifyIMShare = (boolean) in.readValue(loader);
        supportsNotificationUpdates = (boolean) in.readValue(loader);
    }

    public NotificationsConfig(boolean optionalInit) {
    }

    public NotificationsConfig() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NotificationsConfig that = (NotificationsConfig) o;
        // Objects.equals boxes each boolean and compares values, so this matches only when all
        // three switches agree.
        return Objects.equals(optimizingForAndroid, that.optimizingForAndroid) &&
                Objects.equals(shouldNotifyIMShare, that.shouldNotifyIMShare) &&
                Objects.equals(supportsNotificationUpdates, that.supportsNotificationUpdates);
    }

    @Override
    public int hashCode() {
        int result = 7;
        final int prime = 31;
        // Objects.hash of a Boolean uses Boolean.hashCode, which is 1231 for true and 1237 for
        // false. Flipping any one switch therefore changes the result.
        result = prime * result + Objects.hash(optimizingForAndroid);
        result = prime * result + Objects.hash(shouldNotifyIMShare);
        result = prime * result + Objects.hash(supportsNotificationUpdates);
        return result;
    }

    @Override
    public String toString() {
        return String.format("NotificationsConfig{optimizingForAndroid=%s}",
                             LogHelper.debugStringValue("optimizingForAndroid", optimizingForAndroid));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(optimizingForAndroid);
        parcel.writeValue(shouldNotifyIMShare);
        parcel.writeValue(supportsNotificationUpdates);
    }

    public static final Creator<NotificationsConfig> CREATOR = new Creator<NotificationsConfig>() {
        @Override
        public NotificationsConfig createFromParcel(Parcel in) {
            return new NotificationsConfig(in);
        }

        @Override
        public NotificationsConfig[] newArray(int size) {
            return new NotificationsConfig[size];
        }
    };
}
