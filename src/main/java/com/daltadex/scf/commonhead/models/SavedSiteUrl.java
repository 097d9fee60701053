/*
 * Keeps a saved siteUrl string together with the SavedValue base state and passes the pair through
 * a Parcel. The base state is written and read first and siteUrl second, and CREATOR maps incoming
 * parcels to the Parcel constructor. Equality and hashing use the base class result plus siteUrl,
 * and both tolerate a null URL.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedSiteUrl extends SavedValue implements Parcelable {
    public String siteUrl = "";

    public SavedSiteUrl(Parcel in) {
        super(in);
        // A string cast accepts null, so a parcel that carries null yields a null siteUrl rather
        // than the empty default.
        siteUrl = (String) in.readValue(getClass().getClassLoader());
    }

    public SavedSiteUrl(boolean useDefaults) {
        // Both true and false leave siteUrl empty, since the initializer has already set it before
        // this body runs.
        if (useDefaults) {
            siteUrl = "";
        }
    }

    public SavedSiteUrl() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        if (!super.equals(other)) return false;
        final SavedSiteUrl that = (SavedSiteUrl) other;
        // Objects.equals treats two null URLs as equal and a null versus a non-null URL as
        // different, without throwing.
        return Objects.equals(this.siteUrl, that.siteUrl);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(siteUrl);
        return result;
    }

    @Override
    public String toString() {
        return String.format("SavedSiteUrl{"
                        + "siteUrl=%s}",
                LogHelper.debugStringValue("siteUrl", siteUrl)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(siteUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SavedSiteUrl> CREATOR = new Creator<SavedSiteUrl>() {
        @Override
        public SavedSiteUrl createFromParcel(Parcel in) {
            return new SavedSiteUrl(in);
        }

        @Override
        public SavedSiteUrl[] newArray(int size) {
            return new SavedSiteUrl[size];
        }
    };
}
