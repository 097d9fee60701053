/*
 * Pairs one indicator type with a show-icon flag and parcels both values, type first then flag.
 * The defaulting constructor sets the type to None, the first CallIndicatorType constant, and
 * showIcon keeps its false initializer.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallIndicatorsIconItem implements Parcelable {
    public CallIndicatorType indicatorType; // enum
    public boolean showIcon = false; // bool


    public static final Parcelable.Creator<CallIndicatorsIconItem> CREATOR =
            new Parcelable.Creator<CallIndicatorsIconItem>() {
                @Override
                public CallIndicatorsIconItem createFromParcel(Parcel in) {
                    return new CallIndicatorsIconItem(in);
                }

                @Override
                public CallIndicatorsIconItem[] newArray(int size) {
                    return new CallIndicatorsIconItem[size];
                }
            };

    public CallIndicatorsIconItem(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.indicatorType = (CallIndicatorType) in.readValue(classLoader);
        // Unboxing holds because writeToParcel always writes showIcon as a non-null Boolean.
        this.showIcon = (Boolean) in.readValue(classLoader);
    }

    // Default Constructor
    public CallIndicatorsIconItem() {
        this(true);
    }

    /**
     * With createDefaults false the type stays null; showIcon is false in both cases.
     */
    public CallIndicatorsIconItem(boolean createDefaults) {
        if (createDefaults) {
            indicatorType = CallIndicatorType.values()[0];
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        CallIndicatorsIconItem compareObj = (CallIndicatorsIconItem) obj;
        return Objects.equals(indicatorType, compareObj.indicatorType) &&
                Objects.equals(showIcon, compareObj.showIcon);
    }

    /**
     * The second step adds Objects.hash(showIcon): 31 + 1237 = 1268 when false and 31 + 1231 =
     * 1262 when true. Enum hash codes are identity-based, so the total can differ from one process
     * run to the next.
     */
    public int hashCode() {
        int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(indicatorType);
        result = prime * result + Objects.hash(showIcon);
        return result;
    }

    public String toString() {
        return String.format("CallIndicatorsIconItem{indicatorType=%s}",
                LogHelper.debugStringValue("indicatorType", indicatorType));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flag) {
        out.writeValue(this.indicatorType);
        out.writeValue(this.showIcon);
    }
}
