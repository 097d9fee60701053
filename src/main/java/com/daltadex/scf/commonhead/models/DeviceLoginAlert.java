/*
 * Holds four strings (title, message and two button captions) as a Parcelable so they can travel
 * inside an Android Parcel. writeToParcel and the Parcel constructor must move the fields in the
 * same order, and CREATOR is what the framework calls to rebuild an instance. equals and hashCode
 * cover every field, while toString exposes only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeviceLoginAlert implements Parcelable {
    @NonNull
    public String title = "";

    @NonNull
    public String message = "";

    @NonNull
    public String positiveButtonTitle = "";

    @NonNull
    public String negativeButtonTitle = "";

    public DeviceLoginAlert() {
        this(true);
    }

    /**
     * Passing false skips the assignments, but the field initializers already set every field to
     * an empty string, so both paths give the same empty object.
     */
    public DeviceLoginAlert(boolean assignDefaults) {
        if (assignDefaults) {
            this.title = "";
            this.message = "";
            this.positiveButtonTitle = "";
            this.negativeButtonTitle = "";
        }
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; swapping two reads without
     * swapping the matching writes would put one field's text into another.
     */
    public DeviceLoginAlert(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.title = (String)in.readValue(classLoader);
        this.message = (String)in.readValue(classLoader);
        this.positiveButtonTitle = (String)in.readValue(classLoader);
        this.negativeButtonTitle = (String)in.readValue(classLoader);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain DeviceLoginAlert.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        DeviceLoginAlert theOther = (DeviceLoginAlert)o;
        return (Objects.equals(this.title, theOther.title) &&
                Objects.equals(this.message, theOther.message) &&
                Objects.equals(this.positiveButtonTitle, theOther.positiveButtonTitle) &&
                Objects.equals(this.negativeButtonTitle, theOther.negativeButtonTitle));
    }

    @Override
    public int hashCode() {
        // Example with all four fields empty: Objects.hash("") is 31, so result goes 7, 248, 7719,
        // 239320, 7418951.
        int result = 7;
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.message);
        result = 31 * result + Objects.hash(this.positiveButtonTitle);
        result = 31 * result + Objects.hash(this.negativeButtonTitle);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the title is formatted; message and button captions never appear in the string.
        return String.format("DeviceLoginAlert{title=%s}", LogHelper.debugStringValue("title", this.title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.title);
        dest.writeValue(this.message);
        dest.writeValue(this.positiveButtonTitle);
        dest.writeValue(this.negativeButtonTitle);
    }

    /**
     * The framework finds this public static field by name when unparcelling; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<DeviceLoginAlert> CREATOR = new Creator<DeviceLoginAlert>() {
        @Override
        public DeviceLoginAlert createFromParcel(Parcel source) {
            return new DeviceLoginAlert(source);
        }

        @Override
        public DeviceLoginAlert[] newArray(int size) {
            return new DeviceLoginAlert[size];
        }
    };
}
