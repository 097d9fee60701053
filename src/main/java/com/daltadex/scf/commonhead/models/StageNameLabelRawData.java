/*
 * Holds one name label setting: its style, a color string and a fade-out switch, all carried
 * through Parcels. writeToParcel and the Parcel constructor handle nameLabelType, color and
 * shouldEnableFadeOut in that order, which must stay matched. equals and hashCode cover all three
 * fields, and toString prints only the style.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class StageNameLabelRawData implements Parcelable {
    public StageNameLabelType nameLabelType;

    public String color = "";

    public boolean shouldEnableFadeOut = true;

    public StageNameLabelRawData() {
        this(true);
    }

    /**
     * color is empty and shouldEnableFadeOut is true from their initializers whatever setDefaults
     * is; only nameLabelType depends on it, becoming None, the first StageNameLabelType, or
     * staying null.
     */
    public StageNameLabelRawData(boolean setDefaults) {
        if (setDefaults) {
            nameLabelType = StageNameLabelType.values()[0];

            color = "";
        }
    }

    public StageNameLabelRawData(Parcel in) {
        final ClassLoader creatorClassLoader = getClass().getClassLoader();

        nameLabelType = (StageNameLabelType) in.readValue(creatorClassLoader);

        color = (String) in.readValue(creatorClassLoader);

        shouldEnableFadeOut = (Boolean) in.readValue(creatorClassLoader);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final StageNameLabelRawData that = (StageNameLabelRawData) o;
        return Objects.equals(nameLabelType, that.nameLabelType) &&
                Objects.equals(color, that.color) &&
                Objects.equals(shouldEnableFadeOut, that.shouldEnableFadeOut);
    }

    @Override
    public int hashCode() {
        // For a flag of true the last term is Objects.hash(true) = 31 + 1231 = 1262; an empty
        // color adds 31 at the middle step.
        return ((217 + Objects.hash(nameLabelType)) * 31 + Objects.hash(color)) * 31 + Objects.hash(shouldEnableFadeOut);
    }

    @Override
    public String toString() {
        Object[] fields = {
                LogHelper.debugStringValue("nameLabelType", nameLabelType)
        };

        return String.format("StageNameLabelRawData{nameLabelType=%s}", fields);
    }

    //
    // 创建 Parcelable 对象相关.
    //

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(nameLabelType);
        dest.writeValue(color);
        dest.writeValue(shouldEnableFadeOut);
    }

    public static final Creator<StageNameLabelRawData> CREATOR = new Creator<StageNameLabelRawData>() {
        @Override
        public StageNameLabelRawData createFromParcel(Parcel source) {
            return new StageNameLabelRawData(source);
        }

        @Override
        public StageNameLabelRawData[] newArray(int size) {
            return new StageNameLabelRawData[size];
        }
    };

}
