/*
 * Groups three preference sections (space, call and configuration) into one Parcelable so they can
 * cross process boundaries together. The default constructor creates a fresh object for each
 * section, while passing false leaves all three null. writeToParcel and the Parcel constructor
 * must keep the order space, call, configuration. equals and hashCode cover all three sections and
 * defer to each section's own equals and hashCode through Objects.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NotificationPreferences implements Parcelable {
    public SpaceNotificationPreferenceSection spaceNotificationPreferences;

    public CallNotificationPreferenceSection callNotificationPreferences;

    public ConfigurePreferenceSection configurePreferenceSection;

    public NotificationPreferences() {
        this(true);
    }

    public NotificationPreferences(boolean optionalInit) {
        if (optionalInit) {
            spaceNotificationPreferences = new SpaceNotificationPreferenceSection();
            callNotificationPreferences = new CallNotificationPreferenceSection();
            configurePreferenceSection = new ConfigurePreferenceSection();
        }
    }

    public NotificationPreferences(Parcel in) {
        // Each cast requires that its position holds the matching section type. A null written by
        // writeToParcel reads back as null and passes the cast.
        ClassLoader loader = this.getClass().getClassLoader();
        spaceNotificationPreferences = (SpaceNotificationPreferenceSection) in.readValue(loader);
        callNotificationPreferences = (CallNotificationPreferenceSection) in.readValue(loader);
        configurePreferenceSection = (ConfigurePreferenceSection) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NotificationPreferences that = (NotificationPreferences) o;
        // Objects.equals treats two null sections as equal, so two instances built with false
        // compare equal.
        return Objects.equals(spaceNotificationPreferences, that.spaceNotificationPreferences) &&
                Objects.equals(callNotificationPreferences, that.callNotificationPreferences) &&
                Objects.equals(configurePreferenceSection, that.configurePreferenceSection);
    }

    @Override
    public int hashCode() {
        int result = 7;
        final int prime = 31;
        // Each null section adds 31 at its step: 31*7+31 = 248, then 31*248+31 = 7719, then
        // 31*7719+31 = 239320. An instance built with false therefore hashes to 239320.
        result = prime * result + Objects.hash(spaceNotificationPreferences);
        result = prime * result + Objects.hash(callNotificationPreferences);
        result = prime * result + Objects.hash(configurePreferenceSection);
        return result;
    }

    @Override
    public String toString() {
        // Only the space section is formatted; the call and configuration sections are left out of
        // log output.
        return String.format("NotificationPreferences{spaceNotificationPreferences=%s}",
                             LogHelper.debugStringValue("spaceNotificationPreferences", spaceNotificationPreferences));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(spaceNotificationPreferences);
        parcel.writeValue(callNotificationPreferences);
        parcel.writeValue(configurePreferenceSection);
    }

    public static final Creator<NotificationPreferences> CREATOR = new Creator<NotificationPreferences>() {
        @Override
        public NotificationPreferences createFromParcel(Parcel in) {
            return new NotificationPreferences(in);
        }

        @Override
        public NotificationPreferences[] newArray(int size) {
            return new NotificationPreferences[size];
        }
    };
}
