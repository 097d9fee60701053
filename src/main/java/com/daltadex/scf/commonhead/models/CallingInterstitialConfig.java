/*
 * Holds one flag that says whether calling is redirected outside the app, and carries it through
 * an Android Parcel. writeToParcel boxes the flag with writeValue, and the Parcel constructor,
 * reached through CREATOR, unboxes it again, so the two must stay symmetric.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallingInterstitialConfig implements Parcelable {

    /**
     * should redirect calling outside app
     */
    public boolean shouldRedirectExternally;

    public CallingInterstitialConfig(Parcel in) {
        // The cast unboxes the Boolean written by writeToParcel, so a null value at this position
        // of the Parcel would throw NullPointerException here.
        this.shouldRedirectExternally = (Boolean) in.readValue(getClass().getClassLoader());
    }

    public CallingInterstitialConfig(boolean generateDefaultValue) {
        if (generateDefaultValue) {
            this.shouldRedirectExternally = false;
        }
    }

    public CallingInterstitialConfig() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        CallingInterstitialConfig o = (CallingInterstitialConfig) obj;
        // Objects.equals boxes both booleans, which here gives the same result as comparing them
        // with ==.
        return Objects.equals(this.shouldRedirectExternally, o.shouldRedirectExternally);
    }

    @Override
    public int hashCode() {
        // Objects.hash(false) is 31+1237=1268, so false hashes to 7*31+1268=1485. true goes
        // through 31+1231=1262 and hashes to 1479.
        int result = 7;
        result = 31 * result + Objects.hash(shouldRedirectExternally);
        return result;
    }

    @Override
    public String toString() {
        return String.format("CallingInterstitialConfig{shouldRedirectExternally=%s}",
            LogHelper.debugStringValue("shouldRedirectExternally", this.shouldRedirectExternally)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.shouldRedirectExternally);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CallingInterstitialConfig> CREATOR = new Creator<CallingInterstitialConfig>() {
        @Override
        public CallingInterstitialConfig createFromParcel(Parcel in) {
            return new CallingInterstitialConfig(in);
        }

        @Override
        public CallingInterstitialConfig[] newArray(int size) {
            return new CallingInterstitialConfig[size];
        }
    };
}
