/*
 * Records one fallback rule for browser authorization: the current user agent type, the type to
 * fall back to, and an error string. It is carried in OnboardingBrowserAuth's fallback list and
 * crosses component boundaries as a Parcelable, written and read as three values in a fixed order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingBrowserFallbackInfo implements Parcelable {
    public AuthorizationUserAgentType currentAuthorizationType;
    public AuthorizationUserAgentType fallbackAuthorizationType;
    public String error = "";

    /**
     * Reads the three fields in the order writeToParcel writes them; a change to one side needs
     * the same change on the other.
     */
    public OnboardingBrowserFallbackInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.currentAuthorizationType = (AuthorizationUserAgentType) in.readValue(classLoader);
        this.fallbackAuthorizationType = (AuthorizationUserAgentType) in.readValue(classLoader);
        this.error = (String) in.readValue(classLoader);
    }

    public OnboardingBrowserFallbackInfo() {
        this(true);
    }

    /**
     * True sets both types to the first declared constant and error to "". False leaves both types
     * null, and error keeps "" from its initializer.
     */
    public OnboardingBrowserFallbackInfo(boolean shouldSetDefault) {
        if (shouldSetDefault) {
            this.currentAuthorizationType = AuthorizationUserAgentType.values()[0];
            this.fallbackAuthorizationType = AuthorizationUserAgentType.values()[0];
            this.error = "";
        }
    }

    /**
     * All three fields take part, compared null-safely with Objects.equals.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OnboardingBrowserFallbackInfo other = (OnboardingBrowserFallbackInfo) o;
        return Objects.equals(this.currentAuthorizationType, other.currentAuthorizationType) &&
               Objects.equals(this.fallbackAuthorizationType, other.fallbackAuthorizationType) &&
               Objects.equals(this.error, other.error);
    }

    /**
     * Starts at 7, and each step multiplies by 31 and adds 31 plus the field's hash. Example: with
     * both types null and error "", the steps give 248, then 7719, then 239320.
     */
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(this.currentAuthorizationType);
        hashCode = 31 * hashCode + Objects.hash(this.fallbackAuthorizationType);
        hashCode = 31 * hashCode + Objects.hash(this.error);
        return hashCode;
    }

    /**
     * Only currentAuthorizationType appears in the string.
     */
    public String toString() {
        return String.format("OnboardingBrowserFallbackInfo{currentAuthorizationType=%s}",
                LogHelper.debugStringValue("currentAuthorizationType", this.currentAuthorizationType));
    }

    /**
     * Parcel calls createFromParcel to rebuild an instance and newArray for typed arrays.
     */
    public static final Creator<OnboardingBrowserFallbackInfo> CREATOR = new Creator<OnboardingBrowserFallbackInfo>() {
        @Override
        public OnboardingBrowserFallbackInfo createFromParcel(Parcel in) {
            return new OnboardingBrowserFallbackInfo(in);
        }

        @Override
        public OnboardingBrowserFallbackInfo[] newArray(int size) {
            return new OnboardingBrowserFallbackInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written as current type, fallback type, error; the Parcel constructor must read in that
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(currentAuthorizationType);
        dest.writeValue(fallbackAuthorizationType);
        dest.writeValue(error);
    }


}
