/*
 * Holds three strings that describe an error and lets them be written to and rebuilt from an
 * Android Parcel. All constructors except the Parcel one leave every field as an empty string.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, and equals
 * and hashCode read the same three fields, so equal objects hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeviceAuthorizationErrorInfo implements Parcelable {
    /**
     * getClass is compared rather than using instanceof, so a subclass instance never equals a
     * base instance; Objects.equals lets a null field match only another null.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        DeviceAuthorizationErrorInfo that = (DeviceAuthorizationErrorInfo) obj;
        return Objects.equals(this.errorTitle, that.errorTitle) &&
                Objects.equals(this.errorText, that.errorText) &&
                Objects.equals(this.actionText, that.actionText)
            ;
    }

   /**
    * Objects.hash of one value is 31 plus its hashCode, or 31 for null, so null and empty fields
    * hash alike while equals still tells them apart; with all three empty: 7, 248, 7719, 239320.
    */
   @Override
    public int hashCode() {
        int hashValue = 7;
        hashValue = 31 * hashValue + Objects.hash(this.errorTitle);
        hashValue = 31 * hashValue + Objects.hash(this.errorText);
        hashValue = 31 * hashValue + Objects.hash(this.actionText);
       return hashValue;
    }
    
    /**
     * Only errorTitle is formatted; errorText and actionText never reach the string.
     */
    @Override
    public String toString() {
        return String.format(
                "DeviceAuthorizationErrorInfo{errorTitle=%s}",
                LogHelper.debugStringValue("errorTitle", this.errorTitle)
        );
    }

    public DeviceAuthorizationErrorInfo() {
        this(true);
    }

    /**
     * Field initializers run before this body, so with setDefaults false all three fields are
     * still empty strings and the result matches the true branch.
     */
    public DeviceAuthorizationErrorInfo(final boolean setDefaults) {
        if(setDefaults) {
            this.errorTitle = "";
            this.errorText = "";
            this.actionText = "";
        }
    }

    public String errorTitle = "";
    public String errorText = "";
    public String actionText = "";

    /**
     * Each readValue replaces an initializer value, so a field written as null reads back as null.
     */
    public DeviceAuthorizationErrorInfo(final Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        this.errorTitle = (String) in.readValue(loader);
        this.errorText = (String) in.readValue(loader);
        this.actionText = (String) in.readValue(loader);
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeValue(this.errorTitle);
        out.writeValue(this.errorText);
        out.writeValue(this.actionText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeviceAuthorizationErrorInfo> CREATOR = new Creator<DeviceAuthorizationErrorInfo>() {
        @Override
        public DeviceAuthorizationErrorInfo createFromParcel(final Parcel in) {
            return new DeviceAuthorizationErrorInfo(in);
        }

        @Override
        public DeviceAuthorizationErrorInfo[] newArray(final int size) {
            return new DeviceAuthorizationErrorInfo[size];
        }
    };
}
