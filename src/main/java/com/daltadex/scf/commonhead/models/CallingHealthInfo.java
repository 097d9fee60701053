package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Details of the call health info.
*/
public class CallingHealthInfo implements Parcelable {
    /**
     * Gets the call health info type.
    */
    public CallingHealthInfoType healthInfoType;

    /**
     * Gets the call health info badge lable.
    */
    public String badgeLable = "";

    /**
     * Gets the call health info notification.
    */
    public String notification = "";

    //#region Lifecycle

    /**
     * Creates an instance.
     *
     * @param isInitialized Whether the model should be initialized with default values or not.
    */
    public CallingHealthInfo(boolean isInitialized) {
        // healthInfoType defaults to values()[0], which is None. With false, it stays null.
        if (isInitialized) {
            healthInfoType = CallingHealthInfoType.values()[0];
            badgeLable = "";
            notification = "";
        }
    }

    /**
     * Creates an instance.
    */
    public CallingHealthInfo() {
        this(true);
    }

    //#endregion Lifecycle

    //#region Equals

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CallingHealthInfo that = (CallingHealthInfo)o;
        if (!Objects.equals(healthInfoType, that.healthInfoType)) return false;
        if (!Objects.equals(badgeLable, that.badgeLable)) return false;
        if (!Objects.equals(notification, that.notification)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Enum hashCode is identity based, so this result can differ between processes and should
        // not be stored.
        int result = 7;
        result = 31 * result + Objects.hash(healthInfoType);
        result = 31 * result + Objects.hash(badgeLable);
        result = 31 * result + Objects.hash(notification);
        return result;
    }

    //#endregion Equals

    //#region ToString

    /**
     * Returns a string representation of this object.
     *
     * @return A string representation of this object.
    */
    @Override
    public String toString() {
        return String.format(
            "CallingHealthInfo{" +
            "healthInfoType=%s" +
            "}",
            LogHelper.debugStringValue("healthInfoType", healthInfoType));
    }

    //#endregion ToString

    //#region Parcelable

    public CallingHealthInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Order matches writeToParcel. The enum comes back through Java serialization, which
        // resolves it by constant name, so renaming a constant breaks reading.
        healthInfoType = (CallingHealthInfoType)in.readValue(loader);
        badgeLable = (String)in.readValue(loader);
        notification = (String)in.readValue(loader);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(healthInfoType);
        dest.writeValue(badgeLable);
        dest.writeValue(notification);
    }

    /**
     * Android looks up this public static field by name to recreate instances from a Parcel.
     */
    public static final Creator<CallingHealthInfo> CREATOR = new Creator<CallingHealthInfo>() {
        @Override
        public CallingHealthInfo createFromParcel(Parcel in) {
            return new CallingHealthInfo(in);
        }

        @Override
        public CallingHealthInfo[] newArray(int size) {
            return new CallingHealthInfo[size];
        }
    };

    //#endregion Parcelable
}
