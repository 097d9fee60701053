/*
 * Wraps a single visibility flag in a Parcelable so it can pass between Android components. The
 * boolean constructor ignores its argument, so every construction path starts with isVisible false
 * unless the object is read from a Parcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ShareIntegrationAppsInfo implements Parcelable {

    public boolean isVisible = false;

    public ShareIntegrationAppsInfo() {
        this(true);
    }

    public ShareIntegrationAppsInfo(boolean initDefaults) {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShareIntegrationAppsInfo that = (ShareIntegrationAppsInfo) o;
        return Objects.equals(isVisible, that.isVisible);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Worked example: false hashes to 1237, so Objects.hash gives 31 + 1237 = 1268, and 31 * 7
        // + 1268 = 1485. A true flag gives 1479.
        result = 31 * result + Objects.hash(isVisible);
        return result;
    }

    @Override
    public String toString() {
        return String.format("ShareIntegrationAppsInfo{" +
                        "isVisible=%s" +
                        "}",
                LogHelper.debugStringValue("isVisible", isVisible));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isVisible);
    }

    public ShareIntegrationAppsInfo(Parcel in) {
        // writeToParcel stores a boxed Boolean, so the cast and the unboxing succeed. A Parcel
        // that yields null at this position would fail on unboxing.
        this.isVisible = (Boolean) in.readValue(getClass().getClassLoader());
    }

    public static final Parcelable.Creator<ShareIntegrationAppsInfo> CREATOR = new Parcelable.Creator<ShareIntegrationAppsInfo>() {
        @Override
        public ShareIntegrationAppsInfo createFromParcel(Parcel source) {
            return new ShareIntegrationAppsInfo(source);
        }

        @Override
        public ShareIntegrationAppsInfo[] newArray(int size) {
            return new ShareIntegrationAppsInfo[size];
        }
    };
}
