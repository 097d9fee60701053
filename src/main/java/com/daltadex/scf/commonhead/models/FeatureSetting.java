/*
 * Holds one named setting with a string value, a timestamp, a type, two flags and an access count,
 * and moves it through Android Parcels. Instances come from the constructors with defaults or from
 * CREATOR through the Parcel constructor, which reads the seven values in writeToParcel's order.
 * equals and hashCode use all seven fields, so a change to mAccessCount or mTimestamp alone
 * changes both equality and the hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeatureSetting implements Parcelable {
    public String mName = "";
    public String mValue = "";
    public long mTimestamp = 0L;
    public SettingType mSettingType;
    /**
     * These two flags start true even when the boolean constructor gets false, because field
     * initializers run before any constructor body.
     */
    public boolean mShouldSurviveDbRefresh = true;
    public boolean mEmpty = true;
    public int mAccessCount = 0;

    public FeatureSetting() {
        this(true);
    }

    public FeatureSetting(boolean constructDefaults) {
        if (constructDefaults) {
            mName = "";
            mValue = "";
            // values()[0] is the first declared SettingType constant, so reordering that enum
            // changes the default; with false, mSettingType stays null.
            mSettingType = SettingType.values()[0];
        }
    }

    @SuppressWarnings({"unchecked"})
    public FeatureSetting(Parcel p) {
        ClassLoader cl = getClass().getClassLoader();
        mName = (String)p.readValue(cl);
        mValue = (String)p.readValue(cl);
        mTimestamp = (long)p.readValue(cl);
        // An enum passes through writeValue as a Serializable and comes back as the same constant,
        // matched by name.
        mSettingType = (SettingType)p.readValue(cl);
        mShouldSurviveDbRefresh = (boolean)p.readValue(cl);
        mEmpty = (boolean)p.readValue(cl);
        // The int, long and boolean casts unbox, so a null at any of these positions throws
        // NullPointerException.
        mAccessCount = (int)p.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null || getClass() != object.getClass()) {
            return false;
        } else {
            FeatureSetting e = (FeatureSetting)object;
            return Objects.equals(mName, e.mName)
                    && Objects.equals(mValue, e.mValue)
                    && Objects.equals(mTimestamp, e.mTimestamp)
                    && Objects.equals(mSettingType, e.mSettingType)
                    && Objects.equals(mShouldSurviveDbRefresh, e.mShouldSurviveDbRefresh)
                    && Objects.equals(mEmpty, e.mEmpty)
                    && Objects.equals(mAccessCount, e.mAccessCount);
        }
    }

    /**
     * Example: mAccessCount 3 has Integer hash 3, so Objects.hash gives 34 and that step yields r
     * * 31 + 34.
     */
    public int hashCode() {
        int r = 7 * 31+ Objects.hash(mName);
        r = r * 31+ Objects.hash(mValue);
        r = r * 31+ Objects.hash(mTimestamp);
        r = r * 31+ Objects.hash(mSettingType);
        r = r * 31+ Objects.hash(mShouldSurviveDbRefresh);
        r = r * 31+ Objects.hash(mEmpty);
        r = r * 31+ Objects.hash(mAccessCount);
        return r;
    }

    public String toString() {
        return String.format("FeatureSetting{mName=%s}", LogHelper.debugStringValue("mName", mName));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(mName);
        out.writeValue(mValue);
        out.writeValue(mTimestamp);
        out.writeValue(mSettingType);
        out.writeValue(mShouldSurviveDbRefresh);
        out.writeValue(mEmpty);
        out.writeValue(mAccessCount);
    }

    public static final Creator<FeatureSetting> CREATOR = new Creator<FeatureSetting>() {
        @Override
        public FeatureSetting createFromParcel(Parcel in) {
            return new FeatureSetting(in);
        }

        @Override
        public FeatureSetting[] newArray(int size) {
            return new FeatureSetting[size];
        }
    };

}
