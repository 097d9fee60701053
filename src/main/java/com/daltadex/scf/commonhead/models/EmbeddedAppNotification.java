/*
 * Carries one embedded app notification (tab id, app name, message and redirect URL, all Strings)
 * and moves it across Android Parcels. Construction without arguments goes through the boolean
 * constructor. CREATOR calls the Parcel constructor, which must read the four values in the order
 * writeToParcel writes them. equals and hashCode cover all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class EmbeddedAppNotification implements Parcelable {

    public EmbeddedAppNotification(boolean isDefault) {
        // Every field already starts as "" from its initializer, so true and false produce the
        // same values; this branch reassigns the same empty strings.
        if (isDefault) {
            /** The embedded shortcutTabId. */
            this.shortcutTabId = "";
            /** The embedded app name. */
            this.appName = "";
            /** The notification message. */
            this.message = "";
            /** The redirect url. */
            this.redirectUrl = "";
        }
    }

    /**
    * The embedded shortcutTabId.
    */
    public String shortcutTabId = "";

    
    /**
    * The embedded app name.
    */
    public String appName = "";

    
    /**
    * The notification message.
    */
    public String message = "";

    
    /**
    * The redirect url.
    */
    public String redirectUrl = "";

    public EmbeddedAppNotification() {
        this(true);
    }

    /**
     * Field initializers run first and are then overwritten by whatever was written. A field that
     * was null when parceled therefore comes back null, not "".
     */
    public EmbeddedAppNotification(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        shortcutTabId = (String) in.readValue(loader);
        appName = (String) in.readValue(loader);
        message = (String) in.readValue(loader);
        redirectUrl = (String) in.readValue(loader);
    }

    public static final Creator<EmbeddedAppNotification> CREATOR = new Creator<EmbeddedAppNotification>() {
        @Override
        public EmbeddedAppNotification createFromParcel(Parcel in) {
            return new EmbeddedAppNotification(in);
        }

        @Override
        public EmbeddedAppNotification[] newArray(int size) {
            return new EmbeddedAppNotification[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EmbeddedAppNotification that = (EmbeddedAppNotification) o;
        return Objects.equals(shortcutTabId, that.shortcutTabId) &&
                Objects.equals(appName, that.appName) &&
                Objects.equals(message, that.message) &&
                Objects.equals(redirectUrl, that.redirectUrl);
    }

    @Override
    public int hashCode() {
        // With all four fields empty, each Objects.hash("") is 31, so the result goes 7, then
        // 31*7+31 = 248, 31*248+31 = 7719, 31*7719+31 = 239320, and 31*239320+31 = 7418951.
        int result = 7;
        result = 31 * result + Objects.hash(shortcutTabId);
        result = 31 * result + Objects.hash(appName);
        result = 31 * result + Objects.hash(message);
        result = 31 * result + Objects.hash(redirectUrl);
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("EmbeddedAppNotification");
        stringBuilder.append("{shortcutTabId=");
        // Only shortcutTabId is shown, formatted by LogHelper.debugStringValue under its name.
        stringBuilder.append(LogHelper.debugStringValue("shortcutTabId", shortcutTabId));
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(shortcutTabId);
        dest.writeValue(appName);
        dest.writeValue(message);
        dest.writeValue(redirectUrl);
    }
}
