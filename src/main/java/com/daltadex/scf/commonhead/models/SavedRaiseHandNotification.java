/*
 * Stores the raise-hand notifications flag as a parcelable SavedValue subtype. writeToParcel calls
 * super first and then appends the boxed flag. The Parcel constructor runs super(parcel) before
 * reading the flag, so both sides stay aligned. A newly built instance starts unchecked.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedRaiseHandNotification extends SavedValue implements Parcelable {
    public static final Parcelable.Creator<SavedRaiseHandNotification> CREATOR = new Parcelable.Creator<SavedRaiseHandNotification>() {
        @Override
        public SavedRaiseHandNotification createFromParcel(Parcel parcel) {
            return new SavedRaiseHandNotification(parcel);
        }

        @Override
        public SavedRaiseHandNotification[] newArray(int i) {
            return new SavedRaiseHandNotification[i];
        }
    };
    public boolean raiseHandNotificationsChecked;

    @Override
    public int describeContents() {
        return 0;
    }

    public SavedRaiseHandNotification() {
        this(true);
    }

    public SavedRaiseHandNotification(boolean z) {
        this.raiseHandNotificationsChecked = false;
    }

    public SavedRaiseHandNotification(Parcel parcel) {
        super(parcel);
        this.raiseHandNotificationsChecked = false;
        // Must run after super(parcel) has consumed the SavedValue data. The value was boxed by
        // Boolean.valueOf, so the cast and unboxing succeed for data written by writeToParcel.
        this.raiseHandNotificationsChecked = ((Boolean) parcel.readValue(getClass().getClassLoader())).booleanValue();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(Boolean.valueOf(this.raiseHandNotificationsChecked));
    }

    @Override
    public String toString() {
        return String.format("SavedRaiseHandNotification{raiseHandNotificationsChecked=%s}", LogHelper.debugStringValue("raiseHandNotificationsChecked", Boolean.valueOf(this.raiseHandNotificationsChecked)));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SavedRaiseHandNotification savedRaiseHandNotification = (SavedRaiseHandNotification) obj;
        // getClass() is compared rather than using instanceof, so this never equals an instance of
        // another SavedValue subtype, even when the parent fields match.
        return super.equals(savedRaiseHandNotification) && Objects.equals(Boolean.valueOf(this.raiseHandNotificationsChecked), Boolean.valueOf(savedRaiseHandNotification.raiseHandNotificationsChecked));
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Objects.hash on one Boolean gives 31 plus its hash: 31 + 1231 = 1262 when checked and 31
        // + 1237 = 1268 when not.
        return (hashCode * 31) + Objects.hash(Boolean.valueOf(this.raiseHandNotificationsChecked));
    }
}
