/*
 * Carries a tab app's name, text, description, logo link and launch link as five strings that are
 * compared, hashed and parceled field by field. The parcel constructor reads them back in the same
 * order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * SpaceTab metadata
 */
public class SpaceTabMetadata implements Parcelable {

    /**
     * Every string starts empty, from its initializer and again in the default constructor, so
     * none is null unless it is set to null and then parceled.
     */
    public String appName = "";

    public String appText = "";

    public String appDescription = "";

    // The logo url
    public String appLogo = "";

    // The launching app url
    public String appUrl = "";

    public SpaceTabMetadata(boolean initDefaults) {
        super();

        if (initDefaults) {
            appName = "";
            appText = "";
            appDescription = "";
            appLogo = "";
            appUrl = "";
        }
    }

    public SpaceTabMetadata() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SpaceTabMetadata that = (SpaceTabMetadata) o;

        if (!Objects.equals(appName, that.appName)) return false;
        if (!Objects.equals(appText, that.appText)) return false;
        if (!Objects.equals(appDescription, that.appDescription)) return false;
        if (!Objects.equals(appLogo, that.appLogo)) return false;
        return Objects.equals(appUrl, that.appUrl);
    }

    @Override
    public int hashCode() {
        // With all five fields empty, each Objects.hash("") is 31, giving 217 + 31 = 248, then
        // 7719, 239320, 7418951 and finally 229987512.
        int result = 217 + Objects.hash(appName);
        result = 31 * result + Objects.hash(appText);
        result = 31 * result + Objects.hash(appDescription);
        result = 31 * result + Objects.hash(appLogo);
        result = 31 * result + Objects.hash(appUrl);
        return result;
    }

    @Override
    public String toString() {
        // Only appName appears in the output.
        return String.format("SpaceTabMetadata{appName=%s}", LogHelper.debugStringValue("appName", appName));
    }

    public SpaceTabMetadata(Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();

        // A null written by writeValue reads back as null, so the cast passes it through
        // unchanged.
        appName = (String) in.readValue(loader);
        appText = (String) in.readValue(loader);
        appDescription = (String) in.readValue(loader);
        appLogo = (String) in.readValue(loader);
        appUrl = (String) in.readValue(loader);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(appName);
        dest.writeValue(appText);
        dest.writeValue(appDescription);
        dest.writeValue(appLogo);
        dest.writeValue(appUrl);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this creator to rebuild instances and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<SpaceTabMetadata> CREATOR = new Parcelable.Creator<SpaceTabMetadata>() {
        public SpaceTabMetadata createFromParcel(Parcel in) {
            return new SpaceTabMetadata(in);
        }

        public SpaceTabMetadata[] newArray(int size) {
            return new SpaceTabMetadata[size];
        }
    };
}
