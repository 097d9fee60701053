/*
 * Pairs a notification type with a display name and moves the pair across a Parcel, type first and
 * then name. Both fields take part in equals and hashCode, while toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallNotificationOption implements Parcelable {

    public MobileCallNotificationType type;
    public String name;

    public static final Creator<CallNotificationOption> CREATOR = new Creator<CallNotificationOption>() {
        @Override
        public CallNotificationOption createFromParcel(Parcel in) {
            return new CallNotificationOption(in);
        }

        @Override
        public CallNotificationOption[] newArray(int size) {
            return new CallNotificationOption[size];
        }
    };

    public CallNotificationOption() {
        this(true);
    }

    /**
     * The name is always set to an empty string. The type becomes the first
     * MobileCallNotificationType constant only when the flag is true; otherwise it stays null.
     */
    public CallNotificationOption(boolean callDefaultConstructorsForObjects) {
        name = "";
        if (callDefaultConstructorsForObjects) {
            this.type = MobileCallNotificationType.values()[0];
            this.name = "";
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        CallNotificationOption other = (CallNotificationOption)obj;
        return Objects.equals(this.type, other.type)
                && Objects.equals(this.name, other.name);
    }

    @Override
    public int hashCode() {
        // With the default type and an empty name, the result is (7*31 + Objects.hash(type))*31 +
        // 31, since an empty string hashes to 0.
        int result = 7;
        result = result * 31 + (Objects.hash(type));
        result = result * 31 + (Objects.hash(name));
        return result;
    }

    @Override
    public String toString() {
        return String.format("CallNotificationOption" + "{type=%s}", LogHelper.debugStringValue("type", type));
    }

    /**
     * Reads the type first and then the name, the same order writeToParcel writes them, so the two
     * methods must change together.
     */
    public CallNotificationOption(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        type = (MobileCallNotificationType)in.readValue(loader);
        name = (String)in.readValue(loader);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(name);
    }
}
