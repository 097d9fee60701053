/*
 * Holds an action string, five more strings and one boolean flag, and parcels them for passing
 * between Android components. writeToParcel and the Parcel constructor share a fixed order of
 * seven values. equals and hashCode compare all seven fields, while toString shows only action.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WebexAuthResponse implements Parcelable {
    public String action = "";
    public String xCallbackUrl = "";
    public String xSource = "";
    public String xSuccess = "";
    public String xError = "";
    public String xCancel = "";
    public boolean isULCRequest = false;

    /**
     * Reads the six strings and then the flag. A string written as null comes back null,
     * overwriting the empty-string initializer.
     */
    public WebexAuthResponse(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();

        action = (String) in.readValue(loader);
        xCallbackUrl = (String) in.readValue(loader);
        xSource = (String) in.readValue(loader);
        xSuccess = (String) in.readValue(loader);
        xError = (String) in.readValue(loader);
        xCancel = (String) in.readValue(loader);
        // Unboxes the Boolean that writeToParcel stored from the primitive field.
        isULCRequest = (boolean) in.readValue(loader);
    }


    /**
     * The false path keeps the field initializers, which already equal the assignments below, so
     * both paths end in the same state.
     */
    public WebexAuthResponse(boolean isFull) {
        if (!isFull) {
            return;
        }

        action = "";
        xCallbackUrl = "";
        xSource = "";
        xSuccess = "";
        xError = "";
        xCancel = "";
        isULCRequest = false;
    }


    public WebexAuthResponse() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // An exact class comparison makes subclass instances unequal to this class.
        if (obj == null || getClass() != obj.getClass())
            return false;

        WebexAuthResponse that = (WebexAuthResponse) obj;

        return Objects.equals(action, that.action)
                && Objects.equals(xCallbackUrl, that.xCallbackUrl)
                && Objects.equals(xSource, that.xSource)
                && Objects.equals(xSuccess, that.xSuccess)
                && Objects.equals(xError, that.xError)
                && Objects.equals(xCancel, that.xCancel)
                && Objects.equals(isULCRequest, that.isULCRequest);
    }

    @Override
    public int hashCode() {
        // For a default instance each empty string adds a term of 31. The running value passes
        // Integer.MAX_VALUE at the sixth field and wraps negative, which is harmless for hashing.
        int result = 7;

        result = 31 * result + Objects.hash(action);
        result = 31 * result + Objects.hash(xCallbackUrl);
        result = 31 * result + Objects.hash(xSource);
        result = 31 * result + Objects.hash(xSuccess);
        result = 31 * result + Objects.hash(xError);
        result = 31 * result + Objects.hash(xCancel);
        result = 31 * result + Objects.hash(isULCRequest);

        return result;
    }


    @Override
    public String toString() {
        // Only action is exposed, through LogHelper.debugStringValue; the other six fields are
        // omitted.
        return String.format(
                "WebexAuthResponse{action=%s}",
                LogHelper.debugStringValue("action", action));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // The write order must mirror the Parcel constructor's read order; the flags argument i is
        // unused.
        parcel.writeValue(action);
        parcel.writeValue(xCallbackUrl);
        parcel.writeValue(xSource);
        parcel.writeValue(xSuccess);
        parcel.writeValue(xError);
        parcel.writeValue(xCancel);
        parcel.writeValue(isULCRequest);
    }

    /**
     * Required Parcelable factory that rebuilds instances and allocates typed arrays.
     */
    public static final Creator<WebexAuthResponse> CREATOR = new Creator<WebexAuthResponse>() {
        @Override
        public WebexAuthResponse createFromParcel(Parcel in) {
            return new WebexAuthResponse(in);
        }

        @Override
        public WebexAuthResponse[] newArray(int size) {
            return new WebexAuthResponse[size];
        }
    };


}
