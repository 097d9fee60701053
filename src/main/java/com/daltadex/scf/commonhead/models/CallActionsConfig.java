/*
 * Carries call-action settings as a Parcelable value: an origin string, a country string and two
 * capability flags. The Parcel constructor reads the four values in the order writeToParcel writes
 * them, and equals and hashCode both cover all four.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class CallActionsConfig implements Parcelable{
    public String origin="";
    public boolean canCallThroughExternalApp=false;
    public boolean hasNativeCallCap=false;
    public String country="";
    /**
     * Both flags must arrive as non-null Booleans, because the casts are unboxed into primitives.
     */
    public CallActionsConfig(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        origin = (String) in.readValue(classLoader);
        canCallThroughExternalApp = (Boolean) in.readValue(classLoader);
        hasNativeCallCap = (Boolean) in.readValue(classLoader);
        country = (String) in.readValue(classLoader);
    }
    /**
     * Either argument gives the same state, because the field initializers already set both
     * strings to empty and both flags to false.
     */
    public CallActionsConfig(boolean ignore) {
        if (ignore) {
            this.origin = "";
            this.country = "";
        }
    }

    public CallActionsConfig() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        CallActionsConfig that = (CallActionsConfig) other;
        return Objects.equals(this.origin, that.origin) &&Objects.equals(this.canCallThroughExternalApp, that.canCallThroughExternalApp) &&Objects.equals(this.hasNativeCallCap, that.hasNativeCallCap) &&Objects.equals(this.country, that.country);
    }
    @Override
    public int hashCode() {
        // Starts at 17 and multiplies by 31 before adding each field's hash, so the order of
        // fields affects the result. With two equal configs the chain produces the same number,
        // which keeps it consistent with equals.
        int result = 17;
        result = 31 * result + Objects.hash(origin);
        result = 31 * result + Objects.hash(canCallThroughExternalApp);
        result = 31 * result + Objects.hash(hasNativeCallCap);
        result = 31 * result + Objects.hash(country);
        return result;
    }
    @Override
    public String toString() {
        // Reports only origin; the flags and country are left out.
        return String.format("CallActionsConfig{origin=%s}", com.daltadex.scf.LogHelper.debugStringValue("origin", origin));
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order here must match the reads in the Parcel constructor one for one.
        out.writeValue(origin);
        out.writeValue(canCallThroughExternalApp);
        out.writeValue(hasNativeCallCap);
        out.writeValue(country);
    }

    public static final Creator<CallActionsConfig> CREATOR = new Creator<CallActionsConfig>() {
        @Override
        public CallActionsConfig createFromParcel(Parcel in) {
            return new CallActionsConfig(in);
        }

        @Override
        public CallActionsConfig[] newArray(int size) {
            return new CallActionsConfig[size];
        }
    };
}
