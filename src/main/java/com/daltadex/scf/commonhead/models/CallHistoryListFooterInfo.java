/*
 * Holds two show/hide flags for a call history list, each paired with its text. Show-more also
 * carries a separate accessibility text. There is no parent class, so writeToParcel and the Parcel
 * constructor handle all five fields alone, in one fixed order. A new field needs matching
 * positions in both, and an entry in equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallHistoryListFooterInfo implements Parcelable {

    public boolean bShowMore = false;

    public String showMoreText = "";

    public String showMoreAccText = "";

    public boolean bShowMaxCountTips = false;

    public String maxCountTipsText = "";


    public CallHistoryListFooterInfo() {
        this(true);
    }

    /**
     * @param initDefaults whether or not to initialize default values
     */
    public CallHistoryListFooterInfo(boolean initDefaults) {
        // Only the three strings are reset here; both flags stay false from their initializers
        // whichever value is passed.
        if (initDefaults) {
            showMoreText = "";
            showMoreAccText = "";
            maxCountTipsText = "";
        }
    }

    public CallHistoryListFooterInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Reads must follow writeToParcel's exact order. Each boolean cast unboxes, so a null in
        // that slot throws a NullPointerException.
        bShowMore = (boolean) in.readValue(loader);
        showMoreText = (String) in.readValue(loader);
        showMoreAccText = (String) in.readValue(loader);
        bShowMaxCountTips = (boolean) in.readValue(loader);
        maxCountTipsText = (String) in.readValue(loader);
    }

    public static final Creator<CallHistoryListFooterInfo> CREATOR = new Creator<CallHistoryListFooterInfo>() {
        @Override
        public CallHistoryListFooterInfo createFromParcel(Parcel in) {
            return new CallHistoryListFooterInfo(in);
        }

        @Override
        public CallHistoryListFooterInfo[] newArray(int size) {
            return new CallHistoryListFooterInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CallHistoryListFooterInfo that = (CallHistoryListFooterInfo) o;
        return Objects.equals(bShowMore, that.bShowMore) &&
                Objects.equals(showMoreText, that.showMoreText) &&
                Objects.equals(showMoreAccText, that.showMoreAccText) &&
                Objects.equals(bShowMaxCountTips, that.bShowMaxCountTips) &&
                Objects.equals(maxCountTipsText, that.maxCountTipsText);
    }

    @Override
    public int hashCode() {
        // Starts from 7 because there is no parent hash. Each step adds 31 times the running value
        // plus Objects.hash of the field. For example, bShowMore false gives 31 * 7 + (31 + 1237)
        // = 1485.
        int result = 7;
        result = 31 * result + Objects.hash(bShowMore);
        result = 31 * result + Objects.hash(showMoreText);
        result = 31 * result + Objects.hash(showMoreAccText);
        result = 31 * result + Objects.hash(bShowMaxCountTips);
        result = 31 * result + Objects.hash(maxCountTipsText);
        return result;
    }

    @Override
    public String toString() {
        // Only bShowMore appears, passed through LogHelper.debugStringValue with its name; the
        // texts are left out.
        return String.format("CallHistoryListFooterInfo{bShowMore=%s}", LogHelper.debugStringValue("bShowMore", bShowMore));
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here defines the parcel layout that the Parcel constructor depends on.
        parcel.writeValue(bShowMore);
        parcel.writeValue(showMoreText);
        parcel.writeValue(showMoreAccText);
        parcel.writeValue(bShowMaxCountTips);
        parcel.writeValue(maxCountTipsText);
    }
}
