/*
 * Holds four dialpad settings (three flags and a country string) as a Parcelable so they can cross
 * Android component or process boundaries. writeToParcel writes the fields in a fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * lists must change together. equals and hashCode cover all four fields, while toString reports
 * only joinCallImmediately.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DialpadConfig implements Parcelable {
    public boolean joinCallImmediately = false;
    public boolean canCallThroughExternalApp = false;
    public boolean hasNativeCallCap = false;
    public String country = "";

    /**
     * initDefaults true and false give the same object here, because the field initializers have
     * already set every field, country included, before this body runs.
     */
    public DialpadConfig(boolean initDefaults) {
        if (initDefaults) {
            country = "";
        }
    }

    public DialpadConfig() {
        this(true);
    }

    public DialpadConfig(Parcel in) {
        // Each readValue must match the writeValue at the same position in writeToParcel. The
        // boolean cast unboxes the Boolean written there, and writeToParcel never writes null for
        // a flag because it boxes a primitive.
        joinCallImmediately = (boolean) in.readValue(DialpadConfig.class.getClassLoader());
        canCallThroughExternalApp = (boolean) in.readValue(DialpadConfig.class.getClassLoader());
        hasNativeCallCap = (boolean) in.readValue(DialpadConfig.class.getClassLoader());
        country = (String) in.readValue(DialpadConfig.class.getClassLoader());
    }

    public static final Creator<DialpadConfig> CREATOR = new Creator<DialpadConfig>() {
        @Override
        public DialpadConfig createFromParcel(Parcel in) {
            return new DialpadConfig(in);
        }

        @Override
        public DialpadConfig[] newArray(int size) {
            return new DialpadConfig[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DialpadConfig that = (DialpadConfig) o;
        return 
                Objects.equals(joinCallImmediately, that.joinCallImmediately) &&
                Objects.equals(canCallThroughExternalApp, that.canCallThroughExternalApp) &&
                Objects.equals(hasNativeCallCap, that.hasNativeCallCap) &&
                Objects.equals(country, that.country);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Each step multiplies by 31 and adds Objects.hash of one field, which is 31 plus that
        // field's hash. For a default instance each false flag adds 31 + 1237 = 1268 and country
        // "" adds 31, so the value runs 7, 1485, 47303, 1467661, 45497522.
        hash = 31 * hash + Objects.hash(joinCallImmediately);hash = 31 * hash + Objects.hash(canCallThroughExternalApp);hash = 31 * hash + Objects.hash(hasNativeCallCap);hash = 31 * hash + Objects.hash(country);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("DialpadConfig{joinCallImmediately=%s}",LogHelper.debugStringValue("joinCallImmediately", Boolean.valueOf(joinCallImmediately)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(joinCallImmediately);
        dest.writeValue(canCallThroughExternalApp);
        dest.writeValue(hasNativeCallCap);
        dest.writeValue(country);
    }
}
