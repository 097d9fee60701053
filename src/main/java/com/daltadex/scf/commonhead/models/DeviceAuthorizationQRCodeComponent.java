/*
 * Holds the QR code part of device authorization: element texts, the verificationUri and
 * verificationUrl strings, a user code and a nested DeviceAuthorizationErrorInfo. The no-argument
 * constructor fills each string with empty text and each object field with a fresh default
 * instance. equals and hashCode cover all nine fields, and writeToParcel and the Parcel
 * constructor must keep one order, because Parcel values carry no field names.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DeviceAuthorizationQRCodeComponent implements Parcelable {
    /**
     * errorInfo comparison goes into DeviceAuthorizationErrorInfo.equals, which checks its three
     * strings; verificationUri and verificationUrl are separate fields and are compared
     * independently.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        DeviceAuthorizationQRCodeComponent that = (DeviceAuthorizationQRCodeComponent) obj;
        return Objects.equals(this.title, that.title) &&
                Objects.equals(this.verificationUri, that.verificationUri) &&
                Objects.equals(this.separationTxt, that.separationTxt) &&
                Objects.equals(this.visitUrlTitleTxt, that.visitUrlTitleTxt) &&
                Objects.equals(this.enterCodeTitleTxt, that.enterCodeTitleTxt) &&
                Objects.equals(this.errorInfo, that.errorInfo) &&
                Objects.equals(this.signUpButton, that.signUpButton) &&
                Objects.equals(this.verificationUrl, that.verificationUrl) &&
                Objects.equals(this.userCode, that.userCode)
            ;
    }

   /**
    * Nine steps of h = 31 * h + Objects.hash(field) from 7. In a default instance each empty
    * string adds 31 at its step and errorInfo adds 31 + 239320 = 239351, the hash of an error info
    * with three empty strings.
    */
   @Override
    public int hashCode() {
        int hashValue = 7;
        hashValue = 31 * hashValue + Objects.hash(this.title);
        hashValue = 31 * hashValue + Objects.hash(this.verificationUri);
        hashValue = 31 * hashValue + Objects.hash(this.separationTxt);
        hashValue = 31 * hashValue + Objects.hash(this.visitUrlTitleTxt);
        hashValue = 31 * hashValue + Objects.hash(this.enterCodeTitleTxt);
        hashValue = 31 * hashValue + Objects.hash(this.errorInfo);
        hashValue = 31 * hashValue + Objects.hash(this.signUpButton);
        hashValue = 31 * hashValue + Objects.hash(this.verificationUrl);
        hashValue = 31 * hashValue + Objects.hash(this.userCode);
       return hashValue;
    }

    /**
     * Only title is formatted; the URLs, user code and error info are left out.
     */
    @Override
    public String toString() {
        return String.format(
                "DeviceAuthorizationQRCodeComponent{title=%s}",
                LogHelper.debugStringValue("title", this.title)
        );
    }

    public DeviceAuthorizationQRCodeComponent() {
        this(true);
    }

    /**
     * errorInfo defaults to a full object with empty strings rather than null. With setDefaults
     * false the three strings keep their empty initializers while the six object fields stay null.
     */
    public DeviceAuthorizationQRCodeComponent(final boolean setDefaults) {
        if(setDefaults) {
            this.title = new DeviceAuthorizationElement();
            this.verificationUri = "";
            this.separationTxt = new DeviceAuthorizationElement();
            this.visitUrlTitleTxt = new DeviceAuthorizationElement();
            this.enterCodeTitleTxt = new DeviceAuthorizationElement();
            this.errorInfo = new DeviceAuthorizationErrorInfo();
            this.signUpButton = new DeviceAuthorizationElement();
            this.verificationUrl = "";
            this.userCode = "";
        }
    }

    public DeviceAuthorizationElement title;
    public String verificationUri = "";
    public DeviceAuthorizationElement separationTxt;
    public DeviceAuthorizationElement visitUrlTitleTxt;
    public DeviceAuthorizationElement enterCodeTitleTxt;
    public DeviceAuthorizationErrorInfo errorInfo;
    public DeviceAuthorizationElement signUpButton;
    public String verificationUrl = "";
    public String userCode = "";

    /**
     * The loader lets readValue find DeviceAuthorizationErrorInfo and its CREATOR; nine reads
     * follow the nine writes in writeToParcel one for one.
     */
    public DeviceAuthorizationQRCodeComponent(final Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        this.title = (DeviceAuthorizationElement) in.readValue(loader);
        this.verificationUri = (String) in.readValue(loader);
        this.separationTxt = (DeviceAuthorizationElement) in.readValue(loader);
        this.visitUrlTitleTxt = (DeviceAuthorizationElement) in.readValue(loader);
        this.enterCodeTitleTxt = (DeviceAuthorizationElement) in.readValue(loader);
        this.errorInfo = (DeviceAuthorizationErrorInfo) in.readValue(loader);
        this.signUpButton = (DeviceAuthorizationElement) in.readValue(loader);
        this.verificationUrl = (String) in.readValue(loader);
        this.userCode = (String) in.readValue(loader);
    }

    /**
     * errorInfo goes through writeValue, which calls its writeToParcel and places its three
     * strings inline between enterCodeTitleTxt and signUpButton.
     */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeValue(this.title);
        out.writeValue(this.verificationUri);
        out.writeValue(this.separationTxt);
        out.writeValue(this.visitUrlTitleTxt);
        out.writeValue(this.enterCodeTitleTxt);
        out.writeValue(this.errorInfo);
        out.writeValue(this.signUpButton);
        out.writeValue(this.verificationUrl);
        out.writeValue(this.userCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeviceAuthorizationQRCodeComponent> CREATOR = new Creator<DeviceAuthorizationQRCodeComponent>() {
        @Override
        public DeviceAuthorizationQRCodeComponent createFromParcel(final Parcel in) {
            return new DeviceAuthorizationQRCodeComponent(in);
        }

        @Override
        public DeviceAuthorizationQRCodeComponent[] newArray(final int size) {
            return new DeviceAuthorizationQRCodeComponent[size];
        }
    };
}
