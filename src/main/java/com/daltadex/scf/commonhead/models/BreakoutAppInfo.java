/*
 * Identifies an app by menu type, menu group and app id, as a Parcelable value. The three fields
 * are written and read in that order. equals and hashCode cover all three fields, and toString
 * reports only menuType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutAppInfo implements Parcelable {
    public MenuType menuType;
    public MenuGroup menuGroup;
    public String appId = "";

    public static final Creator<BreakoutAppInfo> CREATOR = new Creator<BreakoutAppInfo>() {
        @Override public BreakoutAppInfo createFromParcel(Parcel in) {
            return new BreakoutAppInfo(in);
        }

        @Override public BreakoutAppInfo[] newArray(int size) {
            return new BreakoutAppInfo[size];
        }
    };

    public BreakoutAppInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // Both enum values come back through readValue with the class loader above; a null written
        // at either position reads back as null.
        menuType = (MenuType)in.readValue(cl);
        menuGroup = (MenuGroup)in.readValue(cl);
        appId = (String)in.readValue(cl);
    }

    public BreakoutAppInfo() {
        this(true);
    }

    /**
     * Defaults to the first constant of MenuType and of MenuGroup, so reordering either enum
     * changes new instances. With initialize false both stay null, while appId keeps its empty
     * initializer.
     */
    public BreakoutAppInfo(boolean initialize) {
        if (initialize) {
            menuType = MenuType.values()[0];
            menuGroup = MenuGroup.values()[0];
            appId = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BreakoutAppInfo that = (BreakoutAppInfo) o;
        return Objects.equals(menuType, that.menuType) &&
                Objects.equals(menuGroup, that.menuGroup) &&
                Objects.equals(appId, that.appId);
    }

    @Override
    public int hashCode() {
        // The two enum fields hash by identity, so the result can differ between processes even
        // for equal content.
        int result = 7;
        result = 31 * result + Objects.hash(menuType);
        result = 31 * result + Objects.hash(menuGroup);
        result = 31 * result + Objects.hash(appId);
        return result;
    }

    @Override
    public String toString() {
        return String.format("BreakoutAppInfo{menuType=%s}", LogHelper.debugStringValue("menuType", menuType));
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(menuType);
        dest.writeValue(menuGroup);
        dest.writeValue(appId);
    }
}
