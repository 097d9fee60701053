/*
 * Carries one service's login failure details (service, HTTP code, reason, tracking id, error
 * code) through Android parcels. writeToParcel and the Parcel constructor must keep the same
 * five-field order, and CREATOR calls that constructor when unparceling.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class LoginErrorServiceInfo implements Parcelable {

    public LoginErrorServiceName serviceName;
    public int serviceHttpFailureCode;
    public String serviceFailureReason = "";
    public String serviceTrackingId = "";
    public int serviceErrorCode;

    /**
     * The two int fields are unboxed from Integer, so the parcel must hold non-null integers in
     * the second and fifth slots.
     */
    public LoginErrorServiceInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        serviceName = (LoginErrorServiceName)in.readValue(classLoader);
        serviceHttpFailureCode = (Integer)in.readValue(classLoader);
        serviceFailureReason = (String)in.readValue(classLoader);
        serviceTrackingId = (String)in.readValue(classLoader);
        serviceErrorCode = (Integer)in.readValue(classLoader);
    }

    public LoginErrorServiceInfo() {
        this(true);
    }

    /**
     * With false, serviceName stays null, while the strings keep their empty initializers and the
     * ints are 0 either way.
     */
    public LoginErrorServiceInfo(boolean fillDefaultValues) {
        if (fillDefaultValues) {
            serviceName = LoginErrorServiceName.values()[0];
            serviceFailureReason = "";
            serviceTrackingId = "";
        }

    }

    /**
     * Only the service name goes into the text, formatted through LogHelper.
     */
    public String toString() {
        return String.format(
            "LoginErrorServiceInfo{serviceName=%s}", 
                LogHelper.debugStringValue("serviceName", serviceName));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; writeValue tags each value with its type so readValue can restore it.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(serviceName);
        out.writeValue(serviceHttpFailureCode);
        out.writeValue(serviceFailureReason);
        out.writeValue(serviceTrackingId);
        out.writeValue(serviceErrorCode);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<LoginErrorServiceInfo> CREATOR = new Parcelable.Creator<LoginErrorServiceInfo>() {

        @Override
        public LoginErrorServiceInfo createFromParcel(Parcel in) {
            return new LoginErrorServiceInfo(in);
        }

        @Override
        public LoginErrorServiceInfo[] newArray(int size) {
            return new LoginErrorServiceInfo[size];
        }
    };

}
