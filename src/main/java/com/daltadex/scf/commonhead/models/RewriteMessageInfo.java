/*
 * Holds rewrite state and carries it across Android Parcel boundaries: the selected parameters, a
 * list of response strings, two counters and two flags. The boolean constructor sets the counters
 * to 0 and the flags to false. When true, it also creates an empty parameter selection and an
 * empty list. The Parcel constructor reads six values in the order writeToParcel writes them, and
 * equals and hashCode cover the same six fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RewriteMessageInfo implements Parcelable {
    public RewriteMessageParameterSelection currentRewriteMessageParams;
    public List<String> rewriteMessageResponses;
    public int responseCount;
    public int responseIndex;
    public boolean shouldShowSpinner;
    public boolean isRegenerated;

    /**
     * With false, currentRewriteMessageParams and rewriteMessageResponses stay null;
     * Objects.equals and Objects.hash accept null, so equals and hashCode still work.
     */
    public RewriteMessageInfo(boolean zPopulateWithDefaultsOrNulls) {
        responseCount = 0;
        responseIndex = 0;
        shouldShowSpinner = false;
        isRegenerated = false;
        if (zPopulateWithDefaultsOrNulls) {
            currentRewriteMessageParams = new RewriteMessageParameterSelection();
            // Capacity 0 only sizes the initial backing array; the list still grows on add.
            rewriteMessageResponses = new ArrayList<>(0);
        }
    }


    public RewriteMessageInfo() {
        this(true);
    }

    public RewriteMessageInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The class loader is what readValue uses to rebuild nested Parcelable values.
        currentRewriteMessageParams = (RewriteMessageParameterSelection) in.readValue(classLoader);
        //noinspection unchecked,rawtypes
        rewriteMessageResponses = (List<String>) (List) in.readValue(classLoader);
        // responseCount and responseIndex come back as Integer and are unboxed, so a parcel
        // holding null at these positions would throw NullPointerException.
        responseCount = (Integer) in.readValue(classLoader);
        responseIndex = (Integer) in.readValue(classLoader);
        shouldShowSpinner = (Boolean) in.readValue(classLoader);
        isRegenerated = (Boolean) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RewriteMessageInfo toCompare = (RewriteMessageInfo) o;
        // Objects.equals boxes the int and boolean fields, giving the same result as comparing
        // them with ==.
        return Objects.equals(currentRewriteMessageParams, toCompare.currentRewriteMessageParams)
                && Objects.equals(rewriteMessageResponses, toCompare.rewriteMessageResponses)
                && Objects.equals(responseCount, toCompare.responseCount)
                && Objects.equals(responseIndex, toCompare.responseIndex)
                && Objects.equals(shouldShowSpinner, toCompare.shouldShowSpinner)
                && Objects.equals(isRegenerated, toCompare.isRegenerated);
    }

    @Override
    public int hashCode() {
        int hashCode = 7;
        // Each step is hashCode*31 + Objects.hash(field); for responseCount 0, Objects.hash gives
        // 31*1 + 0 = 31, and for a false flag it gives 31 + 1237 = 1268.
        hashCode = hashCode * 31 + Objects.hash(currentRewriteMessageParams);
        hashCode = hashCode * 31 + Objects.hash(rewriteMessageResponses);
        hashCode = hashCode * 31 + Objects.hash(responseCount);
        hashCode = hashCode * 31 + Objects.hash(responseIndex);
        hashCode = hashCode * 31 + Objects.hash(shouldShowSpinner);
        hashCode = hashCode * 31 + Objects.hash(isRegenerated);
        return hashCode;
    }

    @Override
    public String toString() {
        // Only the parameter selection appears in the output; the responses, counters and flags
        // are left out.
        return String.format("RewriteMessageInfo{currentRewriteMessageParams=%s}",
                LogHelper.debugStringValue("currentRewriteMessageParams", currentRewriteMessageParams));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(currentRewriteMessageParams);
        dest.writeValue(rewriteMessageResponses);
        dest.writeValue(responseCount);
        dest.writeValue(responseIndex);
        dest.writeValue(shouldShowSpinner);
        dest.writeValue(isRegenerated);
    }

    public static final Creator<RewriteMessageInfo> CREATOR = new Creator<RewriteMessageInfo>() {
        @Override
        public RewriteMessageInfo createFromParcel(Parcel in) {
            return new RewriteMessageInfo(in);
        }

        @Override
        public RewriteMessageInfo[] newArray(int size) {
            return new RewriteMessageInfo[size];
        }
    };
}
