/*
 * Holds three enum selections (category, sortType, orderType) and a filter string, with value
 * equality and Parcel support. The no-argument constructor picks each enum's first declared
 * constant. writeToParcel and the Parcel constructor share one four-value order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * 白板获取配置。
 */
public class WhiteboardFetchConfiguration implements Parcelable {
    /** 视图分类 */
    public WhiteboardCategory category;

    /** 排序类型 */
    public WhiteboardSortType sortType;

    /** 排序方式 */
    public WhiteboardOrderType orderType;

    /** 过滤条件 */
    public String filter = "";

    public WhiteboardFetchConfiguration() {
        this(true);
    }

    /**
     * values()[0] ties each default to declaration order. Moving another constant to the front of
     * WhiteboardCategory, WhiteboardSortType or WhiteboardOrderType changes every default-built
     * configuration. With isRoot false all three enums stay null.
     */
    public WhiteboardFetchConfiguration(boolean isRoot) {
        if (isRoot) {
            this.category = WhiteboardCategory.values()[0];
            this.sortType = WhiteboardSortType.values()[0];
            this.orderType = WhiteboardOrderType.values()[0];
            this.filter = "";
        }
    }

    /**
     * Values come back as category, sortType, orderType, then filter, matching writeToParcel. A
     * mismatch fails on the casts.
     */
    public WhiteboardFetchConfiguration(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.category = (WhiteboardCategory) in.readValue(loader);
        this.sortType = (WhiteboardSortType) in.readValue(loader);
        this.orderType = (WhiteboardOrderType) in.readValue(loader);
        this.filter = (String) in.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        WhiteboardFetchConfiguration that = (WhiteboardFetchConfiguration) other;
        // Two configurations from the no-argument constructor compare equal, since every field
        // gets the same default constant or initializer.
        return Objects.equals(category, that.category)
                && Objects.equals(sortType, that.sortType)
                && Objects.equals(orderType, that.orderType)
                && Objects.equals(filter, that.filter);
    }

    @Override
    public int hashCode() {
        int result = 7;

        // With a null category the first step gives 31 * 7 + 31 = 248, because Objects.hash of a
        // single null is 31.
        result = 31 * result + Objects.hash(category);
        result = 31 * result + Objects.hash(sortType);
        result = 31 * result + Objects.hash(orderType);
        result = 31 * result + Objects.hash(filter);

        return result;
    }

    @Override
    public String toString() {
        // Only category is printed, through LogHelper.debugStringValue.
        return String.format("WhiteboardFetchConfiguration{category=%s}",
                LogHelper.debugStringValue("category", category));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(category);
        dest.writeValue(sortType);
        dest.writeValue(orderType);
        dest.writeValue(filter);
    }

    public static final Creator<WhiteboardFetchConfiguration> CREATOR =
            new Creator<WhiteboardFetchConfiguration>() {
                @Override
                public WhiteboardFetchConfiguration createFromParcel(Parcel in) {
                    return new WhiteboardFetchConfiguration(in);
                }

                @Override
                public WhiteboardFetchConfiguration[] newArray(int size) {
                    return new WhiteboardFetchConfiguration[size];
                }
            };
}
