package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Adds a notification type, a selection flag and a footer to a PreferenceSection. Parceling,
 * equality and hashing all run the superclass part first.
 */
public class MessageNotificationPreferenceSection extends PreferenceSection implements Parcelable {
    public MessageNotificationPreferenceItemType notificationType;
    public boolean selected = false;
    public String footerText = "";

    /**
     * Creates an instance with default empty values.
     */
    public MessageNotificationPreferenceSection() {
        this(true);
    }

    /**
     * Creates an instance with optional initialization.
     * @param init If true, sets default values for all fields.
     */
    public MessageNotificationPreferenceSection(boolean init) {
        if (init) {
            // values()[0] is Unknown; reordering the enum changes this default.
            notificationType = MessageNotificationPreferenceItemType.values()[0];
            footerText = "";
        }
    }

    public MessageNotificationPreferenceSection(Parcel in) {
        // Superclass fields are read first, mirroring super.writeToParcel running first in
        // writeToParcel.
        super(in);

        ClassLoader loader = getClass().getClassLoader();

        // An enum is not Parcelable, so writeValue stores it through Java serialization, which
        // records the constant by name.
        this.notificationType = (MessageNotificationPreferenceItemType) in.readValue(loader);
        this.selected = (Boolean) in.readValue(loader);
        this.footerText = (String) in.readValue(loader);
    }

    public static final Creator<MessageNotificationPreferenceSection> CREATOR = new Creator<MessageNotificationPreferenceSection>() {
        @Override
        public MessageNotificationPreferenceSection createFromParcel(Parcel in) {
            return new MessageNotificationPreferenceSection(in);
        }

        @Override
        public MessageNotificationPreferenceSection[] newArray(int size) {
            return new MessageNotificationPreferenceSection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first, because the Parcel constructor calls super(in) before reading this
        // class's three values.
        super.writeToParcel(dest, flags);

        dest.writeValue(this.notificationType);
        dest.writeValue(this.selected);
        dest.writeValue(this.footerText);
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
        // The exact class check rejects other classes, including a bare PreferenceSection.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MessageNotificationPreferenceSection preferenceSection = (MessageNotificationPreferenceSection) o;
        return super.equals(preferenceSection) &&
                Objects.equals(notificationType, preferenceSection.notificationType) &&
                Objects.equals(selected, preferenceSection.selected) &&
                Objects.equals(footerText, preferenceSection.footerText);
    }

    /**
     * Computes the hash code for this object based on relevant fields.
     *
     * @return The hash code for this object.
     */
    @Override
    public int hashCode() {
        // Starting from the superclass hash ties inherited fields into the result.
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(notificationType);
        hash = 31 * hash + Objects.hash(selected);
        hash = 31 * hash + Objects.hash(footerText);
        return hash;
    }

    /**
     * Returns a string representation of the object.
     *
     * @return A string representation of the object.
     */
    @Override
    public String toString() {
        return String.format("MessageNotificationPreferenceSection{notificationType=%s}",
                LogHelper.debugStringValue("notificationType", notificationType));
    }
}
