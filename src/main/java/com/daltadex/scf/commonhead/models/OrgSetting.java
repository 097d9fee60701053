/*
 * Carries a name, a value and a long timestamp as a Parcelable value object whose equality and
 * hash cover all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OrgSetting implements Parcelable {
    public String mName;
    public String mValue;
    public long mTimestamp;

    public OrgSetting(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        mName = (String) in.readValue(loader);
        mValue = (String) in.readValue(loader);
        // The cast and unboxing succeed because writeToParcel writes the primitive timestamp as a
        // boxed Long, which is never null. The three reads must stay in the order the fields are
        // written.
        mTimestamp = (Long) in.readValue(loader);
    }

    public OrgSetting(boolean enableConstructor) {
        this.mName = "";
        this.mValue = "";
        this.mTimestamp = 0;
    }

    public OrgSetting() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        OrgSetting instance = (OrgSetting)obj;

        return  Objects.equals(this.mName, instance.mName) &&
                Objects.equals(this.mValue, instance.mValue) &&
                Objects.equals(this.mTimestamp, instance.mTimestamp);
    }

    @Override
    public int hashCode() {
        // Worked example for a default instance: each empty string gives Objects.hash 31, and a
        // zero timestamp also gives 31. So ret goes 7, 248, 7719, 239320.
        int ret = 7;
        ret = 31 * ret + Objects.hash(this.mName);
        ret = 31 * ret + Objects.hash(this.mValue);
        ret = 31 * ret + Objects.hash(this.mTimestamp);

        return ret;
    }

    @Override
    public String toString() {
        // Reports only the name, passed through LogHelper.debugStringValue; the value and
        // timestamp are left out of the string.
        return String.format("OrgSetting{mName=%s}",
                LogHelper.debugStringValue("mName", mName));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mName);
        dest.writeValue(mValue);
        dest.writeValue(mTimestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OrgSetting> CREATOR = new Parcelable.Creator<OrgSetting>() {
        @Override
        public OrgSetting createFromParcel(Parcel in) {
            return new OrgSetting(in);
        }

        @Override
        public OrgSetting[] newArray(int size) {
            return new OrgSetting[size];
        }
    };
}
