/*
 * Adds a title and a recent-sessions URL to ButtonWithCaption and carries both across Android
 * Parcels after the inherited state. The constructors that take no Parcel leave the base class at
 * its own defaults. The Parcel constructor reads the base part through super(in) before its two
 * strings, and equals and hashCode extend the base class results.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Recent App Sessions Settings
 */
public class RecentAppSessionsSetting extends ButtonWithCaption implements Parcelable {
    public String title = "";
    public String recentSessionsUrl = "";

    /**
     * Construct an uninitialized RecentAppSessionsSetting object
     */
    public RecentAppSessionsSetting() {
        this(true);
    }

    public RecentAppSessionsSetting(boolean ignored) {

        // Both branches end with the same "" values, because the fields already start as "".
        if (ignored) {
            title = "";
            recentSessionsUrl = "";
        }
    }

    public RecentAppSessionsSetting(Parcel in) {
        // This call must run before the two reads, because writeToParcel puts the base fields
        // ahead of title and recentSessionsUrl.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        title = (String) in.readValue(classLoader);
        recentSessionsUrl = (String) in.readValue(classLoader);
    }

    public static final Creator<RecentAppSessionsSetting> CREATOR
            = new Creator<RecentAppSessionsSetting>() {
        public RecentAppSessionsSetting createFromParcel(Parcel in) {
            return new RecentAppSessionsSetting(in);
        }

        public RecentAppSessionsSetting[] newArray(int size) {
            return new RecentAppSessionsSetting[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(title);
        dest.writeValue(recentSessionsUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        RecentAppSessionsSetting that = (RecentAppSessionsSetting) o;
        return Objects.equals(title, that.title)
                && Objects.equals(recentSessionsUrl, that.recentSessionsUrl);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step multiplies by 31 and adds Objects.hash of one field, which is 31 plus that
        // field's hash.
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(recentSessionsUrl);
        return result;
    }

    @Override
    public String toString() {
        // Only title appears in the text; recentSessionsUrl is left out.
        return String.format("RecentAppSessionsSetting{" +
                "title=%s" + "}", LogHelper.debugStringValue("title", title));
    }
}
