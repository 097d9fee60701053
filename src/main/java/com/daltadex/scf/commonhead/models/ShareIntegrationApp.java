/*
 * Holds one integration entry, a type constant plus four display strings, and carries it between
 * Android components as a Parcelable. The no-argument constructor passes true, so a new object
 * gets the first type constant and empty strings. Passing false leaves type null. equals and
 * hashCode cover all five fields, so two entries match only when the type and every string agree.
 * writeToParcel and the Parcel constructor must keep the same field order, because values are read
 * back purely by position.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ShareIntegrationApp implements Parcelable {
    public IntegrationAppType type;
    public String appName = "";
    public String appAddConnectionTitle = "";
    public String appRemoveConnectionTitle = "";
    public String appConnectedStatusTitle = "";

    public ShareIntegrationApp() {
        this(true);
    }

    /**
     * With false, the string fields still hold their empty-string initialisers but type stays
     * null; Objects.equals and Objects.hash accept that null.
     */
    public ShareIntegrationApp(boolean initDefaults) {
        if (initDefaults) {
            // Picks whichever constant IntegrationAppType declares first, so reordering that enum
            // changes this default.
            type = IntegrationAppType.values()[0];
            appName = "";
            appAddConnectionTitle = "";
            appRemoveConnectionTitle = "";
            appConnectedStatusTitle = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShareIntegrationApp that = (ShareIntegrationApp) o;
        return Objects.equals(type, that.type) &&
                Objects.equals(appName, that.appName) &&
                Objects.equals(appAddConnectionTitle, that.appAddConnectionTitle) &&
                Objects.equals(appRemoveConnectionTitle, that.appRemoveConnectionTitle) &&
                Objects.equals(appConnectedStatusTitle, that.appConnectedStatusTitle);
    }

    @Override
    public int hashCode() {
        // The running total starts at 7 and is multiplied by 31 before each field is added. Each
        // field adds Objects.hash(field), which is 31 plus the field's hashCode, or just 31 for
        // null.
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(appName);
        result = 31 * result + Objects.hash(appAddConnectionTitle);
        result = 31 * result + Objects.hash(appRemoveConnectionTitle);
        result = 31 * result + Objects.hash(appConnectedStatusTitle);
        return result;
    }

    @Override
    public String toString() {
        // Only type is printed, so entries that differ only in their strings look the same here.
        return String.format("ShareIntegrationApp{" +
                        "type=%s" +
                        "}",
                LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.appName);
        dest.writeValue(this.appAddConnectionTitle);
        dest.writeValue(this.appRemoveConnectionTitle);
        dest.writeValue(this.appConnectedStatusTitle);
    }

    /**
     * Reads the five values back in the exact order writeToParcel wrote them. If the two orders
     * drift apart, the casts throw ClassCastException.
     */
    public ShareIntegrationApp(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.type = (IntegrationAppType) in.readValue(classLoader);
        this.appName = (String) in.readValue(classLoader);
        this.appAddConnectionTitle = (String) in.readValue(classLoader);
        this.appRemoveConnectionTitle = (String) in.readValue(classLoader);
        this.appConnectedStatusTitle = (String) in.readValue(classLoader);
    }

    public static final Parcelable.Creator<ShareIntegrationApp> CREATOR = new Parcelable.Creator<ShareIntegrationApp>() {
        @Override
        public ShareIntegrationApp createFromParcel(Parcel source) {
            return new ShareIntegrationApp(source);
        }

        @Override
        public ShareIntegrationApp[] newArray(int size) {
            return new ShareIntegrationApp[size];
        }
    };
}
