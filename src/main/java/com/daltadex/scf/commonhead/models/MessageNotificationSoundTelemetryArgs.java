package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Telemetry for message notification sounds: how many sounds played, plus whether each of five
 * notification sounds was changed.
 */
public class MessageNotificationSoundTelemetryArgs implements Parcelable {
    public int numberSoundsPlayed = 0;
    public boolean didChangeSpaceNotificationSound = false;
    public boolean didChangeDMNotificationSound = false;
    public boolean didChangeFavouriteNotificationSound = false;
    public boolean didChangeSmsNotificationSound = false;
    public boolean didChangeFavouriteSmsNotificationSound = false;

    /**
     * Creates an instance with default values.
     */
    public MessageNotificationSoundTelemetryArgs() {
        this(true);
    }

    /**
     * Creates an instance with default values.
     * @param init Has no effect; all fields are primitives with their defaults.
     */
    public MessageNotificationSoundTelemetryArgs(boolean init) {}

    /** Parcelable constructor. */
    public MessageNotificationSoundTelemetryArgs(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        // The read order must match writeToParcel: the count first, then the five flags in
        // declaration order. All flags are Booleans, so swapping two of them exchanges their
        // values with no error.
        this.numberSoundsPlayed = (Integer) in.readValue(loader);
        this.didChangeSpaceNotificationSound = (Boolean) in.readValue(loader);
        this.didChangeDMNotificationSound = (Boolean) in.readValue(loader);
        this.didChangeFavouriteNotificationSound = (Boolean) in.readValue(loader);
        this.didChangeSmsNotificationSound = (Boolean) in.readValue(loader);
        this.didChangeFavouriteSmsNotificationSound = (Boolean) in.readValue(loader);
    }

    /** Parcelable creator. */
    public static final Parcelable.Creator<MessageNotificationSoundTelemetryArgs> CREATOR = new Parcelable.Creator<MessageNotificationSoundTelemetryArgs>() {
        @Override
        public MessageNotificationSoundTelemetryArgs createFromParcel(Parcel in) {
            return new MessageNotificationSoundTelemetryArgs(in);
        }

        @Override
        public MessageNotificationSoundTelemetryArgs[] newArray(int size) {
            return new MessageNotificationSoundTelemetryArgs[size];
        }
    };

    /** Describes the kinds of special objects contained in this Parcelable's marshaled representation. */
    @Override
    public int describeContents() {
        return 0;
    }

    /** Flattens the object into a Parcel for Parcelable support. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.numberSoundsPlayed);
        dest.writeValue(this.didChangeSpaceNotificationSound);
        dest.writeValue(this.didChangeDMNotificationSound);
        dest.writeValue(this.didChangeFavouriteNotificationSound);
        dest.writeValue(this.didChangeSmsNotificationSound);
        dest.writeValue(this.didChangeFavouriteSmsNotificationSound);
    }

    /**
     * Checks if this object is equal to another object by comparing all relevant fields.
     *
     * @param o The object to compare with this object.
     * @return true if the objects are equal, false otherwise.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MessageNotificationSoundTelemetryArgs notificationSoundTelemetryArgs = (MessageNotificationSoundTelemetryArgs) o;
        // Objects.equals boxes both primitive sides; the result matches ==.
        return Objects.equals(numberSoundsPlayed, notificationSoundTelemetryArgs.numberSoundsPlayed) &&
                Objects.equals(didChangeSpaceNotificationSound, notificationSoundTelemetryArgs.didChangeSpaceNotificationSound) &&
                Objects.equals(didChangeDMNotificationSound, notificationSoundTelemetryArgs.didChangeDMNotificationSound) &&
                Objects.equals(didChangeFavouriteNotificationSound, notificationSoundTelemetryArgs.didChangeFavouriteNotificationSound) &&
                Objects.equals(didChangeSmsNotificationSound, notificationSoundTelemetryArgs.didChangeSmsNotificationSound) &&
                Objects.equals(didChangeFavouriteSmsNotificationSound, notificationSoundTelemetryArgs.didChangeFavouriteSmsNotificationSound);
    }

    /**
     * Computes the hash code for this object based on relevant fields.
     *
     * @return The hash code for this object.
     */
    @Override
    public int hashCode() {
        // With a count of 0, the first step gives 31*7 + 31 = 248.
        int hash = 7;
        // For an int, Objects.hash(n) is 31 + n, so 5 sounds gives 36. For a boolean it is 31 +
        // 1231 when true and 31 + 1237 when false.
        hash = 31 * hash + Objects.hash(numberSoundsPlayed);
        hash = 31 * hash + Objects.hash(didChangeSpaceNotificationSound);
        hash = 31 * hash + Objects.hash(didChangeDMNotificationSound);
        hash = 31 * hash + Objects.hash(didChangeFavouriteNotificationSound);
        hash = 31 * hash + Objects.hash(didChangeSmsNotificationSound);
        hash = 31 * hash + Objects.hash(didChangeFavouriteSmsNotificationSound);
        return hash;
    }

    /**
     * Returns a string representation of the object.
     *
     * @return A string representation of the object.
     */
    @Override
    public String toString() {
        // Only numberSoundsPlayed appears in the output.
        return String.format("MessageNotificationSoundTelemetryArgs{numberSoundsPlayed=%s}",
                LogHelper.debugStringValue("numberSoundsPlayed", numberSoundsPlayed));
    }
}
