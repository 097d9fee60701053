/*
 * Holds the data for a share control bar, a visibility flag, one summary label and a list of
 * control items, and moves them across an Android Parcel. writeToParcel and the Parcel constructor
 * must keep the same field order, because values are read back by position. equals and hashCode
 * cover all three fields, while toString shows only the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CallingShareControlBarInfo implements Parcelable {
    public CallingShareSummaryLabel summaryLabel;
    public List<CallingShareControlItem> controlItems;
    public boolean shouldShowControlBar;

    /**
     * Reads fields in the order writeToParcel wrote them. The (boolean) cast unboxes, so the flag
     * slot must hold a non-null Boolean, while the label and list may come back null.
     */
    public CallingShareControlBarInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.shouldShowControlBar = (boolean) in.readValue(classLoader);
        this.summaryLabel = (CallingShareSummaryLabel) in.readValue(classLoader);
        this.controlItems = (List<CallingShareControlItem>) in.readValue(classLoader);
        
    }

    /**
     * With setDefaultValues false, summaryLabel and controlItems stay null. With true they start
     * as an empty label and an empty list.
     */
    public CallingShareControlBarInfo(boolean setDefaultValues) {
        this.shouldShowControlBar = false;
        if (setDefaultValues) {
            this.summaryLabel = new CallingShareSummaryLabel();
            this.controlItems = new ArrayList<CallingShareControlItem>(0);
        }
    }

    public CallingShareControlBarInfo() {
        this(true);
    }

    public static final Creator<CallingShareControlBarInfo> CREATOR = new Creator<CallingShareControlBarInfo>() {
        @Override public CallingShareControlBarInfo createFromParcel(Parcel in) {
            return new CallingShareControlBarInfo(in);
        }

        @Override public CallingShareControlBarInfo[] newArray(int size) {
            return new CallingShareControlBarInfo[size];
        }
    };

    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        CallingShareControlBarInfo that = (CallingShareControlBarInfo) obj;
        return Objects.equals(this.shouldShowControlBar, that.shouldShowControlBar)
            && Objects.equals(this.summaryLabel, that.summaryLabel)
            && Objects.equals(this.controlItems, that.controlItems);
    }

    @Override public int hashCode() {
        int hash = 7;
        // Objects.hash of one value is 31 plus that value's hash. A false flag adds 31 + 1237 =
        // 1268, so the running hash becomes 7*31 + 1268 = 1485. A null field adds 31.
        hash = hash * 31 + Objects.hash(shouldShowControlBar);
        hash = hash * 31 + Objects.hash(summaryLabel);
        hash = hash * 31 + Objects.hash(controlItems);
        return hash;
    }

    @Override public String toString() {
        return String.format("CallingShareControlBarInfo{shouldShowControlBar=%s}",
            LogHelper.debugStringValue("shouldShowControlBar", shouldShowControlBar));
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.shouldShowControlBar);
        dest.writeValue(this.summaryLabel);
        dest.writeValue(this.controlItems);
        
    }

    @Override public int describeContents() {
        return 0;
    }
}
