/*
 * Holds a service name, an HTTP failure code, a reason string, a tracking id and an error code as
 * one parcelable value. writeToParcel and the Parcel constructor handle these five fields in the
 * same order. equals and hashCode compare all five.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingServiceErrorInfo implements Parcelable {
    public ServiceName serviceName;
    /**
     * Both int codes start at 0, and the boolean constructor never changes them.
     */
    public int serviceHttpFailureCode = 0;
    public String serviceFailureReason = "";
    public String serviceTrackingId = "";
    public int serviceErrorCode = 0;


    public OnboardingServiceErrorInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        serviceName = (ServiceName)in.readValue(loader);
        // The int codes travel as boxed Integer values and are unboxed here.
        serviceHttpFailureCode = (Integer)in.readValue(loader);
        serviceFailureReason = (String)in.readValue(loader);
        serviceTrackingId = (String)in.readValue(loader);
        serviceErrorCode = (Integer)in.readValue(loader);
    }

    /**
     * true picks the first ServiceName constant; false leaves serviceName null. The strings are
     * reset to "", the same value their initializers already give.
     */
    public OnboardingServiceErrorInfo(boolean doInitWithDefaults) {
        if(doInitWithDefaults) {
            serviceName =ServiceName.values()[0];
            serviceFailureReason = "";
            serviceTrackingId = "";
        }
    }
    public OnboardingServiceErrorInfo() {
        this(true);
    }


    @Override
    public boolean equals(Object aObject )
    {
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null || getClass() != aObject.getClass())
        {
            return false;
        }
        OnboardingServiceErrorInfo obj = (OnboardingServiceErrorInfo)aObject;
        // The int fields are boxed for Objects.equals, which then compares them by value.
        return (Objects.equals(serviceName, obj.serviceName)
                && Objects.equals(serviceHttpFailureCode, obj.serviceHttpFailureCode)
                && Objects.equals(serviceFailureReason, obj.serviceFailureReason)
                && Objects.equals(serviceTrackingId, obj.serviceTrackingId)
                && Objects.equals(serviceErrorCode, obj.serviceErrorCode));
    }
    @Override
    public int hashCode()
    {
        int result = 7;
        result= 31*result + Objects.hash(serviceName);
        // An Integer hashes to its own value, so a code of 404 contributes Objects.hash = 31 + 404
        // = 435 at this step.
        result= 31*result + Objects.hash(serviceHttpFailureCode);
        result= 31*result + Objects.hash(serviceFailureReason);
        result= 31*result + Objects.hash(serviceTrackingId);
        result= 31*result + Objects.hash(serviceErrorCode);
        return result;
    }
    @Override
    public String toString() {
        // Only serviceName is shown, so both codes and the tracking id are absent from the string.
        return String.format("OnboardingServiceErrorInfo{serviceName=%s}",
            LogHelper.debugStringValue("serviceName", serviceName));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read side depends on this exact order; moving one line shifts every later field.
        dest.writeValue(serviceName);
        dest.writeValue(serviceHttpFailureCode);
        dest.writeValue(serviceFailureReason);
        dest.writeValue(serviceTrackingId);
        dest.writeValue(serviceErrorCode);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<OnboardingServiceErrorInfo> CREATOR = new Parcelable.Creator<OnboardingServiceErrorInfo>() {
        // Android rebuilds instances through this CREATOR, which it looks up by name.
        @Override
        public OnboardingServiceErrorInfo createFromParcel(Parcel in) {
            return new OnboardingServiceErrorInfo(in);
        }

        @Override
        public OnboardingServiceErrorInfo[] newArray(int size) {
            return new OnboardingServiceErrorInfo[size];
        }
    };
}
