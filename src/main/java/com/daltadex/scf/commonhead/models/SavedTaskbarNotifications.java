/*
 * Holds one saved boolean setting on top of the isModified flag inherited from SavedValue, and
 * moves it through an Android Parcel. The Parcel constructor first lets SavedValue read
 * isModified, then reads the flag. writeToParcel writes in that same order, so the two methods
 * must change together. equals and hashCode fold in the parent's result before comparing or
 * hashing the flag, so two objects match only when they are the same concrete class and both flags
 * agree.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedTaskbarNotifications extends SavedValue implements Parcelable {
    @Override
    public String toString() {
        return String.format("SavedTaskbarNotifications{" +
                        "turnOffTaskbarNotificationsChecked=%s" +
                        "}",
                LogHelper.debugStringValue("turnOffTaskbarNotificationsChecked", turnOffTaskbarNotificationsChecked));
    }

    /**
     * Starts false, and neither non-Parcel constructor changes it, so assignAll has no effect on
     * this class.
     */
    public boolean turnOffTaskbarNotificationsChecked = false;

    public SavedTaskbarNotifications() {this(true);}
    public SavedTaskbarNotifications(boolean assignAll) {
    }

    public SavedTaskbarNotifications(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        // readValue hands back a boxed Boolean, which this cast unboxes.
        turnOffTaskbarNotificationsChecked = (boolean) in.readValue(classLoader);
    }

    public static final Creator<SavedTaskbarNotifications> CREATOR = new Creator<SavedTaskbarNotifications>() {
        public SavedTaskbarNotifications createFromParcel(Parcel in) {
            return new SavedTaskbarNotifications(in);
        }

        public SavedTaskbarNotifications[] newArray(int size) {
            return new SavedTaskbarNotifications[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(turnOffTaskbarNotificationsChecked);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        SavedTaskbarNotifications savedTaskbarNotifications = (SavedTaskbarNotifications) obj;
        return Objects.equals(turnOffTaskbarNotificationsChecked, savedTaskbarNotifications.turnOffTaskbarNotificationsChecked);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(
                turnOffTaskbarNotificationsChecked
        );
        return result;
    }
}
