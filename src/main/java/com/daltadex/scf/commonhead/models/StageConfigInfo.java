/*
 * Combines a background description and a logo description into one Parcelable. Both nested
 * objects are written and read as tagged values, background first and logo second, and equality
 * and hashing defer to their own equals and hashCode. The no-argument constructor builds default
 * nested objects, and the background one in turn creates an empty media item.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class StageConfigInfo implements Parcelable {

    /**
     * Passing false leaves both nested fields null.
     */
    public StageConfigInfo(boolean initialize) {
        if (initialize) {
            this.backgroundInfo = new StageBackgroundInfo();
            this.logoInfo = new StageLogoInfo();
        }
    }

    public StageConfigInfo() {
        this(true);
    }

    /**
     * This class's loader is passed to readValue so nested Parcelable classes written by name can
     * be found when they are rebuilt.
     */
    public StageConfigInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.backgroundInfo = (StageBackgroundInfo)in.readValue(classLoader);
        this.logoInfo = (StageLogoInfo)in.readValue(classLoader);
    }

    public StageBackgroundInfo backgroundInfo;
    public StageLogoInfo logoInfo;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StageConfigInfo that = (StageConfigInfo) o;
        return  Objects.equals(this.backgroundInfo, that.backgroundInfo) &&
                Objects.equals(this.logoInfo, that.logoInfo) &&
                true;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Each nested hash comes from the nested class; a null field adds 31.
        hash = 31 * hash + Objects.hash(this.backgroundInfo);
        hash = 31 * hash + Objects.hash(this.logoInfo);
        return hash;
    }

    @Override
    public String toString() {
        // logoInfo is left out of the text.
        return String.format("StageConfigInfo{" +
                        "backgroundInfo=%s}",
                LogHelper.debugStringValue("backgroundInfo", this.backgroundInfo)
        );
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.backgroundInfo);
        dest.writeValue(this.logoInfo);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<StageConfigInfo> CREATOR = new Creator<StageConfigInfo>() {
        @Override
        public StageConfigInfo createFromParcel(Parcel source) {
            return new StageConfigInfo(source);
        }

        @Override
        public StageConfigInfo[] newArray(int size) {
            return new StageConfigInfo[size];
        }
    };
}
