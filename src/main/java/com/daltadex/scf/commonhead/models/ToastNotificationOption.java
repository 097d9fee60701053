/*
 * Pairs a ToastNotificationTime with the display text for one choice and carries the pair across
 * Android Parcels. writeToParcel and the Parcel constructor must keep the same field order, type
 * then name, because values are read back by position. equals and hashCode both cover the two
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ToastNotificationOption implements Parcelable {
    /**
     * Text to display in the drop down.
     */
    public String name = "";
    /**
     * Time to send toast notification. e.g. 5 minutes before the meeting.
     */
    public ToastNotificationTime type;

    public ToastNotificationOption() {
        this(true);
    }

    /**
     * @param setDefaults create with default value
     */
    public ToastNotificationOption(boolean setDefaults) {
        // With false, type stays null and name keeps its empty-string initializer.
        if (setDefaults) {
            // values()[0] is the first declared constant, Off.
            this.type = ToastNotificationTime.values()[0];
            this.name = "";
        }
    }

    public ToastNotificationOption(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The class loader lets readValue resolve the enum class it stored, and reads must follow
        // the write order exactly.
        this.type = (ToastNotificationTime) parcel.readValue(classLoader);
        this.name = (String) parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ToastNotificationOption rhs = (ToastNotificationOption) obj;

        return Objects.equals(this.type, rhs.type) && Objects.equals(this.name, rhs.name);
    }

    @Override
    public int hashCode() {
        // Example: with type null and name empty, the first step gives 31*7+31 = 248 and the
        // second gives 31*248+31 = 7719, because Objects.hash of one value is 31 plus that value's
        // hash.
        int result = 7;
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.name);
        return result;
    }

    @Override
    public String toString() {
        return String.format("ToastNotificationOption{type=%s}", LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.name);
    }

    public static final Creator<ToastNotificationOption> CREATOR = new Creator<ToastNotificationOption>() {
        @Override
        public ToastNotificationOption createFromParcel(Parcel source) {
            return new ToastNotificationOption(source);
        }

        @Override
        public ToastNotificationOption[] newArray(int size) {
            return new ToastNotificationOption[size];
        }
    };
}
