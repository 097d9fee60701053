/*
 * Groups raw background data, raw logo data and name label data into one Parcelable. The three
 * fields pass through the Parcel as tagged values in the order background, logo, label, and
 * equality and hashing delegate to each nested object. Background and logo share the
 * StageImageRawData type, so only their position in the parcel tells them apart.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class StageConfigRawInfo implements Parcelable {

    /**
     * Background and logo get two separate StageImageRawData instances, so changing one does not
     * affect the other; false leaves all three fields null.
     */
    public StageConfigRawInfo(boolean initialize) {
        if (initialize) {
            this.backgroundInfo = new StageImageRawData();
            this.logoInfo = new StageImageRawData();
            this.nameLabelInfo = new StageNameLabelRawData();
        }
    }

    public StageConfigRawInfo() {
        this(true);
    }

    /**
     * Because background and logo have the same type, swapping their read order would not fail the
     * casts but would silently exchange the two images.
     */
    public StageConfigRawInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.backgroundInfo = (StageImageRawData)in.readValue(classLoader);
        this.logoInfo = (StageImageRawData)in.readValue(classLoader);
        this.nameLabelInfo = (StageNameLabelRawData)in.readValue(classLoader);
    }

    public StageImageRawData backgroundInfo;
    public StageImageRawData logoInfo;
    public StageNameLabelRawData nameLabelInfo;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StageConfigRawInfo that = (StageConfigRawInfo) o;
        // Instances are equal only if background, logo and label each match under their own equals
        // or are both null.
        return  Objects.equals(this.backgroundInfo, that.backgroundInfo) &&
                Objects.equals(this.logoInfo, that.logoInfo) &&
                Objects.equals(this.nameLabelInfo, that.nameLabelInfo) &&
                true;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.backgroundInfo);
        hash = 31 * hash + Objects.hash(this.logoInfo);
        hash = 31 * hash + Objects.hash(this.nameLabelInfo);
        return hash;
    }

    @Override
    public String toString() {
        // Only backgroundInfo is shown; the logo and label are left out.
        return String.format("StageConfigRawInfo{" +
                        "backgroundInfo=%s}",
                LogHelper.debugStringValue("backgroundInfo", this.backgroundInfo)
        );
    }

    /**
     * flags is unused; the order background, logo, label must stay in step with the Parcel
     * constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.backgroundInfo);
        dest.writeValue(this.logoInfo);
        dest.writeValue(this.nameLabelInfo);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<StageConfigRawInfo> CREATOR = new Creator<StageConfigRawInfo>() {
        @Override
        public StageConfigRawInfo createFromParcel(Parcel source) {
            return new StageConfigRawInfo(source);
        }

        @Override
        public StageConfigRawInfo[] newArray(int size) {
            return new StageConfigRawInfo[size];
        }
    };
}
