/*
 * Pairs an AddAppButtonType with a button name and an icon name and lets the three travel through
 * an Android Parcel. writeToParcel and the Parcel constructor handle the fields in the order type,
 * name, icon. equals and hashCode include all three; toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AddAppButtonInfo implements Parcelable {
    public AddAppButtonType appButtonType;
    public String buttonName = "";
    public String iconName = "";

    @SuppressWarnings("CopyConstructorMissesField")
    public AddAppButtonInfo(Parcel in) {
        // Reads must mirror the order in writeToParcel. If buttonName and iconName were swapped on
        // one side only, both strings would still cast without error and simply end up exchanged.
        appButtonType = (AddAppButtonType) in.readValue(getClass().getClassLoader());
        buttonName = (String) in.readValue(getClass().getClassLoader());
        iconName = (String) in.readValue(getClass().getClassLoader());
    }

    public AddAppButtonInfo(
            boolean setDefaults) {
        if (setDefaults) {
            // Defaults to AppHubAddToSpace, the first declared AddAppButtonType constant. With
            // false, the type stays null and both names stay "".
            this.appButtonType = AddAppButtonType.values()[0];
            this.buttonName = "";
            this.iconName = "";
        }
    }

    public AddAppButtonInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AddAppButtonInfo that = (AddAppButtonInfo) o;

        return Objects.equals(this.appButtonType, that.appButtonType) &&
                Objects.equals(this.buttonName, that.buttonName) &&
                Objects.equals(this.iconName, that.iconName);
    }

    @Override
    public int hashCode() {
        // For a default object: 31 * 7 + (31 + AppHubAddToSpace.hashCode()), then two more steps
        // in which each empty string contributes Objects.hash("") = 31.
        int result = 7;
        result = 31 * result + Objects.hash(this.appButtonType);
        result = 31 * result + Objects.hash(this.buttonName);
        result = 31 * result + Objects.hash(this.iconName);
        return result;
    }

    @Override
    public String toString() {
        return String.format("AddAppButtonInfo{" +
                        "appButtonType=%s" +
                        "}",
                LogHelper.debugStringValue("appButtonType", this.appButtonType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(appButtonType);
        dest.writeValue(buttonName);
        dest.writeValue(iconName);
    }

    public static final Creator<AddAppButtonInfo> CREATOR = new Creator<AddAppButtonInfo>() {
        @Override
        public AddAppButtonInfo createFromParcel(Parcel source) {
            return new AddAppButtonInfo(source);
        }

        @Override
        public AddAppButtonInfo[] newArray(int size) {
            return new AddAppButtonInfo[size];
        }
    };
}
