/*
 * Holds the PIN part of device authorization, a plain authPin string beside four
 * DeviceAuthorizationElement fields, and writes them to and rebuilds them from an Android Parcel.
 * The no-argument constructor gives an empty PIN and a new element for each other field. equals
 * and hashCode cover all five fields, and writeToParcel and the Parcel constructor share one field
 * order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeviceAuthorizationPinComponent implements Parcelable {
    /**
     * Element fields are compared through DeviceAuthorizationElement's equals, so whether two
     * components match also depends on that class.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        DeviceAuthorizationPinComponent that = (DeviceAuthorizationPinComponent) obj;
        return Objects.equals(this.title, that.title) &&
                Objects.equals(this.authPin, that.authPin) &&
                Objects.equals(this.refreshButton, that.refreshButton) &&
                Objects.equals(this.noAccountText, that.noAccountText) &&
                Objects.equals(this.signUpButton, that.signUpButton)
            ;
    }

   /**
    * authPin adds 31 whether it is empty or null; each element field adds 31 plus whatever its own
    * hashCode returns.
    */
   @Override
    public int hashCode() {
        int hashValue = 7;
        hashValue = 31 * hashValue + Objects.hash(this.title);
        hashValue = 31 * hashValue + Objects.hash(this.authPin);
        hashValue = 31 * hashValue + Objects.hash(this.refreshButton);
        hashValue = 31 * hashValue + Objects.hash(this.noAccountText);
        hashValue = 31 * hashValue + Objects.hash(this.signUpButton);
       return hashValue;
    }

    /**
     * Only title is formatted; authPin never reaches the string.
     */
    @Override
    public String toString() {
        return String.format(
                "DeviceAuthorizationPinComponent{title=%s}",
                LogHelper.debugStringValue("title", this.title)
        );
    }

    public DeviceAuthorizationPinComponent() {
        this(true);
    }

    /**
     * Every default element is a separate new instance, so no two fields share one object. With
     * setDefaults false authPin keeps its empty initializer while the four element fields stay
     * null.
     */
    public DeviceAuthorizationPinComponent(final boolean setDefaults) {
        if(setDefaults) {
            this.title = new DeviceAuthorizationElement();
            this.authPin = "";
            this.refreshButton = new DeviceAuthorizationElement();
            this.noAccountText = new DeviceAuthorizationElement();
            this.signUpButton = new DeviceAuthorizationElement();
        }
    }

    public DeviceAuthorizationElement title;
    public String authPin = "";
    public DeviceAuthorizationElement refreshButton;
    public DeviceAuthorizationElement noAccountText;
    public DeviceAuthorizationElement signUpButton;

    /**
     * Each element is rebuilt by readValue with this class's loader; a value written as null comes
     * back null.
     */
    public DeviceAuthorizationPinComponent(final Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        this.title = (DeviceAuthorizationElement) in.readValue(loader);
        this.authPin = (String) in.readValue(loader);
        this.refreshButton = (DeviceAuthorizationElement) in.readValue(loader);
        this.noAccountText = (DeviceAuthorizationElement) in.readValue(loader);
        this.signUpButton = (DeviceAuthorizationElement) in.readValue(loader);
    }

    /**
     * The order title, authPin, refreshButton, noAccountText, signUpButton is the contract the
     * Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeValue(this.title);
        out.writeValue(this.authPin);
        out.writeValue(this.refreshButton);
        out.writeValue(this.noAccountText);
        out.writeValue(this.signUpButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeviceAuthorizationPinComponent> CREATOR = new Creator<DeviceAuthorizationPinComponent>() {
        @Override
        public DeviceAuthorizationPinComponent createFromParcel(final Parcel in) {
            return new DeviceAuthorizationPinComponent(in);
        }

        @Override
        public DeviceAuthorizationPinComponent[] newArray(final int size) {
            return new DeviceAuthorizationPinComponent[size];
        }
    };
}
