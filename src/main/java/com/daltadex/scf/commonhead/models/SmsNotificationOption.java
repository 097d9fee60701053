/*
 * Describes one selectable SMS notification choice: its type, display name, description and
 * whether it is currently selected. It is Parcelable so that options can travel inside a list held
 * by SmsNotifications. writeToParcel and the Parcel constructor must keep the same four-field
 * order. equals and hashCode compare every field, including the selection flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SmsNotificationOption implements Parcelable {
    public SmsNotificationType type;

    public String name = "";

    public String descriptionText = "";

    public boolean isSelected;

    /**
     * isSelected is false on both paths. With true, type takes the first declared constant,
     * AllMessages, so reordering SmsNotificationType changes the default. With false, type stays
     * null.
     */
    public SmsNotificationOption(boolean afterInitWithDefaultValues) {
        isSelected = false;

        if (afterInitWithDefaultValues) {
            this.type = SmsNotificationType.values()[0];
            this.name = "";
            this.descriptionText = "";
        }
    }

    public SmsNotificationOption() {
        this(true);
    }

    public SmsNotificationOption(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();

        this.type = (SmsNotificationType) in.readValue(cl);
        this.name = (String) in.readValue(cl);
        this.descriptionText = (String) in.readValue(cl);
        // The (Boolean) unboxing cast matches the primitive that writeToParcel boxed, so a parcel
        // produced by writeToParcel never yields null here.
        this.isSelected = (Boolean) in.readValue(cl);
    }

    public static final Creator<SmsNotificationOption> CREATOR =
            new Creator<SmsNotificationOption>() {
                @Override
                public SmsNotificationOption createFromParcel(Parcel in) {
                    return new SmsNotificationOption(in);
                }

                @Override
                public SmsNotificationOption[] newArray(int size) {
                    return new SmsNotificationOption[size];
                }
            };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SmsNotificationOption that = (SmsNotificationOption) o;
        // Objects.equals boxes isSelected, so two options that differ only in selection are
        // unequal.
        return Objects.equals(type, that.type) && Objects.equals(name, that.name) && Objects.equals(descriptionText, that.descriptionText) && Objects.equals(isSelected, that.isSelected);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = (31 * result) + Objects.hash(type);
        result = (31 * result) + Objects.hash(name);
        result = (31 * result) + Objects.hash(descriptionText);
        result = (31 * result) + Objects.hash(isSelected);
        return result;
    }

    @Override
    public String toString() {
        return String.format("SmsNotificationOption{type=%s}",
            LogHelper.debugStringValue("type", type)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(type);
        out.writeValue(name);
        out.writeValue(descriptionText);
        out.writeValue(isSelected);
    }
}
