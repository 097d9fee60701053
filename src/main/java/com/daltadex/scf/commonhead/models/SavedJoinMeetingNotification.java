/*
 * Stores whether join-meeting notifications are checked as a SavedValue that travels through an
 * Android Parcel. The base state always goes first: both writeToParcel and the Parcel constructor
 * handle it before the boolean, and that order must match. Equality needs the same exact class, an
 * equal base state and the same flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedJoinMeetingNotification extends SavedValue implements Parcelable {
    public boolean joinMeetingNotificationsChecked;

    public SavedJoinMeetingNotification() {
        this(true);
    }

    /**
     * The flag is false whether or not initDefaults is set, because an unassigned boolean field is
     * already false.
     */
    public SavedJoinMeetingNotification(boolean initDefaults) {
        if (initDefaults) {
            joinMeetingNotificationsChecked = false;
        }
    }

    public SavedJoinMeetingNotification(Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        // The cast unboxes the Boolean that readValue returns, so a null written in this slot
        // throws here.
        joinMeetingNotificationsChecked = (boolean) in.readValue(loader);
    }

    public static final Creator<SavedJoinMeetingNotification> CREATOR =
        new Creator<SavedJoinMeetingNotification>() {
            @Override
            public SavedJoinMeetingNotification createFromParcel(Parcel in) {
                return new SavedJoinMeetingNotification(in);
            }

            @Override
            public SavedJoinMeetingNotification[] newArray(int size) {
                return new SavedJoinMeetingNotification[size];
            }
        };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means a subclass instance is never
        // equal to this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedJoinMeetingNotification that = (SavedJoinMeetingNotification) o;
        return Objects.equals(joinMeetingNotificationsChecked, that.joinMeetingNotificationsChecked);
    }

    @Override
    public int hashCode() {
        // Objects.hash(true) is 31 + 1231 = 1262 and Objects.hash(false) is 31 + 1237 = 1268, so
        // the two states add different amounts to the scaled base hash.
        return super.hashCode() * 31 + Objects.hash(joinMeetingNotificationsChecked);
    }

    @Override
    public String toString() {
        return String.format("SavedJoinMeetingNotification{joinMeetingNotificationsChecked=%s}", LogHelper.debugStringValue("joinMeetingNotificationsChecked", joinMeetingNotificationsChecked));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(joinMeetingNotificationsChecked);
    }
}
