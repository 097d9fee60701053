/*
 * Describes one embedded app entry for a call control menu: app name, logo, app instance id,
 * resource URL and the name of whoever started the app. Instances come from the no-argument
 * constructor with default values, from the boolean constructor, or from a Parcel. The Parcel
 * constructor and writeToParcel handle the five fields in one fixed order. Equality and hashing
 * cover every field, but toString reports only the app name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class CallControlEmbeddedAppMenuItem implements Parcelable {

    /**
     * App name
     */
    public String appName = "";
    /**
     * Logo URL
     */
    public String logo = "";
    /**
     * App instance id
     */
    public UUID appInstanceId;
    /**
     * URL for app resource
     */
    public String resourceUrl = "";
    /**
     * Name of app initiator (optional)
     */
    public String initiatorName = "";

    public CallControlEmbeddedAppMenuItem() {
        this(true);
    }

    /**
     * When initialize is false, the four strings still hold "" from their field initializers, but
     * appInstanceId stays null because it has no initializer.
     */
    public CallControlEmbeddedAppMenuItem(boolean initialize) {
        if (initialize) {
            appName = "";
            logo = "";
            // The id defaults to the shared ModelConstants.EMPTY_UUID rather than a fresh random
            // UUID, so two default items compare equal.
            appInstanceId = ModelConstants.EMPTY_UUID;
            resourceUrl = "";
            initiatorName = "";
        }
    }

    /**
     * The field order must match writeToParcel exactly: appName, logo, appInstanceId, resourceUrl,
     * initiatorName. A null written for any field reads back as null.
     */
    public CallControlEmbeddedAppMenuItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        appName = (String)in.readValue(loader);
        logo = (String)in.readValue(loader);
        appInstanceId = (UUID)in.readValue(loader);
        resourceUrl = (String)in.readValue(loader);
        initiatorName = (String)in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CallControlEmbeddedAppMenuItem other = (CallControlEmbeddedAppMenuItem)o;
        // Because getClass is compared above, an instance of a subclass is never equal to an
        // instance of this class, even when all five fields match.
        boolean isEqual = Objects.equals(appName, other.appName) && Objects.equals(logo, other.logo) && Objects.equals(appInstanceId, other.appInstanceId) && Objects.equals(resourceUrl, other.resourceUrl) && Objects.equals(initiatorName, other.initiatorName);

        return isEqual;
    }

    @Override
    public int hashCode() {
        // Each field adds 31 plus its own hash, scaled by 31, so swapping two fields' values
        // changes the result and equal objects always share a hash.
        int hash = 7;
        hash = 31 * hash + Objects.hash(appName);
        hash = 31 * hash + Objects.hash(logo);
        hash = 31 * hash + Objects.hash(appInstanceId);
        hash = 31 * hash + Objects.hash(resourceUrl);
        hash = 31 * hash + Objects.hash(initiatorName);
        return hash;
    }

    @Override
    public String toString() {
        // Only appName goes through LogHelper.debugStringValue; the logo, id, URL and initiator
        // name are left out of the string.
        return String.format("CallControlEmbeddedAppMenuItem{appName=%s}", LogHelper.debugStringValue("appName", appName));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(appName);
        dest.writeValue(logo);
        dest.writeValue(appInstanceId);
        dest.writeValue(resourceUrl);
        dest.writeValue(initiatorName);
    }

    public static final Creator<CallControlEmbeddedAppMenuItem> CREATOR = new Creator<CallControlEmbeddedAppMenuItem>() {
        @Override
        public CallControlEmbeddedAppMenuItem createFromParcel(Parcel in) {
            return new CallControlEmbeddedAppMenuItem(in);
        }

        @Override
        public CallControlEmbeddedAppMenuItem[] newArray(int size) {
            return new CallControlEmbeddedAppMenuItem[size];
        }
    };
}
