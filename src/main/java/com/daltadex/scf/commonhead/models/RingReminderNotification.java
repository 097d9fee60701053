/*
 * Carries a notification's id, user, sender, passertedIdentity, a privacy flag and a calling
 * number, and moves them across Android Parcels. The Parcel constructor, reached through CREATOR,
 * reads the six values in the same order writeToParcel writes them. equals and hashCode cover all
 * six fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RingReminderNotification implements Parcelable {
    public String notificationId = "";

    public String user = "";

    public String sender = "";

    public String passertedIdentity = "";

    /**
     * Stays false unless read from a parcel; neither constructor path assigns it.
     */
    public boolean privacy = false;

    public String callingNumber = "";

    /**
     * This reassigns the same values the string fields already hold from their initializers, so
     * useDefaults true and false produce objects that compare equal.
     */
    public RingReminderNotification(boolean useDefaults) {
        if (useDefaults) {
            this.notificationId = "";
            this.user = "";
            this.sender = "";
            this.passertedIdentity = "";
            this.callingNumber = "";
        }
    }

    public RingReminderNotification() {
        this(true);
    }

    /**
     * privacy is unboxed from a Boolean, which works because writeToParcel writes it from the
     * primitive field. Strings written as null read back as null.
     */
    public RingReminderNotification(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        notificationId = (String) parcel.readValue(loader);
        user = (String) parcel.readValue(loader);
        sender = (String) parcel.readValue(loader);
        passertedIdentity = (String) parcel.readValue(loader);
        privacy = (Boolean) parcel.readValue(loader);
        callingNumber = (String) parcel.readValue(loader);
    }

    public static final Creator<RingReminderNotification> CREATOR =
            new Creator<RingReminderNotification>() {
                @Override
                public RingReminderNotification createFromParcel(Parcel parcel) {
                    return new RingReminderNotification(parcel);
                }

                @Override
                public RingReminderNotification[] newArray(int length) {
                    return new RingReminderNotification[length];
                }
            };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RingReminderNotification that = (RingReminderNotification) o;
        return Objects.equals(notificationId, that.notificationId)
                && Objects.equals(user, that.user)
                && Objects.equals(sender, that.sender)
                && Objects.equals(passertedIdentity, that.passertedIdentity)
                && Objects.equals(privacy, that.privacy)
                && Objects.equals(callingNumber, that.callingNumber);
    }

    @Override
    public int hashCode() {
        // Uses the start-at-7, multiply-by-31 scheme. For example, flipping only privacy moves
        // Objects.hash(privacy) between 31+1231 and 31+1237. That difference of 6 is multiplied by
        // 31 once more in the callingNumber step, so the two hashes differ by 186.
        int result = 7;
        result = 31 * result + Objects.hash(notificationId);
        result = 31 * result + Objects.hash(user);
        result = 31 * result + Objects.hash(sender);
        result = 31 * result + Objects.hash(passertedIdentity);
        result = 31 * result + Objects.hash(privacy);
        result = 31 * result + Objects.hash(callingNumber);
        return result;
    }

    @Override
    public String toString() {
        // Only notificationId is formatted; the other five fields are left out.
        return String.format("RingReminderNotification{" +
                "notificationId=%s" +
                "}"
        , LogHelper.debugStringValue("notificationId", notificationId)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(notificationId);
        parcel.writeValue(user);
        parcel.writeValue(sender);
        parcel.writeValue(passertedIdentity);
        parcel.writeValue(privacy);
        parcel.writeValue(callingNumber);
    }
}
