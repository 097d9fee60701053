/*
 * Holds the state of a menu with an enabled flag, a title, a subtitle and a list of joined-call
 * entries, and carries it between components as an Android Parcelable. writeToParcel and the
 * Parcel constructor must stay in step: both handle isEnabled, title, subtitle and the list in
 * that order, so adding or moving a field means changing both. equals and hashCode cover all four
 * fields, while toString reports only the enabled flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ThirdCallBottomSheetMenu implements Parcelable {
    public boolean isEnabled = false;
    public Label title;
    public Label subtitle;
    public List<JoinedCallInfo> joinCallInfoList;

    public ThirdCallBottomSheetMenu(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The cast unboxes a Boolean, so the parcel must hold a non-null value in this slot. The
        // loader lets readValue resolve custom classes written into the parcel.
        isEnabled = (boolean) in.readValue(loader);
        title = (Label) in.readValue(loader);
        subtitle = (Label) in.readValue(loader);
        joinCallInfoList = (List<JoinedCallInfo>) in.readValue(loader);
    }

    public static final Creator<ThirdCallBottomSheetMenu> CREATOR =
            new Creator<ThirdCallBottomSheetMenu>() {
        @Override
        public ThirdCallBottomSheetMenu createFromParcel(Parcel in) {
            return new ThirdCallBottomSheetMenu(in);
        }

        @Override
        public ThirdCallBottomSheetMenu[] newArray(int size) {
            return new ThirdCallBottomSheetMenu[size];
        }
    };

    public ThirdCallBottomSheetMenu() {
        this(true);
    }

    /**
     * Passing false leaves title, subtitle and the list null, while passing true fills them with
     * fresh empty objects. isEnabled is not touched either way and stays false.
     */
    public ThirdCallBottomSheetMenu(boolean useNativeDefaults) {
        if (useNativeDefaults) {
            title = new Label();
            subtitle = new Label();
            joinCallInfoList = new ArrayList<>(0);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;
        ThirdCallBottomSheetMenu otherInstance = (ThirdCallBottomSheetMenu) other;
        return
                Objects.equals(isEnabled, otherInstance.isEnabled)
                && Objects.equals(title, otherInstance.title)
                && Objects.equals(subtitle, otherInstance.subtitle)
                && Objects.equals(joinCallInfoList, otherInstance.joinCallInfoList);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash of a single value gives 31 plus that value's hash, so for isEnabled false
        // this step yields 31*7 + (31+1237) = 1485.
        result = 31 * result + Objects.hash(isEnabled);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(subtitle);
        result = 31 * result + Objects.hash(joinCallInfoList);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "ThirdCallBottomSheetMenu{" +
                    "isEnabled=%s" +
                "}",
                LogHelper.debugStringValue("isEnabled", isEnabled));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isEnabled);
        dest.writeValue(title);
        dest.writeValue(subtitle);
        dest.writeValue(joinCallInfoList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
