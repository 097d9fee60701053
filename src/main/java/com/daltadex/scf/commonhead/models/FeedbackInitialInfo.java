/*
 * Carries the starting values of a feedback report (a product area, an issue area and a free-text
 * description) as a Parcelable value. Fields go into the parcel as productAreaType, issueAreaType,
 * issueDescription, and the Parcel constructor used by CREATOR reads them back in that same order.
 * equals and hashCode are built from all three fields, so the whole set decides equality.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackInitialInfo implements Parcelable {
    /**
     * issue product type
     */
    public ProductAreaType productAreaType;
    /**
     * issue type
     */
    public IssueAreaType issueAreaType;
    /**
     * issue description
     */
    public String issueDescription = "";
    
    /**
     * The casts assume the parcel was written by writeToParcel; a value of another type at one of
     * these positions fails with ClassCastException.
     */
    public FeedbackInitialInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        
        this.productAreaType = (ProductAreaType) in.readValue(loader);
        this.issueAreaType = (IssueAreaType) in.readValue(loader);
        this.issueDescription = (String) in.readValue(loader);
    }

    /**
     * With true, the fields take the first constant of ProductAreaType and of IssueAreaType and an
     * empty description. With false, both enum fields stay null and issueDescription keeps its ""
     * initialiser.
     */
    public FeedbackInitialInfo(boolean initDefaultValue) {
        if (initDefaultValue) {
            this.productAreaType = ProductAreaType.values()[0];
            this.issueAreaType = IssueAreaType.values()[0];
            this.issueDescription = "";
        }
    }

    public FeedbackInitialInfo() {
        this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FeedbackInitialInfo that = (FeedbackInitialInfo) o;
        return Objects.equals(productAreaType, that.productAreaType) &&
                Objects.equals(issueAreaType, that.issueAreaType) &&
                Objects.equals(issueDescription, that.issueDescription);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Each line adds 31 times the running value, plus 31, plus the field's hash (0 for null),
        // because Objects.hash wraps its single argument in an array.
        result = 31 * result + Objects.hash(productAreaType);
        result = 31 * result + Objects.hash(issueAreaType);
        result = 31 * result + Objects.hash(issueDescription);
        return result;
    }

    @Override
    public String toString() {
        // Only productAreaType appears, through LogHelper.debugStringValue; the issue area and
        // description are not included.
        return String.format("FeedbackInitialInfo{" +
                "productAreaType=%s}",
                LogHelper.debugStringValue("productAreaType", productAreaType));
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.productAreaType);
        dest.writeValue(this.issueAreaType);
        dest.writeValue(this.issueDescription);
    }

    public static final Creator<FeedbackInitialInfo> CREATOR = new Creator<FeedbackInitialInfo>() {
        @Override
        public FeedbackInitialInfo createFromParcel(Parcel in) {
            return new FeedbackInitialInfo(in);
        }

        @Override
        public FeedbackInitialInfo[] newArray(int size) {
            return new FeedbackInitialInfo[size];
        }
    };
}
